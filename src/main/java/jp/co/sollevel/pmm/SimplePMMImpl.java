/*
 * Implements IPmm over one UserCacheManager held in a static field, so users added through any
 * instance are visible to every instance. Each instance keeps its own current user, which
 * initializeUser and createNewUser set and getUser returns; getUser throws until one of them has
 * set it. The constructor stores a non-null Domain in a static field and loads the class
 * properties once. addUser and updateUser both put the user into the cache under its key,
 * replacing any entry with an equal key.
 */
package jp.co.sollevel.pmm;

import java.util.Hashtable;
import java.util.Properties;

import jp.co.sollevel.common.PropertyHandlerBaseImpl;
import jp.co.sollevel.domain.Domain;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.user.BasicUserImpl;
import jp.co.sollevel.user.IUser;
import jp.co.sollevel.user.IUserKey;

public class SimplePMMImpl implements IPmm {

	private static final UserCacheManager theManager = new UserCacheManager();

	private static Domain  dom;

	private static Properties prop = null;
	private SimplePMMImpl ( final Domain newDom) throws DataNotFound {
		// A null Domain keeps whatever an earlier construction stored, since dom is static.
		if ( newDom != null ) dom = newDom ;
		_init();
	}

	/**
	 * Each call builds a new instance with its own current user, while the cache, domain and
	 * properties stay shared.
	 */
	static public SimplePMMImpl getInstance( final Domain newDom) throws DataNotFound{
		return new SimplePMMImpl ( newDom );
	}
	
	private IUser		user;

	public boolean isUserExist(IUserKey userID)  throws Exception{
		System.err.println ( "SimplePMMImpl.isUserExist:userID=" + userID);
		if ( theManager.getUser( userID) == null) {
			System.err.println ( "user not exist");
			return false ;
		} else {
			System.err.println ( "user exist");
			return true;
		}
	}

	public boolean initializeUser(IUserKey userID, Hashtable authParams) {

		System.err.println ( "SimplePMMImpl.initializeUser:userID=" + userID);
		// The lookup assigns the current user as a side effect; every false return leaves it null,
		// so getUser then throws instead of returning an unauthenticated user.
		if ( ( user = theManager.getUser( userID)) != null) {
			System.err.println ( "user exist. check authParam");
			// A null authParams matches only a cached user whose stored params are also null.
			if ( authParams == null ) {
				if ( user.getAuthParams() == null ) return true ;
				else {
					user = null ;
					return false ;
				}
			} else {
				System.err.println ( "compare authParam with user.getAuthParams()" );
				// Hashtable.equals compares entries, so any table with the same keys and values
				// matches, e.g. {pw=x} against another {pw=x}.
				if ( authParams.equals( user.getAuthParams())) {
					System.err.println ( "equals");
					return true ;

				} else {
					System.err.println ( "not equals");
					user = null ;
					return false ;
				}
			}
		}
		System.err.println ( "not equals");
		return false ;

	}
	private void _init() throws DataNotFound {

		// prop is static, so only the first successful construction reads properties; any failure
		// leaves prop null so the next construction retries, DataNotFound propagating and other
		// exceptions only printed.
		if ( prop == null ) {
			// first time only.
			try {
				prop = PropertyHandlerBaseImpl.getInstance().getProperties( SimplePMMImpl.class.getName());
			} catch ( DataNotFound dnf) {
				dnf.printStackTrace();
				throw dnf ;
			} catch ( Exception e ) {
				e.printStackTrace();
			}
		}
	}
	public IUser createNewUser(IUserKey userID) throws Exception{
		// An existing user for the key is returned unchanged; otherwise a new one is keyed and
		// cached. Either way it becomes the current user.
		if ( (user = theManager.getUser( userID)) != null ) {
			// already exists.
			return user ;
		} else {
			// create new user
			user = BasicUserImpl.getInstance();
			user.setKey( userID );

			theManager.addUser( user );

			return user ;

		}
	}


	/**
	 * add User
	 * @param userInf
	 */
	public void addUser(IUser userInf) throws Exception{

		updateUser( userInf);
	}

	public void updateUser(IUser userInf) throws Exception{
		if ( userInf == null )
			throw new NullPointerException("updateUser:user must not be null");
		IUserKey key = userInf.getKey();
		// The key is required because the cache indexes users by it.
		if ( key == null )
			throw new HandleException("updateUser:user have not yet initialized with vaild user key");

		theManager.addUser( userInf);

	}

	public IUser getUser()throws Exception {
		if (user == null)
			throw new HandleException("initialize or create user first.");
		return user;
	}


}
