/*
 * Wraps schedule-store operations as command objects. Each static instance is a command tag. A
 * working instance is built from account data, a remote class name, one tag and a parameter map,
 * and is then dispatched by the shape of its result. Callers ask getRetType whether runVoid,
 * runMulti or runSingle applies, then call that method. Each run method compares the held tag by
 * reference against the static instances, casts the remote class to IScheduleStore, and passes the
 * account data plus the value stored under "param1".
 */
package jp.co.sollevel.comm;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.BasicRecordObject;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.pim.IScheduleDTO;
import jp.co.sollevel.store.pim.IScheduleStore;
import jp.co.sollevel.user.IAccountData;

public class ScheduleStoreCmd extends CmdBase {

  protected ScheduleStoreCmd() {
    super();
  }

  /**
   * Command tags are compared by identity, not by value, so every tag needs its own instance here.
   * A new tag also needs an entry in getRetType and in the run method of the matching shape.
   */
  public static final ScheduleStoreCmd createNewSchedule = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd deleteSchedule = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd getAllSchedules = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd getSchedule = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd getSchedulesByDate = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd isDuplicateSchedule = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd isValidSchedule = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd searchSchedules = new ScheduleStoreCmd();
  public static final ScheduleStoreCmd updateSchedule = new ScheduleStoreCmd();

	public ScheduleStoreCmd(IAccountData accData,
													String remoteClassName,
													CmdBase cmd,
													HashMap params) {
		super(accData, remoteClassName, cmd, params);
	}

	/**
	 * The base class classifies first. A HandleException from it is swallowed and the tag is then
	 * looked up in this class's three lists. A tag in none of them fails with "unknown cmd type.".
	 */
	public int getRetType() throws HandleException {
		try {
			return super.getRetType();
		} catch(HandleException ex) {}

		if((this.cmd == deleteSchedule) ||
       (this.cmd == updateSchedule)) {
			return RET_VOID;
		} else if((this.cmd == searchSchedules) ||
              (this.cmd == getSchedulesByDate) ||
              (this.cmd == getAllSchedules)) {
			return RET_MULTI;
		} else if((this.cmd == createNewSchedule) ||
              (this.cmd == isDuplicateSchedule) ||
              (this.cmd == isValidSchedule) ||
              (this.cmd == getSchedule)) {
			return RET_SINGLE;
    }

		throw new HandleException("unknown cmd type.");

	}

  /**
   * Handles exactly the commands that getRetType maps to RET_MULTI. Keep both lists in step when
   * adding a command.
   */
  public IRecordObject[] runMulti() throws HandleException {
    IRecordObject[] rc = null;
    IScheduleStore remoteClass = (IScheduleStore)this.getRemoteClass();

    if (cmd == searchSchedules) {
      ISearchFormula param1 = (ISearchFormula)params.get("param1");
      rc = remoteClass.searchSchedules(accData, param1);
    }
    else if (cmd == getSchedulesByDate) {
      Date param1 = (Date)params.get("param1");
      rc = remoteClass.getSchedulesByDate(accData, param1);
    }
    else if (cmd == getAllSchedules) {
      Date param1 = (Date)params.get("param1");
      rc = remoteClass.getAllSchedules(accData, param1);
    }
    else {
      throw new HandleException("unknown cmd type.");
    }

    return rc;
  }

  public IRecordObject runSingle() throws Exception {
    IRecordObject rc = null;
    IScheduleStore remoteClass = (IScheduleStore)this.getRemoteClass();

    if (cmd == createNewSchedule) {
      IScheduleDTO param1 = (IScheduleDTO)params.get("param1");
      rc = remoteClass.createNewSchedule(accData, param1);
    }
    else if (cmd == getSchedule) {
      IObjectIndex param1 = (IObjectIndex)params.get("param1");
      rc = remoteClass.getSchedule(accData, param1);
    }
    else if (cmd == isValidSchedule) {
      IScheduleDTO param1 = (IScheduleDTO)params.get("param1");
      if(remoteClass.isValidSchedule(accData, param1)) {
        rc = new BasicRecordObject();
      }
    }
    else if (cmd == isDuplicateSchedule) {
      IScheduleDTO param1 = (IScheduleDTO)params.get("param1");
      if(remoteClass.isDuplicateSchedule(accData, param1)) {
        rc = new BasicRecordObject();
      }
    }
    else {
      // Tags not listed here go on to CmdBase.runSingle rather than failing, unlike runMulti and
      // runVoid, which throw for any other tag.
      rc = super.runSingle();
    }

    return rc;
  }

  public void runVoid() throws HandleException {
    IScheduleStore remoteClass = (IScheduleStore)this.getRemoteClass();

    if (cmd == deleteSchedule) {
      IObjectIndex param1 = (IObjectIndex)params.get("param1");
      remoteClass.deleteSchedule(accData, param1);
    }
    else if (cmd == updateSchedule) {
      IScheduleDTO param1 = (IScheduleDTO)params.get("param1");
      remoteClass.updateSchedule(accData, param1);
    }
    else {
      throw new HandleException("unknown cmd type.");
    }
  }
}
