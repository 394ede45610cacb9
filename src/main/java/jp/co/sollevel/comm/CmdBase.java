/*
 * Carries the six operations every store supports, plus the shared machinery that subclasses
 * reuse. A command holds the account data, a store class name, an operation token and a params
 * map, and getRemoteClass turns the class name into an IStore by reflection. getRetType reports
 * RET_SINGLE for the six base tokens and throws HandleException otherwise; subclasses catch that
 * to check their own tokens. runMulti and runVoid always throw, because no base operation returns
 * many results or none.
 */
package jp.co.sollevel.comm;

import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.BasicRecordObject;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public class CmdBase implements ICmd {
	/**
	 * Holds one of the static token instances and is compared by reference only.
	 */
	protected ICmd cmd = null;
	protected String remoteClassName = null;
	protected IAccountData accData = null;
	/**
	 * Arguments are read by the keys "param1" and "param2"; which type each key must hold depends
	 * on the token.
	 */
	protected HashMap params = null;	
	
	public static final CmdBase getStoreID    = new CmdBase();
	public static final CmdBase getStoreType  = new CmdBase();
	public static final CmdBase getServerInfo = new CmdBase();
	public static final CmdBase getName  = new CmdBase();
	public static final CmdBase getFolderIndexFromString  = new CmdBase();
	public static final CmdBase getPresetDestination  = new CmdBase();	
				
	protected CmdBase(){
	}
	
	 public CmdBase(IAccountData accData,
		                              String remoteClassName,
		                              CmdBase cmd,
		                              HashMap params) {
		     this.remoteClassName = remoteClassName;
		     this.cmd = cmd;
		     this.accData = accData;
		     this.params = params;		     
		 }
	
	/* (non-Javadoc)
	 * @see jp.co.sollevel.comm.ICmd#runMulti()
	 */
	public IRecordObject[] runMulti() throws Exception {
		throw new HandleException("unknown cmd type.");
	}
	
	/**
	 * Each call builds a new instance through the no-arg constructor, so no store state is kept
	 * between calls. Any failure, including a class that is not an IStore, is printed and rethrown
	 * as HandleException naming the class.
	 */
	protected IStore getRemoteClass() throws HandleException{  
	IStore remoteClass = null;	
	try{
		remoteClass = (IStore) 
		                Class.forName(remoteClassName).newInstance();
	}catch(Exception e){
		e.printStackTrace();
		throw new HandleException("err creating remote class "+remoteClassName);
	}
	return remoteClass;
}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.comm.ICmd#runSingle()
	 */
	public IRecordObject runSingle() throws Exception {
		IStore remoteClass = getRemoteClass();
		IRecordObject rc = null;
		if(cmd == getStoreID){
			rc = remoteClass.getStoreID();
		}else if(cmd == getName){
			// getName yields a String, so it is wrapped in a BasicRecordObject whose field set
			// maps "name" to that value.
			rc = new BasicRecordObject();
			HashMap h  = new HashMap();
			h.put("name",remoteClass.getName());
			rc.setFieldSet(h);
		}else if(
				cmd == getFolderIndexFromString){
			String param1 = (String)params.get("param1");
			rc = remoteClass.getFolderIndexFromString(param1);
		}else if(
				cmd == getStoreType){
			rc = remoteClass.getStoreType();
		}else if(cmd == getServerInfo){
			rc = remoteClass.getServiceInfo();
		}else if(
				cmd == getPresetDestination){
			// param1 must be an Integer.
			Integer param1 = (Integer)params.get("param1");
				rc = remoteClass.getPresetDestination(accData,param1);
		}else{
			throw new HandleException("unknown cmd type.");
		}
		return rc;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.comm.ICmd#getRetType()
	 */
	public int getRetType() throws HandleException {

		if(
				cmd == getPresetDestination || 
				cmd == getStoreID ||
				cmd == getStoreType || 
				cmd == getServerInfo ||
				cmd == getName ||
				cmd == getFolderIndexFromString						
				){
			return RET_SINGLE;
		}
		throw new HandleException("unknown cmd type.");		
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.comm.ICmd#runVoid()
	 */
	public void runVoid() throws Exception {
		throw new HandleException("unknown cmd type.");
		
	}
}
