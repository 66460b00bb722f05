/*
 * Checked exception pairing a message with an InvalidSymbolFault bean, which JAX-WS marshals as
 * the SOAP fault detail.
 */
package com.example.stock;

import javax.xml.ws.WebFault;

/**
 * These values match the bean's root element name and the package's schema namespace, which ties
 * the fault detail XML to this exception.
 */
@WebFault(name = "InvalidSymbolFault", targetNamespace = "http://www.example.com/stock")
public class InvalidSymbolFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidSymbolFault faultInfo;

    public InvalidSymbolFault_Exception(String message, InvalidSymbolFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidSymbolFault_Exception(String message, InvalidSymbolFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.example.stock.InvalidSymbolFault
     */
    public InvalidSymbolFault getFaultInfo() {
        return faultInfo;
    }

}
