package com.allavan.access.http;

import com.peldelia.ext.access.http.ExceptionObject;
import com.peldelia.ext.data.common.ClassHelper;
import com.peldelia.ext.engine.core.processor.AccessRefusedExceptionHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Hands the requests whose path ends in the processor's suffix to the processor, and an exception
 * its processing raises to the processor's processException; other requests go on down the chain.
 * Init parameters: "processor", the IProcessor class; "requestSuffix", its suffix (for example
 * ".ajax").
 */
public class ProcessorFilter implements Filter {

	private IProcessor processor;

	public void init(FilterConfig config) throws ServletException {
		try {
			processor = (IProcessor) ClassHelper.forName(config.getInitParameter("processor")).newInstance();
		} catch (Exception e) {
			throw new ServletException("Cannot create the processor '" + config.getInitParameter("processor") + "'", e);
		}
		processor.setRequestSuffix(config.getInitParameter("requestSuffix"));
	}

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException,
			ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;
		if (!request.getRequestURI().endsWith(processor.getRequestSuffix())) {
			chain.doFilter(req, res);
			return;
		}
		try {
			processor.process(request, response);
		} catch (Throwable e) {
			if (!response.isCommitted()) {
				response.resetBuffer();
			}
			String loginPage = AccessRefusedExceptionHelper.getLoginPage(e, request);
			processor.processException(request, response, new ExceptionObject(e, false, loginPage));
		}
	}

	public void destroy() {
	}
}
