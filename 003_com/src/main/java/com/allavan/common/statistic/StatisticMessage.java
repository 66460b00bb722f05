package com.allavan.common.statistic;

/**
 * One measured call: what was called, for which call stack and user, and when it started and
 * ended.
 */
public abstract class StatisticMessage {

	private final String key;

	private final String uniqueID;

	private final String userRemoteIP;

	private String userId;

	private long startTime;

	private long endTime;

	protected StatisticMessage(String key, String uniqueID, String userRemoteIP) {
		this.key = key;
		this.uniqueID = uniqueID;
		this.userRemoteIP = userRemoteIP;
	}

	public String getKey() {
		return key;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public String getUserRemoteIP() {
		return userRemoteIP;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	void start() {
		startTime = System.currentTimeMillis();
	}

	void end() {
		endTime = System.currentTimeMillis();
	}

	/**
	 * Milliseconds from push to pop, or -1 while the call runs.
	 */
	public long getElapsedTime() {
		return endTime == 0 ? -1 : endTime - startTime;
	}

	@Override
	public String toString() {
		return "[key=" + key + "][id=" + uniqueID + "][user=" + userId + "][ip=" + userRemoteIP + "][elapsed="
				+ getElapsedTime() + "ms]";
	}
}
