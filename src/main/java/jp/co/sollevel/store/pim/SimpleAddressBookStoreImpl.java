/*
 * Serves address book items from SimpleStoreImpl's shared static folders. Each call turns the
 * account and destination into a folder key; a null destination means preset code 1,
 * "addressbook". The call then reads, stores, replaces or removes by oid in that folder. Creating
 * always gives a new oid, updating requires the oid to be present already, and search keeps the
 * items that meet every condition.
 */
package jp.co.sollevel.store.pim;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.SearchCondition;
import jp.co.sollevel.store.SimpleStoreImpl;
import jp.co.sollevel.store.client.AddressBookSearchCondition;
import jp.co.sollevel.user.IAccountData;

/**
 * IAddressBookStore の実装: the account's address book items; codes 1 (the default folder) and 2
 * (the server's address book).
 */
public class SimpleAddressBookStoreImpl extends SimpleStoreImpl implements IAddressBookStore {

	public SimpleAddressBookStoreImpl() {
		super("jp.co.sollevel.store.client.AddressBookStoreClient", EnumStoreType.SERVER_TYPE_ADDRESSBOOK,
			"addressbook", new String[] { "addressbook", "server" });
		// A formula holding any other SearchCondition subclass makes matching throw IncorrectData.
		conditionClass = AddressBookSearchCondition.class;
	}

	/**
	 * Keeps addressDto in dest with a new oid and returns it.
	 */
	public IRecordObject createNewAddressBookItem(IAccountData user, ISearchDestination dest,
			IAddressDTO addressDto) throws HandleException {
		// A new oid replaces any oid the item brought, so creating never overwrites a stored item.
		// A null item skips this step, and store then throws IncorrectData.
		if (addressDto != null)
			addressDto.setOid(newOid());
		return store(folderKey(user, dest), addressDto, false);
	}

	public IAddressDTO[] getAddressBookItems(IAccountData user, ISearchDestination dest) throws HandleException {
		// The IAddressDTO[] target means the folder must hold only address items; any other record
		// makes toArray throw ArrayStoreException.
		return (IAddressDTO[])records(folderKey(user, dest)).toArray(new IAddressDTO[0]);
	}

	public IAddressDTO getAddressBookItem(IAccountData user, ISearchDestination dest, IObjectIndex oid)
			throws HandleException {
		// Throws DataNotFound when dest has no item under the index value of that oid.
		return (IAddressDTO)read(user, dest, oid);
	}

	/**
	 * Replaces the stored item of the same oid in dest.
	 */
	public void updateAddressBookItem(IAccountData user, ISearchDestination dest, IAddressDTO addressDto)
			throws HandleException {
		// With mustExist, an oid not already in this folder throws DataNotFound instead of adding
		// the item. A match replaces the entry and resets its written time.
		store(folderKey(user, dest), addressDto, true);
	}

	public IAddressDTO[] searchAddressBook(IAccountData user, ISearchFormula formula) throws HandleException {
		// A formula with null conditions returns every item of its destination.
		return (IAddressDTO[])matching(user, formula).toArray(new IAddressDTO[0]);
	}

	public void deleteAddressBookItem(IAccountData user, ISearchDestination dest, IObjectIndex oid)
			throws HandleException {
		// Throws DataNotFound when dest holds no item with that oid.
		delete(user, dest, oid);
	}

	/**
	 * The first name, family name, display name or email (account name) contains the value,
	 * ignoring case.
	 */
	protected boolean matches(IRecordObject record, SearchCondition condition) {
		IAddressDTO item = (IAddressDTO)record;
		String field;
		// The type is compared with ==, and any type other than first name, last name or display
		// name tests the email.
		if (condition.getType() == AddressBookSearchCondition.CONDITION_TYPE_FIRSTNAME)
			field = item.getFirstName();
		else if (condition.getType() == AddressBookSearchCondition.CONDITION_TYPE_LASTNAME)
			field = item.getFamilyName();
		else if (condition.getType() == AddressBookSearchCondition.CONDITION_TYPE_DISPLAYNAME)
			field = item.getDisplayName();
		else
			field = item.getEmail();
		// Example: the value "ALI" matches first name "Alice" and also "Natalie". A null field
		// never matches, and a null value becomes the text "null" through String.valueOf.
		return field != null
			&& field.toLowerCase().indexOf(String.valueOf(condition.getValue()).toLowerCase()) >= 0;
	}
}
