/*
 * Runs a memo round trip for the user alice in the named domain. It takes the domain's primary
 * ExM, registers alice and checks her password, and links a memo-service account to her key. It
 * then writes two memos through the memo store client and prints each memo the client returns.
 */
import java.util.Date;
import java.util.Hashtable;

import jp.co.sollevel.domain.TopDomain;
import jp.co.sollevel.exm.SimpleExMImpl;
import jp.co.sollevel.store.IServiceInfo;
import jp.co.sollevel.store.client.IMemoStoreClient;
import jp.co.sollevel.store.pim.BasicMemoDTO;
import jp.co.sollevel.store.pim.IMemoDTO;
import jp.co.sollevel.user.BasicAccountData;
import jp.co.sollevel.user.IUser;

/**
 * Example: a user of the domain in solleVel.ini writes two memos and reads them back.
 * The first argument names the domain (default example.jp).
 */
public class MemoExample {

	public static void main(String[] args) throws Exception {
		String domainName = args.length > 0 ? args[0] : "example.jp";
		// The cast holds only when the domain's primary ExM is a SimpleExMImpl; any other class
		// throws ClassCastException here.
		SimpleExMImpl exm = (SimpleExMImpl)TopDomain.getInstance().getDomain(domainName).getPrimaryExM();

		// One Hashtable, keyed by "password", serves as the credentials for both newUser and
		// authUser.
		Hashtable password = new Hashtable();
		password.put("password", "secret");
		exm.newUser("alice", password);
		if (!exm.authUser("alice", password))
			throw new IllegalStateException("alice was not authenticated");
		// getUser is read only after authUser has returned true.
		IUser user = exm.getUser();

		IServiceInfo memoService = exm.getServiceInfo("memo");
		BasicAccountData account = new BasicAccountData();
		account.setServiceInfo(memoService);
		// Stores built on SimpleStoreImpl name the account by this uid's key value, and they
		// refuse an account without a uid with NoSuchRights.
		account.setUid(user.getKey());
		user.addAccountData(account);

		IMemoStoreClient memos = (IMemoStoreClient)exm.getStore(memoService);
		// memo() leaves the oid unset, so the store has to give each memo its oid.
		memos.createNewMemo(memo("Shopping", "milk, bread"));
		memos.createNewMemo(memo("Meeting", "Friday at ten"));

		IMemoDTO[] all = memos.getAllMemos();
		for (int i = 0; i < all.length; i++)
			System.out.println("memo " + all[i].getOid().getIndex() + ": " + all[i].getSubject() + " - " + all[i].getBody());
	}

	/**
	 * Builds an unsaved memo with no oid, whose date is the moment of the call.
	 */
	private static IMemoDTO memo(String subject, String body) {
		BasicMemoDTO memo = new BasicMemoDTO();
		memo.setSubject(subject);
		memo.setBody(body);
		memo.setDate(new Date());
		return memo;
	}
}
