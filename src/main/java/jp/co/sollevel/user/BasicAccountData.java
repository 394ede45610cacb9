/*
 * Holds the two values that tie a user to one service: that service's info and the user's key.
 * Both stay null until their setters run, as Services.open sets them before adding the account.
 */
package jp.co.sollevel.user;

import jp.co.sollevel.store.IServiceInfo;

/**
 * IAccountData の基本実装: a user's account for one service.
 */
public class BasicAccountData implements IAccountData {

	private IServiceInfo serviceInfo;
	private IUserKey uid;

	public BasicAccountData() {
	}

	public IServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	public void setServiceInfo(IServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	public IUserKey getUid() {
		return uid;
	}

	public void setUid(IUserKey uid) {
		this.uid = uid;
	}
}
