/*
 * Starts an embedded SCA domain from ZipCode.composite, fetches its ZipCodeService, prints one
 * lookup result, then closes the domain.
 */
package zipcode;

import org.apache.tuscany.sca.host.embedded.SCADomain;

public class ZipCodeClient {

    public static void main(String[] args) throws Exception {
        System.out.println("Please wait...");
        SCADomain domain = SCADomain.newInstance("ZipCode.composite");
        try {
            ZipCodeService zipService = domain.getService(ZipCodeService.class,
                    "ZipCodeService");
            String result = zipService.lookup("94555");
            System.out.println(result);
        } finally {
            // Sits in finally so the domain closes even when the lookup throws.
            domain.close();
        }
    }
}
