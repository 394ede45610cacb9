/*
 * Runs create, read, update and delete round trips against the memo and task stores, each opened
 * for its own user name. Stored items are found by listing them all, by a date bound, and by an
 * oid rebuilt from its index string. Updates start from a copy of a stored DTO, while a fresh DTO
 * is rejected. The tests also check the errors: DataNotFound for unknown or deleted items,
 * IncorrectData for a null memo, and NoSuchRights when a logged-in user has no account for the
 * service.
 */
package jp.co.sollevel.store.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.Date;

import jp.co.sollevel.Services;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.exm.SimpleExMImpl;
import jp.co.sollevel.store.BasicObjectIndex;
import jp.co.sollevel.store.client.IMemoStoreClient;
import jp.co.sollevel.store.client.ITaskStoreClient;

import org.junit.Test;

public class MemoTaskStoreTest {

	@Test
	public void memosAreCreatedReadUpdatedAndDeleted() throws Exception {
		IMemoStoreClient memos = (IMemoStoreClient)Services.open("memo-user", "memo");
		BasicMemoDTO draft = new BasicMemoDTO();
		draft.setSubject("first");
		draft.setDate(new Date(1000));
		// The returned memo, not the draft, carries the oid the store assigned; the two oids must
		// differ.
		IMemoDTO first = (IMemoDTO)memos.createNewMemo(draft);
		draft = new BasicMemoDTO();
		draft.setSubject("second");
		draft.setDate(new Date(5000));
		IMemoDTO second = (IMemoDTO)memos.createNewMemo(draft);
		assertFalse(first.getOid().getIndex().equals(second.getOid().getIndex()));

		IMemoDTO[] all = memos.getAllMemos();
		assertEquals(2, all.length);
		// The memo created first, with the earlier date, is listed first.
		assertEquals("first", all[0].getSubject());
		// With dates of 1000 and 5000 ms, a bound of 3000 keeps only the second memo.
		IMemoDTO[] recent = memos.getMemosByDate(new Date(3000));
		assertEquals(1, recent.length);
		assertEquals("second", recent[0].getSubject());

		BasicMemoDTO changed = new BasicMemoDTO(first);
		changed.setSubject("changed");
		memos.updateMemo(changed);
		assertEquals("changed", memos.getMemoByOID(new BasicObjectIndex(first.getOid().getIndex())).getSubject());
		try {
			// A new DTO has no stored counterpart, so updating it raises DataNotFound.
			memos.updateMemo(new BasicMemoDTO());
			fail("never stored");
		} catch (DataNotFound expected) {
		}
		try {
			memos.createNewMemo(null);
			fail("no memo");
		} catch (IncorrectData expected) {
		}

		memos.deleteMemo(first.getOid());
		assertEquals(1, memos.getAllMemos().length);
		try {
			memos.getMemoByOID(first.getOid());
			fail("deleted");
		} catch (DataNotFound expected) {
		}
	}

	@Test
	public void aUserWithoutAnAccountForTheServiceHasNoRights() throws Exception {
		SimpleExMImpl exm = Services.login("no-account");
		// Logging in and getting the store both succeed; the missing account shows up only on the
		// first data call.
		IMemoStoreClient memos = (IMemoStoreClient)exm.getStore(exm.getServiceInfo("memo"));
		try {
			memos.getAllMemos();
			fail("no account");
		} catch (NoSuchRights expected) {
		}
	}

	@Test
	public void tasksAreCreatedReadUpdatedAndDeleted() throws Exception {
		ITaskStoreClient tasks = (ITaskStoreClient)Services.open("task-user", "task");
		BasicTaskDTO draft = new BasicTaskDTO();
		draft.setSubject("first");
		draft.setDate(new Date(1000));
		ITaskDTO first = (ITaskDTO)tasks.createNewTask(draft);
		draft = new BasicTaskDTO();
		draft.setSubject("second");
		draft.setDate(new Date(5000));
		tasks.createNewTask(draft);

		assertEquals(2, tasks.getAllTasks().length);
		ITaskDTO[] recent = tasks.getTasksByDate(new Date(3000));
		assertEquals(1, recent.length);
		assertEquals("second", recent[0].getSubject());

		BasicTaskDTO changed = new BasicTaskDTO(first);
		changed.setPriority(3);
		tasks.updateTask(changed);
		// The priority change is read back through a new BasicObjectIndex built from the index
		// string, not through the original oid object.
		assertEquals(3, tasks.getTaskByOID(new BasicObjectIndex(first.getOid().getIndex())).getPriority());

		tasks.deleteTask(first.getOid());
		assertEquals(1, tasks.getAllTasks().length);
		try {
			// Deleting the same task a second time fails.
			tasks.deleteTask(first.getOid());
			fail("deleted");
		} catch (DataNotFound expected) {
		}
	}
}
