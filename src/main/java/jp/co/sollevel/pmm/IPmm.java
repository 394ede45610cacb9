/*
 * Declares the user-management operations: existence checks, creating, storing and updating users
 * keyed by IUserKey, authenticating against stored auth parameters, and returning the current
 * user.
 */
package jp.co.sollevel.pmm;

import java.util.Hashtable;

import jp.co.sollevel.user.IUser;
import jp.co.sollevel.user.IUserKey;

/**
 * PersonalManagementManager(PMM)
 */
public interface IPmm {
	public boolean initializeUser(IUserKey userID, Hashtable authParams);

	public IUser createNewUser(IUserKey userID) throws Exception;

	public void addUser(IUser userInf) throws Exception;

	public boolean isUserExist(IUserKey userID) throws Exception;

	IUser getUser() throws Exception;
	
	public void updateUser(IUser iUser) throws Exception ;
}
