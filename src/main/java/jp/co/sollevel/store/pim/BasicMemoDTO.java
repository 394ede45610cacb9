package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.BasicRecordObject;

/**
 * IMemoDTO の基本実装. Values live in the field set under their names.
 */
public class BasicMemoDTO extends BasicRecordObject implements IMemoDTO {

	public BasicMemoDTO() {
	}

	/**
	 * Takes the values and the oid of source.
	 */
	public BasicMemoDTO(IMemoDTO source) {
		source.copy(this);
	}

	/**
	 * Copies this memo's values, oid included, into value.
	 */
	public void copy(IMemoDTO value) {
		value.setBody(getBody());
		value.setDate(getDate());
		value.setSenderName(getSenderName());
		value.setSubject(getSubject());
		value.setTid(getTid());
		value.setOid(getOid());
	}

	public String getBody() {
		return (String)fieldSet.get("body");
	}

	public void setBody(String value) {
		fieldSet.put("body", value);
	}

	public Date getDate() {
		return (Date)fieldSet.get("date");
	}

	public void setDate(Date value) {
		fieldSet.put("date", value);
	}

	public String getSenderName() {
		return (String)fieldSet.get("senderName");
	}

	public void setSenderName(String value) {
		fieldSet.put("senderName", value);
	}

	public String getSubject() {
		return (String)fieldSet.get("subject");
	}

	public void setSubject(String value) {
		fieldSet.put("subject", value);
	}

	public String getTid() {
		return (String)fieldSet.get("tid");
	}

	public void setTid(String value) {
		fieldSet.put("tid", value);
	}
}
