/*
 * Carries the name of the store that was not found as its message.
 */
package jp.co.sollevel.exception;

/**
 * <code>StoreNotFound</code> は指定された名称のストアが実在しないときにスロー。
 *
 */
public class StoreNotFound extends HandleException {	
	public StoreNotFound(String storeName) {
		super(storeName);
	}
}
