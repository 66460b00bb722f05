package com.allavan.common.statistic;

import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.system.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures nested calls of the current thread: push starts a message, pop ends the latest one and
 * logs it.
 */
public class StatisticManager {

	private static Logger logger = TraceLoggerFactory.getLogger(StatisticManager.class);

	private static final ThreadLocal<List<StatisticMessage>> STACK = new ThreadLocal<List<StatisticMessage>>() {
		@Override
		protected List<StatisticMessage> initialValue() {
			return new ArrayList<StatisticMessage>();
		}
	};

	public static void push(StatisticMessage message) {
		message.start();
		STACK.get().add(message);
	}

	/**
	 * Ends and returns the latest message, or returns null when none was pushed.
	 */
	public static StatisticMessage pop() {
		List<StatisticMessage> stack = STACK.get();
		if (stack.isEmpty()) {
			return null;
		}
		StatisticMessage message = stack.remove(stack.size() - 1);
		message.end();
		if (logger.isInfoEnabled()) {
			logger.info("Statistic " + message);
		}
		return message;
	}

	/**
	 * The latest message still running, or null.
	 */
	public static StatisticMessage peek() {
		List<StatisticMessage> stack = STACK.get();
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}
}
