/*
 * Wraps an XML element carrying a floating-point value and an optional uom child typed as
 * areaPerVolumeUom. getValue and setValue read and replace the element's own text. Every uom
 * method delegates to an inherited DOM helper keyed by the child name uom, and each String
 * overload first builds an areaPerVolumeUom so that validate runs.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class areaPerVolumeMeasure extends abstractMeasure
{
	public areaPerVolumeMeasure()
		{
		}


		public areaPerVolumeMeasure(areaPerVolumeMeasure node)
		{
			super(node);
		}


		public areaPerVolumeMeasure(Node node)
		{
			super(node);
		}


		public areaPerVolumeMeasure(Document doc)
		{
			super(doc);
		}


	public SchemaDouble getValue()
	{
		// Returns a new SchemaDouble for each call, built from the node's text at that moment.
		return new SchemaDouble(  getDomNodeValue(this.domNode) );
	}

	public void setValue(SchemaType value)
	{
		this.setDomNodeValue( this.domNode, value.toString() );
	}

			public void adjustPrefix()
		{
		int count;

		// The count is fixed before the loop. With two uom children, internalAdjustPrefix is
		// called for index 0 and then index 1, and super.adjustPrefix is called once afterward.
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

		public areaPerVolumeUom getuomAt(int index) throws Exception
		{
			// getuom is this call with index 0, the first uom child.
			return new areaPerVolumeUom( getDomNodeValue( getDomChildAt(0, null, "uom", index ) ) );
		}

		public areaPerVolumeUom getuom() throws Exception
		{
			return getuomAt(0);
		}

		public void removeuomAt(int index)
		{
			removeDomChildAt(0, null, "uom", index);
		}

		public void removeuom()
		{
			// Each pass removes the current first uom child until hasuom reports none left.
			while (hasuom())
				removeuomAt(0);
		}

		public void adduom(areaPerVolumeUom value)
		{
			appendDomChild(0, null, "uom", value.toString());
		}

		public void adduom(String value) throws Exception
		{
			adduom( new areaPerVolumeUom(value) );
		}

		public void insertuomAt(areaPerVolumeUom value, int index)
		{
			insertDomChildAt(0, null, "uom", index, value.toString());
		}

		public void insertuomAt(String value, int index) throws Exception
		{
			insertuomAt(new areaPerVolumeUom(value), index);
		}

		public void replaceuomAt(areaPerVolumeUom value, int index)
		{
			replaceDomChildAt(0, null, "uom", index, value.toString());
		}

		public void replaceuomAt(String value, int index) throws Exception
		{
			replaceuomAt(new areaPerVolumeUom(value), index);
		}

}
