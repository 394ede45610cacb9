package jp.co.sollevel;

import java.util.Hashtable;

import jp.co.sollevel.domain.TopDomain;
import jp.co.sollevel.exm.SimpleExMImpl;
import jp.co.sollevel.store.IServiceInfo;
import jp.co.sollevel.store.client.IStoreClient;
import jp.co.sollevel.user.BasicAccountData;

/**
 * Test helper: a user of the settings' domain, and the store clients it opens.
 */
public class Services {

	/** the domain's ExM with a new user of that id chosen */
	public static SimpleExMImpl login(String userId) throws Exception {
		SimpleExMImpl exm = (SimpleExMImpl)TopDomain.getInstance().getDomain("example.jp").getPrimaryExM();
		exm.newUser(userId, new Hashtable());
		return exm;
	}

	/** the client of that service for a new user holding an account for it */
	public static IStoreClient open(String userId, String code) throws Exception {
		SimpleExMImpl exm = login(userId);
		IServiceInfo info = exm.getServiceInfo(code);
		BasicAccountData account = new BasicAccountData();
		account.setServiceInfo(info);
		account.setUid(exm.getUser().getKey());
		exm.getUser().addAccountData(account);
		return exm.getStore(info);
	}
}
