/*
 * Matches a SOAP request to a WSDL operation. parseSOAPMessage has WsdlOperationParser parse the
 * module's service, reads the operation models for the port from WSDLOperationCache, and takes the
 * first element inside the SOAP Body. The first operation whose message element local name equals
 * that element's local name is returned with the element; clear drops the module's cached models.
 */
package com.allavan.sca.wsdl;

import com.peldelia.sca.wsdl.metadata.OperationModel;
import com.peldelia.sca.wsdl.metadata.WSDLOperationCache;
import com.peldelia.sca.wsdl.metadata.WsdlOperationParser;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SOAPOperationHelper {
	/**
	 * Returns null when the Body has no child element, when no models exist for the port, or when
	 * nothing matches. Only local names are compared, not namespaces.
	 */
	public static SOAPResult parseSOAPMessage(String soapMessage,String ownerModule, String wsdlLocation,String serviceName,String portName) throws Exception {
		SOAPResult result=new SOAPResult();
		WsdlOperationParser.parseWsdlOperation(ownerModule, wsdlLocation, serviceName);
		List<OperationModel> models = WSDLOperationCache.getOperationModels(ownerModule, serviceName, portName);
		Element bodyContent = getBodyElement(soapMessage);
		if (bodyContent == null) {
			return null;
		}
		String nameSpace = bodyContent.getNamespaceURI();
		String soapNodeName = bodyContent.getLocalName();
		if (models != null) {
			for (OperationModel operationModel : models) {
				String operationName = operationModel.getName();
				QName messageElement = operationModel.getMessageElement();// wsdl schema中定义的element节点qname
				String messageElementName = messageElement.getLocalPart();
				// The first match in model order wins; e.g. a Body child named getUser matches the
				// model whose schema element local part is getUser, whatever the operation itself
				// is called.
				if (messageElementName.equals(soapNodeName)) {
					result.setBodyElement(bodyContent);
					result.setOperationName(operationName);
					return result;
				}
			}
		}
		return null;
	}
	
	public static void clear(String ownerModule){
		WSDLOperationCache.clear(ownerModule);
	}
	
	/**
	 * Looks only at direct children of the document element and matches Body by local name alone,
	 * so any Envelope prefix or namespace is accepted. Whitespace and comment nodes are skipped,
	 * and the first element child of a Body is returned.
	 */
	private static Element getBodyElement(String soapMessage) throws Exception{
		DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// SOAP消息不允许DTD，禁用以防止外部实体注入
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder  db=dbf.newDocumentBuilder();
		ByteArrayInputStream bais= new ByteArrayInputStream(soapMessage.getBytes("UTF-8"));
		Document doc= db.parse(bais);
		Element root= doc.getDocumentElement();
		NodeList list= root.getChildNodes();
		for(int i=0;i < list.getLength();i++){
			Node envelopeChild= list.item(i);
			if(envelopeChild.getNodeType() == Node.ELEMENT_NODE ){
				Element element =(Element)envelopeChild;
				if(element.getLocalName().equals("Body")){
					NodeList bodyList=element.getChildNodes();
					for (int j = 0; j < bodyList.getLength(); j++) {
						Node bodyEl= bodyList.item(j);
						if(bodyEl.getNodeType() == Node.ELEMENT_NODE ){
							return (Element)bodyEl;
						}
					}
				}
			}
		}
		return null;
	}
}
