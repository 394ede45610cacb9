package jp.co.sollevel.store;

/**
 * IObjectIndex の基本実装: holds one index value.
 */
public class BasicObjectIndex implements IObjectIndex {

	protected Object index;

	/**
	 * A null index marks an unspecified index.
	 */
	public BasicObjectIndex(Object index) {
		this.index = index;
	}

	public Object getIndex() {
		return index;
	}

	public void setIndex(Object val) {
		this.index = val;
	}
}
