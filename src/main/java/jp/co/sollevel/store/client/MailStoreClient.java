/*
 * Turns mail operations on a remote store into method calls. Each method puts its arguments into a
 * map under positional keys, "param1" then "param2", and builds a MailStoreCmd from the inherited
 * userAccount, the remoteClassName set in the constructor and an operation constant. It sends that
 * command with protocol.functionCall and then reads the reply back from the same protocol.
 * setProtocol must be called first, since protocol starts as null and the first call would throw
 * NullPointerException.
 */
package jp.co.sollevel.store.client;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.comm.MailStoreCmd;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.pim.IMailDTO;

/**
 * メールストアクライアント
 *
 *
 */
public class MailStoreClient extends StoreClient implements IMailStoreClient {

	/**
	 * The commands of this client run against SimpleMailStoreImpl.
	 */
	public MailStoreClient() {
		// Every command built by this class and by the inherited StoreClient methods carries this
		// value, so changing it redirects all of them at once.
		remoteClassName = "jp.co.sollevel.store.pim.SimpleMailStoreImpl";
	}
	

	/**
	 * フォルダリストを取得する
	 * @param dest 検索先
	 * @return フォルダのメタ情報のリスト
	 * @throws Exception
	 */
	public FolderMetadata[] getMailFolders(
			ISearchDestination dest )
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest);
		
		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getMailFolders,
				params
			);
		protocol.functionCall( cmd );
		// The array cast succeeds only when the protocol hands back an array whose runtime type is
		// FolderMetadata[] or a subtype; an IRecordObject[] that merely holds FolderMetadata
		// elements would still throw ClassCastException.
		return (FolderMetadata[])protocol.getReturnMulti();
	}

	/**
	 * メールのヘッダリストを取得する
	 * @param dest 検索先
	 * @return メールヘッダのリスト
	 * @throws Exception
	 */
	public IMailDTO[] getHeaders(
			ISearchDestination dest
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getHeaders,
				params
			);
		protocol.functionCall( cmd );
		return (IMailDTO[])protocol.getReturnMulti();
	}

	/**
	 * 指定日以後のメールのヘッダリストを取得する
	 * @param dest 検索先
	 * @param lastDate しきい値の日時
	 * @return メールヘッダのリスト
	 * @throws Exception
	 */
	public IMailDTO[] getHeadersByDate(
			ISearchDestination dest,
			Date lastDate
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );
		// lastDate travels as "param2" after the destination; getUIDLsByDate and getMailsByDate
		// use the same slot for their threshold date.
		params.put("param2", lastDate );

		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getHeadersByDate,
				params
			);
		protocol.functionCall( cmd );
		return (IMailDTO[])protocol.getReturnMulti();
	}


	/**
	 * UIDLの一覧を取得する
	 * @param dest 検索先
	 * @return UIDL（String）のリスト
	 * @throws Exception
	 */
	public String[] getUIDLs(
		ISearchDestination dest
	) 
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getUIDLs,
				params
			);
		protocol.functionCall( cmd );
		// The UIDLs arrive as records rather than strings, and each is turned into a String by
		// taking its oid's index, so that index must be a String or the cast throws
		// ClassCastException. Three records give a three-element array in the same order, and an
		// empty reply gives an empty array.
		IRecordObject[] records = protocol.getReturnMulti();
		String[] uidls = new String[records.length];
		for( int i = 0; i < records.length; i++ )
			uidls[i] = (String)records[i].getOid().getIndex();
		return uidls;
	}
	

	/**
	 * UIDLの一覧を取得する
	 * @param dest 検索先
	 * @param lastDate しきい値の日時
	 * @return UIDL（String）のリスト
	 * @throws Exception
	 */
	public String[] getUIDLsByDate(
			ISearchDestination dest,
			Date lastDate
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );
		params.put("param2", lastDate);
		
		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getUIDLsByDate,
				params
			);
		protocol.functionCall( cmd );
		IRecordObject[] records = protocol.getReturnMulti();
		String[] uidls = new String[records.length];
		for( int i = 0; i < records.length; i++ )
			uidls[i] = (String)records[i].getOid().getIndex();
		return uidls;
	}



	/**
	 * メールの本体を取得する
	 * @param dest 検索先
	 * @param oid OID
	 * @return メールの本体DTO
	 * @throws Exception
	 */
	public IMailDTO getMail(
			ISearchDestination dest,
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dest );
		params.put("param2", oid );


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getMail,
				params
			);
		protocol.functionCall( cmd );
		// A single reply is expected here; the cast throws ClassCastException if the returned
		// record is not an IMailDTO, while a null reply passes through as null.
		return (IMailDTO)protocol.getReturnSingle();
	}

	/**
	 * 指定日以降のメールDTOを取得する
	 * @param dest 検索先
	 * @param dateObj しきい値の日時
	 * @return IMailDTO
	 * @throws Exception
	 */
	public IMailDTO[] getMailsByDate(
			ISearchDestination dest,
			Date dateObj
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", dest );
		params.put("param2", dateObj );


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getMailsByDate,
				params
			);
		protocol.functionCall( cmd );
		return (IMailDTO[])protocol.getReturnMulti();
	}
	

	/**
	 * 送信メールを取得する
	 * @return IMailDTO
	 * @throws Exception
	 */
	public IMailDTO[] getSentMails(
	)
	throws Exception
	{
		// The map is sent empty rather than as null, unlike the no-argument commands in
		// StoreClient, so this command still carries a parameter map.
		HashMap params = new HashMap();


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getSentMails,
				params
			);
		protocol.functionCall( cmd );
		return (IMailDTO[])protocol.getReturnMulti();
	}


	/**
	 * 指定以降の送信メールを取得する
	 * @param dateObj しきい値の日時
	 * @return IMailDTO
	 * @throws Exception
	 */
	public IMailDTO[] getSentMailsByDate(
			Date dateObj
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", dateObj );


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.getSentMailsByDate,
				params
			);
		protocol.functionCall( cmd );
		return (IMailDTO[])protocol.getReturnMulti();
	}



	
	/**
	 * メールを送信する
	 * @param mailDTO メールDTO
	 * @throws Exception
	 */
	public void sendMail(
			IMailDTO mailDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", mailDTO );


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.sendMail,
				params
			);
		// The reply is not read, so the caller learns of failure only through an exception from
		// functionCall.
		protocol.functionCall( cmd );
	}
	
	
	/**
	 * メールを削除する
	 * @param oid OID
	 * @throws Exception
	 */
	public void deleteMail(
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", oid );


		MailStoreCmd cmd = new MailStoreCmd(
				userAccount,
				remoteClassName,
				MailStoreCmd.deleteMail,
				params
			);
		protocol.functionCall( cmd );
	}

}
