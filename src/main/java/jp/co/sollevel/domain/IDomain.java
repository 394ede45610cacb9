package jp.co.sollevel.domain;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exm.IExM;
import jp.co.sollevel.pmm.IPmm;

/**
 * <code>IDomain</code>は名前空間インターフェース。
 *
 */
public interface IDomain {
	/**
	 * pecifig に所属する TopDomain を返す。
	 */
	public TopDomain getTopDomain();
	
	/**
	 * このDomain名を返す
	 */
	public String getDomainName();
		
	/**
	 * getDomain は、現在のドメインをもとに、指定されたdomain名をもつドメイン
	 * オブジェクトをもたなければならない。
	 * なお、submainNameとして"."で区切られたものを受け入れなければならない。
	 * 
	 */
	public IDomain getDomain(String domainName)
			 throws DataNotFound, HandleException;

	/**
	 * IDomain ドメイン紐付けのプライマリーIExmを取得する。
	 */	
	public IExM getPrimaryExM();

	/**
	 * IDomain ドメインのIPmmを取得する。
	 */
	public IPmm getPMM();
	
}
