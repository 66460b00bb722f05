package com.allavan.sca.host;

/**
 * Webservice客户端调用器。
 */
public interface IServiceInvoker {

    /**
     * 执行Webservice客户端调用。
     * @param operationName 调用的操作名。
     * @param args 调用webservice的参数。
     * @return 调用结果
     * @throws java.lang.Exception 抛出异常。
     */
    Object[] invoke(String operationName, Object args[]) throws Exception;

}
