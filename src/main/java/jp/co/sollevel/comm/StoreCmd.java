/*
 * Exposes generic IStore operations on folders and records as command tags. Every call passes the
 * account data and takes its arguments from the parameter map under "param1", and also under
 * "param2" for searchByDate, read, delete and write. getRetType picks which run method applies.
 * runMulti and runVoid throw for tags they do not own, while runSingle hands unknown tags to
 * CmdBase. The remote class is used as IStore without a downcast.
 */
package jp.co.sollevel.comm;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

public class StoreCmd extends CmdBase {

  protected StoreCmd() {
    super();
  }

  /**
   * These are identity tags matched with ==. A new one must be added to getRetType and to the run
   * method of the matching shape.
   */
  public static final StoreCmd getAllDatas = new StoreCmd();
  public static final StoreCmd getFolderList = new StoreCmd();
  public static final StoreCmd searchByDate = new StoreCmd();
  public static final StoreCmd search = new StoreCmd();
  public static final StoreCmd read = new StoreCmd();
  public static final StoreCmd write = new StoreCmd();
  public static final StoreCmd delete = new StoreCmd();

	public StoreCmd(IAccountData accData,
									String remoteClassName,
									CmdBase cmd,
									HashMap params) {
		super(accData, remoteClassName, cmd, params);
	}

	public int getRetType() throws HandleException {
		// A HandleException from the base classification is discarded so that this class's lists
		// decide. delete and write map to void, the listing and search tags to arrays, and read to
		// a single record.
		try {
			return super.getRetType();
		} catch(HandleException ex) {}

		if((this.cmd == delete) || (this.cmd == write)) {
			return RET_VOID;
		} else if((this.cmd == getAllDatas) ||
						(this.cmd == getFolderList) ||
						(this.cmd == searchByDate) ||
						(this.cmd == search)) {
			return RET_MULTI;
		} else if (this.cmd == read) {
			return RET_SINGLE;
		}

		throw new HandleException("unknown cmd type.");
	}

	public IRecordObject[] runMulti() throws Exception {
    IRecordObject[] rc = null;
    IStore remoteClass = this.getRemoteClass();

    if (cmd == getAllDatas) {
      ISearchDestination param1 = (ISearchDestination)params.get("param1");
      rc = remoteClass.getAllDatas(accData, param1);
    }
		else if (cmd == getFolderList) {
      ISearchDestination param1 = (ISearchDestination)params.get("param1");
			rc = remoteClass.getFolderList(accData, param1);
		}
    else if (cmd == searchByDate) {
      // searchByDate takes a destination in "param1" and a Date in "param2". A missing map entry
      // comes back as null and is passed to the store unchecked.
      ISearchDestination param1 = (ISearchDestination)params.get("param1");
      Date param2 = (Date)params.get("param2");
      rc = remoteClass.searchByDate(accData, param1, param2);
    }
    else if (cmd == search) {
      ISearchFormula param1 = (ISearchFormula)params.get("param1");
      rc = remoteClass.search(accData, param1);
    }
    else {
      throw new HandleException("unknown cmd type.");
    }

    return rc;
  }

	public IRecordObject runSingle() throws Exception {
		IRecordObject rc = null;
		// Only read reaches a store call here; every IStore declares it. Base commands go to CmdBase.
		IStore remoteClass = this.getRemoteClass();

		if (cmd == read) {
      ISearchDestination param1 = (ISearchDestination)params.get("param1");
      IObjectIndex param2 = (IObjectIndex)params.get("param2");
      rc = remoteClass.read(accData, param1, param2);
    }
		else {
      rc = super.runSingle();
    }

    return rc;
	}

	public void runVoid() throws Exception {
		IStore remoteClass = this.getRemoteClass();

		if (cmd == delete) {
      // The record is addressed by a destination under "param1" and an IObjectIndex under
      // "param2", the same pair that runSingle uses for read.
      ISearchDestination param1 = (ISearchDestination)params.get("param1");
      IObjectIndex param2 = (IObjectIndex)params.get("param2");
      remoteClass.delete(accData, param1, param2);
		}
		else if (cmd == write) {
      ISearchDestination param1 = (ISearchDestination)params.get("param1");
      // write sends the record under "param2" and discards any result, matching RET_VOID.
      IRecordObject param2 = (IRecordObject)params.get("param2");
      remoteClass.write(accData, param1, param2);
    }
    else {
      throw new HandleException("unknown cmd type.");
    }
  }
}
