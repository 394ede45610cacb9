package jp.co.sollevel.store;

public interface IObjectIndex {

	/**
	 * Generate the basic index unit.
	 * To represent a non-specified index, You can also provide an IObjectIndex 
	 * instance with a null referencing by getIndex method.
	 */
	public Object getIndex();
	/**
	 * A null value marks an unspecified index, as described for getIndex.
	 */
	public void setIndex( Object val );

}
