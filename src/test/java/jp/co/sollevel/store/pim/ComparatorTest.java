/*
 * Checks that the memo, task and schedule comparators order two items on each listed sort key,
 * ascending when built with false and descending when built with true. Every compared field is
 * smaller in the low item, so whichever key is chosen gives the same expected order.
 */
package jp.co.sollevel.store.pim;

import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import org.junit.Test;

public class ComparatorTest {

	/** low sorts first forward, high first reversed */
	private static void assertSorts(Comparator forward, Comparator reversed, Object low, Object high) {
		// Putting high first makes the forward sort move low to the front. The reversed sort then
		// starts from that sorted array and must move high back.
		Object[] items = { high, low };
		Arrays.sort(items, forward);
		assertSame(low, items[0]);
		Arrays.sort(items, reversed);
		assertSame(high, items[0]);
	}

	private static BasicMemoDTO memo(String text, long date) {
		BasicMemoDTO memo = new BasicMemoDTO();
		memo.setSubject(text);
		memo.setBody(text);
		memo.setDate(new Date(date));
		return memo;
	}

	private static BasicTaskDTO task(String text, long date) {
		BasicTaskDTO task = new BasicTaskDTO();
		task.setSubject(text);
		task.setBody(text);
		task.setDate(new Date(date));
		return task;
	}

	/**
	 * The end is always one second after the start, so sorting on the end date orders the pair the
	 * same way as sorting on the start date.
	 */
	private static BasicScheduleDTO schedule(String subject, long start) {
		BasicScheduleDTO schedule = new BasicScheduleDTO();
		schedule.setSubject(subject);
		schedule.setStartDate(new Date(start));
		schedule.setEndDate(new Date(start + 1000));
		return schedule;
	}

	@Test
	public void memosSortOnEachKey() {
		int[] keys = { IMemoDTOComparator.SUBJECT, IMemoDTOComparator.BODY, IMemoDTOComparator.UPDATEDATE };
		for (int i = 0; i < keys.length; i++)
			assertSorts(new IMemoDTOComparator(keys[i], false), new IMemoDTOComparator(keys[i], true),
				memo("a", 1000), memo("b", 2000));
	}

	@Test
	public void tasksSortOnEachKey() {
		int[] keys = { ITaskDTOComparator.SUBJECT, ITaskDTOComparator.BODY, ITaskDTOComparator.TASKDATE };
		for (int i = 0; i < keys.length; i++)
			assertSorts(new ITaskDTOComparator(keys[i], false), new ITaskDTOComparator(keys[i], true),
				task("a", 1000), task("b", 2000));
	}

	@Test
	public void schedulesSortOnEachKey() {
		int[] keys = { IScheduleDTOComparator.SUBJECT, IScheduleDTOComparator.STARTDATETIME,
			IScheduleDTOComparator.ENDDATETIME };
		for (int i = 0; i < keys.length; i++)
			assertSorts(new IScheduleDTOComparator(keys[i], false), new IScheduleDTOComparator(keys[i], true),
				schedule("a", 1000), schedule("b", 2000));
	}
}
