/*
 * Reports unmet preconditions, passing the caller's message unchanged to HandleException.
 */
package jp.co.sollevel.exception;

/**
 * 例外クラス「前提条件が一致しない」
 *
 * 前提条件が一致しない場合に通知する例外。
 *
 */
public class IncorrectData extends HandleException {
	public IncorrectData(String msg) { super(msg); }
}
