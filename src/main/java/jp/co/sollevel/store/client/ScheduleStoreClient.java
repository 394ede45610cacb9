/*
 * Exposes schedule operations of a remote store as method calls. Arguments go into a map under
 * "param1", and a ScheduleStoreCmd carrying the inherited userAccount, the remote class name and
 * an operation constant is sent through the inherited protocol. The reply is then read back from
 * that same protocol. The two check methods reduce the reply to a boolean, while the others cast
 * it to schedule DTOs or return it raw.
 */
package jp.co.sollevel.store.client;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.comm.ScheduleStoreCmd;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.pim.IScheduleDTO;

/**
 * スケジュールストアのクライアント
 *
 *
 */
public class ScheduleStoreClient
	extends StoreClient
	implements IScheduleStoreClient
{

	/**
	 * The commands of this client run against SimpleScheduleStoreImpl.
	 */
	public ScheduleStoreClient() {
		// Every command this client builds, including the inherited generic ones, carries this
		// name.
		remoteClassName = "jp.co.sollevel.store.pim.SimpleScheduleStoreImpl";
	}

	/**
	 * スケジュールを作成する
	 * @param scheduleDTO スケジュールDTO
	 * @return 新しいスケジュールのOID
	 * @throws Exception エラー
	 */
	public IRecordObject createNewSchedule(
			IScheduleDTO scheduleDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", scheduleDTO );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.createNewSchedule,
				params
			);
		protocol.functionCall( cmd );
		// The created record is returned as is, not cast to a DTO, so callers read the new
		// schedule's OID from it through IRecordObject.
		return protocol.getReturnSingle();
	}

	/**
	 * スケジュールを削除する
	 * @param oid スケジュールID
	 * @throws Exception エラー
	 */
	public void deleteSchedule(
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put("param1", oid);


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.deleteSchedule,
				params
			);
		protocol.functionCall( cmd );
	}
		
	
	/**
	 * すべてのスケジュールを取得する
	 * @param cutOffDate 基準日時
	 * @return スケジュールDTOの配列
	 * @throws Exception エラー
	 */
	public IScheduleDTO[] getAllSchedules(
			Date cutOffDate
	)
	throws Exception
	{
		HashMap params = new HashMap();
		// HashMap accepts null values, so a null cutOffDate is sent on rather than rejected here.
		params.put( "param1", cutOffDate );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.getAllSchedules,
				params
			);
		protocol.functionCall( cmd );
		return (IScheduleDTO[])protocol.getReturnMulti();
	}

	/**
	 * スケジュールを取得する
	 * @param oid スケジュールのID
	 * @return スケジュールDTO
	 * @throws Exception エラー
	 */
	public IScheduleDTO getSchedule(
			IObjectIndex oid
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", oid );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.getSchedule,
				params
			);
		protocol.functionCall( cmd );
		return (IScheduleDTO)protocol.getReturnSingle();
	}
	
	
	/**
	 * 指定日のスケジュールを取得する
	 * @param dateObj 日付を示すオブジェクト
	 * @return スケジュールDTO配列
	 * @throws Exception エラー
	 */
	public IScheduleDTO[] getSchedulesByDate(
			Date dateObj
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", dateObj );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.getSchedulesByDate,
				params
			);
		protocol.functionCall( cmd );
		return (IScheduleDTO[])protocol.getReturnMulti();
	}
	

	/**
	 * スケジュールが他のスケジュールと重複しているかを判定する
	 * @param scheduleDTO スケジュール
	 * @return true:スケジュールが重複している false:重複していない
	 * @throws Exception エラー
	 */
	public boolean isDuplicateSchedule(
			IScheduleDTO scheduleDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", scheduleDTO );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.isDuplicateSchedule,
				params
			);
		protocol.functionCall( cmd );
		// Only presence matters: any non-null record, whatever its fields, means a duplicate, and
		// a null reply means none.
		IRecordObject ret = protocol.getReturnSingle();
		if ( ret!=null )
			return true;
		return false;
	}


	/**
	 * スケジュールの値が正しいかをチェックする
	 * @param scheduleDTO スケジュール
	 * @return true:サーバから結果が返された false:結果が返されなかった
	 * @throws Exception エラー
	 */
	public boolean isValidSchedule(
			IScheduleDTO scheduleDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", scheduleDTO );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.isValidSchedule,
				params
			);
		protocol.functionCall( cmd );
		// This follows the same rule as isDuplicateSchedule: it returns true whenever the protocol
		// returns a record and false when the reply is null, and the record's content is never
		// inspected.
		IRecordObject ret = protocol.getReturnSingle();
		if ( ret!=null )
			return true;
		return false;
	}
	
	/**
	 * スケジュールを検索する
	 * @param conds 検索条件を格納したSearchFormula
	 * @return スケジュールDTO配列
	 * @throws Exception エラー
	 */
	public IScheduleDTO[] searchSchedules(
			ISearchFormula conds
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", conds );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.searchSchedules,
				params
			);
		protocol.functionCall( cmd );
		// The array cast needs an IScheduleDTO[] at runtime; an array of another record type
		// throws ClassCastException even if its elements are schedules.
		return (IScheduleDTO[])protocol.getReturnMulti();
	}
	

	/**
	 * スケジュール情報を更新する
	 * @param objScheduleDTO スケジュール
	 * @throws Exception エラー
	 */
	public void updateSchedule(
			IScheduleDTO objScheduleDTO
	)
	throws Exception
	{
		HashMap params = new HashMap();
		params.put( "param1", objScheduleDTO );


		ScheduleStoreCmd cmd = new ScheduleStoreCmd(
				userAccount,
				remoteClassName,
				ScheduleStoreCmd.updateSchedule,
				params
			);
		// No reply is read, so nothing confirms the update beyond functionCall returning without
		// an exception.
		protocol.functionCall( cmd );
	}
}
