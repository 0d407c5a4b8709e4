package com.quavilio.jcarnac2d.model.shapes;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Text given as markup (well-formed XML content such as {@code 9 5/8<br/>casing}). Line breaks
 * come from br elements and from the block elements p and div; words are wrapped so that no line
 * is wider than the given width (in points of a 12-point font). The text is drawn at its natural
 * size, left-aligned, with the anchor at its left-top corner.
 */
public class cgRichText extends cgText {

	private static final Font LAYOUT_FONT = new Font("Dialog", Font.PLAIN, 12);
	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	/**
	 * @throws SAXException when the markup is not well-formed
	 */
	public cgRichText(double x, double y, double width, String markup, boolean fixedpoint,
			boolean fixedsize) throws ParserConfigurationException, SAXException {
		super(x, y, 0, 0, 0f, 1, 1, toLines(markup, width), fixedpoint, fixedsize);
	}

	private static String[] toLines(String markup, double width)
			throws ParserConfigurationException, SAXException {
		Node root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader("<text>" + markup + "</text>")))
					.getDocumentElement();
		} catch (IOException e) {
			throw new SAXException(e);
		}
		List<StringBuilder> lines = new ArrayList<StringBuilder>();
		lines.add(new StringBuilder());
		collect(root, lines);
		List<String> wrapped = new ArrayList<String>();
		for (StringBuilder line : lines) {
			String text = line.toString().replaceAll("\\s+", " ").trim();
			if (text.length() > 0 || wrapped.size() > 0)
				wrap(text, width, wrapped);
		}
		while (wrapped.size() > 1 && wrapped.get(wrapped.size() - 1).length() == 0)
			wrapped.remove(wrapped.size() - 1);
		return wrapped.toArray(new String[wrapped.size()]);
	}

	private static void collect(Node node, List<StringBuilder> lines) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
				lines.get(lines.size() - 1).append(child.getNodeValue());
			} else if (child.getNodeType() == Node.ELEMENT_NODE) {
				String name = child.getNodeName().toLowerCase();
				boolean block = name.equals("p") || name.equals("div");
				if (block && lines.get(lines.size() - 1).length() > 0)
					lines.add(new StringBuilder());
				collect(child, lines);
				if (name.equals("br") || block)
					lines.add(new StringBuilder());
			}
		}
	}

	private static void wrap(String text, double width, List<String> out) {
		String line = "";
		for (String word : text.split(" ")) {
			String candidate = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && width > 0
					&& LAYOUT_FONT.getStringBounds(candidate, FRC).getWidth() > width) {
				out.add(line);
				line = word;
			} else {
				line = candidate;
			}
		}
		out.add(line);
	}
}
