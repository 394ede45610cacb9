/*
 * Holds a mail header as entries of the inherited field set. Addresses are MailAddress or
 * MailAddress arrays, dates are Date, priority and size are boxed Integers, and subject and UIDL
 * are Strings. The int getters return 0 when their entry is absent, so unset and zero read the
 * same. SimpleMailStoreImpl.sendMail fills in the UIDL and the received date here.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.BasicRecordObject;

/**
 * メールヘッダ. Every value lives in the field set under its name ("to", "subject", "uidl" ...);
 * the oid is the mail's own.
 */
public class HeaderDTO extends BasicRecordObject {

	public HeaderDTO() {
	}

	public MailAddress[] getHeaderTo() {
		// Entries are read back with a cast, so a value of another type under "to" throws
		// ClassCastException.
		return (MailAddress[])fieldSet.get("to");
	}

	public void setHeaderTo(MailAddress[] to) {
		fieldSet.put("to", to);
	}

	public MailAddress[] getHeaderCC() {
		return (MailAddress[])fieldSet.get("cc");
	}

	public void setHeaderCC(MailAddress[] cc) {
		fieldSet.put("cc", cc);
	}

	public MailAddress[] getHeaderBCC() {
		return (MailAddress[])fieldSet.get("bcc");
	}

	public void setHeaderBCC(MailAddress[] bcc) {
		fieldSet.put("bcc", bcc);
	}

	public MailAddress getHeaderFrom() {
		return (MailAddress)fieldSet.get("from");
	}

	public void setHeaderFrom(MailAddress from) {
		fieldSet.put("from", from);
	}

	public MailAddress getHeaderReplyTo() {
		return (MailAddress)fieldSet.get("replyTo");
	}

	public void setHeaderReplyTo(MailAddress replyTo) {
		fieldSet.put("replyTo", replyTo);
	}

	/**
	 * 0 when unset.
	 */
	public int getHeaderPriority() {
		Integer priority = (Integer)fieldSet.get("priority");
		return priority == null ? 0 : priority.intValue();
	}

	public void setHeaderPriority(int priority) {
		fieldSet.put("priority", new Integer(priority));
	}

	public Date getHeaderSendDate() {
		return (Date)fieldSet.get("sendDate");
	}

	public void setHeaderSendDate(Date date) {
		fieldSet.put("sendDate", date);
	}

	public Date getHeaderReceivedDate() {
		return (Date)fieldSet.get("receivedDate");
	}

	public void setHeaderReceivedDate(Date date) {
		// sendMail sets this to the moment it stores the mail, the same moment it passes to
		// setSentDate.
		fieldSet.put("receivedDate", date);
	}

	/**
	 * 0 when unset.
	 */
	public int getHeaderSize() {
		Integer size = (Integer)fieldSet.get("size");
		// Example: no "size" entry gives 0, and setHeaderSize(512) then gives 512.
		return size == null ? 0 : size.intValue();
	}

	public void setHeaderSize(int size) {
		fieldSet.put("size", new Integer(size));
	}

	public String getHeaderSubject() {
		return (String)fieldSet.get("subject");
	}

	public void setHeaderSubject(String subject) {
		fieldSet.put("subject", subject);
	}

	public String getHeaderUIDL() {
		// sendMail sets this to the index of the oid it gives the mail, so the UIDL and the oid
		// index are the same string.
		return (String)fieldSet.get("uidl");
	}

	public void setHeaderUIDL(String uidl) {
		fieldSet.put("uidl", uidl);
	}
}
