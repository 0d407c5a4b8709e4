package com.quavilio.jgeo.welllog.model.data;

import com.quavilio.jgeo.welllog.i18n.ResourceLoader;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Depth plus two value arrays of equal length. After setData, depths are ascending with no NaN,
 * which the binary searches below rely on. _min_depth and _max_depth cover only samples whose
 * primary value is non-null.
 */
public class cgDoubleArrayData2 extends cgWellLogAbstractData{

    protected double [] _depth;
    protected double [] _value;
    protected double [] _value2;
    /**
     * NaN until setData or appendData runs calcDataBounds.
     */
    protected double _min_depth=Double.NaN,_max_depth=Double.NaN,_min_value=Double.NaN,_max_value=Double.NaN;
    protected cgArrayRange2 _range=null;
    protected double _nullValue=-9999;
    private String _name = "";

    public cgDoubleArrayData2(){

    }

    /**
     * Construct a cgDoubleArrayData with parameter of data name, depth, value, value2, null 
     * value and unit
     *
     * @param name name of the data.
     * @param unit data unit.
     * @param depth the depth array
     * @param value the value array
     * @param value2 the second value array
     * @param null_value the null value
     */
    public cgDoubleArrayData2(String name, String unit, double []depth,double []value, double []value2,double null_value){

    	_name = name;
        _nullValue=null_value;
        setValueUnit( unit );
        setData( depth, value, value2 );
    }


    public cgDoubleArrayData2(String name, double []depth,double []value, double []value2,double null_value){

    	_name = name;
        _nullValue=null_value;
        setData( depth, value, value2 );
    }

   /**
    * Construct a cgDoubleArrayData with parameter of depth, value, value2 and null 
    * value
    *
    * @param depth the depth array
    * @param value the value array
    * @param value2 the second value array
    * @param null_value the null value
    */
    public cgDoubleArrayData2(double []depth,double []value, double []value2, double null_value){
        _nullValue=null_value;
        setData( depth, value, value2 );
    }

    public String getDataName(){
    	return _name;
    }

    public synchronized int getSize(){
        return _depth.length;
    }


    public double getMinDepth(){
        return _min_depth;
    }

    public double getMaxDepth(){

        return _max_depth;
    }

    public double getMinValue(){

        return _min_value;
    }

    public double getMaxValue(){
        return _max_value;
    }

    public double getNullValue(){
        return _nullValue;
    }

    /**
     * Only the iterator of the range most recently returned by getRange receives the new value.
     * Bounds computed earlier are left as they are.
     */
    public void setNullValue(double nv){
        _nullValue=nv;
        if(_range!=null&&_range.getIterator()!=null)
            ((cgDoubleArrayDataIterator2)_range.getIterator()).setNullValue( nv );
    }

    private double [] getDepthArrayInstance(){
        return _depth;
    }

    private double [] getValueArrayInstance(){
        return _value;
    }

    private double [] getValue2ArrayInstance(){
        return _value2;
    }

    /**
     *  Get the range within a specified depth interval. This method gets a range instance which is the
     * the proxy of direct access the well log data array(s). Within this range, the iterator could be
     * obtained to traverse it in two directions, though the user could also return the depth and value
     * directly with the methods provided in <code>cgWellLogRange</code> interface. Especially, this range 
     * is itself a cached snapshot of well log data where a [index] is sustainly with a [depth, value] and 
     * not changed since there is no delete or insertion available to the range instance.
     *
     * @param min_depth
     * @param max_depth
     * @return
     */
    public synchronized cgWellLogRange getRange(double min_depth, double max_depth){

        // Each call replaces the stored range. The result is null when the interval misses the
        // data entirely.
        _range=new cgArrayRange2();
        return _range.setRange( min_depth, max_depth ) ? _range : null;
    }

    /**
     * Get the whole depth array.
     *
     * @return
     */
    public synchronized double [] getDepthArray(){

        // Returns a copy, so callers cannot write into the stored samples through the result.
        return _depth != null ? _depth.clone() : null;
    }

    public synchronized double [] getValueArray(){

        return _value != null ? _value.clone() : null;
    }

    public synchronized double [] getValue2Array(){

        return _value2 != null ? _value2.clone() : null;
    }

    /**
     * Returns rows {depth, value, value2}, padded by one sample beyond each end of the interval
     * when one exists. Returns [3][0] when nothing overlaps. Data must already be set, because
     * _depth is indexed with no null check.
     */
    public synchronized double [][] getDepthAndValueArrays(double min_depth, double max_depth){

        // Tolerance of 1e-9, so an interval that touches the first or last depth within rounding
        // still returns data.
        final double EPS=10.0e-10;
        if( (min_depth > (_depth[_depth.length-1] + EPS) )
            ||(isNullIgnored()&&min_depth>getMaxDepth()) )
            return new double [3][0];
        if( (max_depth < (_depth[0] - EPS) )
            ||(isNullIgnored()&&max_depth<getMinDepth()))
            return new double [3] [0];

        
        // Insertion point gives the first index with depth >= min_depth. For depths {0,10,20} and
        // min 15, the search returns -3, so start = 2.
        int start = Arrays.binarySearch( _depth, min_depth );
        if( start < 0 ) //[start] points to the position where the element is to be inserted
            start = -(start + 1 );

        // Insertion point minus one gives the last index with depth <= max_depth. For max 15, -3
        // becomes 1.
        int end = Arrays.binarySearch( _depth, max_depth );
        if( end < 0 ) //[end] points to the position where the element is to be inserted
            end = -(end + 2 );
        // Steps back one sample, so the segment crossing min_depth is included. In the example,
        // start goes from 2 to 1 (depth 10).
        if(start>0&&(start==_depth.length||_depth[start]!=min_depth)) // if min_depth not _depth[start], set start before
            start--;
        if(end<_depth.length-1)
            end++;

        // With nulls ignored, the window widens outward until both values are non-null, so edge
        // segments join real samples.
        if(isNullIgnored() ){

            while(  start>0&&(getValueArrayInstance()[start]==getNullValue()
                ||getValue2ArrayInstance()[start]==getNullValue()))
                --start;
            while( end<getDepthArrayInstance().length-1&&(getValueArrayInstance()[end]==getNullValue()
                ||getValue2ArrayInstance()[end]==getNullValue())){
                ++end;
            }

         }
         // The window is then held inside the index span of getMinDepth..getMaxDepth, the extent
         // of non-null primary values.
         if(isNullIgnored() ){
             int min_idx=Arrays.binarySearch( _depth, getMinDepth() );
             if( min_idx < 0 ) //[end] points to the position where the element is to be inserted
                 min_idx = -(min_idx + 1 );
             int max_idx = Arrays.binarySearch( _depth, getMaxDepth() );
             if( max_idx < 0 ) //[end] points to the position where the element is to be inserted
                 max_idx = -(max_idx + 2 );
             if(min_idx>max_idx)
                 return (new double [3] [0]);

             if(start<min_idx)
                 start=min_idx;
             else
                 while(  start>min_idx&&(getValueArrayInstance()[start]==getNullValue()
                     ||getValue2ArrayInstance()[start]==getNullValue()))
                     --start;

             if(end>max_idx)
                 end=max_idx;
             else
                 while( end<max_idx&&(getValueArrayInstance()[end]==getNullValue()
                     ||getValue2ArrayInstance()[end]==getNullValue())){
                     ++end;
                 }

         }


        // start can exceed end when no sample lies in the interval after the searches.
        int len = end - start + 1;
        if( len <=0 )//no valid data range
            return (new double [3] [0] );

        double [] [] depth_value = new double [3] [len];
        System.arraycopy( _depth, start, depth_value [0], 0, len );
        System.arraycopy( _value, start, depth_value [1], 0, len );
        System.arraycopy( _value2, start, depth_value [2], 0, len );

        return depth_value;
    }

    /**
     * Also normalizes _value in place: NaN becomes the null value and infinities become plus or
     * minus Double.MAX_VALUE. When setData kept the caller's arrays, the caller's array is
     * rewritten. _value2 is never scanned.
     */
    private void calcDataBounds(){
        if(_depth==null||_value==null)
            return;
        if(_depth.length!=_value.length)
            throw new IllegalArgumentException("The depth array length does not equal to the value array length when cgArrayData is constructed.");

        _min_depth=Double.MAX_VALUE;
        _max_depth=-Double.MAX_VALUE;

        _min_value=Double.MAX_VALUE;
        _max_value=-Double.MAX_VALUE;


        int n=_depth.length;
        // Depth extent of null samples, used only when every value is null.
        double min_depth_temp=_min_depth,max_depth_temp=_max_depth;
        for(int i=0;i<n;i++){

             if(_value[i]==getNullValue()||Double.isNaN(_value[i])){
                min_depth_temp=Math.min(min_depth_temp, _depth[i]);
                max_depth_temp=Math.max(max_depth_temp, _depth[i]);
                _value[i]=getNullValue();
                 continue;
             }

            _min_depth=Math.min(_min_depth, _depth[i]);
            _max_depth=Math.max(_max_depth, _depth[i]);

             // Infinite or extreme values extend the depth extent but not the value extent.
             if(Double.isInfinite(_value[i])||Math.abs(_value[i])==Double.MAX_VALUE){
                 if(_value[i]<0)
                     _value[i]=-Double.MAX_VALUE;
                 else
                     _value[i]=Double.MAX_VALUE;
                 continue;
             }
             _min_value=Math.min(_min_value, _value[i]);
             _max_value=Math.max(_max_value, _value[i]);

        }

        // No non-null value: the depth extent falls back to the null samples and the value bounds
        // become the null value.
        if(_min_depth==Double.MAX_VALUE||_max_depth==-Double.MAX_VALUE){
            _min_depth=min_depth_temp;
            _max_depth=max_depth_temp;
            _min_value=getNullValue();
            _max_value=getNullValue();

        }else if(_min_value==Double.MAX_VALUE||_max_value==-Double.MAX_VALUE){
            _min_value=getNullValue();
            _max_value=getNullValue();
        }
    }
    
    /**
     * Set the data.
     * 
     * @param name
     * @param depth
     * @param value
     * @param value2
     */
    public void setData( String name, double [] depth, double [] value, double [] value2){
    	
    	_name = name;
    	setData(depth, value, value2);
    }

    /**
     * Set the depth array, the value array.
     * The data will be impacted by listeners,
     * such as track and chart.
     *
     * @param depth
     * @param value
     */
    public final synchronized void setData(double [] depth, double [] value, double [] value2){
        // Silently ignored on null or empty input, keeping the previous data.
        if(depth==null||value==null||value2==null||depth.length==0)
            return ;
        if(depth.length!=value.length || depth.length!=value2.length )
            throw new IllegalArgumentException("The depth array length does not equal to the value array length "+ResourceLoader.getString("@218.WHEN_CGARRAYDATA..."));

        int size=0;

        // -9999 marks "no valid depth seen yet", which the first<0 test relies on.
        int first=-9999,last=-9999;
        boolean copyData=false;
        for(int i=0;i<depth.length;i++){
            if(Double.isNaN(depth[i])){
                copyData=true;
            }
            else{
                if(first<0)
                    first=last=i;
                else
                    last=i;
                size++;

            }
        }
        // All depths NaN: the call is ignored.
        if(size==0)
            return;

        int sourceIdxStart,sourceIdxDelta;

        // check array order
        if( depth [first] > depth [last]){ //reverse
            copyData=true;
            sourceIdxStart=depth.length-1;
            sourceIdxDelta=-1;
        } else { // normal order
            sourceIdxStart=0;
            sourceIdxDelta=1;
        }

        // Old extent is merged with the new one, so the modified event covers both spans.
        double min_depth = (_depth == null ? Double.MAX_VALUE : _depth [ 0 ]);
        double max_depth = (_depth == null ? -Double.MAX_VALUE :_depth [ _depth.length -1 ]);


        // Copies only when NaN depths must be dropped or the order reversed. Otherwise the
        // caller's arrays are kept by reference, and later writes by the caller show up here.
        // Example: {30,20,NaN,10} becomes _depth {10,20,30}.
        if(copyData){

            _depth=new double [size];
            _value=new double [size];
            _value2=new double [size];
            int i,destIdx,sourceIdx;

            for(i=destIdx=0, sourceIdx=sourceIdxStart; i<depth.length; i++){

                if(!Double.isNaN(depth[sourceIdx])){
                    _depth[destIdx]=depth[sourceIdx];
                    _value[destIdx]=value[sourceIdx];
                    _value2[destIdx]=value2[sourceIdx];
                    destIdx++;
                }
                sourceIdx+=sourceIdxDelta;
            }
        }else{

            _depth=depth;
            _value=value;
            _value2=value2;
        }

        min_depth = Math.min( min_depth, _depth [ 0 ]);
        max_depth = Math.max( max_depth, _depth [ _depth.length - 1 ]);

        // Ranges handed out earlier keep their indices. Only the stored reference is cleared.
        _range=null;
        calcDataBounds();
        notifyWellLogDataListeners(new cgWellLogDataChangeEvent (this,_value[0],_depth[0],0));
        EventUtils.fireModifiedEvent (this, min_depth, max_depth);
    }

    /**
     * Append the new data point to the data. The new data is
     * required to be greater than the old data max depth
     * or the data will not be appended;
     *
     * @param depth
     * @param value
     */
    public synchronized void appendData(double depth,double value,double value2){
        // NaN or infinite depths are ignored. The depth must exceed the last one to keep the
        // ascending order. Each call copies all three arrays.
        if(Double.isNaN(depth)||Double.isInfinite(depth))
            return;
        if(_depth!=null&&_value!=null&&_value2!=null){
            if(depth<=_depth[_depth.length-1])
                return;
            double [] new_depth=new double [_depth.length+1];
            double [] new_value=new double [_value.length+1];
            double [] new_value2=new double [_value2.length+1];
            System.arraycopy( _depth, 0, new_depth, 0, _depth.length );
            System.arraycopy( _value, 0, new_value, 0, _value.length );
            System.arraycopy( _value2, 0, new_value2, 0, _value2.length );
            new_depth[new_depth.length-1]=depth;
            new_value[new_value.length-1]=value;
            new_value2[new_value2.length-1]=value2;
            _depth=new_depth;
            _value=new_value;
            _value2=new_value2;

        }else{
            _depth=new double [1];
            _value=new double [1];
            _value2=new double [1];
            _depth[0]=depth;
            _value[0]=value;
            _value2[0]=value2;
        }

        // Bounds unset or all-null so far: a full recompute, which also normalizes values.
        if(_min_value==getNullValue()||Double.isNaN(_min_value))
            calcDataBounds();
        else{

            // Null or NaN is stored as the null value and leaves every bound unchanged.
            if(value==getNullValue()||Double.isNaN(value)){
                _value[_value.length-1]=getNullValue();
            }
            else if(Double.isInfinite(value)||Math.abs(value)==Double.MAX_VALUE){

                // Only _max_depth can move, because the new depth exceeds every existing one.
                // Infinite values are clamped and kept out of the value extent.
                _max_depth=depth;
                if(value<0)
                    _value[_value.length-1]=-Double.MAX_VALUE;
                else
                    _value[_value.length-1]=Double.MAX_VALUE;

            }
            else{

                _max_depth=depth;
                _min_value=Math.min(_min_value, value);
                _max_value=Math.max(_max_value, value);
            }
        }
        // Reports the stored, normalized value and its index.
        notifyWellLogDataListeners(new cgWellLogDataChangeEvent (this,_value[_value.length-1],_depth[_depth.length-1],_depth.length-1));
        EventUtils.fireAddedEvent (this, depth);
    }



    /**
     * Index window [start, end] over the live data arrays, not a copy. Reads go to whatever arrays
     * are current, under the data object's lock.
     */
    class cgArrayRange2 implements cgWellLogRange{

        private int start=0;
        private int end=0;

        private int total=0;
        private cgDoubleArrayDataIterator2 iterator;

        public  cgArrayRange2(){


            // Created before setRange, with the null value current at this moment.
            iterator = new cgDoubleArrayDataIterator2( cgArrayRange2.this );
            iterator.setNullValue( cgDoubleArrayData2.this.getNullValue() );

        }

        /**
         * get the iteror of the range
         * @return the iterator of the range
         */
        public cgWellLogIterator getIterator(){

            return iterator;
        }

        /**
         * The will get the value by the specified index.
         * The index value should be 0 and less than total count of
         * value array size.
         * 
         * @param n index.
         * @return the specified value.
         */
        public double getValue(int n){

            synchronized (cgDoubleArrayData2.this) {

                // n is an offset from start. The check is against the whole array, not the range
                // end.
                if(start+n>=getDepthArrayInstance().length){
                    throw new IllegalArgumentException("Specified index location is beyond the data range");
                }

                return getValueArrayInstance()[start+n];
            }
        }//------------------------------------------------------

        public double getValue2(int n){

            synchronized (cgDoubleArrayData2.this) {

                if(start+n>=getDepthArrayInstance().length){
                    throw new IllegalArgumentException("Specified index location is beyond the data range");
                }

                return getValue2ArrayInstance()[start+n];
            }
        }//------------------------------------------------------

        /**
         * Get a depth for the specified index.
         * The index value should be 0 and less than total count of
         * depth array size.
         * 
         * @param n index.
         * @return the specified depth.
         */
        public double getDepth(int n) {

            synchronized (cgDoubleArrayData2.this) {
                if(start+n>=getDepthArrayInstance().length){
                    throw new IllegalArgumentException("Specified index location is beyond the data range");
                }

                return getDepthArrayInstance()[start+n];
            }
        }//------------------------------------

        /**
         * Binary search to get the depth or the nearest to the depth
         * in the given range
         *
         * @param start
         * @param end
         * @param depth
         * @return
         */
        private int search(int start, int end,double depth){

            if(start<0||end<0)
                return -1;

            for( int low = start,high = end;  low <= high; ) {

                int avg = (low + high) >>> 1;

                double mid = getDepthArrayInstance()[ avg ];
                double mid_p1;
                try{
                    // At the last index the lookup overflows; reusing mid lets an exact match on
                    // the last depth return that index.
                    mid_p1 = getDepthArrayInstance()[ avg + 1 ];
                }catch( Exception x ){ //if avg is the last element, mid_p1 will be equal to mid;
                    mid_p1=mid;
                }

                if( depth >= mid && depth <= mid_p1 ){

                    if(depth==mid_p1)
                        return avg+1;
                    else
                        return avg;

                }else if( depth > mid )
                    low = avg;
                else
                    high = avg;
            }
            Logger.getLogger( cgDoubleArrayData2.class.getName()).log( Level.WARNING, "Binary search for the depth array has failed to find the specified depth position: "+depth );
            return -1;
        }

        /**
         * Move the iterator to the specified range. The range
         * is a sub set of the all depth array in the data.
         *
         * @param min_depth
         * @param max_depth
         * @return true if moving is successful.
         */
         private boolean setRange( double min_depth, double max_depth){

            if(getDepthArrayInstance()==null)
                return false;

            if( (min_depth > getDepthArrayInstance()[getDepthArrayInstance().length-1])
               || (isNullIgnored()&&min_depth>getMaxDepth()))
                return false;

            if( (max_depth < getDepthArrayInstance()[0])
               || (isNullIgnored()&&max_depth<getMinDepth()) )
                return false;

            if(min_depth<=getDepthArrayInstance()[0])
                start=0;
            else if( min_depth <= getDepthArrayInstance()[getDepthArrayInstance().length-1])
                start = search(0,getDepthArrayInstance().length-1,min_depth);
            else
                return false;

            if(start==-1)
                return false;

            if( max_depth >= getDepthArrayInstance()[getDepthArrayInstance().length-1])
                end=getDepthArrayInstance().length-1;
            else if( max_depth >= getDepthArrayInstance()[0])
                end = search(start,getDepthArrayInstance().length-1,max_depth);
            else
                return false;

            if(end==-1)
                return false;

            if(end!=getDepthArrayInstance().length-1)
                ++end;

            // With nulls ignored, the window is held inside the non-null depth extent and widened
            // past null samples.
            if(isNullIgnored() ){

                int min_idx=search(0,getDepthArrayInstance().length-1,getMinDepth());
                int max_idx=search(min_idx,getDepthArrayInstance().length-1,getMaxDepth());

                if(min_idx==-1||max_idx==-1)
                    return false;
                if(min_idx>max_idx)
                    return false;

                if(start<min_idx)
                    start=min_idx;
                else
                    while(  start>min_idx&&(getValueArrayInstance()[start]==getNullValue()
                        ||getValue2ArrayInstance()[start]==getNullValue()))
                        --start;

                if(end>max_idx)
                    end=max_idx;
                else
                    while( end<max_idx&&(getValueArrayInstance()[end]==getNullValue()
                        ||getValue2ArrayInstance()[end]==getNullValue())){
                        ++end;
                    }

            }
            
            // Inclusive count.
            total = end - start + 1;
            iterator.initialize( total, start);
            return true;
        }

        /**
         * Set the value for the specified value index;
         * 
         * @param n index.
         * @param value value.
         */
        public void setValue(int n,double value){

            synchronized (cgDoubleArrayData2.this) {

                if(start+n<getDepthArrayInstance().length)
                    getValueArrayInstance()[start+n]=value;

                double depth=getDepthArrayInstance()[start+n];

                cgWellLogDataChangeEvent event=new cgWellLogDataChangeEvent(cgDoubleArrayData2.this,value,depth,start+n);
                notifyWellLogDataListeners( event );
                EventUtils.fireModifiedEvent (cgDoubleArrayData2.this, depth);
            }
            
        }//-------------------------------

        public void setValue2(int n,double value){

            synchronized (cgDoubleArrayData2.this) {

                if(start+n<getDepthArrayInstance().length)
                    getValue2ArrayInstance()[start+n]=value;

                double depth=getDepthArrayInstance()[start+n];

                cgWellLogDataChangeEvent event=new cgWellLogDataChangeEvent(cgDoubleArrayData2.this,value,depth,start+n);
                notifyWellLogDataListeners( event );
                EventUtils.fireModifiedEvent (cgDoubleArrayData2.this, depth);
            }

        }//-------------------------------

        /**
         * Set the depth for the specified depth index;
         *
         * @param n index.
         * @param depth depth.
         */
        public void setDepth(int n, double depth) {

            // No event and no bound recompute. Searches assume depths stay ascending, and nothing
            // re-checks that here.
            synchronized (cgDoubleArrayData2.this) {

                if(start+n<getDepthArrayInstance().length)
                    getDepthArrayInstance()[start+n]=depth;
            }

        }

        /**
         * get the size of the range;
         * @return number of points in the range.
         */
        public int getRangeSize(){
            return total;
        }
    }

    /**
     * Caches the sample at the current position. _index is relative to the range start.
     */
    static class cgDoubleArrayDataIterator2 implements cgWellLogIterator2{


        private boolean _at_end=false;
        private int _index;
        private int _total;
        private cgArrayRange2 _range;
        private double _value;
        private double _value2;
        private double _depth;
        private double _nullValue=-9999;

        private int _start_index=0;


        cgDoubleArrayDataIterator2(cgWellLogRange range){
            if(range instanceof cgArrayRange2)
                _range=(cgArrayRange2)range;
            else
                throw new IllegalArgumentException("Must pass inner class cgArrayRange2");
        }

        /**
         * Reads the first sample immediately, so the range must hold at least one point.
         */
        void initialize( int total){

            _index=0;
            _at_end=false;
            _total=total;
            _value=_range.getValue(_index);
            _value2=_range.getValue2(_index);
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

        public double getValue2(){
            return _value2;
        }

        /**
         * Absolute index into the data arrays.
         */
        public int getDataIndex(){
            return _start_index+_index;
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

        public void setValue2(double value){
            _range.setValue2( _index,value );
            _value2=value;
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
            // NaN counts as null as well as the null value. Only the primary value is tested.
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

            // After prev() ran off the front (index 0, end flagged), next() only clears the flag
            // and stays on the first sample.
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
            _value2=_range.getValue2(_index);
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
            _value2=_range.getValue2( _index );
            _depth=_range.getDepth( _index );
            return true;
        }

        /**
         * Shallow copy; the clone shares the same range.
         */
        @Override
        public Object clone(){

            try {
                cgDoubleArrayDataIterator2 clone=(cgDoubleArrayDataIterator2)super.clone();
                return clone;
            } catch( CloneNotSupportedException ex ) {
                throw new InternalError(ex.toString());
            }
        }

    }


}
