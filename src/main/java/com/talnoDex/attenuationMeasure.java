/*
 * Wraps an XML element whose text is a floating-point attenuation and which may carry a uom child
 * typed as attenuationUom. The value methods parse the text into SchemaDouble or overwrite it from
 * any SchemaType. The uom methods count, fetch, add, insert, replace and remove uom children by
 * position through the inherited DOM helpers.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class attenuationMeasure extends abstractMeasure
{
	public attenuationMeasure()
		{
		}


		public attenuationMeasure(attenuationMeasure node)
		{
			super(node);
		}


		public attenuationMeasure(Node node)
		{
			super(node);
		}


		public attenuationMeasure(Document doc)
		{
			super(doc);
		}


	public SchemaDouble getValue()
	{
		return new SchemaDouble(  getDomNodeValue(this.domNode) );
	}

	public void setValue(SchemaType value)
	{
		// Whatever SchemaType is given, only its toString() text reaches the node.
		this.setDomNodeValue( this.domNode, value.toString() );
	}

			public void adjustPrefix()
		{
		int count;

		// Adjusts each uom child through internalAdjustPrefix before the base class's own
		// adjustPrefix is invoked.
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
		 * Reports a limit of one uom; the add and insert methods here do not consult it.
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

		public attenuationUom getuomAt(int index) throws Exception
		{
			return new attenuationUom( getDomNodeValue( getDomChildAt(0, null, "uom", index ) ) );
		}

		public attenuationUom getuom() throws Exception
		{
			return getuomAt(0);
		}

		public void removeuomAt(int index)
		{
			removeDomChildAt(0, null, "uom", index);
		}

		public void removeuom()
		{
			// With three uom children, index 0 is removed three times and the loop then stops
			// because hasuom is false.
			while (hasuom())
				removeuomAt(0);
		}

		public void adduom(attenuationUom value)
		{
			appendDomChild(0, null, "uom", value.toString());
		}

		public void adduom(String value) throws Exception
		{
			adduom( new attenuationUom(value) );
		}

		public void insertuomAt(attenuationUom value, int index)
		{
			insertDomChildAt(0, null, "uom", index, value.toString());
		}

		public void insertuomAt(String value, int index) throws Exception
		{
			insertuomAt(new attenuationUom(value), index);
		}

		public void replaceuomAt(attenuationUom value, int index)
		{
			replaceDomChildAt(0, null, "uom", index, value.toString());
		}

		public void replaceuomAt(String value, int index) throws Exception
		{
			replaceuomAt(new attenuationUom(value), index);
		}

}
