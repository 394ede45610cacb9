package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;

/**
 * Schedule entry. IScheduleDTOComparator sorts on subject, start or end date, so the chosen one
 * must be non-null on every entry sorted. Nothing here requires the end to follow the start.
 */
public interface IScheduleDTO extends IRecordObject {
	/**
	 * ユーザーID設定
	 * @param userID
	 */
	void setUserId(String userID);
	/**
	 * スケジュール件名設定
	 * @param subject
	 */
	void setSubject(String subject);
	/**
	 * スケジュール本文設定
	 * @param body
	 */
	void setBody(String body);
	/**
	 * スケジュール開始時刻設定
	 * @param startDate
	 */
	void setStartDate(Date startDate);
	/**
	 * スケジュール終了時刻設定
	 * @param endDate
	 */
	void setEndDate(Date endDate);
	/**
	 * 場所設定
	 * @param location
	 */
	void setLocation(String location);
	/**
	 * ユーザーID取得
	 * @return
	 */
	String getUserId();
	/**
	 * スケジュール件名取得
	 * @return
	 */
	String getSubject();
	/**
	 * スケジュール本文取得
	 * @return
	 */
	String getBody();
	/**
	 * スケジュール開始時刻取得
	 * @return
	 */
	Date getStartDate();
	/**
	 * スケジュール終了時刻取得
	 * @return
	 */
	Date getEndDate();
	/**
	 * 場所取得
	 * @return
	 */
	String getLocation();
	/**
     * オブジェクトID取得
     *
     * @return
     */
	IObjectIndex getOid();
	/**
     * オブジェクトID設定
     *
     * @param oid
     */
	void setOid(IObjectIndex oid);
}
