/*
 * Declares the task store operations on top of IStore. Each call takes the caller's account data
 * and reads, creates, updates or deletes ITaskDTO records. Records are addressed by IObjectIndex,
 * and failures are reported through the declared checked exceptions.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.IncorrectStore;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.exception.ServerDown;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

public interface ITaskStore extends IStore {
    /**
     * This is the destination type code for the user's default task folder.
     */
    public final static int DEST_TYPE_DEFAULT_TASK_FOLDER = 1;

    /**
     * Unlike the schedule store, listing all tasks needs no date argument.
     */
    public ITaskDTO[] getAllTasks(IAccountData auth_data)
	throws NoSuchRights, ServerDown,
	DataNotFound, IncorrectStore,
	IncorrectData, HandleException;

    /**
     * This fetches only the tasks tied to the given date.
     */
    public ITaskDTO[] getTasksByDate(IAccountData auth_data, Date date)
	throws NoSuchRights, ServerDown,
	DataNotFound, IncorrectStore,
	IncorrectData, HandleException;

    public ITaskDTO getTaskByOID(IAccountData auth_data, IObjectIndex object_index)
	throws ServerDown, NoSuchRights,
	DataNotFound, IncorrectData,
	HandleException;

    /**
     * Creation returns the stored IRecordObject instead of the passed-in DTO.
     */
    public IRecordObject createNewTask(IAccountData auth_data, ITaskDTO td)
	throws IncorrectData, NoSuchRights,
	DataNotFound, IncorrectStore,
	ServerDown,
	HandleException;

    public void updateTask(IAccountData auth_data, ITaskDTO td)
	throws ServerDown, NoSuchRights,
	DataNotFound, IncorrectData,
	HandleException;

    public void deleteTask(IAccountData auth_data, IObjectIndex object_index)
	throws ServerDown, NoSuchRights,
	DataNotFound, IncorrectData,
	HandleException;
}
