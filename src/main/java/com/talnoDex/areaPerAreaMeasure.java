/*
 * Models an XML element whose text is a floating-point number and which may hold a uom child typed
 * as areaPerAreaUom. The value methods parse or overwrite the element's own text. The uom methods
 * read and edit uom children by position through the inherited DOM helpers, and each String
 * overload wraps its argument before calling the typed overload.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class areaPerAreaMeasure extends abstractMeasure
{
	public areaPerAreaMeasure()
		{
		}


		public areaPerAreaMeasure(areaPerAreaMeasure node)
		{
			super(node);
		}


		public areaPerAreaMeasure(Node node)
		{
			super(node);
		}


		public areaPerAreaMeasure(Document doc)
		{
			super(doc);
		}


	public SchemaDouble getValue()
	{
		return new SchemaDouble(  getDomNodeValue(this.domNode) );
	}

	public void setValue(SchemaType value)
	{
		// Stores value.toString(), so whatever SchemaType is passed, the text kept is its string
		// form, which getValue later parses as a double.
		this.setDomNodeValue( this.domNode, value.toString() );
	}

			public void adjustPrefix()
		{
		int count;

		// Visits every uom child with internalAdjustPrefix, then defers to the base-class
		// adjustPrefix.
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

		public areaPerAreaUom getuomAt(int index) throws Exception
		{
			// Reads the text of the uom child at the given position and wraps it in
			// areaPerAreaUom, whose constructor calls validate.
			return new areaPerAreaUom( getDomNodeValue( getDomChildAt(0, null, "uom", index ) ) );
		}

		public areaPerAreaUom getuom() throws Exception
		{
			return getuomAt(0);
		}

		public void removeuomAt(int index)
		{
			removeDomChildAt(0, null, "uom", index);
		}

		public void removeuom()
		{
			// Taking index 0 each time keeps the index valid as the uom children shrink to none.
			while (hasuom())
				removeuomAt(0);
		}

		public void adduom(areaPerAreaUom value)
		{
			appendDomChild(0, null, "uom", value.toString());
		}

		public void adduom(String value) throws Exception
		{
			adduom( new areaPerAreaUom(value) );
		}

		public void insertuomAt(areaPerAreaUom value, int index)
		{
			insertDomChildAt(0, null, "uom", index, value.toString());
		}

		public void insertuomAt(String value, int index) throws Exception
		{
			insertuomAt(new areaPerAreaUom(value), index);
		}

		public void replaceuomAt(areaPerAreaUom value, int index)
		{
			replaceDomChildAt(0, null, "uom", index, value.toString());
		}

		public void replaceuomAt(String value, int index) throws Exception
		{
			replaceuomAt(new areaPerAreaUom(value), index);
		}

}
