package jp.co.sollevel.store.client;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.comm.TaskStoreCmd;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.pim.ITaskDTO;

/**
 * タスクストアのクライアント
 *
 *
 */
public class TaskStoreClient
	extends StoreClient
	implements ITaskStoreClient
{

	/**
	 * The commands of this client run against SimpleTaskStoreImpl.
	 */
	public TaskStoreClient() {
		remoteClassName = "jp.co.sollevel.store.pim.SimpleTaskStoreImpl";
	}
	/**
	 * 新しいタスクを作成する
	 * @param taskDTO タスクDTO
	 * @return 新しいタスクのOID
	 * @throws Exception エラー
	 */
	public IRecordObject createNewTask(
			ITaskDTO taskDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", taskDTO );


		TaskStoreCmd cmd = new TaskStoreCmd(
				userAccount,
				remoteClassName,
				TaskStoreCmd.createNewTask,
				params
			);
		// The reply is read from the protocol after this call, so the call must come first.
		protocol.functionCall( cmd );
		// The new task comes back as the whole reply record; no OID is extracted here.
		return protocol.getReturnSingle();
	}



	/**
	 * 指定日付のタスクを取得する
	 * @param date 日付
	 * @return TaskDTO配列
	 * @throws Exception エラー
	 */
	public ITaskDTO[] getTasksByDate(
			Date date
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", date);


		TaskStoreCmd cmd = new TaskStoreCmd(
				userAccount,
				remoteClassName,
				TaskStoreCmd.getTasksByDate,
				params
			);
		protocol.functionCall( cmd );
		// The cast needs the returned array's runtime type to be ITaskDTO[]; otherwise
		// ClassCastException is thrown.
		return (ITaskDTO[])protocol.getReturnMulti();
	}
	
	/**
	 * タスク情報を更新する
	 * @param taskDTO 更新するタスク
	 * @throws Exception エラー
	 */
	public void updateTask(
			ITaskDTO taskDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", taskDTO);


		TaskStoreCmd cmd = new TaskStoreCmd(
				userAccount,
				remoteClassName,
				TaskStoreCmd.updateTask,
				params
			);
		// Nothing is read back; a failed update reaches the caller only as an exception.
		protocol.functionCall( cmd );
	}

	/**
	 * OIDからタスクを取得する
	 * @param oid タスクのID
	 * @return タスクのDTO
	 * @throws Exception エラー
	 */
	public ITaskDTO getTaskByOID(
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", oid);


		TaskStoreCmd cmd = new TaskStoreCmd(
				userAccount,
				remoteClassName,
				TaskStoreCmd.getTaskByOID,
				params
			);
		protocol.functionCall( cmd );
		// A null reply passes the cast and is returned as null.
		return (ITaskDTO)protocol.getReturnSingle();
	}

	/**
	 * タスクを削除する
	 * @param oid オブジェクトID
	 * @throws Exception エラー
	 */
	public void deleteTask(
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", oid);


		TaskStoreCmd cmd = new TaskStoreCmd(
				userAccount,
				remoteClassName,
				TaskStoreCmd.deleteTask,
				params
			);
		protocol.functionCall( cmd );
	}
		
	
	/**
	 * すべてのタスクを取得する
	 * @return タスクDTOの配列
	 * @throws Exception エラー
	 */
	public ITaskDTO[] getAllTasks(
	)
	throws Exception
	{
		// getAllTasks takes no arguments, so an empty map is sent.
		HashMap params = new HashMap();
		

		TaskStoreCmd cmd = new TaskStoreCmd(
				userAccount,
				remoteClassName,
				TaskStoreCmd.getAllTasks,
				params
			);
		protocol.functionCall( cmd );
		return (ITaskDTO[])protocol.getReturnMulti();
	}

}
