package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.SimpleStoreImpl;
import jp.co.sollevel.user.IAccountData;

/**
 * ITaskStore の実装: the account's tasks, kept in its default task folder.
 */
public class SimpleTaskStoreImpl extends SimpleStoreImpl implements ITaskStore {

	public SimpleTaskStoreImpl() {
		super("jp.co.sollevel.store.client.TaskStoreClient", EnumStoreType.SERVER_TYPE_TASK, "task",
			new String[] { "task" });
	}

	public ITaskDTO[] getAllTasks(IAccountData auth_data) throws HandleException {
		return (ITaskDTO[])records(folderKey(auth_data, null)).toArray(new ITaskDTO[0]);
	}

	/**
	 * The tasks dated at or after date.
	 */
	public ITaskDTO[] getTasksByDate(IAccountData auth_data, Date date) throws HandleException {
		return (ITaskDTO[])recordsBetween(folderKey(auth_data, null), date, null).toArray(new ITaskDTO[0]);
	}

	public ITaskDTO getTaskByOID(IAccountData auth_data, IObjectIndex object_index) throws HandleException {
		return (ITaskDTO)read(auth_data, null, object_index);
	}

	/**
	 * Keeps td with a new oid and returns it.
	 */
	public IRecordObject createNewTask(IAccountData auth_data, ITaskDTO td) throws HandleException {
		if (td != null)
			td.setOid(newOid());
		return store(folderKey(auth_data, null), td, false);
	}

	/**
	 * Replaces the stored task of the same oid.
	 */
	public void updateTask(IAccountData auth_data, ITaskDTO td) throws HandleException {
		store(folderKey(auth_data, null), td, true);
	}

	public void deleteTask(IAccountData auth_data, IObjectIndex object_index) throws HandleException {
		delete(auth_data, null, object_index);
	}
}
