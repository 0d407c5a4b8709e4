/*
 * Keeps one data visual's axis setup inside a frame: its X and Y axis lists, labels, axis
 * positions and tick generators. Position and label setters push the new value onto the frame
 * first and then record it here, so the getters return what was last applied. Tick generator
 * setters install the generator on every axis in the matching list, with that axis's notifications
 * muted and then set back. toString names the config after its data visual and its 1-based
 * position among the frame's configs.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jchart.shapes.cgChartAxisVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.util.axes.TickGenerator;

import java.util.List;

public class cgFrameAxisConfig {
	
	private cgChartFrameVisual frame;
	private cgChartDataVisual visual;
	private cgFrameAxisSpec.XAxisPosition xposition;
	private cgFrameAxisSpec.YAxisPosition yposition;
	private String xLabel;
	private String yLabel;
	private List<cgChartAxisVisual> yAxes;
	private List<cgChartAxisVisual> xAxes;
	private TickGenerator xTickGen;
	private TickGenerator yTickGen;
	
	/**
	 * Both axis lists must be non-empty, because the starting tick generators are read from their
	 * first elements; the lists are kept as given.
	 */
	public cgFrameAxisConfig(cgChartFrameVisual frame, cgChartDataVisual visual,
			String xLabel, String yLabel, cgFrameAxisSpec.XAxisPosition xpos,
			cgFrameAxisSpec.YAxisPosition ypos, List<cgChartAxisVisual> xAxes, List<cgChartAxisVisual> yAxes) {
		this.frame = frame;
		this.visual = visual;
		this.xposition = xpos;
		this.yposition = ypos;
		this.xLabel = xLabel;
		this.yLabel = yLabel;
		this.xAxes = xAxes;
		this.yAxes = yAxes;
		xTickGen = xAxes.get(0).getTickGenerator();
		yTickGen = yAxes.get(0).getTickGenerator();
	}
	
	public List<cgChartAxisVisual> getXAxes() {
		return xAxes;
	}

	public List<cgChartAxisVisual> getYAxes() {
		return yAxes;
	}

	public cgChartDataVisual getDataVisual() {
		return visual;
	}

	public String getXLabel() {
		return xLabel;
	}

	public String getYLabel() {
		return yLabel;
	}

	public TickGenerator getXTickGenerator() {
		return xTickGen;
	}

	public TickGenerator getYTickGenerator() {
		return yTickGen;
	}
	
	public void setXAxisPosition(cgFrameAxisSpec.XAxisPosition pos) {
		frame.setXAxisPosition(pos, visual);
		xposition = pos;
	}
	
	public void setYAxisPosition(cgFrameAxisSpec.YAxisPosition pos) {
		frame.setYAxisPosition(pos, visual);
		yposition = pos;
	}
	
	public cgFrameAxisSpec.XAxisPosition getXAxisPosition() {
		return xposition;
	}
	
	public cgFrameAxisSpec.YAxisPosition getYAxisPosition() {
		return yposition;
	}

	/**
	 * Sets the same text on both the north and the south label, so the label is right whichever
	 * side the X axis is placed on.
	 */
	public void setXLabel(String label) {
		frame.getAxisLabel(visual, cgCrossLayout.Position.NORTH).setText(label);
		frame.getAxisLabel(visual, cgCrossLayout.Position.SOUTH).setText(label);
		xLabel = label;
	}

	/**
	 * Sets both the west and the east label for the same reason as setXLabel.
	 */
	public void setYLabel(String label) {
		frame.getAxisLabel(visual, cgCrossLayout.Position.WEST).setText(label);
		frame.getAxisLabel(visual, cgCrossLayout.Position.EAST).setText(label);
		yLabel = label;
	}

	public void setXTickGenerator(TickGenerator tg) {
		// Identity comparison: passing the generator already in use does nothing.
		if (tg != xTickGen) {
			for (cgChartAxisVisual av : xAxes) {
				boolean notify = av.isChartNotificationEnabled();
				av.setChartNotificationEnabled(false);
				av.setTickGenerator(tg);
				av.setChartNotificationEnabled(notify);
			}
			xTickGen = tg;
		}
	}

	public void setYTickGenerator(TickGenerator tg) {
		if (tg != yTickGen) {
			for (cgChartAxisVisual av : yAxes) {
				boolean notify = av.isChartNotificationEnabled();
				av.setChartNotificationEnabled(false);
				av.setTickGenerator(tg);
				av.setChartNotificationEnabled(notify);
			}
			yTickGen = tg;
		}
	}


	@Override
	public String toString() {
		// Defaults to 1 when the frame does not list this config; e.g. the third config gives
		// "name 3", where name is the visual's name.
		int index = 1;
		for (int i=0; i<frame.getNumberOfDataVisual(); i++) {
			if (frame.getDataChartConfig(i) == this) {
				index = i + 1;
			}
		}
		return visual.getName() + " " + index;
	}
	
	
}
