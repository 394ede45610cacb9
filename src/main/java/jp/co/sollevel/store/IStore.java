/*
 * Facade over one store backend: it reports its identity, type and service info, and lists
 * folders, searches, reads, writes and deletes records. Every data operation takes the account to
 * act as and an ISearchDestination naming the database and folder, which getPresetDestination can
 * build from a preset code.
 */
package jp.co.sollevel.store;

import java.util.Date;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.user.IAccountData;

/**
 * Abstract StoreFacade.
 */
public interface IStore {
	public IStoreID getStoreID() throws Exception;
	public EnumStoreType getStoreType() throws Exception;
	public IServiceInfo getServiceInfo() throws Exception;
	public String getName() throws Exception;
	public ISearchDestination getPresetDestination(IAccountData account, int presetCode) throws IncorrectData,HandleException;
	public IRecordObject[] getAllDatas(IAccountData account, ISearchDestination dest) throws Exception; 
	public IRecordObject getFolderIndexFromString(String folderName) throws IncorrectData;
	public FolderMetadata[] getFolderList(IAccountData account, ISearchDestination dest)
	throws Exception;
	public IRecordObject[] searchByDate(IAccountData account, ISearchDestination dest, Date date)
	throws Exception;
	public IRecordObject[] search (IAccountData account, ISearchFormula key) throws Exception;
	/**
	 * read and delete address a single record by its index within the destination.
	 */
	public IRecordObject read(IAccountData account, ISearchDestination dest, IObjectIndex oid)
	throws Exception;
	public void write(IAccountData account, ISearchDestination dest, IRecordObject o)
	throws Exception;
	public void delete(IAccountData account, ISearchDestination dest,IObjectIndex oId)
		throws Exception;
}
