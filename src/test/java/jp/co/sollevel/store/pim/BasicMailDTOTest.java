/*
 * Checks that a mail's binary form is its plain body until attachments are set, then becomes a
 * MIME multipart/mixed text carrying the body, the attachment's file name and its content.
 */
package jp.co.sollevel.store.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BasicMailDTOTest {

	@Test
	public void mailBinaryIsTheBodyOrAMultipartWithTheAttachments() {
		BasicMailDTO mail = new BasicMailDTO(new HeaderDTO());
		mail.setBody("hello body");
		assertEquals("hello body", mail.getMailBinary());

		mail.setAttachments(new AttachmentDTO[] { new AttachmentDTO("notes.txt", "attached text".getBytes()) });
		String mime = mail.getMailBinary();
		assertTrue(mime, mime.startsWith("MIME-Version: 1.0\r\nContent-Type: multipart/mixed"));
		assertTrue(mime, mime.indexOf("hello body") > 0);
		assertTrue(mime, mime.indexOf("filename=notes.txt") > 0);
		assertTrue(mime, mime.indexOf("attached text") > 0);

		// With the body cleared, the multipart is still built and keeps the attachment.
		mail.setBody(null);
		mime = mail.getMailBinary();
		assertTrue(mime, mime.indexOf("filename=notes.txt") > 0);
	}
}
