/*
 * Declares the address book store contract on top of IStore. It covers creating, listing, fetching
 * by object index, updating, searching by formula and deleting address entries. Each call takes
 * the account data first, then a destination, a formula or an index. Creation returns a plain
 * IRecordObject, while list, fetch and search return IAddressDTO values.
 */
package jp.co.sollevel.store.pim;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.IncorrectStore;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.exception.ServerDown;
import jp.co.sollevel.exception.StoreNotFound;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

public interface IAddressBookStore extends IStore {

	/**
	 * Destination type codes; the value 1 is also used by the mail and memo store constants, so it
	 * only has meaning together with the store it is checked against.
	 */
	public static final int DEST_TYPE_DEFAULT_ADDRESSBOOK_FOLDER = 1;
	public static final int DEST_TYPE_DEFAULT_SERVER_ADDRESSBOOK = 2;
	
	/**
	 * Unlike list, fetch, update and search, creation does not declare StoreNotFound.
	 */
	public IRecordObject createNewAddressBookItem(IAccountData user, ISearchDestination dest, IAddressDTO addressDto) throws IncorrectStore, ServerDown, NoSuchRights, DataNotFound, IncorrectData, HandleException;
	
	public IAddressDTO [] getAddressBookItems(IAccountData user, ISearchDestination dest) throws IncorrectStore, ServerDown, NoSuchRights, StoreNotFound, DataNotFound, IncorrectData, HandleException;
	
	public IAddressDTO getAddressBookItem(IAccountData user, ISearchDestination dest, IObjectIndex oid) throws IncorrectStore, ServerDown, NoSuchRights, StoreNotFound, DataNotFound, IncorrectData, HandleException;
	
	/**
	 * Takes the whole DTO and no separate index, so the entry to change comes from the DTO itself.
	 */
	public void updateAddressBookItem(IAccountData user, ISearchDestination dest, IAddressDTO addressDto) throws IncorrectStore, ServerDown, NoSuchRights, StoreNotFound, DataNotFound, IncorrectData, HandleException;
	
	public IAddressDTO [] searchAddressBook(IAccountData user, ISearchFormula formula) throws IncorrectStore, ServerDown, NoSuchRights, StoreNotFound, DataNotFound, IncorrectData, HandleException;
	
	/**
	 * Declares neither StoreNotFound nor IncorrectStore, unlike the other calls.
	 */
	public void deleteAddressBookItem(IAccountData user, ISearchDestination dest, IObjectIndex oid) throws ServerDown, NoSuchRights, DataNotFound, IncorrectData, HandleException;
}
