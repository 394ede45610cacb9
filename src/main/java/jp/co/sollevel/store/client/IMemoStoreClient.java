package jp.co.sollevel.store.client;

import java.util.Date;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.pim.IMemoDTO;

/*****
 *	IMemoStoreClient <br>
 *  <br>
 */
public interface IMemoStoreClient extends IStoreClient {

	/** 主メモボックスを示す定数 */
	public static final int DEST_TYPE_DEFAULT_MEMO_FOLDER = 1;

	/***** 全てのメモを取得する。 */
	public IMemoDTO[] getAllMemos() throws Exception;

	/***** 指定した日付以降の最新メモを取得する。 */
	public IMemoDTO[] getMemosByDate(Date startDate) throws Exception;

	/***** 指定したOIDのメモを取得する。 */
	public IMemoDTO getMemoByOID(IObjectIndex oid) throws Exception;

	/***** 新しくメモを作成する。 */
	public IRecordObject createNewMemo(IMemoDTO memo) throws Exception;

	/***** 指定したメモを更新する。 */
	public void updateMemo(IMemoDTO memo) throws Exception;

	/***** 指定したメモを削除する。 */
	public void deleteMemo(IObjectIndex oid) throws Exception;
}
