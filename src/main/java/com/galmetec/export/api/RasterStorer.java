package com.galmetec.export.api;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Receives the tiles one at a time, and location places each tile within the whole image.
 */
public interface RasterStorer {

    /**
     * 用于将各瓦片进行逐个处理.
     *
     * @param bufferedImage 图像
     * @param location 图像放置的位置在总图像中的坐标
     * @throws IOException 当存储异常.
     */
    public void convertAndStore(BufferedImage bufferedImage, Point location) throws IOException;
}
