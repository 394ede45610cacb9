/*
 * A user that holds per-service account data, auth parameters, primary info and a key.
 */
package jp.co.sollevel.user;

import java.util.Hashtable;
import java.util.Iterator;

import jp.co.sollevel.store.IServiceInfo;

public interface IUser {
	
	public void addAccountData(IAccountData accountData);
	
	public IAccountData getAccountData(IServiceInfo su);
	
	/**
	 * The returned Iterator's element type is not fixed by this interface.
	 */
	public Iterator getAllAcountDatas();
	
	public UserInfo getPrimaryUserInfo();
	
	public void setPrimaryUserInfo(UserInfo userInfo);
	
	public Hashtable getAuthParams();
	
	public void setAuthParams(Hashtable hashTable);

	public IUserKey getKey();

	public void setKey(IUserKey key);

}
