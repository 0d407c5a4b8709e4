package com.quavilio.jgeo.seismic.data;

import com.quavilio.jgeo.seismic.util.cgCacheable;

import java.io.Serializable;
import java.util.Arrays;

/** Represents data for trace.
 */
public class cgTraceData 
implements Cloneable, Serializable, cgCacheable
{

  private static String INT_PRODUCT = "J/Seismic";		
  private static String INT_VERSION =
      "";
  private static String _CVS_TAG_NAME =
  "$Name: tag_3_2_0_19 $";		

  /** Array of samples */
  private float[] _samples;			

  /** Number of samples of the trace */
  private int _numberOfSamples;			
  /** Key for this object */
  private Object _key;				

  /** Copy constructor; the samples array is copied.
   * @param other the other object.
   */

  public cgTraceData(cgTraceData other) {
    _samples = null;
    setKey(other.getKey());
    _numberOfSamples = other.getNumberOfSamples();
    /* Create a copy of the original _samples array so that
       the original data is not shared. */
    float[] samples = other.getSamples();
    // If the source has no samples, the copy keeps a null array but still copies the source's
    // sample count.
    if (samples != null) {
      _samples = new float[samples.length]; 
      System.arraycopy(samples, 0, _samples, 0, _samples.length);
    }
  }

  /** Construct an empty object.
   */
  public cgTraceData() {
    _samples = null;
    // A count of -1 means unset. The (samples, key) constructor sets the count to the array
    // length, or 0 for a null array.
    _numberOfSamples = -1;
    _key = null;
  }

  /**
   * Construct an object for a given key.
   * @param samples samples data
   * @param key key
   */
  public cgTraceData(float[] samples, Object key) {		
    setSamples(samples);
    _numberOfSamples = (samples != null) ? samples.length : 0;
    setKey(key);
  }

  /**
   * Create a copy of the object.
   * @return new instance
   * @throws UnsupportedOperationException if the object doesn't
   *         support cloning.
   */
  public Object clone() {
    try {
      // super.clone() shares the key reference. Only the samples array is copied.
      cgTraceData data = (cgTraceData)super.clone();
      if (_samples != null) {
        float[] samples = new float[_samples.length];
        System.arraycopy(_samples, 0, samples, 0, samples.length);
        data._samples = samples;
      }
      return data;
    } catch (CloneNotSupportedException e) {
      throw new UnsupportedOperationException(e);
    }               
  }

  /** Copies the samples of this trace, starting at sourceStart, into the
   *  destination, limiting the destination's number of samples to what is
   *  available, and gives the destination this trace's key.
   * @param destination the destination.
   * @param sourceStart offset into which to start copying the old data.
   */
  public void replicate(cgTraceData destination, int sourceStart){
    float[] destSamples = destination.getSamples();
    // The count is clamped to what the source holds past sourceStart. Example: 100 samples from
    // offset 30 allow at most 70. The destination array is not resized and must already hold that
    // many.
    if (destination.getNumberOfSamples() > (this.getNumberOfSamples() - sourceStart)){
      destination.setNumberOfSamples(this.getNumberOfSamples() - sourceStart);
    }
    System.arraycopy(_samples, sourceStart, destSamples, 0, destination.getNumberOfSamples());
    destination.setKey(this.getKey());
  }

  /** Get cache key.
   * @return unique cache key
   */
  public Object getKey() {
    return _key;
  }

  /** Set cache key.
   * @param key the cache key
   */
  public void setKey(Object key) {
    _key = key;
  }

  /**Get the approximate size of the object in bytes    */
  public int getSize() {
    // This estimate is 4 bytes per float plus 12. Example: 1000 samples give 4012. A null array
    // throws NullPointerException.
    return 4 * _samples.length + 12;		
  }

  /** Set the samples of the data trace  array.
   * @param samples the samples.
   */
  public void setSamples(float[] samples) {	
    _samples = samples;
  }  

  /**  Gets the number of valid samples in the trace data	 
   * @return the number of valid samples in the trace data
   */

  public int getNumberOfSamples() {
    return _numberOfSamples;
  }

  /** Sets the number of valid samples in the trace data and the underlying samples 
   * data array.	
   * @param numberOfSamples tne number of valid samples in the trace data
   */
  public void setNumberOfSamples(int numberOfSamples) {     
    // If the existing array is long enough, it is kept and everything past the count is zeroed, so
    // length 10 with count 6 clears indices 6 to 9. Otherwise a new zeroed array replaces it and
    // the old samples are lost.
    _numberOfSamples = numberOfSamples;
    // set values beyond the numberOfSamples parameter to zero.
    if (_samples != null && numberOfSamples <= _samples.length) 
      Arrays.fill(_samples, numberOfSamples, _samples.length, (float)0.0);
    // re-create the _samples array.
    else 
      _samples = new float [numberOfSamples];
  }
  /**
   * Get seismic data 
   * @return array of samples	
   */
  public float[] getSamples() {
    return _samples;
  }

  // ---------------------- override from object ------------------------------------

  /** Indicates whether some other object is "equal to" this one.
   * @param obj the reference object with which to compare.
   * @return <code>true</code> if this object is the same as the obj
   * argument; <code>false</code> otherwise.
   */
  public boolean equals(Object obj){
    if (obj == null)
      return false;
    if (!obj.getClass().equals(this.getClass()))
      return false;
    cgTraceData target = (cgTraceData) obj;
    // Keys are not compared, and only the first getNumberOfSamples values take part.
    if (this.getNumberOfSamples() != target.getNumberOfSamples())
      return false;
    float[] targetSamples = target.getSamples();
    // The same array reference, including both null, counts as equal without a loop.
    if (_samples == target.getSamples())
      return true;
    for (int i = 0; i < this.getNumberOfSamples(); i++){
      if (_samples[i] != targetSamples[i])
        return false;
    }
    return true;
  }

  /** Returns a hash code value for the object. This method is
   * supported for the benefit of hashtables such as those provided by
   * java.util.Hashtable.
   * @return a hash code value for this object, computed from the valid samples
   */

  public int hashCode(){
    if (_samples == null)
      return 0;
    int h = 1;
    int n = Math.min(getNumberOfSamples(), _samples.length);
    for (int i = 0; i < n; i++)
      h = 31 * h + Float.floatToIntBits(_samples[i]);
    return h;
  }
}
