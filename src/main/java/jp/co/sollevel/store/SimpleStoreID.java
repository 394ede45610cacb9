package jp.co.sollevel.store;

import java.util.HashMap;

/**
 * Store identifier wrapping one string, exposed as a record whose field set holds it under
 * "storeID"; oid is never assigned here, so getOid returns null.
 */
public class SimpleStoreID implements IStoreID {
	
	private String id ;
	private IObjectIndex oid ;
	public SimpleStoreID(String storeID) {
		this.id = storeID;
	}
	public String getStoreID() {
		return id;
	}
	/**
	 * パラメータ storeID を storeID に設定します。
	 * 
	 * @param storeID
	 */
	public void setStoreID(String storeID) {
		this.id = storeID;
	}
	/**
	 * Overloads rather than overrides equals: case is ignored, e.g. "Mail" matches "MAIL", only
	 * when the argument is typed SimpleStoreID, and hashCode is not overridden, so hash
	 * collections compare by identity. A null id throws NullPointerException.
	 */
	public boolean equals(SimpleStoreID obj) {
		if ( obj == null ) return false ;
		if ( this.id.equalsIgnoreCase(obj.id)) return true ;
		else return false ;
	}
	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#getFieldSet()
	 */
	public HashMap getFieldSet() {
		HashMap map = new HashMap();
		map.put("storeID",this.id);
		return map ;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#getOid()
	 */
	public IObjectIndex getOid() {
		return this.oid;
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
	public void setFieldSet(HashMap fieldSet) {
		if ( fieldSet == null ) {
			this.id = null ;
		} else {
			// A missing key sets id to null; a non-String value throws ClassCastException.
			this.id = (String)fieldSet.get("storeID");
		}
	}
}
