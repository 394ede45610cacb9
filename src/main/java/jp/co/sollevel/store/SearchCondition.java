package jp.co.sollevel.store;

/**
 * This class is the top class of <code>ISearchFormula</code>.<br>
 * Overriding this class by each subclass, the special value and operator are
 * provided.<br>
 * The application will be able to send some operator and value to low level
 * logic without any interpretations. ( This design is very useful especially
 * for details accounting on database transaction )<br>
 * <br>
 * Note that <code>SearchCondition</code> has a recursive structure<br>
 * <br>
 * Example<br>
 * Suppose interpret the logical 'AND' simantics to this class.<br>
 *  ( field1 equals 'mail address' AND field2 contains 'word' ) <br>
 * <br>
 * <code><br>
 * <b>Format:</b><br>
 * SearchConditionAnd( conditionType, conditionValue[])<br>
 * conditionValue=new SearchCondition[]{new SearchConditionEquals(
 * "mail_address"), new SearchConditionContain( "word")}<br>
 * <br>
 * <b>Sample code:</b><br>
 * SearchCondition searchCondition = <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;new SearchConditionAnd( new
 * SearchConditionAnd[]{
 * SearchConditionAnd.EQUALS, mailAddress}, new SearchConditionAnd[]{
 * SearchConditionWordSearch.CONTAIN, word}
 * &nbsp;&nbsp;&nbsp;&nbsp;);<br>
 * </code> <br>
 * The <code>conditionType</code> must be unique to be a key of recognizing
 * the other <code>SearchCondition</code>s. For example, you might
 * implements a condition named 'And' . The same name of condition will be
 * represented once at the same time. If this kind of duplication of condition
 * type is found, the subclass of <code>SearchCondition</code> must throw a
 * <code>RuntimeException</code> (or its subclass) with a duplication name
 * as the message.<br>
 * <br>
 * <code>ISearchFormula</code> dose not accept more than one <code>SearchCondition</code> as a parameter.
 * Need to connect by some subclass of this interface, such as <code>SearchConditionAnd</code> .
 */
abstract public class SearchCondition {
	/**
	 * Only changeable from subclass.
	 */
	protected SearchCondition type;

	protected Object value;

	/**
	 * This skips validation and leaves type and value null; subclasses must set them themselves.
	 */
	protected SearchCondition() {
	}
	/**
	 * Validation runs before any field is assigned, so a rejected type or value produces no
	 * object. The abstract checks run while the subclass is still being built, so subclass fields
	 * are not yet initialized when they are called. A null type or value that fails validation
	 * throws NullPointerException while the message is built.
	 */
	public SearchCondition(SearchCondition type, Object value) {
		if(!typeValidation(type))
			throw new IllegalArgumentException("this module cannot accept condition type "
				+ type.getTypeName());
		if(!valueValidation(value))
			throw new IllegalArgumentException("this module cannot accept value class "
				+ value.getClass().getName());

		this.type = type;
		this.value = value;
	}

	public SearchCondition getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Default type of a value is <code>Object</code> or <code>Hashmap</code>.
	 * 
	 * @param value
	 */
	protected boolean valueValidation(Object value) {
		// Accepts any value, including null. Subclasses override this to restrict the value
		// classes they accept.
		return true;
	}

	/**
	 * This method will be referred at use of exception publishing.
	 * 
	 * @see RuntimeException
	 */
	abstract protected String getTypeName();

	/**
	 * The subclass of this abstract class needs to always return one certain boolean value anywhere.<br>
	 * @param conditionType
	 *            type with the implements instance
	 */
	abstract protected boolean typeValidation(SearchCondition conditionType);
}
