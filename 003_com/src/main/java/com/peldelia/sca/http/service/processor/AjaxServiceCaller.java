/*
 * Runs one ajax call described by an XML node. It reads serviceName and operateName, locates an
 * invoker under that name, finds the SCA component and the operation whose parameter count matches
 * the params/param children, converts each param node, invokes the operation, and serializes the
 * result under a "return" root. The serviceName field is shared state: call sets it from the node,
 * getComponent then shortens it to the service part, and the introspector lookup and
 * transformParams read the shortened value, so the steps must run in the order call uses.
 */
package com.peldelia.sca.http.service.processor;

import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.internal.sca.metadata.IComponentIntrospector;
import com.allavan.internal.sca.metadata.IOperation;
import com.allavan.internal.sca.metadata.IType;
import com.allavan.sca.host.IServiceInvoker;
import com.allavan.system.utility.ClassUtil;
import com.allavan.system.utility.XmlUtil;
import com.peldelia.ext.data.common.ClassHelper;
import com.peldelia.ext.data.serialize.ExtendedXMLSerializer;
import com.peldelia.ext.data.serialize.SerializeOption;
import com.peldelia.ext.sca.host.ScaSystem;
import com.peldelia.ext.system.utility.XPathAPI;
import com.peldelia.sca.http.service.meta.ComponentIntrospectorFactory;
import com.peldelia.sca.http.service.transformer.ParamTransformerHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.tuscany.sca.assembly.Component;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 利用Ajax异步同时发送多个组件的多个操作调用请求 <BR>
 * 例 XML文本 <br>
 * <Ajaxcall> <br>
 * <serviceName>component1/service1</serviceName> <br>
 * <operateName>service1</operateName> <br>
 * <params> <br>
 * <param> <br>
 * <var>value</var> <br>
 * </param> <br>
 * <param> <br>
 * <var>value</var> <br>
 * </param> <br>
 * </params> <br>
 * </Ajaxcall> <br>
 * <Ajaxcall> <br>
 * <serviceName>component1/service2</serviceName> <br>
 * <operateName>service2</operateName> <br>
 */

public class AjaxServiceCaller {
	/**
	 * Call element whose serviceName, operateName and params/param children drive one invocation.
	 */
	private Node callNode;
	
	/**
	 * Holds the full "component/service" text until getComponent runs, then only the service part,
	 * or null when the text has no slash.
	 */
	private String serviceName;
	private String operateName;
	
	public AjaxServiceCaller(Node callNode) {
		this.callNode = callNode;
	}
	
	public String call() throws Throwable {
		// 获取服务名
		serviceName = getServiceName();
		operateName = getOperateName();
//		发现所要调用的方法
		IServiceInvoker serviceInvoker = null;
		try{
			// Locates the invoker by reflection through the static locateService method, using the
			// full, unsplit service name; any lookup failure is rethrown wrapped in a
			// RuntimeException.
			serviceInvoker = (IServiceInvoker) ClassUtil.invokeMethod(
					ClassHelper.forName("com.allavan.access.client.ServiceContext"), "locateService",
					new String[] { serviceName });
		}catch(Exception e){
			// 本地化
			throw new RuntimeException(e);
		}
		// 获取SCA组件
		Component component = this.getComponent();
		IComponentIntrospector componentIntrospector = ComponentIntrospectorFactory
				.createComponentIntrospector(component, this.serviceName);
		Object[] paramValues = transformParams(component, componentIntrospector);
		Object[] result = serviceInvoker.invoke(operateName, paramValues);
		// An operation with no results yields an empty return element.
		if(result.length == 0){
			return "<return/>";
		}
		Map rootValue = new HashMap();
		// A single result is stored as it is under "value"; two or more are stored as the whole
		// array.
		if (result.length == 1) {
			rootValue.put("value", result[0]);
		} else {
			rootValue.put("value", result);
		}
		ExtendedXMLSerializer serializer = new ExtendedXMLSerializer();	
		SerializeOption option = new SerializeOption();
		serializer.setOption(option);
		option.setCreateCategory(true);
		option.setDepth(3);
		return serializer.marshallToString(rootValue,"return");
	}

	private String getServiceName() {
		String serviceName = XmlUtil.getNodeValue(callNode, "serviceName");
		if (serviceName == null || "".equals(serviceName)) {
			// 本地化
			throw new HttpServiceException("the serviceName is null.");
		}
		return serviceName;
	}

	private String getOperateName() {
		String operateName = XmlUtil.getNodeValue(callNode, "operateName");
		if (operateName == null || "".equals(operateName)) {
			// 本地化
			throw new HttpServiceException("the operateName is null in the serviceName '" + this.serviceName + "'.");
		}
		return operateName;
	}

	/**
	 * Splits serviceName at its first slash: "component1/service1" gives component "component1"
	 * and leaves serviceName "service1", while "component1" alone becomes the component name and
	 * sets serviceName to null. A component unknown to ScaSystem raises HttpServiceException.
	 */
	private Component getComponent() {
		// serviceName的格式是 component/service
		String componentName = null;
		// 获得分隔点位置
		int splitPos = serviceName.indexOf("/");
		if (splitPos == -1) {// service_name是一个componentName
			componentName = serviceName;
			serviceName = null;
		} else {// 取分割符前本地化
			componentName = serviceName.substring(0, splitPos);
			// 取分割符后的本地化
			serviceName = serviceName.substring(splitPos + 1);
		}
		// 在component中寻找服务
		Component component = ScaSystem.getInstance().getComponent(componentName);
		if (component == null) {
			throw new HttpServiceException("the component not found with name '" + componentName + "'");
		}
		return component;
	}

	private Object[] transformParams(Component component, IComponentIntrospector componentIntrospector) {
		NodeList paramNodes = XPathAPI.selectNodeList(this.callNode, "params/param");
		int paramsLength = paramNodes.getLength();
		// 判断服务中是否有此操作，并根据参数个数判断
		IOperation[] operations = componentIntrospector.getOperations(this.serviceName, this.operateName, paramsLength);
		// The lookup matches on service, operation name and param count, so two param nodes select
		// only two-argument operations; when several match, the first is used.
		if (operations.length == 0) {
			// 本地化
			throw new HttpServiceException("cannot find operation for component name '" + component.getName()
					+ "' ,service name '" + this.serviceName + "' ,operate name '" + this.operateName
					+ "', operate params length is " + paramsLength);
		} else {
			IOperation operation = operations[0];
			IType[] paramTypes = operation.getParamTypes();
			// Slot j is filled from the j-th param node using the j-th parameter type; with no
			// param nodes every slot stays null.
			Object[] paramValues = new Object[paramTypes.length];
			if (paramNodes != null && paramsLength > 0) {
				for (int j = 0; j < paramTypes.length; j++) {
					Node paramNode = paramNodes.item(j);
					IType type = paramTypes[j];
					paramValues[j] = ParamTransformerHelper.transform(paramNode, type);
				}
			}
			return paramValues;
		}
	}
}
