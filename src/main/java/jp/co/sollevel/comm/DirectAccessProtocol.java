package jp.co.sollevel.comm;

import jp.co.sollevel.store.IRecordObject;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public class DirectAccessProtocol implements IAccessProtocol {

	private IRecordObject retSingle;
	private IRecordObject[] retMulti;
	private boolean runvoid = false;
	
	public DirectAccessProtocol() {
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.comm.IAccessProtocol#functionCall(jp.co.sollevel.comm.ICmd)
	 */
	public void functionCall(ICmd cmd) throws Exception{		
		// The run method is chosen from getRetType, so an unknown cmd fails there with
		// HandleException before anything runs.
		switch(cmd.getRetType()){
			case ICmd.RET_VOID:
			cmd.runVoid();
			runvoid=true;
			break;
			
			case ICmd.RET_MULTI:
			// The other result is cleared so the getters can tell a multi result from a single
			// one, or from an earlier void call.
			runvoid = false;
			retSingle = null;
			retMulti = cmd.runMulti();
			break;

			case ICmd.RET_SINGLE:
			runvoid = false;
			retSingle = cmd.runSingle();
			retMulti = null;
			break;

			default:
		throw new IllegalArgumentException(
				"functionCall: illegal retType.");
		}
	}
	/* (non-Javadoc)
	 * @see jp.co.sollevel.comm.IAccessProtocol#getReturnSingle()
	 */
	public IRecordObject getReturnSingle() throws Exception {
		if(runvoid)
		{
			throw new IllegalAccessException("function returns Nothing");
		}
		// Throws only when the last call left a multi result. If nothing has run or a call
		// returned null, both fields are null and null is returned.
		if(retSingle == null && retMulti !=null)
		{
			throw new IllegalAccessException("function returns Multiple RecordObjects");
		}
		return retSingle;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.comm.IAccessProtocol#getReturnMulti()
	 */
	public IRecordObject[] getReturnMulti() throws Exception{
		if(runvoid)
		{
			throw new IllegalAccessException("function returns Nothing");
		}
		if(retSingle != null && retMulti ==null)
		{
			throw new IllegalAccessException("function returns Single RecordObject");
		}
		return retMulti;
	}

}
