/*
 * Wraps an XML element whose text is a floating-point area and which may carry a uom child, read
 * back as a plain SchemaString. getValue parses the element's text and setValue writes the string
 * form of any SchemaType. The uom methods work on uom children by position through the inherited
 * DOM helpers, and each String overload wraps its argument in SchemaString first.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDouble;
import com.jalnolix.types.SchemaString;
import com.jalnolix.types.SchemaType;
import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class area extends Node
{
	public area()
		{
		}


		public area(area node)
		{
			super(node);
		}


		public area(org.w3c.dom.Node node)
		{
			super(node);
		}


		public area(Document doc)
		{
			super(doc);
		}


	public SchemaDouble getValue()
	{
		// A fresh SchemaDouble is built from the current text each time, and nothing is cached.
		return new SchemaDouble(  getDomNodeValue(this.domNode) );
	}

	public void setValue(SchemaType value)
	{
		this.setDomNodeValue( this.domNode, value.toString() );
	}

			public void adjustPrefix()
		{
		int count;

		// Counts the uom children up front and passes each one to internalAdjustPrefix with false;
		// this method visits no other children.
		count = getDomChildCount(0, null, "uom");
		for (int i = 0; i < count; i++)
		{
			org.w3c.dom.Node tmpNode = getDomChildAt( 0, null, "uom", i );
			internalAdjustPrefix(tmpNode, false);
		}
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

		public SchemaString getuomAt(int index) throws Exception
		{
			// The index counts uom children only, with 0 as the first, which is what getuom and
			// removeuom rely on.
			return new SchemaString( getDomNodeValue( getDomChildAt(0, null, "uom", index ) ) );
		}

		public SchemaString getuom() throws Exception
		{
			return getuomAt(0);
		}

		public void removeuomAt(int index)
		{
			removeDomChildAt(0, null, "uom", index);
		}

		public void removeuom()
		{
			while (hasuom())
				removeuomAt(0);
		}

		public void adduom(SchemaString value)
		{
			appendDomChild(0, null, "uom", value.toString());
		}

		public void adduom(String value) throws Exception
		{
			adduom( new SchemaString(value) );
		}

		public void insertuomAt(SchemaString value, int index)
		{
			insertDomChildAt(0, null, "uom", index, value.toString());
		}

		public void insertuomAt(String value, int index) throws Exception
		{
			insertuomAt(new SchemaString(value), index);
		}

		public void replaceuomAt(SchemaString value, int index)
		{
			replaceDomChildAt(0, null, "uom", index, value.toString());
		}

		public void replaceuomAt(String value, int index) throws Exception
		{
			replaceuomAt(new SchemaString(value), index);
		}

}
