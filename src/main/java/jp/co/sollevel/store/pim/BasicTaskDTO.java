/*
 * Keeps a task's body, date, priority, sender name, subject and tid in the inherited field set.
 * copy and the copying constructor move them, and the oid, into another ITaskDTO. Priority is
 * stored boxed as an Integer.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.BasicRecordObject;

/**
 * ITaskDTO の基本実装. Values live in the field set under their names.
 */
public class BasicTaskDTO extends BasicRecordObject implements ITaskDTO {

	public BasicTaskDTO() {
	}

	/**
	 * Takes the values and the oid of source.
	 */
	public BasicTaskDTO(ITaskDTO source) {
		// Runs the source's copy with this object as the target, so values flow from source into
		// this.
		source.copy(this);
	}

	/**
	 * Copies this task's values, oid included, into entry.
	 */
	public void copy(ITaskDTO entry) {
		entry.setBody(getBody());
		entry.setDate(getDate());
		entry.setPriority(getPriority());
		entry.setSenderName(getSenderName());
		entry.setSubject(getSubject());
		entry.setTid(getTid());
		// The oid goes too, so the copy stands for the same stored task.
		entry.setOid(getOid());
	}

	public String getBody() {
		return (String)fieldSet.get("body");
	}

	public void setBody(String body) {
		fieldSet.put("body", body);
	}

	/**
	 * SimpleStoreImpl.recordsBetween filters tasks by this date; a null date keeps the task out of
	 * every date search.
	 */
	public Date getDate() {
		return (Date)fieldSet.get("date");
	}

	public void setDate(Date dt) {
		fieldSet.put("date", dt);
	}

	/**
	 * 0 when unset.
	 */
	public int getPriority() {
		Integer priority = (Integer)fieldSet.get("priority");
		// An absent entry reads as 0, so an unset priority cannot be told apart from one set to 0.
		return priority == null ? 0 : priority.intValue();
	}

	public void setPriority(int priority) {
		fieldSet.put("priority", new Integer(priority));
	}

	public String getSenderName() {
		return (String)fieldSet.get("senderName");
	}

	public void setSenderName(String sender) {
		fieldSet.put("senderName", sender);
	}

	public String getSubject() {
		return (String)fieldSet.get("subject");
	}

	public void setSubject(String subject) {
		fieldSet.put("subject", subject);
	}

	public String getTid() {
		return (String)fieldSet.get("tid");
	}

	public void setTid(String newtid) {
		fieldSet.put("tid", newtid);
	}
}
