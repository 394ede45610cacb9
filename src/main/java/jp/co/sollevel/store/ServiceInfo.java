package jp.co.sollevel.store;

import java.util.HashMap;

public abstract class ServiceInfo implements IServiceInfo {

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#getFieldSet()
	 */
	 public HashMap getFieldSet() {
		// Builds a new map on each call. serverAddress is included but oid is not.
		HashMap map = new HashMap();
		map.put("storeID",storeID);
		map.put("type",type);
		map.put("name",name);
		map.put("serverAddress",serverAddress);
		return map ;
	 }

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#getOid()
	 */
	public IObjectIndex getOid() {
		return oid;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#isNew()
	 */
	public boolean isNew() {
		return false ;
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.IRecordObject#setFieldSet(java.util.HashMap)
	 */
	public void setFieldSet(HashMap fieldSet) {
		// A null map clears all four fields. Otherwise a missing key also sets its field to null,
		// and a value of the wrong type throws ClassCastException.
		if ( fieldSet == null ) {
			storeID = null ;
			type = null ;
			name = null ;
			serverAddress = null ;
		} else {
			storeID = (IStoreID)fieldSet.get("storeID");
			type = (EnumStoreType)fieldSet.get("type");
			name = (String)fieldSet.get("name");
			serverAddress = (String)fieldSet.get("serverAddress");
		}
	}
	protected IStoreID storeID ;

	protected EnumStoreType type ;

	protected String name ; // Human Readable

	protected String serverAddress ;

	protected IObjectIndex oid ;
	/**
	 * 0-parameter constructor for extension.
	 */
	protected ServiceInfo(){
	}

	/**
	 * serverAddress and oid stay null until they are set separately.
	 */
	public ServiceInfo(IStoreID storeID,EnumStoreType type ,String name) {
		this.storeID = storeID;
		this.type = type;
		this.name = name;
	}
	public String getServerAddress() {
		return serverAddress;
	}

	public IStoreID getStoreID() {
		return this.storeID ;
	}
	public EnumStoreType getType(){
		return this.type;
	}

	public String getName() {
		return this.name ;
	}
	/**
	 * @param string
	 */
	public void setName(String string) {
		name = string;
	}

	/**
	 * @param string
	 */
	public void setServerAddress(String string) {
		serverAddress = string;
	}

	/**
	 * @param storeID
	 */
	protected void setStoreID(IStoreID storeID) {
		this.storeID = storeID;
	}
	/**
	 * @param type
	 */
	protected void setType(EnumStoreType type) {
		this.type = type;
	}
	/**
	 * Identity is the store ID and the server address, each compared on its own; name and type are
	 * ignored. Anything but a ServiceInfo is not equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ServiceInfo)) return false;
		ServiceInfo o = (ServiceInfo)obj;
		return this.storeID.getStoreID().equals(o.storeID.getStoreID())
			&& String.valueOf(this.serverAddress).equals(String.valueOf(o.serverAddress));
	}
	/**
	 * The store ID and server address joined by a dot, so equal objects hash alike. storeID must
	 * be non-null.
	 */
	public int hashCode() {
		String hashSource = this.storeID.getStoreID() + "." + this.serverAddress;
		return hashSource.hashCode();
	}
}
