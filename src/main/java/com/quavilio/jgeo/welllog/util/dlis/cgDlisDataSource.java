/*
 * Builds an in-memory, indexed view of well-log data parsed from DLIS documents and serves it
 * through the cgLogDataSource interface. The constructor walks each document: it builds a well
 * record from the first file header's ID and the matching ORIGIN, then, for every FRAME, a run
 * record, the frame's index (axis) curve and the curves of its channels. Well IDs are
 * "fileID/wellID" and run IDs are "wellID/frameName", while curves and indexes are keyed by
 * integer IDs read from their metadata objects. All maps and lists are filled only during
 * construction, read by the query methods and emptied by dispose. The parse mode decides whether a
 * missing ORIGIN aborts loading or yields placeholder well metadata.
 */
package com.quavilio.jgeo.welllog.util.dlis;

import com.quavilio.jgeo.welllog.model.data.cgWellLogArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.model.data.cgWellLogTimeData;
import com.quavilio.jgeo.welllog.util.cgArrayExtractor;
import com.quavilio.jgeo.welllog.util.cgDateConverter;
import com.quavilio.jgeo.welllog.util.cgDateTimeConverter;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.cgLogDataSource;
import com.quavilio.jgeo.welllog.util.cgTimeConverter;
import com.quavilio.jgeo.welllog.util.dlis.scanner.DLISDocument;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Attribute;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.cgDlisChannelCurve;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CHANNEL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FRAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.exception.cgDlisExceptionHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class cgDlisDataSource implements cgLogDataSource
{

	/*
	 * indexID -> index (axis) curve
	 */
	private Map<Integer, cgDlisChannelCurve> indexCurvesById = new HashMap<Integer, cgDlisChannelCurve>();

	/* 
	 * runID
	 */
	private Map<String, FRAME> framesById = new HashMap<String, FRAME>();

	/*
	 * curveID
	 */
	private Map<Integer, cgDlisChannelCurve> curvesById = new HashMap<Integer, cgDlisChannelCurve>();

	/*
	 * wellID
	 */
	private Map<String, cgDlisWellMetaData> wellMetaByWellId = new HashMap<String, cgDlisWellMetaData>();

	/*
	 * runID
	 */
	private Map<String, cgRunMetaData> runMetaByRunId = new HashMap<String, cgRunMetaData>();
	
	/*
	 * wellID -> List of runs
	 */
	private Map<String, List<cgRunMetaData>> runMetaByWellId = new HashMap<String, List<cgRunMetaData>>();
	
	/*
	 * curveID
	 */
	private Map<Integer, cgDlisCurveMetaData> curveMetaById = new HashMap<Integer, cgDlisCurveMetaData>();

	/*
	 * curve name -> list of curves
	 */
	private Map<String, List<cgDlisCurveMetaData>> curveMetaByName = new HashMap<String, List<cgDlisCurveMetaData>>();

	/*
	 * runID -> list of curves
	 */
	private Map<String, List<cgDlisCurveMetaData>> curveMetaByRunId = new HashMap<String, List<cgDlisCurveMetaData>>();

	/*
	 * indexID
	 */
	private Map<Integer, cgDlisIndexMetaData > indexMetaById = new HashMap<Integer, cgDlisIndexMetaData>();
	
	/*
	 * All curves meta data
	 */
	private List<cgDlisCurveMetaData> allCurves = new LinkedList<cgDlisCurveMetaData>();

	/*
	 * All wells meta data
	 */
	private List<cgDlisWellMetaData> allWells = new LinkedList<cgDlisWellMetaData>();

	/*
	 * All runs meta data
	 */
	private List<cgRunMetaData> allRuns = new LinkedList<cgRunMetaData>();

	/**
	 * Set only through the date/time overload of setTimeIndexConverter; the other converter kinds
	 * are refused.
	 */
	private cgDateTimeConverter _dtConverter = null;

	private Logger _logger;

	private static final String E_FRAMEAXIS = "Invalid frame axis";

	private static final String E_CONVERTER = "Incompatible date/time converter";
	
	private static final String UNDEFINED_STRING = "undefined";
	
	/**
	 * Checked only when no ORIGIN matches the file header: STRICT throws there, LOOSE logs and
	 * carries on with a null origin.
	 */
	private final cgDlisDataSourceFactory.ParseMode _parseMode;
	
	/**
	 * Documents load in list order into shared maps, so a failure in a later document comes after
	 * the earlier documents' wells, runs and curves are already registered; every Throwable,
	 * including a NumberFormatException from the null value, is handed to
	 * cgDlisExceptionHelper.wrap.
	 */
	cgDlisDataSource(List<DLISDocument> docs, cgDlisDataSourceFactory.ParseMode parseMode) throws cgLogDataException
	{
		_parseMode = parseMode;
		
		try {
			for( DLISDocument doc : docs )
			{
				loadDocument(doc);
			}
		} catch( Throwable e )
		{
			cgDlisExceptionHelper.wrap(e);
		}

	}
	
	/**
	 * Creates the logger on first use and reuses it afterwards.
	 */
	private Logger getLogger()
	{
		if( _logger == null )
			_logger = Logger.getLogger(cgDlisDataSource.class.getName());
		return _logger;
	}
	
	/**
	 * Empties every lookup map and list; the stored converter is left as it is. Any Throwable
	 * while clearing is swallowed, so dispose itself never reports a failure.
	 */
	@Override
	public void dispose()
	{
		try {
			framesById.clear();
			indexCurvesById.clear();
			indexMetaById.clear();
			curvesById.clear();
			wellMetaByWellId.clear();
			runMetaByRunId.clear();
			runMetaByWellId.clear();
			curveMetaById.clear();
			curveMetaByName.clear();
			curveMetaByRunId.clear();
			allCurves.clear();
			allWells.clear();
			allRuns.clear();
		} catch( Throwable e) {
		}
	}
	
	/**
	 * Each data accessor follows the same pattern: an unknown curve ID gives null rather than an
	 * error, and any Throwable from the curve is passed to cgDlisExceptionHelper.wrap.
	 */
	@Override
	public cgWellLogData extractArrayData(int curveID, cgArrayExtractor extractor) throws cgLogDataException
	{
		try
		{
			cgDlisChannelCurve curve = curvesById.get(curveID);
			return  curve == null ? null : curve.extractArrayData(extractor);
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public cgWellLogData extractArrayData(int curveID, int indexToExtract) throws cgLogDataException
	{
		try
		{
			cgDlisChannelCurve curve = curvesById.get(curveID);
			return  curve == null ? null : curve.extractArrayData(indexToExtract);
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public cgWellLogArrayData getArrayData(int curveID) throws cgLogDataException
	{
		try
		{
			cgDlisChannelCurve curve = curvesById.get(curveID);
			return  curve == null ? null : curve.getArrayData();
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public cgWellLogData getCurveData(int curveID) throws cgLogDataException
	{
		try
		{
			cgDlisChannelCurve curve = curvesById.get(curveID);
			return  curve == null ? null : curve.getData();
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
		
	}

	/**
	 * Index IDs key indexCurvesById, which loadFrameAxis fills with the single axis curve of each
	 * frame.
	 */
	@Override
	public cgWellLogData getIndexData(int indexID) throws cgLogDataException
	{
		try
		{
			cgDlisChannelCurve curve = indexCurvesById.get(indexID);
			return  curve == null ? null : curve.getData();
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
		
	}

	@Override
	public cgDlisCurveMetaData getCurveMetaData(int curveID) throws cgLogDataException
	{
		try
		{
			return curveMetaById.get(curveID);
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	/**
	 * Returns the internal list itself, so a caller that modifies it changes what this source
	 * reports; the same holds for getWellsMetaData and getRunsMetaData.
	 */
	public List<cgDlisCurveMetaData> getCurvesMetaData()
	{
		return allCurves;
	}
	
	/**
	 * A name with no curves gives a fresh empty list that is not stored; a known name gives the
	 * live internal list.
	 */
	@Override
	public List<cgDlisCurveMetaData> getCurvesMetaDataByName(String curveName) throws cgLogDataException
	{
		try
		{
			List<cgDlisCurveMetaData> curves = curveMetaByName.get(curveName);
			return  curves == null ? new LinkedList<cgDlisCurveMetaData>() : curves;
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public cgWellLogTimeData getTimeData(int curveID) throws cgLogDataException
	{
		try
		{
			cgDlisChannelCurve curve = curvesById.get(curveID);
			return  curve == null ? null : curve.getTimeData();
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public cgDlisWellMetaData getWellMetaData(String wellID) throws cgLogDataException
	{
		try
		{
			return wellMetaByWellId.get(wellID);
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public cgDlisIndexMetaData getIndexMetaData(int indexID) throws cgLogDataException
	{
		try
		{
			return indexMetaById.get(indexID);
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	public List<cgDlisWellMetaData> getWellsMetaData() throws cgLogDataException
	{
		return allWells;
	}

	@Override
	public List<cgRunMetaData> getRunsMetaDataByWellId(String wellID) throws cgLogDataException
	{
		try
		{
			List<cgRunMetaData> runs = runMetaByWellId.get(wellID);
			return  runs == null ? new LinkedList<cgRunMetaData>() : runs;
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public cgRunMetaData getRunMetaData(String runID) throws cgLogDataException
	{
		try
		{
			return runMetaByRunId.get(runID);
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
			return null;
		}
	}

	@Override
	public List<cgRunMetaData> getRunsMetaData() throws cgLogDataException
	{
		return allRuns;
	}

	/**
	 * Unlike the other lookups this one has no try block, but a missing run likewise gives a
	 * fresh, unstored empty list.
	 */
	@Override
	public List<cgDlisCurveMetaData> getCurvesMetaDataByRunId(String runID) throws cgLogDataException
	{
		List<cgDlisCurveMetaData> wellCurves = curveMetaByRunId.get(runID);
	
		return wellCurves == null ? new LinkedList<cgDlisCurveMetaData>() : wellCurves;
	}
	
	/**
	 * Builds one metadata record per curve of the channel and files it under its curve ID, run ID
	 * and name, pairing the ID with the curve object so the data accessors can find it.
	 */
	private void loadChannelCurves(CHANNEL channel, int indexChannelID, String runID)
	{
		List<cgDlisChannelCurve> channelCurves = channel.getChannelCurves();
		
		if( channelCurves != null )
		{
		
			for( cgDlisChannelCurve curve: channel.getChannelCurves() )
			{
				String curveIdent = curve.getIdent();
				cgWellLogDataType sampleType = curve.getSampleType();
				int sampleLength = curve.getSampleLength();
				
				cgDlisCurveMetaData curveMeta = new cgDlisCurveMetaData( curveIdent, sampleType, sampleLength );
				curveMeta.setIndexId(indexChannelID);
				curveMeta.setRunId(runID);
				
				// The attributes come from the channel, not the curve, so every curve of a
				// multi-curve channel receives the same attribute set.
				for( Attribute attribute : channel )
				{
					String name = attribute.getLabel();
					String unit = attribute.getUnits();
					
					// A unit is folded into the key, e.g. label "SPACING" with unit " in " becomes
					// "SPACING(in)"; blank or whitespace-only values are not stored at all.
					if( unit != null && unit.trim().length() != 0 )
						name += "(" + unit.trim() + ")";
					
					String valueString = attribute.getValueString();
					
					if( valueString != null && valueString.trim().length() != 0 )
						curveMeta.setValue(name, valueString);
				}
		
				// The curve ID comes from the new metadata object, and the same ID keys both the
				// curve and its metadata, which keeps the two maps in step.
				int id = curveMeta.getCurveID();
				curvesById.put(id, curve);
				curveMetaById.put(id, curveMeta);
				
				List<cgDlisCurveMetaData> curvesByRunId = curveMetaByRunId.get(runID);
				if( curvesByRunId == null )
				{
					curvesByRunId = new LinkedList<cgDlisCurveMetaData>();
					curveMetaByRunId.put(runID, curvesByRunId);
				}
				
				curvesByRunId.add(curveMeta);

				// Curves are grouped by their ident across all runs and wells, so the same name
				// appearing in two frames yields a two-entry list.
				List<cgDlisCurveMetaData> curveMetaList = curveMetaByName.get(curveIdent);
				if( curveMetaList == null )
				{
					curveMetaList = new LinkedList<cgDlisCurveMetaData>();
					curveMetaByName.put(curveIdent, curveMetaList);
				}
				
				curveMetaList.add(curveMeta);
				allCurves.add(curveMeta);
			}
		}
	}

	/**
	 * A document without FRAME objects is skipped before any well metadata is created, so it
	 * contributes nothing to the source.
	 */
	private void loadDocument( DLISDocument doc) throws cgLogDataException
	{
		/************ Find frames */
		List<Object> frames = doc.getObjects(ObjectType.FRAME);
		
		if( frames == null )
		{
			getLogger().log(Level.FINE, "No frames in this document");
			return;
		}

		// Well metadata and the null value are worked out once per document and then shared by
		// every frame in it.
		cgDlisWellMetaData meta = populateWellMetaData(doc);
		
		String nullValue = getWellNullParameter(doc);
		
		for( Object _frame: frames)
		{
			((FRAME)_frame).setWellMetaData(meta);
			// The null value text is parsed with Double.valueOf, so a non-numeric VALUES string
			// stops loading of the document with a NumberFormatException.
			if (nullValue != null)
				((FRAME)_frame).setWellNullPointData(Double.valueOf(nullValue));
			
			loadFrame( (FRAME)_frame );
		}
	}

	/**
	 * Requires at least one FILE_HEADER object and uses only the first; the well key joins the
	 * header ID and the origin's well ID, e.g. "F1" and "W-7" give "F1/W-7", and is registered
	 * before any frame of the document is loaded.
	 */
	private cgDlisWellMetaData populateWellMetaData(DLISDocument doc) throws cgLogDataException
	{
		Object header;
		
		List<Object> headers = doc.getObjects(ObjectType.FILE_HEADER);
		List<Object> origins  = doc.getObjects(ObjectType.ORIGIN);
		// a document without an ORIGIN set has no list of them
		if( origins == null )
			origins = new LinkedList<Object>();

		
		header = headers.get(0);
					
		String fileID = null;
		
		// If several attributes are labelled "ID" (compared case-insensitively), the last one
		// wins.
		for( Attribute attr : header )
		{
			if( attr.getLabel().equalsIgnoreCase("ID") )
				fileID = attr.getValueString();
		}
		
		if( fileID == null || fileID.length() == 0 ) 
			throw new cgLogDataException("Unable to find file ID");
		
		/* 
		 *  find matching origin
		 */
		Object matchingOrigin = null;
		
		// Matching compares the origin numbers with ==; when several origins match, the last one
		// is kept.
		for( Object _origin: origins)
		{
			if( _origin.getOrigin() == header.getOrigin() )
				matchingOrigin = _origin;
		}
		
		if( matchingOrigin == null )
		{
			StringBuilder msg = null;
			
			if( origins.isEmpty() )
			{
				msg = new StringBuilder(String.format("No origins found in document! File header origin is %d.", header.getOrigin()));
			}
			else
			{
				msg = new StringBuilder( String.format("No matching origins found in document! File header origin is %d.\nDocument origins are:", header.getOrigin()) );
				
				for( Object _origin: origins)
				{
					msg.append(String.format(" %d", _origin.getOrigin()));
				}
				
				msg.append(".");
			}
			
			if( _parseMode == cgDlisDataSourceFactory.ParseMode.LOOSE )
			{
				msg.append( " Constructing a dummy well meta data for it.");
			}
			
			getLogger().log(Level.SEVERE, msg.toString());
			
			/* 
			 * in STRICT mode a missing matching origin is an error;
			 * LOOSE mode goes on with dummy well meta data
			 */
			if( _parseMode == cgDlisDataSourceFactory.ParseMode.STRICT )
				throw new cgLogDataException("Unable to find matching ORIGIN");
		}
		
		// In LOOSE mode matchingOrigin may still be null here, and getWellID then gives
		// "undefined", so the key becomes e.g. "F1/undefined".
		String wellID = getWellID(matchingOrigin);
		String JWL_wellID = fileID + '/' + wellID;
		
		cgDlisWellMetaData wellMeta = new cgDlisWellMetaData(JWL_wellID);
		
		populateWellMeta(matchingOrigin, fileID, wellID, wellMeta );
		
		wellMetaByWellId.put(JWL_wellID, wellMeta);
		allWells.add(wellMeta);
		
		return wellMeta;
	}

	/**
	 * Copies every origin attribute into the well metadata; with no origin only WELL-NAME is set,
	 * to "undefined".
	 */
	private void populateWellMeta(Object matchingOrigin, String fileID, String wellID, cgDlisWellMetaData wellMeta )
	{
		if( matchingOrigin == null )
		{
			wellMeta.setValue("WELL-NAME", UNDEFINED_STRING);
		}
		else
		{
			for( Attribute attr : matchingOrigin )
			{
				wellMeta.setValue(attr.getLabel(), attr.getValueString());
			}
			
			// When neither WELL-ID nor WELL-NAME was usable, WELL-NAME is forced to "undefined" so
			// it agrees with the derived well ID.
			if( wellID.equals(UNDEFINED_STRING) )
				wellMeta.setValue("WELL-NAME", UNDEFINED_STRING);			
		}
		
		// Written last, so FILE-ID always holds the header ID even if the origin carried an
		// attribute with that label.
		wellMeta.setValue("FILE-ID", fileID);
	}
	
	/**
	 * Prefers a non-empty WELL-ID, falls back to a non-empty WELL-NAME and otherwise returns
	 * "undefined"; labels match case-insensitively.
	 */
	private String getWellID( Object matchingOrigin )
	{
		if( matchingOrigin == null )
		{
			return UNDEFINED_STRING;
		}
		
		String wellID = null, wellName = null;
		
		for( Attribute attr : matchingOrigin )
		{
			if( attr.getLabel().equalsIgnoreCase("WELL-ID") )
				wellID = attr.getValueString();
			else if( attr.getLabel().equalsIgnoreCase("WELL-NAME") )
				wellName = attr.getValueString();
		}
		
		if( wellID == null || wellID.length() == 0 ) wellID = wellName;
		if( wellID == null || wellID.length() == 0 ) 
		{
			getLogger().log(Level.INFO ,String.format("ORIGIN %s does not have WELL-ID or WELL-NAME, using %s", matchingOrigin.getObjectName(), UNDEFINED_STRING));
			wellID = UNDEFINED_STRING;
		}
		
		return wellID;
	}
	
	/**
	 * Returns the VALUES entry of the first PARAMETER whose ID, lower-cased, starts with "abse",
	 * or null when the document has no parameters or none match; later matches are ignored because
	 * of the break.
	 */
	private String getWellNullParameter(DLISDocument doc) throws cgLogDataException
	{

		List<Object> headers = doc.getObjects(ObjectType.FILE_HEADER);
		List<Object> parameters  = doc.getObjects(ObjectType.PARAMETER);

		if (parameters == null)
		{
			return null;
		}

		// Filled from the first header's "ID" attribute and used only to label the temporary
		// parameter record.
		String wellID = "";

		Object header = headers.get(0);
		for( Attribute attr : header )
		{
			if( attr.getLabel().equalsIgnoreCase("ID") )
				wellID = attr.getValueString();				
		}

		cgParameterMetaData paramMeta = null;

		for( Object  parameter: parameters)
		{
			if (parameter.getId().toLowerCase().startsWith("abse"))
			{
				paramMeta = new cgParameterMetaData( wellID, parameter.getId());
				for( Attribute attr: parameter)
				{
					paramMeta.setValue(attr.getLabel(), attr.getValueString());
				}
				break;
			}
		}
		return paramMeta == null ? null: (String) paramMeta.getValue("VALUES");
	}

	/**
	 * Registers a run for the frame and then its index and curves; the run ID appends the trimmed
	 * frame name to the well ID, e.g. "F1/W-7" and " 60B " give "F1/W-7/60B".
	 */
	private void loadFrame(FRAME frame) throws cgLogDataException
	{
		String frameID = frame.getObjectName().trim();
		cgDlisWellMetaData wellMeta = frame.getWellMetaData();
		
		String wellID = wellMeta.getWellID();
		String runID = wellID + "/" + frameID;
		
		cgRunMetaData runMeta = new cgRunMetaData(runID, wellID);
		
		// Each frame attribute becomes a run value with its unit after a space, e.g. value "0.5"
		// with unit "in" gives "0.5 in".
		for( Attribute attr: frame )
		{
			// Units are appended after a space, e.g. "0.5 in". Null units append nothing.
			String unit = (attr.getUnits() == null || attr.getUnits().length() == 0)? "" : ' ' + attr.getUnits();
			
			runMeta.setValue(attr.getLabel(), attr.getValueString() + unit);
		}
		
		// The run maps and lists are filled before the axis check, so a frame whose axis is
		// rejected still leaves its run entries behind.
		framesById.put(runID, frame);
		runMetaByRunId.put(runID, runMeta);
		
		List<cgRunMetaData> runMetaList = runMetaByWellId.get(wellID);
		
		if( runMetaList == null )
		{
			runMetaList = new LinkedList<cgRunMetaData>();
			runMetaByWellId.put(wellID, runMetaList);
		}
		
		runMetaList.add(runMeta);
		allRuns.add(runMeta);
		
		cgDlisIndexMetaData indexMeta = frame.getIndexMetaData();
		int indexMetaID = indexMeta.getIndexID();
		indexMetaById.put( indexMetaID, indexMeta);
		
		// The index ID is also stored as text on the run so callers can go from a run to its index
		// metadata.
		runMeta.setValue("INDEX_ID", indexMetaID + "");
		
		// The axis is loaded before the channels, so a frame whose axis is rejected registers no
		// channel curves.
		loadFrameAxis(frame, runID);
		loadFrameChannels(frame, indexMetaID, runID);
	}
	
	
	private void loadFrameChannels(FRAME frame, int indexMetaID, String runID) throws cgLogDataException
	{
		List<CHANNEL> channels = frame.getChannels();
		
		if( channels != null )
		{
			for( CHANNEL channel: channels)
			{
				loadChannelCurves(channel, indexMetaID, runID);
				
			}
		}
	}

	/*
	 * Registers the single curve of the frame axis channel as the index curve.
	 */
	private void loadFrameAxis(FRAME frame, String runID) throws cgLogDataException
	{
		CHANNEL axis = frame.getAxisChannel();
		
		
		List<cgDlisChannelCurve> axisCurves = axis.getChannelCurves();

		// Exactly one axis curve is required; none or several abort the frame with E_FRAMEAXIS.
		if( axisCurves == null || axisCurves.size() != 1)
			throw new cgLogDataException(cgDlisDataSource.E_FRAMEAXIS);
		
		indexCurvesById.put(frame.getIndexMetaData().getIndexID(), axisCurves.get(0));
	}
	
	
	/**
	 * Only a date/time converter is supported; plain date and plain time converters are refused
	 * here and in the time overload below.
	 */
	@Override
	public void setTimeIndexConverter(cgDateConverter converter) throws cgLogDataException
	{
		throw new cgLogDataException(E_CONVERTER);
	}

	@Override
	public cgDateConverter getDateIndexConverter()
	{
		return null;
	}

	/**
	 * Pushes the converter to every frame loaded so far; since loading happens only in the
	 * constructor, that covers all frames of this source.
	 */
	@Override
	public void setTimeIndexConverter(cgDateTimeConverter converter) throws cgLogDataException
	{
		try
		{
			_dtConverter = converter;
			for( FRAME frame: framesById.values() )
			{
				frame.setDateTimeConverter(_dtConverter);
			}
		} catch( Throwable e)
		{
			cgDlisExceptionHelper.wrap(e);
		}
	}

	@Override
	public cgDateTimeConverter getDateTimeIndexConverter()
	{
		return _dtConverter;
	}

	@Override
	public void setTimeIndexConverter(cgTimeConverter converter) throws cgLogDataException
	{
		throw new cgLogDataException(E_CONVERTER);
	}

	@Override
	public cgTimeConverter getTimeIndexConverter()
	{
		return null;
	}
}
