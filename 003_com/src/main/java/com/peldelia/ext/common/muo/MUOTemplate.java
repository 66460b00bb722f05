package com.peldelia.ext.common.muo;

import com.allavan.data.datacontext.DataContextManager;
import com.allavan.data.datacontext.ISessionMap;
import com.allavan.data.datacontext.IUserObject;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpSession;

/**
 * Runs work for the user of a session: while the callback runs, the current thread's data context
 * holds the session, whose user object is the session attribute USER_OBJECT.
 */
public class MUOTemplate {

	public static final String USER_OBJECT = "userObject";

	/**
	 * Gives the callback's result. A throwable the callback raises comes back as the cause of an
	 * InvocationTargetException. The thread's previous session is restored afterwards.
	 */
	public static Object execute(final HttpSession session, MUOCallback callback) throws Throwable {
		DataContextManager context = DataContextManager.current();
		ISessionMap previous = context.getSessionCtx();
		context.setSessionCtx(new ISessionMap() {
			public IUserObject getUserObject() {
				return (IUserObject) session.getAttribute(USER_OBJECT);
			}
		});
		try {
			return callback.run();
		} catch (Throwable t) {
			throw new InvocationTargetException(t);
		} finally {
			context.setSessionCtx(previous);
		}
	}
}
