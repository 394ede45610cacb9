package jp.co.sollevel.store.client;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.comm.CmdBase;
import jp.co.sollevel.comm.IAccessProtocol;
import jp.co.sollevel.comm.StoreCmd;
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

/**
 * ストアクライアントの基底クラス
 *
 *
 */
public abstract class StoreClient
	implements IStoreClient
{
	/**
	 * All three fields start as null. Every command method calls protocol, so setProtocol must run
	 * before any of them.
	 */
	protected IAccountData userAccount = null;
    protected IAccessProtocol protocol = null;
    
    /**
     * Passed into every command built by this class and its subclasses, together with userAccount.
     */
    protected String remoteClassName = null;
    
    /**
     * 
     * @see jp.co.sollevel.store.client.IStoreClient#getRemoteClassName()
     */
    public String getRemoteClassName()
    {
    	return remoteClassName;
    }


    /**
	 * @return protocol
	 */
	public IAccessProtocol getProtocol()
	{
		return protocol;
	}

	/**
	 * @param protocol セットする protocol
	 */
	public void setProtocol(IAccessProtocol protocol)
	{
		this.protocol = protocol;
	}

	/**
	 * @return userAccount
	 */
	public IAccountData getUserAccount()
	{
		return userAccount;
	}

	/**
	 * @param userAccount セットする userAccount
	 */
	public void setUserAccount(IAccountData userAccount)
	{
		this.userAccount = userAccount;
	}


	/**
	 * 引数にディレクトリを指定する
	 * @param folderType フォルダのタイプ（IFolderIndex）
	 * @return 検索先
	 * @throws Exception エラー
	 */
	public ISearchDestination getPresetDestination(
			int folderType
	)
	throws Exception
	{
		HashMap params = new HashMap();
		// Boxed because the parameter map holds objects; the value is meant to be a folder type as
		// described above.
		params.put( "param1", new Integer(folderType) );
		CmdBase cmd = new CmdBase(
				userAccount,
				remoteClassName,
				CmdBase.getPresetDestination,
				params
			);
		// The reply is read from the protocol after this call, so this order must be kept in every
		// method.
		protocol.functionCall( cmd );
		return (ISearchDestination)protocol.getReturnSingle();
	}
	
	/**
	 * 引数にディレクトリを指定する
	 * @param path パス文字列
	 * @return IFolderIndex
	 * @throws Exception エラー
	 */
	public IFolderIndex getFolderIndexFromString(
			String path
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", path );
		CmdBase cmd = new CmdBase(
				userAccount,
				remoteClassName,
				CmdBase.getFolderIndexFromString,
				params
			);
		protocol.functionCall( cmd );
		// The server must return a record, because a null reply makes getOid throw
		// NullPointerException; the cast also needs the OID to be an IFolderIndex.
		IRecordObject ret = protocol.getReturnSingle();
		return (IFolderIndex)ret.getOid();
	}



	/**
	 * 名前を取得する
	 * @return 名前
	 * @throws Exception エラー
	 */
	public String getName()
	throws Exception
	{
		// Commands that take no arguments in this class pass null instead of an empty map.
		CmdBase cmd = new CmdBase(
				userAccount,
				remoteClassName,
				CmdBase.getName,
				null
			);
		protocol.functionCall( cmd );
		IRecordObject obj = protocol.getReturnSingle();
		// A null reply throws NullPointerException, and a non-String value under "name" throws
		// ClassCastException.
		return (String)obj.getFieldSet().get("name");
	}



	/**
	 * サービスの情報を取得する
	 * @return IServiceInfo
	 * @throws Exception エラー
	 */
	public IServiceInfo getServiceInfo()
	throws Exception
	{
		CmdBase cmd = new CmdBase(
				userAccount,
				remoteClassName,
				CmdBase.getServerInfo,
				null
			);
		protocol.functionCall( cmd );
		// A null reply passes the cast and is returned as null; any other type throws
		// ClassCastException.
		return (IServiceInfo)protocol.getReturnSingle();
	}



	/**
	 * ストアのIDを取得する
	 * @return ID
	 * @throws Exception エラー
	 */
	public IStoreID getStoreID()
	throws Exception
	{
		CmdBase cmd = new CmdBase(
				userAccount,
				remoteClassName,
				CmdBase.getStoreID,
				null
			);
		protocol.functionCall( cmd );
		return (IStoreID)protocol.getReturnSingle();
	}
	

	/**
	 * ストアのタイプを取得する
	 * @return ストアのタイプ
	 * @throws Exception エラー
	 */
	public EnumStoreType getStoreType()
	throws Exception
	{
		CmdBase cmd = new CmdBase(
				userAccount,
				remoteClassName,
				CmdBase.getStoreType,
				null
			);
		protocol.functionCall( cmd );
		return (EnumStoreType)protocol.getReturnSingle();
	}

	/**
	 * 指定されたオブジェクトを削除する
	 * @param dest 検索先
	 * @param oid 削除対象のOID
	 * @throws Exception エラー
	 */
	public void delete(
			ISearchDestination dest, 
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", dest );      
		// Both destination and OID are sent; param1 and param2 fix which is which.
		params.put( "param2", oid );
		StoreCmd cmd = new StoreCmd(
				userAccount,
				remoteClassName,
				StoreCmd.delete,
				params
			);
		protocol.functionCall( cmd );
	}



	/**
	 * 指定された検索先のすべてのデータを取得する
	 * @param dest 検索先
	 * @return データ
	 * @throws Exception エラー
	 */
	public IRecordObject[] getAllDatas(
			ISearchDestination dest
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", dest );
		StoreCmd cmd = new StoreCmd(
				userAccount,
				remoteClassName,
				StoreCmd.getAllDatas,
				params
			);
		protocol.functionCall( cmd );
		// No cast is applied, so the protocol's array is returned unchanged.
		return protocol.getReturnMulti();
	}



	/**
	 * フォルダのリストを取得する
	 * @param dest 検索先
	 * @return フォルダのメタ情報のリスト
	 * @throws Exception エラー
	 */
	public FolderMetadata[] getFolderList(
			ISearchDestination dest
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );
		StoreCmd cmd = new StoreCmd(
				userAccount,
				remoteClassName,
				StoreCmd.getFolderList,
				params
			);
		protocol.functionCall( cmd );
		// The cast needs the returned array's runtime type to be FolderMetadata[]; otherwise
		// ClassCastException is thrown.
		return (FolderMetadata[])protocol.getReturnMulti();
	}



	/**
	 * 指定されたオブジェクトを取得する
	 * @param dest 検索先
	 * @param oid オブジェクトID
	 * @return データ
	 * @throws Exception エラー
	 */
	public IRecordObject read(
			ISearchDestination dest,
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );
		params.put("param2", oid );
		StoreCmd cmd = new StoreCmd(
				userAccount,
				remoteClassName,
				StoreCmd.read,
				params
			);
		protocol.functionCall( cmd );
		// A null reply is returned unchanged as null.
		return protocol.getReturnSingle();
	}



	/**
	 * 条件に合致したオブジェクトを取得する
	 * @param col 検索条件を格納したSearchFormula
	 * @return データ
	 * @throws Exception エラー
	 */
	public IRecordObject[] search(
			ISearchFormula col
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", col );
		StoreCmd cmd = new StoreCmd(
				userAccount,
				remoteClassName,
				StoreCmd.search,
				params
			);
		protocol.functionCall( cmd );
		return protocol.getReturnMulti();
	}

	/**
	 * 指定日付以後のデータを取得する
	 * @param dest 検索先
	 * @param startDate 開始日
	 * @return データ
	 * @throws Exception エラー
	 */
	public IRecordObject[] searchByDate(
			ISearchDestination dest,
			Date startDate
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );
		params.put("param2", startDate );
		StoreCmd cmd = new StoreCmd(
				userAccount,
				remoteClassName,
				StoreCmd.searchByDate,
				params
			);
		protocol.functionCall( cmd );
		return protocol.getReturnMulti();
	}



	/**
	 * データをストアに書き出す
	 * @param dest 検索先
	 * @param data 登録するデータ
	 * @throws Exception エラー
	 */
	public void write(
			ISearchDestination dest,
			IRecordObject data
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );
		// param1 is the destination and param2 the record to store; swapping the keys would send
		// them in the wrong order.
		params.put("param2", data );


		StoreCmd cmd = new StoreCmd(
				userAccount,
				remoteClassName,
				StoreCmd.write,
				params
			);
		// Nothing is read back; a failed write reaches the caller only as an exception.
		protocol.functionCall( cmd );
	}

}
