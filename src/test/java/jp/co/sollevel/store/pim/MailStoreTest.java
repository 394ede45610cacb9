/*
 * Exercises the mail store through clients opened per address. One user sends mails, and the tests
 * read them back from each recipient's inbox and from the sender's sent mails. The later helper
 * brackets a timestamp with short sleeps, so date-filtered queries can split the mails sent before
 * it from those sent after. The sending test also checks that a mail with no recipients is
 * refused. The deletion test checks that removing a mail affects only the recipient's copy.
 */
package jp.co.sollevel.store.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Date;

import jp.co.sollevel.Services;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.store.BasicObjectIndex;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.client.IMailStoreClient;

import org.junit.Test;

public class MailStoreTest {

	private static BasicMailDTO mail(String subject, String to, String cc) {
		BasicMailDTO mail = new BasicMailDTO(new HeaderDTO());
		mail.setSubject(subject);
		mail.setBody(subject + " body");
		if (to != null)
			mail.setTo(new MailAddress[] { new MailAddress(to) });
		if (cc != null)
			mail.setCC(new MailAddress[] { new MailAddress(cc) });
		return mail;
	}

	/**
	 * The store opened for the address under the mail service is cast to the mail client type.
	 */
	private static IMailStoreClient open(String address) throws Exception {
		return (IMailStoreClient)Services.open(address, "mail");
	}

	/**
	 * Sleeping 5 ms on each side makes the returned time later than anything sent before the call
	 * and earlier than anything sent after it, so a by-date query given this time separates the
	 * two groups.
	 */
	private static Date later() throws InterruptedException {
		Thread.sleep(5);
		Date date = new Date();
		Thread.sleep(5);
		return date;
	}

	@Test
	public void sentMailsReachTheRecipientsInboxAndTheSentFolder() throws Exception {
		IMailStoreClient alice = open("alice@example.jp");
		IMailStoreClient bob = open("bob@example.jp");
		Date before = later();
		alice.sendMail(mail("first", "bob@example.jp", "carol@example.jp"));
		Date between = later();
		BasicMailDTO second = mail("second", "bob@example.jp", null);
		second.setAttachments(new AttachmentDTO[] { new AttachmentDTO("notes.txt", new byte[] { 1, 2, 3 }) });
		alice.sendMail(second);
		try {
			// A mail with neither To nor CC must raise IncorrectData.
			alice.sendMail(mail("nobody", null, null));
			fail("no recipient");
		} catch (IncorrectData expected) {
		}

		ISearchDestination inbox = bob.getPresetDestination(IMailStoreClient.DEST_TYPE_DEFAULT_MAIL_FOLDER);
		FolderMetadata[] folders = bob.getMailFolders(inbox);
		assertEquals(5, folders.length);
		assertEquals("INBOX", folders[0].getFolderName());
		assertEquals("Junk", folders[4].getFolderName());

		// Headers come back in send order. The first header's size equals its body length, 10
		// characters for "first body". The second header carries no body and reports no
		// attachments, even though one was sent.
		IMailDTO[] headers = bob.getHeaders(inbox);
		assertEquals(2, headers.length);
		assertEquals("first", headers[0].getSubject());
		assertEquals("alice@example.jp", headers[0].getFrom().getAddress());
		assertEquals("first body".length(), headers[0].getSize());
		assertNull(headers[1].getBody());
		assertEquals(0, headers[1].getNumberOfAttachments());
		// Only mails sent after the between mark qualify, so of the two mails only the second is
		// returned.
		assertEquals("second", bob.getHeadersByDate(inbox, between)[0].getSubject());
		assertEquals(1, bob.getHeadersByDate(inbox, between).length);

		String[] uidls = bob.getUIDLs(inbox);
		assertEquals(2, uidls.length);
		// Each UIDL equals the index of the matching header's oid, so a UIDL can be wrapped in a
		// BasicObjectIndex to fetch the whole mail.
		assertEquals(headers[0].getOid().getIndex(), uidls[0]);
		String[] recent = bob.getUIDLsByDate(inbox, between);
		assertEquals(1, recent.length);
		assertEquals(uidls[1], recent[0]);

		IMailDTO whole = bob.getMail(inbox, new BasicObjectIndex(uidls[1]));
		assertEquals("second body", whole.getBody());
		assertEquals("notes.txt", whole.getAttachment(0).getFileName());
		// The attachment's third byte, value 3, shows that its content arrives intact.
		assertEquals(3, whole.getAttachment(0).getFileBody()[2]);
		assertEquals(2, bob.getMailsByDate(inbox, before).length);
		assertEquals("second body", bob.getMailsByDate(inbox, between)[0].getBody());

		// Carol was only on the CC line of the first mail, yet the mail reaches her inbox; the
		// inbox destination taken from Bob's client is reused for her.
		assertEquals("first", open("carol@example.jp").getHeaders(inbox)[0].getSubject());
		assertEquals(2, alice.getSentMails().length);
		IMailDTO[] sentLater = alice.getSentMailsByDate(between);
		assertEquals(1, sentLater.length);
		assertEquals("second", sentLater[0].getSubject());
	}

	@Test
	public void aRecipientDeletesAMailFromItsOwnInboxOnly() throws Exception {
		IMailStoreClient dave = open("dave@example.jp");
		IMailStoreClient erin = open("erin@example.jp");
		dave.sendMail(mail("hello", "erin@example.jp", null));
		ISearchDestination inbox = erin.getPresetDestination(IMailStoreClient.DEST_TYPE_DEFAULT_MAIL_FOLDER);
		String uidl = erin.getUIDLs(inbox)[0];

		// Deleting by the UIDL empties Erin's inbox while Dave's sent copy remains. A second
		// delete of the same UIDL raises DataNotFound.
		erin.deleteMail(new BasicObjectIndex(uidl));
		assertEquals(0, erin.getHeaders(inbox).length);
		assertEquals("hello", dave.getSentMails()[0].getSubject());
		try {
			erin.deleteMail(new BasicObjectIndex(uidl));
			fail("deleted");
		} catch (DataNotFound expected) {
		}
	}
}
