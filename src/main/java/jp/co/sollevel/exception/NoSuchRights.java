/*
 * Signals a user with no rights, using the given user string alone as its message.
 */
package jp.co.sollevel.exception;

/**
 * <code>NoSuchRights</code>はすべてのサブREXMからのユーザリストに
 * 要求されたユーザがみつからない場合にスローされる例外。
 *
 */
public class NoSuchRights extends HandleException {
	public NoSuchRights(String user) {
		super(user);
	}
}
