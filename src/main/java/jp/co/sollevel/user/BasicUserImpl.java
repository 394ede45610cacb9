/*
 * A serializable user that keeps its account data per service, auth parameters, primary user info
 * and an identifying key. The key is created in the constructor, and callers go through
 * getInstance.
 */
package jp.co.sollevel.user;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;

import jp.co.sollevel.store.IServiceInfo;

public class BasicUserImpl implements IUser , Serializable {

	private IUserKey key;
	private Hashtable authParams = null;
	/**
	 * Accounts are keyed by their IServiceInfo, so adding a second account with an equal service
	 * replaces the first.
	 */
	private Hashtable accountDatas = new Hashtable();
	private UserInfo primaryUserInfo;
	
	
	protected BasicUserImpl() {
		// The default key has type "Object", and its value is this user instance itself.
		key = new BasicUserKey("Object");
		key.setKeyValue(this);
 }
	
	public static IUser getInstance() {
		return new BasicUserImpl();
	}

	public void addAccountData(IAccountData newAccData) {
		this.accountDatas.put(newAccData.getServiceInfo(), newAccData);
	}

	public IAccountData getAccountData(IServiceInfo service) {
		// The null check is needed because Hashtable.get throws on a null key.
		if(service == null)
			return null;

		return (IAccountData)this.accountDatas.get(service);
	}

	/**
	 * The iterator yields Map.Entry pairs of service to account, not the accounts themselves.
	 */
	public Iterator getAllAcountDatas() {
		return this.accountDatas.entrySet().iterator();
	}


	public Hashtable getAuthParams() {
		return this.authParams;
	}

	public void setAuthParams(Hashtable authParams) {
		this.authParams = authParams;
	}


	public IUserKey getKey() {
		return key;
	}
	
	public void setKey(IUserKey uid) {
		key = uid;
 }
	public UserInfo getPrimaryUserInfo() {
		return primaryUserInfo;
	}

	public void setPrimaryUserInfo(UserInfo primaryUserInfo) {
		this.primaryUserInfo = primaryUserInfo;
	}

}
