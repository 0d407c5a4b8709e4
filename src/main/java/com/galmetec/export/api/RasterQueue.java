package com.galmetec.export.api;

import java.io.IOException;

/**
 * 接口RasterQueue表示实质是矩形, 可无限扩展图. 在后续的处理中, 通过rasterize
 * 将每一个BufferedImage交给RasterStorer处理
 */
public interface RasterQueue {

    /**
     * 透底图像宽度，用于记录
     *
     * @return 像素个数
     */
    public int getWidth();

    /**
     * 透底图像高度，用于记录
     *
     * @return 像素个数
     */
    public int getHeight();

    /**
     * 返回水平X方向每英寸像素数
     *
     * @return 每英寸像素数
     */
    public double getDpiX();

    /**
     * 返回垂直Y方向每英寸像素数
     *
     * @return 每英寸像素数
     */
    public double getDpiY();

    /**
     * 由RasterQueue将内容，转换成RasterStorer感兴趣的格式存储.
     */
    public void rasterize(RasterStorer rasterStorer) throws IOException;
}
