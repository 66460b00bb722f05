package com.peldelia.wsdl;

import com.allavan.system.utility.ClassUtil;
import com.allavan.system.utility.XmlUtil;
import com.peldelia.host.Constants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.attachments.Attachments;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.soap.SOAPHeader;
import org.apache.axis2.context.MessageContext;

public class SOAPUnMarshaller {

	/**
	 * Unmarshall SOAPHeader to headerefMap
	 * 
	 * @param inMC
	 *            : in MessageContext
	 * @return headerefMap.
	 */
	public static Map<String, Object> unMarshallHeader(MessageContext inMC) {

		Map<String, Object> headers=null;
		
		// Returns null when the envelope has no header. Returns an empty map when every header
		// element is excluded.
		SOAPHeader header = inMC.getEnvelope().getHeader();
		
		if(header != null  ){  //means  some headers find
			
			headers = new HashMap<String, Object>();
			
			 Iterator<OMElement> children = header.getChildElements();
	
			  while(children.hasNext()){
				  OMElement child = children.next();
				 String name = child.getLocalName();
				  
				 if( isExcluded(name) ) {
					 continue;
				 }
				 
				 Object value = unMarshallOMElement(child);
				 
				 // Keys are local names without namespace, so a later element with the same name
				 // replaces an earlier one.
				 headers.put(name, value);
			  }
		}
		
		
		
		return headers;
	}

	/**
	 * 判断头元素名称是否在排除列表中
	 * 
	 * @param name
	 * @return 
	 */
	private static boolean isExcluded(String name) {
		  // Matches the exact name, case-sensitive.
		  for(String excludeName :Constants.EXECLUDE_ELEMENT_NAMES ){
			  if(excludeName.equals(name) )   return true;
		  }
		return false;
	}
	
	
	/**
	 * Tries XmlSerializer first, then a DOM Document. Returns null if both fail.
	 */
	private static Object unMarshallOMElement(OMElement element) {
		
		String nodeString = null;
		try {
			// Consumes the element's stream. On failure nodeString stays null and is still passed
			// on.
			nodeString = element.toStringWithConsume();
		} catch (XMLStreamException e) {
			System.out.println("UnMarshallOmelement error ." + element);
			e.printStackTrace();
		}
		
		
		// Unmarshall DOM element to object
		  // Use XmlSerializer to unmarshall
			 try {

			Class clazz = Class.forName("com.peldelia.ext.data.nserialize.XmlSerializer");
			return ClassUtil.invokeMethod(clazz, "unmarshall",
			                    new String[] {nodeString });
		  }catch(Exception e) {
			//org.w3c.dom.Document is-a DOM element
			try {
				return XmlUtil.parseString(nodeString);
			} catch (Exception e1) {
				e1.printStackTrace();
				return null;
			}
		}


	}
	

	/**
	 * Unmarshall attachments to attachmentMap
	 * 
	 * @param inMC
	 *            : in MessageContext
	 * @return attchments : Attchments Map
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, DataHandler> unMarshallAttchments(MessageContext inMC) {
		
		Map<String, DataHandler> attachmentMap  = null;
		Attachments attachments = inMC.getAttachmentMap(); //Axiom Attachments
		
		// Called only for its side effect. The return value is not used, and the IDs come from
		// getContentIDList.
		attachments.getAllContentIDs();
		
		List<String> ids = attachments.getContentIDList(); //all the attchments ids.
		
		
		// Returns null when there is no ID list. Returns an empty map when only the SOAP part
		// exists.
		if(ids!=null){
			attachmentMap = new HashMap<String, DataHandler>();
			if(ids.size() >1){ // The first one( subscript 0 ) is soap part contentID. so begin with 1
			 for(int i=1; i < ids.size(); i++){
				  String id = ids.get(i); //fetch contentID
				  DataHandler handler = inMC.getAttachment(id); //fetch DataHandler
				  attachmentMap.put(id, handler);
			  }
			}
		}
		return attachmentMap;
	}

}
