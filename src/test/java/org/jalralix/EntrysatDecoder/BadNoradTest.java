package org.jalralix.EntrysatDecoder;

import java.io.FileWriter;
import java.io.Writer;

import org.junit.Test;

/** A stored NoradID that is not a non-negative number makes getInstance fail. */
public class BadNoradTest {
	@Test(expected = ExceptionInInitializerError.class)
	public void getInstanceFails() throws Exception {
		try(Writer out = new FileWriter("config.properties")) {
			out.write("Callsign=F4ABC\nNoradID=-1\n");
		}
		// The stored -1 is rejected while the singleton is built, hence the initializer error.
		Configuration.getInstance();
	}
}
