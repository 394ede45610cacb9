package jp.co.sollevel.store;

/**
 * IDatabaseIndex の基本実装: the index of a database.
 */
public class BasicDatabaseIndex extends BasicObjectIndex implements IDatabaseIndex {

	public BasicDatabaseIndex(Object index) {
		super(index);
	}
}
