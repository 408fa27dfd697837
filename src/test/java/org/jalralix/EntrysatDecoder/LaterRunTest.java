/*
 * Writes a settings file holding every key, then checks that getInstance returns each value. It
 * changes four settings, saves, and reads the file back to confirm both the changes and an
 * untouched key were stored.
 */
package org.jalralix.EntrysatDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;

/** Later run: a settings file holding every key is read, changed and saved. */
public class LaterRunTest {
	@Test
	public void readsEveryKeyThenSavesTheChanges() throws Exception {
		File file = new File("config.properties");
		Properties stored = new Properties();
		stored.setProperty("Callsign", "F4ABC");
		stored.setProperty("Latitude", "48.8N");
		stored.setProperty("Longitude", "2.3E");
		stored.setProperty("SIDSEntrySatSource", "F4ABC-1");
		stored.setProperty("SIDSEntryUrl", "http://localhost/SIDS");
		stored.setProperty("SIDSSatnogsSource", "F4ABC-2");
		stored.setProperty("SIDSSatnogsURL", "http://localhost/telemetry/");
		stored.setProperty("SIDSSatnogs", "1");
		// The text "true" is not "1", so the EntrySat flag is expected to read as off further
		// down.
		stored.setProperty("SIDSEntrySat", "true");
		stored.setProperty("soundModemIP", "localhost");
		stored.setProperty("soundModemPort", "8200");
		// The spaces around the id check that the padded text is still read as the number 25544.
		stored.setProperty("NoradID", " 25544 ");
		try(OutputStream out = new FileOutputStream(file)) { stored.store(out, null); }

		Configuration config = Configuration.getInstance();
		assertEquals("F4ABC", config.getCallsign());
		assertEquals("48.8N", config.getLatitude());
		assertEquals("2.3E", config.getLongitude());
		assertEquals("F4ABC-1", config.getSIDSEntrySatSource());
		assertEquals("http://localhost/SIDS", config.getSIDSEntryUrl());
		assertEquals("F4ABC-2", config.getSIDSSatnogsSource());
		assertEquals("http://localhost/telemetry/", config.getSIDSSatnogsURL());
		assertEquals("localhost", config.getSoundModemIP());
		// The port is handed back as the stored text, not as a number.
		assertEquals("8200", config.getSoundModemPort());
		assertEquals(25544, config.getNorad());
		// Only the exact text "1" turns a flag on.
		assertTrue(config.isSISD_SatNogs());
		assertFalse(config.isSIDS_EntrySat());

		config.setCallsign("F4XYZ");
		config.setNorad(43017);
		// Flags are set as text, and the checks that follow expect the flag getters to show the
		// new values before save is called.
		config.setSIDSSatnogs("0");
		config.setSIDSEntrySat("1");
		assertFalse(config.isSISD_SatNogs());
		assertTrue(config.isSIDS_EntrySat());
		config.save();

		Properties saved = new Properties();
		try(InputStream in = new FileInputStream(file)) { saved.load(in); }
		assertEquals("F4XYZ", saved.getProperty("Callsign"));
		assertEquals("43017", saved.getProperty("NoradID"));
		assertEquals("0", saved.getProperty("SIDSSatnogs"));
		assertEquals("1", saved.getProperty("SIDSEntrySat"));
		// soundModemPort was never changed, so this expects save to keep the keys loaded from the
		// file as well as the changed ones.
		assertEquals("8200", saved.getProperty("soundModemPort"));
	}
}
