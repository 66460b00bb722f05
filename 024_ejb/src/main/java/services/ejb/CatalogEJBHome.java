/*
 * Home interface whose no-argument factory gives clients a remote catalog; creation failures
 * surface as CreateException, transport failures as RemoteException.
 */
package services.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* 
* EJB interface to create CatalogEJBRemote. 
* 
*
*/
public interface CatalogEJBHome extends EJBHome {
    CatalogEJBRemote create() throws CreateException, RemoteException;
}
