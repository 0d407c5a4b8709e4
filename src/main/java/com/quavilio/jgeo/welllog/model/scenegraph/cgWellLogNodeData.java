package com.quavilio.jgeo.welllog.model.scenegraph;

/**
 * Named data with a value unit and a null value. getSize reports how many values are held.
 */
public interface cgWellLogNodeData
{
	/**
	 * Sets the logical name of this well data.
	 * @param dataName the logical name of this well data.
	 */
	void setDataName(String dataName);
	
	/**
	 * Returns the logical name of this well data.
	 * @return
	 */
	String getDataName();
	
	/**
	 * Sets the unit name of this well data values.
	 * @param valueUnit the unit name of this well data values.
	 */
	void setValueUnit(String valueUnit);
	
	/**
	 * Returns the unit name of this well data values.
	 * @return
	 */
	String getValueUnit();
	
	/**
	 * Sets the null value of this well data.
	 * @param nullValue the null value of this well data.
	 */
	void setNullValue(double nullValue);
	
	/**
	 * Returns the null value of this well data.
	 * @return
	 */
	double getNullValue();
	
	/**
	 * Returns the amount of data stored in this node data.
	 * @return amount of data held by this node data.
	 */
	int getSize();

}
