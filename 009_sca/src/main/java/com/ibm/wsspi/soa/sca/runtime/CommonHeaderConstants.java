package com.ibm.wsspi.soa.sca.runtime;

import com.ibm.ws.ras.annotation.AlreadyInstrumented;

import javax.xml.namespace.QName;

@AlreadyInstrumented
public interface CommonHeaderConstants {

    /**
     * These keys equal the local parts of WPS_INTERACTION_HEADER and WPS_ASYNC_INTERACTION_HEADER;
     * change them together.
     */
    public static final String INTERACTION_HEADER_KEY = "InteractionHeader";

    public static final String ASYNC_INVOCATION_HEADER_KEY = "AsyncInteractionHeader";

    /**
     * QName equality compares namespace and local part only, so the "he" prefix does not affect
     * matching and only shapes serialised output.
     */
    public static final QName WPS_INTERACTION_HEADER = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/sca/headers/6.0.0",
            "InteractionHeader", "he");

    /**
     * "InteractionHeader" element's attribute and value use
     * The messageType attribute is used by the SCA runtime to determine
     * how to handle the message.
     */
    public static final QName WPS_INTERACTION_HEADER_MESSAGE_TYPE = new QName(
            null,
            "messageType");

    /**
     * "InteractionHeader" element's attribute and value use
     * The interactionType attribute is used determine
     * what the expected interaction patters is on this service invocation.
     * e.g. invokeAsync where client expects a immediate response, whereas
     * invokeAsyncWithCallback means that the response will come some time
     * in the future. 
     */
    public static final QName WPS_INTERACTION_HEADER_INTERACTION_TYPE = new QName(
            null,
            "interactionType");

    /**
     * "InteractionHeader" element's attribute and value use.
     * The operationType attribute is used to determine the 
     * operation name (as specified on the WSDL file) on which
     * this particular service invocation is to be performed. 
     */
    public static final QName WPS_INTERACTION_HEADER_OPERATION_TYPE = new QName(
            null,
            "operationType");

    /**
     * "InteractionHeader" element's attribute and value use.
     * The sourcePort attribute is used to identify the port/portType
     * on which the client is expecting this reply.
     * The value of this attribute be a wps URI for the portType in the form of
     * sca://scafp#{http://chargeCard.wsdl}ChargeCardService 
     */

    public static final QName WPS_INTERACTION_HEADER_SOURCE_PORT = new QName(
            null,
            "sourcePort");

    /**
     * "InteractionHeader" element's attribute and value use.
     * The targetPort attribute is used to identify the port/portType
     * on which following service invocation is expected to be performed.
     * - value of this attribute will be a wsdl URI for the portType in the form of
     * wsdl:#interface.{http://chargeCard.wsdl}ChargeCardService
     */
    public static final QName WPS_INTERACTION_HEADER_TARGET_PORT = new QName(
            null,
            "targetPort");

    public static final String WPS_INTERACTION_HEADER_SOURCE_PORT_UNSPECIFIED = "sourcePortNotSpecified";

    public static final String WPS_INTERACTION_HEADER_TARGET_PORT_UNSPECIFIED = "targetPortNotSpecified";

    /**
     * Operation types to be used with AsyncInteraction header
     */
    public static final String INVOKE_ASYNC_WITH_CALLBACK = "invokeAsyncWithCallback";

    public static final String INVOKE_ASYNC = "invokeAsync";

    public static final String INVOKE_ASYNC_RESULT = "invokeAsyncResult";

    public static final String ON_INVOKE_RESPONSE = "onInvokeResponse";

    /**
     * -- This is the WPS native Runtime async Interaction header
     */
    public static final QName WPS_ASYNC_INTERACTION_HEADER = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/sca/headers/6.0.0",
            "AsyncInteractionHeader", "he");

    /**
     * A null namespace becomes the empty namespace in QName, so these name unqualified attributes.
     */
    public static final QName WPS_ASYNC_INTERACTION_HEADER_REPLY_TO_DESTINATION = new QName(
            null,
            "replyToDestination");

    public static final QName WPS_ASYNC_INTERACTION_HEADER_RELIABILITY = new QName(
            null,
            "reliability");

    /**
     * Held as a QName although "assured" reads as an attribute value; compare against its local
     * part.
     */
    public static final QName WPS_ASYNC_INTERACTION_HEADER_RELIABILITY_ASSURED = new QName(
            null,
            "assured");

    /**
     * The ticket has its own "operation" and "id" names, distinct from "operationType" on the
     * interaction header.
     */
    public static final QName WPS_ASYNC_INTERACTION_HEADER_TICKET = new QName(
            null,
            "ticket");

    public static final QName WPS_ASYNC_INTERACTION_HEADER_REPORT_SYSTEM_EXCEPTIONS = new QName(
            null,
            "reportSystemExceptions");

    public static final QName WPS_ASYNC_INTERACTION_HEADER_TICKET_OPERATION = new QName(
            null,
            "operation");

    public static final QName WPS_ASYNC_INTERACTION_HEADER_TICKET_ID = new QName(
            null,
            "id");

    public static final QName WPS_ASYNC_INTERACTION_HEADER_CALLBACK = new QName(
            null,
            "callback");

    /**
     * Matched by the XML Schema instance namespace, so xsi:type is found whatever prefix the
     * document binds to it.
     */
    public static final QName XSI_TYPE = new QName(
            "http://www.w3.org/2001/XMLSchema-instance",
            "type",
            "xsi");

    /**
     * Values of the messageType attribute: "request", "response" for a normal reply, and
     * "exception" for a runtime exception reply.
     */
    public static final String MESSAGE_TYPE_REQUEST = "request";

    /** wsdl interfaceName namespace prefix (e.g. wsdl:#interface.{http://ns.wsdl}wsdl1Interface) */
    public final static String WPS_WSDL_NS_PREFIX = "wsdl:";
    /** wsdl interfaceName connector (e.g. wsdl:#interface.{http://ns.wsdl}wsdl1Interface) */
    public final static String WPS_WSDL_PORT_TYPE_CONNECTOR = "#interface.";

    /** scafp portName prefix (e.g. sca://scafp#{http://ns.wsdl}wsdl1Port) */
    public final static String WPS_WSDL_SCAFP_PORT_PROTOCOL_ID = "sca://scafp#";

    public final static String ASYNC_RESPONSE_INVOKER = "ASYNC_RESPONSE_INVOKER";

    public final static String CALLBACK_ID = "CALLBACK_ID";

    public final static String REPORT_SYSTEM_EXCEPTIONS_ID = "REPORT_SYSTEM_EXCEPTIONS_ID";

    /**
     * Message type of a normal response.
     */
    public static final String MESSAGE_TYPE_NORMAL_RESP = "response";

    public static final String MESSAGE_TYPE_RUNTIME_EXC_RESP = "exception";

}
