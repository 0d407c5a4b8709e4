/*
 * Declares the contract for reading well log metadata and sample data from a source. Curves,
 * wells, runs and indexes are looked up by int id or string name, and the list methods return
 * every match. Time-indexed data can be read through one of three converter kinds, each with its
 * own setter and getter. Most calls can throw cgLogDataException, and dispose ends the use of the
 * source.
 */
package com.quavilio.jgeo.welllog.util;

import com.quavilio.jgeo.welllog.model.data.cgWellLogArrayData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogTimeData;
import com.quavilio.jgeo.welllog.util.dlis.cgDlisCurveMetaData;
import com.quavilio.jgeo.welllog.util.dlis.cgDlisIndexMetaData;
import com.quavilio.jgeo.welllog.util.dlis.cgDlisWellMetaData;
import com.quavilio.jgeo.welllog.util.dlis.cgRunMetaData;

import java.util.List;

public interface cgLogDataSource {

    public cgDlisCurveMetaData getCurveMetaData(int curveIndex) throws cgLogDataException;

    public List<cgDlisCurveMetaData> getCurvesMetaDataByName(String curveName) throws cgLogDataException;

    public List<cgDlisCurveMetaData> getCurvesMetaData() throws cgLogDataException;

    public List<cgDlisCurveMetaData> getCurvesMetaDataByRunId(String runId) throws cgLogDataException;

    public cgDlisWellMetaData getWellMetaData(String wellName) throws cgLogDataException;

    public List<cgDlisWellMetaData> getWellsMetaData() throws cgLogDataException;

    public cgRunMetaData getRunMetaData(String runId) throws cgLogDataException;

    public List<cgRunMetaData> getRunsMetaDataByWellId(String wellId) throws cgLogDataException;

    public List<cgRunMetaData> getRunsMetaData() throws cgLogDataException;

    public cgDlisIndexMetaData getIndexMetaData(int indexId) throws cgLogDataException;

    public cgWellLogData getCurveData(int curveIndex) throws cgLogDataException;

    public cgWellLogData getIndexData(int indexId) throws cgLogDataException;

    public cgWellLogArrayData getArrayData(int curveIndex) throws cgLogDataException;

    /**
     * Both extractArrayData overloads return plain cgWellLogData rather than cgWellLogArrayData
     * for an array curve. This one is driven by a cgArrayExtractor, and the next one by an int
     * arrayIndex.
     */
    public cgWellLogData extractArrayData(int curveIndex, cgArrayExtractor arrayExtractor) throws cgLogDataException;

    public cgWellLogData extractArrayData(int curveIndex, int arrayIndex) throws cgLogDataException;

    /**
     * The three setter overloads accept the date-time, time and date converter kinds. Each kind
     * has a matching getter below, and the getters declare no exception.
     */
    public void setTimeIndexConverter(cgDateTimeConverter converter) throws cgLogDataException;

    public void setTimeIndexConverter(cgTimeConverter converter) throws cgLogDataException;

    public void setTimeIndexConverter(cgDateConverter converter) throws cgLogDataException;

    public cgDateTimeConverter getDateTimeIndexConverter();

    public cgTimeConverter getTimeIndexConverter();

    public cgDateConverter getDateIndexConverter();

    public cgWellLogTimeData getTimeData(int indexId) throws cgLogDataException;

    public void dispose();
}
