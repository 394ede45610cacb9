/*
 * Synchronized map from user key to user; adding a user whose key is already present replaces the
 * earlier entry.
 */
package jp.co.sollevel.pmm;

import java.util.HashMap;

import jp.co.sollevel.user.IUser;
import jp.co.sollevel.user.IUserKey;

public class UserCacheManager {
    
    private HashMap userList = new HashMap();
    
    public synchronized void addUser ( IUser user ) {
        userList.put( user.getKey(), user);
    }
    public synchronized IUser getUser ( IUserKey userID ) {
        return (IUser) userList.get( userID);
    }

}
