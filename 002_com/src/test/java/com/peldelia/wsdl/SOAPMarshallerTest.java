/*
 * Checks that SOAPMarshaller and SOAPUnMarshaller undo each other: a header map goes into a SOAP
 * 1.1 envelope, through its text and back into an equal map, and attachments go through an SwA
 * MIME message written by Axis2 and come back under the same content ids.
 */
package com.peldelia.wsdl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.stream.XMLInputFactory;

import org.apache.axiom.attachments.Attachments;
import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMOutputFormat;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axiom.soap.impl.builder.StAXSOAPModelBuilder;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.transport.http.SOAPMessageFormatter;
import org.junit.Test;

public class SOAPMarshallerTest {

	@Test
	public void headersRoundTripThroughASoapEnvelope() throws Exception {
		Map<String, Object> inner = new HashMap<String, Object>();
		inner.put("branch", "north");
		Map<String, Object> headers = new HashMap<String, Object>();
		headers.put("user", "ann");
		headers.put("count", 3);
		headers.put("context", inner);

		// The sent map is a copy of the expected headers plus "Action" and "codes"; since received
		// is compared with headers, the unmarshaller must not give "Action" back.
		Map<String, Object> sent = new HashMap<String, Object>(headers);
		sent.put("Action", "urn:quote");
		sent.put("codes", new int[] { 4, 2 });
		SOAPFactory factory = OMAbstractFactory.getSOAP11Factory();
		SOAPEnvelope envelope = factory.getDefaultEnvelope();
		// Each map entry comes back as a header element, and all of them go into the one envelope
		// header.
		for (OMElement element : SOAPMarshaller.marshallHeader(sent, factory)) {
			envelope.getHeader().addChild(element);
		}

		MessageContext inMC = new MessageContext();
		// Parses the envelope's text into a new envelope, so the unmarshaller reads parsed XML
		// rather than the elements the marshaller built.
		inMC.setEnvelope(new StAXSOAPModelBuilder(XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(envelope.toString())), null)
				.getSOAPEnvelope());
		Map<String, Object> received = SOAPUnMarshaller.unMarshallHeader(inMC);
		// Map.equals compares int arrays by identity, so "codes" is taken out and compared by
		// content; what is left must equal the three plain and nested headers.
		assertArrayEquals(new int[] { 4, 2 }, (int[]) received.remove("codes"));
		assertEquals(headers, received);
	}

	@Test
	public void attachmentsRoundTripThroughAMimeMessage() throws Exception {
		Map<String, DataHandler> attachments = new LinkedHashMap<String, DataHandler>();
		attachments.put("a1@test", new DataHandler(new ByteArrayDataSource("first".getBytes("UTF-8"), "application/octet-stream")));
		attachments.put("a2@test", new DataHandler(new ByteArrayDataSource("second".getBytes("UTF-8"), "application/octet-stream")));
		MessageContext outMC = new MessageContext();
		outMC.setEnvelope(OMAbstractFactory.getSOAP11Factory().getDefaultEnvelope());
		SOAPMarshaller.marshallAttchments(attachments, null, outMC);
		// Marshalling attachments turns on SwA for the message context, which the formatter below
		// needs in order to write the MIME parts.
		assertEquals(Boolean.TRUE, outMC.getProperty("enableSwA"));

		OMOutputFormat format = new OMOutputFormat();
		format.setDoingSWA(true);
		format.setCharSetEncoding("UTF-8");
		SOAPMessageFormatter formatter = new SOAPMessageFormatter();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		formatter.writeTo(outMC, format, out, false);
		MessageContext inMC = new MessageContext();
		// The formatter's content type carries the MIME boundary that Attachments needs to split
		// the written bytes back into parts.
		inMC.setAttachmentMap(new Attachments(new ByteArrayInputStream(out.toByteArray()),
				formatter.getContentType(outMC, format, null)));

		Map<String, DataHandler> received = SOAPUnMarshaller.unMarshallAttchments(inMC);
		// Set equality ignores order, so the two content ids must come back, in any order; the
		// second part's bytes are then checked.
		assertEquals(attachments.keySet(), received.keySet());
		assertEquals("second", new String(received.get("a2@test").getInputStream().readAllBytes(), "UTF-8"));
	}
}
