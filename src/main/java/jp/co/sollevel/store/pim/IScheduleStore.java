/*
 * Declares the operations a schedule store offers on top of IStore. Every call takes the caller's
 * account data as its first argument. Schedules travel as IScheduleDTO objects, and single records
 * are addressed by an IObjectIndex. Failures surface as the checked exceptions each signature
 * declares.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.IncorrectStore;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.exception.SearchConditionFailed;
import jp.co.sollevel.exception.ServerDown;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

public interface IScheduleStore extends IStore {
    /**
     * These are destination type codes, 1 and 2, that separate the user's default schedule folder
     * from another user's schedule box.
     */
    public final static int DEST_TYPE_DEFAULT_SCHEDULE_FOLDER = 1;
    public final static int DEST_TYPE_OTHERS_SCHEDULEBOX = 2;

    /**
     * This returns every schedule tied to the given date, where the earlier variant only needs a
     * date and no search formula.
     */
    public IScheduleDTO[] getAllSchedules(IAccountData auth_data, Date target_date)
	throws NoSuchRights, ServerDown,
	DataNotFound, IncorrectStore,
	IncorrectData, HandleException;

    /**
     * The selection is described by an ISearchFormula, and this is the only schedule call that can
     * also throw SearchConditionFailed.
     */
    public IScheduleDTO[] searchSchedules(IAccountData auth_data, ISearchFormula search_formula)
	throws IncorrectData, NoSuchRights,
	ServerDown, DataNotFound,
	IncorrectStore,
	SearchConditionFailed,
	HandleException;

    /**
     * The parameter name implies the date marks the start of a week.
     */
    public IScheduleDTO[] getSchedulesByDate(IAccountData auth_data, Date week_start_date)
	throws NoSuchRights, ServerDown,
	DataNotFound, IncorrectStore,
	IncorrectData, HandleException;

    public IScheduleDTO getSchedule(IAccountData auth_data, IObjectIndex oid)
	throws ServerDown, NoSuchRights,
	DataNotFound, IncorrectData,
	HandleException;

    /**
     * Creation hands back the stored IRecordObject rather than the DTO that was passed in.
     */
    public IRecordObject createNewSchedule(IAccountData auth_data, IScheduleDTO schedule)
	throws IncorrectData, NoSuchRights,
	DataNotFound, IncorrectStore,
	ServerDown,
	HandleException;

    public void updateSchedule(IAccountData auth_data, IScheduleDTO schedule)
	throws ServerDown, NoSuchRights,
	DataNotFound, IncorrectData,
	HandleException;

    public void deleteSchedule(IAccountData auth_data, IObjectIndex object_index)
	throws ServerDown, NoSuchRights,
	DataNotFound, IncorrectData,
	HandleException;

    /**
     * This reports whether the given schedule duplicates one already held, without storing
     * anything.
     */
    public boolean isDuplicateSchedule(IAccountData auth_data, IScheduleDTO schedule)
	throws NoSuchRights, ServerDown,
	DataNotFound, IncorrectData,
	HandleException;

    /**
     * This reports whether the schedule is acceptable, apart from the duplicate check above.
     */
    public boolean isValidSchedule(IAccountData auth_data, IScheduleDTO schedule)
	throws ServerDown, NoSuchRights,
	DataNotFound, IncorrectData,
	HandleException;
}
