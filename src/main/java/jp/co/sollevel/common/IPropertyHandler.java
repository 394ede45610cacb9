/*
 * Contract for looking up single configuration values and prefixed property sections.
 */
package jp.co.sollevel.common;

import java.util.Properties;

public interface IPropertyHandler {
	abstract String getValueFromProperties( String key ) throws Exception;
        abstract Properties getProperties(String key) throws Exception;

}
