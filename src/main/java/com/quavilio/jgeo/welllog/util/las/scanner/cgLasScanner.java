/*
 * Base class for LAS scanners that turns file text into an ordered list of SectionInfo objects
 * plus numeric curve arrays, and then answers queries over them. scan walks a text buffer line by
 * line. Subclass hooks decide whether a line is a section title (newSectionTry) or a header line
 * (nonAsciiDataLineTry). Each data section is linked to the nearest earlier section that
 * checkIsAssociationValid accepts, column buffers are pre-sized for it, and its rows go to
 * dataLineRead. parseAsciiData then reads the remaining ASCII rows from a reader, trims the
 * buffers into _CurveList and _DepthList, and either validates or returns the section title that
 * stopped it so the rest of the file can be scanned, with validation at the end of that scan. The
 * query methods read _ListOfSections, _CurveNameList and _DepthList afterwards, and several of
 * them update _GlobalSearchFoundIndex as a side effect.
 */
package com.quavilio.jgeo.welllog.util.las.scanner;

import com.quavilio.jgeo.welllog.util.cgLasMetaData;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.las.LasParserMode;
import com.quavilio.jgeo.welllog.util.las.LogCurveInfo;
import com.quavilio.jgeo.welllog.util.las.LogParameterInfo;
import com.quavilio.jgeo.welllog.util.las.LogZoneInfo;
import com.quavilio.jgeo.welllog.util.las.Measurement;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * The base scanner class, an abstraction that handles interpretation of both
 * LAS 2.0 files as well as LAS 3.0 files.
 *
 *
 */
public abstract class cgLasScanner
{

    /**
     * Counts every section title scan has accepted, of any type, including data and definition
     * sections.
     */
    public int getNumOfSections() {
        return _ListOfSections.size();
    }

    /**
     * Stays NaN until a subclass calls set_start_value; scan uses it to size column buffers and
     * validate compares it against the first depth in strict mode.
     */
    public double getStartValue() {
        return _STRT;
    }

    public double getStopValue() {
        return _STOP;
    }

    public double getStepValue() {
        return _STEP;
    }

    public boolean getWrapFlag() {
        return _WRAP;
    }

    public String getStartUnit() {
        return _STRT_UNIT;
    }

    public String getStopUnit() {
        return _STOP_UNIT;
    }

    public String getGtepUnit() {
        return getStepUnit();
    }

    public String getStepUnit() {
        return _STEP_UNIT;
    }

    /**
     * Collects mnemonics from every well-type section, in section order and then line order;
     * repeated mnemonics across sections are kept, and the iterator is empty when there is no well
     * section.
     */
    public Iterator<String> getWellInfoNames() {
        ArrayList<String> lis = new ArrayList<String>();
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo obj = this.getSection(i);
            if (obj.type == SectionInfo._SectionTypeWell) { // well section
                int sz = obj.contentSize();
                for (int j = 0; j < sz; j++) {
                    lis.add(obj.getMnemIdAt(j));
                }
            }
        }
        return lis.iterator();
    }

    /**
     * Only parameter sections whose group_name is "old_3" contribute; when no section has been
     * scanned the result is null rather than an empty iterator, which containsParameter checks
     * for.
     */
    public Iterator<String> getParameterNames() {
        ArrayList<String> lis = new ArrayList<String>();
        if (_ListOfSections == null || _ListOfSections.size() < 1) return null;
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo obj = this.getSection(i);
            if (obj.type == SectionInfo._SectionTypeParameter && obj.group_name.equalsIgnoreCase("old_3")) { // parameter section
                int sz = obj.contentSize();
                for (int j = 0; j < sz; j++) {
                    lis.add(obj.getMnemIdAt(j));
                }
            }
        }
        return lis.iterator();
    }

    /**
     * Get the number of parameter logging run.
     *
     * @return the parameter logging run count
     */
    public int getParameterLoggingRunCount() {
        // getInfoByQuery returns the literal "not found" when no RUNS line exists, giving the
        // default of 1; a value that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        String value = getInfoByQuery(SectionInfo._SectionTypeParameter, "RUNS", "value");
        if (value != null && !value.equalsIgnoreCase("not found")) {
            return Integer.valueOf(value);
        }
        return 1;
    }

    public Iterator<LogParameterInfo> getParameterInfo(String mnemonic) {
        // Delegates to the two-argument getInfoByQuery, so only lines from the first
        // parameter-type section in the list are returned.
        return getInfoByQuery(SectionInfo._SectionTypeParameter, mnemonic);
    }

    public boolean containsParameter(String name) {
        // A case-insensitive linear search over getParameterNames, so parameters outside "old_3"
        // parameter sections are never found.
        Iterator<String> names = getParameterNames();
        if (names == null) return false;
        for (Iterator<String> iter = names; iter.hasNext();) {
            String param_name = iter.next();
            if (param_name.equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    public Iterator<String> getOtherInfoDescLines() {
        // Gathers the description field of every line in every "others" section; like
        // getParameterNames it returns null when no section exists yet.
        ArrayList<String> lis = new ArrayList<String>();
        if (_ListOfSections == null || _ListOfSections.size() < 1) return null;
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo obj = this.getSection(i);
            if (obj.type == SectionInfo._SectionTypeOthers) { // other section
                int sz = obj.contentSize();
                for (int j = 0; j < sz; j++) {
                    lis.add(obj.getLineAt(j).description);
                }
            }
        }
        return lis.iterator();
    }

    public double getNullValue() {
        return _NULV;
    }

    public Iterator<String> getCurveNames() {
        // Names appear in the order scan added them: one per data column of each applicable data
        // section that is not a newdata table.
        return _CurveNameList.iterator();
    }

    public boolean containsCurve(String name) {
        // Matching here ignores case, whereas indexOfCurve uses exact, case-sensitive matching
        // through ArrayList.indexOf.
        ArrayList<String> lis = _CurveNameList;
        if (lis == null || lis.size() < 1) return false;
        for (int i = 0; i < lis.size(); i++) {
            if (lis.get(i).toString().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the curve depth by index, otherwise known as depth parameter. If no
     * depth parameter is provided then <code>null</code> is returned.
     *
     * @param index the index of the curve to return, specified from 0 to the
     * number of curves available
     * @return the curve depth parameters, otherwise <code>null</code> if no
     * curve depth parameters are available for the given index
     */
    public double[] getCurveDepth(int index) {
        // Out-of-range indexes give null instead of an exception; the index is a depth slot, such
        // as the value returned by getLocationForDepthArray.
        if (index < 0 || index >= _DepthList.size()) {
            return null;
        }
        return _DepthList.get(index);
    }

    public double[] getCurveData(int ind) {
        // There is no bounds check here; _CurveList is filled by parseAsciiData in column order,
        // so index k matches the k-th name in _CurveNameList.
        return _CurveList.get(ind);
    }

    public int indexOfCurve(String name) {
        // Exact, case-sensitive match; it returns -1 when the name is absent.
        return _CurveNameList.indexOf(name);
    }

    public int getNumOfCurves() {
        return _CurveNameList.size();
    }

    public int getLocationForDepthArray(int index) {
        // Each curve owns one char in _IndexStringPool whose code is the _DepthList slot of its
        // data section. For example, three data columns in the first data section store three
        // chars of code 0, and the curves of a second data section store code 1.
        return _IndexStringPool.charAt(index);
    }

    /**
     *
     * @param buff
     * @throws cgLogDataException
     */
    public void scan(StringBuffer buff) throws cgLogDataException {
        // start is the first character of the current line and end moves past its newline. For
        // "ABC\nDE\n" (length 7) the first pass yields "ABC" with end=4, the second yields "DE"
        // with end=7, and the loop then stops.
        int start = 0, end = 0;
        int len = buff.length();
        while (start < len - 1 && end < len - 1) {
            // The character at start is always taken into the line, so a newline sitting at start
            // is absorbed into the following line and removed by trim.
            end = start + 1;
            while (end < len && buff.charAt(end) != '\n') end++;
            end++;
            // The counter advances for every physical line, including comments and blanks, so
            // error messages report positions in the file.
            this._line_number_global++;
            String line_02 = buff.substring(start, end - 1).trim();
            if (line_02.startsWith("#") || line_02.length() <= 0) {
                start = end;
                continue;
            }

            // A non-null result means the line is a section title; null sends the line to the
            // body-line handling in the else branch below.
            SectionInfo obj = newSectionTry(line_02);
            if (obj != null) {
                if (obj.type == SectionInfo._SectionTypeInvalid) { // unrecognized section title
                    throw new cgLogDataException("Error found at line \n"
                                                 + line_02 + "\n" +
                                                 " Section title doesn't meet the las specification. Section title should use recognized names\n" +
                                                 "\nLine number = " + this._line_number_global);
                }

                // From here on current_section() returns this new section, since it is the last
                // element of the list.
                _ListOfSections.add(obj);
                // Every new section starts with its own format list; a data section then replaces
                // it with its associated section's list, so both sections share one list object.
                this.current_section().data_formats = new ArrayList<>();

                // The flag is recomputed only when group_name is non-null; a section with a null
                // group keeps the value left by the previous title. It is true for groups "old_3"
                // or "log", or groups ending in "newdata".
                if (this.current_section() != null && this.current_section().group_name != null) {
                    this._IsCurrentDataSectionApplicable = this.current_section().group_name.equalsIgnoreCase("old_3")
                                                           || this.current_section().group_name.toLowerCase().endsWith("newdata")
                                                              || this.current_section().group_name.equalsIgnoreCase("log");
                }

                /**
                 * So far, only data section can do this.
                 */
                if (this.current_section().type == SectionInfo._SectionTypeData) {
                    // Without an explicit association id, the data section looks for a section
                    // that checkIsAssociationValid accepts for "curve".
                    String target = "curve"; //default target
                    if (this.current_section().associated_section_id != null) {
                        target = this.current_section().associated_section_id;
                    }
                    boolean associationFound = false;
                    SectionInfo associated_section = null;
                    // The search starts at the section just before the new one and walks
                    // backwards, so the nearest earlier matching section wins.
                    for (int i = _ListOfSections.size() - 2; i >= 0; i--) {
                        associated_section = this.getSection(i);

                        if (!this.checkIsAssociationValid(associated_section, target)) continue;

                        // validate reads this mark in strict mode and rejects any definition
                        // section that no data section has claimed.
                        associated_section.isReferencedByOthers = true;
                        associationFound = true;
                        this.current_section().associated_def = associated_section;
                        this.current_section().data_formats = associated_section.data_formats;
                        break;
                    }
                    // A missing association throws in every parser mode, not only in strict mode.
                    if (!associationFound) {
                        throw new cgLogDataException("Error found at line \n"
                                                     + line_02 + "\n" +
                                                     " The associated column definition section "
                                                     + this.current_section().associated_section_id
                                                     + " does not exist in file"
                                                     + "\nLine number = " + this._line_number_global);
                    }

                    if (this._IsCurrentDataSectionApplicable) {
                        String lowercase_group_name = this.current_section().group_name.toLowerCase();
                        // Newdata tables other than log_newdata keep their rows in data_lines, so
                        // they add no curve names, depth slots or numeric buffers.
                        if (lowercase_group_name.endsWith("newdata")
                            && !lowercase_group_name.startsWith("log_newdata")) {
                            /**
                             * Creates an empty data array.
                             */
                            this.current_section().data_lines = new ArrayList<>();
                        } else {
                            // Only columns that isThisColumnData accepts get a buffer, so the
                            // count can be lower than the number of definition lines.
                            int curveCounts = 0;
                            for (int k = 0; k < associated_section.contentSize(); k++) {
                                if (this.isThisColumnData(k)) curveCounts++;//Column can be other meaning.
                            }
                            // Any buffers left from an earlier data section are dropped here, so
                            // that section's ASCII rows must already have been moved out by
                            // parseAsciiData.
                            _DataArrayLists = new ArrayList<double[]>(curveCounts);
                            int estimated_len = ARRAY_INITIAL_LEN;
                            if (!Double.isNaN(_STRT) && !Double.isNaN(_STOP) && !Double.isNaN(_STEP) && this.getStepValue() != 0) {
                                // The estimated row count is floor(0.01 + |(STOP-STRT)/STEP|) + 1,
                                // where the 0.01 absorbs rounding error. For STRT=1000, STOP=2000,
                                // STEP=0.5 this gives 2001, which exceeds 200, so each buffer
                                // starts at min((2001+1)/2, 8192) = 1001 entries. For STOP=1010 it
                                // gives 21, so each buffer keeps the 200 default.
                                double sss_len = Math.floor(0.01 +
                                                     Math.abs((this.getStopValue() - this.getStartValue()) / this.getStepValue()))
                                              + 1;
                                if (sss_len > ARRAY_INITIAL_LEN) {
                                    estimated_len = (int) Math.min((sss_len + 1) / 2, ARRAY_MAX_INITIAL_LEN);
                                }
                            }
                            for (int k = 0; k < curveCounts; k++) {
                                _DataArrayLists.add(new double[estimated_len]);
                            }
                            // The counter is reset so the second pass can tell the first data
                            // column apart from the rest.
                            curveCounts = 0;
                            for (int k = 0; k < associated_section.contentSize(); k++) {
                                boolean isData = this.isThisColumnData(k);
                                if (isData) {
                                    String mnem = associated_section.getMnemIdAt(k);
                                    // The subclass maps the raw mnemonic to the stored curve name;
                                    // indexOfCurve and containsCurve later search for that
                                    // returned name.
                                    String ss = this.calculateCurveName(mnem);
                                    _CurveNameList.add(ss);
                                    //add only one of the dim.
                                    if (curveCounts == 0) {
                                        // The first data column's buffer is the section's depth
                                        // track; only it enters _DepthList, giving one depth slot
                                        // per applicable data section.
                                        _DepthList.add(_DataArrayLists.get(0));
                                    }
                                    // index is stored in first char.
                                    this._IndexStringPool += (char) (_DepthList.size() - 1);
                                    curveCounts++;
                                }
                            }
                        }
                    }
                } //if (this.current_section().type == SectionInfo._SectionTypeData)

                // These values are captured once for the ordering checks below, which compare the
                // new section against all earlier ones.
                String myGroups = this.current_section().group_name;
                String myId = this.current_section().section_id;
                int myIndex = this.current_section().index;

                if (this.current_section().type == SectionInfo._SectionTypeParameter) {
                    // Misplacing a parameter section throws only in strict mode;
                    // isParameterSectionPosOk is left to the subclass to decide.
                    if (!this.isParameterSectionPosOk() && this.isInStrictMode()) {
                        throw new cgLogDataException("Error found at line \n"
                                                     + line_02 + "\n" +
                                                     " All data section sets should be in correct order (_Para, _Def, _Data)\n" +
                                                     "Parameter section should be located before _Def and _Data section." +
                                                     "\nLine number = " + this._line_number_global);
                    }
                }

                boolean foundIndexM1 = false;
                // A single backward pass over the earlier sections both finds duplicate ids and
                // looks for the section with the preceding index.
                for (int i = _ListOfSections.size() - 2; i >= 0; i--) {
                    SectionInfo tmp = this.getSection(i);
                    // Ids are compared case-insensitively; in non-strict mode duplicate titles are
                    // accepted.
                    if (myId.equalsIgnoreCase(tmp.section_id) && this.isInStrictMode()) {
                        throw new cgLogDataException("Error found at line \n"
                                                     + line_02 + "\n" +
                                                     " Found duplicate section titles " + myId + "\nLine number = "
                                                     + this._line_number_global);
                    }
                    // The predecessor must also share the group name (ignoring case) and the
                    // section type. For example, a section with index 3 needs an earlier section
                    // of the same group and type with index 2.
                    if (myIndex > 1
                        && !foundIndexM1
                        && myGroups.equalsIgnoreCase(tmp.group_name)
                        && tmp.index == myIndex - 1
                        && tmp.type == this.current_section().type) {
                        //our requirements, if index>1, there has to be a section with myIndex equal to index-1
                        foundIndexM1 = true;
                    }
                }

                // A missing predecessor throws in every parser mode; indexes of 1 or less never
                // need a predecessor.
                if (myIndex > 1 && !foundIndexM1) {
                    throw new cgLogDataException("Error found at line \n"
                                                 + line_02 + "\n" +
                                                 " Section title indexes[] should start sequentially with 1. " + myId
                                                 + "\nLine number = " + this._line_number_global);
                }
            } else {
                // Any non-comment body line must come after a section title, otherwise scanning
                // stops with an error.
                if (this.current_section() == null) {
                    throw new cgLogDataException("Error found at line \n"
                                                 + line_02 + "\n" +
                                                 " Line found before the first section title\n" +
                                                 "\nLine number = " + this._line_number_global);
                }
                // Lines under invalid or NonStrictLas30 sections fall through to the next
                // iteration without being stored.
                if (this.current_section().type == SectionInfo._SectionTypeData
                    || this.current_section().type == SectionInfo._SectionTypeInvalid
                    || this.current_section().type == SectionInfo._SectionTypeNonStrictLas30) {
                    // Only lines inside an ASCII data section are read as data.
                    if (this.current_section().type == SectionInfo._SectionTypeData) {
                        if (line_02.length() < 1) {
                            start = end;
                            continue;
                        }
                        this.dataLineRead(line_02);
                    }
                } else {
                    // Header lines go through the subclass parser; a null result means the line is
                    // dropped silently.
                    NonAsciiDataLine currentNonAsciiLine = this.nonAsciiDataLineTry(line_02);
                    if (currentNonAsciiLine != null
                        && this.current_section().type != SectionInfo._SectionTypeData)
                    {
                        this.current_section().lines.add(currentNonAsciiLine);
                    }
                }
            }

            start = end;
        }

        // A non-empty value means parseAsciiData stopped at a section title, so this scan covers
        // the rest of the file and validation belongs here.
        if (this._after_data_section.length() > 0) {
            this.validate();
        }
    }

    /**
     *
     * @param reader
     * @return the line after data section
     * @throws IOException
     * @throws cgLogDataException
     */
    public String parseAsciiData(BufferedReader reader) throws IOException, cgLogDataException {
        // scan must already have registered the data section, because non-title lines are checked
        // against current_section(). Reading continues until end of input or the next section
        // title.
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            this._line_number_global++;
            if (line.startsWith("#") || line.length() <= 0) {//simple handling for unexpected prologes
                continue;
            }

            // The title that stops reading is only recorded, not added to _ListOfSections; it gets
            // registered when that text is scanned.
            SectionInfo obj = this.newSectionTry(line);
            if (obj != null) {
                this._after_data_section = line;
                this._line_number_global--;//later on, when we call scan again, the line number to be correct.
                break;
            } else if (this.current_section().type == SectionInfo._SectionTypeData) {
                if (line.length() < 1) {
                    continue;
                }
                this.dataLineRead(line);
            }
        }

        // At least one depth slot must exist, meaning scan has seen an applicable numeric data
        // section; otherwise an exception is thrown.
        if (this._DepthList.size() >= 1) {
            // The newest depth slot is re-pointed at whatever array currently heads the working
            // buffers before it is trimmed.
            this._DepthList.set(this._DepthList.size() - 1, this._DataArrayLists.get(0));
            this._DepthList.trimToSize();
            //trim the newest one
            for (int i = this._DepthList.size() - 1; i < this._DepthList.size(); i++) {
                double[] old_depth = this._DepthList.get(i);
                double[] new_depth = new double[this.getVerticalIndexSize()];
                System.arraycopy(old_depth, 0, new_depth, 0, new_depth.length);
                old_depth = this._DepthList.set(i, new_depth);
                old_depth = null;
            }
            // Each working column, including the first, is copied at the trimmed length and
            // appended to _CurveList. The first curve and the depth slot therefore end up as
            // separate arrays holding the same values.
            for (int j = 0; j < this._DataArrayLists.size(); j++) {
                double[] old_curve = this._DataArrayLists.get(j);
                double[] new_curve = new double[this.getVerticalIndexSize()];
                System.arraycopy(old_curve, 0, new_curve, 0, new_curve.length);
                this._CurveList.add(new_curve);
                old_curve = null;
            }
            // The working buffers are released, so get_data_array_lists returns null until scan
            // sees another numeric data section title.
            this._DataArrayLists.clear();
            this._DataArrayLists.trimToSize();
            this._DataArrayLists = null;
            // The subclass is asked to size the section that was just read, which is always the
            // last one in the list.
            this.calculateDataSectionSize(this._ListOfSections.size() - 1);
        } else {
            throw new cgLogDataException(
                                         "Error detected. This parser can't locate vertical index array after parsing ascii data."
                                        );
        }

        // When another section follows, validation runs at the end of scan instead.
        if (this._after_data_section.length() == 0) {
            this.validate();
        }

        // The result is empty when the reader reached end of input; otherwise it is the
        // unregistered section title that ended the ASCII rows.
        return this._after_data_section;
    }

    /**
     * It runs once, either at the end of parseAsciiData or at the end of the scan that follows it;
     * the checks after the unit comparison apply only in strict mode.
     */
    private void validate() throws cgLogDataException {
        if (this.isInStrictMode()) {
            for (int i = 0; i < _ListOfSections.size(); i++) {
                SectionInfo tmp = this.getSection(i);
                // Every definition section must have been claimed by a data section through the
                // association search in scan.
                if (tmp.type == SectionInfo._SectionTypeDefinition && tmp.isReferencedByOthers == false) {
                    throw new cgLogDataException("Error detected. Definition section "
                                                 + tmp.section_id + " should have a matching data section in file" +
                                                 "\nError detected at line : " + tmp.line_num);
                }
            }
        }

        // Only the first depth slot is checked, even when several data sections exist. The
        // comparisons with STRT and STOP use exact equality, so the parsed depths must produce
        // identical doubles.
        double[] depths = this._DepthList.get(0);
        if (this.isInStrictMode()) {
            if (depths == null || depths.length <= 0) {
                throw new cgLogDataException("Error detected: Depth array not found from _Data or ascii section");
            }

            if (depths[0] != _STRT) {
                throw new cgLogDataException(
                                             "Error detected, STRT value don't match ascii(data) section's first index, depths[0]="
                                             + depths[0]);
            }

            // A zero STEP skips the STOP and increment checks; a STEP left at NaN is not equal to
            // zero, so those checks still run.
            if (this._STEP != 0.0d) {
                if (depths[depths.length - 1] != _STOP) {
                    throw new cgLogDataException(
                                                 "Error detected, STOP value("
                                                 + _STOP + ") does not match ascii(data) section\'s last index :"
                                                 + _STOP + " <> " + depths[depths.length - 1]);
                }


                // Consecutive depths must differ by STEP within 1e-10. With STEP=0.5, the depths
                // 100, 100.5, 101 pass, while 100, 100.5, 101.5 fail at the pair 100.5 and 101.5,
                // whose difference is 1.0.
                for (int i = 1; i < depths.length; i++) {
                    final double EPS = 0.0000000001d;
                    double d = (depths[i] - depths[i - 1]);
                    if (Math.abs(d - _STEP) > EPS) {
                        throw new cgLogDataException(
                                                     "Error detected, STEP value don't match ascii(data) section's increment between "
                                                     + depths[i - 1] + " and " + depths[i]);
                    }
                }
            }
        }

        //well/log section(s)
        String s1 = this.getInfoByQuery(SectionInfo._SectionTypeWell, "STRT", "unit");
        String s2 = this.getInfoByQuery(SectionInfo._SectionTypeWell, "STOP", "unit");
        String s3 = this.getInfoByQuery(SectionInfo._SectionTypeWell, "STEP", "unit");
        // The well-section units of STRT, STOP and STEP (or "not found" when missing) must all
        // equal, ignoring case, the unit on the first line of each "old_3" definition section. The
        // comparison runs in every mode but throws only in strict mode, and a null first-line unit
        // counts as a mismatch.
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo tmp = this.getSection(i);
            if (tmp.type == SectionInfo._SectionTypeDefinition && tmp.group_name.equalsIgnoreCase("old_3")) {
                String s4 = tmp.getLineAt(0).unit;
                if ((!s1.equalsIgnoreCase(s2) || !s1.equalsIgnoreCase(s3) || !s1.equalsIgnoreCase(s4))
                    && this.isInStrictMode()) {
                    throw new cgLogDataException(
                                                 "Error detected, units on STRT/STOP/STEP should match the unit of curve definition index\n"
                                                 + "Error detected at line : " + tmp.line_num
                                                );
                }
            }
        }

        // Everything below this point applies only to strict parsing.
        if (!this.isInStrictMode()) return;

        // Each listed mnemonic must have a line in some well-type section; a mnemonic with no such
        // line makes the check fail.
        if (!this.isSatisfyValuePresence("COMP WELL FLD LOC SRVC DATE")) {
            throw new cgLogDataException("Error detected, COMP/WELL/FLD/LOC/DATE field are all necessary in well section");
        }

        String ctry = this.getInfoByQuery(SectionInfo._SectionTypeWell, "CTRY", "value");
        // After the country code check, the association and version-section checks run, all
        // supplied by the subclass.
        checkCountryCode(ctry);
        checkAssociation();
        checkVersionSection();
    }

    public SectionInfo getSection(int i) {
        // Any index at or beyond the list size gives null instead of an exception.
        if (_ListOfSections == null || _ListOfSections.size() < i + 1) {
            return null;
        }
        return _ListOfSections.get(i);
    }

    public SectionInfo current_section() {
        // Returns the most recently added section, which is the one scan is currently filling, or
        // null before the first title.
        if (_ListOfSections != null && _ListOfSections.size() >= 1) {
            return _ListOfSections.get(_ListOfSections.size() - 1);
        } else {
            return null;
        }
    }

    // -- Abstract Methods

    public abstract void setSizeArray(int[] sizes);

    /**
     * Checks if the given line is a section title. If it is not then return null.
     *
     * @param line Potential section title
     * @return null if not section
     */
    public abstract SectionInfo newSectionTry(String line) throws cgLogDataException;

    /**
     * Checks if current Line is begins with well, parameter, or other sections, creates a nonasciidataline
     *
     * @param line Potential data
     * @return null If not data
     */
    public abstract NonAsciiDataLine nonAsciiDataLineTry(String line) throws cgLogDataException;

    public abstract boolean isMnemLegal(String mnem);

    public abstract boolean isUnitLegal(String unit);

    public abstract boolean isValueLegal(String value);

    /**
     * Checks if this column index is a data channel or not (not data index).
     */
    public abstract boolean isThisColumnData(int ind);

    /**
     * scan passes each data column's mnemonic here and stores the returned name in _CurveNameList.
     */
    public abstract String calculateCurveName(String mnemonic);

    /**
     * It receives trimmed, non-empty, non-comment lines found under a data section, from both scan
     * and parseAsciiData.
     */
    public abstract void dataLineRead(String row_string) throws cgLogDataException;

    /**
     * parseAsciiData trims the depth and curve buffers to this length, so it must not exceed the
     * current buffer size.
     */
    public abstract int getVerticalIndexSize();

    public abstract void checkCountryCode(String countryCode) throws cgLogDataException;

    public abstract void checkAssociation() throws cgLogDataException;

    public abstract void checkVersionSection() throws cgLogDataException;

    /**
     * It is consulted at each parameter section title, but a false result throws only in strict
     * mode.
     */
    public abstract boolean isParameterSectionPosOk();

    public abstract int calculateDataSectionSize(int section_index);

    /**
     * scan calls it with earlier sections, nearest first, and the target id; the first section
     * that returns true becomes the association.
     */
    public abstract boolean checkIsAssociationValid(SectionInfo section, String target);

    public abstract Iterator<String> getCurveAssociations(String mnem);

    public abstract LogZoneInfo getParameterZoneInfo(String mnemonic);

    // --

    /**
     *
     * @param mnem_spec use all capital letters
     */
    protected boolean isSatisfyValuePresence(String mnem_spec) {
        // The spec is split on whitespace, and the first mnemonic with no well-section value ends
        // the check with false.
        StringTokenizer st = new StringTokenizer(mnem_spec);
        while (st.hasMoreTokens()) {
            String mnem = st.nextToken();
            String s = this.getInfoByQuery(SectionInfo._SectionTypeWell, mnem, "value");
            if (s.equalsIgnoreCase("not found")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a string value. Note that this is used as a fall back method for getting parameter field.
     */
    public String getInfoByQuery(int section_spec, String mnem, String field_name) {
        // A null or empty mnemonic, or one that matches nothing, yields the literal string "not
        // found"; an unknown field name yields "invalid field name".
        if (mnem == null || mnem.length() < 1) {
            return "not found";
        }

        SectionInfo obj = null;
        for (int sectionIndex = 0; sectionIndex < _ListOfSections.size(); sectionIndex++) {
            obj = this.getSection(sectionIndex);
            // section_spec is used as a bit mask, so several section type constants can be OR-ed
            // together to search them all.
            if ((obj.type & section_spec) != 0) {
                for (int i = 0; i < obj.contentSize(); i++) {
                    NonAsciiDataLine line = obj.getLineAt(i);
                    // Inside searched sections the index follows each line examined, so after a
                    // match it holds that line's line_num.
                    _GlobalSearchFoundIndex = line.line_num;
                    if (line.mnem.equalsIgnoreCase(mnem)) {
                        if (field_name.equalsIgnoreCase("unit")) return line.unit;
                        else if (field_name.equalsIgnoreCase("value")) return line.value;
                        else if (field_name.equalsIgnoreCase("description")) return line.description;
                        else if (field_name.equalsIgnoreCase("associations")) return line.associations;
                        else if (field_name.equalsIgnoreCase("format")) return line.format;
                        else return "invalid field name";
                    }
                }
            } else {
                // Sections that are skipped add their line counts, keeping the running index
                // roughly in step with the file position.
                _GlobalSearchFoundIndex += obj.contentSize();
            }
        }
        return "not found";
    }

    /**
     * Returns a string value of the curve. Note that as a curve info is included, the params need to self consistent.
     */
    public String getCurveInfoByQuery(LogCurveInfo info, String field_name) {
        // Only "old_3" definition sections are searched, and the curve number indexes the lines of
        // such a section after string-format lines are removed.
        if (info == null || info.getCurveName().length() < 1) {
            return "not found";
        }

        SectionInfo obj = null;
        for (int sectionIndex = 0; sectionIndex < _ListOfSections.size(); sectionIndex++) {
            obj = this.getSection(sectionIndex);

            /**
             * So far, only definition section part can do this.
             */
            if ((obj.type & SectionInfo._SectionTypeDefinition) != 0 && obj.group_name.equalsIgnoreCase("old_3")) {
                SectionInfo curve_section = obj;
                int section_size = curve_section.contentSize();
                // skip string-formatted lines when indexing by curve number
                ArrayList<NonAsciiDataLine> curve_lines = new ArrayList<NonAsciiDataLine>();
                // Lines with format "S" are dropped before indexing. For definition lines DEPT
                // (F), NAME (S) and GR (F), curve number 1 picks GR.
                for (int i = 0; i < section_size; i++) {
                    NonAsciiDataLine candidate = curve_section.getLineAt(i);
                    if (candidate.format == null
                        || !candidate.format.equalsIgnoreCase("S")) {
                        curve_lines.add(candidate);
                    }
                }
                // A curve number beyond the filtered list makes ArrayList.get throw
                // IndexOutOfBoundsException.
                NonAsciiDataLine line = curve_lines.get(info.getCurveNumber());
                _GlobalSearchFoundIndex = line.line_num;
                // When the line at that position carries a different mnemonic, the search moves on
                // to later definition sections.
                if (line.mnem.equalsIgnoreCase(info.getCurveName())) {
                    if (field_name.equalsIgnoreCase("unit")) return line.unit;
                    else if (field_name.equalsIgnoreCase("value")) return line.value;
                    else if (field_name.equalsIgnoreCase("description")) return line.description;
                    else if (field_name.equalsIgnoreCase("associations")) return line.associations;
                    else if (field_name.equalsIgnoreCase("format")) return line.format;
                    else return "invalid field name";
                }
            } else {
                _GlobalSearchFoundIndex += obj.contentSize();
            }
        }
        return "not found";
    }

    /**
     * Unlike the three-argument form, this collects every matching line but only within the first
     * section whose type matches the mask.
     */
    public Iterator<LogParameterInfo> getInfoByQuery(int section_spec, String mnem) {
        ArrayList<LogParameterInfo> list = new ArrayList<LogParameterInfo>();
        if (mnem == null || mnem.length() < 1) {
            list.trimToSize();
            return list.iterator();
        }

        SectionInfo obj = null;
        for (int sectionIndex = 0; sectionIndex < _ListOfSections.size(); sectionIndex++) {
            obj = this.getSection(sectionIndex);

            if ((obj.type & section_spec) != 0) {
                for (int i = 0; i < obj.contentSize(); i++) {
                    NonAsciiDataLine line = obj.getLineAt(i);
                    _GlobalSearchFoundIndex = line.line_num;
                    if (line.mnem.equalsIgnoreCase(mnem)) {
                        list.add(new LogParameterInfo(line.mnem, line.unit, line.value, line.description,
                                                      line.format, line.associations, line.line_num));
                    }
                }
                // The break fires after the first matching section even if it held no match, so
                // later sections of the same type are never searched.
                break;
            } else {
                _GlobalSearchFoundIndex += obj.contentSize();
            }
        }
        list.trimToSize();
        return list.iterator();
    }

    /**
     *
     * @return the names of the data sections
     */
    public String[] getSectionNames() {
        // Newdata sections contribute their group name without the "_newdata" suffix. Other data
        // sections contribute only when their id starts with "ascii" and ends with "data".
        ArrayList<String> name_list = new ArrayList<String>(_ListOfSections.size());
        String[] names = new String[0];
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo obj = getSection(i);
            if ((obj.type & SectionInfo._SectionTypeData) != 0) {
                if (obj.group_name.toLowerCase().endsWith("newdata")) {
                    // Removing the eight-character suffix turns a group such as "Core_NewData"
                    // into "Core".
                    String name = obj.group_name.substring(0, obj
                                                           .group_name.length() - "_newdata".length());
                    // Unnumbered sections (index -1) are added even if their name is already
                    // present, while numbered ones are added once per name.
                    if (obj.index == -1) {
                        name_list.add(name);
                    } else if (!name_list.contains(name)) {
                        name_list.add(name);
                    }
                } else if (obj.section_id.toLowerCase().startsWith("ascii") && obj.section_id.toLowerCase().endsWith("data")) {
                    // The name kept is the first five characters of the section id, the "ascii"
                    // prefix in its original case.
                    String name = obj.section_id.substring(0, "ascii".length());
                    if (!name_list.contains(name)) {
                        name_list.add(name);
                    }
                }
            }
        }
        if (name_list.size() > 0) {
            names = new String[name_list.size()];
            names = name_list.toArray(names);
            name_list = null;
        }
        return names;
    }

    /**
     * Gets the number of sections with the given name, case-insensitive. Valid for newdata sections in general.
     *
     * @param sectionName the name of the section, case-insensitive
     * @return the number of sections with the given name, case-insensitive
     */
    public int getNumberOfSections(String sectionName) {
        // Data sections whose id starts with the name add to count. A matching section outside the
        // newdata groups sets the count to 1 and ends the loop at once, while newdata parameter
        // sections are tallied separately.
        int count = 0, param_count = 0;
        sectionName = sectionName.toLowerCase();
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo obj = getSection(i);
            String name = obj.section_id.toLowerCase();

            if ((obj.type & SectionInfo._SectionTypeData) != 0) {
                if (name.startsWith(sectionName)) {
                    count++;
                }
            } else {
                if (obj.group_name == null || !obj.group_name.toLowerCase().endsWith("newdata")) {
                    if (name.startsWith(sectionName)) {
                        count = 1;
                        break;
                    }
                } else if ((obj.type & SectionInfo._SectionTypeParameter) != 0 && name.startsWith(sectionName)) {
                    param_count++;
                }
            }

        }

        // The larger of the data-section count and the parameter-section tally is returned.
        count = Math.max(count, param_count);
        return count;
    }

    /**
     * Gets the number of measurements in the given section whose name
     * matches (case-insensitive) and has the given section number;
     * a section number of 0 should be used if the sections are not numbered
     * (equivalent to section number 1). A result value of 0 is indicative
     * of a can't find scenario).
     * Valid for newdata sections in general.
     *
     * @param sectionName the section name, case-insensitive
     * @param sectionNumber a section number, or 0 for unnumbered sections
     * @return the number of measurements in the given section
     */
    public int getNumberOfMeasurements(String sectionName, int sectionNumber) {
        if (sectionNumber < 0) {
            // Negative section numbers throw; 0 is the value to use for unnumbered sections.
            throw new RuntimeException("Section number should 0 if not available, or a sequential number, beginning with 1");
        }

        int measurements = 0;
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo obj = getSection(i);

            if ((obj.type & SectionInfo._SectionTypeData) != 0
                && obj.group_name.toLowerCase().endsWith("newdata")) {
                String name = obj.group_name.substring(0, obj
                                                       .group_name.length() - "_newdata".length());
                if (name.equalsIgnoreCase(sectionName)) {
                    // A section stored with index -1 matches whatever number the caller passes, so
                    // asking for section 2 also finds an unnumbered table.
                    if (obj.index == sectionNumber || obj.index == -1) { // -1 handles the "unnumbered" case
                        measurements = obj.contentSize();
                        break;
                    }
                }
            }

        }

        return measurements;
    }

    /**
     * Gets the measurement as a sequence of mnemonics in the given section whose name matches (case-insensitive)
     * and has the given section number, at the given measurement index, beginning with index 0; a section number
     * of 0 should be used if the sections are not numbered (equivalent to section number 1). A result value
     * of <code>null</code> is indicative of a can't find scenario, given a non-null section name,
     * a non-negative section number, and an appropriate measurement index.
     *
     * @param sectionName the section name, case-insensitive
     * @param sectionNumber a section number, or 0 for unnumbered sections
     * @param index the index of the measurement, beginning with 0
     * @return the measurement in the section
     */
    public Measurement getMeasurementAtIndex(String sectionName, int sectionNumber, int index) {
        // The conversion follows the metadata of the same name and number, and the result has
        // exactly one entry per metadata column.
        if (sectionNumber < 0) {
            throw new IllegalArgumentException("Section number should 0 if not available, or a sequential number, beginning with 1");
        }

        Measurement measurement = null;
        Object[] measured_data = new Object[0];
        for (int i = 0; i < _ListOfSections.size(); i++) {
            SectionInfo obj = getSection(i);

            if ((obj.type & SectionInfo._SectionTypeData) != 0
                && obj.group_name.toLowerCase().endsWith("newdata")) {
                String name = obj.group_name.substring(0, obj.group_name.length() - "_newdata".length());
                if (name.equalsIgnoreCase(sectionName)) {
                    if (obj.index == sectionNumber || obj.index == -1) { // -1 handles the "unnumbered" case
                        // The data row and its metadata are looked up separately; when the row is
                        // null the loop still stops and the result is null.
                        Object[] data_line = obj.getDataLineAt(index);
                        cgLasMetaData[] metas = this.getMetaData(sectionName, sectionNumber);
                        if (data_line != null) {
                            measured_data = new Object[metas.length];
                            for (int j = 0; j < metas.length; j++) {
                                if (metas[j].getValueType() == cgLasMetaData.ValueType.Integer) {
                                    // Integer columns truncate the stored Double through intValue,
                                    // so 3.9 becomes 3. A non-Double cell here throws
                                    // ClassCastException, and columns past the row's end become
                                    // null.
                                    measured_data[j] = (j < data_line.length) ? ((Double) data_line[j]).intValue() : null;
                                } else if (metas[j].getValueType() == cgLasMetaData.ValueType.Double) {
                                    measured_data[j] = (j < data_line.length) ? ((Double) data_line[j]).doubleValue() : null;
                                } else if (metas[j].getValueType() == cgLasMetaData.ValueType.String) {
                                    measured_data[j] = (j < data_line.length) ? (String) data_line[j] : null;
                                } else {
                                    // DateTime and any other types keep the stored object
                                    // unchanged.
                                    measured_data[j] = (j < data_line.length) ? data_line[j] : null;
                                }
                            }
                            measurement = new MeasurementImpl(measured_data);
                        }
                        break;
                    }
                }
            }

        }
        return measurement;
    }

    /**
     * It keeps the converted values array it is given and serves typed reads by column.
     */
    private static class MeasurementImpl implements Measurement
    {
        private Object[] _measured_data;

        public MeasurementImpl(Object[] measuredData) {
            this._measured_data = measuredData;
        }


        public int getNumberOfData() {
            return this._measured_data.length;
        }

        public <T> T get(Class<T> clazz, int columnIdx) {
            // The column must lie in 0 to length-1; a null cell is returned as null for any
            // requested type, and a type mismatch is rethrown as IllegalArgumentException.
            if (columnIdx < 0 || columnIdx >= this._measured_data.length) {
                throw new IllegalArgumentException("The given column index is out of the range of measured data sequence.");
            }

            Object obj = null;

            if (this._measured_data[columnIdx] == null) {
                obj = null;
            } else {
                try {
                    obj = clazz.cast(this._measured_data[columnIdx]);
                } catch (ClassCastException ccex) {
                    throw new IllegalArgumentException("The data type doesn't match the measured data for the given column index");
                }
            }

            return clazz.cast(obj);
        }

    } //end of MeasurementImpl class

    /**
     * Gets the metadata in the given section whose name matches (case-insensitive) and has the given section number;
     * a section number of 0 should be used if the sections are not numbered (equivalent to section number 1).
     * An empty result is indicative of a can't find scenario.
     * Valid for newdata sections in general.
     *
     * @param sectionName the section name, case-insensitive
     * @param sectionNumber a section number, or 0 for unnumbered sections
     * @return the metadata in the section
     */
    public cgLasMetaData[] getMetaData(String sectionName, int sectionNumber) {
        // A newdata definition section counts only when the section right after it exists and has
        // the same group name. There is no break, so the last matching section in the list wins.
        if (sectionNumber < 0) {
            throw new RuntimeException("Section number should 0 if not available, or a sequential number, beginning with 1");
        }

        cgLasMetaData[] meta_data = new cgLasMetaData[0];
        SectionInfo obj = null;
        for (int i = 0; i < _ListOfSections.size(); i++) {
            obj = getSection(i);

            if (obj.type == SectionInfo._SectionTypeDefinition
                && obj.group_name.toLowerCase().endsWith("newdata")) {
                String name = obj.group_name.substring(0, obj.group_name.length() - "_newdata".length());
                if (name.equalsIgnoreCase(sectionName)
                    && getSection(i + 1) != null
                    && getSection(i + 1).group_name.equalsIgnoreCase(obj.group_name)) {
                    if (obj.index == sectionNumber || obj.index == -1) {     // -1 handles the "unnumbered" case
                        meta_data = new cgLasMetaData[obj.contentSize()];
                        for (int j = 0; j < obj.contentSize(); j++) {
                            NonAsciiDataLine line = obj.getLineAt(j);
                            // Types are mapped from format codes: "S" gives String, "I" gives
                            // Integer, "F" or any code starting with "e" (such as "E12.4") gives
                            // Double, and a code containing "/" or ":" gives DateTime. Anything
                            // else stays Double, and line.format must not be null.
                            cgLasMetaData.ValueType type = cgLasMetaData.ValueType.Double;
                            //default type = double.
                            if (line.format.equalsIgnoreCase("S")) type = cgLasMetaData.ValueType.String;
                            else if (line.format.equalsIgnoreCase("F")) type = cgLasMetaData.ValueType.Double;
                            else if (line.format.equalsIgnoreCase("I")) type = cgLasMetaData.ValueType.Integer;
                            else if (line.format.toLowerCase().startsWith("e")) type = cgLasMetaData.ValueType.Double;
                            else if (line.format.indexOf("/") != -1) type = cgLasMetaData.ValueType.DateTime; //m/d/y
                            else if (line.format.indexOf(":") != -1) type = cgLasMetaData.ValueType.DateTime; //h:m:s

                            meta_data[j] = new cgLasMetaData(line.mnem, line.unit, type, line.description);
                        }
                    }
                }
            }

        }
        return meta_data;
    }

    /**
     * Gets the parameters in the given parameter section whose name matches (case-insensitive);
     * a valid section name must be specified (<code>null</code> or empty strings are not accepted).
     * An empty result is indicative of a can't find scenario.
     *
     * @param sectionName the section name, case-insensitive
     * @return the parameters in the section
     */
    public LogParameterInfo[] getParameters(String sectionName) {
        // Every matching newdata parameter section replaces the result, so the last one wins; a
        // null name matches nothing and gives an empty array.
        LogParameterInfo[] info = new LogParameterInfo[0];
        SectionInfo obj = null;

        for (int i = 0; i < _ListOfSections.size(); i++) {
            obj = getSection(i);

            if (obj.type == SectionInfo._SectionTypeParameter
                && obj.group_name.toLowerCase().endsWith("newdata")) {
                String name = obj.group_name.substring(0, obj.group_name.length() - "_newdata".length());
                if (name.equalsIgnoreCase(sectionName)) {
                    info = new LogParameterInfo[obj.contentSize()];
                    for (int j = 0; j < obj.contentSize(); j++) {
                        NonAsciiDataLine line = obj.getLineAt(j);
                        info[j] = new LogParameterInfo(line.mnem, line.unit, line.value, line.description, line.format,
                                                       line.associations, line.line_num);
                    }
                }
            }
        }

        return info;
    }

    // --

    protected int get_line_number() {
        return this._line_number_global;
    }

    protected int get_global_search_found_index() {
        // It reflects the last getInfoByQuery or getCurveInfoByQuery call, and after a match it
        // holds that line's line_num.
        return this._GlobalSearchFoundIndex;
    }

    protected void set_start_value(double start) {
        this._STRT = start;
    }

    protected void set_stop_value(double stop) {
        this._STOP = stop;
    }

    protected void set_step_value(double step) {
        this._STEP = step;
    }

    protected void set_null_value(double null_val) {
        this._NULV = null_val;
    }

    protected void set_wrap_flag(boolean wrap_flag) {
        this._WRAP = wrap_flag;
    }

    protected void set_start_unit(String start_unit) {
        this._STRT_UNIT = start_unit;
    }

    protected void set_stop_unit(String stop_unit) {
        this._STOP_UNIT = stop_unit;
    }

    protected void set_step_unit(String step_unit) {
        this._STEP_UNIT = step_unit;
    }

    protected ArrayList<double[]> get_data_array_lists() {
        // The value is null outside the window between a numeric data section title in scan and
        // the end of parseAsciiData.
        return _DataArrayLists;
    }

    protected boolean get_is_current_data_section_applicable() {
        return _IsCurrentDataSectionApplicable;
    }

    protected boolean checkIsVersWrapDlm(String name) {
        if (name == null) return false;
        return name.equalsIgnoreCase("VERS") || name.equalsIgnoreCase("WRAP") || name.equalsIgnoreCase("DLM");
    }

    protected int occurrenceOf(int section_spec, String mnem) {
        // Unlike the query methods, it counts case-insensitive matches across every section that
        // fits the mask, which makes it usable for finding repeated mnemonics.
        int occurrence = 0;
        for (int i = 0; i < this._ListOfSections.size(); i++) {
            SectionInfo tmp = this.getSection(i);
            if ((tmp.type & section_spec) != 0) {
                for (int j = 0; j < tmp.contentSize(); j++) {
                    NonAsciiDataLine line = tmp.getLineAt(j);
                    if (line.mnem.equalsIgnoreCase(mnem)) occurrence++;
                }
            }
        }
        return occurrence;
    }

    protected boolean isInStrictMode() {
        // The parser mode given to the constructor must be non-null, since every strict check goes
        // through this comparison.
        return _my_parser_mode.equals(LasParserMode.strict);
    }

    /**
     * Gets the depth track data.
     *
     * @return the vertical index array
     */
    public double[] getDepthTrack() {
        return this.getVerticalIndexArray();
    }

    /**
     * Get the curve array of vertical indexes.
     *
     * @return the vertical index
     */
    public double[] getVerticalIndexArray() {
        // Only the first depth slot is returned, even when several data sections were read; with
        // no slot, ArrayList.get throws.
        return this._DepthList.get(0);
    }

    // -- Constants

    private static final int ARRAY_INITIAL_LEN = 200;
    /**
     * Caps the pre-sized buffer length for very long depth ranges; for example, a range of 40001
     * rows starts at 8192 entries rather than 20001.
     */
    private static final int ARRAY_MAX_INITIAL_LEN = 8192;
    private static final boolean DEBUG = false;


    // -- Constructors

    cgLasScanner(LasParserMode parser_mode) {
        // The constructor is package-private, so concrete scanners must live in this package.
        _my_parser_mode = parser_mode;
    }


    // -- Fields

    private ArrayList<SectionInfo> _ListOfSections = new ArrayList<SectionInfo>();
    /**
     * Holds one entry per applicable numeric data section, each pointing at that section's depth
     * track; curves find their slot through _IndexStringPool.
     */
    private ArrayList<double[]> _DepthList = new ArrayList<double[]>();
    private ArrayList<String> _CurveNameList = new ArrayList<String>();
    /**
     * Trimmed curve arrays, appended by parseAsciiData in the same order as _CurveNameList.
     */
    private ArrayList<double[]> _CurveList = new ArrayList<double[]>();
    /**
     * NaN marks a value not yet set by the subclass, and scan skips buffer estimation while any of
     * STRT, STOP or STEP is still NaN.
     */
    private double _STRT = Double.NaN;
    private double _STOP = Double.NaN;
    private double _STEP = Double.NaN;
    private double _NULV = Double.NaN;
    private String _STRT_UNIT;
    private String _STOP_UNIT;
    private String _STEP_UNIT;
    /**
     * True when the current data section keeps its rows in numeric buffers or newdata lists; it
     * controls whether scan allocates anything.
     */
    private boolean _IsCurrentDataSectionApplicable = false;
    private boolean _WRAP = false;
    /**
     * Working column buffers for the numeric data section being read; they are replaced at each
     * such title and set to null once parseAsciiData copies them out.
     */
    private ArrayList<double[]> _DataArrayLists;
    /**
     * One char per curve, its code being that curve's _DepthList slot, so more than 65536 depth
     * slots could not be encoded.
     */
    private String _IndexStringPool = "";//index pool.
    /**
     * Set as a side effect of the getInfoByQuery family and read by subclasses through
     * get_global_search_found_index.
     */
    private int _GlobalSearchFoundIndex;
    private int _line_number_global = 0;
    private LasParserMode _my_parser_mode = null;
    /**
     * Non-empty once parseAsciiData stops at a section title; scan checks it to decide whether
     * validation runs at its end.
     */
    private String _after_data_section = "";

}
