/*
 * Loads plotter configurations from a text file into a list of PlotCfg, one per device block.
 * openCfg opens the file read-only and calls getNextCfg until it returns false. Each call that
 * returns true consumes rows up to the end of one block and appends a single PlotCfg. Parsing
 * works on byte buffers through PrintCfgParser, reading its shared cursor PosTmp after each
 * getSubStr call to find where a value starts past its delimiter. A block is a device:<name> row,
 * then a begin row, then key=value rows, then an end row.
 */
package com.galmetec.export.print;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * 绘图机配置集
 */
public class PlotCfgs {
    /**
     * Filled in file order; getCfgs returns this list itself.
     */
    protected ArrayList<PlotCfg> Cfgs;

    public PlotCfgs() {
        Cfgs = new ArrayList<PlotCfg>();
    }

    public ArrayList<PlotCfg> getCfgs() {
        return Cfgs;
    }

    /**
     * An IOException from opening or closing the file is caught and dropped, so a missing file
     * leaves Cfgs unchanged and no error reaches the caller.
     */
    public void openCfg(String strPath) {
        try {
            RandomAccessFile fpCfg = new RandomAccessFile(strPath, "r");
            while (getNextCfg(fpCfg))
                ;
            fpCfg.close();
        } catch (IOException e) {
        }
    }

    /**
     * Returns true after adding exactly one PlotCfg, and false once the file ends before a device
     * row followed by a begin row. A device row with an empty name is skipped. A device row whose
     * next row is not begin is dropped, and that next row is consumed, so a device row in that
     * position is never seen. A block cut off by end of file is still added, and true is returned;
     * the next call then returns false.
     */
    public boolean getNextCfg(RandomAccessFile fpCfg) {
        // The row buffer is read with a limit of 1024 bytes, and keys are split into a 256-byte
        // buffer.
        byte bufRow[] = new byte[1024];// one row
        byte bufOper[] = new byte[256];// operator
        byte bufPara[] = new byte[768];// parameter

        PlotCfg cfg = null;
        int lenRow;
        int lenPara;
        int lenOper;
        for (;;) {
            lenRow = PrintCfgParser.getOneRowText(fpCfg, bufRow, 1024);
            // A zero length from getOneRowText ends the search without adding a configuration.
            if (lenRow == 0)
                return false;

            // The key before ':' must be exactly device, six bytes, so a longer key that shares
            // the prefix fails the length check.
            lenOper = PrintCfgParser.getSubStr(bufOper, 256, bufRow, lenRow, ':', 0);
            if (lenOper == 6 && PrintCfgParser.memcmp(bufOper, 0, "device", 0, 6, true) == 0) {
                // The value starts one past the ':' position left in PosTmp and runs up to '\r'.
                lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp + 1);
                if (lenPara == 0)
                    continue;

                lenRow = PrintCfgParser.getOneRowText(fpCfg, bufRow, 1024);
                if (lenRow == 0)
                    return false;

                // The whole next row up to '\r' must be begin; anything else drops this device
                // row, and the outer loop keeps scanning.
                lenOper = PrintCfgParser.getSubStr(bufOper, 256, bufRow, lenRow, '\r', 0);
                if (lenOper == 5 && PrintCfgParser.memcmp(bufOper, 0, "begin", 0, 5, true) == 0) {
                    cfg = new PlotCfg();
                    cfg.DevName = PrintCfgParser.toString(bufPara, 0, lenPara);

                    // Reads key rows until end or end of file; a key that matches no branch falls
                    // through all of them and is ignored.
                    for (;;) {
                        lenRow = PrintCfgParser.getOneRowText(fpCfg, bufRow, 1024);
                        if (lenRow == 0)
                            break;

                        lenOper = PrintCfgParser.getSubStr(bufOper, 256, bufRow, lenRow, '\r', 0);
                        // end is tested on the whole row before the split at '=', so a row such as
                        // end=1 has length 5 and does not close the block.
                        if (lenOper == 3 && PrintCfgParser.memcmp(bufOper, 0, "end", 0, 3, true) == 0)
                            break;

                        lenOper = PrintCfgParser.getSubStr(bufOper, 256, bufRow, lenRow, '=', 0);
                        // dpi, rgb, unit, cmd1, cmd2 and output need an exact key length, while
                        // the later keys are matched by prefix with a minimum length.
                        if (lenOper == 3 && PrintCfgParser.memcmp(bufOper, 0, "dpi", 0, 3, true) == 0) {
                            // Each dpi row appends to earlier entries; IdxDpi is reset here and
                            // set back to 0 only if this row yields at least one item. Example:
                            // dpi=300@4000,600@2000 adds Dpis 300, 600 and Pixels 4000, 2000.
                            cfg.IdxDpi = -1;
                            while ((lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, ',',
                                    PrintCfgParser.PosTmp + 1)) != 0) {
                                // The '@' splits below move PosTmp inside bufPara, so the comma
                                // position in bufRow is saved here and restored afterwards;
                                // without that, the next comma search would resume from the wrong
                                // offset.
                                int posOld = PrintCfgParser.PosTmp;
                                lenOper = PrintCfgParser.getSubStr(bufOper, 256, bufPara, lenPara, '@', 0);
                                int nn = PrintCfgParser.toInteger(bufOper, 0, lenOper, 10);
                                lenOper = PrintCfgParser.getSubStr(bufOper, 256, bufPara, lenPara, '@',
                                        PrintCfgParser.PosTmp + 1);
                                int mm = PrintCfgParser.toInteger(bufOper, 0, lenOper, 10);
                                PrintCfgParser.PosTmp = posOld;
                                cfg.addDpi(nn, mm);
                                cfg.IdxDpi = 0;
                            }
                        } else if (lenOper == 3 && PrintCfgParser.memcmp(bufOper, 0, "rgb", 0, 3, true) == 0) {
                            // A comma list of integers: rgb=1,3 adds modes 1 and 3 and sets
                            // IdxMode to 0.
                            cfg.IdxMode = -1;
                            while ((lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, ',',
                                    PrintCfgParser.PosTmp + 1)) != 0) {
                                cfg.addMode(PrintCfgParser.toInteger(bufPara, 0, lenPara, 10));
                                cfg.IdxMode = 0;
                            }
                        }

                        else if (lenOper == 4 && PrintCfgParser.memcmp(bufOper, 0, "unit", 0, 4, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.Unit = PrintCfgParser.toInteger(bufPara, 0, lenPara, 10);
                        } else if (lenOper == 4 && PrintCfgParser.memcmp(bufOper, 0, "cmd1", 0, 4, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.Cmd1 = PrintCfgParser.toString(bufPara, 0, lenPara);
                        } else if (lenOper == 4 && PrintCfgParser.memcmp(bufOper, 0, "cmd2", 0, 4, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.Cmd2 = PrintCfgParser.toString(bufPara, 0, lenPara);
                        } else if (lenOper == 6 && PrintCfgParser.memcmp(bufOper, 0, "output", 0, 6, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            // For values 3 and 4 this replaces the DevName read from the device
                            // row.
                            cfg.setOutputMode(PrintCfgParser.toInteger(bufPara, 0, lenPara, 10));
                        } else if (lenOper >= 4 && PrintCfgParser.memcmp(bufOper, 0, "head", 0, 4, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.addHeadCmd(bufOper, lenOper, bufPara, lenPara);
                        } else if (lenOper >= 4 && PrintCfgParser.memcmp(bufOper, 0, "body", 0, 4, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.addBodyCmd(bufOper, lenOper, bufPara, lenPara);
                        } else if (lenOper >= 4 && PrintCfgParser.memcmp(bufOper, 0, "tail", 0, 4, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 768, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.addTailCmd(bufOper, lenOper, bufPara, lenPara);
                        } else if (lenOper >= 12
                                && PrintCfgParser.memcmp(bufOper, 0, "supportHPGL2", 0, 12, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            // Only the text true, in any letter case, sets the flag; any other
                            // value sets it false.
                            cfg.supportHPGL2 = "true".equalsIgnoreCase(PrintCfgParser.toString(bufPara, 0, lenPara));
                        } else if (lenOper >= 10
                                && PrintCfgParser.memcmp(bufOper, 0, "supportPJL", 0, 10, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.supportPJL = "true".equalsIgnoreCase(PrintCfgParser.toString(bufPara, 0, lenPara));
                        } else if (lenOper >= 10
                                && PrintCfgParser.memcmp(bufOper, 0, "serverName", 0, 10, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.serverName = PrintCfgParser.toString(bufPara, 0, lenPara);
                        } else if (lenOper >= 8 && PrintCfgParser.memcmp(bufOper, 0, "userName", 0, 8, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.userName = PrintCfgParser.toString(bufPara, 0, lenPara);
                        } else if (lenOper >= 8 && PrintCfgParser.memcmp(bufOper, 0, "password", 0, 8, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.password = PrintCfgParser.toString(bufPara, 0, lenPara);
                        } else if (lenOper >= 4 && PrintCfgParser.memcmp(bufOper, 0, "port", 0, 4, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.port = PrintCfgParser.toString(bufPara, 0, lenPara);
                        } else if (lenOper >= 10
                                && PrintCfgParser.memcmp(bufOper, 0, "escapeFrom", 0, 10, true) == 0) {
                            // escapeFrom and escapeTo are tested before escape because the prefix
                            // match on escape would also accept them, and their byte arrays would
                            // then stay null.
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            // The value is stored as the byte array from getCommandBytes, not as
                            // text.
                            cfg.escapeFrom = PrintCfgParser.getCommandBytes(bufPara, lenPara);
                        } else if (lenOper >= 8 && PrintCfgParser.memcmp(bufOper, 0, "escapeTo", 0, 8, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.escapeTo = PrintCfgParser.getCommandBytes(bufPara, lenPara);
                        } else if (lenOper >= 6 && PrintCfgParser.memcmp(bufOper, 0, "escape", 0, 6, true) == 0) {
                            lenPara = PrintCfgParser.getSubStr(bufPara, 0, bufRow, lenRow, '\r', PrintCfgParser.PosTmp
                                    + 1);
                            cfg.escape = "true".equalsIgnoreCase(PrintCfgParser.toString(bufPara, 0, lenPara));
                        }
                    }
                    // Reached on an end row or at end of file, so a block without end is still
                    // added.
                    Cfgs.add(cfg);
                    return true;
                }
            }
        }
    }
}
