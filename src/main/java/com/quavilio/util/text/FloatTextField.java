package com.quavilio.util.text;

import javax.swing.JTextField;

/**
 * A text field editing a float number through a {@link FloatFieldDocument}.
 */
public class FloatTextField extends JTextField
{
    private static final long serialVersionUID = 1L;

    public FloatTextField(FloatFieldDocument document)
    {
        super(document, null, 0);
    }
}
