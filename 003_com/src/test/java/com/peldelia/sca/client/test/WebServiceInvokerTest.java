/*
 * Starts one EOSSCADomain for the class and deploys CalcImpl twice with binding.ws on a free local
 * port, from a contribution folder generated in a temporary directory. The tests call these
 * components through SCAClientFactory web-service invokers, each addressed by a WSDL URL plus a
 * port fragment. A handler on the root logger collects records around each test, and logged
 * searches them, so the tests check both results and log output. They also check that calls,
 * whether they succeed or fail, leave the thread's context stack as they found it.
 */
package com.peldelia.sca.client.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.allavan.data.datacontext.ContextStack;
import com.allavan.data.datacontext.DataContextManager;
import com.allavan.sca.host.IServiceInvoker;
import com.peldelia.ext.sca.client.SCAClientFactory;
import com.peldelia.sca.client.ws.PolicyUtil;
import com.peldelia.sca.host.impl.EOSSCADomain;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web-service invokers against the Calc component served with binding.ws by a domain on a
 * free local port: CalcService openly, SecureCalcService only with basic authentication.
 */
public class WebServiceInvokerTest {

	private static EOSSCADomain domain;

	/**
	 * WSDL URL of the open component, with the service and port to use named in the fragment; set
	 * once in startDomain.
	 */
	private static String calc;

	private static String secureCalc;

	/**
	 * Filled by handler. JUnit makes a new instance for each test method, so records never carry
	 * over between tests.
	 */
	private final List<LogRecord> records = new ArrayList<LogRecord>();

	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			records.add(record);
		}

		public void flush() {
		}

		public void close() {
		}
	};

	@BeforeClass
	public static void startDomain() throws Exception {
		domain = new EOSSCADomain(WebServiceInvokerTest.class.getClassLoader(), "http://localhost/client");
		domain.start();
		// The port is chosen before the contribution is written because the binding URIs embed it;
		// both components share the port and differ only in path and policy set.
		int port = freePort();
		domain.addContribution(contribution("calc", component("Calc", port, "")
				+ component("SecureCalc", port, " policySets=\"d:clientAuthentication\"")));
		calc = "http://localhost:" + port + "/CalcService?wsdl#wsdl.port(CalcService/CalcPort)";
		secureCalc = "http://localhost:" + port + "/SecureCalcService?wsdl#wsdl.port(CalcService/CalcPort)";
	}

	@AfterClass
	public static void closeDomain() {
		domain.close();
	}

	@Before
	public void captureLog() {
		// Attached to the root logger so records from any logger that propagates there are caught;
		// releaseLog detaches it so handlers do not pile up across tests.
		Logger.getLogger("").addHandler(handler);
	}

	@After
	public void releaseLog() {
		Logger.getLogger("").removeHandler(handler);
	}

	@Test
	public void invokerCallsAnOperationWithTwoArguments() throws Exception {
		IServiceInvoker invoker = SCAClientFactory.createWebServiceInvoker(calc);

		assertArrayEquals(new Object[] { "a|b" }, invoker.invoke("join", new Object[] { "a", "b" }));
		Object[] range = invoker.invoke("range", new Object[] { 2, 5 });
		assertEquals(1, range.length);
		// Each result is a one-element array holding the return value: range(2, 5) gives the int
		// array 2, 3, 4.
		assertArrayEquals(new int[] { 2, 3, 4 }, (int[]) range[0]);

		// With a null second argument the expected result is "a|", not the "a|null" CalcImpl would
		// build from a Java null, and a warning naming the parameter arg1 must be logged.
		assertArrayEquals(new Object[] { "a|" }, invoker.invoke("join", new Object[] { "a", null }));
		assertTrue(logged(Level.WARNING, "Warning: [webservice=" + calc + ".join][param=arg1] is null."));
		assertEquals(0, DataContextManager.current().getContextStack().size());
	}

	@Test
	public void failedCallsThrowAreLoggedAndLeaveTheStack() throws Exception {
		// The pushed caller frame shows that failed calls neither pop it nor leave frames of their
		// own; finally pops it so later tests start with an empty stack.
		ContextStack stack = DataContextManager.current().getContextStack();
		Object caller = new Object();
		stack.push(caller);
		try {
			IServiceInvoker invoker = SCAClientFactory.createWebServiceInvoker(calc);
			try {
				// Calc has no divide, so the invoker must throw IllegalArgumentException and log
				// two SEVERE records naming the URL and the operation.
				invoker.invoke("divide", new Object[] { 1, 2 });
				fail();
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage().contains("no operation 'divide'"));
			}
			assertTrue(logged(Level.SEVERE, "[exception][@qName][" + calc + ".divide]"));
			assertTrue(logged(Level.SEVERE, "exception: WebService invoker error[" + "The web service '" + calc + "' has no operation 'divide'.]."));
			assertEquals(1, stack.size());

			// A third component on its own port is deployed, called once and removed; the next
			// call through the same invoker must fail and log a SEVERE record with its WSDL URL.
			int port = freePort();
			URL stopping = contribution("stopping", component("Stopping", port, ""));
			domain.addContribution(stopping);
			invoker = SCAClientFactory.createWebServiceInvoker("http://localhost:" + port + "/StoppingService?wsdl#wsdl.port(CalcService/CalcPort)");
			assertArrayEquals(new Object[] { "c|d" }, invoker.invoke("join", new Object[] { "c", "d" }));
			domain.removeContribution(stopping);
			records.clear();
			try {
				invoker.invoke("join", new Object[] { "c", "d" });
				fail();
			} catch (Exception e) {
				assertTrue(logged(Level.SEVERE, "[exception][@qName][http://localhost:" + port + "/StoppingService?wsdl"));
			}
			assertEquals(1, stack.size());
			assertSame(caller, stack.get(0));
		} finally {
			stack.pop();
		}
	}

	@Test
	public void invokerWithPolicySetsNamedInTheDefinitions() throws Exception {
		// The second argument names the policy set by its qualified name, which lets the call meet
		// the secure service's basic authentication.
		IServiceInvoker invoker = SCAClientFactory.createWebServiceInvoker(secureCalc, "{http://test.peldelia.com/client}clientAuthentication");
		assertArrayEquals(new Object[] { "a|b" }, invoker.invoke("join", new Object[] { "a", "b" }));

		try {
			SCAClientFactory.createWebServiceInvoker(secureCalc).invoke("join", new Object[] { "a", "b" });
			fail("the service takes no call without the credentials");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("User credentials for authentication expected"));
		}
		// getPolicySets accepts a bare local name and gives nothing for null; a comma-separated
		// list naming a policy set the definitions lack is rejected with that name in the message.
		assertEquals(1, PolicyUtil.getPolicySets("clientAuthentication").size());
		assertEquals(0, PolicyUtil.getPolicySets(null).size());
		try {
			PolicyUtil.getPolicySets("clientAuthentication, {http://test.peldelia.com/other}clientAuthentication");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("{http://test.peldelia.com/other}clientAuthentication"));
		}
	}

	@Test
	public void toObjectArrayShapesTheArguments() {
		// toObjectArray returns an Object array as is and wraps a single value; it boxes int[]{3,
		// 4} into Integer[]{3, 4}, keeps an empty primitive array empty and maps null to null.
		Object[] objects = new Object[] { "a" };
		assertSame(objects, SCAClientFactory.toObjectArray(objects));
		assertArrayEquals(new Object[] { "x" }, SCAClientFactory.toObjectArray("x"));
		Object[] boxed = SCAClientFactory.toObjectArray(new int[] { 3, 4 });
		assertTrue(boxed instanceof Integer[]);
		assertArrayEquals(new Integer[] { 3, 4 }, boxed);
		assertEquals(0, SCAClientFactory.toObjectArray(new long[0]).length);
		assertNull(SCAClientFactory.toObjectArray(null));
	}

	/**
	 * Matches on exact level and a substring of the message, so text may be just the start of a
	 * longer message.
	 */
	private boolean logged(Level level, String text) {
		for (LogRecord record : records) {
			if (record.getLevel() == level && record.getMessage().contains(text)) {
				return true;
			}
		}
		return false;
	}

	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	/**
	 * The component name with CalcImpl behind the Java interface Calc, served with binding.ws at
	 * http://localhost:port/nameService.
	 */
	private static String component(String name, int port, String bindingAttributes) {
		// For Calc on port 4567 the binding URI ends in /CalcService; bindingAttributes is spliced
		// raw into the binding.ws tag, so it must begin with a space.
		return "<component name=\"" + name + "\"><implementation.java class=\"com.peldelia.sca.client.test.CalcImpl\"/><service name=\"Calc\">"
				+ "<interface.java interface=\"com.peldelia.sca.client.test.Calc\"/>"
				+ "<binding.ws uri=\"http://localhost:" + port + "/" + name + "Service\""
				+ bindingAttributes + "/></service></component>";
	}

	/**
	 * A contribution folder holding the composite {http://test.peldelia.com/client}name
	 * with the components, as its deployable.
	 */
	private static URL contribution(String name, String components) throws Exception {
		// Each call uses a new temporary directory holding META-INF/sca-contribution.xml, which
		// declares the composite deployable, and the composite itself. The composite's prefix d
		// lets components name policy sets such as d:clientAuthentication.
		File dir = Files.createTempDirectory("client").toFile();
		new File(dir, "META-INF").mkdir();
		Writer writer = new FileWriter(new File(dir, "META-INF/sca-contribution.xml"));
		writer.write("<contribution xmlns=\"http://www.osoa.org/xmlns/sca/1.0\" xmlns:c=\"http://test.peldelia.com/client\">"
				+ "<deployable composite=\"c:" + name + "\"/></contribution>");
		writer.close();
		writer = new FileWriter(new File(dir, name + ".composite"));
		writer.write("<composite xmlns=\"http://www.osoa.org/xmlns/sca/1.0\" xmlns:d=\"http://test.peldelia.com/client\""
				+ " targetNamespace=\"http://test.peldelia.com/client\" name=\"" + name + "\">" + components + "</composite>");
		writer.close();
		return dir.toURI().toURL();
	}
}
