package com.quavilio.jgeo.welllog.model.data;

/**
 * Walks a cgWellLogRange by offset from its start, caching the depth and value at the current
 * position.
 */
public class cgDoubleArrayDataIterator implements cgWellLogIterator{


    private boolean _at_end=false;
    private int _index;
    private int _total;
    private cgWellLogRange _range;
    private double _value;
    private double _depth;
    private double _nullValue=-9999;

    private int _start_index=0;


    public cgDoubleArrayDataIterator(cgWellLogRange range){
        _range=range;
    }

    /**
     * Reads index 0 immediately, so the range must hold at least one point.
     */
    void initialize( int total){
        _index=0;
        _at_end=false;
        _total=total;
        _value=_range.getValue(_index);
        _depth=_range.getDepth( _index );
    }

    void initialize(int total, int start){
        _start_index=start;
        initialize( total );
    }

    /**
     * Check the end of the range.
     *
     * @return true if is a the end.
     */
    public boolean atEnd(){
        return _at_end;
    }

    /**
     * This method will return a depth corresponding to the current
     * position;
     *
     * @return depth at the current iterator position.
     */
    public double getDepth(){

        return _depth;
    }

    public double getValue(){
        return _value;
    }

    /**
     * Absolute index: the range's start plus the offset.
     */
    public int getDataIndex() {
    	return _start_index + _index;
    }
    
    /**
     * Set the value for the current iterator position.
     *
     * @param value value
     */
    public void setValue(double value){
        _range.setValue( _index,value );
        _value=value;
    }

    /**
     * Set the depth for the current iterator position.
     *
     * @param depth depth
     */
    public void setDepth(double depth){

        _range.setDepth( _index, depth );
        _depth=depth;
    }

    /**
     * Set the null value used by isNull().
     *
     * @param nv null value
     */
    public void setNullValue(double nv){

        _nullValue=nv;
    }

    /**
     * Check whether the value of the current
     * iterator position is null
     *
     * @return true if null
     */
    public boolean isNull(){
        // NaN is treated as null in addition to the null value.
        if(Double.isNaN(_value))
            return true;
        return _nullValue==_value;
    }

    /**
     * Move the iterator forward by one position. The
     * positon is where the depth value locates, so, if
     * the user want to skip to the "next non-null position,
     * he may do like this: when the method returns false,
     * it reaches an end of the range instead of a null
     * position;
     *
     * <code><pre>

     * while(iterator.isNull())
     *    iterator.next();
     *
     * while(iterator.isNull())
     *    iterator.prev();

     * </pre></code>
     * @return true if succesed.
     */
    public boolean next(){

        // After prev() ran off the front, next() only clears the end flag and stays on the first
        // sample, returning true.
        if(_index==0&&_at_end){

            _at_end=false;
            return true;
        }

        // Past the last sample, the iterator stays on it and flags the end.
        if(++_index>=_total){

            _at_end=true;
            --_index;
            return false;
        }

        _at_end=false;

        _value=_range.getValue(_index);
        _depth=_range.getDepth( _index );
        return true;
    }

    /**
     * Move the iterator backward by one position. The
     * positon is where the depth value locates, so, if
     * the user want to skip to the "next non-null position,
     * he may do like this: when the method returns false,
     * it reaches an end of the range instead of a null
     * position;
     *
     * <code><pre>

     * while(iterator.isNull())
     *    iterator.next();
     *
     * while(iterator.isNull())
     *    iterator.prev();
     *
     * </pre></code>
     *
     * @return true if succesed.
     */
    public boolean prev() {

        // Mirror of next(): after running off the back, prev() only clears the flag.
        if( _index == _total-1 && _at_end){

            _at_end=false;
            return true;
        }

        if( --_index < 0 ){

            _at_end=true;
            _index=0;
            return false;
        }

        _at_end=false;

        _value=_range.getValue( _index );
        _depth=_range.getDepth( _index );
        return true;
    }

    /**
     * Shallow copy; the clone shares the same range.
     */
    @Override
    public Object clone(){

        try {
            return super.clone();
        } catch( CloneNotSupportedException ex ) {
            throw new InternalError(ex.toString());
        }
    }

}
