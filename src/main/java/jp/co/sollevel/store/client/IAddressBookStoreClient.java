package jp.co.sollevel.store.client;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.pim.IAddressDTO;

/*****
 *	IAddressBookStoreClient <br>
 */
public interface IAddressBookStoreClient extends IStoreClient {

	/** Static Folderを示す定数 */
	public static final int DEST_TYPE_DEFAULT_ADDRESSBOOK_FOLDER = 1;
	/** アカウントのデフォルトアドレス帳を示す定数 */
	public static final int DEST_TYPE_DEFAULT_SERVER_ADDRESSBOOK = 2;

	/***** 新しいアドレス帳アイテムを作る。 */
	public IRecordObject createNewAddressBookItem(ISearchDestination dest, IAddressDTO addressBookDTO) throws Exception;

	/***** アドレス帳アイテムを取得する。 */
	public IAddressDTO[] getAddressBookItems(ISearchDestination dest) throws Exception;

	/***** アドレス帳アイテムを取得する。 */
	public IAddressDTO getAddressBookItem(ISearchDestination dest, IObjectIndex oid) throws Exception;

	/***** アドレス帳アイテムを更新する。 */
	public void updateAddressBookItem(ISearchDestination dest, IAddressDTO addressBookDTO) throws Exception;

	/***** アドレス帳アイテムを検索する。 */
	public IAddressDTO[] searchAddressBook(ISearchFormula conds) throws Exception;

	/***** アドレス帳アイテムを削除する。 */
	public void deleteAddressBookItem(ISearchDestination dest, IObjectIndex oid) throws Exception;
}
