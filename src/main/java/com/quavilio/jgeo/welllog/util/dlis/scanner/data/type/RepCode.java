/*
 * Catalogues numbered representation codes, linking each code number to a name, a description and
 * the DataItem subclass that represents a value of that code. Constants register themselves by id
 * in a static map as the class initializes; getRepCode turns a number read from input into its
 * constant, and getDataItem then builds a fresh item of the matching class by reflection.
 * Ordering, equality and hashing all use the id alone, so two RepCode objects with the same id
 * behave as one in comparisons, sets and map keys.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.type;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.ASCII;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.ATTREF;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.CDOUBL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.CSINGL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.DTIME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FDOUB1;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FDOUB2;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FDOUBL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FSHORT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FSING1;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FSING2;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FSINGL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.IDENT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.ISINGL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.OBJREF;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.OBNAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.ORIGIN;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.SLONG;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.SNORM;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.SSHORT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.STATUS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.ULONG;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNITS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNORM;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.USHORT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UVARI;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.VSINGL;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class RepCode implements Comparable<RepCode>, Serializable {

    private static final long serialVersionUID = -5962879480758167098L;
    private static final String E_DATAITEM = "Error data item instantiation";

    private final int id;
    private final String name;
    private final String description;
    /**
     * Must have a public no-argument constructor, because getDataItem instantiates it through
     * getConstructor().
     */
    private final Class<? extends DataItem> theClass;

    /**
     * Declared above the constants because static fields initialize in textual order and each
     * constructor puts into this map; the _ID ints are compile-time constants, so where they sit
     * does not matter.
     */
    private static final Map<Integer, RepCode> codeMap = new TreeMap<Integer, RepCode>();

    /**
     * Returns null for any id without a constant, which with the ids below means anything outside
     * 1 to 27: getRepCode(2) gives FSINGL, getRepCode(0) gives null, so callers must check the
     * result before calling getDataItem on it.
     */
    public static RepCode getRepCode(int id) {
        return codeMap.get(id);
    }

    /**
     * Creates a new instance on every call instead of sharing one. Any exception, such as the
     * class lacking a public no-argument constructor or its constructor throwing, is wrapped in
     * cgLogDataException with the fixed message and the original as cause; Errors pass through
     * uncaught.
     */
    public DataItem getDataItem() throws cgLogDataException {
        try {
            return theClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new cgLogDataException(E_DATAITEM, e);
        }
    }

    private RepCode(int id, String name, String description, Class<? extends DataItem> theClass) {
        this.id = id;
        this.description = description;
        this.name = name;
        this.theClass = theClass;
        // A repeated id would replace the earlier entry and leave that constant unreachable by id;
        // the ids used here are distinct.
        codeMap.put(id, this);
    }

    public final int getId() {
        return id;
    }

    public final String getDescription() {
        return description;
    }

    public final String toString() {
        return name;
    }

    /**
     * These are the numbers getRepCode accepts; they run from 1 to 27 without gaps, one per
     * constant below.
     */
    public static final int FSHORT_ID = 1;
    public static final int FSINGL_ID = 2;
    public static final int FSING1_ID = 3;
    public static final int FSING2_ID = 4;
    public static final int ISINGL_ID = 5;
    public static final int VSINGL_ID = 6;
    public static final int FDOUBL_ID = 7;
    public static final int FDOUB1_ID = 8;
    public static final int FDOUB2_ID = 9;
    public static final int CSINGL_ID = 10;
    public static final int CDOUBL_ID = 11;

    public static final int SSHORT_ID = 12;
    public static final int SNORM_ID = 13;
    public static final int SLONG_ID = 14;
    public static final int USHORT_ID = 15;
    public static final int UNORM_ID = 16;
    public static final int ULONG_ID = 17;
    public static final int UVARI_ID = 18;
    public static final int IDENT_ID = 19;
    public static final int ASCII_ID = 20;
    public static final int DTIME_ID = 21;
    public static final int ORIGIN_ID = 22;
    public static final int OBNAME_ID = 23;
    public static final int OBJREF_ID = 24;
    public static final int ATTREF_ID = 25;
    public static final int STATUS_ID = 26;
    public static final int UNITS_ID = 27;

    /**
     * Each X.class argument is a class literal, so it names the imported DataItem class rather
     * than the constant of the same name.
     */
    public static final RepCode FSHORT = new RepCode(FSHORT_ID, "FSHORT", "Low precision floating point", FSHORT.class);
    public static final RepCode FSINGL = new RepCode(FSINGL_ID, "FSINGL", "IEEE single precision floating point", FSINGL.class);
    public static final RepCode FSING1 = new RepCode(FSING1_ID, "FSING1", "Validated single precision floating point", FSING1.class);
    public static final RepCode FSING2 = new RepCode(FSING2_ID, "FSING2", "Two-way validated single precision floating point", FSING2.class);
    public static final RepCode ISINGL = new RepCode(ISINGL_ID, "ISINGL", "IBM single precision floating point", ISINGL.class);
    public static final RepCode VSINGL = new RepCode(VSINGL_ID, "VSINGL", "VAX single precision floating point", VSINGL.class);
    public static final RepCode FDOUBL = new RepCode(FDOUBL_ID, "FDOUBL", "IEEE double precision floating point", FDOUBL.class);
    public static final RepCode FDOUB1 = new RepCode(FDOUB1_ID, "FDOUB1", "Validated double precision floating point", FDOUB1.class);
    public static final RepCode FDOUB2 = new RepCode(FDOUB2_ID, "FDOUB2", "Two-way validated double precision floating point", FDOUB2.class);
    public static final RepCode CSINGL = new RepCode(CSINGL_ID, "CSINGL", "Single precision complex", CSINGL.class);
    public static final RepCode CDOUBL = new RepCode(CDOUBL_ID, "CDOUBL", "Double precision complex", CDOUBL.class);
    public static final RepCode SSHORT = new RepCode(SSHORT_ID, "SSHORT", "Short signed integer", SSHORT.class);
    public static final RepCode SNORM = new RepCode(SNORM_ID, "SNORM", "Normal signed integer", SNORM.class);
    public static final RepCode SLONG = new RepCode(SLONG_ID, "SLONG", "Long signed integer", SLONG.class);
    public static final RepCode USHORT = new RepCode(USHORT_ID, "USHORT", "Short unsigned integer", USHORT.class);
    public static final RepCode UNORM = new RepCode(UNORM_ID, "UNORM", "Normal unsigned integer", UNORM.class);
    public static final RepCode ULONG = new RepCode(ULONG_ID, "ULONG", "Long unsigned integer", ULONG.class);
    public static final RepCode UVARI = new RepCode(UVARI_ID, "UVARI", "Variable-length unsigned integer", UVARI.class);
    public static final RepCode IDENT = new RepCode(IDENT_ID, "IDENT", "Variable-length identifier", IDENT.class);
    public static final RepCode ASCII = new RepCode(ASCII_ID, "ASCII", "Variable-length ASCII character string", ASCII.class);
    public static final RepCode DTIME = new RepCode(DTIME_ID, "DTIME", "Date and time", DTIME.class);
    public static final RepCode ORIGIN = new RepCode(ORIGIN_ID, "ORIGIN", "Origin reference", ORIGIN.class);
    public static final RepCode OBNAME = new RepCode(OBNAME_ID, "OBNAME", "Object name", OBNAME.class);
    public static final RepCode OBJREF = new RepCode(OBJREF_ID, "OBJREF", "Object reference", OBJREF.class);
    public static final RepCode ATTREF = new RepCode(ATTREF_ID, "ATTREF", "Attribute reference", ATTREF.class);
    public static final RepCode STATUS = new RepCode(STATUS_ID, "STATUS", "Boolean status", STATUS.class);
    public static final RepCode UNITS = new RepCode(UNITS_ID, "UNITS", "Units expression", UNITS.class);

    @Override
    public int compareTo(RepCode o) {
        // Compares rather than subtracting ids, so the sign stays correct for any int values; a
        // null argument throws NullPointerException.
        return this.id < o.id ? -1 : this.id > o.id ? 1 : 0;
    }

    @Override
    public int hashCode() {
        // Using the id keeps hashCode consistent with equals, which also depends only on the id.
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. Java deserialization builds
        // a new object without running the constructor, so a deserialized RepCode is a separate
        // object but still equals the constant with the same id.
        return o instanceof RepCode && compareTo((RepCode) o) == 0;
    }
}
