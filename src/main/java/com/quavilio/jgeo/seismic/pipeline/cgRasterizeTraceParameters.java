/*
 * Mutable bundle of the inputs a rasterizer needs for one trace. It holds the previous and current
 * traces with their synthetic counterparts, the sample range, both trace locations, the wiggle
 * color index, the highlight and skip flags, the fill color choice, the density spacing and the
 * decimation threshold. Each setter stores its value or reference as given, with no checks. One
 * instance can therefore be reused across traces by updating its fields before each rasterizeTrace
 * call.
 */
package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

public class cgRasterizeTraceParameters {

	public cgTraceData getPreviousTrace() {
		return _prevTrace;
	}

	public cgTraceData getCurrentTrace() {
		return _currentTrace;
	}

	public cgTraceData getPreviousSyntheticTrace() {
		return _prevSyntheticTrace;
	}

	public cgTraceData getCurrentSyntheticTrace() {
		return _currentSyntheticTrace;
	}

	public cgRangeInt getSampleRange() {
		return _sampleRange;
	}

	/**
	 * The previous location is kept in _lastTraceLoc. Both locations read -1 until they are set.
	 */
	public int getPreviousTraceLoc() {
		return _lastTraceLoc;
	}

	public int getCurrentTraceLoc() {
		return _currentTraceLoc;
	}

	public int getWiggleColorIndex() {
		return _wiggleColorIndex;
	}

	public boolean isTraceHighlighted() {
		return _isHighlighted;
	}

	public boolean isWiggleTraceSkipped() {
		return _wiggleTraceSkip;
	}

	public void setPreviousTrace(cgTraceData prevTrace) {
		_prevTrace = prevTrace;
	}

	public void setCurrentTrace(cgTraceData currentTrace) {
		_currentTrace = currentTrace;
	}

	public void setPreviousSyntheticTrace(cgTraceData prevSyntheticTrace) {
		_prevSyntheticTrace = prevSyntheticTrace;
	}

	public void setCurrentSyntheticTrace(cgTraceData currentSyntheticTrace) {
		_currentSyntheticTrace = currentSyntheticTrace;
	}

	public void setSampleRange(cgRangeInt sampleRange) {
		_sampleRange = sampleRange;
	}

	public void setPreviousTraceLoc(int lastTraceLoc) {
		_lastTraceLoc = lastTraceLoc;
	}

	public void setCurrentTraceLoc(int currentTraceLoc) {
		_currentTraceLoc = currentTraceLoc;
	}

	public void setTraceHighlighted(boolean isHighlighted) {
		_isHighlighted = isHighlighted;
	}

	public void setWiggleColorIndex(int wiggleColorIndex) {
		_wiggleColorIndex = wiggleColorIndex;
	}

	public void setWiggleTraceSkip(boolean wiggleTraceSkip) {
		_wiggleTraceSkip = wiggleTraceSkip;
	}

	public boolean isFillUseWiggleColor() {
		return _isFillUseWiggleColor;
	}

	public void setFillUseWiggleColor(boolean wiggleColor) {
		this._isFillUseWiggleColor = wiggleColor;
	}

	public double getDensityDeltaPixels() {
		return _densityDeltaPixels;
	}

	public void setDensityDeltaPixels(double densityDeltaPixels) {
		this._densityDeltaPixels = densityDeltaPixels;
	}

	public double getDecimationThreshold() {
		return _decimationThreshold;
	}

	public void setDecimationThreshold(double decimationThreshold) {
		this._decimationThreshold = decimationThreshold;
	}

	/**
	 * Both doubles are 0.0 until set.
	 */
	private double _densityDeltaPixels;
	private double _decimationThreshold;

	/**
	 * Trace references and the sample range start as null, so their getters return null until the
	 * matching setter is called.
	 */
	private cgTraceData _prevTrace = null;

	private cgTraceData _currentTrace = null;

	private cgRangeInt _sampleRange = null;

	private int _lastTraceLoc = -1;
	private int _currentTraceLoc = -1;
	/**
	 * The color index starts at 0, and every flag below starts false.
	 */
	private int _wiggleColorIndex = 0;

	private boolean _isHighlighted = false;
	private boolean _wiggleTraceSkip = false;

	/**
	 * True causes the filling to use the same color as the wiggle rather than
	 * the opacity color.
	 */
	private boolean _isFillUseWiggleColor = false;

	private cgTraceData _prevSyntheticTrace = null;

	private cgTraceData _currentSyntheticTrace = null;

}
