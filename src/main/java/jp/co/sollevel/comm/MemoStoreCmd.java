/*
 * Maps memo operations onto IMemoStore calls, on top of the base commands. Tokens are the static
 * instances, compared by reference. deleteMemo and updateMemo are void, createNewMemo and
 * getMemoByOID are single, and getAllMemos and getMemosByDate are multi. Unlike the other store
 * commands, each memo operation takes at most one argument, always under "param1", and no search
 * destination.
 */
package jp.co.sollevel.comm;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.pim.IMemoDTO;
import jp.co.sollevel.store.pim.IMemoStore;
import jp.co.sollevel.user.IAccountData;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public class MemoStoreCmd extends CmdBase{

			public static final MemoStoreCmd createNewMemo = new MemoStoreCmd();
			public static final MemoStoreCmd getMemosByDate = new MemoStoreCmd();
			public static final MemoStoreCmd updateMemo = new MemoStoreCmd();
			public static final MemoStoreCmd getMemoByOID = new MemoStoreCmd();
			public static final MemoStoreCmd deleteMemo = new MemoStoreCmd();
			public static final MemoStoreCmd getAllMemos = new MemoStoreCmd();

	protected MemoStoreCmd(){
	}
	
	public MemoStoreCmd(IAccountData accData,
						   String remoteClassName,
						   CmdBase cmd,
						   HashMap params){
	super(accData,remoteClassName,cmd,params);
	}
	
	public int getRetType() throws HandleException{
		try {
			// CmdBase answers for the base tokens and throws otherwise, which sends control to the
			// memo checks below.
			return super.getRetType();
		} catch (HandleException e) {
			if(cmd == deleteMemo){
				return RET_VOID;
			}else if(cmd == updateMemo){
				return RET_VOID;
			}else if(cmd == getAllMemos){
				return RET_MULTI;
			}else if(cmd == getMemosByDate){
				return RET_MULTI;
			}else if(cmd == createNewMemo){
				return RET_SINGLE;
			}else if(cmd == getMemoByOID){
				return RET_SINGLE;
			}
			throw new HandleException("unknown cmd type.");
		}
	
	}

	public IRecordObject[] runMulti() throws HandleException {
		IRecordObject[] rc = null;
		IMemoStore remoteClass = (IMemoStore)getRemoteClass();
		if(cmd == getMemosByDate){
			Date param1 = (Date)params.get("param1");			
			rc = remoteClass.getMemosByDate(accData,param1);
		}else if(cmd == getAllMemos){
			// params is not read for getAllMemos, so it may even be null for this token.
			rc = remoteClass.getAllMemos(accData);
		}else{
			throw new HandleException("unknown cmd type.");
		}
		return rc;
	}

	public IRecordObject runSingle() throws Exception {
		IRecordObject rc = null;
		IMemoStore remoteClass = (IMemoStore)getRemoteClass();
		if(cmd == createNewMemo){
			// param1 holds an IMemoDTO for createNewMemo and updateMemo, and an IObjectIndex for
			// getMemoByOID and deleteMemo.
			IMemoDTO param1 = (IMemoDTO)params.get("param1");			
			rc = remoteClass.createNewMemo(accData,param1);
		}else if(cmd == getMemoByOID){
			IObjectIndex param1 = (IObjectIndex)params.get("param1");						
			rc = remoteClass.getMemoByOID(accData,param1);
		}else{
			// Other tokens go to CmdBase, which builds its own store instance and handles the base
			// single-result operations.
			rc = super.runSingle();
		}
		return rc;
	}

	public void runVoid() throws HandleException {
		IMemoStore remoteClass = (IMemoStore)getRemoteClass();
		if(cmd == deleteMemo){
			IObjectIndex param1 = (IObjectIndex)params.get("param1");			
			remoteClass.deleteMemo(accData,param1);
		}else if(cmd == updateMemo){
			IMemoDTO param1 = (IMemoDTO)params.get("param1");			
			remoteClass.updateMemo(accData,param1);
		}else{
			throw new HandleException("unknown cmd type.");
		}
		}
}
