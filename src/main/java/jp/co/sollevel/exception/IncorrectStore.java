/*
 * Reports a mismatched store, using the store name alone as its message.
 */
package jp.co.sollevel.exception;

/**
 * ストア不一致
 */
public class IncorrectStore extends HandleException {
	public IncorrectStore(String storeName) {
		super(storeName);
	}
}
