/*
 * Captures standard output while HelloWorldClient.main runs and expects "Hello alex" printed
 * twice. Carriage returns are stripped so that the check also holds with CRLF line endings.
 */
package helloworld;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class HelloWorldClientTest {

    @Test
    public void greetsThroughBothComponents() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            HelloWorldClient.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("Hello alex\nHello alex\n", buffer.toString().replace("\r", ""));
    }
}
