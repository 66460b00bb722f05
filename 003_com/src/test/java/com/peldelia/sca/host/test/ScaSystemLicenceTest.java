/*
 * Starting ScaSystem must leave it unstarted, and every tested way to reach a service must throw
 * EOSImprimaturRuntimeException carrying exactly ImprimaturMgr.getInvalidReason(). The ways tried
 * are ScaSystem.getService and ServiceContext.locateService, both directly and by reflection with
 * one and two arguments. They also include EjbAccessHelper.invoke with a blank host. A second test
 * expects EjbAccessHelper.invoke with a named host and port to be refused with
 * IllegalStateException instead.
 */
package com.peldelia.sca.host.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.allavan.access.client.ServiceContext;
import com.allavan.sca.host.IServiceInvoker;
import com.allavan.system.utility.ClassUtil;
import com.peldelia.ext.common.l7e.ImprimaturMgr;
import com.peldelia.ext.common.l7e.exception.EOSImprimaturRuntimeException;
import com.peldelia.ext.data.common.ClassHelper;
import com.peldelia.ext.sca.host.ScaSystem;
import com.peldelia.sca.binding.ejb.helper.EjbAccessHelper;

import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * Without a licence the SCA system starts no domain and locates no service, whichever way it is
 * asked.
 */
public class ScaSystemLicenceTest {

	@Test
	public void noDomainAndNoServiceWithoutALicence() throws Exception {
		ScaSystem.getInstance().start();
		assertFalse(ScaSystem.getInstance().isStarted());

		refused(new Callable<Object>() {
			public Object call() {
				return ScaSystem.getInstance().getService("GreeterComponent");
			}
		});
		refused(new Callable<Object>() {
			public Object call() {
				return new ServiceContext().locateService("GreeterComponent");
			}
		});
		refused(new Callable<Object>() {
			public Object call() throws Exception {
				return ClassUtil.invokeMethod(ClassHelper.forName("com.allavan.access.client.ServiceContext"),
						"locateService", new String[] { "GreeterComponent" });
			}
		});
		refused(new Callable<Object>() {
			public Object call() throws Exception {
				return ClassUtil.invokeMethod(ClassHelper.forName("com.allavan.access.client.ServiceContext"),
						"locateService", new Object[] { IServiceInvoker.class, "GreeterComponent" });
			}
		});
		refused(new Callable<Object>() {
			public Object call() throws Exception {
				try {
					return EjbAccessHelper.invoke("app", "GreeterComponent", " ", "8080", "greet", new Object[] { "Ada" });
				} catch (Throwable t) {
					// invoke declares Throwable, so it is cast to rethrow through Callable; a
					// Throwable that is not an Exception would surface as ClassCastException and
					// fail the test.
					throw (Exception) t;
				}
			}
		});
		assertFalse(ScaSystem.getInstance().isStarted());
	}

	/**
	 * A returned value fails the test, and any exception other than EOSImprimaturRuntimeException
	 * propagates and fails it too.
	 */
	private static void refused(Callable<Object> call) throws Exception {
		try {
			call.call();
			fail("located without a licence");
		} catch (EOSImprimaturRuntimeException e) {
			assertEquals(ImprimaturMgr.getInvalidReason(), e.getMessage());
		}
	}

	@Test
	public void anotherServerIsNotReachedFromThisBuild() throws Throwable {
		try {
			EjbAccessHelper.invoke(null, "GreeterComponent", "localhost", "8080", "greet", new Object[] { "Ada" });
			fail("located on another server");
		} catch (IllegalStateException e) {
			// The message must name the host and port the call aimed at.
			assertTrue(e.getMessage(), e.getMessage().contains("localhost:8080"));
		}
	}
}
