package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.util.DecendingDepthIntervalAdapterSetSortingStrategy;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapterOrderedSet;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapterOrderedSetSortingStrategy;

import java.util.ArrayList;

/**
 * This class provides the object needed to perform regular depth interval analysis.
 * As this is not generically possible, this class maintains the state required for 
 * such analysis on an <code>AbstractWellMechanicalShape</code>.
 * 
 * <P>
 * This is <code>not</code> thread-safe.
 */
public class DepthExtractor {
    
   // Dedicated Sorted set used to sort the depth intervals so that we can visit them
   // on an interval basis.
   private _DepthIntervalSet _my_depth_interval_set = new _DepthIntervalSet();
   
   public DepthExtractor(){
       return;
   }
   
   /**
    * <P>
    * Returns an array of <code>Double</code> corresponding to where all the depth intervals 
    * begin and end, each distinct value once. The intervals are visited in decending order
    * of depth values.
    * 
    * @param mechShape the <code>AbstractWellboreMechanicalShape</code> to analyze
    * @return a <code>Double</code> array corresponding to the above description
    */
   public Double[] visit( AbstractWellboreMechanicalShape mechShape )
   {
       // The set is reused across calls, so it is cleared first; an instance must not be used by
       // two threads at once.
       _my_depth_interval_set.clear();
       
       Double[] _depth_index_array = null;
       
       // Run through the depth objects to populate our temporary depth array
       SubsurfaceDepthIntervalObject depth_intv_obj = null;
       // getSchematicShapes builds a new array on each call; the loop reads each new array at the
       // same index.
       for( int i = 0 ; i < mechShape.getSchematicShapes().length ; i++ )
       {
           depth_intv_obj = mechShape.getSchematicShapes()[i].getSubsurfaceObject();
           // Objects the set already holds are skipped, so an object shared by several shapes adds
           // its depths once.
           if( _my_depth_interval_set.contains(depth_intv_obj) == false )
           {
                _my_depth_interval_set.add(depth_intv_obj);
           }
       }
       
       // The adapters come back in the set's order, which the strategy below makes descending.
       DepthIntervalAdapter[] depth_intv_adapters = (DepthIntervalAdapter[])_my_depth_interval_set
                                                        .toArray(new DepthIntervalAdapter[]{});
     
       ArrayList<Double> temp_index_list = new ArrayList<Double>();
       for( int i = 0 ; i < depth_intv_adapters.length ; i++ )
       {
           // Output keeps the order in which values first appear and is not sorted overall;
           // DepthIntervalCompressor sorts it when the array is populated.
           _add_value_to_list( temp_index_list, depth_intv_adapters[i].getDepthIntervalStart());
           _add_value_to_list( temp_index_list, depth_intv_adapters[i].getDepthIntervalEnd());
       }
       
       _depth_index_array = temp_index_list.toArray( new Double[]{} );
       
       return _depth_index_array;
   }
   
   private void _add_value_to_list( ArrayList<Double> list, double value ){
       
       Double double_value = new Double(value);
       // contains uses Double.equals, an exact match, so values that differ by less than the
       // compressor's epsilon are both kept.
       if( !list.contains(double_value) )
       {
            list.add(double_value);
       }
   }
    
    // Our adapter for this class which is needed to correclat the depths to the objects 
    private static class _DepthIntervalSet extends DepthIntervalAdapterOrderedSet {
       
        /**
         * We always sort in decending order
         */
        protected DepthIntervalAdapterOrderedSetSortingStrategy getSortingStrategy(){
            return new DecendingDepthIntervalAdapterSetSortingStrategy();
        }
    }
}
