/*
 * Provides three sentinel types, string, date and integer, for database search conditions whose
 * value must be a HashMap. getTypeName tells the types apart by reference, while typeValidation
 * accepts any type.
 */
package jp.co.sollevel.store.client;

import java.util.HashMap;

import jp.co.sollevel.store.SearchCondition;

/*****
 *	DB SearchCondition<br>
 */
public class DBSearchCondition  extends SearchCondition {
	
	private DBSearchCondition() {
	}

	public final static SearchCondition CONDITION_TYPE_STRING = new DBSearchCondition();
	public final static SearchCondition CONDITION_TYPE_DATE = new DBSearchCondition();
	public final static SearchCondition CONDITION_TYPE_INTEGER = new DBSearchCondition();

	/**
	 * コンストラクタ
	 */
	public DBSearchCondition(SearchCondition type, HashMap value) {
		// For example, new DBSearchCondition(CONDITION_TYPE_DATE, map) reports CONDITION_TYPE_DATE
		// from getTypeName.
		super(type, value);
	}

	/**
	 * @see jp.co.sollevel.store.SearchCondition#getTypeName()
	 */
	protected String getTypeName() {
		if (type == CONDITION_TYPE_STRING) {
			return "CONDITION_TYPE_STRING";
		}
		if (type == CONDITION_TYPE_DATE) {
			return "CONDITION_TYPE_DATE";
		}
		if (type == CONDITION_TYPE_INTEGER) {
			return "CONDITION_TYPE_INTEGER";
		}

		return "UNKNOWN TYPE";
	}

	/**
	 * @see jp.co.sollevel.store.SearchCondition#typeValidation(jp.co.sollevel.store.SearchCondition)
	 */
	protected boolean typeValidation(SearchCondition type) {
		return true;
	}

	/**
	 * このメソッドは HashMap を受け取るようにオーバーライドされている.
	 * @param obj
	 * @return 条件を満たすときは true,と満たさない時は false
	 */
	protected boolean valueValidation(Object obj) {
		// A null value fails instanceof and is rejected, as is a TreeMap, while a LinkedHashMap
		// passes as a subclass.
		if (obj instanceof HashMap) {
			return true;
		}
		else {
			return false;
		}
	}
}
