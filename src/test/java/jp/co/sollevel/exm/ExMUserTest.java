/*
 * Exercises the ExM's user handling: creating a user from an id and auth parameters, checking that
 * it exists, authenticating, and adding or replacing whole user objects. getUser throws
 * HandleException while no user is chosen, a successful authUser chooses one, and a failed one
 * leaves none.
 */
package jp.co.sollevel.exm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import jp.co.sollevel.domain.TopDomain;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.user.BasicUserImpl;
import jp.co.sollevel.user.BasicUserKey;
import jp.co.sollevel.user.IUser;
import jp.co.sollevel.user.UserInfo;

import org.junit.Test;

public class ExMUserTest {

	private static IExM exm() throws Exception {
		return TopDomain.getInstance().getDomain("example.jp").getPrimaryExM();
	}

	/**
	 * Wraps a password in the parameter table that newUser and authUser take, under the key
	 * password.
	 */
	private static Hashtable password(String value) {
		Hashtable params = new Hashtable();
		params.put("password", value);
		return params;
	}

	/**
	 * Builds a user whose key has String's class name as type and the id as value, the same form
	 * the first test expects from the key of a user made by newUser.
	 */
	private static IUser user(String id, String password) {
		IUser user = BasicUserImpl.getInstance();
		user.setKey(new BasicUserKey(String.class.getName(), id));
		user.setAuthParams(password(password));
		return user;
	}

	@Test
	public void newUserIsFoundAndAuthenticated() throws Exception {
		IExM exm = exm();
		try {
			exm.getUser();
			fail("no user chosen yet");
		} catch (HandleException expected) {
		}
		exm.newUser("alice", password("secret"));
		assertTrue(exm.isUserExist("alice"));
		assertFalse(exm.isUserExist("bob"));

		IExM other = exm();
		// A wrong password returns false, and the getUser call that follows must still throw
		// because no user was chosen.
		assertFalse(other.authUser("alice", password("guess")));
		try {
			other.getUser();
			fail("a failed authentication chooses no user");
		} catch (HandleException expected) {
		}
		assertFalse(other.authUser("bob", password("secret")));
		assertTrue(other.authUser("alice", password("secret")));
		// BasicUserKey equality compares type and value, so a newly built key equals the key of
		// the stored user.
		assertEquals(new BasicUserKey(String.class.getName(), "alice"), other.getUser().getKey());

		other.getUser().setPrimaryUserInfo(new UserInfo());
		// ObjectOutputStream throws NotSerializableException if anything reachable from the user,
		// including the UserInfo just set, cannot be serialized.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(other.getUser());
	}

	@Test
	public void userObjectsAreAddedAndReplaced() throws Exception {
		IExM exm = exm();
		IUser carol = user("carol", "first");
		exm.newUser(carol);
		assertTrue(exm.authUser("carol", password("first")));
		assertSame(carol, exm.getUser());

		IUser replaced = user("carol", "second");
		// updateUser replaces the stored user that has the same key, so only the new password
		// passes and getUser returns the replacing object itself.
		exm.updateUser(replaced);
		assertFalse(exm.authUser("carol", password("first")));
		assertTrue(exm.authUser("carol", password("second")));
		assertSame(replaced, exm.getUser());

		// Once its key is null, the user must be refused by updateUser with HandleException.
		replaced.setKey(null);
		try {
			exm.updateUser(replaced);
			fail("a user without key");
		} catch (HandleException expected) {
		}
	}
}
