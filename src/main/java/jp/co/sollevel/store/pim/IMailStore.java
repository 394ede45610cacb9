/*
 * Declares the mail store contract on top of IStore. Callers can list folders, list headers or
 * UIDLs for a destination (either all of them or from a Date), fetch one mail by object index,
 * list mails by date, list sent mails, send a mail and delete one. Destination-based calls take
 * account data and an ISearchDestination. The sent-mail, send and delete calls take no destination
 * at all.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.IncorrectStore;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.exception.ServerDown;
import jp.co.sollevel.exception.StoreNotFound;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.IStore;
import jp.co.sollevel.user.IAccountData;

public interface IMailStore extends IStore {
	
	/**
	 * Codes for five standard folders, numbered 1 to 5; 1 also appears in the address book and
	 * memo stores, so it only has meaning together with this store.
	 */
	public static final int DEST_TYPE_DEFAULT_MAIL_FOLDER = 1;
	public static final int DEST_TYPE_SENT_FOLDER = 2;
	public static final int DEST_TYPE_DRAFT_FOLDER = 3;
	public static final int DEST_TYPE_TRASH_FOLDER = 4;
	public static final int DEST_TYPE_JUNK_FOLDER = 5;
	
	public FolderMetadata [] getMailFolders(IAccountData user, ISearchDestination dest) throws StoreNotFound, NoSuchRights, ServerDown, IncorrectStore, DataNotFound, IncorrectData, HandleException ;
	
	/**
	 * Returns IMailDTO values; the header and full-mail calls share a type, and nothing in the
	 * signature says whether body or attachments are filled.
	 */
	public IMailDTO [] getHeaders(IAccountData user, ISearchDestination dest) throws StoreNotFound, ServerDown, NoSuchRights, IncorrectStore, DataNotFound, IncorrectData, HandleException ;
	
	public IMailDTO [] getHeadersByDate(IAccountData user, ISearchDestination dest, Date date) throws StoreNotFound, ServerDown, NoSuchRights, IncorrectStore, DataNotFound, IncorrectData, HandleException;
	
	
	/**
	 * UIDLs come back as generic IRecordObject values, not IMailDTO.
	 */
	public IRecordObject[] getUIDLs(IAccountData user, ISearchDestination dest) throws StoreNotFound, ServerDown, NoSuchRights, IncorrectStore, DataNotFound, IncorrectData, HandleException ;
	
	public IRecordObject [] getUIDLsByDate(IAccountData user, ISearchDestination dest, Date date) throws StoreNotFound, ServerDown, NoSuchRights, IncorrectStore, DataNotFound, IncorrectData, HandleException;
	
	public IMailDTO getMail(IAccountData user, ISearchDestination dest, IObjectIndex oid) throws StoreNotFound, ServerDown, NoSuchRights, IncorrectStore, DataNotFound, IncorrectData, HandleException;
	
	public IMailDTO [] getMailsByDate(IAccountData user, ISearchDestination dest, Date date) throws StoreNotFound, NoSuchRights, ServerDown, DataNotFound, IncorrectStore, IncorrectData, HandleException;
	
	/**
	 * Takes only the account and declares just ServerDown and HandleException, so no destination
	 * or rights failure is reported here.
	 */
	public IMailDTO [] getSentMails(IAccountData user) throws ServerDown, HandleException;
	
	public IMailDTO [] getSentMailsByDate(IAccountData user, Date date) throws ServerDown, HandleException;
	
	/**
	 * Takes a single IMailDTO, so its To, CC, BCC and From header fields carry the routing.
	 */
	public void sendMail(IAccountData user, IMailDTO mailDto) throws NoSuchRights, ServerDown, IncorrectData, HandleException;
	
	/**
	 * No destination is passed, so the object index alone must pick out the mail.
	 */
	public void deleteMail(IAccountData user, IObjectIndex oid) throws ServerDown, NoSuchRights, DataNotFound, IncorrectData, HandleException;
}
