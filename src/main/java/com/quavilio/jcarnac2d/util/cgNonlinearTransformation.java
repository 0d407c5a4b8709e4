package com.quavilio.jcarnac2d.util;

import java.awt.geom.Point2D;

/**
 * A transformation whose scale changes from place to place. Renderers always apply it, even
 * when its affine part is the identity.
 */
public interface cgNonlinearTransformation {

    /**
     * @param ptSrc point in model space
     * @return device length of one model unit along x at that point
     */
    double getLengthToXRatioAt(Point2D ptSrc);

    /**
     * @param ptSrc point in model space
     * @return device length of one model unit along y at that point
     */
    double getLengthToYRatioAt(Point2D ptSrc);
}
