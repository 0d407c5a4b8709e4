/*
 * Maps data values linearly from the data range onto the output range, by default 0 to 1, and
 * clamps results to the output bounds. Reverting is not supported and always throws.
 */
package com.quavilio.jgeo.welllog.model.data;

public class cgNormalizingConversion extends cgAbstractConversion {
    private double _min,  _max;
    private double _norm_min = 0.0,  _norm_max = 1.0;

    public cgNormalizingConversion(double in_min, double in_max) {
        _min = in_min;
        _max = in_max;
    }

    /**
     * The output bounds are taken max first, then min.
     */
    public cgNormalizingConversion(double in_min, double in_max,
                                   double out_max, double out_min)
    {
        _min = in_min;
        _max = in_max;
        _norm_max = out_max;
        _norm_min = out_min;
    }

    public final double convert(double reference) {        
        // Example: data range 0 to 200 onto 0 to 1, so reference 50 gives 0.25; 250 gives 1.25 and
        // is clamped to 1, and -20 is clamped to 0.
        double value = (reference - _min) / (_max - _min) * (_norm_max - _norm_min) + _norm_min;        
        if (value < _norm_min) { value = _norm_min; }        
        if (value > _norm_max) { value = _norm_max; }
        return value;
    }


    public final double revert(double v) {
        throw new UnsupportedOperationException("Don't support reversion on normalized data");
    }

    public void setDataMinimum(double min) {
        _min = min;
    }

    public double getDataMinimum() { return _min; }

    public void setDataMaximum(double max) {
        _max = max;
    }

    public double getDataMaximum() { return _max; }

    public void setNormalizedMinimum(double min) {
        _norm_min = min;
    }

    public double getNormalizedMinimum() { return _norm_min; }

    public void setNormalizedMaximum(double max) {
        _norm_max = max;
    }

    public double getNormalizedMaximum() { return _norm_max; }

}
