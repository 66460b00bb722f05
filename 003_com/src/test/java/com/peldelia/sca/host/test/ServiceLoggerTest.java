/*
 * Checks that LoggerFactory.getServiceCurrentEngineLogger writes to the JDK logger
 * "service.engine." plus the name of the ServiceRuntimeContext on top of the thread's context
 * stack, here service.engine.svc.op. Engine logging counts as enabled only once that logger is at
 * FINE, yet the earlier exception is still delivered at SEVERE. Each message is the event in
 * brackets followed by the given text.
 */
package com.peldelia.sca.host.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.allavan.data.datacontext.ContextStack;
import com.allavan.data.datacontext.DataContextManager;
import com.peldelia.ext.common.logging.EngineLogger;
import com.peldelia.ext.common.logging.LoggerFactory;
import com.peldelia.ext.sca.host.ServiceRuntimeContext;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class ServiceLoggerTest {

	@Test
	public void engineLogOfTheCallOnTopOfTheContextStack() {
		final List<String> logged = new ArrayList<String>();
		Logger log = Logger.getLogger("service.engine.svc.op");
		log.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getLevel() + " " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		ServiceRuntimeContext context = new ServiceRuntimeContext();
		context.setName("svc.op");
		ContextStack stack = DataContextManager.current().getContextStack();
		stack.push(context);
		try {
			EngineLogger engineLog = LoggerFactory.getServiceCurrentEngineLogger();
			assertFalse(engineLog.isEngineEnabled());
			engineLog.log("exception", "[@qName][svc.op]", new RuntimeException());
			log.setLevel(Level.FINE);
			assertTrue(engineLog.isEngineEnabled());
			engineLog.log("start", "[@qName][svc.op]");
			assertTrue(LoggerFactory.getServiceSysLogger().isSysEnabled());
		} finally {
			// The pop must return the pushed context, so the logger calls left no frame above it.
			assertSame(context, stack.pop());
		}
		assertEquals(0, stack.size());
		assertEquals("[SEVERE [exception][@qName][svc.op], FINE [start][@qName][svc.op]]", logged.toString());
	}
}
