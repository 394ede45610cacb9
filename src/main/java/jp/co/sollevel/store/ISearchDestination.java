/*
 * Record naming where to search: a database, a folder in it and whether the search descends
 * recursively; setters may reject values with IncorrectData.
 */
package jp.co.sollevel.store;

import jp.co.sollevel.exception.IncorrectData;

public interface ISearchDestination extends IRecordObject{

	public boolean      isRecursive  ( );
	public void         setRecursive ( boolean val );
	public IFolderIndex getFolder    ( );
	public void         setFolder    ( IFolderIndex val ) throws IncorrectData;
	public IDatabaseIndex getDatabase();
	public void setDatabase(IDatabaseIndex database) throws IncorrectData;
}
