package com.allavan.common.statistic;

/**
 * Which kinds of statistics are taken. Service statistics are off until enabled.
 */
public class StatisticTypeManager {

	private static final StatisticTypeManager INSTANCE = new StatisticTypeManager();

	private volatile boolean enabledService = false;

	private StatisticTypeManager() {
	}

	public static StatisticTypeManager getInstance() {
		return INSTANCE;
	}

	public boolean isEnabledService() {
		return enabledService;
	}

	public void setEnabledService(boolean enabledService) {
		this.enabledService = enabledService;
	}
}
