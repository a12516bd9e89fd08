// Stand-in for MITI.util.XmlUtil of the maker's utility library: DOM parse, print and element helpers.
package MITI.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XmlUtil {
    /** Parses an XML text and returns its document element. */
    public static Element parseString(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot parse XML: " + e.getMessage(), e);
        }
    }

    /** Prints an element and its subtree. */
    public static String getString(Element element) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(element), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot print XML: " + e.getMessage(), e);
        }
    }

    /** The child elements of an element, in document order. */
    public static ArrayList<Element> getChildElements(Element parent) {
        return getChildElements(parent, null);
    }

    /** The child elements with that tag (all when tag is null); empty when parent is null. */
    public static ArrayList<Element> getChildElements(Element parent, String tag) {
        ArrayList<Element> children = new ArrayList<>();
        if (parent != null) {
            for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && (tag == null || tag.equals(((Element) node).getTagName()))) {
                    children.add((Element) node);
                }
            }
        }
        return children;
    }

    /** The first child element with that tag, or null. */
    public static Element getFirstElement(Element parent, String tag) {
        ArrayList<Element> children = getChildElements(parent, tag);
        return children.isEmpty() ? null : children.get(0);
    }

    /** The trimmed text of an element, or null when there is no element. */
    public static String getElementValue(Element element) {
        return element == null ? null : element.getTextContent().trim();
    }

    /** The trimmed text of an element, or "" when there is no element. */
    public static String getNonNullElementValue(Element element) {
        String value = getElementValue(element);
        return value == null ? "" : value;
    }

    public static void setElementValue(Element element, String value) {
        element.setTextContent(value);
    }

    /** Creates a child element with that tag under the parent and returns it. */
    public static Element appendNewElement(Element parent, String tag) {
        Element child = parent.getOwnerDocument().createElement(tag);
        parent.appendChild(child);
        return child;
    }
}
