/*
 * Declares a one-method contract whose implementations return a String or may throw any Exception.
 */
package impl.osgi;

public interface OSGiTestInterface
{
    public String testService() throws Exception;
}
