package jp.co.sollevel.store.client;

import java.util.Date;

import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.pim.IMailDTO;

/*****
 *	IMailStoreClient <br>
 *  <br>
 */
public interface IMailStoreClient extends IStoreClient {

	/** 標準の受信メールフォルダを示す定数 */
	public static final int DEST_TYPE_DEFAULT_MAIL_FOLDER = 1;
	/** 送信済み一覧フォルダを示す定数 */
	public static final int DEST_TYPE_SENT_FOLDER  = 2;
	/** 下書きフォルダを示す定数 */
	public static final int DEST_TYPE_DRAFT_FOLDER = 3;
	/** ゴミ箱フォルダを示す定数 */
	public static final int DEST_TYPE_TRASH_FOLDER = 4;
	/** 迷惑メールフォルダを示す定数 */
	public static final int DEST_TYPE_JUNK_FOLDER  = 5;

	/***** フォルダ一覧を返す */
	public FolderMetadata[] getMailFolders(ISearchDestination dest) throws Exception;

	/***** ヘッダ一覧を取得する。 */
	public IMailDTO[] getHeaders(ISearchDestination dest) throws Exception;

	/***** ヘッダ一覧を取得する。 */
	public IMailDTO[] getHeadersByDate(ISearchDestination dest, Date date) throws Exception;

	/***** UIDL一覧を取得する。 */
	public String[] getUIDLs(ISearchDestination dest) throws Exception;

	/***** UIDL一覧を取得する。 */
	public String[] getUIDLsByDate(ISearchDestination dest, Date date) throws Exception;

	/***** 指定したOIDのメールを取得する。 */
	public IMailDTO getMail(ISearchDestination dest, IObjectIndex oid) throws Exception;

	/***** 指定した日付以降の最新メールを取得する。 */
	public IMailDTO[] getMailsByDate(ISearchDestination dest, Date date) throws Exception;

	/***** 送信したメール一覧を取得する。 */
	public IMailDTO[] getSentMails() throws Exception;

	/***** 指定した日付以降の送信メールを取得する。 */
	public IMailDTO[] getSentMailsByDate(Date date) throws Exception;

	/***** メールを送信する。 */
	public void sendMail(IMailDTO mail) throws Exception;

	/***** メールを削除する。 */
	public void deleteMail(IObjectIndex oid) throws Exception;

}
