/*
 * Stand-in for the outside zip-code web service that 027_zipcode calls, which cannot be had:
 * a SOAP 1.1 endpoint on this machine (JDK HTTP server) answering the document/literal
 * operation "lookup" of the WSDL in 027_zipcode (namespace http://zipcode) from the zip-code
 * data file zipcodes.csv shipped beside this class.
 */
package zipcode.service;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ZipCodeWebService {

    static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String ZIPCODE_NS = "http://zipcode";
    static final String PATH = "/ZipCodeService";

    private final Map<String, String> places = new HashMap<String, String>();
    private final HttpServer server;

    /** Serves on the given port of localhost (0 picks a free one). */
    public ZipCodeWebService(int port) throws IOException {
        loadPlaces();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String getAddress() {
        return "http://localhost:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The answer of the lookup operation for one zip code. */
    String lookup(String zip) {
        String place = places.get(zip == null ? "" : zip.trim());
        return place != null ? place : "No place found for zip code " + zip;
    }

    private void loadPlaces() throws IOException {
        InputStream in = ZipCodeWebService.class.getResourceAsStream("zipcodes.csv");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // zip,city,state,county,area code,time zone
                String[] fields = line.split(",");
                places.put(fields[0], fields[1] + ", " + fields[2] + " " + fields[0] + " (" + fields[3]
                        + " County), area code " + fields[4] + ", " + fields[5] + " time");
            }
        } finally {
            reader.close();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            int status = 200;
            Document response;
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setNamespaceAware(true);
                Document request = dbf.newDocumentBuilder().parse(exchange.getRequestBody());
                NodeList zips = request.getElementsByTagNameNS(ZIPCODE_NS, "zipCode");
                if (zips.getLength() == 0) {
                    throw new IllegalArgumentException("The request holds no lookup/zipCode element");
                }
                response = envelope(dbf);
                Element result = response.createElementNS(ZIPCODE_NS, "lookupResponse");
                Element text = response.createElementNS(ZIPCODE_NS, "return");
                text.setTextContent(lookup(zips.item(0).getTextContent()));
                result.appendChild(text);
                response.getDocumentElement().getFirstChild().appendChild(result);
            } catch (Exception e) {
                status = 500;
                response = fault(e.getMessage());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(response),
                    new StreamResult(body));
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(status, body.size());
            OutputStream out = exchange.getResponseBody();
            out.write(body.toByteArray());
            out.close();
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private static Document envelope(DocumentBuilderFactory dbf) throws Exception {
        Document doc = dbf.newDocumentBuilder().newDocument();
        Element env = doc.createElementNS(SOAP_NS, "soapenv:Envelope");
        env.appendChild(doc.createElementNS(SOAP_NS, "soapenv:Body"));
        doc.appendChild(env);
        return doc;
    }

    private static Document fault(String message) throws IOException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document doc = envelope(dbf);
            Element fault = doc.createElementNS(SOAP_NS, "soapenv:Fault");
            Element code = doc.createElement("faultcode");
            code.setTextContent("soapenv:Client");
            Element string = doc.createElement("faultstring");
            string.setTextContent(String.valueOf(message));
            fault.appendChild(code);
            fault.appendChild(string);
            doc.getDocumentElement().getFirstChild().appendChild(fault);
            return doc;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Starts the service; the optional argument is the port (default 8085). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        ZipCodeWebService service = new ZipCodeWebService(port);
        System.out.println("Zip code web service (stand-in) listening at " + service.getAddress());
    }
}
