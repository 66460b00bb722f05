/*
 * Starts Jetty on a port chosen when the connector binds, serving the web application under /app,
 * and checks over HTTP and through the servlet host what it does. The start methods set server and
 * port; the tests use them, and stop releases the server after each test, so each test must call
 * start first. The cases cover the context path handed to the host, the dispatcher's answer to an
 * AJAX call, other pages passing through, and a web service published from a contribution folder.
 */
package webapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allavan.sca.host.IServiceInvoker;
import com.peldelia.ext.sca.client.SCAClientFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.apache.tuscany.sca.host.webapp.WebAppServletHost;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.Test;

/**
 * The web application (src/main/webapp) in a Jetty on a free local port.
 */
public class WebApplicationTest {

	private Server server;

	private int port;

	private WebAppContext start(String contextPathParameter) throws Exception {
		// Serves src/main/webapp at /app.
		return start(contextPathParameter, new WebAppContext("src/main/webapp", "/app"));
	}

	private WebAppContext start(String contextPathParameter, WebAppContext webApp) throws Exception {
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		// Listens on loopback only; with no port set, the connector takes a free one when it
		// binds.
		connector.setHost("localhost");
		server.addConnector(connector);
		// The contextPath init parameter is set only when given, so the container's own path
		// applies otherwise.
		if (contextPathParameter != null) {
			webApp.setInitParameter("contextPath", contextPathParameter);
		}
		server.setHandler(webApp);
		server.start();
		// Read after start, because the port is known only once the connector has bound.
		port = connector.getLocalPort();
		return webApp;
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	@Test
	public void listenerGivesTheHostTheContainersContextPath() throws Exception {
		assertTrue(start(null).isAvailable());
		// WebAppServletHost is a single shared instance, so this reads what the listener stored
		// during this test's start.
		assertEquals("/app", WebAppServletHost.getInstance().getContextPath());
	}

	@Test
	public void listenerGivesTheHostTheInitParameter() throws Exception {
		assertTrue(start("/portal").isAvailable());
		assertEquals("/portal", WebAppServletHost.getInstance().getContextPath());
	}

	@Test
	public void ajaxCallIsRefusedByTheLicence() throws Exception {
		start(null);
		// One call naming a service, an operation and a single parameter, sent URL-encoded as the
		// __ajaxParam form field.
		String call = "<root><data><ajaxCall><serviceName>Calc/Calculator</serviceName><operateName>add</operateName>"
				+ "<params><param><value>1</value></param></params></ajaxCall></data></root>";
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/app/calc.ajax").openConnection();
		// Writing a body makes HttpURLConnection send a POST.
		connection.setDoOutput(true);
		OutputStream out = connection.getOutputStream();
		out.write(("__ajaxParam=" + URLEncoder.encode(call, "UTF-8")).getBytes("UTF-8"));
		out.close();
		assertEquals("text/xml;charset=utf-8", connection.getContentType().toLowerCase());
		// The expected refusal has an empty exception element and a login page address built from
		// this run's port.
		assertEquals("<root><data><ajaxCall><exceptions><invalid>false</invalid><loginPage>http://localhost:" + port
				+ "/app/login.html</loginPage><exception/></exceptions></ajaxCall></data></root>", read(connection.getInputStream()));

		// other requests pass the dispatcher
		HttpURLConnection page = (HttpURLConnection) new URL("http://localhost:" + port + "/app/login.html").openConnection();
		assertTrue(read(page.getInputStream()).contains("<h1>Login</h1>"));
	}

	@Test
	public void bindingWsServiceOfTheApplicationAnswers() throws Exception {
		// the application with test-classes/webapp beside it, whose folder calc is the contribution
		WebAppContext webApp = new WebAppContext();
		webApp.setContextPath("/app");
		// Overlays the two folders, so the application and the test contribution are served as one
		// base resource.
		webApp.setBaseResource(new ResourceCollection(new String[] { "src/main/webapp", "target/test-classes/webapp" }));
		// Points the application at the calc folder as its contribution.
		webApp.setInitParameter("contributionRoot", "/calc");
		start(null, webApp);
		// The fragment selects the service and port in the WSDL; joining a and b must return one
		// result, a|b.
		IServiceInvoker calc = SCAClientFactory.createWebServiceInvoker("http://localhost:" + port + "/app/Calc/CalcService?wsdl#wsdl.port(CalcService/CalcPort)");
		assertArrayEquals(new Object[] { "a|b" }, calc.invoke("join", new Object[] { "a", "b" }));
	}

	private static String read(InputStream in) {
		// The \A delimiter makes the whole stream one token; an empty stream gives "".
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		scanner.close();
		return text.trim();
	}
}
