package com.quavilio.jgeo.wellbore.model.util;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthIntervalType;
import com.quavilio.util.collections.AbstractUtilitySet;
import com.quavilio.util.units.Units;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class defines a (n) wrapper/utility set that is used to contain DepthIntervalAdapter
 * items provided by a client of the class.  Items contained within a DepthIntervalAdapterOrderedSet
 * are guaranteed to have the following properties :
 * 
 * 1)  All items placed into the set have a DepthIntervalType and Unit of measure that match the first item
 *     in the set once the first item of the set is added.
 * 2)  Items are sorted according to the sorting strategy provided by the subclass.
 * 3)  Items cannot be duplicated within the set.
 */
public abstract class DepthIntervalAdapterOrderedSet<D extends DepthIntervalAdapter> extends AbstractUtilitySet<D> 
{
    /**
     * Shared by all instances and subclasses. Subclass warnings are tagged by the runtime class
     * name in the message, not by the logger name.
     */
    private static final Logger  _my_logger = Logger.getLogger( DepthIntervalAdapterOrderedSet.class.getName() );
    
    /**
     * Define a variable to hold the depth type used by all entities 
     * in the set
     */
    private DepthIntervalType _depth_interval_type;
    
    
    /**
     * Define a variable to hold the depth units used by all entities 
     * in the set.
     */
    private Units _depth_interval_units;
    
    
    /**
     * Define a variable to hold the reference of the object to use
     * for all sorting operations performed by the class.
     */
    private DepthIntervalAdapterOrderedSetSortingStrategy _my_sorting_strategy;
    
    
    /**
     * This method adds the item specified to this set if the item
     * can be placed into the set with the set's current constraints
     * for sorting items.
     *
     * @param depthIntvObj The item to add to this set.
     *
     * @return A boolean flag indicating if the item was added to the set.
     *         A value of false indicates that the item could not be / was not added to the set.
     *		       A value of true indicates that the item was added to the set.
     */
    @Override
    public boolean add( D depthIntvObj )
    {
        boolean rtn_value = false;

        // Null is rejected before the first-item check, so a null can never set the set's type and
        // units.
        if( depthIntvObj == null ){
            throw new IllegalArgumentException( "A null object was given to " + getClass().getName() );
        }

        // A null type marks "no item yet". The first item fixes the type and units for the rest of
        // the set's life. Removing every item does not reset them, so later items must still match
        // the first item ever added.
        if( _depth_interval_type == null ){
            _save_interval_info( depthIntvObj );
            try {
                rtn_value = _add_interval_item( depthIntvObj );
            } catch( Exception ex ){
                // Errors from the sorting strategy, such as a unit or type mismatch, are checked
                // exceptions. They are rethrown unchecked because add cannot declare them.
                throw new RuntimeException( ex.getMessage(), ex );
            }
        } else {
            // A mismatch is not an error. It is logged and add returns false without touching the
            // list.
            if( _matches_interval_info( depthIntvObj )){
                try {
                    rtn_value = _add_interval_item( depthIntvObj );
                } catch( Exception ex ){
                    _my_logger.severe( "The following error has occured : " + ex.getMessage() );
                    ex.printStackTrace( System.err );
                    throw new RuntimeException( ex.getMessage(), ex );
                }
            }
        }

        return rtn_value;
    }


    @Override
    public final Iterator<D> iterator()
    {
        // Any for-each loop over this set throws. Read the items through toArray or the backing
        // list instead.
        throw new UnsupportedOperationException( getClass().getName() + ".getIterator() is unsupported, use toArray( Array[] ) instead" );    
    }
    
    
    /**
     * Accessor for the starting depth measurement 
     * for all objects within this set.
     *
     * @return The overall upper depth of all object intervals within this set.
     */
    public double getDepthIntervalStart()
    {
        // An empty set returns Double.MAX_VALUE. Every item is scanned because the sort order is
        // chosen by the strategy and need not be by start depth. For example, 100–200 and 150–300
        // give 100.
        double min_depth = Double.MAX_VALUE;

        List<D> depth_interval_adapters = getList();
        for( int i = 0; i < depth_interval_adapters.size(); i++ ){
            D depth_interval_adapter = depth_interval_adapters.get( i );
            min_depth = Math.min( min_depth, depth_interval_adapter.getDepthIntervalStart() );
        }

        return min_depth;
    }


    /**
     * Accessor for the lower depth measurement 
     * for all objects within this set.
     *
     * @return The overall lower depth of all object intervals within this set.
     */
    public double getDepthIntervalEnd()
    {
        // An empty set returns -Double.MAX_VALUE. For 100–200 and 150–300 the result is 300.
        double max_depth = -Double.MAX_VALUE;

        List<D> depth_interval_adapters = getList();
        for( int i = 0; i < depth_interval_adapters.size(); i++ ){
            D depth_interval_adapter = depth_interval_adapters.get( i );
            max_depth = Math.max( max_depth, depth_interval_adapter.getDepthIntervalEnd() );
        }

        return max_depth;
    }
    
    
    /**
     * Accessor for the Depth Interval Type 
     * for all entities within the set.
     *
     * @return The Depth Interval Type associated with the object
     */
    public final DepthIntervalType getDepthIntervalType()
    {
        // Null until the first add. With assertions disabled this returns null.
        assert _depth_interval_type != null;
        return _depth_interval_type;
    }


    /**
     * Accessor for the Depth Units
     * for all entities within the set.
     *
     * @return The Unit of Measure for associated with the Object's depth.
     */
    public final Units getDepthIntervalUnits()
    {
        // Null until the first add. With assertions disabled this returns null.
        assert _depth_interval_units != null;
        return _depth_interval_units;
    }
    
    
    @Override
    public String toString()
    {
        // Before the first add the units and type print as null. An empty set prints the
        // MAX_VALUE bounds.
        String depth_string = Double.toString( getDepthIntervalStart() ) + " to " + Double.toString( getDepthIntervalEnd() ) + 
            " " + ( _depth_interval_units == null ? null : _depth_interval_units.getLongName() ) + " [" + _depth_interval_type + "]";
            
        return depth_string;
    } 
    
    
    /**
     * Add the remove method to this entity to provide a convenient way to remove a specific 
     * object from the set of items.
     * 
     * @return true if the entity was included in the removal.  False if the entity was not found.
     */
    public boolean remove( D obj )
    {
        // Membership is decided by equals. An absent object is logged and reported as false.
        if( !getList().contains( obj )){
            _my_logger.warning( "The following element is not in the set : " + obj.toString() );
            return false;
        }
        
        // Removing the last item empties the list but keeps the saved type and units.
        if( getList().size() == 1 ){
            getList().clear();
            return true;
        }

        // The list is rebuilt without re-sorting. Removing one item leaves the rest in their
        // existing order.
        List<D> set_list         = getList();
        ArrayList<D> old_set_list = new ArrayList<D>( set_list );
        ArrayList<D> new_set_list = new ArrayList<D>();
        // Only the first element equal to obj is dropped.
        int rem_obj_pos         = set_list.indexOf( obj );
        assert rem_obj_pos > -1;
        int new_array_index = 0;

        for( int i = 0; i < old_set_list.size(); i++ ){
            if( i != rem_obj_pos ){
                new_set_list.add( new_array_index++, old_set_list.get( i ));
            }
        }

        boolean added_new_item = false;
        set_list.clear();

        for( int i = 0; i < new_set_list.size(); i++ ){
            added_new_item = set_list.add( new_set_list.get( i ));
            if( !added_new_item ){
                return false;
            }
        }

        return true;
    }
    
    
    /**
     * Helper method to determine if a given interval
     * does not overlap with any interval stored by items
     * within this set.
     */
    protected boolean intervalIsUniqueInSet( D test_depth_interval )
    {
        // An empty set returns true. The search stops at the first overlap found.
        boolean interval_is_unique = true;
        int interval_index            = 0;
        D list_interval            = null;

        while( interval_is_unique && interval_index < getList().size()){
            list_interval = getList().get( interval_index );
            // Intervals are treated as half-open, so sharing an endpoint is not an overlap.
            // 100–200 and 200–300 are unique; 100–200 and 150–250 overlap.
            if( !(list_interval.getDepthIntervalEnd() <= test_depth_interval.getDepthIntervalStart()) && 
                !(test_depth_interval.getDepthIntervalEnd() <= list_interval.getDepthIntervalStart())){

                interval_is_unique = false;
            } else {
                interval_index++;
            }
        }

        return interval_is_unique;
    }
    
    
    /**
     * Accessor for the sorting strategy to use
     * with the subclass of this entity
     */
    protected abstract DepthIntervalAdapterOrderedSetSortingStrategy getSortingStrategy();
    
    
    private void _save_interval_info( DepthIntervalAdapter depth_intv )
    {
        _depth_interval_type  = depth_intv.getDepthIntervalType();
        _depth_interval_units = depth_intv.getDepthIntervalUnits();
    }


    private boolean _matches_interval_info( DepthIntervalAdapter depth_intv )
    {
        boolean interval_matches = false;

        if( depth_intv.getDepthIntervalType().equals( _depth_interval_type ) &&
            depth_intv.getDepthIntervalUnits().equals( _depth_interval_units )){

            interval_matches = true;
        } else {
            if( !depth_intv.getDepthIntervalType().equals( _depth_interval_type )){
                _my_logger.warning( getClass().getName() + "\nExpected a depth interval type of " + _depth_interval_type + " instead of " + 
                                      depth_intv.getDepthIntervalType() + " for the depth inverval object @ " + depth_intv.toString() );
            }
            if( !depth_intv.getDepthIntervalUnits().equals( _depth_interval_units )){
                _my_logger.warning( getClass().getName() + "\nExpected depth interval units of " + _depth_interval_units.getLongName() +
                                      " instead of " + depth_intv.getDepthIntervalUnits().getLongName() + " for the depth inverval object @ " + depth_intv.toString() );
            }
        }

        return interval_matches;
    }


    /**
     * This method handles the task of adding a Depth Interval object 
     * into this set if the object is not already 
     * contained within this set.
     *
     * It is this method that handles the sorted insertion of 
     * DepthIntervalAdapter objects into this set.
     */
    private boolean _add_interval_item( D depth_intv_obj ) throws Exception
    {
        boolean added_item = false;

        // The strategy is fetched once, on the first add, and reused afterwards. Later changes to
        // getSortingStrategy have no effect on this instance.
        if( _my_sorting_strategy == null ){
            _my_sorting_strategy = getSortingStrategy();
        }
        
        List<D> internal_list = getList();
        // Duplicates are detected with equals and rejected by returning false.
        if( !internal_list.contains( depth_intv_obj )){
            ArrayList<D> new_item_list = new ArrayList<D>();
            if( internal_list.size() > 0 ){
                ArrayList<D> old_item_list = new ArrayList<D>( internal_list );
                int old_item_count = 0;
                int new_item_count = 0;
                boolean new_item_added = false;

                // A single insertion pass that assumes the existing list is already sorted. The
                // new item goes just before the first old item the strategy ranks after it. With
                // old [A,B,C] and N ranked between A and B, the result is [A,N,B,C]. The result
                // always holds size+1 items.
                while( new_item_count < internal_list.size()+1 ){
                    if( old_item_count < internal_list.size()){
                        if( !new_item_added ){
                            new_item_added = _copy_new_or_old_item_into_list( old_item_list, new_item_list, old_item_count, depth_intv_obj, new_item_count );
                            // When the new item was placed, the current old item is not consumed.
                            // It is copied on the next step.
                            if( !new_item_added ){
                                ++old_item_count;
                            }
                        } else {
                            new_item_list.add( new_item_count, old_item_list.get( old_item_count++ ));
                        }
                        ++new_item_count;
                    } else {
                        // Reached only when the new item ranks after every old item, so it is
                        // appended last.
                        if( new_item_count < internal_list.size()+1 ){
                            new_item_list.add( new_item_count, depth_intv_obj );
                            ++new_item_count;
                        }
                    }
                }
            } else {
                new_item_list.add( 0, depth_intv_obj );
            }

            boolean copied_item = false;
            // The live backing list is replaced only after the new order is fully built. An
            // exception from the strategy leaves the old contents untouched.
            internal_list.clear();

            for( int i = 0; i < new_item_list.size(); i++ ){
                copied_item = internal_list.add( new_item_list.get( i ));
                if( !copied_item ){
                    return false;
                }
            }

            added_item = true;
        }
        return added_item;
    }


     /**
      * This method handles the task of copying a new item or an old item into an 
      * empty list based on the order of the old item list being resorted by the 
      * addition of a new item.
      */
	private boolean _copy_new_or_old_item_into_list( ArrayList<D> old_item_list, ArrayList<D> new_item_list, int old_item_index, 
                                                     D new_item_obj, int new_item_index ) throws Exception
    {
        boolean copied_new_item = false;
        D old_item_obj       = old_item_list.get( old_item_index );

        // Compares new against old in that order. A tie returns false, which keeps the old item
        // first.
        if( _my_sorting_strategy.firstadapterIsBeforeSecond( new_item_obj, old_item_obj )){
            new_item_list.add( new_item_index, new_item_obj );
            copied_new_item = true;
        } else {
            new_item_list.add( new_item_index, old_item_obj );
        }

        return copied_new_item;
    }

   
	@Override
	protected Object clone() throws CloneNotSupportedException
    {
		// The clone shares the strategy instance and the type and units with the original. If no
		// strategy has been fetched yet, the clone fetches its own on its first add.
		DepthIntervalAdapterOrderedSet clone = (DepthIntervalAdapterOrderedSet)super.clone();
		clone._depth_interval_type  = this._depth_interval_type;
		clone._depth_interval_units = this._depth_interval_units;
		if( this._my_sorting_strategy != null ){
			clone._my_sorting_strategy  = this._my_sorting_strategy;
		}
		return clone;
	}

}
