/*
 * Presents one channel's samples over an inclusive frame range as well-log data objects. The curve
 * length comes from the start and stop frames, and the offset into the channel's sample array
 * comes from the start frame minus the parent frame's minimum data index. Depth values are the
 * matching slice of the frame axis. When the frame index is descending, every data getter fills
 * its output rows from the far end of the range, while the depth array stays in axis order.
 * setStopFrame must be called before any data getter, because the length is computed from the stop
 * frame.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.model.data.cgArrayData;
import com.quavilio.jgeo.welllog.model.data.cgDoubleArrayData;
import com.quavilio.jgeo.welllog.model.data.cgTimeArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.model.data.cgWellLogTimeData;
import com.quavilio.jgeo.welllog.util.cgArrayExtractor;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.DTIME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNITS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CHANNEL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FRAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;

import java.io.Serializable;
import java.util.TimeZone;

public class cgDlisChannelCurve implements Serializable {

	private static final long serialVersionUID = -1732330431558207049L;

	/**
	 * This is the default null marker, used until an extracting getter replaces nullValue with the
	 * parent frame's null value.
	 */
	public static double NULL_VALUE = -999.25d;

	private static final String E_DATATYPE = "Incompatible data type";

	private static final String E_INDEX = "Wrong sample array index";

	private static final String E_NUMPARAMS = "Wrong number of parameters expected";

	private CHANNEL channel;

	private int startFrame;

	/**
	 * -1 marks an unset stop frame. With startFrame 3 the computed curve length would then be -3,
	 * so the getters need setStopFrame first.
	 */
	private int stopFrame = -1;

	private String name;

	private String unit;

	/**
	 * Each extractArrayData overload and getTimeData overwrite this field from the frame;
	 * getArrayData neither reads nor sets it.
	 */
	private double nullValue = NULL_VALUE;

	public cgDlisChannelCurve(CHANNEL channel, int startFrame) {
		this.channel = channel;
		this.startFrame = startFrame;

		name = channel.getId();

		DataItem[] items = channel.getByType(AttributeType.UNIT);

		// The unit is kept only when exactly one UNIT item exists; otherwise it stays null.
		if (items != null && items.length == 1) {
			unit = ((UNITS) items[0]).getValue();
		}
	}

	public String getIdent() {
		return channel.getId();
	}

	public cgWellLogDataType getSampleType() {
		// The type is read from the first element of the first sample in this curve's range, and
		// it stands for the whole curve.
		return channel.getChannelData().get(getIndexOffset())[0].getDataType();
	}

	public void setStopFrame(int stopFrame) {
		this.stopFrame = stopFrame;
	}

	public int getStopFrame() {
		return this.stopFrame;
	}

	public int getStartFrame() {
		return startFrame;
	}

	public int getSampleLength() {
		SampleArray channelData = channel.getChannelData();

		// The element count of sample 0 is used as the width of every sample in the channel.
		return channelData.get(0).length;
	}

	/**
	 * Getter for curve array data
	 *
	 * @return Curve array data
	 * <p/>
	 * throws cgLogDataException
	 */
	public cgWellLogArrayData getArrayData() throws cgLogDataException {
		int curveLength = getCurveLength();
		int indexOffset = getIndexOffset();

		double[] depth = getDepthArray();

		SampleArray channelData = channel.getChannelData();
		int sampleLen = getSampleLength();

		// The result has one row per frame in the range and one column per sample element.
		double[][] value = new double[curveLength][sampleLen];

		int idxStart;
		int inxDelta;
		// For a descending index with curveLength 4, the channel positions 3, 2, 1 and 0 fill rows
		// 0 to 3.
		if (this.channel.getParentFrame().getIndexMetaData().isIndexDescending()) {
			idxStart = curveLength - 1;
			inxDelta = -1;
		} else {
			idxStart = 0;
			inxDelta = 1;
		}

		int idx = idxStart;
		for (int i = 0; i < curveLength; i++) {
			// Adding the index offset maps a position within this curve to a position in the
			// channel's full sample array.
			DataItem[] item = channelData.get(indexOffset + idx);

			for (int j = 0; j < sampleLen; j++) {
				value[i][j] = item[j].asScalarDouble();
			}

			idx += inxDelta;
		}

		return new cgArrayData(depth, value);
	}

	/**
	 * Extracts array data
	 *
	 * @param extractor
	 *            Array extracting object
	 * @return Extracted curve data
	 * <p/>
	 * throws cgLogDataException
	 */
	public cgWellLogData extractArrayData(cgArrayExtractor extractor)
			throws cgLogDataException {
		int sampleLen = getSampleLength();
		// The null guard lets expected be computed before the explicit null check that follows.
		int expected = extractor == null ? 0 : extractor
				.getNumberInParametersExpected();

		if (extractor == null) {
			throw new cgLogDataException("Extractor cannot be null");
		}

		if (expected < 1) {
			throw new cgLogDataException(
					"Extractor must not expect less than one parameter");
		}

		// The extractor receives elements 0 to expected-1 of each sample; with 5-element samples
		// and 3 expected, it gets elements 0, 1 and 2.
		if (expected > sampleLen) {
			throw new cgLogDataException(
					"Extractor expects more parameters than are available");
		}

		int curveLength = getCurveLength();
		int indexOffset = getIndexOffset();

		double[] depth = getDepthArray();
		double[] value = new double[curveLength];
		// One buffer is refilled and passed to the extractor for every frame, so its contents
		// change between calls.
		double[] sample = new double[expected];

		int idxStart;
		int inxDelta;
		if (this.channel.getParentFrame().getIndexMetaData().isIndexDescending()) {
			idxStart = curveLength - 1;
			inxDelta = -1;
		} else {
			idxStart = 0;
			inxDelta = 1;
		}

		int idx = idxStart;

		SampleArray channelData = channel.getChannelData();

		for (int i = 0; i < curveLength; i++) {
			DataItem[] sampleItems = channelData.get(indexOffset + idx);

			for (int j = 0; j < expected; j++) {
				sample[j] = sampleItems[j].asScalarDouble();
			}

			value[i] = extractor.extract(sample);
			
			idx += inxDelta;
		}
		
		// The frame's null value is stored in the field as a side effect and then passed to the
		// result.
		this.nullValue = this.channel.getParentFrame().getWellNullPointData();
		
		return new cgDoubleArrayData(name, unit, depth, value, nullValue);
	}

	/**
	 * Extracts array data
	 *
	 * @param indexToExtract
	 *            Index of the sample element to extract
	 * @throws cgLogDataException
	 *             Index out of the sample range
	 */
	public cgWellLogData extractArrayData(int indexToExtract)
			throws cgLogDataException {
		int sampleLen = getSampleLength();

		// Valid indexes are 0 to sampleLen-1.
		if (indexToExtract < 0) {
			throw new cgLogDataException("Index to extract cannot be negative");
		}

		if (indexToExtract >= sampleLen) {
			throw new cgLogDataException("Index to extract exceeds number of samples available");
		}

		int curveLength = getCurveLength();
		int indexOffset = getIndexOffset();

		double[] depth = getDepthArray();
		double[] value = new double[curveLength];

		SampleArray channelData = channel.getChannelData();

		int idxStart;
		int inxDelta;
		if (this.channel.getParentFrame().getIndexMetaData().isIndexDescending()) {
			idxStart = curveLength - 1;
			inxDelta = -1;
		} else {
			idxStart = 0;
			inxDelta = 1;
		}

		int idx = idxStart;
		for (int i = 0; i < curveLength; i++) {
			value[i] = channelData.get(indexOffset + idx)[indexToExtract]
					.asScalarDouble();

			idx += inxDelta;
		}

		this.nullValue = this.channel.getParentFrame().getWellNullPointData();
		
		return new cgDoubleArrayData(name, unit, depth, value, nullValue);
	}

	/**
	 * Getter for curve single valued data
	 *
	 * @return Curve single valued data
	 * @throws cgLogDataException
	 *             Attempt to access array valued data
	 */
	public cgWellLogData getData() throws cgLogDataException {
		int sampleLen = getSampleLength();

		// Scalar channels are served as extraction of element 0.
		if (sampleLen != 1) {
			throw new cgLogDataException(
					"Attempted to access array valued data through the API for scalar valued data");
		}

		return extractArrayData(0);
	}

	/**
	 * Getter for curve single valued date time data
	 *
	 * @return Curve time data
	 * @throws cgLogDataException
	 *             "Data is not date time"
	 */
	public cgWellLogTimeData getTimeData() throws cgLogDataException {
		int sampleLen = getSampleLength();

		if (sampleLen != 1) {
			throw new cgLogDataException("Data is array valued");
		}
		
		cgWellLogDataType sampleType = getSampleType();
		
		if (sampleType != cgWellLogDataType.DATETIME) {
			throw new cgLogDataException("Data is not date time");
		}

		int curveLength = getCurveLength();
		int indexOffset = getIndexOffset();

		double[] depth = getDepthArray();
		long[] mills = new long[curveLength];

		SampleArray channelData = channel.getChannelData();
		// The time zone is taken only from the first sample of the range and applies to every time
		// value.
		TimeZone tz = ((DTIME)channelData.get(indexOffset)[0]).getTimeZone();

		int idxStart;
		int inxDelta;
		if (this.channel.getParentFrame().getIndexMetaData().isIndexDescending()) {
			idxStart = curveLength - 1;
			inxDelta = -1;
		} else {
			idxStart = 0;
			inxDelta = 1;
		}

		int idx = idxStart;
		for (int i = 0; i < curveLength; i++) {
			// Only element 0 of each sample is read, which the sampleLen check above restricts to
			// scalar data.
			mills[i] = ((DTIME) channelData.get(indexOffset + idx)[0]).getUTCTimeInMills(); 
			
			idx += inxDelta;
		}

		this.nullValue = this.channel.getParentFrame().getWellNullPointData();
		
		// The null value is truncated to a long, so a frame null of -999.25 becomes -999.
		return new cgTimeArrayData(depth, mills, tz, (long) nullValue);
	}

	/**
	 * Gets array of depth
	 *
	 * @return Depth array
	 */
	private double[] getDepthArray() {
		FRAME frame = channel.getParentFrame();

		double[] wholeAxis = frame.getAxis();

		int size = getCurveLength();
		int indexOffset = getIndexOffset();
		double[] depthArray;
		// When the curve spans the whole axis, a clone is returned, so changes to the returned
		// array never reach the frame's axis.
		if (indexOffset == 0 && size == wholeAxis.length) {
			depthArray = wholeAxis.clone();
		} else {
			depthArray = new double[size];

			// Otherwise size entries are copied, starting at the curve's offset into the axis.
			System.arraycopy(wholeAxis, indexOffset, depthArray, 0, size);
		}

		return depthArray;
	}

	private int getCurveLength() {
		// Both ends of the range count, so start 10 and stop 14 give 5 frames.
		return stopFrame - startFrame + 1;
	}

	private int getIndexOffset() {
		// With startFrame 10 and a minimum data index of 1, the offset is 9.
		return startFrame - channel.getParentFrame().getMinDataIndex();
	}
}
