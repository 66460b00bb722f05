/*
 * Drives the dispatching filter with a config, request and response faked by dynamic proxies,
 * configured to use a processor that throws a preset exception, and returns the XML the filter
 * writes back. The first case passes a chain of nested exceptions with an
 * InvocationTargetException between them; the second a single IllegalStateException. Expectations
 * cover which exceptions are listed, their codes and messages, and when the login page address is
 * filled in.
 */
package webapp;

import static org.junit.Assert.assertEquals;

import com.allavan.access.http.ProcessorFilter;
import com.allavan.system.exception.EOSException;
import com.allavan.system.exception.EOSRuntimeException;
import com.peldelia.ext.common.l7e.exception.EOSImprimaturRuntimeException;
import com.peldelia.sca.http.service.processor.AjaxServiceProcessor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * The dispatcher hands an exception the processor raises to processException.
 */
public class ProcessorFilterTest {

	/** Fails as a call behind the licence would: its causes come wrapped. */
	public static class FailingProcessor extends AjaxServiceProcessor {
		/**
		 * Static because the filter creates the processor itself from its class name; dispatch
		 * sets it before each call.
		 */
		static Throwable failure;

		public void process(HttpServletRequest request, HttpServletResponse response) {
			// Only unchecked failures can be thrown from here, since process declares no checked
			// exceptions.
			throw (RuntimeException) failure;
		}
	}

	/** A request, response or config answering each method by its name (by its argument for a map). */
	private static <T> T fake(Class<T> type, final Map<String, Object> answers) {
		// Answers each call by method name; when the answer is a map it is looked up by the first
		// argument, as getInitParameter needs, and methods without an answer return null, so any
		// method the filter calls with a primitive result must be listed.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				Object answer = answers.get(method.getName());
				return answer instanceof Map ? ((Map<?, ?>) answer).get(args[0]) : answer;
			}
		}));
	}

	private String dispatch(Throwable failure) throws Exception {
		FailingProcessor.failure = failure;
		Map<String, Object> parameters = new HashMap<String, Object>();
		// The processor's class name and the request suffix; the request URI ends in .ajax, so it
		// goes to that processor.
		parameters.put("processor", FailingProcessor.class.getName());
		parameters.put("requestSuffix", ".ajax");
		Map<String, Object> config = new HashMap<String, Object>();
		config.put("getInitParameter", parameters);
		ProcessorFilter filter = new ProcessorFilter();
		filter.init(fake(FilterConfig.class, config));

		Map<String, Object> request = new HashMap<String, Object>();
		// Scheme, server name, port and context path are the parts from which the login page
		// address in the first expected result is built.
		request.put("getRequestURI", "/app/calc.ajax");
		request.put("getScheme", "http");
		request.put("getServerName", "localhost");
		request.put("getServerPort", 8080);
		request.put("getContextPath", "/app");
		StringWriter body = new StringWriter();
		Map<String, Object> response = new HashMap<String, Object>();
		// Auto-flush makes what the filter prints reach the StringWriter, and an uncommitted
		// response lets the filter still write its answer.
		response.put("getWriter", new PrintWriter(body, true));
		response.put("isCommitted", false);
		// No filter chain is given, as the .ajax request is expected to stop at the processor.
		filter.doFilter(fake(HttpServletRequest.class, request), fake(HttpServletResponse.class, response), null);
		return body.toString().trim();
	}

	@Test
	public void processExceptionWritesEachCause() throws Exception {
		// Three exceptions wrapped around each other, with an InvocationTargetException in the
		// middle.
		Throwable failure = new EOSRuntimeException("SCA-0001", "the call failed", new InvocationTargetException(
				new EOSException("SCA-0002", "the service refused", new EOSImprimaturRuntimeException("no licence"))));
		// The expected list skips the InvocationTargetException and keeps the other three,
		// outermost first; the innermost has no code, so its code element is empty.
		assertEquals("<root><data><ajaxCall><exceptions><invalid>false</invalid>"
				+ "<loginPage>http://localhost:8080/app/login.html</loginPage>"
				+ "<exception className=\"com.allavan.system.exception.EOSRuntimeException\"><code>SCA-0001</code><message><![CDATA[the call failed]]></message></exception>"
				+ "<exception className=\"com.allavan.system.exception.EOSException\"><code>SCA-0002</code><message><![CDATA[the service refused]]></message></exception>"
				+ "<exception className=\"com.peldelia.ext.common.l7e.exception.EOSImprimaturRuntimeException\"><code></code><message><![CDATA[no licence]]></message></exception>"
				+ "</exceptions></ajaxCall></data></root>", dispatch(failure));
	}

	@Test
	public void anExceptionOtherThanARefusalLeavesTheUserWhereHeIs() throws Exception {
		// With no such innermost exception in the chain, the login page element stays empty.
		assertEquals("<root><data><ajaxCall><exceptions><invalid>false</invalid><loginPage></loginPage>"
				+ "<exception className=\"java.lang.IllegalStateException\"><code></code><message><![CDATA[broken]]></message></exception>"
				+ "</exceptions></ajaxCall></data></root>", dispatch(new IllegalStateException("broken")));
	}
}
