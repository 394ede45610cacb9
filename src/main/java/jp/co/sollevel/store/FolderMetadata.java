/*
 * Folder record whose only field is the folder name: getFieldSet builds a new map holding it under
 * "folderName", and setFieldSet reads it back, ignoring a missing or non-String value.
 */
package jp.co.sollevel.store;

import java.util.HashMap;

public class FolderMetadata
	implements IRecordObject {
	private IFolderIndex oid;
	private String folderName ;

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String string) {
		this.folderName = string;
	}
	public HashMap getFieldSet() {
		HashMap rc = new HashMap();
		rc.put("folderName",this.folderName);
		return rc ;	}
	public IObjectIndex getOid() {
		return oid;
	}
	public boolean isNew() {
		return false;
	}
	public void setFieldSet(HashMap fieldSet) {
		if ( fieldSet == null ) throw new NullPointerException("setFieldSet HashMap must not be null.");
		Object o = fieldSet.get("folderName");
		if ( o instanceof String ) this.folderName = (String)o ;
	}
	public void setOid(IObjectIndex oid) {
		// Throws ClassCastException for an index that is not an IFolderIndex.
		this.oid = (IFolderIndex)oid;
	}

}
