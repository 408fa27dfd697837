package org.jalralix.property;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Property store behind Configuration: the file config.properties in the working directory,
 * loaded on first use (no file yet means no properties) and written again on every change.
 */
public class CONFIG {
	private static final File FILE = new File("config.properties");
	private final Properties properties = new Properties();

	private CONFIG() {
		// A missing file is not an error; the store just starts empty.
		if(FILE.exists()) {
			try(InputStream in = new FileInputStream(FILE)) {
				properties.load(in);
			} catch(IOException e) {
				throw new UncheckedIOException("Cannot read " + FILE, e);
			}
		}
	}

	private static class SingletonHolder {
		/**
		 * Built on the first getInstance call, once per JVM; a read failure there surfaces as
		 * ExceptionInInitializerError.
		 */
		private static final CONFIG instance = new CONFIG();
	}

	public static CONFIG getInstance() {
		return SingletonHolder.instance;
	}

	/** The stored text, or null when the key is absent. */
	public String GetProperty(String key) {
		return properties.getProperty(key);
	}

	/** Sets the key and stores the whole file at once. */
	public synchronized void SetProperty(String key, String value) {
		properties.setProperty(key, value);
		// Every key held in memory is rewritten, not only the one just set.
		try(OutputStream out = new FileOutputStream(FILE)) {
			properties.store(out, null);
		} catch(IOException e) {
			throw new UncheckedIOException("Cannot write " + FILE, e);
		}
	}
}
