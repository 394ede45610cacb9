/*
 * Database record whose only field is the server name: getFieldSet builds a new map holding it
 * under "serverName", and setFieldSet reads it back, ignoring a missing or non-String value.
 */
package jp.co.sollevel.store;

import java.util.HashMap;

public class DatabaseMetadata
	implements IRecordObject {
	private IDatabaseIndex oid;
	private String serverName ;

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String string) {
		serverName = string;
	}
	public HashMap getFieldSet() {
		HashMap rc = new HashMap();
		rc.put("serverName",this.serverName);
		return rc ;	}
	public IObjectIndex getOid() {
		return oid;
	}
	public boolean isNew() {
		return false;
	}
	public void setFieldSet(HashMap fieldSet) {
		if ( fieldSet == null ) throw new NullPointerException("setFieldSet HashMap must not be null.");
		Object o = fieldSet.get("serverName");
		if ( o instanceof String ) this.serverName = (String)o ;
	}
	public void setOid(IObjectIndex oid) {
		// Throws ClassCastException for an index that is not an IDatabaseIndex.
		this.oid = (IDatabaseIndex)oid;
	}

}
