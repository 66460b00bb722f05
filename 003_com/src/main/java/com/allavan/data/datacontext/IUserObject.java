package com.allavan.data.datacontext;

/**
 * The user a request runs for.
 */
public interface IUserObject {

	String getUserId();

	String getUserRemoteIP();
}
