package com.quavilio.jgeo.welllog.util.dlis;

import com.quavilio.jgeo.welllog.model.data.cgAbstractMetaData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;

/**
 * Run and index links live in the inherited property map under the marker keys below. Id, sample
 * type and length are plain fields.
 */
public final class cgDlisCurveMetaData extends cgAbstractMetaData {

    private int curveID;
    private cgWellLogDataType sampleType;
    private int sampleLength=0;
    /**
     * Shared by all instances. Only the constructors without an id draw from it, under idLock, so
     * concurrent calls get distinct ids. Explicit ids do not advance it, so an explicit id can
     * repeat a generated one.
     */
    private static int nextCurveID=0;
    private static final Object idLock = new Object();

    /**
     * Marker for the curve name.
     */
    public static final String CURVE_NAME = "CURVE_NAME";

    /**
     * Marker for the name of the run object associated with 
     * the curve.
     */
    public static final String RUN_ID = "RUN_ID";

    /**
     * Marker for the name of the index object
     * associated with this curve.
     */
    public static final String INDEX_ID = "INDEX_ID";

    /**
     * Invalid id.
     */
    static public final int NO_ID = -1;

    /**
     *
     * Constructs a <CODE>cgDlisCurveMetaData</CODE> with the given id,
     * name, and data type.  Throws an
     * <CODE>IllegalArgumentException</CODE> if curve
     * <CODE>id</CODE> is negative or curve name is
     * null.
     *
     * @param id int the id of the curve
     * @param curveName String name of the curve
     * @param sampleType cgWellLogDataType the type of sample data
     * @param sampleLength int sample length
     */
    public cgDlisCurveMetaData(int id, String curveName, cgWellLogDataType sampleType,int sampleLength) {
        init(id,curveName,sampleType,sampleLength);
    }

    /**
     * Constructs a <CODE>cgDlisCurveMetaData</CODE> with the given
     * curve name and data type.  Throws an
     * <CODE>IllegalArgumentException</CODE> if curve
     * name is null.
     *
     * @param curveName String the curve name
     * @param sampleType the data type
     * @param sampleLength int sample length
     */
    public cgDlisCurveMetaData(String curveName, cgWellLogDataType sampleType,int sampleLength) {
        int id;
        synchronized (idLock) {
        	// The first generated id is 0. After Integer.MAX_VALUE the counter wraps to a negative
        	// value, and init rejects it.
        	id=nextCurveID++;
        }
        init(id,curveName,sampleType,sampleLength);
    }

    /**
     *
     * Constructs a <CODE>cgDlisCurveMetaData</CODE> with the given
     * curve id and name, and whose sample data type is
     * {@link com.quavilio.jgeo.welllog.model.data.cgWellLogDataType#ATOMIC_NUMBER}.  Throws an
     * <CODE>IllegalArgumentException</CODE> if curve
     * <CODE>id</CODE> is negative or curve name is
     * null.
     *
     * @param id int the id of the curve
     * @param curveName String name of the curve
     */
    public cgDlisCurveMetaData(int id, String curveName) {
        init(id,curveName,cgWellLogDataType.ATOMIC_NUMBER,1);
    }

    /**
     * Constructs a <CODE>cgDlisCurveMetaData</CODE> with the given
     * curve name and whose sample data type is
     * {@link com.quavilio.jgeo.welllog.model.data.cgWellLogDataType#ATOMIC_NUMBER}.  Throws an
     * <CODE>IllegalArgumentException</CODE> if curve
     * name is null.
     *
     * @param curveName String the curve name
     */
    public cgDlisCurveMetaData(String curveName) {
        int id;
         synchronized (idLock) {
        	id=nextCurveID++;
        }
        init(id,curveName,cgWellLogDataType.ATOMIC_NUMBER,1);
    }

    /**
     * initialize the cgDlisCurveMetaData object
     * @param id int the id of the curve
     * @param curveName String name of the curve
     * @param sampleType the data type
     * @param sampleLength int sample length
     */
    private void init(int id, String curveName, cgWellLogDataType sampleType,int sampleLength) {
        // The name-only constructors have already taken an id by the time this throws. A null name
        // therefore leaves a gap in the generated ids.
        if (curveName==null) {
            throw new IllegalArgumentException("Curve name cannot be null");
        }
        if (id < 0) {
            throw new IllegalArgumentException("id cannot be negative");
        }
        this.curveID = id;
        // sampleType and sampleLength are not checked: null, zero or negative values are stored as
        // given.
        this.sampleType=sampleType;
        this.sampleLength=sampleLength;
        setValue(CURVE_NAME,curveName);
    }

    /**
     * Gets the curve name.
     *
     * @return String the name of the curve
     */
    public String getCurveName() {
        return (String)getValue(CURVE_NAME);
    }

    /**
     * Gets the name of the run object associated with 
     * this curve if available, or an empty string,
     * if no run is associated with this curve.
     *
     * @return String the name of the run object, or
     * an empty string.
     */
    public String getRunId() {
        String temp = (String)getValue(RUN_ID);
        // When no run id is set, an empty string is returned, never null.
        return temp==null ? "" : temp;
    }

    /**
     * Sets the name of the associated run object.
     * Throws an <CODE>IllegalArgumentException</CODE> if 
     * the name is null or empty.
     *
     * @param runID String the name of the run object
     */
    public void setRunId(String runID) {
        // Because empty ids are rejected here, the empty string from getRunId can mean "not set"
        // rather than a real id.
        if (runID==null || runID.length()==0) {
            throw new IllegalArgumentException("Null or empty run ID is not allowed");
        }
        setValue(RUN_ID,runID);
    }

    /**
     *
     * Gets the index associated with this curve,
     * if available, or <CODE>NO_ID</CODE>, if
     * no index is associated with this curve.
     *
     * @return int index id of the corresponding index, or
     * <CODE>NO_ID</CODE> if no index is associated with
     * this curve.
     *
     * {@link #NO_ID}
     */
    public int getIndexId() {
        Integer temp = (Integer)getValue(INDEX_ID);
        // When no index id is set, NO_ID is returned.
        return temp==null ? NO_ID : temp.intValue();
    }

    /**
     * Sets the id of the associated index object.
     * Throws an <CODE>IllegalArgumentException</CODE>
     * if id is <CODE>NO_ID</CODE>
     *
     * @param indexID int the id of the index object
     */
    public void setIndexId(int indexID) {
        // Only NO_ID (-1) is rejected. Other negative index ids are accepted, unlike negative
        // curve ids.
        if (indexID==cgDlisCurveMetaData.NO_ID) {
            throw new IllegalArgumentException("NO_ID is not allowed");
        }
        // The int is boxed to an Integer, which matches the cast in getIndexId.
        setValue(INDEX_ID,indexID);
    }

    /**
     * Gets the string representation of this
     * object.
     *
     * @return String the string representation of this
     * object
     */
    public String toString() {
        // When no run or index id is set, this prints an empty run id and -1 for the index.
        return "cgDlisCurveMetaData [curveID=" + curveID + ", curveName=" + getCurveName() + 
        		", sampleLength=" + sampleLength +
            ", sampleType=" + sampleType + ", indexID=" + getIndexId() +
            ", runID=" + getRunId() +
            ", properties=" + super.propertiesToString(10) + "]";
    }

    /**
     * Gets the id of this curve.
     *
     * @return int the id of this curve
     */
    public int getCurveID() {
        return curveID;
    }

    /**
     * Gets the sample data type of this curve.
     *
     * @return cgWellLogDataType the sample data type of this curve
     */
    public cgWellLogDataType getSampleType() {
        return sampleType;
    }

    /**
     * Gets the sample data length of this curve.
     *
     * @return int the sample data length of this curve
     */
    public int getSampleLength() {
        return sampleLength;
    }
}
