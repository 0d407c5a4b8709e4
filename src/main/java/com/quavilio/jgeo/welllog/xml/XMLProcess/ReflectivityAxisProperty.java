/*
 * Holds a name with a top and a bottom value axis as plain settable state, with no checks on the
 * values; toString returns the name, so the object shows as its name wherever it is turned into
 * text.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;

class ReflectivityAxisProperty 
{
    private String _name;
    private cgTrackValueAxis _topAxis;
    private cgTrackValueAxis _botAxis;
	
    public void setName(String name) 
    { 
    	this._name = name;   
    }
    
    public String getName() 
    { 
    	return this._name;   
    }
    
    /**
     * Returns null until setName has been called.
     */
    @Override
    public String toString() 
    { 
    	return _name;   
    }

    public void setTopAxis(cgTrackValueAxis axis) 
    {
    	_topAxis = axis;
    }
	
    public void setBottomAxis(cgTrackValueAxis axis) 
    {
    	_botAxis = axis;
    }
    
    public cgTrackValueAxis getTopAxis() 
    { 
    	return _topAxis;
    }
    
    public cgTrackValueAxis getBottomAxis() 
    {
    	return _botAxis;
    }
}
