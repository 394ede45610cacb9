package jp.co.sollevel.comm;

import jp.co.sollevel.store.IRecordObject;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public interface IAccessProtocol {
	/**
	 * run the given command and keep its result.
	 * @param cmd , instance of ICmd type cmd
	 * @throws Exception
	 */
	public void functionCall(ICmd cmd)throws Exception;
	/**
	 * get the single recordObject returned by the last function call.
	 * @throws Exception
	 */
	public IRecordObject getReturnSingle()throws Exception;
	/**
	 * get the recordObjects returned by the last function call.
	 * @throws Exception
	 */
	public IRecordObject[] getReturnMulti()throws Exception;

}
