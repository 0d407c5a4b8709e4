package com.quavilio.jgeo.wellbore.model.util;

import com.quavilio.jgeo.wellbore.model.event.WellboreModelChangeEvent;
import com.quavilio.jgeo.wellbore.model.event.WellboreModelChangeEventManagerProvider;
import com.quavilio.jgeo.wellbore.model.event.WellboreModelChangeEventType;

/**
 * This class is an implementation of a DepthIntervalAdapterOrderedSet
 * that is designed for use with WellboreModelChangeEvents.
 */
public class ObservableDepthIntervalAdapterOrderedSet<D extends DepthIntervalAdapter> extends DepthIntervalAdapterOrderedSet<D>
{
	/**
	 * An object used for propagating object change events
	 */
	private WellboreModelChangeEventManagerProvider _change_manager_provider;


	/**
	 * This method is used to specify the event change manager provider instance 
	 * to use with the changes made to this set.  It can only be assigned once.
	 */
	public void setChangeEventManagerProvider( WellboreModelChangeEventManagerProvider change_mgr_provider )
	{
		// Assignment is allowed only once. Passing null leaves the provider unset, so a later call
		// can still assign it.
		if( _change_manager_provider != null ){
			throw new IllegalStateException( getClass().getName() + " already has a change manager instance assigned to it" );
		}

		_change_manager_provider = change_mgr_provider;
	}


	@Override
	public boolean add( D obj )
	{
		boolean added_object = super.add( obj );
		// Events fire only for items actually inserted. Duplicates and type or unit mismatches are
		// silent. The event is sent after the list has been rebuilt.
		if( added_object ){
			// Without a provider, changes happen without notification.
			if( _change_manager_provider != null ){
				WellboreModelChangeEvent change_evt = new WellboreModelChangeEvent( obj, WellboreModelChangeEventType.elementsAdded );
				_change_manager_provider.getChangeEventManager().fireChangeEvent( change_evt );
			}
		}

		return added_object;
	}


	@Override
	public boolean remove( D obj )
	{
		boolean removed_object = super.remove( obj );
		// No event is sent when the object was not in the set.
		if( removed_object ){
			if( _change_manager_provider != null ){
				WellboreModelChangeEvent change_evt = new WellboreModelChangeEvent( obj, WellboreModelChangeEventType.elementsRemoved );
				_change_manager_provider.getChangeEventManager().fireChangeEvent( change_evt );
			}
		}
		return removed_object;
	}


	@Override
	protected DepthIntervalAdapterOrderedSetSortingStrategy getSortingStrategy()
	{
		// A new strategy is created on each call, but the base set asks only once and keeps it.
		return new DecendingDepthIntervalAdapterSetSortingStrategy();
	}

}
