package com.quavilio.jgeo.seismic.math.filters;

/**
 * A frequency-domain trapezoid band-pass filter. A trace is transformed (zero-padded to a power
 * of two), each frequency is weighted by the trapezoid of the frequency boundary and the result
 * is transformed back.
 */
public class cgTaperFilter
{
    private cgTaperFrequencyBoundary _boundary = new cgTaperFrequencyBoundary(5f, 10f, 60f, 80f);

    public cgTaperFrequencyBoundary getFrequencyBoundary()
    {
        return _boundary;
    }

    public void setFrequencyBoundary(cgTaperFrequencyBoundary boundary)
    {
        _boundary = boundary;
    }

    /**
     * The weight of a frequency: 0 outside f1..f4, 1 inside f2..f3, linear in between.
     */
    double weight(double f)
    {
        cgTaperFrequencyBoundary b = _boundary;
        if (f <= b._f1 || f >= b._f4)
            return 0;
        if (f < b._f2)
            return (f - b._f1) / (b._f2 - b._f1);
        if (f > b._f3)
            return (b._f4 - f) / (b._f4 - b._f3);
        return 1;
    }

    /**
     * Filters the first n samples in place.
     *
     * @param samples the trace
     * @param n the number of samples
     * @param sampleInterval the sample interval in seconds
     */
    public void filter(float[] samples, int n, double sampleInterval)
    {
        if (n < 2)
            return;
        int size = Integer.highestOneBit(n - 1) << 1;
        double[] re = new double[size];
        double[] im = new double[size];
        for (int i = 0; i < n; i++)
            re[i] = samples[i];
        fft(re, im, false);
        for (int k = 0; k <= size / 2; k++)
        {
            double w = weight(k / (size * sampleInterval));
            re[k] *= w;
            im[k] *= w;
            if (k > 0 && k < size / 2)
            {
                re[size - k] *= w;
                im[size - k] *= w;
            }
        }
        fft(re, im, true);
        for (int i = 0; i < n; i++)
            samples[i] = (float) (re[i] / size);
    }

    /** In-place radix-2 transform; the inverse is left unscaled. */
    private static void fft(double[] re, double[] im, boolean inverse)
    {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++)
        {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1)
                j ^= bit;
            j ^= bit;
            if (i < j)
            {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1)
        {
            double angle = 2 * Math.PI / len * (inverse ? 1 : -1);
            double wr = Math.cos(angle), wi = Math.sin(angle);
            for (int i = 0; i < n; i += len)
            {
                double cr = 1, ci = 0;
                for (int k = 0; k < len / 2; k++)
                {
                    int a = i + k, b = i + k + len / 2;
                    double xr = re[b] * cr - im[b] * ci;
                    double xi = re[b] * ci + im[b] * cr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                    double t = cr * wr - ci * wi;
                    ci = cr * wi + ci * wr;
                    cr = t;
                }
            }
        }
    }
}
