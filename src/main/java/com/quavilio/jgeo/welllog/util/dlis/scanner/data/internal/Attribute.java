package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

public class Attribute
{
	public Attribute(String label, String units, DataItem[] values)
	{
		this.label = label;
		this.units = units;
		this.values = values;
	}

	/**
	 * Label of this attribute.
	 */
	public final String getLabel()
	{
		// A null label reads as an empty string, and surrounding whitespace is trimmed on every
		// call.
		return (label == null) ? "" : label.trim();
	}

	/**
	 * Units of this attribute.
	 */
	public final String getUnits()
	{
		return (units == null) ? "" : units.trim();
	}

	/**
	 * Values of this attribute.
	 */
	public final DataItem[] getValues()
	{
		return values;
	}

	/**
	 * Get the toString value of all the attribute values, comma separated.
	 */
	public final String getValueString()
	{
		StringBuilder b = new StringBuilder();

		if (values == null || values.length == 0)
		{
			/* do nothing */
		} else
		{
			// The separator goes before every element after the first, even a null one, so values
			// {a, null, b} give "a,,b".
			for (int i = 0; i < values.length; i++)
			{
				if (i != 0)
				{
					b.append(",");
				}
				if (values[i] == null)
				{
					continue;
				}
				String val = values[i].toString();
				if (val == null)
				{
					continue;
				}

				b.append(val.trim());
			}
		}

		return b.toString();
	}

	protected String label = null;

	protected String units = null;

	protected DataItem[] values = null;
}
