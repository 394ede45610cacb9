/*
 * Tests the schedule store on a timeline of whole hours after a fixed base instant, so offsets
 * such as 24 or 240 mean one day or ten days later. One test creates schedules and finds them by
 * oid, by start bound, by day and by search conditions, then updates and deletes them. The other
 * test checks validity and overlap detection.
 */
package jp.co.sollevel.store.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import jp.co.sollevel.Services;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.store.BasicObjectIndex;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.SearchCondition;
import jp.co.sollevel.store.SearchConditionCollection;
import jp.co.sollevel.store.SearchFormulaBaseImpl;
import jp.co.sollevel.store.client.IScheduleStoreClient;
import jp.co.sollevel.store.client.ScheduleSearchCondition;

import org.junit.Test;

public class ScheduleStoreTest {

	/**
	 * A fixed instant in epoch milliseconds, so every schedule falls on a predictable hour; at(n)
	 * is n hours after it.
	 */
	private static final long BASE = 1700000000000L;
	private static final long HOUR = 60 * 60 * 1000L;

	private static Date at(long hours) {
		return new Date(BASE + hours * HOUR);
	}

	private static BasicScheduleDTO schedule(String subject, long start, long end) {
		BasicScheduleDTO schedule = new BasicScheduleDTO();
		schedule.setSubject(subject);
		schedule.setStartDate(at(start));
		schedule.setEndDate(at(end));
		return schedule;
	}

	/**
	 * Wraps one condition of the given type and value in a collection and a formula whose other
	 * two arguments are null, then runs the schedule search.
	 */
	private static IScheduleDTO[] search(IScheduleStoreClient client, SearchCondition type, Object value)
			throws Exception {
		SearchConditionCollection conditions = new SearchConditionCollection();
		conditions.add(new ScheduleSearchCondition(type, value));
		return client.searchSchedules(new SearchFormulaBaseImpl(null, null, conditions));
	}

	/**
	 * Joins the subjects with single spaces in result order, which makes order part of each
	 * assertion.
	 */
	private static String subjects(IScheduleDTO[] schedules) {
		String text = "";
		for (int i = 0; i < schedules.length; i++)
			text += schedules[i].getSubject() + " ";
		return text.trim();
	}

	@Test
	public void schedulesAreCreatedFoundUpdatedAndDeleted() throws Exception {
		IScheduleStoreClient client = (IScheduleStoreClient)Services.open("schedule-user", "schedule");
		BasicScheduleDTO first = schedule("first", 0, 1);
		first.setUserId("schedule-user");
		IObjectIndex firstOid = client.createNewSchedule(first).getOid();
		BasicScheduleDTO second = schedule("second", 30, 31);
		second.setUserId("schedule-user");
		IObjectIndex secondOid = client.createNewSchedule(second).getOid();
		// This schedule has no user id set, and the account-name search below does not return it.
		client.createNewSchedule(schedule("later", 240, 241));

		assertEquals("first", client.getSchedule(new BasicObjectIndex(firstOid.getIndex())).getSubject());
		// Listing from hour 20 drops first, which runs from hour 0 to 1, and keeps second at hour
		// 30 and later at hour 240.
		assertEquals("second later", subjects(client.getAllSchedules(at(20))));
		// A by-date query at hour 0 matches first and second, which start at hours 0 and 30, but
		// not later at hour 240.
		assertEquals("first second", subjects(client.getSchedulesByDate(at(0))));

		assertEquals("first second", subjects(search(client, ScheduleSearchCondition.CONDITION_TYPE_ACCOUNTNAME,
			"schedule-user")));
		// The single-date search at hour 24 matches only second, which starts at hour 30.
		assertEquals("second", subjects(search(client, ScheduleSearchCondition.CONDITION_TYPE_SINGLEDATE, at(24))));
		assertEquals("first", subjects(search(client, ScheduleSearchCondition.CONDITION_TYPE_OID,
			new BasicObjectIndex(firstOid.getIndex()))));

		BasicScheduleDTO moved = schedule("moved", 2, 3);
		// Reusing the first oid makes the update replace that schedule instead of adding a new
		// one.
		moved.setOid(firstOid);
		client.updateSchedule(moved);
		assertEquals("moved", client.getSchedule(firstOid).getSubject());

		client.deleteSchedule(secondOid);
		try {
			client.getSchedule(secondOid);
			fail("deleted");
		} catch (DataNotFound expected) {
		}
	}

	@Test
	public void schedulesAreCheckedForValidityAndOverlap() throws Exception {
		IScheduleStoreClient client = (IScheduleStoreClient)Services.open("check-user", "schedule");
		BasicScheduleDTO stored = schedule("stored", 10, 12);
		// A schedule is accepted here, while one whose end comes before its start, or one with no
		// end date, is rejected.
		assertTrue(client.isValidSchedule(stored));
		assertFalse(client.isValidSchedule(schedule("backwards", 12, 10)));
		BasicScheduleDTO open = schedule("open", 10, 12);
		open.setEndDate(null);
		assertFalse(client.isValidSchedule(open));

		client.createNewSchedule(stored);
		// Against the stored 10-to-12 schedule, 11-to-13 overlaps, 12-to-13 only touches at hour
		// 12 and is not a duplicate, and 20-to-21 lies apart. Passing the stored schedule itself
		// is not reported as a duplicate.
		assertTrue(client.isDuplicateSchedule(schedule("overlapping", 11, 13)));
		assertFalse(client.isDuplicateSchedule(schedule("touching", 12, 13)));
		assertFalse(client.isDuplicateSchedule(schedule("apart", 20, 21)));
		assertFalse(client.isDuplicateSchedule(stored));
	}
}
