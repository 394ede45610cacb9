package jp.co.sollevel.store.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Date;

import jp.co.sollevel.Services;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.store.BasicObjectIndex;
import jp.co.sollevel.store.BasicSearchDestination;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.SearchConditionCollection;
import jp.co.sollevel.store.SearchFormulaBaseImpl;
import jp.co.sollevel.store.pim.BasicMemoDTO;
import jp.co.sollevel.store.pim.IMemoDTO;

import org.junit.Test;

/**
 * Drives a memo store client opened through Services.open. It covers the store's identity, writing
 * to the preset folder and to a folder given by name, reading, replacing by oid, searching by
 * date, listing folders and deleting. It also checks that a search refuses another store's
 * conditions. Each test uses its own user id.
 */
public class StoreClientTest {

	/**
	 * Builds a memo without an oid, which write stores as a new record. The date is in
	 * milliseconds since the epoch.
	 */
	private static BasicMemoDTO memo(String subject, long date) {
		BasicMemoDTO memo = new BasicMemoDTO();
		memo.setSubject(subject);
		memo.setDate(new Date(date));
		return memo;
	}

	private static String subject(IRecordObject memo) {
		return ((IMemoDTO)memo).getSubject();
	}

	@Test
	public void storeDescribesItself() throws Exception {
		IStoreClient client = Services.open("describe", "memo");
		assertEquals(MemoStoreClient.class.getName(), client.getStoreID().getStoreID());
		assertSame(EnumStoreType.SERVER_TYPE_MEMO, client.getStoreType());
		assertEquals("memo", client.getName());
		assertSame(EnumStoreType.SERVER_TYPE_MEMO, client.getServiceInfo().getType());
		assertEquals(MemoStoreClient.class.getName(), client.getServiceInfo().getStoreID().getStoreID());
	}

	@Test
	public void recordsAreWrittenFoundAndDeletedInAFolder() throws Exception {
		IStoreClient client = Services.open("records", "memo");
		ISearchDestination memos = client.getPresetDestination(IMemoStoreClient.DEST_TYPE_DEFAULT_MEMO_FOLDER);
		try {
			// A memo store has only the default memo folder as a preset, so code 2 must fail with
			// IncorrectData.
			client.getPresetDestination(2);
			fail("a memo store has one preset folder");
		} catch (IncorrectData expected) {
		}
		// The folder is made from a name rather than a preset code; memos written here stay out of
		// the default folder, as its zero count below shows.
		ISearchDestination notes = new BasicSearchDestination(null, client.getFolderIndexFromString("notes"));
		client.write(notes, memo("old", 1000));
		client.write(notes, memo("recent", 5000));
		IRecordObject[] all = client.getAllDatas(notes);
		assertEquals(2, all.length);
		// The rest of the test relies on this order: all[0] is the old memo and all[1] the recent
		// one.
		assertEquals("old", subject(all[0]));
		assertEquals(0, client.getAllDatas(memos).length);

		BasicMemoDTO replacement = memo("replaced", 1000);
		replacement.setOid(new BasicObjectIndex(all[0].getOid().getIndex()));
		// The memo carries an existing oid, so write replaces that record instead of adding one
		// and the count stays 2. A fresh BasicObjectIndex with the same index string reads it
		// back, so lookup goes by index value.
		client.write(notes, replacement);
		assertEquals("replaced", subject(client.read(notes, new BasicObjectIndex(all[0].getOid().getIndex()))));
		assertEquals(2, client.getAllDatas(notes).length);

		// A cut at 3000 ms drops old (1000) and keeps recent (5000).
		IRecordObject[] recent = client.searchByDate(notes, new Date(3000));
		assertEquals(1, recent.length);
		assertEquals("recent", subject(recent[0]));

		// Listing from the default folder returns every folder of the account: the preset memo
		// folder first, then notes.
		FolderMetadata[] folders = client.getFolderList(memos);
		assertEquals(2, folders.length);
		assertEquals("memo", folders[0].getFolderName());
		assertEquals("notes", folders[1].getFolderName());

		// a void call, then a result on the same client
		IObjectIndex recentOid = all[1].getOid();
		client.delete(notes, all[0].getOid());
		assertEquals("recent", subject(client.read(notes, recentOid)));
		try {
			// Reading a deleted oid and deleting an oid never stored both throw DataNotFound.
			client.read(notes, all[0].getOid());
			fail("deleted");
		} catch (DataNotFound expected) {
		}
		try {
			client.delete(notes, new BasicObjectIndex("unknown"));
			fail("never stored");
		} catch (DataNotFound expected) {
		}
	}

	@Test
	public void searchTakesOnlyTheStoresOwnConditions() throws Exception {
		IStoreClient client = Services.open("search", "memo");
		ISearchDestination memos = client.getPresetDestination(IMemoStoreClient.DEST_TYPE_DEFAULT_MEMO_FOLDER);
		client.write(memos, memo("one", 1000));
		client.write(memos, memo("two", 2000));
		// A formula with no conditions returns every record in the folder.
		assertEquals(2, client.search(new SearchFormulaBaseImpl(memos, null, null)).length);

		SearchConditionCollection conditions = new SearchConditionCollection();
		// Even though its value is the user's own name, this condition is of the schedule store's
		// class, so the memo store rejects the search with IncorrectData.
		conditions.add(new ScheduleSearchCondition(ScheduleSearchCondition.CONDITION_TYPE_ACCOUNTNAME, "search"));
		try {
			client.search(new SearchFormulaBaseImpl(memos, null, conditions));
			fail("a memo store takes no schedule condition");
		} catch (IncorrectData expected) {
		}
	}
}
