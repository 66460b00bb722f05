package com.peldelia.ext.system.utility;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XPathAPI {

	/**
	 * The nodes that the XPath expression selects from the context node.
	 */
	public static NodeList selectNodeList(Node contextNode, String expression) {
		try {
			return (NodeList) XPathFactory.newInstance().newXPath().evaluate(expression, contextNode, XPathConstants.NODESET);
		} catch (Exception e) {
			throw new IllegalArgumentException(expression, e);
		}
	}
}
