/*
 * Typed wrapper around a Vector that takes only SearchCondition elements through add, contains and
 * remove, while the bulk methods accept any Collection. Each call is synchronized by the Vector,
 * but a sequence of calls is not atomic, and the iterator is fail-fast, so changing the collection
 * while iterating throws ConcurrentModificationException.
 */
package jp.co.sollevel.store;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class SearchConditionCollection {
	// re-implementation by Vector( for multi thread )
	private Vector v = new Vector();

	/**
	 * @see java.util.Collection#size()
	 */
	public int size() {
		return v.size();
	}

	public void clear() {
		v.clear();
	}

	/**
	 * @see java.util.Collection#isEmpty()
	 */
	public boolean isEmpty() {
		return v.isEmpty();
	}

	/**
	 * @see java.util.Collection#toArray()
	 */
	public Object[] toArray() {
		return v.toArray();
	}

	/**
	 * @see java.util.Collection#add(java.lang.Object)
	 */
	public boolean add(SearchCondition o) {
		return v.add(o);
	}

	/**
	 * @see java.util.Collection#contains(java.lang.Object)
	 */
	public boolean contains(SearchCondition o) {
		// Matching uses SearchCondition equality, which is identity because SearchCondition does
		// not override equals.
		return v.contains(o);
	}

	/**
	 * @see java.util.Collection#remove(java.lang.Object)
	 */
	public boolean remove(SearchCondition o) {
		return v.remove(o);
	}

	/**
	 * @see java.util.Collection#containsAll(java.util.Collection)
	 */
	public boolean containsAll(Collection c) {
		return v.containsAll(c);
	}

	/**
	 * @see java.util.Collection#removeAll(java.util.Collection)
	 */
	public boolean removeAll(Collection c) {
		return v.removeAll(c);
	}

	/**
	 * @see java.util.Collection#retainAll(java.util.Collection)
	 */
	public boolean retainAll(Collection c) {
		return v.retainAll(c);
	}

	/**
	 * @see java.util.Collection#iterator()
	 */
	public Iterator iterator() {
		// Elements come back typed as Object; callers cast them to SearchCondition.
		return v.iterator();
	}
}
