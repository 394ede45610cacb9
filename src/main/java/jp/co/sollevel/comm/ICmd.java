package jp.co.sollevel.comm;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.IRecordObject;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public interface ICmd {
	/**
	 * DirectAccessProtocol switches on these values to pick runVoid, runSingle or runMulti, so
	 * they must stay distinct.
	 */
	public final static int RET_VOID = 0;
	public final static int RET_SINGLE = 1;
	public final static int RET_MULTI = 2;

	/**
	 * get return type ( RET_VOID , RET_SINGLE or RET_MULTI)
	 * @throws HandleException
	 */
	public int getRetType()throws HandleException;
	
	/**
	 * run command that returns void, none.
	 * @throws Exception
	 */
	public void runVoid()throws Exception;
	
	/**
	 * run command that returns a IRecordObject..
	 * @throws Exception
	 */
	public IRecordObject runSingle()throws Exception;
	
	/**
	 * run command that returns multiple IRecordObjects
	 * @throws Exception
	 */
	public IRecordObject[] runMulti()throws Exception;
}
