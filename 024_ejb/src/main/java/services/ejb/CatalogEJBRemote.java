package services.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
* 
* EJB interface that defines all the methods to be accessed remotely by the client. 
* 
*
*/

public interface CatalogEJBRemote extends EJBObject {
      /**
       * Each call is a remote round trip, so it can fail with RemoteException.
       */
      public Vegetable[] get() throws RemoteException;
     }
