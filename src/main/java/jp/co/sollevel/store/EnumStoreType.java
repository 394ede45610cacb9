/*
 * Fixed set of store kinds, each constant holding a distinct int from 1 to 7, exposed as a
 * read-only record: the field set maps "EnumStoreType" to that int, setFieldSet always throws and
 * getOid returns null.
 */
package jp.co.sollevel.store;

import java.util.HashMap;

/**
 * Enum pattern in JAVA.
 */
public class EnumStoreType implements IRecordObject {
	private int typeInt;
	
	private EnumStoreType(int typeInt) {
		this.typeInt = typeInt;
	}
	
	/**
	 * This overloads rather than overrides Object.equals, so it runs only when the argument's
	 * static type is EnumStoreType; collections and Object-typed calls compare by identity, which
	 * matches because the private constructor leaves only the seven constants. A null argument
	 * throws NullPointerException.
	 */
	public boolean equals(EnumStoreType obj) {
		if(obj.typeInt == this.typeInt)
			return true;
		return false;
	}

	public static final EnumStoreType SERVER_TYPE_MAIL = new EnumStoreType(1);
	public static final EnumStoreType SERVER_TYPE_SCHEDULE = new EnumStoreType(2);
	public static final EnumStoreType SERVER_TYPE_ADDRESSBOOK = new EnumStoreType(3);
	public static final EnumStoreType SERVER_TYPE_ACCOUNT = new EnumStoreType(4);
	public static final EnumStoreType SERVER_TYPE_TASK = new EnumStoreType(5);
	public static final EnumStoreType SERVER_TYPE_MEMO = new EnumStoreType(6);
	public static final EnumStoreType SERVER_TYPE_DB = new EnumStoreType(7);

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#getFieldSet()
	 */
	public HashMap getFieldSet() {
		HashMap map = new HashMap();
		map.put("EnumStoreType" , new Integer( this.typeInt ));
		return map ;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#getOid()
	 */
	public IObjectIndex getOid() {
		return null;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#isNew()
	 */
	public boolean isNew() {
		return false;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#setFieldSet(java.util.HashMap)
	 */
	public void setFieldSet(HashMap fieldSet) throws IllegalAccessException {
		throw new IllegalAccessException("EnumStoreType does not support setFIeldSet.");
	}
}
