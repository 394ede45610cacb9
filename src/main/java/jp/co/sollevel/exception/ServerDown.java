/*
 * Carries the name of the unavailable server as its whole message.
 */
package jp.co.sollevel.exception;

/**
 * <code>ServerDown</code> はサーバ名をメッセージに持つ例外。
 *
 */
public class ServerDown extends HandleException {
	public ServerDown(String serverName) {
		super(serverName);
	}
}
