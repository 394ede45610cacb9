/*
 * Checks that service settings come from the settings file. A service code maps to its client
 * class, store type and server address, an unknown code fails, and the server list holds every
 * configured service. It also checks that a client opened for a user carries that user's account.
 */
package jp.co.sollevel.exm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import jp.co.sollevel.Services;
import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.store.EnumStoreType;
import jp.co.sollevel.store.IServiceInfo;
import jp.co.sollevel.store.ServiceInfo;
import jp.co.sollevel.store.client.IStoreClient;
import jp.co.sollevel.store.client.MemoStoreClient;

import org.junit.Test;

public class ServiceTest {

	@Test
	public void serviceInfoComesFromTheSettingsAndOpensTheUsersClient() throws Exception {
		SimpleExMImpl exm = Services.login("service-user");
		IServiceInfo info = exm.getServiceInfo("memo");
		assertEquals(MemoStoreClient.class.getName(), info.getStoreID().getStoreID());
		assertSame(EnumStoreType.SERVER_TYPE_MEMO, info.getType());
		assertEquals("localhost", info.getServerAddress());
		// An unknown service code throws DataNotFound rather than returning null.
		try {
			exm.getServiceInfo("fax");
			fail("no such service");
		} catch (DataNotFound expected) {
		}

		// open gives a new user an account for the memo service, so the returned client holds
		// service info equal to the one looked up and a key whose value is the user id.
		IStoreClient client = Services.open("client-user", "memo");
		assertTrue(client instanceof MemoStoreClient);
		assertEquals(info, client.getUserAccount().getServiceInfo());
		assertEquals("client-user", client.getUserAccount().getUid().getKeyValue());
	}

	@Test
	public void serversListEveryConfiguredServiceInCodeOrder() throws Exception {
		ServiceInfo[] servers = Services.login("servers-user").getServers();
		// The expected list fixes both the count of six services and the order in which getServers
		// returns them, all on localhost.
		String[] clients = { "AddressBookStoreClient", "DBStoreClient", "MailStoreClient", "MemoStoreClient",
			"ScheduleStoreClient", "TaskStoreClient" };
		assertEquals(clients.length, servers.length);
		for (int i = 0; i < clients.length; i++) {
			assertEquals("jp.co.sollevel.store.client." + clients[i], servers[i].getStoreID().getStoreID());
			assertEquals("localhost", servers[i].getServerAddress());
		}
	}
}
