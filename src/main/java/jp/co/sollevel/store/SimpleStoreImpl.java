package jp.co.sollevel.store;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exception.IncorrectData;
import jp.co.sollevel.exception.NoSuchRights;
import jp.co.sollevel.store.pim.IMailDTO;
import jp.co.sollevel.store.pim.IMemoDTO;
import jp.co.sollevel.store.pim.IScheduleDTO;
import jp.co.sollevel.store.pim.ITaskDTO;
import jp.co.sollevel.user.IAccountData;

/**
 * IStore の共通実装: the calls every store shares. A command creates a new store object for every
 * call, so the records live in static state, in memory for the life of the process, kept per
 * store, per account and per folder.
 */
public abstract class SimpleStoreImpl implements IStore {

	/**
	 * Folder key (store class, account, database index value, folder index value) to the folder:
	 * oid index value to Entry, in the order first written.
	 */
	private static final Map folders = new LinkedHashMap();

	/** the last oid given out, by every store */
	private static long lastOid = 0;

	/** a stored record and the time it was last written */
	private static class Entry {
		IRecordObject record;
		Date written = new Date();

		Entry(IRecordObject record) {
			this.record = record;
		}
	}

	private String clientClassName;
	private EnumStoreType storeType;
	private String name;
	private String[] presetFolders;

	/**
	 * The one SearchCondition subclass whose conditions search takes; null takes none.
	 */
	protected Class conditionClass = null;

	/**
	 * @param clientClassName the store client class that reaches this store
	 * @param presetFolders the folder names of the preset codes 1, 2 ...
	 */
	protected SimpleStoreImpl(String clientClassName, EnumStoreType storeType, String name,
			String[] presetFolders) {
		this.clientClassName = clientClassName;
		this.storeType = storeType;
		this.name = name;
		this.presetFolders = presetFolders;
	}

	/**
	 * A SimpleStoreID of the client's class name.
	 */
	public IStoreID getStoreID() {
		return new SimpleStoreID(clientClassName);
	}

	public EnumStoreType getStoreType() {
		return storeType;
	}

	public String getName() {
		return name;
	}

	/**
	 * This store's id, type and name; the server address is left to the caller.
	 */
	public IServiceInfo getServiceInfo() {
		return new ServiceInfo(getStoreID(), storeType, name) {};
	}

	/**
	 * The folder of a preset code; any other code, IncorrectData.
	 */
	public ISearchDestination getPresetDestination(IAccountData account, int presetCode)
			throws IncorrectData, HandleException {
		accountName(account);
		if (presetCode < 1 || presetCode > presetFolders.length)
			throw new IncorrectData("no preset destination " + presetCode + " in store " + name);
		return new BasicSearchDestination(null, new BasicFolderIndex(presetFolders[presetCode - 1]));
	}

	/**
	 * A FolderMetadata of that name, whose oid is a BasicFolderIndex of it.
	 */
	public IRecordObject getFolderIndexFromString(String folderName) throws IncorrectData {
		if (folderName == null)
			throw new IncorrectData("no folder name");
		return folderMetadata(folderName);
	}

	private static FolderMetadata folderMetadata(Object folderName) {
		FolderMetadata folder = new FolderMetadata();
		folder.setFolderName(String.valueOf(folderName));
		folder.setOid(new BasicFolderIndex(folderName));
		return folder;
	}

	public IRecordObject[] getAllDatas(IAccountData account, ISearchDestination dest) throws HandleException {
		return (IRecordObject[])records(folderKey(account, dest)).toArray(new IRecordObject[0]);
	}

	/**
	 * The preset folders, then every other folder of the account in dest's database that holds
	 * records.
	 */
	public FolderMetadata[] getFolderList(IAccountData account, ISearchDestination dest)
			throws HandleException {
		Vector list = new Vector();
		List presets = Arrays.asList(presetFolders);
		for (int i = 0; i < presetFolders.length; i++)
			list.add(folderMetadata(presetFolders[i]));
		Vector keys = folderKeys(folderKey(account, dest));
		for (int i = 0; i < keys.size(); i++) {
			Object folder = ((List)keys.get(i)).get(3);
			if (!presets.contains(folder))
				list.add(folderMetadata(folder));
		}
		return (FolderMetadata[])list.toArray(new FolderMetadata[0]);
	}

	public IRecordObject[] searchByDate(IAccountData account, ISearchDestination dest, Date date)
			throws HandleException {
		return (IRecordObject[])recordsBetween(folderKey(account, dest), date, null)
			.toArray(new IRecordObject[0]);
	}

	public IRecordObject[] search(IAccountData account, ISearchFormula key) throws HandleException {
		return (IRecordObject[])matching(account, key).toArray(new IRecordObject[0]);
	}

	public IRecordObject read(IAccountData account, ISearchDestination dest, IObjectIndex oid)
			throws HandleException {
		List key = folderKey(account, dest);
		synchronized (folders) {
			Entry entry = (Entry)folder(key).get(indexValue(oid));
			if (entry == null)
				throw new DataNotFound(String.valueOf(indexValue(oid)));
			return entry.record;
		}
	}

	/**
	 * A record without oid gets a new one; one whose oid is stored replaces it; else it is added.
	 */
	public void write(IAccountData account, ISearchDestination dest, IRecordObject o) throws HandleException {
		store(folderKey(account, dest), o, false);
	}

	public void delete(IAccountData account, ISearchDestination dest, IObjectIndex oId) throws HandleException {
		if (remove(folderKey(account, dest), oId) == null)
			throw new DataNotFound(String.valueOf(indexValue(oId)));
	}

	/**
	 * The account's name: the string of its uid's key value. No account, NoSuchRights.
	 */
	protected static String accountName(IAccountData account) throws NoSuchRights {
		if (account == null || account.getUid() == null)
			throw new NoSuchRights("no account for this service");
		return String.valueOf(account.getUid().getKeyValue());
	}

	/**
	 * The key of the account's folder that dest names; a null dest names the folder of code 1.
	 */
	protected List folderKey(IAccountData account, ISearchDestination dest) throws HandleException {
		if (dest == null)
			dest = getPresetDestination(account, 1);
		return folderKey(accountName(account), dest);
	}

	/**
	 * The key of the folder that dest names, for the account of that name.
	 */
	protected List folderKey(String account, ISearchDestination dest) {
		return Arrays.asList(new Object[] {
			getClass().getName(), account, indexValue(dest.getDatabase()), indexValue(dest.getFolder()) });
	}

	/**
	 * The index's value; null for a null index.
	 */
	protected static Object indexValue(IObjectIndex index) {
		return index == null ? null : index.getIndex();
	}

	/**
	 * The keys of the folders that hold records, of key's store, account and database.
	 */
	protected Vector folderKeys(List key) {
		Vector keys = new Vector();
		synchronized (folders) {
			for (Iterator i = folders.keySet().iterator(); i.hasNext();) {
				List other = (List)i.next();
				if (other.subList(0, 3).equals(key.subList(0, 3)) && !((Map)folders.get(other)).isEmpty())
					keys.add(other);
			}
		}
		return keys;
	}

	private static Map folder(List key) {
		synchronized (folders) {
			Map folder = (Map)folders.get(key);
			if (folder == null) {
				folder = new LinkedHashMap();
				folders.put(key, folder);
			}
			return folder;
		}
	}

	/**
	 * A new unique oid.
	 */
	protected static IObjectIndex newOid() {
		synchronized (folders) {
			return new BasicObjectIndex(String.valueOf(++lastOid));
		}
	}

	/**
	 * The records of the folder, in the order first written.
	 */
	protected static Vector records(List key) {
		Vector list = new Vector();
		synchronized (folders) {
			for (Iterator i = folder(key).values().iterator(); i.hasNext();)
				list.add(((Entry)i.next()).record);
		}
		return list;
	}

	/**
	 * The records of the folder whose date is at or after from and, unless until is null, before
	 * until. A record's date is its date for memos and tasks, its start for schedules, its
	 * received date for mails, and for any other record the time it was last written.
	 */
	protected static Vector recordsBetween(List key, Date from, Date until) {
		Vector list = new Vector();
		synchronized (folders) {
			for (Iterator i = folder(key).values().iterator(); i.hasNext();) {
				Entry entry = (Entry)i.next();
				Date date = entry.written;
				if (entry.record instanceof IMemoDTO)
					date = ((IMemoDTO)entry.record).getDate();
				else if (entry.record instanceof ITaskDTO)
					date = ((ITaskDTO)entry.record).getDate();
				else if (entry.record instanceof IScheduleDTO)
					date = ((IScheduleDTO)entry.record).getStartDate();
				else if (entry.record instanceof IMailDTO)
					date = ((IMailDTO)entry.record).getReceivedDate();
				if (date != null && !date.before(from) && (until == null || date.before(until)))
					list.add(entry.record);
			}
		}
		return list;
	}

	/**
	 * Stores record in the folder: one without oid gets a new one. With mustExist, the folder must
	 * hold its oid already. A null record, IncorrectData.
	 */
	protected static IRecordObject store(List key, IRecordObject record, boolean mustExist)
			throws HandleException {
		if (record == null)
			throw new IncorrectData("no record to store");
		synchronized (folders) {
			Map folder = folder(key);
			if (mustExist && !folder.containsKey(indexValue(record.getOid())))
				throw new DataNotFound(String.valueOf(indexValue(record.getOid())));
			if (record.getOid() == null) {
				if (!(record instanceof BasicRecordObject))
					throw new IncorrectData("cannot give an oid to " + record.getClass().getName());
				((BasicRecordObject)record).setOid(newOid());
			}
			folder.put(indexValue(record.getOid()), new Entry(record));
		}
		return record;
	}

	/**
	 * Removes the record of that oid from the folder; null when it holds none.
	 */
	protected static IRecordObject remove(List key, IObjectIndex oid) {
		synchronized (folders) {
			Entry entry = (Entry)folder(key).remove(indexValue(oid));
			return entry == null ? null : entry.record;
		}
	}

	/**
	 * The records of formula's destination that meet every one of its conditions.
	 */
	protected Vector matching(IAccountData account, ISearchFormula formula) throws HandleException {
		Vector found = records(folderKey(account, formula.getDest()));
		if (formula.getSearchConditions() == null)
			return found;
		for (Iterator c = formula.getSearchConditions().iterator(); c.hasNext();) {
			SearchCondition condition = (SearchCondition)c.next();
			if (conditionClass == null || !conditionClass.isInstance(condition))
				throw new IncorrectData("store " + name + " takes no " + condition.getClass().getName());
			for (Iterator r = found.iterator(); r.hasNext();)
				if (!matches((IRecordObject)r.next(), condition))
					r.remove();
		}
		return found;
	}

	/**
	 * Whether record meets a condition of conditionClass.
	 */
	protected boolean matches(IRecordObject record, SearchCondition condition) throws HandleException {
		return false;
	}
}
