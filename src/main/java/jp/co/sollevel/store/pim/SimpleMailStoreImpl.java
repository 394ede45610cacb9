package jp.co.sollevel.store.pim;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.SimpleStoreImpl;
import jp.co.sollevel.user.IAccountData;

/**
 * IMailStore の実装: each account's mail folders INBOX, Sent, Draft, Trash and Junk (codes 1 to
 * 5). An account's mail address is its uid's key value; a mail sent goes into the sender's Sent
 * folder and the INBOX of each recipient address.
 */
public class SimpleMailStoreImpl extends SimpleStoreImpl implements IMailStore {

	public SimpleMailStoreImpl() {
		super("jp.co.sollevel.store.client.MailStoreClient", EnumStoreType.SERVER_TYPE_MAIL, "mail",
			new String[] { "INBOX", "Sent", "Draft", "Trash", "Junk" });
	}

	private static IMailDTO[] mails(Vector records) {
		return (IMailDTO[])records.toArray(new IMailDTO[0]);
	}

	/** a mail of the header alone for each mail: no body, no attachments */
	private static IMailDTO[] headers(Vector records) {
		IMailDTO[] headers = new IMailDTO[records.size()];
		for (int i = 0; i < headers.length; i++)
			headers[i] = new BasicMailDTO(((IMailDTO)records.get(i)).getHeader());
		return headers;
	}

	/**
	 * The five mail folders.
	 */
	public FolderMetadata[] getMailFolders(IAccountData user, ISearchDestination dest) throws HandleException {
		FolderMetadata[] folders = new FolderMetadata[DEST_TYPE_JUNK_FOLDER];
		for (int i = 0; i < folders.length; i++)
			folders[i] = (FolderMetadata)getFolderIndexFromString(
				(String)getPresetDestination(user, i + 1).getFolder().getIndex());
		return folders;
	}

	public IMailDTO[] getHeaders(IAccountData user, ISearchDestination dest) throws HandleException {
		return headers(records(folderKey(user, dest)));
	}

	/**
	 * The headers of the mails received at or after date.
	 */
	public IMailDTO[] getHeadersByDate(IAccountData user, ISearchDestination dest, Date date)
			throws HandleException {
		return headers(recordsBetween(folderKey(user, dest), date, null));
	}

	/**
	 * A record per mail, whose oid index is the mail's UIDL.
	 */
	public IRecordObject[] getUIDLs(IAccountData user, ISearchDestination dest) throws HandleException {
		return getHeaders(user, dest);
	}

	public IRecordObject[] getUIDLsByDate(IAccountData user, ISearchDestination dest, Date date)
			throws HandleException {
		return getHeadersByDate(user, dest, date);
	}

	public IMailDTO getMail(IAccountData user, ISearchDestination dest, IObjectIndex oid) throws HandleException {
		return (IMailDTO)read(user, dest, oid);
	}

	public IMailDTO[] getMailsByDate(IAccountData user, ISearchDestination dest, Date date)
			throws HandleException {
		return mails(recordsBetween(folderKey(user, dest), date, null));
	}

	public IMailDTO[] getSentMails(IAccountData user) throws HandleException {
		return mails(records(folderKey(user, getPresetDestination(user, DEST_TYPE_SENT_FOLDER))));
	}

	public IMailDTO[] getSentMailsByDate(IAccountData user, Date date) throws HandleException {
		return mails(recordsBetween(folderKey(user, getPresetDestination(user, DEST_TYPE_SENT_FOLDER)), date, null));
	}

	/**
	 * Gives the mail a new oid, whose index is also its UIDL, the sender's address as From when
	 * that is empty, now as its sent and received date and the length of its MIME text as its size,
	 * then keeps it in the sender's Sent folder and each recipient's INBOX. No To, CC or BCC
	 * address, IncorrectData.
	 */
	public void sendMail(IAccountData user, IMailDTO mailDto) throws HandleException {
		String sender = accountName(user);
		Vector recipients = new Vector();
		if (mailDto != null && mailDto.getHeader() != null) {
			addAddresses(recipients, mailDto.getTo());
			addAddresses(recipients, mailDto.getCC());
			addAddresses(recipients, mailDto.getBCC());
		}
		if (recipients.isEmpty())
			throw new IncorrectData("a mail needs a To, CC or BCC address");

		IObjectIndex oid = newOid();
		mailDto.setOid(oid);
		mailDto.getHeader().setHeaderUIDL((String)oid.getIndex());
		MailAddress from = mailDto.getFrom();
		if (from == null || from.getAddress() == null || from.getAddress().length() == 0)
			mailDto.setFrom(new MailAddress(sender));
		Date now = new Date();
		mailDto.setSentDate(now);
		mailDto.getHeader().setHeaderReceivedDate(now);
		String binary = mailDto.getMailBinary();
		mailDto.setSize(binary == null ? 0 : binary.length());

		store(folderKey(sender, getPresetDestination(user, DEST_TYPE_SENT_FOLDER)), mailDto, false);
		ISearchDestination inbox = getPresetDestination(user, DEST_TYPE_DEFAULT_MAIL_FOLDER);
		for (int i = 0; i < recipients.size(); i++)
			store(folderKey((String)recipients.get(i), inbox), mailDto, false);
	}

	private static void addAddresses(Vector recipients, MailAddress[] addresses) {
		for (int i = 0; addresses != null && i < addresses.length; i++)
			recipients.add(addresses[i].getAddress());
	}

	/**
	 * Removes the mail from whichever of the account's folders holds it; none, DataNotFound.
	 */
	public void deleteMail(IAccountData user, IObjectIndex oid) throws HandleException {
		Vector keys = folderKeys(folderKey(user, null));
		boolean found = false;
		for (int i = 0; i < keys.size(); i++)
			found |= remove((List)keys.get(i), oid) != null;
		if (!found)
			throw new DataNotFound(String.valueOf(indexValue(oid)));
	}
}
