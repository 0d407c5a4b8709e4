/*
 * Wraps an XML element with a floating-point area value and an optional uom child typed as
 * areaUom. Text goes in and out through getValue and setValue. The uom methods find children by
 * name and position through the inherited DOM helpers, and each String overload converts its
 * argument to areaUom before delegating to the typed method.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class areaMeasure extends abstractMeasure
{
	public areaMeasure()
		{
		}


		public areaMeasure(areaMeasure node)
		{
			super(node);
		}


		public areaMeasure(Node node)
		{
			super(node);
		}


		public areaMeasure(Document doc)
		{
			super(doc);
		}


	public SchemaDouble getValue()
	{
		return new SchemaDouble(  getDomNodeValue(this.domNode) );
	}

	public void setValue(SchemaType value)
	{
		this.setDomNodeValue( this.domNode, value.toString() );
	}

			public void adjustPrefix()
		{
		int count;

		// The prefixes of the uom children are adjusted first, and super.adjustPrefix runs only
		// after the loop ends.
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

		/**
		 * getuomMinCount and getuomMaxCount give a range of zero to one uom, but nothing in this
		 * class reads them.
		 */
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

		public areaUom getuomAt(int index) throws Exception
		{
			return new areaUom( getDomNodeValue( getDomChildAt(0, null, "uom", index ) ) );
		}

		public areaUom getuom() throws Exception
		{
			return getuomAt(0);
		}

		public void removeuomAt(int index)
		{
			removeDomChildAt(0, null, "uom", index);
		}

		public void removeuom()
		{
			// Removing at 0 until hasuom is false clears every uom child, however many exist, and
			// does nothing when there are none.
			while (hasuom())
				removeuomAt(0);
		}

		public void adduom(areaUom value)
		{
			appendDomChild(0, null, "uom", value.toString());
		}

		public void adduom(String value) throws Exception
		{
			adduom( new areaUom(value) );
		}

		public void insertuomAt(areaUom value, int index)
		{
			insertDomChildAt(0, null, "uom", index, value.toString());
		}

		public void insertuomAt(String value, int index) throws Exception
		{
			insertuomAt(new areaUom(value), index);
		}

		public void replaceuomAt(areaUom value, int index)
		{
			replaceDomChildAt(0, null, "uom", index, value.toString());
		}

		public void replaceuomAt(String value, int index) throws Exception
		{
			replaceuomAt(new areaUom(value), index);
		}

}
