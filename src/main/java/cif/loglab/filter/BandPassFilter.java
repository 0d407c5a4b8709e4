package cif.loglab.filter;

/**
 * Zero-phase FIR band-pass filter with raised-cosine (standard cosine roll-off) band edges.
 * <p>
 * Frequencies are in cycles per sample (0 to 0.5). The amplitude response is 1 between
 * klower + kwidth/2 and kupper - kwidth/2, falls along a half cosine to 0 over kwidth around
 * each edge, and is 0 elsewhere; klower = 0 makes it a low-pass filter. The impulse response is
 * cut where its tail would add more than aerror to the response, so a smaller aerror or kwidth
 * gives a longer filter. Samples beyond the ends of the input count as zero.
 */
public class BandPassFilter {

    private final double klower;
    private final double kupper;
    private final double kwidth;
    private final double aerror;
    private boolean filterCaching = true;
    private float[] cachedCoefficients;

    public BandPassFilter(double klower, double kupper, double kwidth, double aerror) {
        if (klower < 0 || kupper > 0.5 || klower >= kupper || kwidth <= 0 || aerror <= 0) {
            throw new IllegalArgumentException("need 0 <= klower < kupper <= 0.5, kwidth > 0, aerror > 0");
        }
        this.klower = klower;
        this.kupper = kupper;
        this.kwidth = kwidth;
        this.aerror = aerror;
    }

    /** when true the coefficients are made once and kept; when false they are made for each apply */
    public void setFilterCaching(boolean filterCaching) {
        this.filterCaching = filterCaching;
        if (!filterCaching) {
            cachedCoefficients = null;
        }
    }

    /** filters x into y (same length); x and y may be the same array */
    public void apply(float[] x, float[] y) {
        float[] h = cachedCoefficients;
        if (h == null) {
            h = coefficients();
            if (filterCaching) {
                cachedCoefficients = h;
            }
        }
        int m = h.length - 1;
        float[] in = (x == y) ? x.clone() : x;
        int n = in.length;
        for (int i = 0; i < n; i++) {
            double sum = h[0] * in[i];
            for (int k = 1; k <= m; k++) {
                if (i - k >= 0) {
                    sum += h[k] * in[i - k];
                }
                if (i + k < n) {
                    sum += h[k] * in[i + k];
                }
            }
            y[i] = (float) sum;
        }
    }

    /** the one-sided impulse response h[0..m] of the symmetric filter */
    private float[] coefficients() {
        // the tail of a raised-cosine impulse response falls off as 1/(4 pi w^2 n^3); summed
        // beyond m on both sides it is about 1/(4 pi w^2 m^2)
        int m = (int) Math.ceil(1.0 / (kwidth * Math.sqrt(4.0 * Math.PI * aerror)));
        float[] h = new float[m + 1];
        for (int k = 0; k <= m; k++) {
            h[k] = (float) (lowPass(kupper, k) - lowPass(klower, k));
        }
        return h;
    }

    /** impulse response at lag k of a low-pass with cut-off fc and raised-cosine roll-off kwidth */
    private double lowPass(double fc, int k) {
        if (fc <= 0) {
            return 0;
        }
        double w = Math.min(kwidth, 2 * fc);
        double sinc = (k == 0) ? 2 * fc : Math.sin(2 * Math.PI * fc * k) / (Math.PI * k);
        double d = 2 * w * k;
        double roll = (Math.abs(d - 1) < 1e-12) ? Math.PI / 4 : Math.cos(Math.PI * w * k) / (1 - d * d);
        return sinc * roll;
    }
}
