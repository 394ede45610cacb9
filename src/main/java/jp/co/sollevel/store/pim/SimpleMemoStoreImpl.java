package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.SimpleStoreImpl;
import jp.co.sollevel.user.IAccountData;

/**
 * IMemoStore の実装: the account's memos, kept in its default memo folder.
 */
public class SimpleMemoStoreImpl extends SimpleStoreImpl implements IMemoStore {

	public SimpleMemoStoreImpl() {
		super("jp.co.sollevel.store.client.MemoStoreClient", EnumStoreType.SERVER_TYPE_MEMO, "memo",
			new String[] { "memo" });
	}

	public IMemoDTO[] getAllMemos(IAccountData user) throws HandleException {
		return (IMemoDTO[])records(folderKey(user, null)).toArray(new IMemoDTO[0]);
	}

	/**
	 * The memos dated at or after date.
	 */
	public IMemoDTO[] getMemosByDate(IAccountData user, Date date) throws HandleException {
		return (IMemoDTO[])recordsBetween(folderKey(user, null), date, null).toArray(new IMemoDTO[0]);
	}

	public IMemoDTO getMemoByOID(IAccountData user, IObjectIndex oid) throws HandleException {
		return (IMemoDTO)read(user, null, oid);
	}

	/**
	 * Keeps memo with a new oid and returns it.
	 */
	public IRecordObject createNewMemo(IAccountData user, IMemoDTO memo) throws HandleException {
		if (memo != null)
			memo.setOid(newOid());
		return store(folderKey(user, null), memo, false);
	}

	/**
	 * Replaces the stored memo of the same oid.
	 */
	public void updateMemo(IAccountData user, IMemoDTO memo) throws HandleException {
		store(folderKey(user, null), memo, true);
	}

	public void deleteMemo(IAccountData user, IObjectIndex oid) throws HandleException {
		delete(user, null, oid);
	}
}
