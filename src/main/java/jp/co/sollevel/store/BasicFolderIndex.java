package jp.co.sollevel.store;

/**
 * IFolderIndex の基本実装: the index of a folder.
 */
public class BasicFolderIndex extends BasicObjectIndex implements IFolderIndex {

	public BasicFolderIndex(Object index) {
		super(index);
	}
}
