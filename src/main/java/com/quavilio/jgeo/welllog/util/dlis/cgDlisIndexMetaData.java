package com.quavilio.jgeo.welllog.util.dlis;

import com.quavilio.jgeo.welllog.model.data.cgAbstractMetaData;

import java.io.Serializable;

public final class cgDlisIndexMetaData extends cgAbstractMetaData
	implements Serializable
{
	private static final long serialVersionUID = -9152759799209793454L;
	private int indexID;
	private boolean descending = false;
	/**
	 * A counter shared by every instance in the JVM, with increments guarded by idLock. The
	 * explicit-ID constructor does not advance it, so explicit IDs can collide with generated
	 * ones.
	 */
	private static int nextIndexID = 0;
	private static final Object idLock = new Object();

	public final static String NAME = "NAME";
	
	
	public final static String INDEX_TYPE = "INDEX_TYPE";
	/**
	 *  Identifier of the index (frame number) if the INDEX_TYPE is 'Non-Standard'
	 */
	public final static String FRAME_NUMBER = "FRAME_NUMBER";
	/**
	 * Corrections applied to the Time or Index channel as a function of angle
	 */
	public final static String ANGULAR_DRIFT = "ANGULAR_DRIFT";
	/**
	 * Index type matches Depth. The depth datum of each sample changes as the toolstring moves
	 */
	public final static String BOREHOLE_DEPTH = "BOREHOLE_DEPTH";
	/**
	 * Index type does not match the other types
	 */
	public final static String NON_STANDARD = "NON_STANDARD";
	/**
	 * Corrections applied to the Time or Index channel as a function of radius
	 */
	public final static String RADIAL_DRIFT = "RADIAL_DRIFT";
	/**
	 * Index type matches Vertical Depth. The true vertical depth datum does not change as the toolstring
	 * moves
	 */
	public final static String VERTICAL_DEPTH = "VERTICAL_DEPTH";


	public cgDlisIndexMetaData(int indexID, String nameValue, String indexType, boolean isDescending)
	{
		init( indexID, nameValue, indexType, isDescending);
	}
		
	public cgDlisIndexMetaData(String nameValue, String indexType, boolean isDescending)
	{
		int id;
		
		synchronized (idLock )
		{
			// After Integer.MAX_VALUE allocations the counter wraps to negative, and init then
			// rejects the ID.
			id = nextIndexID++;
		}
		
		init( id, nameValue, indexType, isDescending);
	}
	
	private void init( int indexID, String nameValue, String indexType, boolean isDescending)
	{
		// The name is required, but indexType may be null.
		if( nameValue == null )
			throw new IllegalArgumentException("Name cannot be null");
		
		if( indexID < 0 )
			throw new IllegalArgumentException("id cannot be negative");
		
		this.indexID = indexID;
		
		descending = isDescending;
		
		setValue(NAME, nameValue);
		setValue(INDEX_TYPE, indexType);
	}

	public String getName()
	{
		return  (String) getValue(NAME);
	}

	public int getIndexID()
	{
		return indexID;
	}

	public String getIndexType()
	{
		return (String)getValue(INDEX_TYPE);
	}
	
	public boolean isIndexDescending()
	{
		return descending;
	}

	@Override
	public String toString()
	{
		return "cgDlisIndexMetaData [indexID=" + indexID + ", name=" + getName() + ", indexType=" + getIndexType() + ", isIndexDescending="
				+ isIndexDescending() + ", properties=" + propertiesToString(10) + "]";
	}
	

}
