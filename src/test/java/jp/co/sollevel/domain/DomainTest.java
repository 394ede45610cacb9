/*
 * Checks that the top domain is built from the settings file named by the solleVel.ini system
 * property, that a domain is found by name, and that the primary ExM and the domain's PMM share
 * the chosen user.
 */
package jp.co.sollevel.domain;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import jp.co.sollevel.exception.DataNotFound;
import jp.co.sollevel.exm.IExM;
import jp.co.sollevel.exm.SimpleExMImpl;

import org.junit.Test;

public class DomainTest {

	@Test
	public void domainResolvesFromTheSettingsFile() throws Exception {
		String ini = System.getProperty("solleVel.ini");
		// The path is pointed at a file that does not exist, so getInstance must throw
		// DataNotFound; the finally block puts the real path back so the lookups below and later
		// tests read the settings.
		System.setProperty("solleVel.ini", ini + ".missing");
		try {
			TopDomain.getInstance();
			fail("no settings file");
		} catch (DataNotFound expected) {
		} finally {
			System.setProperty("solleVel.ini", ini);
		}

		// The upper-case name still finds the domain, so lookup ignores case, while an unlisted
		// domain gives null rather than an exception.
		IDomain domain = TopDomain.getInstance().getDomain("EXAMPLE.jp");
		assertNotNull(domain.getPMM());
		assertNull(TopDomain.getInstance().getDomain("other.jp"));

		IExM exm = domain.getPrimaryExM();
		assertTrue(exm instanceof SimpleExMImpl);
		exm.newUser("joined", new Hashtable());
		assertSame(exm.getUser(), domain.getPMM().getUser());
	}
}
