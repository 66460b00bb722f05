package zipcode;

import org.osoa.sca.annotations.Remotable;

/**
 * Looks up the place a US zip code belongs to (operation "lookup" of ZipCodeService.wsdl).
 */
@Remotable
public interface ZipCodeService {
    String lookup(String zipCode);
}
