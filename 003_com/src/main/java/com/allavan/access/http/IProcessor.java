package com.allavan.access.http;

import com.peldelia.ext.access.http.ExceptionObject;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers the web application's requests whose path ends in its request suffix.
 */
public interface IProcessor {

	String getRequestSuffix();

	void setRequestSuffix(String requestSuffix);

	void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException;

	/**
	 * Answers a request whose processing raised the exception.
	 */
	void processException(HttpServletRequest request, HttpServletResponse response, ExceptionObject exObj)
			throws IOException, ServletException;
}
