/*
 * Runs the zip-code client against a local web service whose address reaches the composite through
 * the zipcode.service.url property. It checks the text the client prints and the reply for an
 * unknown code.
 */
package zipcode;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.tuscany.sca.host.embedded.SCADomain;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zipcode.service.ZipCodeWebService;

public class ZipCodeClientTest {

    private static ZipCodeWebService webService;

    @BeforeClass
    public static void startWebService() throws Exception {
        webService = new ZipCodeWebService(0);
        // Set once, before any domain is created, since the address is read when a domain builds
        // its web-service references.
        System.setProperty(ZipCodeServiceAddress.PROPERTY, webService.getAddress());
    }

    @AfterClass
    public static void stopWebService() {
        System.clearProperty(ZipCodeServiceAddress.PROPERTY);
        webService.stop();
    }

    @Test
    public void printsThePlaceOf94555() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output is captured with autoflush and System.out is restored in finally, so a failing
        // client leaves no redirected stream behind.
        System.setOut(new PrintStream(buffer, true));
        try {
            ZipCodeClient.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Carriage returns are stripped so the expected text still matches on platforms whose line
        // separator is CRLF.
        assertEquals("Please wait...\nFremont, CA 94555 (Alameda County), area code 510, Pacific time\n",
                buffer.toString().replace("\r", ""));
    }

    @Test
    public void unknownZipCodeGetsTheServiceNotFoundAnswer() {
        SCADomain domain = SCADomain.newInstance("ZipCode.composite");
        try {
            assertEquals("No place found for zip code 00000",
                    domain.getService(ZipCodeService.class, "ZipCodeService").lookup("00000"));
        } finally {
            domain.close();
        }
    }
}
