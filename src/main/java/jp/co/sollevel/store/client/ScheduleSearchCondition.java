/*
 * Defines three marker instances that stand for search condition types and tells them apart by
 * reference. getTypeName turns the stored type into its label, and typeValidation accepts exactly
 * those three markers and returns false for any other object.
 */
package jp.co.sollevel.store.client;

import jp.co.sollevel.store.SearchCondition;

/**
 * スケジュール検索条件クラス
 *
 *
 */
public class ScheduleSearchCondition extends SearchCondition {

	/**
	 * This constructor is private so no further markers can be made outside the class; since types
	 * are compared with ==, a new instance would still count as unknown.
	 */
	private ScheduleSearchCondition() {};
	public static final SearchCondition CONDITION_TYPE_ACCOUNTNAME = new ScheduleSearchCondition();
	public static final SearchCondition CONDITION_TYPE_SINGLEDATE = new ScheduleSearchCondition();
	public static final SearchCondition CONDITION_TYPE_OID = new ScheduleSearchCondition();
	

	/**
	 * 検索条件を生成する
	 * @param type 検索条件タイプ
	 * @param value 検索条件の値
	 */
	public ScheduleSearchCondition(
			SearchCondition type,
			Object value
	)
	{
		super( type, value );
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.SearchCondition#getTypeName()
	 */
	protected String getTypeName()
	{
		if ( this.type == CONDITION_TYPE_ACCOUNTNAME )
			return "CONDITION_TYPE_ACCOUNTNAME";
		else if ( this.type == CONDITION_TYPE_SINGLEDATE )
			return "CONDITION_TYPE_SINGLEDATE";
		else if ( this.type == CONDITION_TYPE_OID )
			return "CONDITION_TYPE_OID";
		else
			return "UNKNOWN TYPE";
	}

	/* (non-Javadoc)
	 * @see jp.co.sollevel.store.SearchCondition#typeValidation(jp.co.sollevel.store.SearchCondition)
	 */
	protected boolean typeValidation(SearchCondition type) {
		if ( type == CONDITION_TYPE_ACCOUNTNAME )
			return true;
		else if ( type == CONDITION_TYPE_SINGLEDATE )
			return true;
		else if ( type == CONDITION_TYPE_OID )
			return true;
		else
			return false;
	}

}
