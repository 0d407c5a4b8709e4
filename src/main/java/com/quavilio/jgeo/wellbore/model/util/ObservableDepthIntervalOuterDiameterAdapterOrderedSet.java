package com.quavilio.jgeo.wellbore.model.util;

/**
 * This class is an implementation of an ObservableDepthIntervalAdapterOrderedSet
 * that is designed for use with WellboreModelChangeEvents.
 */
class ObservableDepthIntervalOuterDiameterAdapterOrderedSet extends ObservableDepthIntervalAdapterOrderedSet
{
	@Override
    protected DepthIntervalAdapterOrderedSetSortingStrategy getSortingStrategy()
	{
		// Every item must implement DepthIntervalOuterDiameterAdapter, because this strategy casts
		// each item it compares.
		return new DecendingDepthIntervalAdapterOuterDiameterSetSortingStrategy();
	}

}
