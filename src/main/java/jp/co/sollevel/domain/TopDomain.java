/*
 * Singleton root domain whose construction first runs Domain's no-argument constructor, loading
 * the properties and provider without a pmm, and then registers itself as the shared top domain.
 */
package jp.co.sollevel.domain;

import jp.co.sollevel.exception.HandleException;

/**
 * Class Top Domain. <br/>
 * TopDomain
 * TopDomainと、その下のドメインオブジェクトは
 * これを伝って探すことが可能でなければならない。
 * これは、TopDomainごとにユニークでなければならない。
 */
public class TopDomain extends Domain {
	private static TopDomain singleton;

	private TopDomain()
				throws HandleException{
		// Sets the static field returned by every Domain's getTopDomain.
		theTop = this;
	}

	public static TopDomain getInstance()
				throws HandleException{
		if (singleton == null)
			singleton = new TopDomain();

		return singleton;
	}				
}
