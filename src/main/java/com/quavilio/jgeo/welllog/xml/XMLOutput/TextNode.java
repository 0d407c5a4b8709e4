package com.quavilio.jgeo.welllog.xml.XMLOutput;

import java.io.PrintWriter;

/**
 * A leaf node that prints its text with XML special characters escaped. A null text prints "null".
 */
class TextNode
    implements XMLNode
{
    protected String _nodeName;
    protected String _text;

    public TextNode(final String text)
    {
        _text = text;
    }

    public void setText(final String text)
    {
        _text = text;
    }

    @Override
    public void output(final PrintWriter writer)
    {
        writer.print(escape(String.valueOf(_text)));
    }

    private static String escape(final String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
