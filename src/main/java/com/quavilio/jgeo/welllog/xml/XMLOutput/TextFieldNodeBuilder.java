/*
 * Writes one well-log text field as a Text element under a parent node supplied by the caller.
 * buildNode first runs calcProperties, which copies the text, its bounds, orientation, alignment,
 * colors and a font reference key into fields. As a side effect, calcProperties also registers the
 * text's font in FontNodeBuilder.FONT_MAP under that key. buildNode then emits one child per
 * value, nesting the four bounds under a Bounds element and reading the 3D flag straight from the
 * text field. Each buildNode call overwrites the fields.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;

import java.awt.Color;
import java.awt.Font;

class TextFieldNodeBuilder
{
    /**
     * Text field to serialize; when it is null, as after the no-argument constructor, buildNode
     * writes nothing and registers no font.
     */
    private cgWellLogTextField _text;
    private String _id;

    private String _text_field;
    private cgRect _bounds;
    private String _orientation; // calc
    private String _alignment; // calc
    private String _text_font_ref; // calc
    private Color _text_color;
    private Color _text_background;

    public TextFieldNodeBuilder()
    {
        _text = null;
    }

    public TextFieldNodeBuilder(final cgWellLogTextField text, final String id)
    {
        _text = text;
        _id = id;
    }

    public void buildNode(final XML node)
    {
        if (_text != null)
        {
            calcProperties();

            final XML txNode = new XML("Text");
            txNode.addAttribute("UniqueId", _id);

            node.addElement(txNode);

            final XML textFieldNode = new XML("TextField");
            textFieldNode.addElement(new TextNode(_text_field));
            txNode.addElement(textFieldNode);

            final XML boundsNode = new XML("Bounds");
            txNode.addElement(boundsNode);

            final XML startNode = new XML("Start");
            // Start takes the rectangle's bottom and End takes its top, so a field with bottom 100
            // and top 80 is written as Start 100 and End 80.
            startNode.addElement(new TextNode(String.valueOf(_bounds.getBottom())));
            boundsNode.addElement(startNode);

            final XML endNode = new XML("End");
            endNode.addElement(new TextNode(String.valueOf(_bounds.getTop())));
            boundsNode.addElement(endNode);

            final XML leftNode = new XML("Left");
            leftNode.addElement(new TextNode(String.valueOf(_bounds.getLeft())));
            boundsNode.addElement(leftNode);

            final XML rightNode = new XML("Right");
            rightNode.addElement(new TextNode(String.valueOf(_bounds.getRight())));
            boundsNode.addElement(rightNode);

            final XML orientationNode = new XML("Orientation");
            orientationNode.addElement(new TextNode(_orientation));
            txNode.addElement(orientationNode);

            final XML alignmentNode = new XML("Alignment");
            alignmentNode.addElement(new TextNode(_alignment));
            txNode.addElement(alignmentNode);

            final XML textFontRefNode = new XML("TextFontRef");
            textFontRefNode.addElement(new TextNode(_text_font_ref));
            txNode.addElement(textFontRefNode);

            final XML textColorNode = new XML("TextColor");
            // Colors are written as rgb(red,green,blue) with components from 0 to 255 and alpha
            // dropped.
            textColorNode.addElement(new TextNode("rgb(" +
                                                  _text_color.getRed() + "," +
                                                  _text_color.getGreen() + "," +
                                                  _text_color.getBlue() + ")"));
            txNode.addElement(textColorNode);

            final XML textBackgroundNode = new XML("TextBackground");
            textBackgroundNode.addElement(new TextNode("rgb(" +
                                                       _text_background.getRed() + "," +
                                                       _text_background.getGreen() + "," +
                                                       _text_background.getBlue() + ")"));
            txNode.addElement(textBackgroundNode);

            final XML show3DNode = new XML("Show3D");
            // Show3D is read from the text field at write time instead of being cached by
            // calcProperties.
            show3DNode.addElement(new TextNode(String.valueOf(_text.is3DEffect())));
            txNode.addElement(show3DNode);
        }
    }

    private void calcProperties()
    {
        _text_field = _text.getText();
        _bounds = _text.getTextBounds();

        // Any direction other than CG_TEXT_VERTICAL is written as HORIZONTAL.
        if (_text.getTextDirection() == cgWellLogTextField.CG_TEXT_VERTICAL)
            _orientation = "VERTICAL";
        else
            _orientation = "HORIZONTAL";

        // anything other than left or right is centered
        if (_text.getTextAlignment() == cgWellLogTextField.CG_TEXT_LEFT)
            _alignment = "ALIGN_LEFT";
        else if (_text.getTextAlignment() == cgWellLogTextField.CG_TEXT_RIGHT)
            _alignment = "ALIGN_RIGHT";
        else
            _alignment = "ALIGN_CENTER";

        // The key is built from the builder's id, so id T7 gives T7_FontReference. The TextFontRef
        // element and the FONT_MAP entry therefore share one name, and two builders with the same
        // id use the same key.
        _text_font_ref = _id + "_FontReference";
        final Font txFont = _text.getTextAttribute().getFont();
        FontNodeBuilder.FONT_MAP.put(_text_font_ref, txFont);

        _text_color = _text.getTextAttribute().getLineColor();
        // The box fill color is cast to Color so that its RGB components can be written as
        // TextBackground.
        _text_background = (Color) _text.getBoxAttribute().getFillColor();
    }
}
