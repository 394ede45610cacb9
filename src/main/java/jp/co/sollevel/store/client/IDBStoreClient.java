package jp.co.sollevel.store.client;

import java.util.Date;

import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.user.IAccountData;

/*****
 *	IDBStoreClient <br>
 *  <br>
 */
public interface IDBStoreClient extends IStoreClient {

	/***** 指定した日付で最後に変更されたデータを取得する。 */
	public IRecordObject[] searchByDate(IAccountData acc, ISearchDestination dest, Date startDate) throws Exception;

	/***** 複雑な条件よるデータ取得を行う。 */
	public IRecordObject[] search(IAccountData acc, ISearchFormula form) throws Exception;

	/***** データを取得する。 */
	public IRecordObject read(IAccountData acc, ISearchDestination dest, IObjectIndex oid) throws Exception;

	/***** データを書き込む。 */
	public void write(IAccountData acc, ISearchDestination dest, IRecordObject data) throws Exception;

	/***** データを削除する。 */
	public void delete(IAccountData acc, ISearchDestination dest, IObjectIndex oid) throws Exception;

	/***** フォルダのメタ情報を取得する。 */
	public FolderMetadata[] getFolders(IAccountData acc, ISearchDestination dest) throws Exception;

	/***** 条件に一致するID一覧を取得する.<br> */
	public IRecordObject[] getUniqueIndexes(IAccountData acc, ISearchFormula form) throws Exception;

	/***** 対応するデータを一括取得する。 */
	public IRecordObject[] getDataSet(IAccountData acc, ISearchDestination dest,IRecordObject template) throws Exception;

}
