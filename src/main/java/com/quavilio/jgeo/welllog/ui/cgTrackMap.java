package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeCanvas;

import java.util.ArrayList;

/**
 * Manages shape and track mapping
 */
public class cgTrackMap
{
    private ArrayList<cgShapeCanvas> _tracks = new ArrayList<cgShapeCanvas>();
    /**
     * Parallel to _tracks: entry i holds the shapes of track i. Both lists must always grow and
     * clear together.
     */
    private ArrayList<ArrayList<cgShape>> _list = new ArrayList<ArrayList<cgShape>>();
    
    public cgTrackMap() {
        
    }

    /**
     * There is no duplicate check. getShapes finds only the first entry for a repeated track.
     */
    public void put(cgShapeCanvas track, ArrayList<cgShape> shapes) {
        _tracks.add(track);
        _list.add(shapes);
    }
    public int getNumOfTrack() {
        return _tracks.size();
    }
    
    /**
     * Get the track at the index. Throws if the entry is not a
     * cgTrack; use getShapeCanvas for other shape canvases.
     * 
     * @param index the index of the entry
     * @return the track
     */
    public cgTrack getTrack(int index)  {
        if(_tracks.get(index) instanceof cgTrack)
        {
            return (cgTrack)_tracks.get(index);    
        }
        else
        {
            // Thrown for any cgShapeCanvas that is not a cgTrack.
            throw new UnsupportedOperationException ("Use method getShapeCanvas instead!!!");            
        }
    }
     
    public cgShapeCanvas getShapeCanvas(int index)  {
        return _tracks.get(index);
    }
    
    public ArrayList<cgShapeCanvas> getTracks() {
        // Returns the live list, not a copy. Adding or removing through it breaks the pairing with
        // _list.
        return _tracks;
    }
    
    public ArrayList<cgShape> getShapes(cgShapeCanvas track)
    { 
        int i = _tracks.indexOf(track) ;
        if (i ==-1) return null;
        return _list.get(i);
    }
    
    /**
     * Get the top shape of the track
     * @param track
     * @return shape
     */
    public cgShape getTopShape(cgShapeCanvas track)
    {
        ArrayList<cgShape> list = this.getShapes(track);
        if (list != null) {
            // The last shape is the top one. An empty list for a known track makes get(-1) throw.
            return list.get(list.size()-1);
        }
        return null;
    }
    
    /**
     * Get the bottom shape of the track
     * @param track
     * @return shape
     */
    public cgShape getBottomShape(cgShapeCanvas track)
    {
        ArrayList<cgShape> list = this.getShapes(track);
        if (list != null) {
            // The first shape is the bottom one. An empty list throws here too.
            return list.get(0);
        }
        return null;
    }
   
    public void clear() {
        _tracks.clear();
        _list.clear();
    }
}
