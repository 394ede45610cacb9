/*
 * Maps database-store operations onto IDBStore calls, on top of the base commands. Tokens are the
 * static instances, compared by reference. getRetType first defers to CmdBase; when that throws,
 * it classifies delete and write as void, read as single, and the five search or listing tokens as
 * multi. The run methods load the named store class, read "param1" and "param2" from params, and
 * pass them with the account data to the IDBStore method of the same name.
 */
package jp.co.sollevel.comm;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.db.IDBStore;
import jp.co.sollevel.user.IAccountData;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public class DBStoreCmd extends CmdBase{
	
	public static final DBStoreCmd searchByDate = new DBStoreCmd();
	public static final DBStoreCmd search = new DBStoreCmd();
	public static final DBStoreCmd getUniqueIndexes = new DBStoreCmd();
	public static final DBStoreCmd getDataSet = new DBStoreCmd();
	public static final DBStoreCmd getFolders = new DBStoreCmd();
	public static final DBStoreCmd read = new DBStoreCmd();
	public static final DBStoreCmd write = new DBStoreCmd();
	public static final DBStoreCmd delete = new DBStoreCmd();
	
	protected DBStoreCmd(){
	}
	
	public DBStoreCmd(IAccountData accData,
						   String remoteClassName,
						   CmdBase cmd,HashMap params){
		super(accData,remoteClassName,cmd,params);
	}
	
	
	/**
	 * Example: a command built with token read gets HandleException from CmdBase, misses every
	 * branch until read, and returns RET_SINGLE. A command built with getStoreID gets RET_SINGLE
	 * straight from CmdBase.
	 */
	public int getRetType() throws HandleException{
		try {
			return super.getRetType();
		} catch (HandleException e) {
			if(cmd == delete){
				return RET_VOID;
			}else if(
					cmd == write){
				return RET_VOID;
			}else if(
					cmd == getFolders){
				return RET_MULTI;
			}else if(
					cmd == getDataSet){
				return RET_MULTI;
			}else if(
					cmd == getUniqueIndexes){
				return RET_MULTI;
			}else if(
					cmd == search){
				return RET_MULTI;
			}else if(
					cmd == searchByDate){
				return RET_MULTI;
			}else if(
					cmd == read){
				return RET_SINGLE;
			}
			throw new HandleException("unknown cmd type.");
		}		
	}
	
	public IRecordObject[] runMulti() throws HandleException {
		IRecordObject[] rc = null;
		// The cast to IDBStore happens here, outside getRemoteClass, so a store class that is not
		// an IDBStore raises ClassCastException rather than HandleException.
		IDBStore remoteClass = (IDBStore)getRemoteClass();

		if(
				cmd == searchByDate){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			// param2 must be a Date; the store receives null if the key is absent.
			Date param2 = (Date)params.get("param2");
			rc = remoteClass.searchByDate(accData,param1,param2);
		}else if(
				cmd == search){
			// search and getUniqueIndexes take a search formula in param1 rather than a
			// destination.
			ISearchFormula param1 = (ISearchFormula)params.get("param1");			
			rc = remoteClass.search(accData,param1);
		}else if(
				cmd == getUniqueIndexes){
			ISearchFormula param1 = (ISearchFormula)params.get("param1");
			rc = remoteClass.getUniqueIndexes(accData,param1);			
		}else if(
				cmd == getDataSet){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			// For getDataSet, param2 is a whole record object, not an index.
			IRecordObject param2 = (IRecordObject)params.get("param2");			
			rc = remoteClass.getDataSet(accData,param1,param2);
		}else if(
				cmd == getFolders){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			rc = remoteClass.getFolders(accData,param1);
		}else{
			throw new HandleException("unknown cmd type.");
		}
		return rc;
		}

	
	public IRecordObject runSingle() throws Exception {
		IRecordObject rc = null;
		IDBStore  remoteClass = (IDBStore)getRemoteClass();
		if(
				cmd == read){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			IObjectIndex param2 = (IObjectIndex)params.get("param2");			
			rc = remoteClass.read(accData,param1,param2);
		}else{
			// Tokens other than read go to CmdBase, which handles the base single-result
			// operations and throws HandleException for the rest.
			rc = super.runSingle();
		}
		return rc;
	}
	
	public void runVoid() throws HandleException {
		IDBStore remoteClass = (IDBStore)getRemoteClass();
		if(cmd == delete){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			IObjectIndex param2 = (IObjectIndex)params.get("param2");			
			remoteClass.delete(accData,param1,param2);
		}else if(
				cmd == write){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			// write takes a whole IRecordObject in param2, where delete takes only its
			// IObjectIndex.
			IRecordObject param2 = (IRecordObject)params.get("param2");			
			remoteClass.write(accData,param1,param2);
		}else{
			throw new HandleException("unknown cmd type.");
		}
			}
}
