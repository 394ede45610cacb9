package jp.co.sollevel.exm;

import java.util.Hashtable;

import jp.co.sollevel.store.IServiceInfo;
import jp.co.sollevel.store.client.IStoreClient;
import jp.co.sollevel.user.IUser;

/**
 * IExMは認証を終え、ユーザが保持するデータ（サーバなどとユーザのつながりなど）にアクセスする部分。
 * 認証されたユーザオブジェクトは１つのExMオブジェクトが保持しなければならない。
 */
public interface IExM {

	/**
	 * IExM ユーザの認証を行う。
	 */
	public boolean authUser(String useruniqueid, Hashtable authParam)
				throws Exception;
				
	/**
	 * 新しく認証されたユーザのストアリストと、オブジェクトを返す。
	 */
	public IUser getUser()
				throws Exception;
				
	/**
	 * 指定されたユーザが存在するかを示す。
	 */
	public boolean isUserExist(String useruniqueid)
				throws Exception;
				
	/**
	 * 新しくユーザ登録を行う。
	 */
	public void newUser(String useruniqueid, Hashtable authParam)
				throws Exception;
	
	/**
	 * 新しくユーザ登録を行う。
	 */
	public void newUser(IUser user)
				throws Exception;
				
	/**
	 * IUserをDBにUpdateする。
	 */
	public void updateUser(IUser user)
				throws Exception;
				
	/**
	 * IExM 与えられたIServiceInfo を理解するIStoreClientを返す。
	 */
	public IStoreClient getStore(IServiceInfo info)
				throws Exception;
	
}
