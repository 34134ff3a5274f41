/*
 * Converts EDXL distribution messages between model objects and XML text. packMessage writes the
 * element with a Jackson XmlMapper and remembers it as the current message. unpackMessage reads
 * XML into an EDXLDistribution with Jackson, then parses the same text again as a DOM to copy each
 * embedded XML payload, serialized back to markup, into the matching content object. Neither
 * method throws: errors are logged or printed, and a null or partly filled result is returned.
 */
package com.brasatix.cis.core.edxlde;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.dataformat.xml.jaxb.XmlJaxbAnnotationIntrospector;
import com.brasatix.cis.core.edxlde.model.EDXLDistribution;
import com.brasatix.cis.core.edxlde.model.EDXLDistributionElement;

import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class EDXLDEHandlerImpl implements EDXLDEHandler {

  // Logging
  private Logger log = Logger.getLogger(getClass() );

  /**
   * Set only by packMessage and the setter; unpackMessage leaves it unchanged.
   */
  private EDXLDistributionElement currentEDXLDEMsg;

  /*
   * (non-Javadoc)
   *
   * @see com.brasatix.cis.core.edxlde.EDXLDEHandler#packMessage(com.brasatix
   * . cis.core.edxlde.model.EDXLDistributionElement)
   */
  @Override
  public String packMessage(EDXLDistributionElement msg) {
    log.info("-->packMessage");
    log.debug(msg);

    String returnMsg = null;

    // Recorded before serialization, so it stays set even when writing fails.
    this.currentEDXLDEMsg = msg;

    JacksonXmlModule module = new JacksonXmlModule();
    // Without wrappers, list properties are written as repeated elements rather than nested inside
    // an element named after the list.
    module.setDefaultUseWrapper(false);
    XmlMapper xmlMapper = new XmlMapper(module);

    // Objects without serializable properties become empty elements instead of raising an
    // exception.
    xmlMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    xmlMapper.configure(SerializationFeature.INDENT_OUTPUT, true);
    // Null values, empty strings and empty collections are left out of the XML.
    xmlMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
    xmlMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX"));
    xmlMapper.getSerializationConfig()
            .with(new XmlJaxbAnnotationIntrospector(xmlMapper.getTypeFactory()));

    try {
      returnMsg = xmlMapper.writeValueAsString(msg);
      // The XXX pattern prints UTC as Z; this rewrites it wherever it precedes a closing tag
      // starting with date, e.g. "12:00:00Z</date" becomes "12:00:00+00:00</date".
      returnMsg = returnMsg.replaceAll("Z</date", "+00:00</date");
    } catch (JsonProcessingException e) {
      // On failure the stack trace is printed and null is returned.
      e.printStackTrace();
    }

    log.info("packMessage-->");

    return returnMsg;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.brasatix.cis.core.edxlde.EDXLDEHandler#unpackMessage(java.lang.
   * String)
   */
  @Override
  public EDXLDistribution unpackMessage(String msg) {
    log.info("-->unpackMessage");
    log.debug(msg);
    // This empty instance is what the caller receives if reading fails.
    EDXLDistribution returnMsg = new EDXLDistribution();

    try {
      JacksonXmlModule module = new JacksonXmlModule();
      module.setDefaultUseWrapper(false);
      XmlMapper xmlMapper = new XmlMapper(module);

      // Elements without a matching model property are ignored instead of failing the read.
      xmlMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
      xmlMapper.getSerializationConfig().with(
              new XmlJaxbAnnotationIntrospector(xmlMapper.getTypeFactory()));

      returnMsg = xmlMapper.readValue(msg, EDXLDistribution.class);
      // Runs after Jackson because it writes into the contentObject list that readValue created.
      extractXMLContent(msg, returnMsg);
      log.info(returnMsg.toString());

    } catch (Exception e) {
      log.error("Error parsing the message!", e);
    }

    log.info("unpackMessage-->");

    log.debug(returnMsg);

    return returnMsg;
  }

  @Override
  public EDXLDistributionElement getCurrentEDXLDEMsg() {
    return currentEDXLDEMsg;
  }

  @Override
  public void setCurrentEDXLDEMsg(EDXLDistributionElement currentEDXLDEMsg) {
    this.currentEDXLDEMsg = currentEDXLDEMsg;
  }

  private void extractXMLContent(String msg, EDXLDistribution returnMsg) {
    try {
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      // keeps the namespace declarations of the embedded content when it is serialized
      docBuilderFactory.setNamespaceAware(true);
      // no external entities in received messages
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      docBuilderFactory.setExpandEntityReferences(false);
      DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
      Document doc = docBuilder.parse(IOUtils.toInputStream(msg));

      // Normalize the XML Structure
      doc.getDocumentElement().normalize();

      // collect the content elements
      NodeList contentList = doc.getElementsByTagName("content");

      int totalContents = contentList.getLength();
      Node contentNode = null;
      // Starts at -1 so the first contentObject found maps to index 0 of the model's list, the
      // second to 1, and so on, pairing the two by document order.
      int contentObjectNr = -1;

      // Embedded payloads are copied only when the document has exactly one content element; with
      // none or several, the model keeps what Jackson produced.
      if (totalContents == 1) {
        contentNode = contentList.item(0);
        NodeList contentObjList = contentNode.getChildNodes();
        int cOCount = 0;
        // Child lists include whitespace text nodes, so each node is selected by name rather than
        // by position.
        while (cOCount < contentObjList.getLength()) {
          Node contentObj = contentObjList.item(cOCount);
          if (contentObj.getNodeName().equalsIgnoreCase("contentObject")) {
            contentObjectNr++;
            NodeList contentChildren = contentObj.getChildNodes();
            for (int i = 0; i < contentChildren.getLength(); i++) {
              Node child = contentChildren.item(i);
              if (child.getNodeName().equalsIgnoreCase("contentXML")) {
                NodeList childs = child.getChildNodes();
                int childIndex = 0;

                while (childIndex < childs.getLength()) {
                  Node node = childs.item(childIndex);
                  if (node.getNodeName().equalsIgnoreCase("embeddedXMLContent")) {
                    NodeList childNodes = node.getChildNodes();
                    int cCount = 0;
                    while (cCount < childNodes.getLength()) {
                      Node childNode = childNodes.item(cCount);
                      // Text nodes and elements named other are skipped. Every other child is
                      // serialized, and when there are several, each set replaces the previous
                      // one, leaving the final one.
                      if (!childNode.getNodeName().equalsIgnoreCase("#text")
                              && !childNode.getNodeName().equalsIgnoreCase("other")) {
                        DOMImplementationLS lsImpl = (DOMImplementationLS) childNode
                                .getOwnerDocument().getImplementation().getFeature("LS", "3.0");
                        LSSerializer serializer = lsImpl.createLSSerializer();
                        // Without the XML declaration, the string starts directly with the
                        // payload's root tag.
                        serializer.getDomConfig().setParameter("xml-declaration", false);
                        String str = serializer.writeToString(childNode);

                        log.info("XMLContent: " + str);
                        // If the model list has fewer entries than there are contentObject
                        // elements, get throws and the catch below ends the pass, with earlier
                        // payloads already set.
                        returnMsg.getContent().getContentObject().get(contentObjectNr)
                                .getContentXML().setEmbeddedXMLContent(str);
                      }
                      cCount++;
                    }
                  }
                  childIndex++;
                }
              }
            }
          }
          cOCount++;
        }
      }
    } catch (SAXParseException err) {
      System.out.println("** Parsing error" + ", line " + err.getLineNumber() + ", uri "
              + err.getSystemId());
      System.out.println(" " + err.getMessage());
    } catch (SAXException e) {
      // A SAXException may wrap another exception; the wrapped one is printed when present.
      Exception x = e.getException();
      ((x == null) ? e : x).printStackTrace();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

}
