/*
 * Parses the body of an EFLR record. loadObjects reads a set component, picks the set's object
 * type, then loads a template and reads objects until the data ends. Each object is checked
 * against the set type, applied to the parsing context, and added both to this record's list and
 * to the shared document. Subclasses restrict the accepted types by overriding
 * getAllowableObjectTypes. The base version returns null, which makes getSetType return null and
 * loadObjects throw E_SETTYPE.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.AttributeComponentBase;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.SetComponentBase;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNITS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.AXIS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CHANNEL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FILE_HEADER;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FRAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.ORIGIN;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.PARAMETER;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class EFLR extends LogicalRecord
{
	/**
	 * Stays null until a template passes checkTemplate; after that it holds the loaded objects in
	 * stream order.
	 */
	protected List<Object> objects = null;

	protected Template template = null;

	/**
	 * Stays null until loadObjects finds an allowed set type. LogicalFile reads this field
	 * directly for its debug line.
	 */
	protected ObjectType setType = null;

	private static final String E_OBJECT = "Error loading object";
	private static final String E_RECORD = "Invalid record";
	private static final String E_SETTYPE = "Unexpected set type";
	
	protected boolean checkObject(Object o)
	{
		// ORIGIN objects are matched without checking representation codes; every other object is
		// matched with them.
		boolean isOrigin = (o instanceof ORIGIN);
		
		boolean checkRepcodes = (!isOrigin);
		if (setType.matchObject(o, checkRepcodes))
		{
			return true;
		}
		
		StringBuilder msg = new StringBuilder("checkObject failed. Expected type: ");
		msg.append(setType.toString());
		msg.append(", and found type of loaded object: ");
		msg.append(o.getObjectType());
		msg.append("\nLoaded object attributes: ");
		for (Attribute a : o)
		{
			// One label can map to several attribute types, and all of them are listed in the
			// message.
			for (AttributeType at : AttributeType.getAttributeType(a.getLabel()))
			{
				msg.append(at.getType());
				msg.append(", ");
			}
		}
		msg.append("\nAttributes of expected type: ");
		Set<AttributeType> attributeTypes = setType.getAttributeTypes();
		for (AttributeType at : attributeTypes)
		{
			msg.append(at.getType());
			msg.append(", ");
		}
		
		getLogger().log(Level.SEVERE, msg.toString());		
		return false;
	}

	protected ObjectType getSetType(SetComponentBase c)
	{
		Set<ObjectType> allowableObjectTypes = getAllowableObjectTypes();
		
		// A null allowable set leads to a null set type here, which loadObjects turns into an
		// E_SETTYPE exception.
		if (allowableObjectTypes == null)
		{
			// no restrictions - no set type
			return null;
		}

		String oType = c.getSetObjectsType();
		ObjectType sType = ObjectType.getObjectType(oType);
		// The set's type string must map to a known ObjectType and be in the allowed set; an
		// unknown or disallowed type yields null.
		if (sType != null && allowableObjectTypes.contains(sType))
		{
			return sType;
		}

		return null;
	}

	/**
	 * Makes sure the loaded template is OK for this EFLR segment
	 */
	protected boolean checkTemplate()
	{
		Set<ObjectType> allowableObjectTypes = getAllowableObjectTypes();
		if (allowableObjectTypes == null)
		{
			// no restrictions - no checks
			return true;
		}

		// The template passes if it matches any single allowed type.
		for(ObjectType ot : allowableObjectTypes)
		{
			if (ot.matchTemplate(template))
			{
				return true;
			}
		}
		
		StringBuilder msg = new StringBuilder("Template not an allowed type ");
		msg.append(template.toString());
		msg.append(": ");
		for(AttributeComponentBase attribute : template.getAttributes())
		{
			msg.append(attribute.getLabel());
			msg.append(", ");
		}
		
		
		msg.append("\nAllowed types are: ");
		for (ObjectType ot: allowableObjectTypes)
		{
			msg.append(ot.toString());
			msg.append(", ");
		}
		
		getLogger().log(Level.SEVERE, msg.toString());
		return false;
	}

	/**
	 * The base class allows nothing, so concrete records must override this before loadObjects can
	 * succeed.
	 */
	protected Set<ObjectType> getAllowableObjectTypes()
	{
		return null;
	}

	protected void loadObjects(ParsingContext context) throws cgLogDataException
	{
		DLISDocumentInternal doc = getDocument(context);
		Component c = Component.load(data, context);
		int objNum = 0;
		// Re-read from the int.dlis.print.input system property on each call.
		boolean DEBUG = getDebugFlagFromProperties();
		
		SetComponentBase s = (SetComponentBase) c;
		if (s != null)
		{
			setType = getSetType(s);
			if (setType != null)
			{
				try
				{
					// The template has to be read right after the set component, because both come
					// from the same sequential stream.
					template = Template.load(data, context);
					if (!checkTemplate())
					{
						getLogger().log(Level.SEVERE, "Loaded template failed sanity check. From {0}.", data.toString());
						throw new cgLogDataException(E_RECORD);
					}
						
					objects = new ArrayList<Object>();
					
					if (DEBUG)
					{
						System.out.printf("      %s position %d\n", templateToDebugString(template), data.getRawPosition());
					}

					// Everything after the template up to end of data is read as objects. If the
					// data ends right after the template, the list stays empty.
					while (!data.eof())
					{
						Object o = template.loadObject(data, setType, context);
						if (!checkObject(o))
						{
							getLogger().log(Level.SEVERE, "Loaded object failed sanity check. From {0}.", data.toString());
							throw new cgLogDataException(E_RECORD);
						}
						
						objNum++;
						if (DEBUG)
						{
							System.out.printf("      %d: %s %d\n", objNum, objectToDebugString(o), data.getRawPosition());
						}
						
						// The object is applied to the context before it is added to the record
						// and the document. If a later object fails, earlier ones remain added;
						// LogicalFile then calls abortDocument on the resulting
						// cgLogDataException.
						o.apply(context);
						objects.add(o);
						doc.addObject(o);
					}
				} catch (IOException e)
				{
					getLogger().log(Level.SEVERE, "IOException while loading objects from {0}.", data.toString());
					getLogger().log(Level.SEVERE, "", e);

					throw new cgLogDataException(E_OBJECT, e);
				}

				// Success returns here; every other path falls through to the E_SETTYPE exception.
				return;
			}
		}

		throw new cgLogDataException(E_SETTYPE);
	}

	protected EFLR(RecordType type, MarkableDataInput data) throws cgLogDataException
	{
		super(type, data);
	}

	/**
	 * Created lazily per instance by getLogger.
	 */
	private Logger _logger;
	
	private static boolean getDebugFlagFromProperties()
	{
		try
		{
			String dbgFlag = System.getProperty("int.dlis.print.input", "false");

			// Only "true", in any letter case, turns debugging on. Any other value, or a Throwable
			// thrown while reading the property, leaves it off.
			if (!dbgFlag.toLowerCase().equals("true"))
			{
				return false;
			}
			return true;
		}
		catch (Throwable t)
		{
			return false;
		}
	}

	private Logger getLogger()
	{
		if(_logger == null)
		{
			_logger = Logger.getLogger(EFLR.class.getName());
		}

		return _logger;
	}

	private String templateToDebugString(Template template)
	{
		StringBuilder sb = new StringBuilder("Template: ");

		for(AttributeComponentBase a: template.getAttributes())
		{
			sb.append(a.getLabel());

			DataItem[] values = a.getValues();
			// A null values array skips the default-value section, and units are printed only when
			// present and non-empty.
			if(values != null)
			{
				sb.append(" default value(s) = ");

				for(DataItem di: values)
				{
					sb.append(String.format("%s, ", di));
				}
			}

			UNITS units = a.getUnits();
			if(units != null && !units.isEmpty())
			{
				sb.append(String.format(" (%s)", units));
			}

			sb.append(',');
		}

		return sb.toString();
	}

	private String objectToDebugString(Object o)
	{
		StringBuilder sb = new StringBuilder();
		boolean printAttributes = false;
		sb.append(o.getObjectType());
		sb.append(':');
		sb.append(o.getObjectName());

		// Only these six object types get their attributes printed; every other type prints just
		// its type and name.
		if(o instanceof FILE_HEADER)
		{
			printAttributes = true;
		}
		else if(o instanceof ORIGIN)
		{
			printAttributes = true;
		}
		else if(o instanceof CHANNEL)
		{
			printAttributes = true;
		}
		else if(o instanceof PARAMETER)
		{
			printAttributes = true;
		}
		else if(o instanceof FRAME)
		{
			printAttributes = true;
		}
		else if(o instanceof AXIS)
		{
			printAttributes = true;
		}
		
		if(printAttributes)
		{
			sb.append(" - ");

			for(Attribute a: o)
			{
				sb.append(a.getLabel());
				sb.append('=');
				sb.append(a.getValueString());
				sb.append(' ');
				sb.append(a.getUnits());
				sb.append(", ");
			}
		}

		return sb.toString();
	}
}
