package jp.co.sollevel.store;

import java.util.List;

public interface ISearchFormula {

	/**
	 * search in IStore takes only the account and the formula, so the search destination travels
	 * here.
	 */
	public ISearchDestination getDest();

	/**
	 * パラメータ dest を dest に設定します。
	 * 
	 * @param dest
	 */
	public void setDest(ISearchDestination dest);

	/**
	 * List type.<br>
	 * <code>null</code> means that all fields are expected.
	 * Elements must be Integers that are listed the following.
	 * <code>CLASS_INT</code>, <code>CLASS_STRING</code>,
	 * <code>CLASS_HASHMAP</code>, <code>CLASS_OBJECTINDEX</code> 
	 */
	public List getFieldsToGet();

	/**
	 * @param fieldsToGet 想定するarrayindexはPREFIX_に対するint値
	 */
	public void setFieldsToGet(List fieldsToGet);

	/**
	 * A collection of conditions; ISearchFormula documents that several conditions must be joined
	 * by a combining SearchCondition subclass.
	 */
	public SearchConditionCollection getSearchConditions();

	public void setSearchConditions(SearchConditionCollection searchConditions);

}
