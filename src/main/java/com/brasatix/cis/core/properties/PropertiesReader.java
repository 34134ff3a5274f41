/*
 * Loads key/value settings once from config.properties and serves lookups from them for the rest
 * of the run. It first looks for the file on the classpath through the thread's context class
 * loader, then falls back to a config directory relative to the working directory. A synchronized
 * accessor creates the single shared instance on first use.
 */
package com.brasatix.cis.core.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The Class PropertiesReader is Singleton to read the properties file
 *
 */
public class PropertiesReader {

	private Logger log = Logger.getLogger(getClass());

	private static PropertiesReader instance;

	private Properties prop = new Properties();
	
	private String resourceName = "config.properties";
	
	private PropertiesReader() {
		log.info("Init. PropertiesReader with properties file path: "+resourceName);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			InputStream resourceStream = loader.getResourceAsStream(resourceName);
			// A null stream means the resource is not on the classpath, so the file path is tried
			// instead.
			if (resourceStream!=null) {
				prop.load(resourceStream);
				resourceStream.close();
			} else {
				File file = new File("config/"+resourceName);
				try (FileInputStream fileInput = new FileInputStream(file)) {
					prop.load(fileInput);
				}
			}
		} catch (Exception ex) {
			// Load failures are only logged, so the reader stays usable but empty and every lookup
			// returns null.
			log.error("Error loading: "+resourceName, ex);
		}
		
	}

	public static final synchronized PropertiesReader getInstance() {
		if (instance == null) {
			instance = new PropertiesReader();
		}
		return instance;
	}

	/**
	 * Returns null for an absent key.
	 */
	public String getPropertie(String key) {
		return prop.getProperty(key);
	}

}
