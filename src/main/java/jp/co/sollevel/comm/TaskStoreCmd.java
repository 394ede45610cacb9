/*
 * Maps task-store operations onto command tags. getRetType classifies a tag, and the matching run
 * method casts the remote class to ITaskStore and calls it with the account data and, where
 * needed, the value under "param1". CmdBase classifies its own tags before this class does, and
 * runSingle falls back to it for tags not listed here.
 */
package jp.co.sollevel.comm;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.pim.ITaskDTO;
import jp.co.sollevel.store.pim.ITaskStore;
import jp.co.sollevel.user.IAccountData;

public class TaskStoreCmd extends CmdBase {

  protected TaskStoreCmd() {
    super();
  }

  /**
   * These are identity tags matched with ==. getTaskByOID and deleteTask take an IObjectIndex,
   * while createNewTask and updateTask take an ITaskDTO.
   */
  public static final TaskStoreCmd createNewTask   = new TaskStoreCmd();
  public static final TaskStoreCmd getTasksByDate  = new TaskStoreCmd();
  public static final TaskStoreCmd updateTask      = new TaskStoreCmd();
  public static final TaskStoreCmd getTaskByOID    = new TaskStoreCmd();
  public static final TaskStoreCmd deleteTask      = new TaskStoreCmd();
  public static final TaskStoreCmd getAllTasks     = new TaskStoreCmd();

	public TaskStoreCmd(IAccountData accData,
											String remoteClassName,
											CmdBase cmd,
											HashMap params) {
		super(accData, remoteClassName, cmd, params);
	}

	/**
	 * The base classification wins. Its HandleException is ignored so that this class's lists are
	 * tried next, and an unlisted tag raises "unknown cmd type.".
	 */
	public int getRetType() throws HandleException {
		try {
			return super.getRetType();
		} catch(HandleException ex) {}

		if((this.cmd == deleteTask) || (this.cmd == updateTask)) {
			return RET_VOID;
		} else if((this.cmd == getAllTasks) || (this.cmd == getTasksByDate)) {
			return RET_MULTI;
		} else if((this.cmd == createNewTask) || (this.cmd == getTaskByOID)) {
			return RET_SINGLE;
		}

		throw new HandleException("unknown cmd type.");
	}

  /**
   * Serves only the commands mapped to RET_MULTI in getRetType.
   */
  public IRecordObject[] runMulti() throws HandleException {
    IRecordObject[] rc = null;
    ITaskStore remoteClass = (ITaskStore)this.getRemoteClass();

    if (cmd == getTasksByDate) {
      Date param1 = (Date)params.get("param1");
      rc = remoteClass.getTasksByDate(accData, param1);
    }
    else if (cmd == getAllTasks) {
      // getAllTasks needs nothing beyond the account data, so the parameter map is not read for
      // this tag.
      rc = remoteClass.getAllTasks(accData);
    }
    else {
      throw new HandleException("unknown cmd type.");
    }

    return rc;
  }

  public IRecordObject runSingle() throws Exception {
    IRecordObject rc = null;
    ITaskStore remoteClass = (ITaskStore)this.getRemoteClass();

    if (cmd == createNewTask) {
      ITaskDTO param1 = (ITaskDTO)params.get("param1");
      rc = remoteClass.createNewTask(accData, param1);
    }
    else if (cmd == getTaskByOID) {
      IObjectIndex param1 = (IObjectIndex)params.get("param1");
      rc = remoteClass.getTaskByOID(accData, param1);
    }
    else {
      // Unlisted tags reach CmdBase.runSingle instead of throwing here.
      rc = super.runSingle();
    }

    return rc;
  }

  public void runVoid() throws HandleException {
    ITaskStore remoteClass = (ITaskStore)this.getRemoteClass();

    if (cmd == deleteTask) {
      IObjectIndex param1 = (IObjectIndex)params.get("param1");
      remoteClass.deleteTask(accData, param1);
    }
    else if (cmd == updateTask) {
      ITaskDTO param1 = (ITaskDTO)params.get("param1");
      remoteClass.updateTask(accData, param1);
    }
    else {
      throw new HandleException("unknown cmd type.");
    }
  }
}
