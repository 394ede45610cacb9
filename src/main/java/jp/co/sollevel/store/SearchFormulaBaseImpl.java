/*
 * Plain holder of a search request: a destination, the list of fields to return and the search
 * conditions. Fields are package-private and stored by reference without copying or null checks,
 * so later changes to the passed list or collection show through.
 */
package jp.co.sollevel.store;

import java.util.List;

public class SearchFormulaBaseImpl implements ISearchFormula {
	List fieldsToGet ;
	ISearchDestination dest ;
	SearchConditionCollection searchConditions ;

	public ISearchDestination getDest() {
		return dest;
	}
	/**
	 * パラメータ dest を dest に設定します。
	 * 
	 * @param dest
	 */
	public void setDest(ISearchDestination dest) {
		this.dest = dest;
	}
	public List getFieldsToGet() {
		return fieldsToGet;
	}
	/**
	 * パラメータ fieldsToGet を fieldsToGet に設定します。<br>
	 * <b>arrayindexはPREFIX_に対するint値</b>
	 * 
	 * @param fieldsToGet
	 */
	public void setFieldsToGet(List fieldsToGet) {
		this.fieldsToGet = fieldsToGet;
	}
	public SearchConditionCollection getSearchConditions() {
		return searchConditions;
	}
	public void setSearchConditions(SearchConditionCollection searchConditions) {
		this.searchConditions = searchConditions;
	}

	public SearchFormulaBaseImpl(ISearchDestination dest,List fieldsToGet, SearchConditionCollection searchConditions) {
		this.dest = dest;
		this.fieldsToGet = fieldsToGet;
		this.searchConditions = searchConditions;
	}
}
