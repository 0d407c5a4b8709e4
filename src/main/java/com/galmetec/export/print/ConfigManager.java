/*
 * Holds the plot configuration loaded from plot.cfg in the 'draw' config directory, together with
 * a PlotArs and the directories for ARS and PRS files. All three directories default to that same
 * config directory.
 */
package com.galmetec.export.print;

import com.galmetec.export.util.ConfigFile;

/**
 * 数据管理类
 */
public class ConfigManager {

    //主要的配置内容
    protected PlotCfgs Cfgs = new PlotCfgs();
    protected PlotArs Arss = new PlotArs();

    private String dirHome;            //ArsCache文件路径
    protected String dirArs;
    protected String dirPrs;

    public ConfigManager() {
        // dirArs and dirPrs copy this value only once, so a later setDirHome does not move them.
        dirHome = new ConfigFile().getConfigFilePath("draw", "");
        dirArs = dirHome;
        dirPrs = dirHome;
        // The configuration is opened at construction, so each new ConfigManager passes the
        // plot.cfg path to openCfg.
        Cfgs.openCfg(new ConfigFile().getConfigFilePath("draw", "plot.cfg"));
    }

    public PlotArs getArss() {
        return Arss;
    }

    public void setArss(PlotArs arss) {
        Arss = arss;
    }

    public PlotCfgs getCfgs() {
        return Cfgs;
    }

    public void setCfgs(PlotCfgs cfgs) {
        Cfgs = cfgs;
    }

    public String getDirArs() {
        return dirArs;
    }

    public void setDirArs(String dirArs) {
        this.dirArs = dirArs;
    }

    public String getDirHome() {
        return dirHome;
    }

    public void setDirHome(String dirHome) {
        this.dirHome = dirHome;
    }

    public String getDirPrs() {
        return dirPrs;
    }

    public void setDirPrs(String dirPrs) {
        this.dirPrs = dirPrs;
    }


}
