/*
 * Holds one plotter's settings as read from a configuration file, and expands stored command
 * templates into output bytes. The parser fills the package-private fields directly and also
 * through addDpi, addMode, the add*Cmd methods and setOutputMode. Other code reads the settings
 * back through getters that return the live lists, not copies. Dpis and Pixels are parallel lists
 * filled together, and IdxDpi and IdxMode stay -1 until the parser finds at least one entry.
 * instanceCmd builds the bytes sent out by putting the decimal text of run-time numbers in place
 * of marker bytes.
 */
package com.galmetec.export.print;

import com.galmetec.export.util.Utilities;

import java.util.ArrayList;

/**
 * 绘图机配置
 */
public class PlotCfg {

    String DevName;// 绘图机名称
    /**
     * Parallel to Pixels: index i of both lists describes one resolution entry, which is why
     * addDpi appends to both.
     */
    ArrayList<Integer> Dpis;// 分辨率
    ArrayList<Integer> Pixels;//每个DPI对应的最大像素
    ArrayList<Integer> Modes;// 模式
    /**
     * -1 from the constructor; the parser sets it to 0, the first entry, once a mode list yields
     * any value.
     */
    int IdxMode;// 当前模式
    int IdxDpi;// 当前分辨率
    int Unit;// 单位

    String Cmd1;// 命令1
    String Cmd2;// 命令2

    private int indexQl;
    /**
     * Default 0; values 3 and 4 make isDriverMode true and make setOutputMode replace DevName.
     */
    private int output;// 输出方式
    ArrayList<PrintCmdHead> HeadCmd;
    ArrayList<PrintCmdBody> BodyCmd;
    ArrayList<PrintCmdTail> TailCmd;
    String PrinterJobName;

    protected boolean supportHPGL2 = false;
    protected boolean supportPJL = false;
    protected String serverName = "";
    protected String userName = "";
    protected String password = "";
    protected String port = "";
    protected boolean escape = false;
    /**
     * escapeFrom and escapeTo stay null until the parser reads their rows; escape only records the
     * flag.
     */
    protected byte[] escapeFrom;
    protected byte[] escapeTo;

    public PlotCfg() {
        DevName = "";// 绘图机名称
        IdxDpi = -1;// 当前分辨率
        Dpis = new ArrayList<Integer>();// 分辨率
        Pixels = new ArrayList<Integer>();
        IdxMode = -1;// 当前模式
        Modes = new ArrayList<Integer>();// 模式
        indexQl = 0;//质量因子默认为0
        // Default of 1016, kept unless the configuration has a unit row.
        Unit = 1016;// 单位
        Cmd1 = "";
        Cmd2 = "";
        output = 0;// 打印输出
        HeadCmd = new ArrayList<PrintCmdHead>();
        BodyCmd = new ArrayList<PrintCmdBody>();
        TailCmd = new ArrayList<PrintCmdTail>();
    }

    /**
     * 获取当前质量因子索引
     */
    public int getIndexQl() {
        return indexQl;
    }

    public void setIndexQl(int indexQl) {
        this.indexQl = indexQl;
    }

    /**
     * Appends to Dpis and Pixels together so the two lists keep equal length; adding to only one
     * would break the pairing by index.
     */
    public void addDpi(int nDpi, int nPixel) {
        Dpis.add(nDpi);
        Pixels.add(nPixel);
    }

    public void addMode(int nMode) {
        Modes.add(nMode);
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this configuration.
     */
    public ArrayList<Integer> getModes() {
        return Modes;
    }

    public int getIdxMode() {
        return IdxMode;
    }

    public String getDevName() {
        return DevName;
    }

    public void setDevName(String DevName) {
        this.DevName = DevName;
    }

    /**
     * Replaces the list reference and leaves IdxMode as it is.
     */
    public void setModes(ArrayList<Integer> Modes) {
        this.Modes = Modes;
    }

    /**
     * No range check against Dpis; the caller must keep the index valid for it and for Pixels.
     */
    public void setIdxDpi(int IdxDpi) {
        this.IdxDpi = IdxDpi;
    }

    public void setIdxMode(int IdxMode) {
        this.IdxMode = IdxMode;
    }

    public String getPrinterJobName() {
        return PrinterJobName;
    }

    public void setPrinterJobName(String PrinterJobName) {
        this.PrinterJobName = PrinterJobName;
    }

    public ArrayList<Integer> getDpis() {
        return Dpis;
    }

    public int getIdxDpi() {
        return IdxDpi;
    }

    /**
     * Each call wraps one name/value pair in its own PrintCmdHead and appends it, so HeadCmd keeps
     * the order of the calls; addBodyCmd and addTailCmd work the same way.
     */
    public void addHeadCmd(byte bufName[], int lenName, byte bufValue[], int lenValue) {
        PrintCmdHead pch = new PrintCmdHead();
        pch.addHeadCmd(bufName, lenName, bufValue, lenValue);
        HeadCmd.add(pch);
    }

    public void addBodyCmd(byte bufName[], int lenName, byte bufValue[], int lenValue) {
        PrintCmdBody pcb = new PrintCmdBody();
        pcb.addBodyCmd(bufName, lenName, bufValue, lenValue);
        BodyCmd.add(pcb);
    }

    public void addTailCmd(byte bufName[], int lenName, byte bufValue[], int lenValue) {
        PrintCmdTail pct = new PrintCmdTail();
        pct.addTailCmd(bufName, lenName, bufValue, lenValue);
        TailCmd.add(pct);
    }

    /**
     * Copies lenCmd bytes of bufCmd into bufDest, writing the ASCII decimal text of nPixels, nDpi,
     * nBytes, nWidth, nHeight or numBytes in place of the marker bytes -1 to -6 respectively. It
     * then writes a zero byte after the text and returns the length without that byte. Example:
     * bufCmd {'R', -2, ';'} with nDpi 300 gives R300; and returns 5, with bufDest[5] = 0. bufDest
     * must hold the expanded text plus one byte, or an ArrayIndexOutOfBoundsException is thrown.
     * Raw bytes 0xFA to 0xFF cannot pass through, since they read as markers.
     */
    public int instanceCmd(byte bufDest[], byte bufCmd[], int lenCmd, int nPixels, int nDpi, int nBytes, int nWidth,
            int nHeight, int numBytes) {
        int lenDest = 0;
        for (int ii = 0; ii < lenCmd; ii++) {
            if (bufCmd[ii] == -1) {
                // A negative value expands with its minus sign, so -12 writes three bytes.
                String str = Integer.toString(nPixels);
                int len = str.length();
                for (int jj = 0; jj < len; jj++) {
                    bufDest[lenDest] = (byte) str.charAt(jj);
                    lenDest++;
                }
            } else if (bufCmd[ii] == -2) {
                String str = Integer.toString(nDpi);
                int len = str.length();
                for (int jj = 0; jj < len; jj++) {
                    bufDest[lenDest] = (byte) str.charAt(jj);
                    lenDest++;
                }
            } else if (bufCmd[ii] == -3) {
                String str = Integer.toString(nBytes);
                int len = str.length();
                for (int jj = 0; jj < len; jj++) {
                    bufDest[lenDest] = (byte) str.charAt(jj);
                    lenDest++;
                }
            } else if (bufCmd[ii] == -4) {
                String str = Integer.toString(nWidth);
                int len = str.length();
                for (int jj = 0; jj < len; jj++) {
                    bufDest[lenDest] = (byte) str.charAt(jj);
                    lenDest++;
                }
            } else if (bufCmd[ii] == -5) {
                String str = Integer.toString(nHeight);
                int len = str.length();
                for (int jj = 0; jj < len; jj++) {
                    bufDest[lenDest] = (byte) str.charAt(jj);
                    lenDest++;
                }
            } else if (bufCmd[ii] == -6) {
                String str = Integer.toString(numBytes);
                int len = str.length();
                for (int jj = 0; jj < len; jj++) {
                    bufDest[lenDest] = (byte) str.charAt(jj);
                    lenDest++;
                }
            } else {
                bufDest[lenDest] = bufCmd[ii];
                lenDest++;
            }
        }
        // The terminator sits at lenDest but is not counted, so a caller that sends lenDest bytes
        // leaves it out.
        bufDest[lenDest] = '\0';
        return lenDest;
    }

    /**
     * 是否纯驱动模式
     */
    public boolean isDriverMode() {
        // Only output values 3 and 4 count; every other value, including the default 0, returns
        // false.
        return output == 3 || output == 4;
    }

    public int getOutputMode() {
        return output;
    }

    /**
     * Modes 3 and 4 overwrite DevName with a label from the resource bundle, so calling this after
     * the device name is set replaces that name; other values leave DevName unchanged.
     */
    public void setOutputMode(int output) {
        this.output = output;
        if (output == 3) {
            DevName = Utilities.getBundle().getString("PlotCfg.output3");
        } else if (output == 4) {
            DevName = Utilities.getBundle().getString("PlotCfg.output4");
        }
    }

    public ArrayList<PrintCmdHead> getHeadCmd() {
        return HeadCmd;
    }

    public ArrayList<PrintCmdBody> getBodyCmd() {
        return BodyCmd;
    }

    public ArrayList<PrintCmdTail> getTailCmd() {
        return TailCmd;
    }

    public int getUnit() {
        return Unit;
    }

    public boolean isEscape() {
        return escape;
    }

    public byte[] getEscapeFrom() {
        return escapeFrom;
    }

    public byte[] getEscapeTo() {
        return escapeTo;
    }

    public String getPassword() {
        return password;
    }

    public String getPort() {
        return port;
    }

    public String getServerName() {
        return serverName;
    }

    public boolean isSupportHPGL2() {
        return supportHPGL2;
    }

    public boolean isSupportPJL() {
        return supportPJL;
    }

    public String getUserName() {
        return userName;
    }

    public ArrayList<Integer> getPixels() {
        return Pixels;
    }

    public String getCmd1() {
        return Cmd1;
    }

    public void setCmd1(String Cmd1) {
        this.Cmd1 = Cmd1;
    }

    public String getCmd2() {
        return Cmd2;
    }

    public void setCmd2(String Cmd2) {
        this.Cmd2 = Cmd2;
    }

    /**
     * Reads the same field as getOutputMode.
     */
    public int getOutput() {
        return output;
    }

}
