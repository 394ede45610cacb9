/*
 * Answers the Domain lookups from its own property set: whether a name is the single flat domain,
 * and which PMM and ExM classes to instantiate.
 */
package jp.co.sollevel.domain;

import java.util.Properties;

import jp.co.sollevel.common.PropertyHandlerBaseImpl;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.pmm.IPmm;

/**
 * SimpleDomainDataProvider
 */
public class SimpleDomainDataProvider {
	protected static Properties prop;
	private static SimpleDomainDataProvider singleton = null;
	/**
	 * The instance is created on the first call, and later calls return the same object.
	 */
	public static SimpleDomainDataProvider getInstance() throws DataNotFound{
		if (singleton == null)
			singleton = new SimpleDomainDataProvider();
		
		return singleton;
	}
	
	/**
	 * データ構築メソッド。
	 * @throws DataNotFound データセットに必要となるプロパティが見つからなかった場合
	 */
	private SimpleDomainDataProvider()
				throws DataNotFound{
		try {
			prop = PropertyHandlerBaseImpl.getInstance().getProperties("jp.co.sollevel.domain.SimpleDomainDataProvider");
		} catch (DataNotFound dnf) {
			throw dnf;
		} catch (Exception e) {
			e.printStackTrace();
			throw new DataNotFound(e.toString());
		}

	}
	
			
	public boolean searchDomainByName(String domainName){
		if (domainName == null){
			return false;
		}
		
		// If FlatDomainName is missing, equalsIgnoreCase compares against null and returns false,
		// so every name is rejected.
		if (domainName.equalsIgnoreCase(prop.getProperty("FlatDomainName")))
			return true;
			
		return false;
	}
		
	/**
	 * プロバイダの PMM の名前を与える
	 */
	public String getPmmClassname(String domainName){
		// The domain name is ignored, so every domain gets the same PMM class.
		return prop.getProperty("PMM_classname");
	}

	/**
	 * プロバイダの EXM の名前を与える
	 */
	public String getExmClassname(IPmm pmm){
		// The pmm is ignored, so every caller gets the same ExM class.
		return prop.getProperty("EXM_classname");
	}

}
