package com.quavilio.jgeo.seismic.data.snap;

/**
 * Factory for creating snap calculating objects.
 *
 */
public class cgSnapCalcFactory {
    /**
     * Each calculator and check is created lazily, once, and then shared by every caller of the
     * factory.
     */
    private static cgNearestMinimumSnapCalc        _nearestMinimumSnapCalc= null;
    private static cgNearestMaximumSnapCalc        _nearestMaximumSnapCalc= null;
    private static cgNearestZeroCrossingSnapCalc   _nearestZeroCrossingSnapCalc= null;
    private static cgNearestMinimumSnapCalc        _nearestLocalMinimumSnapCalc= null;
    private static cgNearestMaximumSnapCalc        _nearestLocalMaximumSnapCalc= null;
    private static cgNearestMinCalcCheck           _nearestMinCalcCheck = null;
    private static cgNearestMaxCalcCheck           _nearestMaxCalcCheck = null;
    /**
     * The local checks are built exactly like the global ones, with no local flag, so they are
     * distinct objects of the same kind.
     */
    private static cgNearestMinCalcCheck           _nearestLocalMinCalcCheck = null;
    private static cgNearestMaxCalcCheck           _nearestLocalMaxCalcCheck = null;
    /**
     * The singleton is created eagerly when the class loads, so getInstance needs no locking.
     */
    private static cgSnapCalcFactory _instance = new cgSnapCalcFactory();

    /**
     * Returns an instance of a snap calculating object
     * as specified by the pick type.
     *
     * @param type The pick snap type (0 maximum, 1 minimum,
     *             2 zero crossing, 3 local maximum, 4 local minimum).
     * @return An instance of the snap calculator corresponding to the specified
     *         pick type.
     */
    public cgSnapCalc getInstanceOfSnapCalc(int type) {
        // Type codes are 0 maximum, 1 minimum, 2 zero crossing, 3 local maximum and 4 local
        // minimum; any other value throws.
        switch(type) {
        case 0:
            return getInstanceOfNearestMaxSnapCalc();
        case 1:
            return getInstanceOfNearestMinSnapCalc();
        case 2:
            return getInstanceOfNearestZeroCrossingSnapCalc();
        case 3:
            return getInstanceOfNearestLocalMaxSnapCalc();
        case 4:
            return getInstanceOfNearestLocalMinSnapCalc();
        }
        throw new IllegalArgumentException("Unknown pick type: " + type);
    } 
    
    /**
     * Return the singleton instance of this class.
     *
     * @return The singleton instance of this class.
     */
    public static cgSnapCalcFactory getInstance() {

        return _instance;
    }

    /**
     * Instantiates the snap calculator factory.
     */
    protected cgSnapCalcFactory() {
    } 
    
    /**
     * Returns an instance of the snap calculation check object
     * as specified by the pick type.
     *
     * @param type The pick snap type (0 maximum, 1 minimum,
     *             3 local maximum, 4 local minimum).
     * @return An instance of the snap calculator check corresponding to
     *         the specified pick type.
     */
    protected static cgSnapCalcCheck getInstanceOfSnapCalcCheck(int type) {
        // Type 2 has no check object here and throws like any unknown type.
        switch(type) {
        case 0:
            return getInstanceOfNearestMaxCalcCheck();
        case 1:
            return getInstanceOfNearestMinCalcCheck();
        case 3:
            return getInstanceOfNearestLocalMaxCalcCheck();
        case 4:
            return getInstanceOfNearestLocalMinCalcCheck();
        }
        throw new IllegalArgumentException("cgSnapCalcFactory.getInstanceOfSnapCalcCheck(): Invalid type");
    } 
        
    /**
     * Returns the instance of the object used for finding
     * the snapped value for finding the nearest minimum of a sample.
     *
     * @return The instance of the object used for finding
     *         the snapped value for finding the nearest minimum of a sample.
     */
    private static synchronized cgSnapCalc
        getInstanceOfNearestMinSnapCalc() {

        // The static synchronized method stops two threads from each creating and caching their
        // own instance.
        if (_nearestMinimumSnapCalc == null)
            _nearestMinimumSnapCalc = new cgNearestMinimumSnapCalc();

        return _nearestMinimumSnapCalc;
    }
    
    /**
     * Returns the instance of the object used for finding
     * the snapped value for finding the nearest local minimum of a sample.
     *
     * @return The instance of the object used for finding
     *         the snapped value for finding the nearest local minimum of a sample.
     */    
    private static synchronized cgSnapCalc
        getInstanceOfNearestLocalMinSnapCalc() {

        // Passing true selects local mode, so the search stops at the first extremum next to the
        // pick.
        if (_nearestLocalMinimumSnapCalc == null)
            _nearestLocalMinimumSnapCalc = new cgNearestMinimumSnapCalc(true);

        return _nearestLocalMinimumSnapCalc;
    } 
    
    /**
     * Returns the instance of the object used for finding
     * the snapped value for finding the nearest maximum of a sample.
     *
     * @return The instance of the object used for finding
     *         the snapped value for finding the nearest maximum of a sample.
     */        
    private static synchronized cgSnapCalc
        getInstanceOfNearestMaxSnapCalc() {

        if (_nearestMaximumSnapCalc == null)
            _nearestMaximumSnapCalc = new cgNearestMaximumSnapCalc();

        return _nearestMaximumSnapCalc;
    }
    
    /**
     * Returns the instance of the object used for finding
     * the snapped value for finding the nearest local maximum of a sample.
     *
     * @return The instance of the object used for finding
     *         the snapped value for finding the nearest local maximum of a sample.
     */        
    private static synchronized cgSnapCalc
        getInstanceOfNearestLocalMaxSnapCalc() {

        if (_nearestLocalMaximumSnapCalc == null)
            _nearestLocalMaximumSnapCalc = new cgNearestMaximumSnapCalc(true);

        return _nearestLocalMaximumSnapCalc;
    }

    /**
     * Returns the instance of the object used for finding
     * the snapped value for finding the nearest zero crossing of a sample.
     *
     * @return The instance of the object used for finding
     *         the snapped value for finding the nearest zero crossing of a sample.
     */        
    private static synchronized cgSnapCalc
        getInstanceOfNearestZeroCrossingSnapCalc() {

        if (_nearestZeroCrossingSnapCalc == null)
            _nearestZeroCrossingSnapCalc = new cgNearestZeroCrossingSnapCalc();

        return _nearestZeroCrossingSnapCalc;
    }

    /**
     * Returns the instance of the object used for checking
     * the snapped value for finding the nearest minimum of a sample.
     *
     * @return The instance of the object used for checking
     *         the snapped value for finding the nearest minimum of a sample.
     */        
    private static synchronized cgSnapCalcCheck
        getInstanceOfNearestMinCalcCheck() {

        if (_nearestMinCalcCheck == null)
            _nearestMinCalcCheck = new cgNearestMinCalcCheck();

        return _nearestMinCalcCheck;
    }

    /**
     * Returns the instance of the object used for checking
     * the snapped value for finding the nearest local minimum of a sample.
     *
     * @return The instance of the object used for checking
     *         the snapped value for finding the nearest local minimum of a sample.
     */
    private static synchronized cgSnapCalcCheck
        getInstanceOfNearestLocalMinCalcCheck() {

        if (_nearestLocalMinCalcCheck == null)
            _nearestLocalMinCalcCheck = new cgNearestMinCalcCheck();

        return _nearestLocalMinCalcCheck;
    }

    /**
     * Returns the instance of the object used for checking
     * the snapped value for finding the nearest maximum of a sample.
     *
     * @return The instance of the object used for checking
     *         the snapped value for finding the nearest maximum of a sample.
     */    
    private static synchronized cgSnapCalcCheck
        getInstanceOfNearestMaxCalcCheck() {

        if (_nearestMaxCalcCheck == null)
            _nearestMaxCalcCheck = new cgNearestMaxCalcCheck();

        return _nearestMaxCalcCheck;
    }

    /**
     * Returns the instance of the object used for checking
     * the snapped value for finding the nearest local maximum of a sample.
     *
     * @return The instance of the object used for checking
     *         the snapped value for finding the nearest local maximum of a sample.
     */        
    private static synchronized cgSnapCalcCheck
        getInstanceOfNearestLocalMaxCalcCheck() {

        if (_nearestLocalMaxCalcCheck == null)
            _nearestLocalMaxCalcCheck = new cgNearestMaxCalcCheck();

        return _nearestLocalMaxCalcCheck;
    }
}
