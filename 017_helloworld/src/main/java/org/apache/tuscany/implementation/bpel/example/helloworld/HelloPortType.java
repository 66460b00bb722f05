/*
 * Declares a remotable SCA service contract whose single operation takes a name string and returns
 * a string.
 */
package org.apache.tuscany.implementation.bpel.example.helloworld;

import java.rmi.RemoteException;

import org.osoa.sca.annotations.Remotable;
import org.osoa.sca.annotations.Service;

/**
 * Remotable lets callers in other processes invoke this service, with arguments passed by value.
 */
@Remotable
@Service
public interface HelloPortType {
    
    /**
     * RemoteException signals that the remote invocation failed.
     */
    String hello(String name) throws RemoteException;
}
