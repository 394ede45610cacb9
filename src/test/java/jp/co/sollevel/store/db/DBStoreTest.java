/*
 * Exercises the record database client: writing field maps into two folders of one database, then
 * searching by example record, by date and by string condition. It also lists unique indexes and
 * folders, deletes, and sends a base command over the client's protocol. Unlike the memo client,
 * each call takes the account as an argument.
 */
package jp.co.sollevel.store.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.Services;
import jp.co.sollevel.comm.CmdBase;
import jp.co.sollevel.comm.DBStoreCmd;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.store.BasicDatabaseIndex;
import jp.co.sollevel.store.BasicObjectIndex;
import jp.co.sollevel.store.BasicRecordObject;
import jp.co.sollevel.store.BasicSearchDestination;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.SearchConditionCollection;
import jp.co.sollevel.store.SearchFormulaBaseImpl;
import jp.co.sollevel.store.client.DBSearchCondition;
import jp.co.sollevel.store.client.IDBStoreClient;
import jp.co.sollevel.user.IAccountData;

import org.junit.Test;

public class DBStoreTest {

	/**
	 * Each record is a map from field name to value; the name and city keys are what the searches
	 * below match on.
	 */
	private static HashMap fields(String name, String city) {
		HashMap fields = new HashMap();
		fields.put("name", name);
		fields.put("city", city);
		return fields;
	}

	/**
	 * A record built without an oid, so each write of it adds a new record.
	 */
	private static IRecordObject record(String name, String city) throws Exception {
		BasicRecordObject record = new BasicRecordObject();
		record.setFieldSet(fields(name, city));
		return record;
	}

	private static Object name(IRecordObject record) {
		return record.getFieldSet().get("name");
	}

	@Test
	public void recordsAreWrittenSearchedAndDeletedInADatabaseFolder() throws Exception {
		IDBStoreClient db = (IDBStoreClient)Services.open("db-user", "db");
		IAccountData account = db.getUserAccount();
		// Both folders are in the same database, crm, so the folder listing later returns both.
		ISearchDestination people = new BasicSearchDestination(new BasicDatabaseIndex("crm"),
			db.getFolderIndexFromString("people"));
		ISearchDestination places = new BasicSearchDestination(new BasicDatabaseIndex("crm"),
			db.getFolderIndexFromString("places"));
		db.write(account, people, record("Ann", "Kyoto"));
		db.write(account, people, record("Ben", "Osaka"));
		db.write(account, places, record("Tower", "Kyoto"));
		try {
			// A record database has no preset folders, so any preset code fails with
			// IncorrectData.
			db.getPresetDestination(1);
			fail("a record database has no preset folder");
		} catch (IncorrectData expected) {
		}

		// Matching by example: Ann with a null city selects only Ann's record, so the test expects
		// a null field to put no limit on the match.
		IRecordObject[] anns = db.getDataSet(account, people, record("Ann", null));
		assertEquals(1, anns.length);
		IRecordObject ann = anns[0];
		assertEquals("Kyoto", ann.getFieldSet().get("city"));

		// The pauses place between strictly after the first writes and before the rewrite, so the
		// date search from it finds only Ann. The test relies on a write dating the record when it
		// is written.
		Thread.sleep(5);
		Date between = new Date();
		Thread.sleep(5);
		BasicRecordObject moved = new BasicRecordObject();
		moved.setFieldSet(fields("Ann", "Nara"));
		// Because it carries Ann's index, this write replaces her record, and the city read back
		// as Nara confirms it.
		moved.setOid(new BasicObjectIndex(ann.getOid().getIndex()));
		db.write(account, people, moved);
		assertEquals("Nara", db.read(account, people, new BasicObjectIndex(ann.getOid().getIndex())).getFieldSet().get("city"));
		IRecordObject[] rewritten = db.searchByDate(account, people, between);
		assertEquals(1, rewritten.length);
		assertEquals("Ann", name(rewritten[0]));

		SearchConditionCollection conditions = new SearchConditionCollection();
		HashMap inOsaka = new HashMap();
		inOsaka.put("city", "Osaka");
		// The string condition holds a field map; city Osaka selects only Ben.
		conditions.add(new DBSearchCondition(DBSearchCondition.CONDITION_TYPE_STRING, inOsaka));
		SearchFormulaBaseImpl formula = new SearchFormulaBaseImpl(people, null, conditions);
		IRecordObject[] found = db.search(account, formula);
		assertEquals(1, found.length);
		assertEquals("Ben", name(found[0]));
		// getUniqueIndexes takes the same formula but returns only oids: the same index as the
		// search hit, with an empty field set.
		IRecordObject[] indexes = db.getUniqueIndexes(account, formula);
		assertEquals(1, indexes.length);
		assertEquals(found[0].getOid().getIndex(), indexes[0].getOid().getIndex());
		assertTrue(indexes[0].getFieldSet().isEmpty());

		// Listing from people returns every folder of the crm database, people first, then places.
		FolderMetadata[] folders = db.getFolders(account, people);
		assertEquals(2, folders.length);
		assertEquals("people", folders[0].getFolderName());
		assertEquals("places", folders[1].getFolderName());

		IObjectIndex ben = found[0].getOid();
		db.delete(account, people, ben);
		try {
			db.read(account, people, ben);
			fail("deleted");
		} catch (DataNotFound expected) {
		}
		try {
			// A second delete of the same oid also throws DataNotFound.
			db.delete(account, people, ben);
			fail("deleted");
		} catch (DataNotFound expected) {
		}

		// a base command sent as the store's own command
		db.getProtocol().functionCall(new DBStoreCmd(account, SimpleDBStoreImpl.class.getName(), CmdBase.getName, null));
		// Sent under the DB store's class name, the base getName command answers with a single
		// record whose name field is the store name, db.
		assertEquals("db", db.getProtocol().getReturnSingle().getFieldSet().get("name"));
	}
}
