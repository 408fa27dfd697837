/*
 * Checks that when no settings file exists, Configuration.getInstance supplies the default values
 * and leaves a settings file with twelve keys, including the callsign, NORAD id and sound modem
 * address.
 */
package org.jalralix.EntrysatDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

/** First run: no settings file yet. Surefire runs each test class in its own JVM, in target/. */
public class FirstRunTest {
	@Test
	public void givesTheDefaultsAndWritesThemBack() throws Exception {
		File file = new File("config.properties");
		// Deleting first forces a first run, and the result of delete is ignored, so a file that
		// is already absent does not fail the test.
		file.delete();

		Configuration config = Configuration.getInstance();
		assertEquals("Anonymous", config.getCallsign());
		assertEquals("0.0N", config.getLatitude());
		assertEquals(99990, config.getNorad());
		assertFalse(config.isSISD_SatNogs());
		assertTrue(config.isSIDS_EntrySat());

		Properties stored = new Properties();
		// The file is read right after getInstance with no save call, so the test expects the
		// defaults to be written while loading.
		try(InputStream in = new FileInputStream(file)) { stored.load(in); }
		assertEquals(12, stored.size());
		assertEquals("Anonymous", stored.getProperty("Callsign"));
		assertEquals("99990", stored.getProperty("NoradID"));
		assertEquals("127.0.0.1", stored.getProperty("soundModemIP"));
	}
}
