package com.galmetec.export.plot;

import com.galmetec.export.print.ColorMode;

/**
 * 打印模式“24Bit模式” 按照 1个点，1个点， 1个点的次序进行打印，和水平Y有关
 */
public class Print24BitMode extends PrintBaseMode {

	/**
	 * @param PlotFileName
	 * @param prsFileName
	 */
	public Print24BitMode(String PlotFileName, String prsFileName) {
		// printMode
		super(ColorMode.COLOR_24BIT, PlotFileName, prsFileName);
	}

}
