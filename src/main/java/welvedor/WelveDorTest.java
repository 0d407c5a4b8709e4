package welvedor;

/**
 * Names the logger that {@link Deflater} and {@link Inflater} report stream errors to.
 */
public class WelveDorTest {
}
