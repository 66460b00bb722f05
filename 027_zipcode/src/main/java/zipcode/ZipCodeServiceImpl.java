package zipcode;

import org.osoa.sca.annotations.Reference;
import org.osoa.sca.annotations.Service;

/**
 * Answers a lookup through the zip-code web service wired to the reference zipCodeWebService.
 */
@Service(ZipCodeService.class)
public class ZipCodeServiceImpl implements ZipCodeService {

    @Reference
    protected ZipCodeService zipCodeWebService;

    public String lookup(String zipCode) {
        return zipCodeWebService.lookup(zipCode);
    }
}
