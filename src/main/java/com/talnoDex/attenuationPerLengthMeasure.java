/*
 * Wraps an XML element that holds a floating-point value and an optional uom child typed as
 * attenuationPerLengthUom. getValue parses the element's text into SchemaDouble, and setValue
 * replaces that text with a SchemaType's string form. The uom methods address uom children by name
 * and position through the inherited DOM helpers, and each String overload wraps its argument in
 * attenuationPerLengthUom before delegating.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class attenuationPerLengthMeasure extends abstractMeasure
{
	public attenuationPerLengthMeasure()
		{
		}


		public attenuationPerLengthMeasure(attenuationPerLengthMeasure node)
		{
			super(node);
		}


		public attenuationPerLengthMeasure(Node node)
		{
			super(node);
		}


		public attenuationPerLengthMeasure(Document doc)
		{
			super(doc);
		}


	public SchemaDouble getValue()
	{
		// A new SchemaDouble is built from the current text on every call.
		return new SchemaDouble(  getDomNodeValue(this.domNode) );
	}

	public void setValue(SchemaType value)
	{
		this.setDomNodeValue( this.domNode, value.toString() );
	}

			public void adjustPrefix()
		{
		int count;

		// Counts the uom children, hands each to internalAdjustPrefix with false, and then lets
		// the base class adjust its own part.
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			Node tmpNode = getDomChildAt( 0, null, "uom", i );
			internalAdjustPrefix(tmpNode, false);
		}
		super.adjustPrefix();
		}



		public int getuomMinCount()
		{
			return 0;
		}

		public int getuomMaxCount()
		{
			return 1;
		}

		public int getuomCount()
		{
			return getDomChildCount( 0, null, "uom" );
		}

		public boolean hasuom()
		{
			return hasDomChild( 0, null, "uom" );
		}

		public attenuationPerLengthUom getuomAt(int index) throws Exception
		{
			// The index counts uom children only, so index 0 is the child that getuom returns.
			return new attenuationPerLengthUom( getDomNodeValue( getDomChildAt(0, null, "uom", index ) ) );
		}

		public attenuationPerLengthUom getuom() throws Exception
		{
			return getuomAt(0);
		}

		public void removeuomAt(int index)
		{
			removeDomChildAt(0, null, "uom", index);
		}

		public void removeuom()
		{
			// Repeatedly removing the first uom child empties the list even as positions shift;
			// when there are no uom children, the loop body never runs.
			while (hasuom())
				removeuomAt(0);
		}

		public void adduom(attenuationPerLengthUom value)
		{
			appendDomChild(0, null, "uom", value.toString());
		}

		public void adduom(String value) throws Exception
		{
			adduom( new attenuationPerLengthUom(value) );
		}

		public void insertuomAt(attenuationPerLengthUom value, int index)
		{
			insertDomChildAt(0, null, "uom", index, value.toString());
		}

		public void insertuomAt(String value, int index) throws Exception
		{
			insertuomAt(new attenuationPerLengthUom(value), index);
		}

		public void replaceuomAt(attenuationPerLengthUom value, int index)
		{
			replaceDomChildAt(0, null, "uom", index, value.toString());
		}

		public void replaceuomAt(String value, int index) throws Exception
		{
			replaceuomAt(new attenuationPerLengthUom(value), index);
		}

}
