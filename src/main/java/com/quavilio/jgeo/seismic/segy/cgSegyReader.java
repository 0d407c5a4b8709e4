package com.quavilio.jgeo.seismic.segy;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.data.cgBinaryHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgDataFormat;
import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgHeaderFormat;
import com.quavilio.jgeo.seismic.data.cgSeismicMetaData;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceMetaData;
import com.quavilio.jgeo.seismic.data.cgTraceStatusHandler;
import com.quavilio.jgeo.seismic.pipeline.cgTraceProcessEvent;
import com.quavilio.jgeo.seismic.segy.internal.SegyByteConverter;
import com.quavilio.jgeo.seismic.segy.internal.SegyByteConverterFactory;
import com.quavilio.jgeo.seismic.segy.internal.SegyTraceDataConverter;
import com.quavilio.jgeo.seismic.segy.internal.SegyTraceDataConverterFactory;
import com.quavilio.jgeo.seismic.util.cgCache;
import com.quavilio.jgeo.seismic.util.cgRangeInt;
import com.quavilio.util.exception.ExceptionObserverMap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <b>cgSegyReader</b> class reads seismic trace data and headers from a SEG-Y file.
 */
public class cgSegyReader extends cgSeismicReader
{
    private cgRect _modelLimits;

    private RandomAccessFile _inputFile;
    private cgSegyFormat _segyFormat;
    private cgCache _traceMetaDataCache;
    private int _lineHeadersLength = -1;
    private int _traceHeadersLength = -1;
    private byte _traceDataBuffer[] = null;
    private cgSeismicMetaData _metaData = null;
    private SegyTraceDataConverter _traceConverter = null;
    private byte[] _header;
    private cgSegyEbcdicHeader _ebcdicHeader;
    private cgHeaderFormat _headerFormat;
    private boolean _enableElevationScaling;
    private boolean _enableCoordinatesScaling;
    private final String _filename;

    private final static double DEFAULT_SAMPLE_RATE = 0.004;
    private final static double MICROSECONDS_PER_SECOND = 1E6;
    private final static double MILLISECONDS_PER_SECOND = 1E3;
    private boolean _initialized = false;


    public cgSegyReader(String filename) throws FileNotFoundException, IOException
    {
       this(filename, new cgStandardSegyFormat());
    }

    public cgSegyReader(String filename, cgSegyFormat segyFormat) throws FileNotFoundException, IOException
    {
       _inputFile = new RandomAccessFile(filename, "r");
       try
       {
       // Test for EOF read exception. An exception is thrown if the file is empty
       // or if the file is too short to support the file pointer at the requested
       // position.
       _inputFile.readByte();
       // The above code fragment does the EOF read or file end test.
       _inputFile.seek(0);
       }
       catch(IOException e)
       {
          _inputFile.close();
          throw e;
       }
       _enableElevationScaling   = false;
       _enableCoordinatesScaling = false;
       _segyFormat = segyFormat;
       _filename = filename;
    }

    // Lazy Initialization
    private void init()
    {

       _initialized = true;

       setDataIn(new cgTraceData());
       _traceMetaDataCache = new cgCache(100000);

       // precalculate min/max/mean and stddev
       calculateStatistics();

       // There really should only be one trace header for this to ever make sense
       Vector<cgHeaderFormat> headerFormats = _segyFormat.getTraceHeaderFormats();
       if(headerFormats.size() != 1)
          ExceptionObserverMap.getObserver(getClass()).notifyError(
            "J/Seismic Warning: (SEG-Y reader):",
            new UnsupportedOperationException(
            "At this time SEG-Y reader only supports data\nwith a single trace header per trace."), this);
       _headerFormat = headerFormats.elementAt(0);
       _header = new byte[_headerFormat.getLength()];

    }

    /**
     * Returns the filename of the source data in this reader object.
     */
    public String getFileName()
    {
       return _filename;
    }
    @Override
    public Object clone()
    {
      // Lazy Initialization: call init before doing anything that depends on Statistics!
      if(!_initialized)
        init();
      cgSegyReader reader = null;
      try{
        reader = new cgSegyReader(_filename, _segyFormat);
      }catch(FileNotFoundException ex){
          ExceptionObserverMap.getObserver(getClass()).notifyError("Clone error", ex, this);
      }catch(IOException ex){
          ExceptionObserverMap.getObserver(getClass()).notifyError("Clone error", ex, this);
      }
      return reader;
    }
    public void setCoordinatesScaling(boolean scalingEnabled)
    {
      if(!_initialized)
        init();
      boolean stateChanged = (_enableCoordinatesScaling != scalingEnabled);
       _enableCoordinatesScaling = scalingEnabled;
       if(stateChanged)
         fireTraceProcessEvent(new cgTraceProcessEvent(this, 101));
    }

    public boolean isCoordinatesScaling()
    {
      if(!_initialized)
        init();
      return _enableCoordinatesScaling;
    }
    public void setElevationScaling(boolean scalingEnabled)
    {
      if(!_initialized)
        init();
      boolean stateChanged = (_enableElevationScaling != scalingEnabled);
       _enableElevationScaling = scalingEnabled;
       if(stateChanged)
         fireTraceProcessEvent(new cgTraceProcessEvent(this, 102));
    }
    public boolean isElevationScaling()
    {
      if(!_initialized)
        init();
      return _enableElevationScaling;
    }
    /**
     * Transfer a source trace to a destination buffer.
     * @param traceId The number of the source trace.
     * @param sampleRange The range of sample times to be retrieved.
     * @param traceDataOut A reference to the destination trace data container.
     * The current implementaion returns false if the read fails.
     */
    public boolean process(int traceId, cgRangeInt sampleRange, cgTraceData traceDataOut)
    {
       if(!_initialized)
         init();
       return readTraceData(traceId, sampleRange, traceDataOut);
    }

    /**
     * Returns the data format or type of the SEG-Y data.
     */
    @Override
    public cgDataFormat getDataFormat()
    {
       if(!_initialized)
         init();
       return _segyFormat;
    }
    /**
     * Returns the model limits (min trace, max trace, highest sample time,
     * and lowest sample time).
     */
    @Override
    public cgRect getModelLimits()
    {
       if(!_initialized)
         init();
       if(_modelLimits == null)
       {
          readMetaData();
          calculateLimits();
       }
       return _modelLimits;
    }

    /**
     * Returns the meta data descriptor of the SEG-Y file, reading it from the
     * line headers the first time it is needed.
     */
    @Override
    public cgSeismicMetaData getMetaData()
    {
       if(!_initialized)
         init();
       if(_metaData == null)
       {
         _metaData = new cgSeismicMetaData();
         return readMetaData();
       }else {
         return _metaData;
       }
    }
    public cgSegyEbcdicHeader getEbcdicHeader(){
       if(!_initialized)
         init();
       return _ebcdicHeader;
    }

    /**
     * Returns the trace meta data for a specific trace number.
     * @param traceId The trace number.
     */
    @Override
    public cgTraceMetaData getTraceMetaData(int traceId)
    {
       if(!_initialized)
         init();

       Integer key = Integer.valueOf(traceId);
       cgTraceMetaData traceMetaData = (cgTraceMetaData)_traceMetaDataCache.getObject(key);
       if(traceMetaData != null) return traceMetaData;

       traceMetaData = readTraceMetaData(traceId, _header, _headerFormat);

       if(traceMetaData != null) _traceMetaDataCache.push(traceMetaData);
       return traceMetaData;

    }
    protected Double getSampleRateOverRide()
    {
      if(!_initialized)
        init();
      return null;
    }
    /* MetaData Reading */

    /**
     * Reads the line headers (EBCDIC and binary) from the start of the SEG-Y file
     * and fills the meta data. Trace headers and trace data are read by the other
     * methods provided below.
     */
    private cgSeismicMetaData readMetaData()
    {
        try
        {
            _inputFile.seek(0);
        }
        catch(IOException e)
        {
           ExceptionObserverMap.getObserver(getClass())
                    .notifyError("J/Seismic error (SEG-Y reader):\n" + "Cannot seek to file position '0'", e, this);
           return null;
        }
        Vector headerFormats = _segyFormat.getLineHeaderFormats();
        Enumeration formatEnum = headerFormats.elements();
        while(formatEnum.hasMoreElements())
        {
            cgHeaderFormat headerFormat = (cgHeaderFormat)formatEnum.nextElement();
            byte[] header = new byte[headerFormat.getLength()];
            try
            {
                _inputFile.readFully(header);
            }
            catch(IOException e)
            {
            ExceptionObserverMap.getObserver(getClass())
                   .notifyError("J/Seismic error (SEG-Y reader):\n" + "Cannot read line header", e, this);
               return null;
            }
            if (_metaData == null) {
              _metaData = new cgSeismicMetaData();
            }
            if(headerFormat.getType() == 1)
            {
                _ebcdicHeader = new cgSegyEbcdicHeader(header);
            }
            if(headerFormat.getType() == 2)
            {
                parseBinaryHeader(header, headerFormat.getHeaderFields());
            }
        }
        return _metaData;
    }

    /* Trace Data Reading */

    private void calculateLimits()
    {
        int lineHeadersSize = _segyFormat.getLineHeadersSize();
        int sampleLength = getTraceSampleLength();
        int traceSize = _segyFormat.getTraceHeadersSize() + _metaData.getSamplesPerTrace() * sampleLength;
        int numberOfTraces = 0;
        try
        {
            if(traceSize > 0)
                numberOfTraces = (int)((_inputFile.length() - lineHeadersSize) / traceSize);
        }
        catch(IOException e)
        {
           ExceptionObserverMap.getObserver(getClass())
                    .notifyError("Number of traces calculation:", e, this);
        }
           _metaData.setNumberOfTraces(numberOfTraces);
           _modelLimits = new cgRect(0, 0,
                                     _metaData.getNumberOfTraces() - 1,
                                    (_metaData.getSamplesPerTrace() - 1) * _metaData.getSampleRate());
    }

    /**
     * Reads the requested sample range of a trace into the destination container.
     */
    private boolean readTraceData(int traceId, cgRangeInt sampleRange, cgTraceData dest)
    {
        int sampleLength = getTraceSampleLength();
        int sampleStart = sampleRange == null ? 0 : sampleRange.getMin();
        if (sampleStart < 0) sampleStart = 0;
        int traceOffset = sampleStart * sampleLength;
        // As long as the file format does not differ between traces, this method of
        // file seeking is possible. This makes direct access tape devices impossible
        // to use with this input class unless they emulate a disk device.
        long fileSeekOffset = getLineHeadersLength()
                + (long)traceId * getTraceLength()
                + getTraceHeadersLength()
                + traceOffset;
        try
        {
            _inputFile.seek(fileSeekOffset);
        }
        catch(IOException e)
        {
            ExceptionObserverMap.getObserver(getClass())
                    .notifyError("Trace seek", e, this);
            return false;
        }
        int numSamples;
        // if no sample range is given read all samples.
        if (sampleRange == null) {
          numSamples = _metaData.getSamplesPerTrace();
        } else {
           numSamples = sampleRange.getMax() - sampleRange.getMin() + 1;
        }

        if (numSamples > (_metaData.getSamplesPerTrace() - sampleStart))
           numSamples = _metaData.getSamplesPerTrace() - sampleStart;
        if (numSamples < 0)
           numSamples = 0;


        int numBytes = numSamples * sampleLength;

        // Reuse the buffer unless it is too small
        if (_traceDataBuffer == null || (_traceDataBuffer.length < numBytes)) {
          _traceDataBuffer = new byte[numBytes];
        }
        try
        {
            _inputFile.readFully(_traceDataBuffer, 0, numBytes);
        }
        catch(IOException e)
        {
            ExceptionObserverMap.getObserver(getClass())
                    .notifyError("Trace reading error:" + numBytes + " bytes from " + fileSeekOffset, e, this);
            return false;
        }
        dest.setNumberOfSamples(numSamples);
        float[] dataArray = dest.getSamples();
        if(_traceConverter == null)
          _traceConverter = SegyTraceDataConverterFactory.getConverter(_metaData.getDataFormat());

        // convert the byte stream into the sample array
        _traceConverter.convert(_traceDataBuffer, dataArray, numSamples);

        dest.setKey(traceId);
        return true;
    }

    /**
     * Parse and load the binary header
     */
    private void parseBinaryHeader(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
        Hashtable<Integer, Number> dataValues = _metaData.getHeaderValues();
        // This may not be obvious but we must read and store headers
        // before we read the trace headers and trace data so that such
        // things as sample rate  which are stored in the binary header
        // are available.
        parseBinaryHeaderFields(header, headerFields, dataValues);
        _metaData.setConstantSamplesPerTrace(parseFixedTraceLength(header, headerFields));
        _metaData.setSamplesPerTrace(parseSamplesPerTrace(header, headerFields));
        if (getSampleRateOverRide() == null)
        {
          _metaData.setSampleRate(parseSampleRate(header, headerFields));
        } else {
          _metaData.setSampleRate(getSampleRateOverRide().doubleValue());
        }
        int dataFormatFromHeader = parseDataSampleFormat(header, headerFields);
        _metaData.setUninterpretedSampleDataFormatHeaderValue(dataFormatFromHeader);
        byte[] segyRevisionFromHeader = new byte[2];
        segyRevisionFromHeader[0] = parseSegyMajorRevision(header, headerFields);
        segyRevisionFromHeader[1] = parseSegyMinorRevision(header, headerFields);
        _metaData.setUninterpretedSegyVersionBytes(segyRevisionFromHeader);
        final InterpretationContext context = new InterpretationContext(segyRevisionFromHeader, dataFormatFromHeader, header);

        InterpretedHeaderFields iv = interpretHeader(context);
        final int[] segyRevision = {iv.getSegyMajorVersion(), iv.getSegyMinorVersion()};

        _metaData.setDataFormat(iv.getSampleDataFormat());
    }


    private void parseBinaryHeaderFields(byte[] header, Vector<cgHeaderFieldDesc> headerFields,
            Hashtable<Integer, Number> dataValues)
    {
        Enumeration e = headerFields.elements();
        while(e.hasMoreElements())
        {
            cgBinaryHeaderFieldDesc field = (cgBinaryHeaderFieldDesc)e.nextElement();
            SegyByteConverter segyByteConverter = SegyByteConverterFactory.getConverter(field.getType());
            int fieldIdentifier = field.getIdentifier();
            Number fieldValue = segyByteConverter.convert(header, field.getOffset());
            dataValues.put(Integer.valueOf(fieldIdentifier), fieldValue);
        }
    }

    /**
     * Accessor method for cgTraceMetaDataField-based fields.  Centralized here so we can
      * set per-field scaling (if any) for cgTraceMetaDataField fields in a single place, in case
      * that becomes necessary or useful. This method accepts a byte array and a vector
      * descriptors which are used for the parsing operation.
     * @param header The byte array to be parsed.
     * @param headerFields The segy trace header fields.
     * @param dataValues A hash table of field identifier(s) and values.
     */
    protected void parseTraceHeaderFields(byte[] header, Vector<cgHeaderFieldDesc> headerFields,
            Hashtable<Integer, Number> dataValues)
    {
      if(!_initialized)
        init();
      float coordinatesScaler, elevationScaler;
      if(_enableCoordinatesScaling)
      {
          Integer scaler = parseFieldInt(cgSegyFormat.CG_SHF_LOC_SCALER, header, headerFields);
          // a scaler of zero means no scaling
          if(scaler != null && scaler.intValue() != 0)
          {
              coordinatesScaler = scaler.intValue() > 0 ? (float)scaler.intValue() : (float)-1 / (float)scaler.intValue();
          }
          else
          {
            coordinatesScaler = 1;
          }
      }
      else
      {
        coordinatesScaler = 1;
      }
      if(_enableElevationScaling)
      {
          Integer scaler = parseFieldInt(cgSegyFormat.CG_SHF_ELEVATION_SCALER, header, headerFields);
          if(scaler != null && scaler.intValue() != 0)
          {
              elevationScaler = scaler.intValue() > 0 ? (float)scaler.intValue() : (float)-1 / (float)scaler.intValue();
          }
          else
          {
              elevationScaler = 1;
          }
      }
      else
      {
        elevationScaler = 1;
      }

      Enumeration e = headerFields.elements();
      while(e.hasMoreElements())
      {
          cgBinaryHeaderFieldDesc field = (cgBinaryHeaderFieldDesc)e.nextElement();
          SegyByteConverter segyByteConverter = SegyByteConverterFactory.getConverter(field.getType());
          int fieldIdentifier = field.getIdentifier();
          Number fieldValue = segyByteConverter.convert(header, field.getOffset());

          // subject to revision if these are usually set to 0 even when a scaling is set
          switch(fieldIdentifier)
          {
                case cgSegyFormat.CG_SHF_REC_ELEVATION:
                case cgSegyFormat.CG_SHF_SURFACE_SRC_ELEVATION:
                case cgSegyFormat.CG_SHF_SOURCE_DEPTH:
                case cgSegyFormat.CG_SHF_DATUM_REC_ELEVATION:
                case cgSegyFormat.CG_SHF_DATUM_SRC_ELEVATION:
                case cgSegyFormat.CG_SHF_WATER_SRC_DEPTH:
                case cgSegyFormat.CG_SHF_WATER_GRP_DEPTH:
                  fieldValue = Integer.valueOf((int)(fieldValue.intValue()*elevationScaler));
                  break;
                case cgSegyFormat.CG_SHF_SOURCE_X_LOC:
                case cgSegyFormat.CG_SHF_SOURCE_Y_LOC:
                case cgSegyFormat.CG_SHF_RECEIVER_X_LOC:
                case cgSegyFormat.CG_SHF_RECEIVER_Y_LOC:
                case cgSegyFormat.CG_SHF_CDP_X_LOC:
                case cgSegyFormat.CG_SHF_CDP_Y_LOC:
                        fieldValue = Integer.valueOf((int)(fieldValue.intValue()*coordinatesScaler));
                  break;
                default:
                  break;

          }
          dataValues.put(Integer.valueOf(fieldIdentifier), fieldValue);
      }
    }

    /**
     * Parses the SEG-Y rev 1 fixed length trace flag.
     */
    private boolean parseFixedTraceLength(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      Integer fixedLengthFlag = parseFieldInt(cgSegyFormat.CG_SHF_FIXED_LENGTH_FLAG, header, headerFields);
      if(fixedLengthFlag == null)
      {
          // Assume variable if not specified
          return false;
      }
      if(fixedLengthFlag.intValue() == 0)
      {
          return false;
      }
      return true;
    }

    private int parseSamplesPerTrace(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      Integer samplesPerTrace = parseFieldInt(cgSegyFormat.CG_SHF_SAMPLES_PER_TRACE, header, headerFields);
      if(samplesPerTrace == null)
      {
        return -1;
      }
      return samplesPerTrace.intValue();
    }

    /**
     * Parses the sample interval in seconds and returns 0.004 if not set
     */
    private double parseSampleRate(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      Integer sampleRate = parseFieldInt(cgSegyFormat.CG_SHF_SAMPLE_INTERVAL, header, headerFields);
      if(sampleRate == null)
      {
        return DEFAULT_SAMPLE_RATE; // 4ms in seconds
      }
      if(sampleRate.intValue() > MICROSECONDS_PER_SECOND)
      {
        _metaData.setSampleUnits(1);
      }
      return sampleRate.intValue()/MICROSECONDS_PER_SECOND;
    }
    private int parseDataSampleFormat(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      final Integer sampleDataFormat = parseFieldInt(cgSegyFormat.CG_SHF_DATA_FORMAT_CODE, header, headerFields);
      if(sampleDataFormat == null)
      {
        // if not set it is IBM 32-bit float
        return 1;
      }
      return sampleDataFormat.intValue();
    }
    private byte parseSegyMajorRevision(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      Integer segyRevision = parseFieldInt(cgSegyFormat.CG_SHF_SEGY_REVISION_MAJOR_NUMBER, header, headerFields);
      if(segyRevision == null)
      {
        return 0;
      }
      return segyRevision.byteValue();
    }
    private byte parseSegyMinorRevision(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      Integer segyRevision = parseFieldInt(cgSegyFormat.CG_SHF_SEGY_REVISION_MINOR_NUMBER, header, headerFields);
      if(segyRevision == null)
      {
        return 0;
      }
      return segyRevision.byteValue();
    }

    /**
     * Returns the total line headers length in bytes.
     */
    private int getLineHeadersLength()
    {
        if(_lineHeadersLength == -1)
        {
            _lineHeadersLength = 0;
            Vector headerFormats = _segyFormat.getLineHeaderFormats();
            Enumeration formatEnum = headerFormats.elements();
            while(formatEnum.hasMoreElements())
            {
                cgHeaderFormat headerFormat = (cgHeaderFormat)formatEnum.nextElement();
                _lineHeadersLength += headerFormat.getLength();
            }
        }
        return _lineHeadersLength;
    }

    /**
     * Returns the total trace header length in bytes.
     */
    private int getTraceHeadersLength()
    {
        if(_traceHeadersLength == -1)
        {
            _traceHeadersLength = 0;
            Vector headerFormats = _segyFormat.getTraceHeaderFormats();
            Enumeration formatEnum = headerFormats.elements();
            while(formatEnum.hasMoreElements())
            {
                cgHeaderFormat headerFormat = (cgHeaderFormat)formatEnum.nextElement();
                _traceHeadersLength += headerFormat.getLength();
            }
        }
        return _traceHeadersLength;

    }

    /**
     * Returns the trace data length in bytes.
     */
    private int getTraceDataLength()
    {
        return _metaData.getSamplesPerTrace() * getTraceSampleLength();
    }

    /**
     * Returns the sample length in bytes.
     */

    private int getTraceSampleLength()
    {
        int sampleLength;
        switch(_metaData.getDataFormat())
        {
      case 1: // IBM 32-bit float
      case 2: // 32-bit two's complement integer
      case 5: // IEEE Standard 32-bit float

                sampleLength = 4;
                break;
      case 3: // 16-bit two's complement integer

                sampleLength = 2;
                break;
            case 6:
            case 8: // 8bit integer
                sampleLength = 1;
                break;
            default:
                throw new UnsupportedOperationException("SEGY data sample format code " + _metaData.getDataFormat() + " not supported " );
        }
        return sampleLength;
    }
    /**
     * Returns the length of a trace. This includes the trace header and the trace data.
     */
    private int getTraceLength()
    {
        return getTraceHeadersLength() + getTraceDataLength();
    }



     /* Trace Header Reading */

    /**
     * Reads the trace header into the data buffer.
     */
    private cgTraceMetaData readTraceMetaData(int traceId, byte[] header, cgHeaderFormat headerFormat)
    {
        // As long as we're only testing cgTraceMetaData fields (which are always binary)
        // the following test isn't really necessary, however, handling non-binary reading
        // introduces a fair amount of implementation complexity that would be better off
        // put off until the need arises. If it does, we should consider a more general
        // solution in addition to adding this capability to SEG-Y for the sake of
        // the other reader implementations as well.
        if(headerFormat.getType() != 2)
        {
            ExceptionObserverMap.getObserver(getClass()).notifyError(
            "J/Seismic error (SEG-Y reader):",
            new UnsupportedOperationException(
            "SEG-Y is not able to parse non-binary headers"), this);
            return null;
        }
        // As long as the file format does not differ between traces, this method of
        // file seeking is possible. This makes direct access tape devices impossible
        // to use with this input class unless they emulate a disk device.
        try
        {
            long offset = getLineHeadersLength() + (long)traceId * (long)getTraceLength();
            _inputFile.seek(offset);
            _inputFile.readFully(header);
        }
        catch(IOException e)
        {
            ExceptionObserverMap.getObserver(getClass())
                    .notifyError("TraceMetaData reading error.", e, this);
            return null;
        }

        return parseTraceHeader(traceId, header, headerFormat.getHeaderFields());
    }

    private cgTraceMetaData parseTraceHeader(int traceId, byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
        cgTraceMetaData traceMetaData = new cgTraceMetaData(traceId, getTraceDataManager());
        Hashtable<Integer, Number> dataValues = traceMetaData.getDataValues();
        parseTraceHeaderFields(header, headerFields, dataValues);
        traceMetaData.setTraceParameters(traceId, parseStartValue(header, headerFields),
                                                  parseNumberOfSamples(header, headerFields),
                                                  parseTraceStatus(traceId, header, headerFields));
        return traceMetaData;
    }
    protected double parseStartValue(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      if(!_initialized)
        init();
      Integer startValue = parseFieldInt(cgSegyFormat.CG_SHF_START_TIME, header, headerFields);
      if(startValue == null) return 0.0;
          return startValue.intValue()/MILLISECONDS_PER_SECOND;
    }
    protected int parseNumberOfSamples(byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      if(!_initialized)
        init();
      Integer numberOfSamples = parseFieldInt(cgSegyFormat.CG_SHF_SAMPLES_IN_TRACE, header, headerFields);
      if(numberOfSamples == null) return 0;
          return numberOfSamples.intValue();
    }
    protected int parseTraceStatus(int traceId, byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
      if(!_initialized)
        init();
      if (getTraceDataManager() != null) {
        cgTraceStatusHandler trStatusHandler = getTraceDataManager().getTraceStatusHandler();
        if (trStatusHandler != null) return trStatusHandler.getTraceStatus(traceId);
      }
      return 0;
    }

    private Integer parseFieldInt(int desiredField, byte[] header, Vector<cgHeaderFieldDesc> headerFields)
    {
        Enumeration e = headerFields.elements();
        while(e.hasMoreElements())
        {
            cgBinaryHeaderFieldDesc field = (cgBinaryHeaderFieldDesc)e.nextElement();
            if(field.getIdentifier() == desiredField)
            {
                 SegyByteConverter segyByteConverter = SegyByteConverterFactory.getConverter(field.getType());
                Number convertedNumber = segyByteConverter.convert(header, field.getOffset());
                return Integer.valueOf(convertedNumber.intValue());
            }
        }
        return null;
    }
    /**
     * Generates min/max/mean/sd statistics which are stored in the cgSeismicMetaData class
     * for use later. These statistics are sampled from about 200 traces distributed
     * uniformly over the data set.
     */
    private void calculateStatistics()
    {
        cgRect limits = getModelLimits();
        int increment = (int)((limits.getRight() - limits.getLeft()) / 200.0);
        if(increment < 1) increment = 1;
        int startTrace = (int)limits.getLeft();
        int endTrace = (int)limits.getRight();
        int startSample = (int)(limits.getBottom() / _metaData.getSampleRate());
        int endSample = (int)(limits.getTop() / _metaData.getSampleRate());
        cgTraceData data = new cgTraceData();
        data.setSamples(new float[Math.max(0, getMetaData().getSamplesPerTrace())]);
        cgRangeInt sampleRange = new cgRangeInt(startSample, endSample);
        float minimum = Float.MAX_VALUE, maximum  = -Float.MAX_VALUE;
        double sum = 0.0d, sumSquares = 0.0d;
        int count = 0;
        for(int i = startTrace; i <= endTrace; i+=increment)
        {
            process(i, sampleRange, data);
            float[] samples = data.getSamples();
            int len = (endSample - startSample + 1);
            if( len > samples.length)
              len = samples.length;
            for(int j = 0; j < len; j++)
            {
               if(samples[j] < minimum) minimum = samples[j];
               if(samples[j] > maximum) maximum = samples[j];
              // Take the absolute value to get around the cancellation in averaging
               if(samples[j] < 0)
                  sum-= samples[j];
               else
                sum+= samples[j];

              sumSquares += samples[j]*samples[j];
            }
            count+=len;
        }
        if(count == 0) {
          _metaData.setDataStatistics( minimum, maximum, 0 , 0);
        } else {
          _metaData.setDataStatistics( minimum, maximum, sum/(double)count , Math.sqrt(sumSquares/(double)count));
        }
    }
    public void close() throws IOException
    {
        if(_inputFile != null)
            _inputFile.close();
        _inputFile=null;
    }

    /**
     * This method is called to interpret the SEGY header. It is not intended to be called
     * directly by client code, but is provided as a protected method
     * so that client code may extend this functionality by overriding this method,
     * if that is desirable. This method is assured of being called only with non-null
     * argument values.
     *
     * @param context the non-null interpretation context.
     * @return an instance of InterpretedHeaderFields, for further processing by
     * the parseBinaryHeader method, if desired.  This method must not return null.
     */
    protected InterpretedHeaderFields interpretHeader(final InterpretationContext context)
    {
      /*
      * For the moment, default to allowing rev 0 or rev 1.  Otherwise
      * do nothing special
      */
      int segyMajorVersion = 0;
      int segyMinorVersion = 0;
      byte[] rawSegyVersionBytes = context.getRawSegyVersionBytes();
      if(rawSegyVersionBytes[0] == 1 && rawSegyVersionBytes[1] == 0)
        segyMajorVersion = 1;

      int sampleDataFormatFromHeader = context.getSampleDataFormatFromHeader();
      final int UNDEFINED = -100;
      int interpretedDataFormat = UNDEFINED;
      switch(sampleDataFormatFromHeader)
      {
        case 1:
          interpretedDataFormat = 1;
        break;
        case 2:
          interpretedDataFormat = 2;
        break;
        case 3:
          interpretedDataFormat = 3;
        break;
        case 5:
          interpretedDataFormat = 5;
        break;
        case 6:
          /*
          * If this is a rev 0 SEGY file, allow IEEE float, otherwise throw
          * unsupported exception.
          */
          if(segyMajorVersion == 0)
            interpretedDataFormat = 5;
          else
            throw new UnsupportedOperationException("SEGY data sample format code " + sampleDataFormatFromHeader
              + " not supported" + " in rev " + segyMajorVersion + "." + segyMinorVersion);
        break;
          /*
          * If this is a rev 1 SEGY file, allow one-byte 2's complement, otherwise
          * throw an unsupported exception.
          */
          case 8:
          if(segyMajorVersion == 1)
            interpretedDataFormat = 8;
          else
            throw new UnsupportedOperationException("SEGY data sample format code " + sampleDataFormatFromHeader
              + " not supported" + " in rev " + segyMajorVersion + "." + segyMinorVersion);
        break;
        default:
        break;
      }
      if(interpretedDataFormat == UNDEFINED)
        throw new UnsupportedOperationException("SEGY data sample format code " + sampleDataFormatFromHeader + " not supported");

      Logger my_logger = Logger.getLogger(cgSegyReader.class.getName());
      my_logger.log(Level.INFO, "Interpreted SEGY version bytes [" + rawSegyVersionBytes[0] + ", "
       + rawSegyVersionBytes[1] + "] to version " + segyMajorVersion + "." + segyMinorVersion);
      my_logger.log(Level.INFO, "Interpreted SEGY sample data format number " + sampleDataFormatFromHeader
       + " to " +  dataFormatToString(interpretedDataFormat));

      return new InterpretedHeaderFields(interpretedDataFormat, segyMajorVersion, segyMinorVersion);
    }

    protected static class InterpretedHeaderFields
    {
      private final int sampleDataFormat;
      private final int segyMajorVersion;
      private final int segyMinorVersion;
      public InterpretedHeaderFields(int sampleDataFormat, int segyMajorVersion, int segyMinorVersion)
      {
        this.sampleDataFormat = sampleDataFormat;
        this.segyMajorVersion = segyMajorVersion;
        this.segyMinorVersion = segyMinorVersion;
      }
      public int getSampleDataFormat()
      {
        return sampleDataFormat;
      }
      public int getSegyMajorVersion()
      {
        return segyMajorVersion;
      }
      public int getSegyMinorVersion()
      {
        return segyMinorVersion;
      }
    }

    protected static class InterpretationContext
    {
      private final byte[] rawSegyVersionBytes;
      private final byte[] binaryHeader;
      private final int sampleDataFormatFromHeader;
      public InterpretationContext(byte[] rawSegyVersionBytes, int sampleDataFormatFromHeader, byte[] binaryHeader)
      {
        this.rawSegyVersionBytes = rawSegyVersionBytes;
        this.binaryHeader = binaryHeader;
        this.sampleDataFormatFromHeader = sampleDataFormatFromHeader;
      }
      public byte[] getRawSegyVersionBytes()
      {
        return rawSegyVersionBytes;
      }
      public byte[] getBinaryHeader()
      {
        return binaryHeader;
      }
      public int getSampleDataFormatFromHeader()
      {
        return sampleDataFormatFromHeader;
      }
    }
    protected String dataFormatToString(int dataFormat)
    {
      switch(dataFormat){
        case 1:
          return "four byte IBM float";
        case 2:
          return "four byte integer";
        case 3:
          return "two byte integer";
        case 5:
          return "four byte IEEE float";
        case 8:
          return "one byte integer";
        default:
          return "Data format: " + dataFormat + " is not supported.";
        }
     }
}
