/*
 * Holds a frame: the ordered channels whose values make up each data record, and the index axis
 * built from those records. apply looks up the listed channel names in the document. When the
 * frame has an index type, the first of them is set aside as the axis channel. addDataObject then
 * decodes each record into the channels, using a byte-buffer path when the channels'
 * representation codes allow it. onCommitDocument turns the collected data into an ascending axis,
 * made either from record sequence numbers or from the axis channel's values, and builds index
 * metadata from it.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgDateTimeConverter;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.cgDlisIndexMetaData;
import com.quavilio.jgeo.welllog.util.dlis.cgDlisWellMetaData;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Attribute;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DLISDocumentInternal;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.LogicalRecord;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.SampleArray;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.cgDlisChannelCurve;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.DTIME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * dlis frame.
 */
public class FRAME
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -5026045340941249496L;
    private static final ObjectType type = ObjectType.FRAME;

    private static final String E_INDEXTYPE = "Invalid index type";
    private static final String S_SI_NAME = "UNNAMED";
    private static final String E_CHANNEL_NOTFOUND = "Channel not found";
    private static final String E_INDEX = "Invalid index";
    private static final String E_CHANNEL = "Wrong axis channel";
    private static final String E_IO_WHILEREADINGCHANNELS = "I/O Error while reading chanels";
    /**
     * Data channels in the order the CHANNELS attribute lists them; the axis channel is kept apart
     * in axisChannel, not here.
     */
    private LinkedList<CHANNEL> _frameChannels = new LinkedList<CHANNEL>();
    /**
     * Smallest and largest record sequence numbers seen; they start inverted so the first record
     * sets both, and stay inverted (min above max) if no record arrives.
     */
    private int fDataMin = Integer.MAX_VALUE;
    private int fDataMax = Integer.MIN_VALUE;
    private cgDlisIndexMetaData _indexMetaData = null;
    private CHANNEL axisChannel = null;
    /**
     * Index values in ascending order, one per record; null until onCommitDocument or
     * setDateTimeConverter fills it.
     */
    private double[] axis = null;
    /**
     * True when the axis channel's values were stored descending, so the axis holds them flipped.
     */
    private boolean reverse = false;
    
    private cgDlisWellMetaData wellMeta = null;
    private double nullValue = cgDlisChannelCurve.NULL_VALUE;

    public CHANNEL getAxisChannel() {
        return axisChannel;
    }

    public cgDlisIndexMetaData getIndexMetaData() {
        return _indexMetaData;
    }

    public List<CHANNEL> getChannels() {
        return _frameChannels;
    }

    /**
     * A frame without an INDEX_TYPE attribute is indexed by record sequence number rather than by
     * an axis channel.
     */
    public boolean hasSimpleAxis() {
        return getByType(AttributeType.INDEX_TYPE) == null;
    }

    public int getMinDataIndex() {
        return fDataMin;
    }

    public int getMaxDataIndex() {
        return fDataMax;
    }

    /**
     * Decodes one data record into the channels; apply must have run first, because it fills the
     * channel list and the axis channel.
     */
    public void addDataObject(DataObject o) throws cgLogDataException {
        try {
            int seq = o.getSeqNumber().getValue();
            fDataMin = (Math.min(seq, fDataMin));
            fDataMax = (Math.max(seq, fDataMax));

            MarkableDataInput in = o.getData();

            // the axis channel is read first, ahead of the other frame channels
            if (!hasSimpleAxis()) {
                axisChannel.read(in, seq);
            }

            byte[] buffer = null;
            // The buffer path is taken only when updateAccelerationFlag approved every data
            // channel's representation code and the input exposes a backing array; otherwise each
            // channel reads through the stream.
            if (canAccelerate) {
                buffer = in.getBuffer();
            }
            if (buffer == null) {
                for (CHANNEL ch : _frameChannels) {
                    ch.read(in, seq);
                }
            } else {
                // Each channel decodes from the raw array at pos and returns the bytes it used,
                // and the stream is then skipped by the total so its position matches. Example:
                // starting at 100 with channels of 4, 4 and 8 bytes, pos ends at 116 and 16 bytes
                // are skipped. The position is taken after the axis channel's stream read, so
                // those bytes are not counted again.
                long lpos = in.getRawPosition();
                // pos indexes the array as an int, so a larger position cannot be used.
                if (lpos > Integer.MAX_VALUE) {
                    throw new cgLogDataException("Position too large for a buffer");
                }
                int pos = (int) lpos;
                for (CHANNEL ch : _frameChannels) {
                    pos += ch.read(buffer, pos, seq);
                }
                in.skipBytes(pos - (int) lpos);
            }
        } catch (IOException ioe) {
            throw new cgLogDataException(E_IO_WHILEREADINGCHANNELS, ioe);
        }
    }

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public FRAME(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }

    @Override
    public void apply(ParsingContext ctx)
        throws cgLogDataException {
        DLISDocumentInternal doc = LogicalRecord.getDocument(ctx);
        loadFrameChannels(doc);
    }

    private void loadFrameChannels(DLISDocumentInternal doc)
        throws cgLogDataException {
        // With an index type, the first listed channel becomes the axis channel and each later one
        // joins the data list; for a simple axis all of them join it. Every name must already be
        // in the document.
        for (DataItem i : getByType(AttributeType.CHANNELS)) {
            CHANNEL channel = (CHANNEL) doc.getObject(ObjectType.CHANNEL, i.toString());
            if (channel == null) {
                throw new cgLogDataException(E_CHANNEL_NOTFOUND + ": " + i.toString());
            }
            channel.setParentFrame(this);
            if (hasSimpleAxis() || axisChannel != null) {
                _frameChannels.add(channel);
            } else {
                axisChannel = channel;
            }
        }
        // Recomputed here because the data channel list has just been filled.
        updateAccelerationFlag();
    }

    /**
     * Gathers the representation codes of the data channels only (not the axis channel) and asks
     * SampleArray whether they can be decoded from the raw buffer; any failure to get a code turns
     * the path off.
     */
    public void updateAccelerationFlag() {
        RepCode[] reps = new RepCode[_frameChannels.size()];
        int i = 0;
        try {
            for (CHANNEL ch : _frameChannels) {
                reps[i] = ch.getRepCode();
                i++;
            }
            canAccelerate = SampleArray.canAccelerate(reps);
        } catch (cgLogDataException lde) {
            canAccelerate = false;
        }
    }

    private boolean canAccelerate = false;

    public double[] getAxis() {
        return axis;
    }

    @Override
    public void onCommitDocument(DLISDocumentInternal doc)
        throws cgLogDataException {
        initAxis();
    }
    
    private cgDateTimeConverter _dtConverter = null;
	/**
	 * Rebuilds a channel-based axis so that date-time samples become numbers through the
	 * converter; it throws if the axis channel has no samples yet, so it belongs after the records
	 * are read.
	 */
	public void setDateTimeConverter(cgDateTimeConverter c)
		throws cgLogDataException
	{
		_dtConverter = c;
		if (!hasSimpleAxis()) {
			initAxisFromChannel();
		}
	}
	
	public void setWellMetaData(cgDlisWellMetaData meta_data) {
		wellMeta = meta_data;
	}
	
	public cgDlisWellMetaData getWellMetaData() {
		return wellMeta;
	}
	
	/**
	 * set null point
	 * @param null_value
	 */
	public void setWellNullPointData(double null_value) {
		nullValue = null_value;
	}

    public double getWellNullPointData() {
        return nullValue;
    }

    /**
     * The axis is built first because the metadata step needs it and takes its reverse flag.
     */
    private void initAxis()
        throws cgLogDataException {
        if (hasSimpleAxis()) {
            initSimpleAxis();
        } else {
            initAxisFromChannel();
        }
        initIndexMeta();
    }

    private void initSimpleAxis()
        throws cgLogDataException {
        int num;
        // Each sequence number from min to max inclusive gives one axis entry: min 5 and max 8
        // give span 4 and axis {5, 6, 7, 8}. The span is computed in long so extreme bounds cannot
        // wrap; with no records min exceeds max and the axis is empty.
        if (getMinDataIndex() <= getMaxDataIndex()) {
            long span = (long) getMaxDataIndex() - (long) getMinDataIndex() + 1L;
            if (span > Integer.MAX_VALUE) {
                throw new cgLogDataException(E_INDEX);
            }
            num = (int) span;
        } else {
            num = 0;
        }
        if (num < 0) {
            throw new cgLogDataException(E_INDEX);
        }
        // A span that passes the int check can still be too large to allocate; that case is
        // reported as an index error.
        try {
            axis = new double[num];
        } catch (OutOfMemoryError oome) {
            throw new cgLogDataException(E_INDEX);
        }
        for (int i = 0; i < num; i++) {
            axis[i] = i + getMinDataIndex();
        }
        reverse = false;
    }

    private void initIndexMeta()
        throws cgLogDataException {
    	
        // Metadata is built once; later axis rebuilds leave it, and its reverse flag, as first
        // set.
        if (_indexMetaData != null) {
            return;
        }
        if (axis == null) {
            throw new cgLogDataException(E_INDEX);
        }
        if (hasSimpleAxis()) {
            String name = S_SI_NAME;
            String indexType = "FRAME_NUMBER";
            _indexMetaData = new cgDlisIndexMetaData(name, indexType, reverse);
        } else {
            // The index name is the ident of the axis channel's first curve, and the index type
            // must be a single value with hyphens turned into underscores (A-B becomes A_B); every
            // attribute of the axis channel is then copied into the metadata.
            String name = axisChannel.getChannelCurves().get(0).getIdent();
            DataItem[] items = getByType(AttributeType.INDEX_TYPE);
            if (items == null || items.length != 1) {
                throw new cgLogDataException(E_INDEXTYPE);
            }
            String indexType = items[0].toString().replace("-", "_");
            _indexMetaData = new cgDlisIndexMetaData(name, indexType, reverse);
            for (Attribute a : axisChannel) {
                _indexMetaData.setValue(a.getLabel(), a.getValueString());
            }
        }
    }

    private void initAxisFromChannel()
        throws cgLogDataException {
        DataItem[] sample;
        SampleArray samples = axisChannel.getChannelData();
        if (samples == null || samples.size() == 0) {
            throw new cgLogDataException(E_CHANNEL);
        }
        sample = samples.get(0);
        if (sample == null || sample.length != 1) {
            throw new cgLogDataException(E_CHANNEL);
        }
        // Direction is judged from the first two samples only, and a descending channel is walked
        // from its end. Example: samples 30, 20, 10 give reverse true, so i = 0, 1, 2 read indexes
        // 2, 1, 0 and the axis becomes 10, 20, 30.
        reverse = !isAscending(samples);
        int size = samples.size();
        // The existing array is reused when its length already matches, as when
        // setDateTimeConverter triggers a rebuild.
        if (axis == null || axis.length != size) {
            axis = new double[size];
        }
        for (int i = 0; i < size; i++) {
            int ri = reverse ? reverseIndex(i) : i;
            sample = samples.get(ri);
            if (sample.length != 1) {
                throw new cgLogDataException(E_CHANNEL);
            }
            // Date-time samples go through the converter when one is set; otherwise they are read
            // with asScalarDouble like every other sample.
            if((_dtConverter != null) && (sample[0].getDataType() == cgWellLogDataType.DATETIME)) {
            	DTIME d = (DTIME)sample[0];
            	axis[i] = _dtConverter.convert(
            			d.getYear(), d.getMonth(), d.getDay(), 
            			d.getHour(), d.getMinute(), d.getSecond(), d.getMills(), d.getTimeZone());
            } else {
                axis[i] = sample[0].asScalarDouble();
            }
            // Any step down after the flip means the channel is not monotonic, and it is rejected.
            if (i > 0 && axis[i] < axis[i-1]) {
                throw new cgLogDataException(E_CHANNEL);
            }
        }
    }

    private boolean isAscending(SampleArray samples)
        throws cgLogDataException {
        // A single sample counts as ascending, and so do equal first two values.
        return samples.size() == 1 || samples.get(1)[0].asScalarDouble() >= samples.get(0)[0].asScalarDouble();
    }

    private boolean outOfBounds(int i) {
        return i < 0 || i >= axis.length;
    }

    private int reverseIndex(int i)
        throws cgLogDataException {
        // Mirrors i within axis.length entries; the axis has just been sized to the sample count,
        // so the result is a valid sample index.
        int len = axis.length;
        if (outOfBounds(i)) {
            throw new cgLogDataException(E_INDEX);
        }
        return len - i - 1;
    }
}
