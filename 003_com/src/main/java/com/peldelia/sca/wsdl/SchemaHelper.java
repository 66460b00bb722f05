/*
 * Supports WSDL definitions as a source of SDO types. createSchemaExt appends an empty XML Schema
 * element to a definition's types section, creating that section if absent. loadXSDInWSDL
 * serializes a definition and defines SDO types from it. It remembers the defined type names per
 * service, so the next load for that service first removes them.
 */
package com.peldelia.sca.wsdl;

import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.system.logging.Logger;
import com.peldelia.ext.data.sdo.helper.ExtendedXSDHelper;

import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLWriter;
import javax.xml.namespace.QName;

public class SchemaHelper {

	private static Logger logger = TraceLoggerFactory.getLogger(SchemaHelper.class);
	
    private static final String SCHEMA_NAME = "schema";
    private static final String SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";
    private static final QName SCHEMA_QNAME = new QName(SCHEMA_NS, SCHEMA_NAME);
    /**
     * Holds, for each service, the "uri#name" keys of the types defined by its last successful
     * load.
     */
    private static Map<String,List<String>> sdoTypes  = new HashMap<String,List<String>>();
    
    public static Schema createSchemaExt(Definition definition) throws WSDLException {
        Types types = definition.getTypes();

        if (types == null) {
            types = definition.createTypes();
            definition.setTypes(types);
        }
        Schema schemaExt = createSchema(definition);
        types.addExtensibilityElement(schemaExt);
        return schemaExt;
    }

    private static Schema createSchema(Definition definition) throws WSDLException {
        // The definition's extension registry must provide an extension for the schema QName under
        // Types; the result is cast to Schema.
        return (Schema)definition.getExtensionRegistry().createExtension(Types.class, SCHEMA_QNAME);
    }
    
    public static void loadXSDInWSDL(String serviceName,Definition def) {
	    try {
	    	WSDLWriter writer = WSDLFactory
					.newInstance().newWSDLWriter();
			Writer stringWriter = new StringWriter();
			writer.writeWSDL(def, stringWriter);
			ByteArrayInputStream bais = new ByteArrayInputStream(stringWriter.toString().getBytes("UTF-8"));
			List<String> oldTypes = sdoTypes.get(serviceName);
			// removeTypes is looked up and invoked reflectively as a static method. On a service's
			// first load it receives null.
			Class clazz =  Class.forName("com.peldelia.data.sdo.impl.helper.TypeHelperImpl");
			Method m = clazz.getMethod("removeTypes", List.class);
			m.invoke(null, oldTypes);
			List<Type> types = ExtendedXSDHelper.eINSTANCE.define(bais,def.getTargetNamespace());
			List<String> typeNames = new ArrayList<String>(types.size()); 
			for(Type type:types){
				typeNames.add(type.getURI() + "#" + type.getName());
			}
			sdoTypes.put(serviceName, typeNames);
		} catch (Exception e) {
			// Any failure is logged, and the recorded names stay as they were.
			logger.error("load the service {0} wsdl error",new Object[]{serviceName}, e);
		}
	}
}
