/*
 * Supplies configuration from a properties file on disk, layered over the JVM system properties as
 * defaults. Both lookups reload the file, so edits take effect on the next call. getProperties
 * also cuts a dotted section out of the loaded set.
 */
package jp.co.sollevel.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.Properties;

import jp.co.sollevel.exception.DataNotFound;

public class FileBasedPropertyHandlerImpl extends PropertyHandlerBaseImpl {

  /**
   * Reads the file on every call with no caching. The path comes from system property
   * "solleVel.ini", falling back to the built-in default.
   */
  private Properties getSystemProperties() throws Exception {

  	Properties l_propertiesObj = null;
		FileInputStream l_propFileObj = null;
		try {
			String l_strPath = System.getProperty( "solleVel.ini", "/var/solleVel/solleVel.ini");
			System.err.println("l_strPath="+l_strPath);

			// System properties become defaults: a key absent from the file falls back to the JVM
			// value, and propertyNames in getProperties lists those keys too.
			l_propertiesObj = new Properties( System.getProperties() );
			l_propFileObj = new FileInputStream( l_strPath );
			l_propertiesObj.load( l_propFileObj );

		} catch ( MissingResourceException l_missingResEx ) {
			throw new DataNotFound( l_missingResEx.getMessage() );
		} catch ( IOException l_ioExceptionObj ) {
			// A missing or unreadable file, FileNotFoundException included, is reported as
			// DataNotFound carrying the I/O message.
			throw new DataNotFound( l_ioExceptionObj.getMessage() );
		} finally {
			if ( l_propFileObj != null ) {
				try {
					l_propFileObj.close();
				} catch ( IOException l_closeEx ) {}
			}
		}

    return l_propertiesObj;
  }

  public String getValueFromProperties( String key ) throws Exception {

    // Returns null when neither the file nor the system properties define key.
    return this.getSystemProperties().getProperty(key);
  }

  public Properties getProperties(String key) throws Exception {

    Properties props = getSystemProperties();
    Enumeration e = props.propertyNames();
    HashMap sectionMap = new HashMap();

    while(e.hasMoreElements()) {
      String s = (String)e.nextElement();
      // The trailing dot keeps key "mail" from matching "mailer.x", and the bare name "mail"
      // itself is not included.
      if(s.startsWith(key + ".")) {
        String v = props.getProperty(s);
        // Strips the key plus its "." separator. For example, key "mail" and name
        // "mail.host" give "host".
        String k = s.substring(key.length()+1);
        sectionMap.put(k, v);
      }
    }

    Properties rc = new Properties();
    if(sectionMap.size() != 0) {
      rc.putAll(sectionMap);
    }
    return rc;
  }
}
