package com.galmetec.export.print;

/***
 * 内建颜色模式<br>
 */
public interface ColorMode {

    /***
     * 黑白模式<br>
     */
    public static final int BLACK_AND_WHITE = 1;
    /***
     * 灰度模式<br>
     */
    public static final int GRAYSCALE = 2;
    /***
     * 8色彩色模式<br>
     */
    public static final int COLOR_8 = 3;
    /***
     * 索引颜色模式<br>
     */
    public static final int COLOR_INDEX = 4;
    /***
     * 24位真彩色模式<br>
     */
    public static final int COLOR_24BIT = 5;
    /***
     * 类灰度模式<br>
     */
    public static final int IMITATIONAL_GRAYSCALE = 6;
    /***
     * 索引颜色模式，最多索引256种颜色<br>
     */
    public static final int COLOR_INDEX_256 = 7;
    /***
     * 单色索引颜色模式，最多索引256种颜色<br>
     */
    public static final int COLOR_24BIT_BY_PLANE = 8;

}
