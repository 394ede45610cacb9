package jp.co.sollevel.exception;

/**
 * 例外クラスの基底
 *
 * Every checked exception of the stores, commands, domain and users extends this one.
 */
public class HandleException extends Exception {
	/**
	 * The message is kept as given.
	 */
	public HandleException(String message) {
		super(message);
	}
}
