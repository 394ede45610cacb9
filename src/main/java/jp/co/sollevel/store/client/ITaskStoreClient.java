/*
 * Declares task operations on top of the common store client. Creating a task returns an
 * IRecordObject, and reads return ITaskDTO values by date, by object index or all at once.
 */
package jp.co.sollevel.store.client;

import java.util.Date;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.pim.ITaskDTO;

/*****
 *	ITaskStoreClient <br>
 *  <br>
 */
public interface ITaskStoreClient extends IStoreClient {

	/**
	 * Its value 1 is also used by the default-folder constants of the other store client
	 * interfaces.
	 */
	public static final int DEST_TYPE_DEFAULT_TASK_FOLDER = 1;  // 通常はこれ

	/***** 新しくタスクを作成する */
	public IRecordObject createNewTask(ITaskDTO task) throws Exception;

	/***** 指定した日付のタスクを取得する */
	public ITaskDTO[] getTasksByDate(Date startDate) throws Exception;

	/***** 指定したIDのタスクの更新を行う */
	public void updateTask(ITaskDTO task) throws Exception;

	/***** 指定したIDのタスクを取得する */
	public ITaskDTO getTaskByOID(IObjectIndex oid) throws Exception;

	/***** 指定したIDのタスクを削除する */
	public void deleteTask(IObjectIndex oid) throws Exception;

	/***** すべてのタスクを取得する */
	public ITaskDTO[] getAllTasks() throws Exception;
}
