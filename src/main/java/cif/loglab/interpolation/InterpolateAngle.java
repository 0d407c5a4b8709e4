package cif.loglab.interpolation;

/**
 * Linear interpolation of an angle (degrees) between two positions.
 * <p>
 * The threshold is the largest difference between the two angles that is interpolated as it
 * stands; a larger difference is taken the short way round a circle of 2 * threshold degrees
 * (180 for azimuths, 90 for axial data such as strikes). Results are given in [0, 360).
 */
public class InterpolateAngle {

    private double threshold = 180.0;
    private double x1;
    private double x2;
    private double a1;
    private double a2;

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    /** the angle a1 at position x1 and a2 at x2 */
    public void setAngles(double x1, double a1, double x2, double a2) {
        this.x1 = x1;
        this.a1 = a1;
        this.x2 = x2;
        this.a2 = a2;
    }

    /** the angle at position x; outside [x1, x2] the line is extended */
    public double interpolate(double x) {
        double period = 2 * threshold;
        double diff = a2 - a1;
        while (diff > threshold) {
            diff -= period;
        }
        while (diff < -threshold) {
            diff += period;
        }
        double t = (x2 == x1) ? 0 : (x - x1) / (x2 - x1);
        double a = (a1 + t * diff) % 360.0;
        return a < 0 ? a + 360.0 : a;
    }
}
