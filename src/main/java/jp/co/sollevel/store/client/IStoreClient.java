package jp.co.sollevel.store.client;

import java.util.Date;

import jp.co.sollevel.comm.IAccessProtocol;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IFolderIndex;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.IServiceInfo;
import jp.co.sollevel.store.IStoreID;
import jp.co.sollevel.user.IAccountData;

/*****
 *	ストアクライアントのメインとなるインタフェース。<br>
 */
public interface IStoreClient {

	/***** StoreCmdの送受信を司るプロトコルクラスへの参照を取得する。 */
	public IAccessProtocol getProtocol();

	/***** StoreCmdの送受信を司るプロトコルクラスへの参照をセットする。 */
	public void setProtocol(IAccessProtocol protocol);

	/***** アクセス主のアカウントデータの参照を取得する。 */
	public IAccountData getUserAccount();

	/***** アクセス主のアカウントデータの参照をセットする。 */
	public void setUserAccount(IAccountData account);

	/***** ストアのIDを取得する。 */
	public IStoreID getStoreID() throws Exception;

	/***** ストアのタイプを取得する。 */
	public EnumStoreType getStoreType() throws Exception;

	/***** ストアのサービス情報を取得する。 */
	public IServiceInfo getServiceInfo() throws Exception;

	/***** ストアの名前を取得する。 */
	public String getName() throws Exception;

	/***** プリセットされた保存先ディレクトリを取得する。 */
	public ISearchDestination getPresetDestination(int type) throws Exception;

	/***** 文字列をもとにフォルダ情報を作成する */
	public IFolderIndex getFolderIndexFromString(String indexString) throws Exception;

	/***** すべてのデータを取得する */
	public IRecordObject[] getAllDatas(ISearchDestination dest) throws Exception;

	/***** フォルダ一覧を取得する。 */
	public FolderMetadata[] getFolderList(ISearchDestination dest) throws Exception;

	/***** 指定した日付で最後に変更されたデータを取得する。 */
	public IRecordObject[] searchByDate(ISearchDestination dest, Date startDate) throws Exception;

	/***** 複雑な条件よるデータ取得を行う。 */
	public IRecordObject[] search(ISearchFormula form) throws Exception;

	/***** データを取得する。 */
	public IRecordObject read(ISearchDestination dest, IObjectIndex oid) throws Exception;

	/***** データを書き込む。 */
	public void write(ISearchDestination dest, IRecordObject data) throws Exception;

	/***** データを削除する。 */
	public void delete(ISearchDestination dest, IObjectIndex oid) throws Exception;
}
