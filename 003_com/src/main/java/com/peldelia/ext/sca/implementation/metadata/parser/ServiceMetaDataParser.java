/*
 * Builds service metadata for one contribution from its SCA components. Each service of each
 * component becomes one ServiceMetaData. Its operations, with their parameter and return types,
 * are converted from the introspector's IOperation and IType arrays. Only parseContribution is
 * supported; parse throws.
 */
package com.peldelia.ext.sca.implementation.metadata.parser;

import com.allavan.internal.sca.metadata.IOperation;
import com.allavan.internal.sca.metadata.IType;
import com.allavan.runtime.metadata.IOperationMetaData;
import com.allavan.runtime.metadata.ITypeMetaData;
import com.peldelia.ext.runtime.metadata.IMetaDataParser;
import com.peldelia.ext.runtime.metadata.OperationMetaData;
import com.peldelia.ext.runtime.metadata.ServiceMetaData;
import com.peldelia.ext.runtime.metadata.TypeMetaData;
import com.peldelia.ext.sca.host.ServiceStatisticsHelper;
import com.peldelia.sca.http.service.meta.ComponentIntrospectorFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentService;

public class ServiceMetaDataParser implements IMetaDataParser<ServiceMetaData> {

	public ResourceScope getResourceScope() {
		return ResourceScope.contribution;
	}

	public ResourceType getResourceType() {
		return ResourceType.service;
	}

	public ServiceMetaData[] parse() {
		throw new UnsupportedOperationException();
	}

	public ServiceMetaData[] parseContribution(String contributionPath) {

		List<Component> components = ServiceStatisticsHelper.getContributionServiceComponents(contributionPath);

		List<ServiceMetaData> metaDatas = new ArrayList<ServiceMetaData>();
		for (Component component : components) {
			for (ComponentService componentService : component.getServices()) {
				metaDatas.add(convert(component, componentService));
			}
		}

		return metaDatas.toArray(new ServiceMetaData[metaDatas.size()]);
	}

	private ServiceMetaData convert(Component component, ComponentService service) {

		ServiceMetaData metaData = new ServiceMetaData();
		// The name is the component name, plus "/" and the service name when the service has one;
		// for example, component "Order" with service "Query" gives "Order/Query", and with an
		// unnamed service it gives just "Order".
		metaData.setName(component.getName() + (service.getName() == null ? "" : ("/" + service.getName())));

		IOperation[] operations = ComponentIntrospectorFactory.createComponentIntrospector(component, service.getName()).getAllOperations(service);

		metaData.setOperationMetaDatas(convert(operations));

		return metaData;
	}

	/**
	 * Builds one OperationMetaData per operation in the same order, each holding its name and its
	 * converted parameter and return types.
	 */
	private IOperationMetaData[] convert(IOperation[] operations) {
		OperationMetaData[] metaDatas = new OperationMetaData[operations.length];
		for (int i = 0; i < operations.length; i++) {
			OperationMetaData metaData = new OperationMetaData();
			metaData.setName(operations[i].getName());
			metaData.setParametersTypes(convert(operations[i].getParamTypes()));
			metaData.setReturnTypes(convert(operations[i].getReturnTypes()));
			metaDatas[i] = metaData;
		}
		return metaDatas;
	}

	private ITypeMetaData[] convert(IType[] dataTypes) {
		TypeMetaData[] metaDatas = new TypeMetaData[dataTypes.length];
		// A single null entry stands for a void return and yields an empty array rather than one
		// entry.
		if (dataTypes.length == 1 && dataTypes[0] == null) {
			// return void;
			return new TypeMetaData[0];
		}
		for (int i = 0; i < dataTypes.length; i++) {
			TypeMetaData metaData = new TypeMetaData();

			// Each type is recorded as a plain Java type under its canonical class name with no
			// entity name; for String[] the array flag is true and the name is
			// "java.lang.String[]".
			Class clazz = dataTypes[i].getTypeClass();

			metaData.setArray(clazz.isArray());
			metaData.setEntityName(null);
			metaData.setJavaClassName(clazz.getCanonicalName());
			metaData.setMode(ITypeMetaData.TypeMode.java);

			metaDatas[i] = metaData;
		}
		return metaDatas;
	}

}
