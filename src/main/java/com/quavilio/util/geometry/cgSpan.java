package com.quavilio.util.geometry;

//------------------------------------------------------------------------------
/**
 * The cgSpan class is geometry helper class to define a linear extent and
 * define 1D relationship between <code>cgSpan</code>s.
 */
public class cgSpan
{
  //--[Instance variable declarations]-------------------------------------------
  // Class data members.
  private final double _min;               // The lower limit of the span
  private final double _max;               // The upper limit of the span
  //--[Constructor]--------------------------------------------------------------
  //----------------------------------------------------------------------------

  /**
   * Constructor.
   * @param value the cgSpan value which this class will be cloned from.
   * @throws IllegalArgumentException if min > max.
   */
  public cgSpan(cgSpan value)
  {
      // A null value throws NullPointerException here.
      double min = value.getMin();
      double max = value.getMax();
    // Comparisons with NaN are false, so NaN bounds pass this check.
    if (min > max) {
      throw new IllegalArgumentException("min cannot be greater than max");
    }
    _min = min;
    _max = max;
  }

  /**
   * Constructor.
   * @param min the minimum value of the span.
   * @param max the maximum value of the span.
   * @throws IllegalArgumentException if min > max.
   */
  public cgSpan(double min, double max)
  {
    if (min > max) {
      throw new IllegalArgumentException("min cannot be greater than max");
    }
    _min = min;
    _max = max;
  }

  /**
   * Constructor.
   * @param min the minimum value of the span.
   * @param max the maximum value of the span.
   * @param limits the cgSpan value to which the new cgSpan will be limited.
   * @throws IllegalArgumentException if min > max.
   */
  public cgSpan(double min, double max, cgSpan limits)
  {
    if (min > max) {
      throw new IllegalArgumentException("min cannot be greater than max");
    }
    // Each bound is clamped separately into limits; e.g. (-2, 8) with limits (0, 5) gives (0, 5).
    _min = min < limits.getMin() ? limits.getMin() : min;
    _max = max > limits.getMax() ? limits.getMax() : max;
  }

  /**
   * Constructor.
   * @param value the cgSpan value which this class will be cloned from.
   * @param limits the cgSpan value to which the new cgSpan will be limited.
   * @throws IllegalArgumentException if min > max.
   */
  public cgSpan(cgSpan value,cgSpan limits)
  {
      double min = value.getMin();
      double max = value.getMax();
    if (min > max) {
      throw new IllegalArgumentException("min cannot be greater than max");
    }
    _min = min < limits.getMin() ? limits.getMin() : min;
    _max = max > limits.getMax() ? limits.getMax() : max;
  }

  // Returns -1 if below the limits, 1 if above them, 0 if within.
  public int valid(cgSpan limits)
  {
    // The lower bound is tested first, so a span exceeding both limits returns -1.
    if (_min < limits.getMin())
      return -1;
    if (_max > limits.getMax())
      return 1;
    return 0;
  }

  public cgSpan get()
  {
	// Returns a new instance with the same bounds, not this one.
	return new cgSpan(_min,_max);
  }

  /**
   * Get the minimum extent of the cgSpan
   * @return min value
   */
  public double getMin() {
    return _min;
  }

  /**
   * Get the maximum extent of the cgSpan
   * @return max value
   */
  public double getMax() {
    return _max;
  }

  /**
   * Get the extent of the cgSpan (max - min)
   * @return extent value
   */
  public double getExtent() {
    // Zero when min equals max.
    return _max - _min;
  }

  /**
   * Compare two cgSpan's and return a boolean value indicating
   * equivalence.
   * @param obj the cgSpan being compared
   * @return boolean true if the two cgSpan's are equivalent
   */
  public boolean equals(Object obj) {
    // Requires the exact same runtime class, so a subclass instance never equals a plain cgSpan.
    if (obj == null || !obj.getClass().equals(getClass())) {
      return false;
    }
    if (!(obj instanceof cgSpan)) {
      return false;
    }
    cgSpan span = (cgSpan)obj;
    // Uses == on doubles, so 0.0 equals -0.0, and a span with a NaN bound never equals anything.
    return (span.getMin() == _min && span.getMax() == _max);
  }

  public boolean intersects(cgSpan span)
  {
    // Strict comparisons: spans that only touch, e.g. [0,1] and [1,2], do not intersect.
    return span.getMax() > _min && span.getMin() < _max;
  }

  public int hashCode()
  {
	// Depends only on the bounds, so equal spans hash equally; e.g. min 1.5, max 2.5 gives 1500 +
	// 1001/2 = 1500 + 500 = 2000.
	int middle = (int)(_min*1000)+(int)((_max - _min)*1000 + 1)/2;
	return middle;
  }

  /**
   * Get a string representation of the cgSpan.
   * @return the class string representation.
   */
  public String toString() {
    // Uses the runtime class name, so subclasses print their own name.
    return this.getClass().getName() + "[min="+_min+",max="+_max+"]";
  }
}
