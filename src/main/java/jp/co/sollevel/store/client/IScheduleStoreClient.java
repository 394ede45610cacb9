package jp.co.sollevel.store.client;

import java.util.Date;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.pim.IScheduleDTO;

/*****
 *	IScheduleStoreClient <br>
 *  <br>
 */
public interface IScheduleStoreClient extends IStoreClient {

	/** Freeways標準のスケジュールフォルダ */
	public static final int DEST_TYPE_DEFAULT_SCHEDULE_FOLDER = 1;
	/** 他人のスケジュールボックスを示す定数 */
	public static final int DEST_TYPE_OTHERS_SCHEDULEBOX = 2;

	/***** 全てのスケジュールを取得する */
	public IScheduleDTO[] getAllSchedules(Date startDate) throws Exception;

	/***** スケジュールを検索する。 */
	public IScheduleDTO[] searchSchedules(ISearchFormula form) throws Exception;

	/***** 指定した日付のスケジュールを取得する */
	public IScheduleDTO[] getSchedulesByDate(Date startDate) throws Exception;

	/***** 指定したIDのスケジュールを取得する */
	public IScheduleDTO getSchedule(IObjectIndex oid) throws Exception;

	/***** 新しくスケジュールを作成する */
	public IRecordObject createNewSchedule(IScheduleDTO schedule) throws Exception;

	/***** スケジュールを更新する */
	public void updateSchedule(IScheduleDTO schedule) throws Exception;

	/***** スケジュールを削除する */
	public void deleteSchedule(IObjectIndex oid) throws Exception;

	/***** スケジュールの重複をチェックする */
	public boolean isDuplicateSchedule(IScheduleDTO schedule) throws Exception;

	/***** スケジュールの妥当性をチェックする */
	public boolean isValidSchedule(IScheduleDTO schedule) throws Exception;

}
