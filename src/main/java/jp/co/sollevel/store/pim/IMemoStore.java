/*
 * Declares the memo store contract on top of IStore: list all memos, list memos by date, fetch one
 * by object index, and create, update and delete memos. None of the calls takes a destination, so
 * each works on the account's memos as a whole. Creation returns a plain IRecordObject rather than
 * an IMemoDTO.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.IncorrectStore;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.exception.ServerDown;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

public interface IMemoStore extends IStore {

	/**
	 * The only destination code, although no method here accepts a destination.
	 */
	public static final int DEST_TYPE_DEFAULT_MEMO_FOLDER = 1;

	public IMemoDTO [] getAllMemos(IAccountData user) throws NoSuchRights, ServerDown, DataNotFound, IncorrectStore, IncorrectData, HandleException;
	
	public IMemoDTO[] getMemosByDate(IAccountData user, Date date) throws NoSuchRights, ServerDown, DataNotFound, IncorrectStore, IncorrectData, HandleException;
	
	/**
	 * Declares neither IncorrectStore nor StoreNotFound, unlike the list calls.
	 */
	public IMemoDTO getMemoByOID(IAccountData user, IObjectIndex oid) throws ServerDown, NoSuchRights, DataNotFound, IncorrectData, HandleException;
	
	public IRecordObject createNewMemo(IAccountData user, IMemoDTO memo) throws IncorrectData, NoSuchRights, DataNotFound, IncorrectStore, ServerDown, HandleException;
	
	/**
	 * Takes the memo alone, so the memo to change comes from the DTO itself.
	 */
	public void updateMemo(IAccountData user, IMemoDTO memo) throws ServerDown, NoSuchRights, DataNotFound, IncorrectData, HandleException;
	
	public void deleteMemo(IAccountData user, IObjectIndex oid) throws ServerDown, NoSuchRights, DataNotFound, IncorrectData, HandleException;
}
