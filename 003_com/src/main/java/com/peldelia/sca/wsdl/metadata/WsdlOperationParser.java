package com.peldelia.sca.wsdl.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

/**
 * Reads the operations of a service's WSDL into WSDLOperationCache.
 */
public class WsdlOperationParser {

	/**
	 * Does nothing when the module and service are already cached. Otherwise reads the WSDL at
	 * wsdlLocation (a URL or a file path) and caches, for every port of the document, one model
	 * per operation of its binding, named by the operation, with the element of the first input
	 * part that names one. An operation whose input names no element (RPC style) is left out.
	 * WSDL 1.1 makes port names unique in a document, so the ports of all its services are
	 * cached under serviceName.
	 */
	public static void parseWsdlOperation(String ownerModule, String wsdlLocation, String serviceName) throws WSDLException {
		if (WSDLOperationCache.getPorts(ownerModule, serviceName) != null) {
			return;
		}
		WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
		reader.setFeature("javax.wsdl.verbose", false);
		Definition definition = reader.readWSDL(wsdlLocation);

		Map<String, List<OperationModel>> ports = new HashMap<String, List<OperationModel>>();
		for (Object service : definition.getAllServices().values()) {
			for (Object item : ((Service) service).getPorts().values()) {
				Port port = (Port) item;
				Binding binding = port.getBinding();
				if (binding == null) {
					continue;
				}
				List<OperationModel> models = new ArrayList<OperationModel>();
				for (Object bindingOperation : binding.getBindingOperations()) {
					Operation operation = ((BindingOperation) bindingOperation).getOperation();
					Input input = operation.getInput();
					if (input == null || input.getMessage() == null) {
						continue;
					}
					for (Object part : input.getMessage().getOrderedParts(null)) {
						if (((Part) part).getElementName() != null) {
							models.add(new OperationModel(operation.getName(), ((Part) part).getElementName()));
							break;
						}
					}
				}
				ports.put(port.getName(), models);
			}
		}
		WSDLOperationCache.putPorts(ownerModule, serviceName, ports);
	}
}
