package jp.co.sollevel.store.client;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.comm.MemoStoreCmd;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.pim.IMemoDTO;

/**
 * メモストアクライアント
 *
 *
 */
public class MemoStoreClient
	extends StoreClient
	implements IMemoStoreClient
{

	/**
	 * The commands of this client run against SimpleMemoStoreImpl.
	 */
	public MemoStoreClient() {
		remoteClassName = "jp.co.sollevel.store.pim.SimpleMemoStoreImpl";
	}

	/**
	 * 新しいメモを作成する
	 * @param memoDTO メモDTO
	 * @return 新しいメモのOID
	 * @throws Exception エラー
	 */
	public IRecordObject createNewMemo(
			IMemoDTO memoDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", memoDTO );


		MemoStoreCmd cmd = new MemoStoreCmd(
				userAccount,
				remoteClassName,
				MemoStoreCmd.createNewMemo,
				params
			);
		// The reply is read from the protocol after this call, so this order must be kept.
		protocol.functionCall( cmd );
		// The new memo comes back as the whole reply record; no OID is extracted here.
		return protocol.getReturnSingle();
	}

	/**
	 * 指定日付のメモを取得する
	 * @param date 日付
	 * @return MemoDTO配列
	 * @throws Exception エラー
	 */
	public IMemoDTO[] getMemosByDate(
			Date date
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", date);


		MemoStoreCmd cmd = new MemoStoreCmd(
				userAccount,
				remoteClassName,
				MemoStoreCmd.getMemosByDate,
				params
			);
		protocol.functionCall( cmd );
		// The cast needs the returned array's runtime type to be IMemoDTO[]; otherwise
		// ClassCastException is thrown.
		return (IMemoDTO[])protocol.getReturnMulti();
	}
	
	/**
	 * メモ情報を更新する
	 * @param memoDTO 更新するメモ
	 * @throws Exception エラー
	 */
	public void updateMemo(
			IMemoDTO memoDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", memoDTO);


		MemoStoreCmd cmd = new MemoStoreCmd(
				userAccount,
				remoteClassName,
				MemoStoreCmd.updateMemo,
				params
			);
		// Nothing is read back; a failed update reaches the caller only as an exception.
		protocol.functionCall( cmd );
	}

	/**
	 * OIDからメモを取得する
	 * @param oid メモのID
	 * @return メモのDTO
	 * @throws Exception エラー
	 */
	public IMemoDTO getMemoByOID(
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", oid);


		MemoStoreCmd cmd = new MemoStoreCmd(
				userAccount,
				remoteClassName,
				MemoStoreCmd.getMemoByOID,
				params
			);
		protocol.functionCall( cmd );
		// A null reply passes the cast and is returned as null.
		return (IMemoDTO)protocol.getReturnSingle();
	}

	/**
	 * メモを削除する
	 * @param oid オブジェクトID
	 * @throws Exception エラー
	 */
	public void deleteMemo(
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", oid);


		MemoStoreCmd cmd = new MemoStoreCmd(
				userAccount,
				remoteClassName,
				MemoStoreCmd.deleteMemo,
				params
			);
		protocol.functionCall( cmd );
	}
		
	
	/**
	 * すべてのメモを取得する
	 * @return メモDTOの配列
	 * @throws Exception エラー
	 */
	public IMemoDTO[] getAllMemos(
	)
	throws Exception
	{
		// getAllMemos takes no arguments, so an empty map is sent.
		HashMap params = new HashMap();
		


		MemoStoreCmd cmd = new MemoStoreCmd(
				userAccount,
				remoteClassName,
				MemoStoreCmd.getAllMemos,
				params
			);
		protocol.functionCall( cmd );
		return (IMemoDTO[])protocol.getReturnMulti();
	}


}
