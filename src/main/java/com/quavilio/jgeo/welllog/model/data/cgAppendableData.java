package com.quavilio.jgeo.welllog.model.data;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Depth/value pairs kept in ascending depth order across chunks of CHUNK_SIZE rows; chunk[0] holds
 * depths, chunk[1] values. Row i lives in chunk i/CHUNK_SIZE at row i%CHUNK_SIZE. Only the last
 * chunk is partly filled, up to _chunk_idx, and at least one chunk always exists after setData.
 */
public class cgAppendableData extends cgWellLogAbstractData
{
    /** Internal data structure. Note that the data storage is based on depth chunks list. */
    private final List<double[][]>	_chunks = new ArrayList<double[][] >();
    
    /** Fixed number of rows in each chunk. */
    private static final int		CHUNK_SIZE = 100;
    
    /** Index of the last filled row in the last chunk; -1 when there is no data. */
    private transient int			_chunk_idx = -1;
    
    /** The minimum well depth. */
    private double	_min_depth = Double.NaN;

    /** The maximum well depth. */
    private double	_max_depth = Double.NaN;
    
    /** The minimum data value. */
    private double	_min_value = Double.NaN;
    
    /** The maximum data value. */
    private double	_max_value = Double.NaN;
    
    /** The last requested data range. */
    private cgAppendableDataRange _range = null;
    
    /** The null value used for missing information. */
    private double	_nullValue = -9999.0;

    /** The data name. */
    private String	_name = "";	
    
    /** Initialize this data to the empty state. */
    public cgAppendableData() {
        super();
        
        // Put this object into a valid empty state.
        setData(null, null);
    }
    
    /** 
      Creates an empty data with the given name, unit and null value. */
    public cgAppendableData(String name, String unit, double null_value)
    {
        this(name, unit, null, null, null_value);
    }
    
    /** 
      This constructor will store an independent copy of the data arrays. */
    public cgAppendableData(String name, String unit, double[] depth, double[] value, double null_value)
    {
    	_name = name;
        _nullValue = null_value;      
    	setValueUnit(unit);
    	setData(depth, value);
    }    

    /** 
      This constructor will store an independent copy of the data arrays. */
    public cgAppendableData(double[] depth, double[] value, double null_value)
    {
    	this("", "", depth, value, null_value);
    }    

    
    /** @return The data curve name. */
    public String getDataName()
    {
    	return _name;
    }
    
    /** Set the data curve name to the name. */
    public void setDataName(String name)
    {
    	_name = name;
    }     
    
    /** Return the number of data pairs in ordered. */
    public synchronized int	getSize()
    {
        // Assumes at least one chunk. Example: 3 chunks with _chunk_idx 4 gives 2*100+5 = 205; one
        // chunk with _chunk_idx -1 gives 0.
        return (_chunks.size()-1)*CHUNK_SIZE + (_chunk_idx+1); 
    }
    
    /** Return the well min depth. */
    public double getMinDepth()
    {
    	return _min_depth;
    }
    
    /** Return the well max depth. */
    public double getMaxDepth()
    {
    	return _max_depth;
    }
    
    /** Return the well min data value. */
    public double getMinValue()
    {
    	return _min_value;
    }
    
    /** Return the well max data value. */
    public double getMaxValue()
    {
    	return _max_value;
    }
    
    /** Return the data null value for this data. The default value is -9999.0. */
    public double getNullValue()
    {
    	return _nullValue;
    }

    /** Set the null value for this dataset. */
    public void setNullValue(double nv)
    {
    	_nullValue = nv;
        // Pushes the new null value into the iterator of the most recently created range, so reads
        // through it use the new value.
        if(_range != null && _range.getIterator() != null)
            ((cgDoubleArrayDataIterator)_range.getIterator()).setNullValue(nv);
    }

    /** @return WellLog based on the input start depth and end depth.
        If there are no data in this range, a null object will be returned. */
    public synchronized cgWellLogRange getRange(double min_depth, double max_depth)
    { 
        // Each call replaces _range, so later setNullValue calls reach only this newest range's
        // iterator.
        _range = new cgAppendableDataRange();
    	return _range.setRange(min_depth, max_depth) ? _range : null;
    }
    
    /** @return the depth array stored in an one dimensional array.
        @see getDepthAndValueArrays(double min_depth, double max_depth). */
    public synchronized double[] getDepthArray()
    {
        if(_chunks.get(0)[0].length == 0) return new double[0];
        int len = getSize();
        double[] depths = new double[len];
    	// Copies whole chunks while more than CHUNK_SIZE rows remain, then the remainder of the
    	// last chunk; 250 rows copy as 100, 100, 50.
    	for(int i=0, idx=0; i<_chunks.size(); i++)
        {
            if(len > CHUNK_SIZE)
            {
                System.arraycopy(_chunks.get(i)[0], 0, depths, idx, CHUNK_SIZE);
                len -= CHUNK_SIZE;
                idx += CHUNK_SIZE;
        	}
        	else
        	{
                System.arraycopy(_chunks.get(i)[0], 0, depths, idx, len);
                len = 0;
                idx += len;
        		break;
        	}
        }
    	return depths;
    }

    /** @return the value array stored in an one dimensional array.
        @see getDepthAndValueArrays(double min_depth, double max_depth). */
    public synchronized double[] getValueArray()
    {
        if(_chunks.get(0)[1].length == 0) return new double[0];
        int len = getSize();
        double[] values = new double[len];
    	for(int i=0, idx=0; i<_chunks.size(); i++)
        {
            if(len > CHUNK_SIZE)
            {
                System.arraycopy(_chunks.get(i)[1], 0, values, idx, CHUNK_SIZE);
                len -= CHUNK_SIZE;
                idx += CHUNK_SIZE;
        	}
        	else
        	{
                System.arraycopy(_chunks.get(i)[1], 0, values, idx, len);
				len = 0;
                idx += len;
        		break;
        	}
        }
    	return values;
    }

    /** @return the depths and values in the specified depth range as a
        two dimensional array. The first dimension of double[][] has the
        size of 2 for depths and values. If there are no data in the range,
        two empty arrays are returned. */
    public synchronized double[][] getDepthAndValueArrays(double min_depth, double max_depth)
    {
        final double EPS = 1e-9;
        if(_chunk_idx == -1) return new double[2][0];
        // Quick reject, with EPS tolerance, when the requested span lies wholly above or below the
        // stored depths.
        if(min_depth > _chunks.get(_chunks.size()-1)[0][_chunk_idx] + EPS ||
           max_depth < _chunks.get(0)[0][0] - EPS ) {
            return new double[2][0];
        }
        int[] range = searchForDepthRangeIndices(min_depth, max_depth);
        int start = range[0];
        int end = range[1];
        int len = end - start + 1;

        if (start == -1 || end == -1 || len <= 0)
            return new double[2][0];
        
        double[][] depthValue = new double[2][len];
        int remained = len;
        int copied = 0;
        int dest_pos = 0;
        // The first chunk copies from start%CHUNK_SIZE; start is then reset to 0 so later chunks
        // copy from their first row. Example: start 150, end 320 (171 rows) copies 50 from chunk
        // 1, 100 from chunk 2 and 21 from chunk 3.
        for(int i=start/CHUNK_SIZE; i<=end/CHUNK_SIZE; i++) {
            copied = CHUNK_SIZE - (start%CHUNK_SIZE);
            if(remained > copied) {
                System.arraycopy(_chunks.get(i)[0], start%CHUNK_SIZE,
                                 depthValue[0], dest_pos, copied);
                System.arraycopy(_chunks.get(i)[1], start%CHUNK_SIZE,
                                 depthValue[1], dest_pos, copied);
                remained -= copied;
                dest_pos += copied;
        	}
        	else {
                System.arraycopy(_chunks.get(i)[0], start%CHUNK_SIZE,
                                 depthValue[0], dest_pos, remained);
                System.arraycopy(_chunks.get(i)[1], start%CHUNK_SIZE,
                                 depthValue[1], dest_pos, remained);
                remained = 0;
                dest_pos += remained;
                break;
        	}
            start = 0;
        }
    	return depthValue;
    }

    /**
     * Recomputes bounds over all rows: depth bounds over rows with non-null, non-NaN values, value
     * bounds over finite ones. It also normalizes storage: NaN values become the null value and
     * infinities are clamped to plus or minus MAX_VALUE.
     */
    private void calcDataBounds()
    {
      	if(getSize() == 0)
      		return;
    	
    	_min_depth = Double.MAX_VALUE;
        _max_depth = -Double.MAX_VALUE;
        _min_value = Double.MAX_VALUE;
        _max_value = -Double.MAX_VALUE;
        int size = getSize();
                
    	// Backup variables
    	double min_depth_temp = _min_depth;
        double max_depth_temp = _max_depth;
                
        double depth,value;
        int chunkIdx=0, destIdx=0;
    	for(int i=0; i<size; i++)
		{
    		depth = _chunks.get(chunkIdx)[0][destIdx];
			value = _chunks.get(chunkIdx)[1][destIdx];
			
			if(value != getNullValue() && !Double.isNaN(value)) {
				_min_depth = Math.min(_min_depth, depth);
	        	_max_depth = Math.max(_max_depth, depth);
	        	
	        	// Values of plus or minus MAX_VALUE or infinity widen the depth bounds but not the
	        	// value bounds.
	        	if(!Double.isInfinite(value) && (Math.abs(value) != Double.MAX_VALUE)) {
	        		_min_value = Math.min(_min_value, value);
	            	_max_value = Math.max(_max_value, value);
	        	}
	        	else {
	        		if (value<0) {
	        			_chunks.get(chunkIdx)[1][destIdx] = -Double.MAX_VALUE;
	        		}
	        		else {
	        			_chunks.get(chunkIdx)[1][destIdx] = Double.MAX_VALUE;
	        		}
	        	}
			}
			else {
				// Depths of null rows are tracked separately so a curve holding only null values
				// still reports its depth extent.
				min_depth_temp = Math.min(min_depth_temp, depth);
	        	max_depth_temp = Math.max(max_depth_temp, depth);
			    // Change all NaN values in the data set to nullValue.
	        	_chunks.get(chunkIdx)[1][destIdx] = getNullValue();
			}
			// Position of the next row; for example, i = 99 moves to chunk 1, row 0.
			chunkIdx = (i+1)/CHUNK_SIZE;
    		destIdx = (i+1)%CHUNK_SIZE;
		}

    	// Recover back if min_depth or max_depth/min_value or max_value isn't possible
    	// have a proper value.
    	if((_min_depth == Double.MAX_VALUE || _max_depth == -Double.MAX_VALUE)) {
    		_min_depth = min_depth_temp;
    		_max_depth = max_depth_temp;
    		_min_value = getNullValue();
    		_max_value = getNullValue();
    	}
    	else {
    		// Non-null values exist but none are finite: only the value bounds become the null
    		// value.
    		if(_min_value == Double.MAX_VALUE || _max_value==-Double.MAX_VALUE) {
    			_min_value = getNullValue();
    			_max_value = getNullValue();
    		} 
    	}
    }

    /** Set the depth and value arrays and the curve name. This call calls
    	setData() to set depth and value arrays. */
    public void setData(String name, double[] depth, double[] value)
    {
    	setDataName(name);
        setData(depth, value);
    }

	/** Set the depth and value arrays. This will reset
		_range used for this curve. */
	public synchronized final void setData(double[] depth, double[] value)
    {
        // Always leaves exactly one empty chunk before the input is examined.
        if(!(_chunks.isEmpty()))
            _chunks.clear();
        // Reset chunks to a single empty chunk.
        _chunks.add(new double[2][CHUNK_SIZE]);
        _chunk_idx = -1;
        _range = null;
        _min_depth = _max_depth = _min_value = _max_value = Double.NaN;
    	if( depth == null || value == null || depth.length == 0 )
            return;
        // The length check runs after the reset, so a mismatch throws with the object already
        // emptied.
        if( depth.length != value.length )
            throw new IllegalArgumentException( "The depth array length does "
                                              + "not equal to the value array "
                                              + "length when this data is "
                                              + "constructed." );
		 
        int size = 0;
        int first=-9999;
        int last=-9999;
        // Counts non-NaN depths and records the first and last of them; only these two endpoints
        // decide the copy direction.
        for( int i=0; i< depth.length; i++ ) {
            if(!Double.isNaN(depth[i])) {
                if(first<0) {
                    first = i;
                    last = i;
                }
                else 
                    last = i;
                size++;
            }
        }
        if(size == 0) return;

        // Handle descending depth arrays and leading/trailing NaN depths:
        // the data is copied in ascending order with NaN depths skipped.
        int sourceIdxStart, sourceIdxDelta;
        // When the first valid depth is deeper than the last, the input is read backwards so the
        // stored order ascends. Interior order is not checked.
        if(depth[first] > depth[last]) {
            sourceIdxStart = depth.length - 1;
            sourceIdxDelta = -1;
        }
        else {
            sourceIdxStart = 0;
            sourceIdxDelta = 1;
        }

        // size becomes the index of the last stored row. Example: 250 valid depths give size 249,
        // 3 chunks and _chunk_idx 49.
        size--;
        int chunkCounts = (size/CHUNK_SIZE)+1;
                
        // New chunks as needed
        for(int i=1; i<chunkCounts; i++) {
            _chunks.add(new double[2][CHUNK_SIZE]);
        }
    	_chunk_idx = size%CHUNK_SIZE;

    	int destCounts = 0;
    	int chunkIdx = 0;
    	int destIdx = 0;

        // Rows with NaN depths are dropped together with their values.
        for(int i=0, sourceIdx=sourceIdxStart; i<depth.length; i++) {
            if(!Double.isNaN(depth[sourceIdx])) {
                _chunks.get(chunkIdx)[0][destIdx] = depth[sourceIdx];
                _chunks.get(chunkIdx)[1][destIdx] = value[sourceIdx];
                destCounts++;
                chunkIdx = (destCounts)/CHUNK_SIZE;
                destIdx = (destCounts)%CHUNK_SIZE;
            }
            sourceIdx += sourceIdxDelta;
        }
        _range = null;
    	// Besides bounds, this rewrites NaN values to the null value.
    	calcDataBounds();
    }  

    public synchronized final void appendData(double depth, double value)
    {
        // NaN or infinite depths are dropped silently.
        if(Double.isNaN(depth) || Double.isInfinite(depth)) return;
        // A depth not strictly greater than the last stored depth is ignored, so stored depths
        // stay strictly ascending.
        if(_chunk_idx >= 0 && depth <= _chunks.get(_chunks.size()-1)[0][_chunk_idx])
            return;
        // The last chunk is full, so a new chunk is started at row 0.
        if(_chunk_idx == (CHUNK_SIZE-1)) {
            _chunks.add(new double[2][CHUNK_SIZE]);
            _chunk_idx = 0;
        }
        else
            _chunk_idx++;

    	_chunks.get(_chunks.size()-1)[0][_chunk_idx] = depth;
        _chunks.get(_chunks.size()-1)[1][_chunk_idx] = value;

        // While no usable value bound exists yet (NaN or the null value), bounds are recomputed in
        // full; otherwise they are updated incrementally.
        if(_min_value == getNullValue() || Double.isNaN(_min_value))
        {
            calcDataBounds();
        }
        else
        {
            // On the incremental path _min_depth is kept, and _max_depth advances only for
            // non-null values, matching calcDataBounds.
            if(value == getNullValue() || Double.isNaN(value))
            {
                _chunks.get(_chunks.size()-1)[1][_chunk_idx] = getNullValue();
            }
            else
            {
                if(Double.isInfinite(value) || (Math.abs(value)==Double.MAX_VALUE))
                {
                    _max_depth = depth;
                    if(value < 0)
                        _chunks.get(_chunks.size()-1)[1][_chunk_idx] = -Double.MAX_VALUE;
                    else
                        _chunks.get(_chunks.size()-1)[1][_chunk_idx] = Double.MAX_VALUE;
                }
                else
                {
                    _max_depth = depth;
                    _min_value = Math.min(_min_value, value);
                    _max_value = Math.max(_max_value, value);
                }
            }
        }

        EventUtils.fireAddedEvent(this, depth);

    }
    
    public synchronized final void appendData(double[] depths, double[] values)
    {
        // Null or empty arrays are a no-op; the length mismatch is checked only when both arrays
        // are non-empty.
        if( depths == null || depths.length == 0 ) return;
        if( values == null || values.length == 0 ) return;
        if( depths.length != values.length ) {
            throw new IllegalArgumentException( "The depth array length does "
                                              + "not equal to the value array "
                                              + "length when cgArrayData is "
                                              + "constructed." );
        }
        int size = 0;
        int first=-9999;
        int last=-9999;
        for( int i=0; i< depths.length; i++ ) {
            if(!Double.isNaN(depths[i])) {
                if(first<0) {
                    first = i;
                    last = i;
                }
                else
                    last = i;
                size++;
            }
        }
        if(size == 0) return;
        
        // The input depths is allow to have desending ordered depth values.
        // If the input depths can't be appended in ascending order after the
        // existing depths, an IllegalArgumentException is thrown.
        int sourceIdxStart, sourceIdxDelta;
        // The endpoint nearest the existing data must be strictly deeper than the last stored
        // depth. Otherwise this throws before anything is written.
        if(depths[first] > depths[last]) {
            if(_chunk_idx >= 0 && depths[last] <= _chunks.get(_chunks.size()-1)[0][_chunk_idx]) {
                throw new IllegalArgumentException( "The specified depth array"
                                                  + " can't be appended to the"
                                                  + " existing depth array in"
                                                  + " continuous ascend order." );
            }
            sourceIdxStart = depths.length - 1;
            sourceIdxDelta = -1;
        }
        else {
            if(_chunk_idx >= 0 && depths[first] <= _chunks.get(_chunks.size()-1)[0][_chunk_idx]) {
                throw new IllegalArgumentException( "The specified depth array"
                                                  + " can't be appended to the"
                                                  + " existing depth array in"
                                                  + " continuous ascend order." );
            }
            sourceIdxStart = 0;
            sourceIdxDelta = 1;
        }

        // size now holds the number of valid rows minus one.
        size--;

        // The first index in the _chunks in the last chunk for setting the
        // value(s). Note that this first index is desided based on the point
        // right next to the _chunk_idx but only when the _chunk_idx is not
        // at the last position of the last chunk. Since _chunk_idx can range
        // from -1 to (CHUNK_SIZE-1), for the case when _chunk_idx is -1, it is
        // also covered in this index calculation: destInitialIdx will be 0
        // representing allocating from the beginning.
        if(_chunk_idx == (CHUNK_SIZE-1)) {
            _chunks.add(new double[2][CHUNK_SIZE]);
        }
        // Example: _chunk_idx 89 gives slot 90; 99 gives 0 in the chunk just added; -1 gives 0.
        int destInitialIdx = (_chunk_idx+1)%CHUNK_SIZE;
        int destRemainCounts = CHUNK_SIZE - destInitialIdx;
                
        // The new rows overflow the free slots of the last chunk. Example: _chunk_idx 89 (10 free)
        // with 25 rows gives size 24, then 14; one chunk is added and _chunk_idx becomes 14,
        // holding 10 rows in the old chunk and 15 in the new one.
        if(size + 1 > destRemainCounts) {
        size -= destRemainCounts;
    	int chunkInitialIdx = _chunks.size()-1;
        int chunkCounts = (size/CHUNK_SIZE)+1;

        // New chunks as needed
        for(int j=0; j<chunkCounts; j++) {
            _chunks.add(new double[2][CHUNK_SIZE]);
        }
    	_chunk_idx = size%CHUNK_SIZE;

        // Two cursors: the first fills the free slots of the old last chunk, the second fills the
        // added chunks. Both skip NaN depths while the source index moves every step.
        for(int i=0, destCounts=0, chunkIdx=chunkInitialIdx,
                     destIdx=destInitialIdx, sourceIdx=sourceIdxStart,
                     destCounts2=0, chunkIdx2=chunkInitialIdx+1, destIdx2=0;
            i<depths.length; i++) {
            if(destCounts < destRemainCounts) {
                if(!Double.isNaN(depths[sourceIdx])) {
                    _chunks.get(chunkIdx)[0][destIdx] = depths[sourceIdx];
                    _chunks.get(chunkIdx)[1][destIdx] = values[sourceIdx];
                    destCounts++;
                    destIdx++;
            	}
                sourceIdx += sourceIdxDelta;
            }
            else {
                if(!Double.isNaN(depths[sourceIdx])) {
                    _chunks.get(chunkIdx2)[0][destIdx2] = depths[sourceIdx];
                    _chunks.get(chunkIdx2)[1][destIdx2] = values[sourceIdx];
                    destCounts2++;
                    chunkIdx2 = chunkInitialIdx+1+(destCounts2)/CHUNK_SIZE;
                    destIdx2 = (destCounts2)%CHUNK_SIZE;
                }
                sourceIdx += sourceIdxDelta;
            }
    	}
        }
        else {
        // All rows fit in the last chunk. Example: _chunk_idx 89 with 10 rows gives 90+9 = 99.
        _chunk_idx = destInitialIdx+size;

        for(int i=0, chunkIdx=_chunks.size()-1,
                     destIdx=destInitialIdx, sourceIdx=sourceIdxStart;
            i<depths.length; i++) {
            if(!Double.isNaN(depths[sourceIdx])) {
                _chunks.get(chunkIdx)[0][destIdx] = depths[sourceIdx];
                _chunks.get(chunkIdx)[1][destIdx] = values[sourceIdx];
                destIdx++;
        	}
            sourceIdx += sourceIdxDelta;
    	}
        }
        
        // The event spans the first and last valid input depths, in ascending order.
        double min_depth = depths[first];
        double max_depth = depths[last];
        if(depths[first] > depths[last]) {
            max_depth = depths[first];
            min_depth = depths[last];
        }        
    	// Listeners run before calcDataBounds, so during the event the bounds and stored NaN
    	// values are still as they were before this append.
    	EventUtils.fireAddedEvent(this, min_depth, max_depth);
        calcDataBounds();
    }

    /**
     * Binary search for the position of the given depth between start and end.
     * @param start the first index to search
     * @param end the last index to search
     * @param depth the depth to look for
     * @return the insert position of the depth, or -1 if not found
     */
    private int search(int start, int end, double depth) {
        // A negative bound, such as a failed earlier search, yields -1.
        if( start < 0 || end < 0) return -1;
        int temp,position;
        double d1,d2;
        while(start<=end) {
            temp = start+end;
            position = temp>>>1;		
            d1 = _chunks.get(position/CHUNK_SIZE)[0][position%CHUNK_SIZE];
            // Reading past the last chunk throws, and d2 then falls back to d1.
            try {
                d2 = _chunks.get((position+1)/CHUNK_SIZE)[0][(position+1)%CHUNK_SIZE];
            } catch(Exception x) {
                d2 = d1;          
        }
        // Returns the lower of the two bracketing rows, or the upper one when the depth equals it
        // exactly.
        if(depth >= d1 && depth <= d2) {
                if(depth == d2)
                    return position+1;
                else
            return position;
        }
        else {
            if( depth > d1 )
                start = position+1;
            else
                end = position-1;          
        }
        }
        Logger.getLogger(cgAppendableData.class.getName()).log(Level.WARNING,
                                            "Binary search for the depth chunks list has failed to find the specified depth position: "+depth);

        return -1;
    }

    /** Utility method to search for start and end depth indices quickly.
      * This is the binary search for the depth given the range based on the
      * current given depth range. Return start position, end position,
      * and if failed then return <-1,-1>.
      */
    private int[] searchForDepthRangeIndices(double start_depth, double end_depth)
    {
        if (_chunk_idx == -1 || _chunks.get(0)[0].length == 0)
            return new int[] {-1,-1};
        
        // No data when the start lies past the stored depths or, with nulls ignored, past the
        // deepest non-null depth.
        if (start_depth > _chunks.get(_chunks.size()-1)[0][_chunk_idx] ||
            (isNullIgnored() && (start_depth > getMaxDepth()))) {
            return new int[] {-1,-1};
        }
        
        if (end_depth < _chunks.get(0)[0][0] ||
            (isNullIgnored() && (end_depth < getMinDepth()))) {
            return new int[] {-1,-1};
        }
        
        int start = 0;
        int end = getSize() - 1;

        //binary search start:
        if(start_depth <= _chunks.get(0)[0][0]) {	// Start point
        	start = 0;	// Start from beginning
        }
        else if(start_depth <= _chunks.get(_chunks.size()-1)[0][_chunk_idx]) {
            start = search(start, end, start_depth);
        }
        else
            return new int[] {-1,-1};

        //binary search end:
        if(end_depth >= _chunks.get(_chunks.size()-1)[0][_chunk_idx]) {	// end point
        	end = getSize() - 1;	// Use the end of this array
        }
        else if(end_depth >= _chunks.get(0)[0][0]) {
            // The end search begins at the start index already found.
            end = search(start, end, end_depth);
        }
        else
            return new int[] {-1,-1};

        if(start == -1 || end == -1) return new int[] {-1,-1};
        
        // Example: depths 10, 20, 30 with end_depth 25 find row 1, which is then extended to row 2
        // so the range covers 25.
        if(end != getSize()-1) end++;//extend the range to the point following the found end position

        // With nulls ignored, the range is clamped to the rows between the min and max non-null
        // depths. Inside that span, start and end move outward past rows holding the null value.
        if(isNullIgnored())
        {
            int min_idx = search(0, getSize()-1, getMinDepth());
            int max_idx = search(min_idx, getSize()-1, getMaxDepth());
            if(min_idx == -1 || max_idx == -1 || min_idx > max_idx)
                return new int[] {-1,-1};
            // Find out data range based on this non-null data verified range.
            if(start < min_idx)
                start = min_idx;
            else
            {
                while (start > min_idx &&
                       _chunks.get(start / CHUNK_SIZE)[1][start % CHUNK_SIZE] == getNullValue())
                    start--;
            }
            if(end > max_idx)
                end = max_idx;
            else {
                while (end < max_idx &&
                       _chunks.get(end / CHUNK_SIZE)[1][end % CHUNK_SIZE] == getNullValue())
                    end++;
            }
        }
        return new int[] {start,end};
    }

	/** The non-public inner range class for accessing the parent data. */
	private class cgAppendableDataRange implements cgWellLogRange 
	{
		/** The range start position, which should not be greater than the end. */
		private int	start;
		
		/** The range end position. */
		private int	end;
		
		/** The range total size. */
		private int	total;
		
		/** The iterator over the data of this range. */
        private final	cgDoubleArrayDataIterator iterator;		
		
		public cgAppendableDataRange()
		{
			super();
			start = 0;
			end = 0;
			total = 0;
			iterator = new cgDoubleArrayDataIterator(this);
            // The iterator takes the parent's null value once, at creation.
            iterator.setNullValue(cgAppendableData.this.getNullValue());
		}
		
		public cgWellLogIterator getIterator()
		{
			return iterator;
		}
		
		/** Get the value at the offset n relative to the range start. */
		public double getValue(int n)
		{
            // Locks the parent so reads match the parent's synchronized mutators.
            synchronized (cgAppendableData.this) {
                // The index is checked against the size of the whole data set, not the range end.
                if(start + n >= cgAppendableData.this.getSize())
                    throw new IllegalArgumentException("Specified index location is beyond the data range");
                return _chunks.get((start + n) / cgAppendableData.this.CHUNK_SIZE)
                        [1][(start + n) % cgAppendableData.this.CHUNK_SIZE];
            }
		}

		/** Get the depth at the offset n relative to the range start. */
		public double getDepth(int n)
		{
            synchronized (cgAppendableData.this) {
                if(start + n >= cgAppendableData.this.getSize())
                    throw new IllegalArgumentException("Specified index location is beyond the data range");
                return _chunks.get((start + n) / cgAppendableData.this.CHUNK_SIZE)
                        [0][(start + n) % cgAppendableData.this.CHUNK_SIZE];
            }
		}		
	    
		/** set range based on the input depth range and calculate _start
			and _end position based on search. */
		private boolean setRange(double start_depth, double end_depth)
		{
			int[] range = searchForDepthRangeIndices(start_depth, end_depth);
			
			start = range[0];
			end = range[1];

			if (start == -1 || end == -1)
				return false;

			// Both ends inclusive
			total = end - start + 1;
			
			// The iterator gets the row count and the absolute start row.
			iterator.initialize(total, start);

			return true;

		}
		
		/** set the value at index location n. */
		public void setValue(int n, double value)
		{
            synchronized (cgAppendableData.this) {
                // Out-of-range writes are ignored. A successful write fires a modified event for
                // that row's depth, without recomputing bounds.
                if(start + n < cgAppendableData.this.getSize()) {
                    _chunks.get((start + n) / cgAppendableData.this.CHUNK_SIZE)
                            [1][(start + n) % cgAppendableData.this.CHUNK_SIZE] = value;
                    double depth = _chunks.get((start + n) / cgAppendableData.this.CHUNK_SIZE)
                                            [0][(start + n) % cgAppendableData.this.CHUNK_SIZE];
                    EventUtils.fireModifiedEvent(cgAppendableData.this, depth);
                }
            }
		}
		
		/** set the depth at index location n. */
		public void setDepth(int n, double depth)
		{
            synchronized (cgAppendableData.this) {
                // Fires no event, and stored order or bounds are not rechecked.
                if(start + n < cgAppendableData.this.getSize()) {
                    _chunks.get((start + n) / cgAppendableData.this.CHUNK_SIZE)
                            [0][(start + n) % cgAppendableData.this.CHUNK_SIZE] = depth;
                }
            }
		}		
	    	
		public int getRangeSize() { return total; }	
		
	}
}
