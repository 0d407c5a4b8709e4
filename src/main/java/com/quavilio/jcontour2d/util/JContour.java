/*
 * Holds private static strings naming the product, version and source tag.
 */
package com.quavilio.jcontour2d.util;

final public class JContour {
    private static String INT_PRODUCT = "J/Contour";
    private static String INT_VERSION = "";

    private static String _CVS_TAG_NAME = "$Name: tag_3_2_0_19 $";

}
