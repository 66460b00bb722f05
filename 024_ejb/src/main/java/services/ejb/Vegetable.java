package services.ejb;

import java.io.Serializable;

/**
 * A catalog item that CatalogEJBRemote.get() returns by value to a remote client.
 */
public class Vegetable implements Serializable {
    private static final long serialVersionUID = 1L;
}
