package com.allavan.data.datacontext;

/**
 * The data context of the current thread: its context stack, and the user's unit-of-work context
 * and session when the caller has set them.
 */
public class DataContextManager {

	private static final ThreadLocal<DataContextManager> CURRENT = new ThreadLocal<DataContextManager>() {
		@Override
		protected DataContextManager initialValue() {
			return new DataContextManager();
		}
	};

	private final ContextStack contextStack = new ContextStack();

	private IMUODataContext muoDataContext;

	private ISessionMap sessionCtx;

	private DataContextManager() {
	}

	public static DataContextManager current() {
		return CURRENT.get();
	}

	public ContextStack getContextStack() {
		return contextStack;
	}

	public IMUODataContext getMUODataContext() {
		return muoDataContext;
	}

	public void setMUODataContext(IMUODataContext muoDataContext) {
		this.muoDataContext = muoDataContext;
	}

	public ISessionMap getSessionCtx() {
		return sessionCtx;
	}

	public void setSessionCtx(ISessionMap sessionCtx) {
		this.sessionCtx = sessionCtx;
	}
}
