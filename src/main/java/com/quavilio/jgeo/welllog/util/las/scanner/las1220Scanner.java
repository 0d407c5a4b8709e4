/*
 * Scans LAS text whose sections open with '~' lines, sorting each header into version, well,
 * parameter, curve, ASCII data or other sections. Header lines are split into mnemonic, unit,
 * value and description around the first dot, blanks and colons. The version section's WRAP value
 * and the well section's STRT, STOP, STEP and NULL values are recorded. Later, data lines are read
 * into per-curve arrays, and rows are kept or dropped by those start, stop and step values. One
 * running token counter spans all data lines, so a row may be split over wrapped lines, and
 * ROW_NUM restarts at zero at each section header.
 */
package com.quavilio.jgeo.welllog.util.las.scanner;

import com.quavilio.jgeo.welllog.util.cgLasMetaData;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.las.LasParserMode;
import com.quavilio.jgeo.welllog.util.las.LogParameterInfo;
import com.quavilio.jgeo.welllog.util.las.LogZoneInfo;
import com.quavilio.jgeo.welllog.util.las.Measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

class las1220Scanner extends cgLasScanner {

    /**
     * Running count of data tokens consumed, taken modulo the curve count to pick the column, so a
     * row can continue on the next line; only dataLineRead changes it.
     */
    private int COLUMN_NUM = 0;
    /**
     * Row being filled, recomputed as COLUMN_NUM divided by the curve count after each data line
     * and cleared by every section header line.
     */
    private int ROW_NUM = 0;
    /**
     * Per-section data sizes where -1 means not yet computed; the passed-in reference is kept, so
     * sizes cached by calculateDataSectionSize are written into the caller's array.
     */
    private int[] _SectionSizes;
    /**
     * Keep-or-drop verdict from the last index-column check, reused for the remaining columns of
     * the same row.
     */
    private boolean _bounded = true;


    las1220Scanner(LasParserMode mode, int[] size_array) {
        super(mode);
        _SectionSizes = size_array;
    }

    @Override
    public Iterator<String> getCurveAssociations(String curve_name) {
        // An empty iterator: no curve associations are reported for any name.
        ArrayList<String> list = new ArrayList<String>(0);
        return list.iterator();
    }

    @Override
    public LogZoneInfo getParameterZoneInfo(String logging_matrix_id) {
        // Always null; this scanner supplies no zone info for any id.
        return null;
    }

    @Override
    public String[] getSectionNames() {
        return new String[0];
    }

    @Override
    public int getNumberOfMeasurements(String sectionName, int sectionNumber) {
        // Reports zero measurements for every section name and number.
        return 0;
    }

    @Override
    public Measurement getMeasurementAtIndex(String sectionName, int sectionNumber, int index) {
        return null;
    }

    @Override
    public cgLasMetaData[] getMetaData(String sectionName, int sectionNumber) {
        return new cgLasMetaData[0];
    }

    @Override
    public LogParameterInfo[] getParameters(String sectionName) {
        return new LogParameterInfo[0];
    }

    @Override
    public void setSizeArray(int[] size_array) {
        // Replaces the size array by reference; its -1 entries are filled lazily by
        // calculateDataSectionSize.
        _SectionSizes = size_array;

    }

    @Override
    public SectionInfo newSectionTry(String line) throws cgLogDataException {
        // Requires '~' plus at least one more character; a bare "~" or any other line yields null,
        // meaning the line is no section header. ROW_NUM is cleared before the name is checked, so
        // each new section counts rows from zero.
        if (line.startsWith("~") && line.length() >= 2) {
            ROW_NUM = 0;
            String body = line.substring(1);
            StringTokenizer tokenizer = new StringTokenizer(body);
            if (tokenizer.countTokens() < 1) {
                // there should be section name , what going on.
                return null;
            }
            // Only the first word names the section, so "~Version Information" gives the key
            // "version", stored lowercased.
            String key = tokenizer.nextToken().toLowerCase();
            // section types: 1 version, 2 well, 4 parameter, 8 curve, 16 ascii, 64 other
            if (isInStrictMode()) {
                // Strict mode accepts only the single letter or the full word, so "~Vers" becomes
                // an other section here, while the lenient branch maps it to version by its first
                // letter.
                if (key.equalsIgnoreCase("V") || key.equalsIgnoreCase("VERSION")) {
                    return new SectionInfo(SectionInfo._SectionTypeVersion, key, get_line_number());
                } else if (key.equalsIgnoreCase("W") || key.equalsIgnoreCase("WELL")) {
                    return new SectionInfo(SectionInfo._SectionTypeWell, key, get_line_number());
                } else if (key.equalsIgnoreCase("P") || key.equalsIgnoreCase("PARAMETER")) {
                    // Parameter, curve and ASCII sections are built with the extra "old_3"
                    // argument; version, well and other sections are not.
                    return new SectionInfo(SectionInfo._SectionTypeParameter, "old_3", key, get_line_number());
                } else if (key.equalsIgnoreCase("C") || key.equalsIgnoreCase("CURVE")) {
                    return new SectionInfo(SectionInfo._SectionTypeDefinition, "old_3", key, get_line_number());
                } else if (key.equalsIgnoreCase("A") || key.equalsIgnoreCase("ASCII")) {
                    return new SectionInfo(SectionInfo._SectionTypeData, "old_3", key, get_line_number());
                }
            } else {
                String lowkey = key.toLowerCase();
                // Lenient mode goes by the first letter alone, so "~Alpha" and "~Ascii data" both
                // open an ASCII data section.
                if (lowkey.startsWith("v")) {
                    return new SectionInfo(SectionInfo._SectionTypeVersion, key, get_line_number());
                } else if (lowkey.startsWith("w")) {
                    return new SectionInfo(SectionInfo._SectionTypeWell, key, get_line_number());
                } else if (lowkey.startsWith("p")) {
                    return new SectionInfo(SectionInfo._SectionTypeParameter, "old_3", key, get_line_number());
                } else if (lowkey.startsWith("c")) {
                    return new SectionInfo(SectionInfo._SectionTypeDefinition, "old_3", key, get_line_number());
                } else if (lowkey.startsWith("a")) {
                    return new SectionInfo(SectionInfo._SectionTypeData, "old_3", key, get_line_number());
                }
            }
            // unrecognised sections are treated as other sections
            return new SectionInfo(SectionInfo._SectionTypeOthers, key, get_line_number());
        }
        return null;
    }

    @Override
    public void scan(StringBuffer buff) throws cgLogDataException {
        super.scan(buff);
        // Checks every section but the last, so an ASCII section anywhere earlier fails the scan;
        // with zero or one section the loop does not run.
        for (int i = 0; i < getNumOfSections() - 1; i++) {
            SectionInfo section = getSection(i);
            if (section.type == SectionInfo._SectionTypeData) {
                // ASCII section is not the last section
                throw new cgLogDataException("Error detected, ascii section should be the final section");
            }
        }
    }

    @Override
    public NonAsciiDataLine nonAsciiDataLineTry(String line) throws cgLogDataException {
        // Lines in unrecognised sections are kept whole as the description, with no mnemonic, unit
        // or value split.
        if (current_section().type == SectionInfo._SectionTypeOthers) {
            NonAsciiDataLine obj = new NonAsciiDataLine();
            obj.line_num = get_line_number();
            obj.description = line;
            return obj;
        }

        int dotIndex = line.indexOf(".");
        // Lines starting with '#' are comments and yield null.
        if (line.startsWith("#")) {
            return null;
        }
        // A line without a dot is skipped, except one starting with STRT, STOP, STEP or NULL,
        // which fails since those need the dot form.
        if (dotIndex < 0) {
            if (line.startsWith("STRT") || line.startsWith("STOP") || line.startsWith("STEP") || line.startsWith("NULL")) {
                throw new cgLogDataException("Error found at line: \n" + line
                                             + "\n This line structure expression is not legal"
                                             + "\nLine number = " + get_line_number());
            } else {
                return null;
            }
        }

        // The first piece of a split at blanks or dots must match the trimmed text before the
        // first dot, so the mnemonic must start at column zero with no inner blanks: "DEPT .M"
        // passes, while "  DEPT.M" and "DE PT.M" throw.
        String[] split = line.split("\\s+|[ .]");
        String leader = split[0];
        if (!leader.equalsIgnoreCase(line.substring(0, dotIndex).trim())) {
            throw new cgLogDataException("Error found at line: \n" + line
                                         + "\n This line structure expression is not legal"
                                         + "\nLine number = " + get_line_number());
        }

        NonAsciiDataLine obj = new NonAsciiDataLine();
        obj.line_num = get_line_number();
        obj.mnem = line.substring(0, dotIndex).trim();
        int spaceIndex = line.indexOf(" ", dotIndex);
        int tabIndex = line.indexOf("\t", dotIndex);

        // In the version section any blank after the dot moves the unit end to just past the dot,
        // so "VERS.1.2 : ..." gets an empty unit and the value "1.2" instead of the unit "1.2".
        if (current_section().type == SectionInfo._SectionTypeVersion) {
            // in the version section the unit ends right after the dot
            spaceIndex = (spaceIndex > dotIndex + 1) ? dotIndex + 1 : spaceIndex;
            tabIndex = (tabIndex > dotIndex + 1) ? dotIndex + 1 : tabIndex;
        }

        int lineLength = line.length();

        // find either tab or space
        int separatorIndex = dotIndex;
        // The unit ends at whichever of the first space or tab after the dot comes first; with
        // neither it runs to the end of the line.
        if (spaceIndex > dotIndex && tabIndex > dotIndex) {
            separatorIndex = (spaceIndex <= tabIndex) ? spaceIndex : tabIndex;
        } else if (spaceIndex > dotIndex && tabIndex < 0) {
            separatorIndex = spaceIndex;
        } else if (tabIndex > dotIndex && spaceIndex < 0) {
            separatorIndex = tabIndex;
        } else {
            if (lineLength >= dotIndex && tabIndex < 0 && spaceIndex < 0) {
                separatorIndex = lineLength;
            } else {
                throw new cgLogDataException("Error found at line \n" + line
                                             + "\n No value of " + obj.mnem
                                             + " is specified"
                                             + "\nLine number = " + get_line_number());
            }
        }

        // find either separator or colon
        int colonIndex = line.indexOf(":", dotIndex);
        // Absent boundaries become Integer.MAX_VALUE so Math.min picks whichever exists; a colon
        // before any blank also ends the unit, so "DEPT.M: Depth" gives the unit "M".
        separatorIndex = (separatorIndex > 0) ? separatorIndex : Integer.MAX_VALUE;
        colonIndex = (colonIndex > 0) ? colonIndex : Integer.MAX_VALUE;
        int unitEnd = Math.min(separatorIndex, colonIndex);

        if (unitEnd <= line.length()) {
            obj.unit = line.substring(dotIndex + 1, unitEnd);
        }


        // The value runs from the unit end to the last colon on the line, so colons inside the
        // value stay: "DATE. 12:30 : Date" gives "12:30". If the only colon is the one ending the
        // unit, no value is set.
        int lastColon = line.lastIndexOf(":");
        if (lastColon < line.length() && lastColon > unitEnd && unitEnd >= 0) {
            obj.value = line.substring(unitEnd, lastColon).trim();
            if (current_section().type == SectionInfo._SectionTypeVersion) {
                // WRAP takes only YES or NO, case ignored, and sets the wrap flag that lets
                // dataLineRead accept rows split over lines.
                if (obj.mnem.equalsIgnoreCase("WRAP")) {
                    String raw = obj.value;
                    if (raw.equalsIgnoreCase("YES")) {
                        set_wrap_flag(true);
                    } else if (raw.equalsIgnoreCase("NO")) {
                        set_wrap_flag(false);
                    } else {
                        throw new cgLogDataException("Error found at line \n" + line
                                                     + "\n Invalid value " + raw
                                                     + " for WRAP."
                                                     + "\nLine number = " + get_line_number());
                    }
                }
            }
            if (current_section().type == SectionInfo._SectionTypeWell) {
                // STRT, STOP and STEP each record their unit and numeric value, which
                // isVerticalIndexBounded uses to choose the data rows kept; a non-numeric value
                // stops the parse.
                if (obj.mnem.equalsIgnoreCase("STRT")) {
                    String raw = obj.value;
                    set_start_unit(obj.unit);
                    try {
                        set_start_value(Double.parseDouble(raw));
                    } catch (Exception ex) {
                        throw new cgLogDataException("Error found at line \n" + line
                                                     + "\n Invalid value " + raw
                                                     + " for STRT."
                                                     + "\nLine number = " + get_line_number());
                    }
                }
                if (obj.mnem.equalsIgnoreCase("STOP")) {
                    String raw = obj.value;
                    set_stop_unit(obj.unit);
                    try {
                        set_stop_value(Double.parseDouble(raw));
                    } catch (Exception ex) {
                        throw new cgLogDataException("Error found at line \n" + line
                                                     + "\n Invalid value " + raw
                                                     + " for STOP."
                                                     + "\nLine number = " + get_line_number());
                    }
                }
                if (obj.mnem.equalsIgnoreCase("STEP")) {
                    String raw = obj.value;
                    set_step_unit(obj.unit);
                    try {
                        set_step_value(Double.parseDouble(raw));
                    } catch (Exception ex) {
                        throw new cgLogDataException("Error found at line \n" + line
                                                     + "\n Invalid value " + raw
                                                     + " for STEP."
                                                     + "\nLine number = " + get_line_number());
                    }
                }
                // NULL records only its number; its unit is not kept.
                if (obj.mnem.equalsIgnoreCase("NULL")) {
                    String raw = obj.value;
                    try {
                        set_null_value(Double.parseDouble(raw));
                    } catch (Exception ex) {
                        throw new cgLogDataException("Error found at line \n" + line
                                                     + "\n Invalid value " + raw
                                                     + " for NULL."
                                                     + "\nLine number = " + get_line_number());
                    }
                }
            }
        }

        // The description ends at the last '{' or '|' past index 0, or else at line end: "DEPT.M 0
        // : Depth {F}" gives "Depth".
        int braceIndex = line.lastIndexOf("{");
        braceIndex = (braceIndex > 0) ? braceIndex : Integer.MAX_VALUE;
        int pipeIndex = line.lastIndexOf("|");
        pipeIndex = (pipeIndex > 0) ? pipeIndex : Integer.MAX_VALUE;
        int lineLength2 = line.length();

        int descriptionEnd = Math.min(lineLength2, Math.min(braceIndex, pipeIndex));
        // A colon as the last character, or one lying after the brace or pipe, leaves the
        // description unset.
        if (lastColon > 0 && lastColon < line.length() - 1
            && lastColon < descriptionEnd) {
            obj.description = line.substring(lastColon + 1, descriptionEnd).trim();
        }

        return obj;
    }

    @Override
    public boolean isMnemLegal(String s) {
        // Other sections accept any mnemonic; elsewhere it must be non-empty and free of dots,
        // colons, spaces and tabs, the characters nonAsciiDataLineTry splits on.
        if (current_section().type == SectionInfo._SectionTypeOthers) {
            return true;
        } else {
            return (s != null) && s.length() > 0
                   && s.indexOf(".") < 0 && s.indexOf(":") < 0
                   && s.indexOf(" ") < 0 && s.indexOf("\t") < 0;
        }
    }

    @Override
    public boolean isUnitLegal(String s) {
        if (current_section().type == SectionInfo._SectionTypeOthers) {
            return true;
        } else {
            // Blanks at either end are trimmed first, so an empty or all-blank unit is legal.
            String trimmed = s.trim();
            int spaceIndex = trimmed.indexOf(" ");
            int colonIndex = trimmed.indexOf(":");
            int tabIndex = trimmed.indexOf("\t");
            boolean legal = spaceIndex < 0 && colonIndex < 0 && tabIndex < 0;
            return legal;
        }
    }

    @Override
    public boolean isValueLegal(String s) {
        // No value check: every value string passes.
        return true;
    }

    @Override
    public boolean isThisColumnData(int column_num) {
        return true;
    }

    @Override
    public String calculateCurveName(String mnem) {
        // Curve names are the mnemonics unchanged.
        return mnem;
    }


    @Override
    public void dataLineRead(String line) throws cgLogDataException {
        StringTokenizer tokens = new StringTokenizer(line);
        int numTokens = tokens.countTokens();
        // The column count comes from the curve definition section tied to this data section and
        // must be non-zero, since it divides COLUMN_NUM below.
        int contentSize = current_section().associated_def.contentSize();
        boolean more = false;
        int last = 0;

        // With WRAP set the count check is skipped, since a row may span lines. In lenient mode a
        // count off by exactly one is tolerated and last is set to drive the loop; a larger gap
        // throws.
        if (contentSize != numTokens && getWrapFlag() == false) {
            if (isInStrictMode()) {
                throw new cgLogDataException("Error found at line \n" + line
                                             + "\n Column data section channel count should match column definition line count "
                                             + "\nLine number = " + get_line_number());
            } else {
                if (Math.abs(contentSize - numTokens) > 1) {
                    throw new cgLogDataException("Error found at line \n" + line
                                                 + "\n Column data section channel count should match column definition line count "
                                                 + "\nLine number = " + get_line_number());
                } else {
                    last = contentSize;
                }
            }
        }

        String token;

        double value = Double.NaN;
        int index = -1;

        ArrayList<double[]> data_array_lists = get_data_array_lists();
        double[] data_array = null;

        // The loop runs while tokens remain or while last is positive, and last drops by one per
        // pass. With last set to contentSize and one token short, the final pass has no token, and
        // that column repeats its value from the previous row. With one token too many, the extra
        // token is skipped.
        while ((more = tokens.hasMoreTokens()) || last > 0) {
            if (last == 0 && numTokens > contentSize && !getWrapFlag()) {
                break;
            }
            token = more ? tokens.nextToken() : null;

            // The column follows the running token count, not the position on the line, so with 3
            // curves a wrapped row given as "1000 5" and then "7" fills columns 0, 1 and 2 of row
            // 0.
            index = COLUMN_NUM % contentSize;

            last--;

            try {
                data_array = data_array_lists.get(index);
                // A missing token reuses this column's value from the previous row; on row 0 it
                // reads slot 0, and the min and max keep the index inside the array.
                value = (token != null) ? Double.parseDouble(token) : data_array[Math.min(Math.max(ROW_NUM - 1, 0), data_array.length - 1)];

                // Values the range check rejects are not stored, yet COLUMN_NUM still advances, so
                // the row index moves on either way.
                if (this.isVerticalIndexBounded(value, index, ROW_NUM)) {
                    // When the row index passes the capacity the array is doubled and put back
                    // into the list, so later reads through get_data_array_lists see the grown
                    // array.
                    if (ROW_NUM > data_array.length - 1) {
                        double old_array[] = data_array;
                        data_array = new double[old_array.length * 2];
                        System.arraycopy(old_array, 0, data_array, 0, old_array.length);
                        data_array_lists.set(index, data_array);
                    }
                    data_array[ROW_NUM] = value;
                }

            } catch (NumberFormatException e) {
                throw new cgLogDataException("Error found at line \n" + line
                                             + "\n format of " + token
                                             + " is not a num"
                                             + "\nLine number = " + get_line_number());
            }
            COLUMN_NUM++;
        }
        // ROW_NUM changes only after the whole line, so every token of one line is stored under
        // the row index in force when the line began.
        ROW_NUM = COLUMN_NUM / contentSize;
    }

    @Override
    public int getVerticalIndexSize() {
        // Counts only completed rows: with 3 curves and 7 tokens read it returns 2.
        return ROW_NUM;
    }

    private boolean isVerticalIndexBounded(double data_point, int curve_sequence_index, int vertical_index) {
        // A zero step turns the range check off and keeps every row.
        if (getStepValue() != 0) {
            // Expected row count from the well range: start 1000, stop 1010, step 0.5 gives 20
            // plus one, 21 rows; the 0.01 lets a quotient such as 19.9999 still count as 20.
            int size = (int) ((0.01 + Math.abs((getStopValue() - getStartValue()) / getStepValue())))
                       + 1;
            // Only the index column sets the verdict; later columns of the same row return the
            // stored _bounded, so a row is kept or dropped whole, which needs column 0 read first,
            // as dataLineRead does.
            if (curve_sequence_index == 0) {
                // For increasing depth an index value below STRT drops the row, for decreasing
                // depth one above STRT does, and any row past the expected count is dropped too.
                if (getStopValue() > getStartValue()) {
                    if (data_point < getStartValue()) {
                        _bounded = false;
                    } else {
                        _bounded = true;
                    }
                } else {
                    if (data_point > getStartValue()) {
                        _bounded = false;
                    } else {
                        _bounded = true;
                    }
                }
                if (vertical_index >= size) {
                    _bounded = false;
                }
            }
        } else {
            _bounded = true;
        }

        return _bounded;
    }

    @Override
    public boolean isParameterSectionPosOk() {
        return true;
    }

    @Override
    public void checkCountryCode(String ctry) throws cgLogDataException {
        // A country string of "not found" requires the PROV and UWI mnemonics; any other requires
        // STAT, CNTY and API, each list passed to isSatisfyValuePresence.
        if (ctry.equalsIgnoreCase("not found")) {
            if (!isSatisfyValuePresence("PROV UWI")) {
                throw new cgLogDataException("Error detected, Well section don't contain required country specific mnemonics (PROV/UWI).");
            }
        } else {
            if (!isSatisfyValuePresence("STAT CNTY API")) {
                throw new cgLogDataException("Error detected, Well section don't contain required country specific mnemonics (STAT/CNTY/API).");
            }
        }
    }

    @Override
    public void checkAssociation() throws cgLogDataException {
        // nothing to do
    }

    @Override
    public void checkVersionSection() throws cgLogDataException {
        // WRAP must be YES or NO; the error reports the index found by the last global search.
        String wrap = getInfoByQuery(SectionInfo._SectionTypeVersion, "WRAP", "value");
        if (!(wrap.equalsIgnoreCase("NO") || wrap.equalsIgnoreCase("YES"))) {
            throw new cgLogDataException("Error detected, WRAP should be YES or NO"
                                         + "\nError detected at line "
                                         + get_global_search_found_index());
        }
        // VERS and WRAP must each appear exactly once in the version section; a missing or
        // repeated one gives the same error.
        if (occurrenceOf(SectionInfo._SectionTypeVersion, "VERS") == 1) {
            if (occurrenceOf(SectionInfo._SectionTypeVersion, "WRAP") == 1) {
                // we are cool ;
            } else {
                throw new cgLogDataException("Error detected, VERSION , WRAP should occure only once");
            }
        } else {
            throw new cgLogDataException("Error detected, VERSION , WRAP should occure only once");
        }
    }

    @Override
    public int calculateDataSectionSize(int section_idx) {
        // if this is a ver 1.2 las file , row number is variable and matrix size cannot be calculated in a easy way as usual.
        // so we store matrix size in a special array and operate here to return the correct value.
        if (_SectionSizes[section_idx] == -1) {
            // A -1 size is computed once from the vertical index array length and cached, so later
            // calls return the stored value without recounting.
            _SectionSizes[section_idx] = getVerticalIndexArray().length;
        }
        return _SectionSizes[section_idx];
    }

    /**
     * An association is valid only within a curve section.
     *
     */
    @Override
    public boolean checkIsAssociationValid(SectionInfo obj_sec, String association_key) {
        // A null section holds no associations.
        if (obj_sec == null) {
            return false;
        }
        return obj_sec.type == SectionInfo._SectionTypeDefinition; // make sure this section is the curve section
    }
}
