/*
 * Reads the From and To curve references and values from an attachment element, and turns each
 * side into well log data plus its min and max. process runs three steps in order: read the child
 * elements, resolve each reference to a curve, then give any side still without data a constant
 * reference line. A reference is first looked up as a Curve element in the same document and built
 * by a nested XMLCurveProcessor. If no such element exists, the supplier is asked for the channel
 * directly. Results are read back through the getters after process returns.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XMLCurveAttachmentProcessor  
{
	private LogDataSupplier _supplier;
	private XMLCurveProcessor _fromCp = null;
	private XMLCurveProcessor _toCp = null;
	private cgWellLogCurve _fromCurve = null;
	private cgWellLogCurve _toCurve = null;
	private cgWellLogData _fromData = null;
	private cgWellLogData _toData = null;
	/**
	 * Flags for whether FromValue and ToValue elements were present, since a float field alone
	 * cannot tell an absent value from an explicit 0.
	 */
	private boolean  _isFromValue = false;
	private boolean _isToValue = false;
	
    /**
     * Value ranges of each side, taken from whichever curve or reference line ends up supplying
     * its data; they stay 0.0 for a side that resolves to nothing.
     */
    double fromMin = 0.0;
    double fromMax = 0.0;
    double toMin = 0.0;
    double toMax = 0.0;

	private String _fromCurveRef = null;
	private String _toCurveRef = null;
	private float  _fromValue ;
	private float _toValue ;
	
	
	private XMLCurveAttachmentProcessor()
	{
		
	}
	public XMLCurveAttachmentProcessor(LogDataSupplier supplier)
	{
		_supplier = supplier;
	}
	
	public void setDataSupplier(LogDataSupplier supplier)
	{
		_supplier = supplier;
	}
	
	public void process (Node node)
	{
		processCurveAttachmentNode(node);
	}
	
	public cgWellLogData getFromData()
	{
		return _fromData;
	}
	
	public cgWellLogData getToData()
	{
		return _toData;
	}
	
	public String getFromCurveRef()
	{
		return _fromCurveRef;
	}
	
	public String getToCurveRef()
	{
		return _toCurveRef;
	}

	private void processCurveAttachmentNode(Node node)
	{
		NodeList childNodes = node.getChildNodes();
		Node childNode;
		String nodeNameString;
		for (int i=0; i < childNodes.getLength(); i++) 
		{
			childNode = childNodes.item(i) ;
			if (childNode.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			nodeNameString = childNode.getNodeName();
			if (nodeNameString.equals("FromCurveReference"))
				_fromCurveRef = XMLLogGraphics.getStringValue(childNode, _fromCurveRef);
			if (nodeNameString.equals("ToCurveReference"))
				_toCurveRef =  XMLLogGraphics.getStringValue(childNode, _toCurveRef);
			if (nodeNameString.equals("FromValue"))
			{
				_fromValue=XMLLogGraphics.getFloatValue(childNode,_fromValue);
				_isFromValue=true;
			}
			if (nodeNameString.equals("ToValue"))
			{
				_toValue=XMLLogGraphics.getFloatValue(childNode, _toValue);
				_isToValue=true;
			}
	
		}
		
		XMLLogGraphics.printout("\n             FromCurveReference = " + _fromCurveRef + "\n     ToCurveReference = " + _toCurveRef
                + "\n     FromValue = " + _fromValue + "\n     ToValue = " + _toValue);

		// References are resolved before the constant values, so an explicit FromValue or ToValue
		// only applies to a side whose reference yielded no data.
		processCurveRef(node) ;
		processFromToValue() ;
	}

	private void processCurveRef(Node node) 
	{
		Document doc = node.getOwnerDocument();
		Node curveNode = null;
		if (_fromCurveRef != null)
		{
			// A matching Curve element is used before a raw channel. The nested processor applies
			// that element's limits, wrap mode and transform, whereas the supplier path wraps bare
			// data in a default cgWellLogCurve.
			curveNode = XMLLogGraphics.getNodeById(doc, "Curve", "UniqueId", _fromCurveRef);
			if ( curveNode != null )
			{
				_fromCp = new XMLCurveProcessor( ) ;
				_fromCp.setDataSupplier(_supplier);
				_fromCp.process( curveNode );
			}
			else if ((_fromData = _supplier.getLogData(_fromCurveRef)) != null)
			{
				_fromCurve = new cgWellLogCurve(_fromData);
				fromMin = _fromCurve.getMinValue();
				fromMax = _fromCurve.getMaxValue();
			}
		}
		
		if (_toCurveRef != null)
		{
			curveNode = XMLLogGraphics.getNodeById(doc, "Curve", "UniqueId", _toCurveRef);
			if ( curveNode != null )
			{
				_toCp = new XMLCurveProcessor( ) ;
				_toCp.setDataSupplier(_supplier);
				_toCp.process(curveNode) ;
			}
			else if ((_toData = _supplier.getLogData(_toCurveRef)) != null)
			{
				_toCurve = new cgWellLogCurve(_toData);
				toMin = _toCurve.getMinValue();
				toMax = _toCurve.getMaxValue();
			}
		}
		
		// For document curves, data and range are copied only after both sides were processed; if
		// the nested processor produced no curve, the side keeps null data and is left to
		// processFromToValue.
		if (_fromCp != null)
		{
			_fromCurve = _fromCp.getLogCurve();
			if (_fromCurve != null)
			{
				_fromData = _fromCurve.getData();
				fromMin = _fromCurve.getMinValue();
				fromMax = _fromCurve.getMaxValue();
			}
		}
		
		if (_toCp != null)
		{
			_toCurve = _toCp.getLogCurve();
			if (_toCurve != null)
			{
				_toData = _toCurve.getData();
				toMin = _toCurve.getMinValue();
				toMax = _toCurve.getMaxValue();
			}
		}
}
	
	/**
	 * Gives a side with no data a constant reference line: the explicit value when one was read,
	 * else the opposite curve's bound. Example: only ToCurveReference is set, it resolves to a
	 * curve with Left 0 and Right 150, and there is no FromValue, so the from side becomes a line
	 * at 0. The to side falls back to the from curve's maximum in the same way.
	 */
	private void processFromToValue()
	{
		if (_fromData == null)
		{
			if (_isFromValue)
				_fromData = new cgWellLogReferenceLine(_fromValue);
			else if (_toCurve != null)
				_fromData = new cgWellLogReferenceLine(_toCurve.getMinValue());
			// The data stays null when there is neither a value nor an opposite curve, and the
			// range fields then keep their earlier values.
			if (_fromData != null)
			{
				 fromMin = _fromData.getMinValue();
				 fromMax = _fromData.getMaxValue();
			}
		}
		
		if (_toData == null)
		{
			if (_isToValue)
				_toData = new cgWellLogReferenceLine(_toValue);
			else if (_fromCurve != null)
				_toData = new cgWellLogReferenceLine(_fromCurve.getMaxValue());
			if (_toData != null)
			{
				 toMin = _toData.getMinValue();
				 toMax = _toData.getMaxValue();
			}

		}
	}

}
