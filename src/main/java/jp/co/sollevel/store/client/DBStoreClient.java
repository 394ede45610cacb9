/*
 * Forwards generic record store operations to a remote database store. Each method puts its
 * arguments into a HashMap under param1 and param2 and wraps them in a DBStoreCmd with the
 * client's account and remote class name. It then calls the inherited protocol. Reading calls take
 * their result from getReturnSingle or getReturnMulti, while write and delete read nothing back.
 * No method sends its acc argument; the account in every command is the userAccount field from
 * StoreClient.
 */
package jp.co.sollevel.store.client;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.comm.DBStoreCmd;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.user.IAccountData;

/*****
 *	IDBStoreClientのスタブ実装クラス。<br>
 *  StoreClientを継承しており、送信処理などの共通処理はそのクラスのprotocolを利用する。<br>
 *  無用なコードの重複を避けるため、サーバとのやりとり処理のみ定義する。<br>
 */
public class DBStoreClient extends StoreClient implements IDBStoreClient {
	/**
	 * The commands of this client run against SimpleDBStoreImpl.
	 */
	public DBStoreClient() {
		super();
		// super() runs first, so this assignment wins over any remoteClassName that StoreClient
		// sets.
		remoteClassName = "jp.co.sollevel.store.db.SimpleDBStoreImpl";
	}

	/** @see IDBStoreClient#searchByDate */
	public IRecordObject[] searchByDate(IAccountData acc, ISearchDestination dest, Date startDate) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		// startDate travels as a java.util.Date object inside the map, not as formatted text.
		params.put("param2", startDate);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.searchByDate, params);
		protocol.functionCall(cmd);

		// Returned as whatever IRecordObject[] the protocol holds, with no cast here.
		return protocol.getReturnMulti();
	}

	/** @see IDBStoreClient#search */
	public IRecordObject[] search(IAccountData acc, ISearchFormula form) throws Exception {
		HashMap params = new HashMap();
		// Only the formula is sent; no destination goes with a search.
		params.put("param1", form);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.search, params);
		protocol.functionCall(cmd);

		return protocol.getReturnMulti();
	}

	/** @see IDBStoreClient#read */
	public IRecordObject read(IAccountData acc, ISearchDestination dest, IObjectIndex oid) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		params.put("param2", oid);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.read, params);
		protocol.functionCall(cmd);

		return protocol.getReturnSingle();
	}

	/** @see IDBStoreClient#write */
	public void write(IAccountData acc, ISearchDestination dest, IRecordObject data) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		params.put("param2", data);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.write, params);
		protocol.functionCall(cmd);
	}

	/** @see IDBStoreClient#delete */
	public void delete(IAccountData acc, ISearchDestination dest, IObjectIndex oid) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		params.put("param2", oid);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.delete, params);
		protocol.functionCall(cmd);
	}

	/** @see IDBStoreClient#getFolders */
	public FolderMetadata[] getFolders(IAccountData acc, ISearchDestination dest) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.getFolders, params);
		protocol.functionCall(cmd);

		// The cast needs the returned array to really be FolderMetadata[].
		return (FolderMetadata[])protocol.getReturnMulti();
	}

	/** @see IDBStoreClient#getUniqueIndexes */
	public IRecordObject[] getUniqueIndexes(IAccountData acc, ISearchFormula form) throws Exception {
		HashMap params = new HashMap();
		// Sends the same single formula argument as search; only the getUniqueIndexes command
		// constant tells the two apart.
		params.put("param1", form);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.getUniqueIndexes, params);
		protocol.functionCall(cmd);

		return protocol.getReturnMulti();
	}

	/** @see IDBStoreClient#getDataSet */
	public IRecordObject[] getDataSet(IAccountData acc, ISearchDestination dest,IRecordObject template) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		// The template record goes as param2 after the destination, the same layout write uses for
		// its data record.
		params.put("param2", template);

		DBStoreCmd cmd = new DBStoreCmd(userAccount, remoteClassName, DBStoreCmd.getDataSet, params);
		protocol.functionCall(cmd);

		return protocol.getReturnMulti();
	}
}
