/*
 * Search target naming a database, a folder and a recursive flag. setDatabase and setFolder also
 * copy their values into the inherited fieldSet under "database" and "folder"; recursive is not
 * put there.
 */
package jp.co.sollevel.store;

import jp.co.sollevel.exception.IncorrectData;

public class BasicSearchDestination
	extends BasicRecordObject
	implements ISearchDestination {

	protected  IDatabaseIndex database = null;
	protected  IFolderIndex folder = null ;
	protected boolean recursive = false ;

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.ISearchDestination#getDatabase()
	 */
	public IDatabaseIndex getDatabase() {
		return database;
	}

	/**
	 * パラメータ database を database に設定します。
	 * 
	 * @param database
	 */
	public void setDatabase(IDatabaseIndex database) {
		this.database = database;
		fieldSet.put("database", database);
	}

	/**
	 * Leaves database, folder and oid null, for subclasses.
	 */
	protected BasicSearchDestination(){
	}

	public BasicSearchDestination( IDatabaseIndex database, IFolderIndex folder)
		throws IncorrectData {
		this.setDatabase( database );
		this.setFolder( folder );
		String idxStr = null ;
		// The oid string joins the database index and folder index, e.g. database 3 and folder 12
		// give "312"; a folder alone gives "12", and with neither the string stays null.
		if ( database != null ) idxStr = "" + database.getIndex();
		if ( folder != null ) idxStr = ( database != null ? idxStr : "" ) + folder.getIndex();
		this.oid = new BasicObjectIndex( idxStr );
	}
	public boolean isRecursive() {
		return recursive ;
	}
	
	public void setRecursive ( boolean recursive ) {
		this.recursive = recursive ;
	}
	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.ISearchDestination#getFolder()
	 */
	public IFolderIndex getFolder() {
		return folder;
	}

	/**
	 * パラメータ folder を folder に設定します。
	 * 
	 * @param folder
	 */
	public void setFolder(IFolderIndex folder)	throws IncorrectData {
		this.folder = folder;
		fieldSet.put("folder", folder);
	}

	
}
