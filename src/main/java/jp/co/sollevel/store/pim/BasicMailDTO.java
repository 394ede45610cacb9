/*
 * Mail record whose header fields live in a HeaderDTO, while it keeps the body text and attachment
 * array itself. Each subject, address, date, priority and size accessor passes straight through to
 * that header object. getMailBinary turns the body and attachments into MIME text: multipart when
 * an attachment array is present, the plain body otherwise.
 */
package jp.co.sollevel.store.pim;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

import javax.activation.DataHandler;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import jp.co.sollevel.store.BasicRecordObject;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.client.AttachmentDataSource;

public class BasicMailDTO extends BasicRecordObject implements IMailDTO {
	/** メールヘッダ */
	protected HeaderDTO header = null;
	/** メール本文 */
	protected String body = null;
	/** 添付物 */
	protected AttachmentDTO[] attachments = null;

	/**
	 * The header stays null here, so every header getter and setter throws NullPointerException
	 * until setHeaderDTO or setOid supplies one.
	 */
	public BasicMailDTO() {
		header = null;
	}

	public BasicMailDTO(HeaderDTO header) {
		this.header = header;
	}

	/**
	 * BCCを取得する.
	 * 
	 * @return
	 */
	public MailAddress[] getBCC() {
		return header.getHeaderBCC();
	}

	/**
	 * CCを取得する.
	 * 
	 * @return
	 */
	public MailAddress[] getCC() {
		return header.getHeaderCC();
	}
   
    /**
     *fromを取得する

     * @return
     */
    public MailAddress getFrom() {
    	return header.getHeaderFrom();
    }
    /**
	获取优先级.
	
	@return 
	*/
	public int getPriority(){
		return header.getHeaderPriority();
	}
    /**

	获取回复地址.
	
	@return 
	*/
	public MailAddress getReplyTo(){
		return header.getHeaderReplyTo();
	}
   /**
   获取送信日时.
	
	@return 
	*/
	public java.util.Date getSentDate(){
		return header.getHeaderSendDate();
	}
	public java.util.Date getReceivedDate(){
		return header.getHeaderReceivedDate();
	}	
	
    public int getSize(){
		return header.getHeaderSize();
	}
    public String getSubject() {
	  return header.getHeaderSubject();	
	}

	
	   /**
	获取TO地址.
	
	@return 
	*/
	public MailAddress[] getTo(){
		return header.getHeaderTo();	
	}

    /**
	BCCを設定する.
	
	@param bcc
	*/
	public void setBCC(MailAddress[] bcc){
		header.setHeaderBCC(bcc);	
	}
  	public void setCC(MailAddress[] cc){
  		header.setHeaderCC(cc);
	}
    
	
	
	public void setFrom(MailAddress from){
	 header.setHeaderFrom(from);
	}

  	public void setPriority(int priority) {
  		header.setHeaderPriority(priority);
	}
  	public void setReplyTo(MailAddress replyTo) {
  		header.setHeaderReplyTo(replyTo);	
	}
   
	public void setSentDate(java.util.Date date){
		header.setHeaderSendDate(date);	
	}

  	public void setSize(int size) {
  		header.setHeaderSize(size);
	}
  	public void setSubject(String s){
  		header.setHeaderSubject(s);
	}

    /**
	TOを設定する.
	
	@param to
	*/
	public void setTo(MailAddress[] to){
		header.setHeaderTo(to);	
	}
	 public String getBody() {
		return body;
	}

    /**
     * A null array counts as zero attachments, so callers can loop up to this count without a null
     * check.
     */
    public int getNumberOfAttachments(){
		if(attachments == null)
			return 0;
    	return attachments.length;
	}

    /**
     * No checks here: a null array or an index outside 0 to length-1 makes the array access throw.
     */
    public AttachmentDTO getAttachment(int number)
    {
		return attachments[number];    	
	}
    public HeaderDTO getHeader() {
    	return header;
    }
    /**
    メールのMIMEバイナリを取得する.

    @return
    */
    public String getMailBinary() {
		String rc = "";

    	// Only a null array takes this shortcut and returns the raw body, possibly null, with no
    	// MIME headers; an empty array still builds a multipart.
    	if(this.attachments == null)
    		return this.body;
    	try {
    		// The null session is enough because the message is only built and serialized here,
    		// never sent.
    		MimeMessage msg = new MimeMessage((javax.mail.Session)null);
    		MimeMultipart multipart = new MimeMultipart();
    		MimeBodyPart textPart = new MimeBodyPart();
    		// A null body becomes an empty text part, so the multipart always starts with a text
    		// part ahead of the attachments.
    		textPart.setText(this.body == null ? "" : this.body);
    		multipart.addBodyPart(textPart);
    		for(int i=0;i<attachments.length;i++) {
    			MimeBodyPart attach = new MimeBodyPart();
    			// Each attachment's bytes come through an AttachmentDataSource and carry its file
    			// name.
    			attach.setDataHandler(new DataHandler(new AttachmentDataSource(attachments[i])));
				attach.setFileName(attachments[i].getFileName());
    			multipart.addBodyPart(attach);
    		}
    		msg.setContent(multipart);
    		// saveChanges fills in the Content-Type header, including the multipart boundary,
    		// which the next statement reads.
    		msg.saveChanges();
    		// The result opens with these headers and a blank line, e.g. "MIME-Version: 1.0", the
    		// generated Content-Type, then an empty line before the body.
    		rc = "MIME-Version: 1.0\r\n" +
"Content-Type: "+ msg.getHeader("Content-Type", null) + "\r\n" +
	"\r\n";


    		// This stream carries only the body, so the two headers above are added by hand; its
    		// lines are rejoined with \r\n, as the headers end.
    		InputStream is=msg.getInputStream();

			// InputStreamReader without a charset decodes with the platform default.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));

			String line;
			while( (line= reader.readLine()) !=null)
				rc+=line +"\r\n";
    	}
    	catch(Exception e) {
    		// Any failure is logged to stderr and rethrown unchecked, keeping the original
    		// exception as its cause.
    		System.err.println("Exception on creating MimeMessage");
    		throw new RuntimeException("Exception on creating MimeMessage", e);
    	}
    	return rc;
    }
    /**
     本文を設定する.

     @param body
     */
    public void setBody(String body) {
    	this.body = body;
    }
    
    public void setHeaderDTO(HeaderDTO header)
    {
    	this.header = header;
    }
    public void setAttachments(AttachmentDTO[] attachments) {
		this.attachments = attachments;
	}
	public AttachmentDTO[] getAttachments() {
		return attachments;
	}
    /**
     Display用のString.

     @return
     */
    public String toString() {
    	// With header UIDL "u1", subject "Hi" and two attachments, this appends ":u1:Hi
    	// attachments:2" to the superclass text.
    	String rc = super.toString();
    	if(header!=null)
    		rc += ":" + header.getHeaderUIDL()+ ":"+ header.getHeaderSubject();
    	if(this.getNumberOfAttachments()>0)
    		rc += " attachments:"+ this.getNumberOfAttachments();
    	return rc;
    }
    /**
     オブジェクトID取得

     @return
     */
    public IObjectIndex getOid() {
    	// Without a header there is no object index, so null is returned instead of throwing.
    	if(header == null)
    		return null;
    	return header.getOid();
    }
    /**
     オブジェクトIDの設定

     @param oid
     */
    public void setOid(IObjectIndex oid) {
    	// The only method that creates a missing header, so setting an index works on a DTO built
    	// without one.
    	if(header == null)
    		header = new HeaderDTO();
    	header.setOid(oid);
    }
}
