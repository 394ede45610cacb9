/*
 * Keeps a schedule entry's user id, subject, body, start, end and location in the inherited field
 * set under those names, and the getters cast on read. Unlike the memo, task and address DTOs, it
 * has no copy method and no copying constructor.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.BasicRecordObject;

/**
 * IScheduleDTO の基本実装. Values live in the field set under their names.
 */
public class BasicScheduleDTO extends BasicRecordObject implements IScheduleDTO {

	public BasicScheduleDTO() {
	}

	public String getUserId() {
		return (String)fieldSet.get("userId");
	}

	public void setUserId(String userID) {
		fieldSet.put("userId", userID);
	}

	public String getSubject() {
		return (String)fieldSet.get("subject");
	}

	public void setSubject(String subject) {
		fieldSet.put("subject", subject);
	}

	public String getBody() {
		return (String)fieldSet.get("body");
	}

	public void setBody(String body) {
		fieldSet.put("body", body);
	}

	public Date getStartDate() {
		// SimpleStoreImpl.recordsBetween filters schedules by this date, and a null start keeps
		// the entry out of every date search.
		return (Date)fieldSet.get("startDate");
	}

	public void setStartDate(Date startDate) {
		fieldSet.put("startDate", startDate);
	}

	public Date getEndDate() {
		return (Date)fieldSet.get("endDate");
	}

	public void setEndDate(Date endDate) {
		fieldSet.put("endDate", endDate);
	}

	public String getLocation() {
		return (String)fieldSet.get("location");
	}

	public void setLocation(String location) {
		fieldSet.put("location", location);
	}
}
