package jp.co.sollevel.store.db;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.BasicRecordObject;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.FolderMetadata;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.SearchCondition;
import jp.co.sollevel.store.SimpleStoreImpl;
import jp.co.sollevel.store.client.DBSearchCondition;
import jp.co.sollevel.user.IAccountData;

/**
 * IDBStore の実装: any record in any (database, folder) destination of the account; no preset
 * folder.
 */
public class SimpleDBStoreImpl extends SimpleStoreImpl implements IDBStore {

	public SimpleDBStoreImpl() {
		super("jp.co.sollevel.store.client.DBStoreClient", EnumStoreType.SERVER_TYPE_DB, "db", new String[0]);
		conditionClass = DBSearchCondition.class;
	}

	public FolderMetadata[] getFolders(IAccountData user, ISearchDestination folder) throws HandleException {
		return getFolderList(user, folder);
	}

	/**
	 * For each record that search finds, a record holding only its oid.
	 */
	public IRecordObject[] getUniqueIndexes(IAccountData user, ISearchFormula formula) throws HandleException {
		Vector found = matching(user, formula);
		IRecordObject[] indexes = new IRecordObject[found.size()];
		for (int i = 0; i < indexes.length; i++) {
			BasicRecordObject index = new BasicRecordObject();
			index.setOid(((IRecordObject)found.get(i)).getOid());
			indexes[i] = index;
		}
		return indexes;
	}

	/**
	 * The records of dest whose field set holds every non-null entry of recordDto's.
	 */
	public IRecordObject[] getDataSet(IAccountData user, ISearchDestination dest, IRecordObject recordDto)
			throws HandleException {
		Vector found = records(folderKey(user, dest));
		for (Iterator r = found.iterator(); r.hasNext();)
			if (!holds(((IRecordObject)r.next()).getFieldSet(), recordDto.getFieldSet(), true))
				r.remove();
		return (IRecordObject[])found.toArray(new IRecordObject[0]);
	}

	/**
	 * Each entry of the condition's HashMap equals the record's field set value.
	 */
	protected boolean matches(IRecordObject record, SearchCondition condition) {
		return holds(record.getFieldSet(), (HashMap)condition.getValue(), false);
	}

	private static boolean holds(Map fields, Map entries, boolean skipNulls) {
		for (Iterator i = entries.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry)i.next();
			Object field = fields.get(entry.getKey());
			if (entry.getValue() == null ? !skipNulls && field != null : !entry.getValue().equals(field))
				return false;
		}
		return true;
	}
}
