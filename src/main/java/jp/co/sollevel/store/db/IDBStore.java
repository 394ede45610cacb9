/*
 * Declares a generic record store on top of IStore, working on IRecordObject values rather than on
 * mail, memo or address types. Each call takes the account data first, then a search destination,
 * a search formula, or both a destination and a record or index. Results come back as arrays of
 * records or folder metadata, and every method declares the same seven checked exceptions, so
 * callers handle one failure set for all operations.
 */
package jp.co.sollevel.store.db;

import java.util.Date;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.IncorrectStore;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.exception.ServerDown;
import jp.co.sollevel.exception.StoreNotFound;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

public interface IDBStore extends IStore {
	
	/**
	 * Selects records under the given destination by a single Date; no end date is taken.
	 */
	public IRecordObject [] searchByDate(IAccountData user, ISearchDestination dest, Date date) throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException;
	
	public IRecordObject [] search(IAccountData user, ISearchFormula formula) throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException;
	
	/**
	 * Fetches one record by object index within a destination, where search returns arrays.
	 */
	public IRecordObject read(IAccountData user, ISearchDestination dest, IObjectIndex oid) throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException;
	
	/**
	 * Returns nothing, so a failed write is seen only through the declared exceptions.
	 */
	public void write(IAccountData user, ISearchDestination folder, IRecordObject record) throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException;
			
	public void delete(IAccountData user, ISearchDestination folder, IObjectIndex oid)  throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException;

	public FolderMetadata [] getFolders(IAccountData user, ISearchDestination folder) throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException; 
	
	public IRecordObject [] getUniqueIndexes(IAccountData user, ISearchFormula formula) throws StoreNotFound, ServerDown, NoSuchRights, IncorrectStore, DataNotFound, IncorrectData, HandleException ;
	
	/**
	 * Unlike search, takes a destination and a record object together.
	 */
	public IRecordObject[] getDataSet(IAccountData user, ISearchDestination dest, IRecordObject recordDto) throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException;
	
}
