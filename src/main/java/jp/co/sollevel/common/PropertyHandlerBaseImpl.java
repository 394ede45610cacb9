/*
 * Abstract base for property handlers. Its static factories choose the implementation class by
 * name and create it reflectively through its no-argument constructor, producing a new instance on
 * each call.
 */
package jp.co.sollevel.common;

public abstract class PropertyHandlerBaseImpl implements IPropertyHandler {

    public abstract String getValueFromProperties( String key ) throws Exception;

    public static IPropertyHandler getInstance() throws Exception {

        // The system property named after the interface can override the class name; otherwise the
        // file-based handler is used.
        String className =
            System.getProperty(
                "jp.co.sollevel.common.IPropertyHandler",
                "jp.co.sollevel.common.FileBasedPropertyHandlerImpl");

        try {
            return (IPropertyHandler)Class.forName(className).newInstance();
        } catch(Exception e) {
            throw e;
        }
    }

    public static IPropertyHandler getInstance( String className ) throws Exception {

        try {
            return (IPropertyHandler)Class.forName(className).newInstance();
        } catch(Exception e) {
            throw e;
        }
    }

}
