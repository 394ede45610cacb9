package jp.co.sollevel.store.pim;

import java.util.Date;
import java.util.Vector;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.SearchCondition;
import jp.co.sollevel.store.SimpleStoreImpl;
import jp.co.sollevel.store.client.ScheduleSearchCondition;
import jp.co.sollevel.user.IAccountData;

/**
 * IScheduleStore の実装: the account's schedules in its default schedule folder; code 2 is the
 * other people's schedule box, a folder of its own.
 */
public class SimpleScheduleStoreImpl extends SimpleStoreImpl implements IScheduleStore {

	private static final long DAY = 24L * 60 * 60 * 1000;

	public SimpleScheduleStoreImpl() {
		super("jp.co.sollevel.store.client.ScheduleStoreClient", EnumStoreType.SERVER_TYPE_SCHEDULE,
			"schedule", new String[] { "schedule", "others" });
		conditionClass = ScheduleSearchCondition.class;
	}

	private static IScheduleDTO[] schedules(Vector records) {
		return (IScheduleDTO[])records.toArray(new IScheduleDTO[0]);
	}

	/**
	 * The schedules starting at or after target_date.
	 */
	public IScheduleDTO[] getAllSchedules(IAccountData auth_data, Date target_date) throws HandleException {
		return schedules(recordsBetween(folderKey(auth_data, null), target_date, null));
	}

	public IScheduleDTO[] searchSchedules(IAccountData auth_data, ISearchFormula search_formula)
			throws HandleException {
		return schedules(matching(auth_data, search_formula));
	}

	/**
	 * The schedules starting within 7 days from week_start_date.
	 */
	public IScheduleDTO[] getSchedulesByDate(IAccountData auth_data, Date week_start_date)
			throws HandleException {
		return schedules(recordsBetween(folderKey(auth_data, null), week_start_date,
			new Date(week_start_date.getTime() + 7 * DAY)));
	}

	public IScheduleDTO getSchedule(IAccountData auth_data, IObjectIndex oid) throws HandleException {
		return (IScheduleDTO)read(auth_data, null, oid);
	}

	/**
	 * Keeps schedule with a new oid and returns it.
	 */
	public IRecordObject createNewSchedule(IAccountData auth_data, IScheduleDTO schedule) throws HandleException {
		if (schedule != null)
			schedule.setOid(newOid());
		return store(folderKey(auth_data, null), schedule, false);
	}

	/**
	 * Replaces the stored schedule of the same oid.
	 */
	public void updateSchedule(IAccountData auth_data, IScheduleDTO schedule) throws HandleException {
		store(folderKey(auth_data, null), schedule, true);
	}

	public void deleteSchedule(IAccountData auth_data, IObjectIndex object_index) throws HandleException {
		delete(auth_data, null, object_index);
	}

	/**
	 * Whether another schedule of the account (another oid) overlaps schedule: each starts before
	 * the other ends.
	 */
	public boolean isDuplicateSchedule(IAccountData auth_data, IScheduleDTO schedule) throws HandleException {
		Vector others = records(folderKey(auth_data, null));
		for (int i = 0; i < others.size(); i++) {
			IScheduleDTO other = (IScheduleDTO)others.get(i);
			if (schedule.getOid() != null && other.getOid().getIndex().equals(schedule.getOid().getIndex()))
				continue;
			if (hasDates(other) && hasDates(schedule)
					&& schedule.getStartDate().before(other.getEndDate())
					&& other.getStartDate().before(schedule.getEndDate()))
				return true;
		}
		return false;
	}

	/**
	 * Start and end are set, and the end is not before the start.
	 */
	public boolean isValidSchedule(IAccountData auth_data, IScheduleDTO schedule) {
		return hasDates(schedule) && !schedule.getEndDate().before(schedule.getStartDate());
	}

	private static boolean hasDates(IScheduleDTO schedule) {
		return schedule.getStartDate() != null && schedule.getEndDate() != null;
	}

	/**
	 * Account name: the user id equals it; single date: starts within 24 hours from it; oid: that
	 * schedule.
	 */
	protected boolean matches(IRecordObject record, SearchCondition condition) {
		IScheduleDTO schedule = (IScheduleDTO)record;
		Object value = condition.getValue();
		if (condition.getType() == ScheduleSearchCondition.CONDITION_TYPE_ACCOUNTNAME)
			return value.equals(schedule.getUserId());
		if (condition.getType() == ScheduleSearchCondition.CONDITION_TYPE_SINGLEDATE) {
			Date day = (Date)value;
			Date start = schedule.getStartDate();
			return start != null && !start.before(day) && start.getTime() < day.getTime() + DAY;
		}
		return ((IObjectIndex)value).getIndex().equals(schedule.getOid().getIndex());
	}
}
