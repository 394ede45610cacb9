/*
 * Domain resolves a named domain into its collaborators by reflection. _init loads the shared
 * Domain properties once and gets the data provider from the class named by providerClass. When a
 * domain name is set, it also asks the provider for a PMM class whose static getInstance(Domain)
 * builds this domain's IPmm. getDomain checks a name against the provider and builds a new named
 * Domain, and getPrimaryExM instantiates the provider's ExM class and hands it this domain's pmm.
 * The static theTop is shared by every instance and is filled in only by TopDomain's constructor.
 */
package jp.co.sollevel.domain;

import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import jp.co.sollevel.common.PropertyHandlerBaseImpl;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.exm.IExM;
import jp.co.sollevel.pmm.IPmm;

/**
 * Class Domain: IDomain の基本実装
 */
public class Domain implements IDomain {

	/** ドメイン名pecification of this Domain */
	protected String domainName;
	
	/** 	provider object of this Domain */ 
	protected SimpleDomainDataProvider provider;
	
	/**
	 * Shared by all domains and null until TopDomain is first constructed, so getTopDomain returns
	 * null before that.
	 */
	protected static TopDomain theTop;
	
	/**
	 * Loaded for the whole class on the first _init and reused by every later instance.
	 */
	protected static Properties prop;
	
	protected IExM exm;
	

	/**
	 * 『デフォルト』データ構築メソッド
	 * @throws DataNotFound データセットに必要となるプロパティが見つからなかった場合
	 * @throws HandleException 他例外表示不能例外
	 */
	protected void _init() throws DataNotFound, HandleException{
		// Only the first _init in the JVM reads the properties; DataNotFound passes through
		// unchanged and any other failure becomes a HandleException.
		if (prop == null) {
			try {
				prop = PropertyHandlerBaseImpl.getInstance().getProperties("jp.co.sollevel.domain.Domain");
			} catch (DataNotFound dnf) {
				throw dnf;
			} catch (Exception e) {
				e.printStackTrace();
				throw new HandleException("error on reading the properties of Domain");
			}
		}

		// providerClass must name a class with a public static no-argument getInstance that
		// returns a SimpleDomainDataProvider.
		String providerName = prop.getProperty("providerClass");
		try {
			Class providerClass = Class.forName(providerName);

			// Replaces any provider handed to the constructor with the configured one; the null
			// arguments make a static call with no parameters.
			provider = (SimpleDomainDataProvider)
				(providerClass.getMethod("getInstance", null).invoke(null, null));

		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
			throw new HandleException("error on getting IProvider class");
		} catch (NoSuchMethodException nsme){
			nsme.printStackTrace();
			throw new HandleException("could not find getInstance method of IProvider class");
		} catch (InvocationTargetException ite){
			ite.printStackTrace();
			throw new HandleException("error on invoke getInstance method of IProvider class");
		} catch (IllegalAccessException iae){
			throw new HandleException("IllegalAccessException on invoke getInstance method of IProvider class");
		}
	
		// Unnamed domains, such as the top domain built through the no-argument constructor, get
		// no pmm.
		if (domainName != null) {
			String classname = provider.getPmmClassname(domainName);
			
			try {
				// getMethod matches parameter types exactly, so the PMM class must declare
				// getInstance taking this object's runtime class, e.g. Domain for a plain domain.
				Class [] paramType = new Class[1]; paramType[0] = this.getClass();
				Domain [] param = new Domain[1]; param[0] = this;
				Class clazz = Class.forName(classname);

				// The IPmm receives this domain while its constructor is still running _init.
				pmm = 
					((IPmm) clazz.getMethod("getInstance", (paramType)).invoke(null, (param)));

			}catch(ClassNotFoundException cne){
				cne.printStackTrace();
				throw new HandleException("error on getting IPmm class");
			}catch(InvocationTargetException ie){
				ie.printStackTrace();
				throw new HandleException("error on invoke getInstance method of IPmm class");
			}catch(NoSuchMethodException nsme){
				nsme.printStackTrace();
				throw new HandleException("could not find getInstance method of IPmm class");
			}catch(IllegalAccessException iae){
				iae.printStackTrace();
				throw new HandleException("IllegalAccessException on invoke getInstance method of IPmm class");
			}
		}
	}

	/**
	 * 常用ではないデフォルトコンストラクター
	 */
	protected Domain() throws DataNotFound, HandleException{
		// domainName is still null here, so only the properties and the provider are set up.
		this._init();
	}

	/**
	 * Creates object of Domain passing it specified provider
	 * and domainName
	 */
	Domain(SimpleDomainDataProvider provider, 
		   String domainName)
				throws DataNotFound, HandleException{
		this.provider = provider;
		// domainName must be set before _init, because _init uses it to decide whether to build a
		// pmm.
		this.domainName = domainName;

		this._init();
	}

	/**
	 * IDomain インターフェースのメソッドの実装
	 */
	public TopDomain getTopDomain() {
		return theTop;
	}

	/**
	 * IDomain インターフェースのメソッドの実装
	 */
	public String getDomainName() {
		return domainName;
	}

	/**
	 * IDomain ドメイン名のセッター
	 */
	protected void setDomainName(String domainName){
		this.domainName = domainName;
	}

	/**
	 * IDomain ドメインを取得
	 */
	public IDomain getDomain(String domainName)
			throws DataNotFound, HandleException{
		
		// An unknown name gives null rather than an exception; with SimpleDomainDataProvider only
		// the configured flat domain name matches, ignoring case.
		if (provider.searchDomainByName(domainName) == false)
			return null;
	
		return new Domain(provider, domainName);
	}


	/**
	 * The Colloboration partner of this Domain
	 */
	protected IPmm pmm;

	/**
	 * IDomain ドメインのIPmmを取得する。
	 */
	public IPmm getPMM() { return pmm; }

	/**
	 * IDomain ドメイン紐付けのプライマリーIExmを取得する。
	 */	
	public IExM getPrimaryExM() {
		System.err.println("getPrimaryExM");
		// pmm is null for an unnamed domain and is passed on as it is.
		String classname = provider.getExmClassname(pmm);
		System.err.println("EXM_classname:" + classname);
		
		try {
			// The class needs a no-argument constructor and must implement IinnerExm; any failure,
			// including a cast or constructor exception, is printed and ends in the null return
			// below.
			IinnerExm ret = ((IinnerExm) Class.forName(classname).newInstance());

			// The ExM works through this domain's pmm, so the pmm must be set before any of its
			// user methods run.
			ret.setPMM(pmm);
			
			return ret;
	    
	    } catch (ClassNotFoundException cne) {
		cne.printStackTrace();
	    } catch (InstantiationException ie) {
		ie.printStackTrace();
	    } catch (IllegalAccessException iae) {
		iae.printStackTrace();
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	
	    return null;
	}
}
