package jp.co.sollevel.store;

import java.util.HashMap;

public interface IRecordObject {

	/**
	 * The generated Index Object.
	 * The returned object has either DatabaseIndex/FolderIndex/ObjectIndex interface.
	 */
	public IObjectIndex getOid();

	/**
	 * This object's referencing column field set.
	 * The set elements refer its field name as map.key, and its field value as map.entry.
	 * The elements which are referenced by getFieldSet method can be set by
	 * setFieldSet method. This method will try to access the 'JAVA Beans' styles accessor of this object.
	 * To refer this object as a row object in DataBase perspective, this method is very useful.
	 * You have to know the field name of this object in order to act as a row object.
	 * To non-null oid, the return value of isNew() method will be represent false .
	 * To null oid, internal data won't be refer by get method, or set method as fieldset.
	 * Hence, when you pass a fieldSet for update/write some object, you should remember to
	 * set the same oid to the setFieldSet object. 
	 */
	public HashMap getFieldSet();

	/**
	 * Implementations may refuse this call: EnumStoreType always throws IllegalAccessException,
	 * and the metadata classes throw NullPointerException on a null map.
	 */
	public void setFieldSet(HashMap fieldSet) throws IllegalAccessException;

	/**
	 * Every implementation shown here returns false, whatever its oid.
	 */
	public boolean isNew();

}
