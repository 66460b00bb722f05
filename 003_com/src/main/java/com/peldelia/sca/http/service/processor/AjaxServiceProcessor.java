/*
 * Handles an HTTP request that carries one or more service calls in the __ajaxParam parameter, and
 * writes an XML reply. process opens a root/data/ajaxCall envelope and parses the request inside
 * MUOTemplate.execute. For each data/ajaxCall node it uses a remote IAjaxServiceInvoker in WEB
 * mode and a local AjaxServiceCaller otherwise, printing each result into that envelope. Failures
 * are logged and written as an exceptions block built by toXML; processException writes the same
 * block from an ExceptionObject.
 */
package com.peldelia.sca.http.service.processor;

import com.allavan.access.http.IProcessor;
import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.system.exception.EOSException;
import com.allavan.system.exception.EOSRuntimeException;
import com.allavan.system.logging.Logger;
import com.allavan.system.utility.ClassUtil;
import com.allavan.system.utility.XmlUtil;
import com.peldelia.ext.access.http.ExceptionObject;
import com.peldelia.ext.access.http.processor.MultipartResolver;
import com.peldelia.ext.common.muo.MUOCallback;
import com.peldelia.ext.common.muo.MUOTemplate;
import com.peldelia.ext.data.common.ClassHelper;
import com.peldelia.ext.engine.core.processor.AccessRefusedExceptionHelper;
import com.peldelia.ext.engine.core.processor.RichWebL7EHelper;
import com.peldelia.ext.runtime.resource.RuntimeHelper;
import com.peldelia.ext.sca.implementation.service.processor.IAjaxServiceInvoker;
import com.peldelia.ext.system.utility.XPathAPI;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 
* @remarks     AJAX服务执行过程
*/

/*
 *   AjaxCall请求的XML文本 
 *   <root> 
 *     <data> 
 *       <ajaxCall> 
 *         请求XML文本 
 *       </ajaxCall> 
 *       <ajaxCall> 
 *         请求XML文本 
 *       </ajaxCall> 
 *     </data> 
 *   </root> 
 *  
 *   返回的XML文本 
 *   <root> 
 *     <data> 
 *       <ajaxCall> 
 *         请求返回的XML文本 
 *       </ajaxCall> 
 *       <ajaxCall> 
 *         请求返回的XML文本 
 *       </ajaxCall> 
 *     </data> 
 *   </root> 
 */
public class AjaxServiceProcessor implements IProcessor {
	private static final Logger logger = TraceLoggerFactory.getLogger(AjaxServiceProcessor.class);
	
	private  String requestSuffix;

	/**
	 * @param requestSuffix the requestSuffix to set
	 */
	public void setRequestSuffix(String requestSuffix) {
		this.requestSuffix = requestSuffix;
	}

	/**
	 * @return the requestSuffix
	 */
	public String getRequestSuffix() {
		return requestSuffix;
	}

	/**
	 * 取得多个xml文档
	 */
	private String getRequestXml(HttpServletRequest request) {
		StringBuffer buffer = new StringBuffer();
		try {
			// A missing __ajaxParam falls back to a root with empty params and data, and a value
			// that decodes to blank text is replaced by a root with empty data. Both then fail in
			// process with "ajaxCall not found", because neither contains a data/ajaxCall node.
			String ajaxParam = request.getParameter("__ajaxParam");
			if (ajaxParam == null) {
				ajaxParam = "<root><params></params><data></data></root>";
			}
			// The parameter is URL-decoded as UTF-8 whatever the request encoding; for example
			// "%3Croot%3E" becomes "<root>".
			buffer = new StringBuffer(URLDecoder.decode(ajaxParam, "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			logger.error(e1);
			throw new RuntimeException(e1);
		}
		if (buffer.toString().trim().equals("")) {
			buffer.append("<root><data></data></root>");
		}
		return buffer.toString().trim();
	}

	/**
	 * 获取xml字符串的头部xml补丁。xml字符串可能不包含任何头。
	 * 
	 * @param xml xml字符串。
	 * @return 返回xml字符串的头部xml序言。
	 */
	private static String getXMLHeader(String xml) {
		// For "<?xml version=\"1.0\" encoding=\"GBK\"?><root/>" this returns the declaration up to
		// and including "?>". Without "<?", or without a closing "?>", it returns an empty string.
		int start = xml.indexOf("<?");
		if (start == -1) {
			return "";
		} else {
			String before = xml.substring(0, start);
			// More than two non-blank characters before "<?" mean the text is not at the document
			// start, so no header is reported.
			if (before.trim().length() > 2) {// 这种情况下，可能是注释。
				return "";
			}

			int end = xml.indexOf("?>", start);
			if (end == -1) {
				return "";
			} else {
				return xml.substring(start, end + 2);
			}
		}
	}

	/**
	 * 处理AJAX请求的必须的接口。
	 * 
	 */
	public void process(HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
		
		// 通过获得writer来触发输出过程
		response.setContentType("text/xml;charset=UTF-8");
		// The UTF-8 charset is set through setContentType before getWriter is called. The opening
		// tags are printed before any check, so that every branch can close the same envelope.
		final PrintWriter out = response.getWriter();
		response.setCharacterEncoding("UTF-8");
		out.print("<root><data><ajaxCall>");

		// 当系统没有Active权限时不允许为使用Ajax请求
		if (!RichWebL7EHelper.check()) {
			// When RichWebL7EHelper.check fails, no call runs; the reply holds only the forward
			// page as loginPage and an empty exception element.
			out.print("<exceptions><invalid>false</invalid><loginPage>"
					+ RichWebL7EHelper.getForwardPage(request) + "</loginPage><exception/></exceptions>");
			out.println("</ajaxCall></data></root>");
			return;
		}

		// Never changed in process, so its exceptions blocks always report invalid as false.
		boolean invalid = false;

		try {
			MUOTemplate.execute(request.getSession(), new MUOCallback() {
				public Object run() throws Throwable {
					Document document = null;
					String requestXml = getRequestXml(request);

					// 判断传入的字符串中是否含有头部字符。
					if (!getXMLHeader(requestXml).contains("encoding")) {
						/*
						 * 说明传入的字符串没有声明编码格式。 此时，需要从MultipartResolver中取得编码格式，
						 * 来告诉XmlUtil的解析方法，按照哪种编码格式来解析字符串。
						 */
						String encoding = MultipartResolver.getEncoding();
						// Without an encoding in the XML declaration, the text is parsed with the
						// encoding reported by MultipartResolver; with one, parseString is called
						// without an explicit encoding.
						document = XmlUtil.parseStringThrowsException(requestXml, encoding);
					} else {
						document = XmlUtil.parseString(requestXml);
					}

					Element rootElement = document.getDocumentElement();
					// A missing or empty data/ajaxCall list raises an error, which the catch block
					// below writes into the reply.
					NodeList callList = XPathAPI.selectNodeList(rootElement, "data/ajaxCall");

					// 如果没有找到节点
					if (callList == null || callList.getLength() == 0) {
						// 本地化
						throw new HttpServiceException("the node with name 'ajaxCall' not found");
					}
					int callCount = callList.getLength();
					for (int i = 0; i < callCount; i++) {
						Node callNode = callList.item(i);
						String xml = null;
						// In WEB mode the call node is sent as XML text to a service located by
						// IAjaxServiceInvoker and the full serviceName.
						if(RuntimeHelper.getServerMode().equals(RuntimeHelper.ServerMode.WEB)){
							IAjaxServiceInvoker invoker = (IAjaxServiceInvoker) ClassUtil.invokeMethod(
									ClassHelper.forName("com.allavan.access.client.ServiceContext"), "locateService",
									new Object[] { IAjaxServiceInvoker.class,getServiceName(callNode) });
							xml = invoker.__$invoke(XmlUtil.node2String(callNode, false, false));							
						}else{
							xml = new AjaxServiceCaller(callNode).call();							
						}
						// All results are concatenated into the one ajaxCall element in request
						// order. If a later call throws, the results already printed stay ahead of
						// the exceptions block.
						out.print(xml);
					}
					return null;
				}
			});
		} catch (Throwable e) {
			// 记录错误。
			logger.error(e);
			// The login page is looked up from the cause of the caught throwable, not from the
			// throwable itself.
			String loginPage = AccessRefusedExceptionHelper.getLoginPage(e == null ? e : e.getCause(), request);
			out.print("<exceptions><invalid>" + invalid + "</invalid><loginPage>" + loginPage + "</loginPage>"
					+ toXML(e) + "</exceptions>");
		}
		// Printed on both the success path and the error path, closing the envelope opened at the
		// start.
		out.println("</ajaxCall></data></root>");
	}

	/**
	 * 将异常信息写入到XML文本
	 * 
	 * @param t
	 * @return
	 */
	private String toXML(Throwable t) {
		if (t == null) {
			return "";
		}

		// Each throwable in the flattened chain becomes one exception element holding its class
		// name, its message in CDATA, and a code from EOSException or EOSRuntimeException, which
		// is empty for other types.
		List<Throwable> tList = new ArrayList<Throwable>();

		flatException(t, tList);

		StringBuffer result = new StringBuffer();

		for (Throwable t1 : tList) {
			String code = "";
			if (t1 instanceof EOSException) {
				code = ((EOSException) t1).getCode();
			}
			if (t1 instanceof EOSRuntimeException) {
				code = ((EOSRuntimeException) t1).getCode();
			}
			result.append("<exception className=\"").append(t1.getClass().getName()).append("\">").append("<code>")
					.append(code).append("</code>").append("<message><![CDATA[").append(t1.getMessage()).append(
							"]]></message>").append("</exception>");
		}
		return result.toString();
	}

	/**
	 * 得到拍平的错误对象列表
	 * 
	 * @param t
	 * @param tList
	 */
	private void flatException(Throwable t, List<Throwable> tList) {

		// InvocationTargetException wrappers are skipped but their causes are still followed, so
		// the chain A, InvocationTargetException, B yields [A, B]. The recursion stops at the
		// first null cause.
		if (!(t instanceof InvocationTargetException)) {
			tList.add(t);
		}

		Throwable ourCause = t.getCause();
		if (ourCause != null) {
			flatException(ourCause, tList);
		}
	}

	/**
	 * 此恢复的格式一样的XML文本 <br >
	 * <root>
	 * <data>
	 * <ajaxCall>
	 * <exceptions> <br >
	 * <invalid>false</invalid> <br>
	 * <loginPage>http://127.0.0.1:8080/eos/jsp/eap/system/login/login.jsp</loginPage> <br >
	 * <exception>before:tmp</exception> <br >
	 * <exception>乱码</exception> <br >
	 * <exception>乱码</exception> <br >
	 * </exceptions>
	 * </ajaxCall>
	 * </data>
	 * </root>
	 */
	public void processException(HttpServletRequest request, HttpServletResponse response, ExceptionObject exObj)
			throws IOException, ServletException {
		response.setContentType("text/xml;charset=UTF-8");
		request.setCharacterEncoding("UTF-8");
		PrintWriter out = response.getWriter();
		response.setCharacterEncoding("UTF-8");
		out.print("<root><data><ajaxCall>");
		Throwable e = exObj.getThrowable();
		logger.error(e);
		// The throwable, the invalid flag and the loginPage all come from the ExceptionObject.
		out.print("<exceptions><invalid>" + exObj.isInvalid() + "</invalid><loginPage>" + exObj.getForwardPage() + "</loginPage>" + toXML(e) + "</exceptions>");
		out.println("</ajaxCall></data></root>");
	}
	
	/**
	 * Validates serviceName the same way AjaxServiceCaller does; the full "component/service" text
	 * selects the remote invoker.
	 */
	private String getServiceName(Node callNode) {
		String serviceName = XmlUtil.getNodeValue(callNode, "serviceName");
		if (serviceName == null || "".equals(serviceName)) {
			// 本地化
			throw new HttpServiceException("the serviceName is null.");
		}
		return serviceName;
	}

}
