package com.quavilio.util.text;

import javax.swing.JTextField;

/**
 * A text field editing a whole number through a {@link BoundedIntegerFieldDocument}.
 */
public class IntegerTextField extends JTextField
{
    private static final long serialVersionUID = 1L;

    public IntegerTextField(BoundedIntegerFieldDocument document)
    {
        super(document, null, 0);
    }
}
