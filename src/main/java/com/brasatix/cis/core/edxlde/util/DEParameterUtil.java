package com.brasatix.cis.core.edxlde.util;

import com.brasatix.cis.core.edxlde.parameters.DEParameters;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Lazily created single instance holding the settings read from edxlde_parameters.properties.
 */
public class DEParameterUtil {

	private Logger log = Logger.getLogger(getClass());

	private static DEParameterUtil aMe;

	private Properties prop = new Properties();
	private String resourceName = "edxlde_parameters.properties";

	/**
	 * Constructor. Initializes the Properties.
	 **/
	private DEParameterUtil() {
		log.info("Init. DEParameterUtil with properties file path: " + resourceName);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			// Looks on the classpath first. Only when the resource is absent does it read config/
			// relative to the working directory.
			InputStream resourceStream = loader.getResourceAsStream(resourceName);
			if (resourceStream != null) {
				prop.load(resourceStream);
				resourceStream.close();
			} else {
				File file = new File("config/" + resourceName);
				try (FileInputStream fileInput = new FileInputStream(file)) {
					prop.load(fileInput);
				}
			}
		} catch (Exception ex) {
			// A load failure is only logged. The instance still exists, and lookups for keys not
			// loaded return null.
			log.error("Error loading: " + resourceName, ex);
		}
	}

	/**
	 * synchronized makes concurrent first calls build exactly one instance.
	 */
	public static final synchronized DEParameterUtil getInstance() {
		if (aMe == null) {
			aMe = new DEParameterUtil();
		}
		return aMe;
	}

	/**
	 * Methode for get the desired Property. Try to find the property first in the
	 * given DEParameters Map and when not there, look in the properties file.
	 * 
	 * @param deParameters The Hash map which contains all needed parameters for an
	 *                     C4I message.
	 * @param deParameter  The DEParameter to get from the deParameters
	 * @param propKey      The Property key to get from the properties file.
	 * @return The corresponding property.
	 */
	public String getPropertie(Map<DEParameters, String> deParameters, DEParameters deParameter, String propKey) {
		// A null map or a null entry falls through to the file. An empty string in the map is
		// returned as is.
		if (deParameters != null && deParameters.get(deParameter) != null) {
			return deParameters.get(deParameter);
		}

		return prop.getProperty(propKey);
	}

	public String getPropertie(String propKey) {
		return prop.getProperty(propKey);
	}
}
