/*
 * Holds, for one data visual, where its X and Y axes go and which axis labels to use. A separate
 * flag records whether each label is used. All values are set once in the constructor and only
 * read afterwards.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jchart.shapes.data.cgChartDataVisual;

public class cgFrameAxisSpec {

	/**
	 * The two-sided values place an axis on both opposite edges.
	 */
	public enum XAxisPosition {

		NORTH, SOUTH, NORTH_AND_SOUTH, NONE
	}

	public enum YAxisPosition {

		WEST, EAST, WEST_AND_EAST, NONE
	}
	private cgChartDataVisual visual;
	private XAxisPosition xposition;
	private YAxisPosition yposition;
	private boolean useXLabel;
	private boolean useYLabel;
	private String xLabel;
	private String yLabel;

	public cgFrameAxisSpec(cgChartDataVisual visual, XAxisPosition xposition, boolean useXLabel, String xLabel,
		       YAxisPosition yposition, boolean useYLabel, String yLabel) {
		this.visual = visual;
		this.xposition = xposition;
		this.yposition = yposition;
		this.useXLabel = useXLabel;
		this.useYLabel = useYLabel;
		this.xLabel = xLabel;
		this.yLabel = yLabel;
	}
	
	public cgChartDataVisual getDataVisual() {
		return visual;
	}

	public XAxisPosition getXAxisPosition() {
		return xposition;
	}

	public YAxisPosition getYAxisPosition() {
		return yposition;
	}

	public boolean isUseXLabel() {
		return useXLabel;
	}

	public String getXLabel() {
		return xLabel;
	}

	public boolean isUseYLabel() {
		return useYLabel;
	}

	public String getYLabel() {
		return yLabel;
	}		
}
