/*
 * Implements the ExM operations by delegating user work to an IPmm injected through setPMM, keying
 * each user as a BasicUserKey built from the String class name and the unique id. Store access is
 * configured by property pairs named code.store and code.server. getServers collects the codes,
 * and getServiceInfo builds each code's ServiceInfo from a store client created only for that
 * purpose. getStore instantiates the client class named in a ServiceInfo and wires it with a
 * direct-access protocol and the current user's account data.
 */
package jp.co.sollevel.exm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import jp.co.sollevel.comm.DirectAccessProtocol;
import jp.co.sollevel.common.PropertyHandlerBaseImpl;
import jp.co.sollevel.domain.IinnerExm;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.pmm.IPmm;
import jp.co.sollevel.store.IServiceInfo;
import jp.co.sollevel.store.ServiceInfo;
import jp.co.sollevel.store.client.IStoreClient;
import jp.co.sollevel.user.BasicUserKey;
import jp.co.sollevel.user.IUser;

/**
 * SimpleExMImpl
 */
public class SimpleExMImpl implements IinnerExm {
	/**
	 * Null until setPMM runs, and every user and store method dereferences it.
	 */
	private IPmm pmm = null;
	
	/**
	 * Static, so the property set is read once and shared by all instances.
	 */
	protected static Properties prop;
	
	/**
	 * Creates SimpleExMImpl object and loads its properties.
	 *
	 * @exception DataNotFound Internal error
	 */
	public SimpleExMImpl() throws DataNotFound {
		_init();
	}
	
	private void _init() throws DataNotFound {
		// Only the first construction loads the properties; any failure other than DataNotFound is
		// reported as DataNotFound.
		if (prop == null) {
			try {
				prop = PropertyHandlerBaseImpl.getInstance().getProperties("jp.co.sollevel.exm.SimpleExMImpl");
			} catch (DataNotFound dnf) {
				throw dnf;
			} catch (Exception e) {
				e.printStackTrace();
				throw new DataNotFound(e.toString());
			}
		}
	}


	/**
	 * IExMユーザの認証調査を行う。
	 */
	public boolean authUser(String useruniqueid, Hashtable authParam)
				throws Exception {
		return pmm.initializeUser( new BasicUserKey(
												String.class.getName(),
												useruniqueid),
										   	 	authParam);
	}
			
	/**
	 * IExM 新しく認証されたユーザのストアリストを返す。
	 */
	public IUser getUser()
				throws Exception{
				
	return pmm.getUser();
	}
	
	public boolean isUserExist(String useruniqueid)
				throws Exception {
		return pmm.isUserExist( new BasicUserKey(
					String.class.getName(),
					useruniqueid));
	}
	
	public void newUser(String useruniqueid, Hashtable authParam)
				throws Exception {
		// Creates the user, then reads it back as the pmm's current user to attach a shallow copy
		// of authParam; a null authParam fails only after the user has been created.
		pmm.createNewUser( new BasicUserKey(
							   	String.class.getName(),
							  	useruniqueid));

		IUser user = pmm.getUser();
		user.setAuthParams((Hashtable) authParam.clone());
	}
		
			
	public void newUser(IUser user)
				throws Exception{
				
		pmm.addUser(user);
	}
	
	public void updateUser(IUser user)
				throws Exception{
				
		pmm.updateUser(user);
	}


	/**
	 * The service of every code that has a "code.store" entry, in the order of the codes.
	 */
	public ServiceInfo [] getServers()
				throws Exception {
		// Example: keys mail.store, mail.server, web.store and web.server give the sorted codes
		// mail and web, so info holds mail's service first.
		TreeSet codes = new TreeSet();
		for (Enumeration names = prop.propertyNames(); names.hasMoreElements();) {
			String name = (String)names.nextElement();
			if (name.endsWith(".store"))
				codes.add(name.substring(0, name.length() - ".store".length()));
		}
		ServiceInfo [] info = new ServiceInfo[codes.size()];
		Iterator code = codes.iterator();
		// The array has one slot per code, so next() never runs past the set; a code without its
		// .server key makes getServiceInfo throw and aborts the whole list.
		for (int i = 0; i < info.length; i++)
			info[i] = (ServiceInfo)getServiceInfo((String)code.next());

		System.err.println("exm.getServers");
		return info;
	}

	public void setPMM(IPmm pmm){
		this.pmm = pmm;
	}

	public IStoreClient getStore(IServiceInfo info)
				throws Exception{
		Object retObj = null;

		if (info == null)
			throw new NullPointerException("info must not be null");

		try {
				// The store id's getStoreID value is used as the fully qualified client class
				// name, and that class needs a public no-argument constructor.
				String classname = info.getStoreID().getStoreID();
				Class clientClass = Class.forName(classname);
				retObj = clientClass.newInstance();
		}catch(ClassNotFoundException cnfe){
				cnfe.printStackTrace();
			throw new HandleException("error on getting IStore class");
		}catch(IllegalAccessException iae){
			throw new HandleException("IllegalAccessException on invoke getInstance method of IProvider class");
		} catch(Exception e){
			e.printStackTrace();
			throw new HandleException("error on creating IStore class");
		}
	
		// This cast lies outside the try, so a class that is not an IStoreClient raises
		// ClassCastException directly.
		IStoreClient client = (IStoreClient)retObj;

		client.setProtocol(new DirectAccessProtocol());
			
		// The pmm must have a current user, and the client receives that user's account data for
		// this service.
		client.setUserAccount(pmm.getUser().getAccountData(info));	
			
		return client;
	}

		
	/**
	 * getServiceInfo
	 */ 
	public IServiceInfo getServiceInfo( String serviceCode)
				throws Exception {
		// Both code.store and code.server must be present; they are checked in that order.
		String className = prop.getProperty(serviceCode + ".store");
	
		if (className == null)
			throw new DataNotFound("cannot find property " + serviceCode + ".store from ini file.");
	
		String server = prop.getProperty(serviceCode + ".server");
	
		if (server == null)
			throw new DataNotFound("cannot find property " + serviceCode + ".server from ini file.");
	
		// The store client is created only to supply its ServiceInfo, which must be a ServiceInfo
		// and is then given the configured server address.
		IStoreClient client = ((IStoreClient) Class.forName(className).newInstance());

		client.setProtocol(new DirectAccessProtocol());
	
		ServiceInfo info = (ServiceInfo) client.getServiceInfo();

		info.setServerAddress(server);
	
		return info;
	}
}
