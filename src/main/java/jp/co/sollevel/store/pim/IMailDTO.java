package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;

/**
 * Mail record. The sent date has a setter but the received date does not, so the received date can
 * only come in through the header object given to setHeaderDTO. Attachments are read either as the
 * whole array or one at a time by index, with getNumberOfAttachments giving the count.
 * getMailBinary returns text, not bytes.
 */
public interface IMailDTO extends IRecordObject {

	/**
	 * 件名を取得する.
	 * 
	 * @return
	 */
	String getSubject();

	/**
	 * 件名を設定する.
	 * 
	 * @param subject
	 */
	void setSubject(String subject);

	/**
	 * サイズ
	 * 
	 * @return
	 */
	int getSize();
	
	/**
	 * サイズ
	 * 
	 * @param size
	 */
	void setSize(int size);

	/**
	 * Toを取得する.
	 * 
	 * @return
	 */
	MailAddress[] getTo();

	/**
	 * CCを取得する.
	 * 
	 * @return
	 */
	MailAddress[] getCC();

	/**
	 * BCCを取得する.
	 * 
	 * @return
	 */
	MailAddress[] getBCC();

	/**
	 * fromを取得する
	 * 
	 * @return
	 */
	MailAddress getFrom();

	/**
	 * 返信先アドレスを取得する.
	 * 
	 * @return
	 */
	MailAddress getReplyTo();

	/**
	 * 優先度を取得する.
	 * 
	 * @return
	 */
	int getPriority();

	/**
	 * 送信日時を取得する.
	 * 
	 * @return
	 */
	Date getSentDate();

	/**
	 * 受信日時を取得する.
	 * 
	 * @return
	 */
	Date getReceivedDate();

	/**
	 * Toを設定する.
	 * 
	 * @param to
	 */
	void setTo(MailAddress[] to);

	/**
	 * CCを設定する.
	 * 
	 * @param cc
	 */
	void setCC(MailAddress[] cc);

	/**
	 * BCCを設定する.
	 * 
	 * @param bcc
	 */
	void setBCC(MailAddress[] bcc);

	/**
	 * fromを設定する
	 * 
	 * @param from
	 */
	void setFrom(MailAddress from);

	/**
	 * 返信先アドレスを設定する.
	 * 
	 * @param replyTo
	 */
	void setReplyTo(MailAddress replyTo);

	/**
	 * 優先度を設定する.
	 * 
	 * @param priority
	 */
	void setPriority(int priority);

	/**
	 * 送信日時を設定する.
	 * 
	 * @param date
	 */
	void setSentDate(Date date);

	/**
	 * 本文を取得する.
	 * 
	 * @return
	 */
	String getBody();

	/**
	 * 添付数を取得する.
	 * 
	 * @return
	 */
	int getNumberOfAttachments();

	/**
	 * 添付物を取得する.
	 * 
	 * @param number
	 * @return
	 */
	AttachmentDTO getAttachment(int number);

	/**
	 * ヘッダオブジェクトを取得する.
	 * 
	 * @return
	 */
	HeaderDTO getHeader();

	/**
	 * メールのMIMEバイナリを取得する. 配信処理用
	 * 
	 * @return
	 */
	String getMailBinary();

	/**
	 * 本文を設定する.
	 * 
	 * @param bodyStr
	 */
	void setBody(String bodyStr);

	/**
	 * ヘッダオブジェクトを設定する.
	 * 
	 * @param value
	 */
	void setHeaderDTO(HeaderDTO value);

	/**
	 * 添付ファイルを設定する.
	 * 
	 * @param attachment
	 */
	void setAttachments(AttachmentDTO[] attachment);

	/**
	 * 添付ファイルを取得する.
	 * 
	 * @return
	 */
	AttachmentDTO[] getAttachments();

	/**
	 * オブジェクトIDの取得
	 * 
	 * @return
	 */
	IObjectIndex getOid();

	/**
	 * オブジェクトIDの設定
	 * 
	 * @param oid
	 */
	void setOid(IObjectIndex oid);
}
