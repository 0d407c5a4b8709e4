/*
 * Wraps an XML element that holds a floating-point angular velocity and an optional uom child.
 * getValue and setValue move the element's own text through SchemaDouble and SchemaType. The uom
 * methods count, read, append, insert, replace and remove uom children by position through the
 * inherited DOM helpers, and each call passes the same 0 and null leading arguments.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class angularVelocityMeasure extends abstractMeasure
{
	public angularVelocityMeasure()
		{
		}


		public angularVelocityMeasure(angularVelocityMeasure node)
		{
			super(node);
		}


		public angularVelocityMeasure(Node node)
		{
			super(node);
		}


		public angularVelocityMeasure(Document doc)
		{
			super(doc);
		}


	public SchemaDouble getValue()
	{
		// Parses the node text anew on each call, so the result follows later edits to the node.
		return new SchemaDouble(  getDomNodeValue(this.domNode) );
	}

	public void setValue(SchemaType value)
	{
		this.setDomNodeValue( this.domNode, value.toString() );
	}

			public void adjustPrefix()
		{
		int count;

		// Each uom child goes through internalAdjustPrefix before the base-class adjustPrefix
		// runs.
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

		public angularVelocityUom getuomAt(int index) throws Exception
		{
			return new angularVelocityUom( getDomNodeValue( getDomChildAt(0, null, "uom", index ) ) );
		}

		public angularVelocityUom getuom() throws Exception
		{
			return getuomAt(0);
		}

		public void removeuomAt(int index)
		{
			removeDomChildAt(0, null, "uom", index);
		}

		public void removeuom()
		{
			// Always removing position 0 works because the rest shift down. With two children, the
			// second becomes index 0 and is removed on the next pass, after which hasuom is false.
			while (hasuom())
				removeuomAt(0);
		}

		public void adduom(angularVelocityUom value)
		{
			appendDomChild(0, null, "uom", value.toString());
		}

		public void adduom(String value) throws Exception
		{
			adduom( new angularVelocityUom(value) );
		}

		public void insertuomAt(angularVelocityUom value, int index)
		{
			insertDomChildAt(0, null, "uom", index, value.toString());
		}

		public void insertuomAt(String value, int index) throws Exception
		{
			insertuomAt(new angularVelocityUom(value), index);
		}

		public void replaceuomAt(angularVelocityUom value, int index)
		{
			replaceDomChildAt(0, null, "uom", index, value.toString());
		}

		public void replaceuomAt(String value, int index) throws Exception
		{
			replaceuomAt(new angularVelocityUom(value), index);
		}

}
