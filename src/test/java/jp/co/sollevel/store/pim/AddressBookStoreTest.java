/*
 * Covers the address book client in its default folder: creating, reading, replacing and deleting
 * items, and sending a base command through its protocol. It also searches with address book
 * conditions, which match a substring regardless of case, while a condition of another store is
 * rejected. Each test opens its own user.
 */
package jp.co.sollevel.store.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import jp.co.sollevel.Services;
import jp.co.sollevel.comm.AddressBookStoreCmd;
import jp.co.sollevel.comm.CmdBase;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.store.BasicObjectIndex;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.SearchCondition;
import jp.co.sollevel.store.SearchConditionCollection;
import jp.co.sollevel.store.SearchFormulaBaseImpl;
import jp.co.sollevel.store.client.AddressBookSearchCondition;
import jp.co.sollevel.store.client.IAddressBookStoreClient;
import jp.co.sollevel.store.client.ScheduleSearchCondition;

import org.junit.Test;

public class AddressBookStoreTest {

	/**
	 * Builds an item with no oid; createNewAddressBookItem returns the stored record, whose getOid
	 * gives the oid used later.
	 */
	private static BasicAddressDTO item(String first, String family, String display, String email) {
		BasicAddressDTO item = new BasicAddressDTO();
		item.setFirstName(first);
		item.setFamilyName(family);
		item.setDisplayName(display);
		item.setEmail(email);
		return item;
	}

	/**
	 * Runs a search with one condition and joins the first names of the hits with spaces so that
	 * one string can be compared. No hits give an empty string, and two hits give, for example,
	 * "Hanako Taro" in the order returned.
	 */
	private static String found(IAddressBookStoreClient client, ISearchDestination folder, SearchCondition condition)
			throws Exception {
		SearchConditionCollection conditions = new SearchConditionCollection();
		conditions.add(condition);
		IAddressDTO[] items = client.searchAddressBook(new SearchFormulaBaseImpl(folder, null, conditions));
		String names = "";
		for (int i = 0; i < items.length; i++)
			names += items[i].getFirstName() + " ";
		return names.trim();
	}

	@Test
	public void itemsAreCreatedReadUpdatedAndDeleted() throws Exception {
		IAddressBookStoreClient client = (IAddressBookStoreClient)Services.open("book-user", "addressbook");
		ISearchDestination book = client.getPresetDestination(IAddressBookStoreClient.DEST_TYPE_DEFAULT_ADDRESSBOOK_FOLDER);
		IObjectIndex hanako = client.createNewAddressBookItem(book, item("Hanako", "Sato", "H. Sato", "hanako@example.jp")).getOid();
		client.createNewAddressBookItem(book, item("Taro", "Suzuki", "T. Suzuki", "taro@example.jp"));

		assertEquals(2, client.getAddressBookItems(book).length);
		// A fresh BasicObjectIndex with the same index string finds the item, so lookup goes by
		// index value.
		assertEquals("Hanako", client.getAddressBookItem(book, new BasicObjectIndex(hanako.getIndex())).getFirstName());

		BasicAddressDTO renamed = item("Hana", "Sato", "H. Sato", "hanako@example.jp");
		// Reusing Hanako's oid makes the update replace that item rather than add another.
		renamed.setOid(hanako);
		client.updateAddressBookItem(book, renamed);
		assertEquals("Hana", client.getAddressBookItem(book, hanako).getFirstName());

		client.deleteAddressBookItem(book, hanako);
		// After the delete one item remains, and reading Hanako's oid throws DataNotFound.
		assertEquals(1, client.getAddressBookItems(book).length);
		try {
			client.getAddressBookItem(book, hanako);
			fail("deleted");
		} catch (DataNotFound expected) {
		}

		// a base command sent as the store's own command
		client.getProtocol().functionCall(new AddressBookStoreCmd(client.getUserAccount(),
			SimpleAddressBookStoreImpl.class.getName(), CmdBase.getName, null));
		// Sent under the address book store's class name, the base getName command answers with a
		// record whose name field is addressbook.
		assertEquals("addressbook", client.getProtocol().getReturnSingle().getFieldSet().get("name"));
	}

	@Test
	public void itemsAreSearchedByNameAndAddressIgnoringCase() throws Exception {
		IAddressBookStoreClient client = (IAddressBookStoreClient)Services.open("search-user", "addressbook");
		ISearchDestination book = client.getPresetDestination(IAddressBookStoreClient.DEST_TYPE_DEFAULT_ADDRESSBOOK_FOLDER);
		client.createNewAddressBookItem(book, item("Hanako", "Sato", "Flower", "hanako@example.jp"));
		client.createNewAddressBookItem(book, item("Taro", "Suzuki", "Boy", "taro@mail.example.jp"));

		// ANAK matches Hanako only because case is ignored and part of a name is enough; zuk and
		// flow below match inside Suzuki and Flower the same way.
		assertEquals("Hanako", found(client, book,
			new AddressBookSearchCondition(AddressBookSearchCondition.CONDITION_TYPE_FIRSTNAME, "ANAK")));
		assertEquals("Taro", found(client, book,
			new AddressBookSearchCondition(AddressBookSearchCondition.CONDITION_TYPE_LASTNAME, "zuk")));
		assertEquals("Hanako", found(client, book,
			new AddressBookSearchCondition(AddressBookSearchCondition.CONDITION_TYPE_DISPLAYNAME, "flow")));
		// The account name condition matches the email address: EXAMPLE.JP is in both addresses
		// and gives both names in creation order, while @mail appears only in Taro's.
		assertEquals("Hanako Taro", found(client, book,
			new AddressBookSearchCondition(AddressBookSearchCondition.CONDITION_TYPE_ACCOUNTNAME, "EXAMPLE.JP")));
		assertEquals("Taro", found(client, book,
			new AddressBookSearchCondition(AddressBookSearchCondition.CONDITION_TYPE_ACCOUNTNAME, "@mail")));
		// A schedule condition belongs to another store, so the address book search fails with
		// IncorrectData.
		try {
			found(client, book, new ScheduleSearchCondition(ScheduleSearchCondition.CONDITION_TYPE_ACCOUNTNAME, "Taro"));
			fail("a schedule condition");
		} catch (IncorrectData expected) {
		}
	}
}
