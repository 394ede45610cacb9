package jp.co.sollevel.user;

import java.io.Serializable;

/**
 * IUserKey の基本実装. Two keys are equal when their types and values are equal, so a newly built
 * key finds the user stored under an equal one.
 */
public class BasicUserKey implements IUserKey, Serializable {

	private String keyType;
	private Object keyValue;

	/**
	 * The value stays null until setKeyValue.
	 */
	public BasicUserKey(String keyType) {
		this.keyType = keyType;
	}

	public BasicUserKey(String keyType, Object keyValue) {
		this.keyType = keyType;
		this.keyValue = keyValue;
	}

	public String getKeyType() {
		return keyType;
	}

	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}

	public Object getKeyValue() {
		return keyValue;
	}

	public void setKeyValue(Object value) {
		this.keyValue = value;
	}

	/**
	 * Equal when the other is an IUserKey of the same type and value; nulls equal nulls.
	 */
	public boolean equals(Object uid) {
		if (!(uid instanceof IUserKey))
			return false;
		IUserKey other = (IUserKey)uid;
		return same(keyType, other.getKeyType()) && same(keyValue, other.getKeyValue());
	}

	public int hashCode() {
		return (keyType == null ? 0 : keyType.hashCode()) * 31
			+ (keyValue == null ? 0 : keyValue.hashCode());
	}

	private static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
