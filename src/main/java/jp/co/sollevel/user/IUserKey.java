/*
 * A typed key, made of a type string and a value object, that identifies a user.
 */
package jp.co.sollevel.user;

public interface IUserKey {

	public String getKeyType();

	public void setKeyType(String keyType);

	public Object getKeyValue();

	public void setKeyValue(Object value);

	public boolean equals(Object uid);


}
