package cif.loglab.regression;

// the equation y = a2/(1+exp(-a0*(x-a1))); a2 is replaced by scaleFactor when scaleOption is false
class SigmoidThresholdFunction implements RegressionFunction {
    
    public boolean scaleOption = true;
    public double scaleFactor = 1;
    
    /**
     * p needs at least two entries, three when scaleOption is true.
     */
    public double function(double[] p, double[] x) {
        double p2 = scaleFactor;
        if (scaleOption){
            p2 = p[2];
        }
      // Example: x equal to a1 gives half the scale, a2/2 or scaleFactor/2.
      return (p2) / (1 + Math.exp(-p[0] * (x[0] - p[1])));
    }

    @Override
    public String toString() {
      return "y = a2/(1+exp(-a0*(x-a1))";
    }
  }
