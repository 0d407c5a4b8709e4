/*
 * Maps record codes read from a file to record-type descriptors, each naming the LogicalRecord
 * subclass that represents that kind of record. Explicit and implicit records reuse the same small
 * codes, so both sets share one map in which explicit keys are tagged with a high bit. getType
 * resolves an explicit flag plus a code to a descriptor, and codes with no entry fall back to one
 * of two unknown types rather than null.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.type;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.LogicalRecord;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.AXIS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.CHANNEL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.DICT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.EOD;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.EUNKN;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.FDATA;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.FHLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.FRAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.IUNKN;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.LNAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.NOFORMAT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.OLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.SCRIPT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.SPEC;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.STATIC;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.UDI;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record.UPDATE;

import java.util.Map;
import java.util.TreeMap;

public class RecordType {

    /**
     * Declared before the constants so it exists when their constructors register into it; keys
     * are the raw code for implicit types and code | EXPLICIT for explicit ones.
     */
    private static Map<Integer, RecordType> map = new TreeMap<Integer, RecordType>();
    // High bit keeps explicit and implicit record codes apart in the shared map
    private static final int EXPLICIT = 0x80000000;

    protected String name;
    protected String description;
    protected int code;
    protected boolean explicit;
    protected Class<? extends LogicalRecord> clazz = null;

    private RecordType(boolean explicit, int code, String name, String description, Class<? extends LogicalRecord> recordClass) {
        // The field keeps the raw code, because only the local parameter is tagged below, so FRAME
        // still reports code 4 while being stored under 0x80000004.
        this.code = code;
        this.name = name;
        this.description = description;
        this.clazz = recordClass;
        this.explicit = explicit;
        // -1 marks the two unknown fallbacks, which stay out of the map and are reached only as
        // getType's defaults.
        if (code != -1) {
            if (explicit) {
                // Without the tag, explicit FHLR and implicit FDATA would collide on key 0, as
                // would OLR and NOFORMAT on 1; FHLR ends up under 0x80000000 and FDATA under 0.
                code |= EXPLICIT;
            }
            map.put(code, this);
        }
    }

    public boolean isExplicit() {
        return explicit;
    }

    public final String toString() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Class<? extends LogicalRecord> getRecordClass() {
        return clazz;
    }

    /**
     * Returns a non-null type once the class is initialized: getType(true, 4) finds FRAME through
     * key 0x80000004, getType(false, 127) finds EOD, and getType(false, 4) has no implicit entry,
     * so it yields IUNKNOWN.
     */
    public static RecordType getType(boolean explicit, int code) {
        RecordType type = map.get(explicit ? code | EXPLICIT : code);
        return type == null ? (explicit ? EUNKNOWN : IUNKNOWN) : type;
    }

    /**
     * Each X.class argument is a class literal, so it names the imported record class rather than
     * the constant of the same name; CHANNL is the one whose name differs from its class, CHANNEL.
     */
    public static final RecordType FHLR = new RecordType(true, 0, "FHLR", "File Header", FHLR.class);
    public static final RecordType OLR = new RecordType(true, 1, "OLR", "Origin", OLR.class);
    public static final RecordType AXIS = new RecordType(true, 2, "AXIS", "Coordinate Axis", AXIS.class);
    public static final RecordType CHANNL = new RecordType(true, 3, "CHANNL", "Channel-related info", CHANNEL.class);
    public static final RecordType FRAME = new RecordType(true, 4, "FRAME", "Frame Data", FRAME.class);
    public static final RecordType STATIC = new RecordType(true, 5, "STATIC", "Static Data", STATIC.class);
    public static final RecordType SCRIPT = new RecordType(true, 6, "SCRIPT", "Textual Data", SCRIPT.class);
    public static final RecordType UPDATE = new RecordType(true, 7, "UPDATE", "Update Data", UPDATE.class);
    public static final RecordType UDI = new RecordType(true, 8, "UDI", "Unformatted Data", UDI.class);
    public static final RecordType LNAME = new RecordType(true, 9, "LNAME", "Long Name", LNAME.class);
    public static final RecordType SPEC = new RecordType(true, 10, "SPEC", "Specification", SPEC.class);
    public static final RecordType DICT = new RecordType(true, 11, "DICT", "Dictionary", DICT.class);
    /**
     * Both unknown types share the name UNKNOWN, so toString cannot tell them apart, but
     * isExplicit can.
     */
    public static final RecordType EUNKNOWN = new RecordType(true, -1, "UNKNOWN", "Unknown record", EUNKN.class);

    public static final RecordType FDATA = new RecordType(false, 0, "FDATA", "Frame Data", FDATA.class);
    public static final RecordType NOFORMAT = new RecordType(false, 1, "NOFORMAT", "Unformatted Data", NOFORMAT.class);
    public static final RecordType EOD = new RecordType(false, 127, "EOD", "End of Data", EOD.class);
    public static final RecordType IUNKNOWN = new RecordType(false, -1, "UNKNOWN", "Unknown record", IUNKN.class);
}
