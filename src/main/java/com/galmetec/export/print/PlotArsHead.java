/*
 * Builds the fixed 28-byte header at the start of an ARS file: a magic number, the image width and
 * height, then the horizontal and vertical dpi, in ByteBuffer's default big-endian order.
 */
package com.galmetec.export.print;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.GZIPOutputStream;

public class PlotArsHead {

    /**
     * Written first, to identify the file type.
     */
    private int idFile = 0x01240801;                                    //文件头魔术变量,
    private int width = 0;                                                //生成图像宽度
    private int height = 0;                                                //生成图像的高度
    /**
     * Used unchanged if setBufInfo is never called.
     */
    private double xxdpi = 300.0;                                        //水平方向分辨率
    private double yydpi = 300.0;                                        //垂直方向分辨率

    public void setBufInfo(int width, int height, double xdpi, double ydpi) {
        this.width = width;
        this.height = height;
        this.xxdpi = xdpi;
        this.yydpi = ydpi;
    }

    public void export(GZIPOutputStream out) throws IOException {
        // array() returns the whole backing array, so all 28 bytes are written regardless of the
        // buffer position.
        out.write(buidHead().array());
    }

    /**
     * 获取头部信息的长度
     */
    private int getHeadLength() {
        // Three 4-byte ints plus two 8-byte doubles.
        return 28;
    }

    /**
     * 构造头部数据
     */
    private ByteBuffer buidHead() {
        ByteBuffer bbf = ByteBuffer.allocate(getHeadLength());
        bbf.rewind();
        bbf.putInt(this.idFile);
        bbf.putInt(this.width);
        bbf.putInt(this.height);
        bbf.putDouble(this.xxdpi);
        bbf.putDouble(this.yydpi);
        bbf.rewind();
        return bbf;
    }
}
