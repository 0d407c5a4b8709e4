// Stand-in for the node base class of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Wraps one DOM element and gives the generated accessors their child lookups. In every
 * accessor the first argument is the kind of child: 0 an attribute of the element, 1 a child
 * element. Attributes match by local name, in the given namespace or in none; child elements
 * match by namespace and local name.
 */
@SuppressWarnings("serial")
public class Node implements Serializable
{
    private static final int ATTRIBUTE = 0;

    protected org.w3c.dom.Node domNode;

    /**
     * Wraps a new element of a new, empty document; an accessor such as appendDomElement
     * later places it, under its proper name, into the document it is added to.
     */
    public Node()
    {
        try
        {
            org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            domNode = doc.appendChild(doc.createElementNS(null, getClass().getSimpleName()));
        }
        catch (ParserConfigurationException e)
        {
            throw new XmlException(e.getMessage());
        }
    }

    /**
     * Shares the DOM node of the other wrapper.
     */
    public Node(Node node)
    {
        domNode = node.domNode;
    }

    public Node(org.w3c.dom.Node node)
    {
        domNode = node;
    }

    protected int getDomChildCount(int kind, String namespace, String localName)
    {
        return children(kind, namespace, localName).size();
    }

    protected boolean hasDomChild(int kind, String namespace, String localName)
    {
        return getDomChildCount(kind, namespace, localName) > 0;
    }

    /**
     * Returns the index-th matching attribute or child element.
     *
     * @throws XmlException if there is no such child
     */
    protected org.w3c.dom.Node getDomChildAt(int kind, String namespace, String localName, int index)
    {
        List<org.w3c.dom.Node> children = children(kind, namespace, localName);
        if (index >= 0 && index < children.size())
            return children.get(index);
        throw new XmlException("No " + localName + (kind == ATTRIBUTE ? " attribute" : " element")
                               + " at index " + index);
    }

    protected void removeDomChildAt(int kind, String namespace, String localName, int index)
    {
        org.w3c.dom.Node n = getDomChildAt(kind, namespace, localName, index);
        if (kind == ATTRIBUTE)
            ((Element) domNode).removeAttributeNode((Attr) n);
        else
            domNode.removeChild(n);
    }

    protected void appendDomChild(int kind, String namespace, String localName, String value)
    {
        if (kind == ATTRIBUTE)
            ((Element) domNode).setAttributeNS(namespace, localName, value);
        else
            domNode.appendChild(createElement(namespace, localName, value));
    }

    protected void insertDomChildAt(int kind, String namespace, String localName, int index, String value)
    {
        if (kind == ATTRIBUTE)
            appendDomChild(kind, namespace, localName, value);
        else
            domNode.insertBefore(createElement(namespace, localName, value),
                                 getDomChildAt(kind, namespace, localName, index));
    }

    protected void replaceDomChildAt(int kind, String namespace, String localName, int index, String value)
    {
        org.w3c.dom.Node old = getDomChildAt(kind, namespace, localName, index);
        if (kind == ATTRIBUTE)
            old.setNodeValue(value);
        else
            domNode.replaceChild(createElement(namespace, localName, value), old);
    }

    /**
     * Appends the wrapper's element, copied into this document and named localName; the
     * wrapper then wraps the appended copy.
     */
    protected void appendDomElement(String namespace, String localName, Node node)
    {
        node.domNode = domNode.appendChild(adopt(namespace, localName, node));
    }

    protected void insertDomElementAt(String namespace, String localName, int index, Node node)
    {
        org.w3c.dom.Node before = getDomChildAt(1, namespace, localName, index);
        node.domNode = domNode.insertBefore(adopt(namespace, localName, node), before);
    }

    protected void replaceDomElementAt(String namespace, String localName, int index, Node node)
    {
        org.w3c.dom.Node old = getDomChildAt(1, namespace, localName, index);
        org.w3c.dom.Node copy = adopt(namespace, localName, node);
        domNode.replaceChild(copy, old);
        node.domNode = copy;
    }

    /**
     * Returns an attribute's value or an element's text.
     */
    protected String getDomNodeValue(org.w3c.dom.Node node)
    {
        if (node == null)
            return null;
        if (node instanceof Attr)
            return ((Attr) node).getValue();
        return node.getTextContent();
    }

    protected void setDomNodeValue(org.w3c.dom.Node node, String value)
    {
        if (node instanceof Attr)
            ((Attr) node).setValue(value);
        else
            node.setTextContent(value);
    }

    /**
     * Gives a qualified node the prefix its namespace is declared with in scope (none for the
     * default namespace) and takes the prefix off an unqualified one.
     */
    protected void internalAdjustPrefix(org.w3c.dom.Node node, boolean qualified)
    {
        String uri = node.getNamespaceURI();
        if (uri == null)
            return;
        org.w3c.dom.Node scope = node instanceof Attr ? ((Attr) node).getOwnerElement() : node;
        node.setPrefix(qualified && !uri.equals(scope.lookupNamespaceURI(null)) ? scope.lookupPrefix(uri) : null);
    }

    private org.w3c.dom.Document document()
    {
        return domNode instanceof org.w3c.dom.Document ? (org.w3c.dom.Document) domNode
                                                       : domNode.getOwnerDocument();
    }

    private Element createElement(String namespace, String localName, String value)
    {
        Element element = document().createElementNS(namespace, localName);
        element.setTextContent(value);
        return element;
    }

    private org.w3c.dom.Node adopt(String namespace, String localName, Node node)
    {
        org.w3c.dom.Node copy = document().importNode(node.domNode, true);
        return document().renameNode(copy, namespace, localName);
    }

    private List<org.w3c.dom.Node> children(int kind, String namespace, String localName)
    {
        List<org.w3c.dom.Node> children = new ArrayList<org.w3c.dom.Node>();
        if (kind == ATTRIBUTE)
        {
            NamedNodeMap attributes = domNode.getAttributes();
            for (int i = 0; attributes != null && i < attributes.getLength(); i++)
                if (matches(kind, namespace, localName, attributes.item(i)))
                    children.add(attributes.item(i));
        }
        else
        {
            for (org.w3c.dom.Node n = domNode.getFirstChild(); n != null; n = n.getNextSibling())
                if (matches(kind, namespace, localName, n))
                    children.add(n);
        }
        return children;
    }

    private static boolean matches(int kind, String namespace, String localName, org.w3c.dom.Node node)
    {
        String name = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
        if (!localName.equals(name))
            return false;
        String uri = node.getNamespaceURI();
        if (kind == ATTRIBUTE)
            return node.getNodeType() == org.w3c.dom.Node.ATTRIBUTE_NODE && (uri == null || uri.equals(namespace));
        return node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && (uri == null ? namespace == null : uri.equals(namespace));
    }
}
