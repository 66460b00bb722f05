/*
 * Runs one EOSSCADomain for the class. The greeting contribution from target/test-classes is
 * registered in ContributionMetaDataManager and then added. The tests cover removing and re-adding
 * a contribution, the generic IServiceInvoker, and the interceptor chain built for a service. They
 * also cover the service context and statistics seen inside a call, and the JDK and cglib logging
 * proxies. All tests share the domain and the thread's data context, so the removing test adds the
 * contribution back and clearUser resets statistics and users after each test.
 */
package com.peldelia.sca.host.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.allavan.common.statistic.StatisticManager;
import com.allavan.common.statistic.StatisticTypeManager;
import com.allavan.data.datacontext.DataContextManager;
import com.allavan.data.datacontext.IMUODataContext;
import com.allavan.data.datacontext.ISessionMap;
import com.allavan.data.datacontext.IUserObject;
import com.allavan.sca.host.IServiceInvoker;
import com.allavan.runtime.resource.ContributionMetaData;
import com.peldelia.ext.runtime.resource.ContributionMetaDataManager;
import com.peldelia.host.ContributionTool;
import com.peldelia.sca.host.impl.ContributionHelper;
import com.peldelia.sca.host.impl.EOSSCADomain;
import com.peldelia.sca.host.impl.SCAModelManager;
import com.peldelia.sca.host.impl.ServiceInvokerLoggerCglibMethodInterceptor;
import com.peldelia.sca.host.impl.ServiceInvokerLoggerJdkInvocationHandler;
import com.peldelia.sca.host.impl.AbstractInterceptor;
import com.peldelia.sca.host.impl.interceptor.EOSInterceptorHelper;
import com.peldelia.sca.host.impl.interceptor.ServiceContextInterceptor;
import com.peldelia.sca.host.impl.interceptor.ServiceStatisticInterceptor;

import java.io.File;
import java.net.URL;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.sf.cglib.proxy.Enhancer;

import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.invocation.Interceptor;
import org.apache.tuscany.sca.invocation.InvocationChain;
import org.apache.tuscany.sca.invocation.Invoker;
import org.apache.tuscany.sca.runtime.RuntimeComponent;
import org.apache.tuscany.sca.runtime.RuntimeComponentService;
import org.apache.tuscany.sca.runtime.RuntimeWire;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The product's SCA domain with the greeting contribution added, as ScaSystem starts it.
 */
public class ScaHostTest {

	private static EOSSCADomain domain;

	private static URL url;

	@BeforeClass
	public static void startDomain() throws Exception {
		domain = new EOSSCADomain(ScaHostTest.class.getClassLoader(), "http://localhost/test");
		domain.start();
		// The path is relative to the working directory, so the tests must run from the directory
		// holding target/test-classes.
		url = ContributionHelper.getURL(new File("target/test-classes/contributions/greeting").getAbsolutePath());
		// Registered as greeting under the contribution URL; probe later reports this name as the
		// contribution of GreeterComponent.
		ContributionMetaDataManager.addContributionMetaData(new ContributionMetaData("greeting", url.toString()));
		domain.addContribution(url);
	}

	@AfterClass
	public static void closeDomain() {
		domain.close();
	}

	@After
	public void clearUser() {
		// The statistics test turns statistics on and sets both user sources on this thread; the
		// other tests expect them off and empty.
		StatisticTypeManager.getInstance().setEnabledService(false);
		DataContextManager.current().setMUODataContext(null);
		DataContextManager.current().setSessionCtx(null);
	}

	@Test
	public void domainServesTheContributionAndRemovesIt() throws Exception {
		assertTrue(holds(url));
		assertEquals(url, SCAModelManager.getComponentURL("GreeterComponent"));
		assertNotNull(domain.getComponentManager().getComponent("GreeterComponent"));
		assertEquals("Hello Ada", domain.getService(Greeter.class, "GreeterComponent").greet("Ada"));

		// After removal the contribution, its component and its component-to-URL mapping must all
		// be gone; finally adds it back even if an assertion fails, because later tests use
		// GreeterComponent.
		domain.removeContribution(url);
		try {
			assertFalse(holds(url));
			assertNull(domain.getComponentManager().getComponent("GreeterComponent"));
			assertNull(SCAModelManager.getComponentURL("GreeterComponent"));
		} finally {
			domain.addContribution(url);
		}
		assertEquals("Hello Bob", domain.getService(Greeter.class, "GreeterComponent").greet("Bob"));
	}

	@Test
	public void genericInvokerCallsTheNamedOperationOfTheService() throws Exception {
		// Fetched by component/service name, the invoker calls operations by name and returns the
		// result in a one-element array; fetched by component name alone, an unknown operation
		// raises NoSuchMethodException quoting it.
		IServiceInvoker invoker = domain.getService(IServiceInvoker.class, "GreeterComponent/Greeter");
		assertArrayEquals(new Object[] { "Hello Ada" }, invoker.invoke("greet", new Object[] { "Ada" }));
		// Statistics are off here, so probe shows only the service context: GreeterComponent in
		// the greeting contribution.
		assertArrayEquals(new Object[] { "GreeterComponent in greeting" }, invoker.invoke("probe", new Object[0]));
		try {
			domain.getService(IServiceInvoker.class, "GreeterComponent").invoke("shout", new Object[] { "Ada" });
			fail("an operation the service lacks");
		} catch (NoSuchMethodException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("'shout'"));
		}
	}

	/**
	 * Compares each held contribution's URI with the URL's string form, so both must be spelled
	 * alike, as file URLs from ContributionHelper.getURL are.
	 */
	private static boolean holds(URL contributionURL) {
		for (Contribution contribution : ContributionTool.getInstance().getContributions()) {
			if (contribution.getURI().equals(contributionURL.toString())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void serviceChainRunsTheConfiguredInterceptorsInConfigOrder() {
		// Walks from the component's first service to its first wire and first invocation chain.
		// The head must be the service-context interceptor, followed by the statistic interceptor,
		// which holds the service name, the chain's operation name and the component.
		RuntimeComponent component = (RuntimeComponent) domain.getComponentManager().getComponent("GreeterComponent");
		RuntimeComponentService service = (RuntimeComponentService) component.getServices().get(0);
		RuntimeWire wire = service.getRuntimeWires().get(0);
		InvocationChain chain = wire.getInvocationChains().get(0);
		Invoker head = chain.getHeadInvoker();
		assertTrue(head instanceof ServiceContextInterceptor);
		AbstractInterceptor next = (AbstractInterceptor) ((Interceptor) head).getNext();
		assertTrue(next instanceof ServiceStatisticInterceptor);
		assertEquals("Greeter", next.getServiceName());
		assertEquals(chain.getSourceOperation().getName(), next.getMethodName());
		assertSame(component, next.getComponent());
		// The configured interceptor class names are listed in the same order in which they appear
		// on the chain.
		assertEquals(Arrays.asList(ServiceContextInterceptor.class.getName(), ServiceStatisticInterceptor.class.getName()),
				EOSInterceptorHelper.getInterceptors());
	}

	@Test
	public void callRunsInAServiceContextWithoutStatisticsWhileDisabled() {
		Greeter greeter = domain.getService(Greeter.class, "GreeterComponent");
		// With statistics off only the context part comes back, and nothing the call pushed stays
		// on the context stack.
		assertEquals("GreeterComponent in greeting", greeter.probe());
		assertEquals(0, DataContextManager.current().getContextStack().size());
	}

	@Test
	public void enabledStatisticsTakeTheUserFromTheMUOContextBeforeTheSession() {
		StatisticTypeManager.getInstance().setEnabledService(true);
		DataContextManager.current().setMUODataContext(new IMUODataContext() {
			public IUserObject getUserObject() {
				return user("ada", "10.0.0.1");
			}
		});
		DataContextManager.current().setSessionCtx(new ISessionMap() {
			public IUserObject getUserObject() {
				return user("bob", "10.0.0.2");
			}
		});
		Greeter greeter = domain.getService(Greeter.class, "GreeterComponent");
		assertEquals("GreeterComponent in greeting; GreeterComponent/Greeter.probe by ada from 10.0.0.1", greeter.probe());
		// The statistic no longer sits in StatisticManager once the call returns.
		assertNull(StatisticManager.peek());

		DataContextManager.current().setMUODataContext(null);
		// With the MUO context cleared, the user comes from the session instead: bob at 10.0.0.2.
		assertEquals("GreeterComponent in greeting; GreeterComponent/Greeter.probe by bob from 10.0.0.2", greeter.probe());
	}

	@Test
	public void invokerLoggersPassEachCallOnAndLogServiceAndMethod() {
		final List<String> logged = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Logger jdkLog = Logger.getLogger(ServiceInvokerLoggerJdkInvocationHandler.class.getName());
		Logger cglibLog = Logger.getLogger(ServiceInvokerLoggerCglibMethodInterceptor.class.getName());
		// The loggers are set to FINE so records at that level reach the handler; finally detaches
		// the handler from both.
		for (Logger log : new Logger[] { jdkLog, cglibLog }) {
			log.setLevel(Level.FINE);
			log.addHandler(handler);
		}
		try {
			Greeter service = domain.getService(Greeter.class, "GreeterComponent");
			// The JDK handler wraps the domain's Greeter proxy under the name GreeterComponent;
			// the cglib interceptor wraps a plain GreeterImpl under PlainGreeter via an Enhancer
			// subclass that needs a loader which sees GreeterImpl.
			Greeter jdkProxy = (Greeter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Greeter.class },
					new ServiceInvokerLoggerJdkInvocationHandler("GreeterComponent", service));
			assertEquals("Hello Ada", jdkProxy.greet("Ada"));

			Enhancer enhancer = new Enhancer();
			enhancer.setSuperclass(GreeterImpl.class);
			enhancer.setClassLoader(getClass().getClassLoader());
			enhancer.setCallback(new ServiceInvokerLoggerCglibMethodInterceptor("PlainGreeter", new GreeterImpl()));
			assertEquals("Hello Bob", ((GreeterImpl) enhancer.create()).greet("Bob"));
		} finally {
			jdkLog.removeHandler(handler);
			cglibLog.removeHandler(handler);
		}
		// Exactly one record per call, in call order, naming service and method, while each call
		// still returns the wrapped object's result.
		assertEquals(Arrays.asList("Invoke service 'GreeterComponent' method 'greet'.",
				"Invoke service 'PlainGreeter' method 'greet'."), logged);
	}

	/**
	 * Fixed id and remote IP for the statistic checks.
	 */
	private static IUserObject user(final String id, final String ip) {
		return new IUserObject() {
			public String getUserId() {
				return id;
			}

			public String getUserRemoteIP() {
				return ip;
			}
		};
	}
}
