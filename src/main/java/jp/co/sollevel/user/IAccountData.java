/*
 * Links one service's info to the key of the user who owns it.
 */
package jp.co.sollevel.user;

import jp.co.sollevel.store.IServiceInfo;

public interface IAccountData {
	
	public IServiceInfo getServiceInfo();
	
	public void setServiceInfo(IServiceInfo serviceInfo);

	public IUserKey getUid();
	
	public void setUid(IUserKey uid);
}
