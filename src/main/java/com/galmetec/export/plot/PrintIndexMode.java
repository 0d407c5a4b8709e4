/*
 * Turns each rendered band of the plot into indexed-colour raster output. Every row's pixels are
 * looked up in a shared palette of at most 256 colours, and any colours first seen in that row are
 * written out as palette entries. The row is then split into bit planes of the palette index, each
 * packed one bit per pixel, compressed by the inherited compressOneRowAsTiff and emitted behind a
 * body command from the plot configuration. The palette and the idx1/idx2 window live in instance
 * fields, so they carry over from band to band and each colour is sent once per instance.
 */
package com.galmetec.export.plot;

import com.galmetec.export.print.PlotCfg;
import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.print.PrintCmdBody;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;

/***
 * 图像打印数据产生类,产生单色索引模式位图数据
 */
public class PrintIndexMode extends Print8Mode {

    private static final int NUMBER_OF_PLANES = 8;				//位面数量
    /**
     * Caps the palette; once it holds 256 entries, further new colours are not added and
     * FindColorPos maps them to index 0.
     */
    private static final int MAX_COLOR_COUNT = 256;				//支持最大颜色数量
    /**
     * ORed into every colour before it is stored or compared, so pixels read from the TYPE_INT_RGB
     * raster (top byte zero) match the table entries.
     */
    private static final int ALPHA_MASK = 0xFF000000;			//多余的ALPHA值

    /**
     * Palette shared by all rows and bands; entries 0 to usedColorCount-1 are valid, and an
     * entry's position is the index sent to the printer.
     */
    private int[] colors = new int[MAX_COLOR_COUNT];			//颜色表

    private int usedColorCount = 0;								//已有颜色数量
    /**
     * idx1 and idx2 bound the palette indices added by the current row; idx2 starts at -1 so the
     * first row's window begins at 0 and includes the white entry.
     */
    private int idx1 = 0;
    private int idx2 = -1;

    public PrintIndexMode(int mode, String PlotFileName, String PrsFileName) {
        super(mode, PlotFileName, PrsFileName);
        // Pinning index 0 to white means colours that find no entry, which FindColorPos maps to 0,
        // print as white.
        colors[0] = unifyAlphaValue(0xffffff);                  //第一颜色强制为白色
        usedColorCount = 1;
    }

    @Override
    protected void createExportCache(int bufferedImageHeight) {
        // TYPE_INT_RGB lets dealWithRaster read each row as one packed int per pixel.
        bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_INT_RGB);
    }

    @Override
    protected void dealWithRaster(BufferedImage bufferedImage, int bufferedImageY, OutputStream fos) throws IOException {

        int[] buf = new int[bufferedImage.getWidth()];                               //颜色信息缓存
        int[] colorsIdx = new int[bufferedImage.getWidth()];                         //颜色索引

        // One bit plane of one row, packed most significant bit first into bytesWidth bytes.
        byte[] temp = new byte[bytesWidth];
        // Receives the compressed plane, with room for twice the uncompressed row.
        byte[] printBuf = new byte[bytesWidth * 2];

        // Pixels beyond pixelsWidth are not plotted; their bits stay zero.
        int cols = bufferedImage.getWidth() > pixelsWidth ? pixelsWidth : bufferedImage.getWidth();
        int hh = bufferedImage.getHeight();

        WritableRaster raster = bufferedImage.getRaster();
        for (int jj = 0; jj < hh; jj++) {

            raster.getDataElements(0, jj, bufferedImage.getWidth(), 1, buf);

            //设置颜色范围
            idx1 = idx2 + 1;
            // New colours of this row are appended after the existing ones, so idx1..idx2 covers
            // only them; if none are new, idx1 ends up above idx2 and writeColorVal writes
            // nothing.
            FindColors(buf);
            idx2 = usedColorCount - 1;

            // Must follow FindColors so that every colour of the row that fitted in the table
            // already has an entry.
            SetIndexColors(buf, colorsIdx);

            // 设置该区间颜色表到打印机
            this.writeColorVal(fos);
            // 对该区间图片进行按位面处理
            int maxPlane = Math.max(1, 32 - Integer.numberOfLeadingZeros(idx2));
            // maxPlane is the bit length of the highest index in use, at least 1: idx2 = 5 (binary
            // 101) gives 32 - 29 = 3 planes, idx2 = 255 gives 8, idx2 = 0 gives 1. Plane ll holds
            // bit ll of each pixel's index.
            for (int ll = 0; ll < maxPlane; ll++) {
                int ipow = 1 << ll;
                // Cleared for each plane because the loop below only ever sets bits.
                PrintCfgParser.memset(temp, (byte) 0, bytesWidth);
                for (int col = 0; col < cols; col++) {
                    if ((colorsIdx[col] & ipow) == ipow) {
                        // Pixel col goes to byte col/8, bit 7 - col%8: col 10 sets 0x20 in
                        // temp[1].
                        temp[col / 8] |= (0x80 >> (col % 8));
                    }
                }
                //本位面当前行数据转换为压缩数据
                int num = compressOneRowAsTiff(temp, 0, temp.length, bytesWidth, printBuf);
                //将压缩数据写入文件
                drawOneRowToHPGL(cfg, fos, printBuf, num, ll == maxPlane - 1 ? 1 : 0);
            }
        }
    }

    /**
     * Writes compressed plane data behind one body command. Body commands named 'body' or
     * 'body_<printMode>' are counted in order; each is instantiated into buf with the row geometry
     * and byte count num, but only the one at position cmdIndex is written, followed by the num
     * data bytes. dealWithRaster passes 1 for a row's last plane and 0 for the others, so the last
     * plane uses the second matching command. If fewer than cmdIndex+1 entries match, nothing is
     * written.
     */
    @Override
    protected void drawOneRowToHPGL(PlotCfg cfg, OutputStream fos, byte[] bufData, int num, int cmdIndex) throws IOException {

        String strName = "body_" + printMode;
        // Holds one instantiated command; the number of bytes used is what instanceCmd returns.
        byte[] buf = new byte[256];
        int n = 0;
        int cnt = cfg.getBodyCmd().size();
        for (int ii = 0; ii < cnt; ii++) {
            if (PrintCfgParser.memcmp(cfg.getBodyCmd().get(ii).getCmdsNames(), "body", true) ||
                    PrintCfgParser.memcmp(cfg.getBodyCmd().get(ii).getCmdsNames(), strName, true)) {
                int len = cfg.instanceCmd(buf, cfg.getBodyCmd().get(ii).getCmdsVals(),
                        cfg.getBodyCmd().get(ii).getCmdValLens(),
                        pixelsWidth, dpi, bytesWidth, Integer.MAX_VALUE, Integer.MAX_VALUE, num);
                if (n == cmdIndex) {
                    fos.write(buf, 0, len);
                    fos.write(bufData, 0, num);
                }
                n++;
            }
        }
    }

    /***
     * 分析数据颜色
     * @param buf
     */
    private void FindColors(int[] buf) {
        byte r = 0, g = 0, b = 0;
        int c = ALPHA_MASK | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | ((b & 0xFF) << 0);
        // Adds each unknown colour of the row in order of first appearance, and stops as soon as
        // the table is full, leaving the rest of the row unrecorded.
        for (int i = 0, cnt = buf.length; i < cnt; i++) {
            int color = unifyAlphaValue(buf[i]);
            if (!FindColors(color)) {
                if (usedColorCount == MAX_COLOR_COUNT) {
                    return;
                }
                assert usedColorCount < MAX_COLOR_COUNT;
                colors[usedColorCount] = color;
                usedColorCount++;
            }
        }
    }

    /***
     * 分析数据颜色对应索引
     * @param sbuf
     * @param obuf
     */
    private void SetIndexColors(int[] sbuf, int[] obuf) {
        for (int i = 0, cnt = sbuf.length; i < cnt; i++) {
            obuf[i] = FindColorPos(sbuf[i]);
        }
    }

    /***
     * 查找颜色对应索引号:索引值取值范围0-255
     * @param colorValue
     * @return
     */
    private int FindColorPos(int colorValue) {

        int color = unifyAlphaValue(colorValue);

        // Linear search over the used entries; a colour not in the table falls back to index 0,
        // the white entry.
        for (int i = 0; i < usedColorCount; i++) {
            if (colors[i] == color) {
                return i;
            }
        }
        return 0;
    }

    /***
     * 查找颜色是否存在
     * @param colorValue
     * @return
     */
    private boolean FindColors(int colorValue) {
        // Callers must pass a value already run through unifyAlphaValue; this is checked only when
        // assertions are enabled.
        assert ((~0xFFFFFF) & colorValue) == ALPHA_MASK : "Color error !" + colorValue;
        for (int i = 0; i < usedColorCount; i++) {
            if (colors[i] == colorValue) {
                return true;
            }
        }
        return false;
    }

    /***
     * Alpha值规整
     * @param colorValue
     * @return
     */
    private int unifyAlphaValue(int colorValue) {
        // Sets the top byte to 0xFF and leaves the RGB bits alone, e.g. 0x00123456 becomes
        // 0xFF123456.
        return ALPHA_MASK | colorValue;
    }

    /***
     * 写入Hpgl颜色表
     * @param fos
     * @throws IOException
     */
    private void writeColorVal(OutputStream fos) throws IOException {
        // Nothing new in this row, so no palette block is sent.
        if (idx1 > idx2) {
            return;
        }

        //设置调色板
        {
            byte[] end = new byte[4];
            end[0] = 0x1b;
            end[1] = 0x2a;
            end[2] = 'r';
            end[3] = 'C';
            fos.write(end, 0, end.length);
        }

        //设置颜色表数据
        {
            byte[] head = new byte[3];
            head[0] = 0x1b;
            head[1] = 0x2a;
            head[2] = 'v';

            // One entry per new index, written as decimal ASCII after the three-byte head: white
            // at index 0 becomes the head followed by 255a255b255c0I.
            for (int i = idx1; i <= idx2; i++) {

                fos.write(head, 0, head.length);

                Color color = new Color(colors[i]);

                writeNumber(fos, color.getRed());
                fos.write('a');

                writeNumber(fos, color.getGreen());
                fos.write('b');

                writeNumber(fos, color.getBlue());
                fos.write('c');
                writeNumber(fos, i);
                fos.write('I');
            }
        }

    }

    /***
     * 将整数转换为字符串写入
     * @param fos
     * @param i
     * @throws IOException
     */
    private void writeNumber(OutputStream fos, int i) throws IOException {
        // Writes the decimal digits as single bytes, e.g. 12 becomes '1' then '2'.
        String str = Integer.toString(i);
        for (char c : str.toCharArray()) {
            fos.write((byte) c);
        }
    }
}
