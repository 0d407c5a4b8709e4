package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;

/**
 * MappingNodeBuilder is a private class to do actual building node work.
 */
class MappingNodeBuilder 
{
	private cgTrackMapping _mapping;
	private String _indexType = "MEASURED DEPTH";
	private String _indexUnit = "FEET";
	private float _indexScaler=0f;
	/**
	 * Never changed, so PaperScaler is always written as 1.0.
	 */
	private float _paperScaler = 1.0f;
	private String _paperScalerUnit = "INCH";
	
	private boolean _isDepthRange = true;
	
	public MappingNodeBuilder()
	{
		_mapping = null;
	}
	
	public MappingNodeBuilder(cgTrackMapping mapping)
	{
		setIndexMapping(mapping);
	}
	
	/**
	 * LogPlotXMLWriter turns this off when any track holds a curve.
	 */
	public void setDepthRange(boolean on){
	    _isDepthRange = on;
	}
	
	public void setIndexMapping(cgTrackMapping mapping)
	{
		// mapping must not be null. A depth scale unit other than 1 or 2 keeps the current units,
		// which are FEET and INCH by default.
		_mapping = mapping;
		
		_indexScaler = (float)(_mapping.getDepthScaleUnitValue());
		
		// depth scale unit: 2 is meters, 1 is feet
		int dpthSclUnit = _mapping.getDepthScaleUnit();
		if(dpthSclUnit==2){
			_indexUnit="METER";
			_paperScalerUnit="CM";
		}else if(dpthSclUnit==1){
			_indexUnit="FEET";
			_paperScalerUnit="INCH";
		}
	}
	
	/**
	 * Get the unit that is used by paperScaler
	 * @return returns "INCH" or "CM".
	 */
	String getPaperScalerUnit(){
	    // calcWidth in LogPlotXMLWriter compares this case-insensitively to pick the width
	    // conversion.
	    return _paperScalerUnit;
	}
	
	/**
	 * Build the IndexMapping XML node.
	 */
	public void buildNode(XML node)
	{
		// Writes IndexType, VerticalScale and the optional DepthRange as siblings under node. A
		// builder without a mapping writes nothing.
		if(_mapping == null)
			return;
		
		XML indexType = new XML("IndexType");
		indexType.addAttribute("Unit", _indexUnit);
		indexType.addElement(new TextNode(_indexType));
		node.addElement(indexType);
		
		//VerticalScale tag
		XML vScale = new XML("VerticalScale");
		vScale.addAttribute("UniqueId", "VerticalScale");
		node.addElement(vScale);
		
		//IndexScaler tag
		XML indexScaler = new XML("IndexScaler");
		indexScaler.addAttribute("Unit", _indexUnit);
		indexScaler.addElement(new TextNode(String.valueOf(_indexScaler))); 
		vScale.addElement(indexScaler);

	    //PaperScaler tag 
		XML paperScaler = new XML("PaperScaler");
		paperScaler.addAttribute("Unit", _paperScalerUnit);
		paperScaler.addElement(new TextNode(String.valueOf(_paperScaler)));
		vScale.addElement(paperScaler);
		
		//Depth range is only output when enabled.
		if(!_isDepthRange)
		    return;
		
		//Depth range part
		XML depthRange = new XML("DepthRange");
		depthRange.addAttribute("UniqueId","DepthRange");
		node.addElement(depthRange);
		
		XML depthStart = new XML("Start");
		depthStart.addElement(new TextNode(String.valueOf(_mapping.getStartDepth())));
		depthRange.addElement(depthStart);

		XML depthEnd = new XML("End");
		depthEnd.addElement(new TextNode(String.valueOf(_mapping.getEndDepth())));
		depthRange.addElement(depthEnd);
	}
	
}
