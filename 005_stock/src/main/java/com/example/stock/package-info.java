/**
 * Gives this package's JAXB types and elements the stock namespace by default.
 */
@XmlSchema(namespace = "http://www.example.com/stock")
package com.example.stock;

import javax.xml.bind.annotation.XmlSchema;
