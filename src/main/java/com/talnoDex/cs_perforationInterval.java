/*
 * Gives typed read and write access to a perforation interval element in a W3C DOM tree: a uid
 * item looked up with kind 0 and no namespace, plus named child elements in the schema namespace
 * URI. The class keeps no data of its own. Every getter, adder, inserter, replacer and remover
 * works directly on the DOM through base-class helpers, so reads always reflect the tree's current
 * state. Text-valued children are parsed into, or formatted from, wrapper types. Structured
 * children are passed in and out as typed objects built on the child node. adjustPrefix walks the
 * same children and recurses into the structured ones through their own adjustPrefix.
 */
package com.talnoDex;

/**
 * No fields are declared here, and every member reaches its data through calls on this. The base
 * class's node is therefore the only state the accessors use.
 */
public class cs_perforationInterval extends com.jalnolix.xml.Node
{
    
    public cs_perforationInterval()
    {
        super();
    }
    
    /**
     * Copy form that passes the other instance straight to the base constructor. How the
     * underlying node is carried over is decided there.
     */
    public cs_perforationInterval(cs_perforationInterval that)
    {
        super(that);
    }
    
    /**
     * Binds to an existing DOM node. This is the same kind of node-taking constructor the
     * structured getters below call on their nested types, for example new cs_eventSet(node) in
     * getEventSetAt.
     */
    public cs_perforationInterval(org.w3c.dom.Node node)
    {
        super(node);
    }
    
    /**
     * Document form. It hands the whole DOM document to the base class, which decides how the
     * accessors reach their element.
     */
    public cs_perforationInterval(org.w3c.dom.Document doc)
    {
        super(doc);
    }        
    
    // Fixes namespace prefixes of the uid attribute, all child elements and their nested types.
    public void adjustPrefix()
    {
        // Reused by every block. Each block overwrites it with a fresh count before looping, so no
        // value carries over from one child name to the next.
        int count;
        
        // uid is the only item looked up with kind 0 and a null namespace, and its loop is the
        // only one that passes false to internalAdjustPrefix. Every block after it uses kind 1,
        // the schema namespace URI and the flag true.
        count = this.getDomChildCount(0, null, "uid");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(0, null, "uid", i);
            this.internalAdjustPrefix(tmpNode, false);
        }
        // Each block takes the count once and then fetches matches by index 0 to count-1. With two
        // Name children, count is 2 and nodes 0 and 1 are adjusted. The loop therefore relies on
        // internalAdjustPrefix leaving the number of matching children unchanged.
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", i);
            // Name holds only text, so only its own element is adjusted and nothing inside it is
            // walked.
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", i);
            // Date and DateTime are text-valued like Name, so there is no nested call.
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", i);
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", i);
            this.internalAdjustPrefix(tmpNode, true);
            // TopDepth has structure of its own. Its element is adjusted first, then the node is
            // wrapped as measuredDepthCoord so that type's adjustPrefix handles the content inside
            // it.
            new com.talnoDex.measuredDepthCoord(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", i);
            this.internalAdjustPrefix(tmpNode, true);
            // BaseDepth uses the same measuredDepthCoord type as TopDepth, so both ends of the
            // measured-depth range are processed by one nested routine.
            new com.talnoDex.measuredDepthCoord(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", i);
            this.internalAdjustPrefix(tmpNode, true);
            // TopTVD and BaseTVD go through verticalDepthCoord, a different type from the
            // measured-depth pair above.
            new com.talnoDex.verticalDepthCoord(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", i);
            this.internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.verticalDepthCoord(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", i);
            this.internalAdjustPrefix(tmpNode, true);
            // Deeper levels under StatusRecordSet are reached only through cs_statusRecordSet's
            // own adjustPrefix. A nested child type added to this element needs a matching
            // wrap-and-recurse step here to be walked at all.
            new com.talnoDex.cs_statusRecordSet(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
            this.internalAdjustPrefix(tmpNode, true);
            // EventSet recurses in the same way, through cs_eventSet.
            new com.talnoDex.cs_eventSet(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", i);
            // Type, ShotCount, Comment and the other text-valued children get only their own
            // element adjusted.
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotCount");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotCount", i);
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotDensity");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotDensity", i);
            this.internalAdjustPrefix(tmpNode, true);
            // ShotDensity is wrapped as perLengthMeasure, the only child of that type here.
            new com.talnoDex.perLengthMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotDiameter");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotDiameter", i);
            this.internalAdjustPrefix(tmpNode, true);
            // lengthMeasure is the nested type for four children: ShotDiameter, ShotLength,
            // CrushZoneDiameter and GunSize.
            new com.talnoDex.lengthMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotLength");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotLength", i);
            this.internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.lengthMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotAngle");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotAngle", i);
            this.internalAdjustPrefix(tmpNode, true);
            // ShotAngle and ShotPhase both recurse through planeAngleMeasure.
            new com.talnoDex.planeAngleMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotPhase");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotPhase", i);
            this.internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.planeAngleMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CrushZoneDiameter");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushZoneDiameter", i);
            this.internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.lengthMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio", i);
            // CrushDamageRatio is handled as SchemaDouble text, so it has no nested call, unlike
            // the measure-typed CrushZoneDiameter just before it.
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "GunSize");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "GunSize", i);
            this.internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.lengthMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "GunType");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "GunType", i);
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ChargeSize");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeSize", i);
            this.internalAdjustPrefix(tmpNode, true);
            // ChargeSize recurses through massMeasure, the only mass-typed child.
            new com.talnoDex.massMeasure(tmpNode).adjustPrefix();
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ChargeType");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeType", i);
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "FormationName");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "FormationName", i);
            this.internalAdjustPrefix(tmpNode, true);
        }
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName");
        for (int i = 0; i < count; i++)
        {
            org.w3c.dom.Node tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName", i);
            // Last step of the walk. A child name not listed in adjustPrefix is never passed to
            // internalAdjustPrefix by this method.
            this.internalAdjustPrefix(tmpNode, true);
        }
    }
    
    /**
     * uid reports a minimum and maximum of 1, so it is the one required item. Every other child
     * reports 0 to 1.
     */
    public int getuidMinCount()
    {
        return 1;
    }
    
    public int getuidMaxCount()
    {
        return 1;
    }
    
    public int getuidCount()
    {
        // Uses the same kind 0, null-namespace lookup as adjustPrefix, so this count, hasuid and
        // the uid loop there all match the same nodes.
        return this.getDomChildCount(0, null, "uid");
    }
    
    public boolean hasuid()
    {
        return this.hasDomChild(0, null, "uid");
    }
    
    public com.talnoDex.uidString getuidAt(int index) throws Exception
    {
        // Reads the matched node's text through getDomNodeValue and parses it in the uidString
        // constructor, which may throw. Given the maximum of 1, index 0 is the only position a
        // conforming element has.
        return new com.talnoDex.uidString(this.getDomNodeValue(this.getDomChildAt(0, null, "uid", index)));
    }
    
    public com.talnoDex.uidString getuid() throws Exception
    {
        // Reads index 0 only. No absence check happens in this method, so test hasuid first when
        // the uid may be missing.
        return this.getuidAt(0);
    }
    
    public void removeuidAt(int index)
    {
        this.removeDomChildAt(0, null, "uid", index);
    }
    
    public void removeuid()
    {
        // Drains every uid by removing index 0 until hasuid reports none. Each removal shifts the
        // rest down, so always taking index 0 avoids the skipped entries a rising index would
        // cause. With no uid present, the loop body never runs.
        while (this.hasuid())
            this.removeuidAt(0);
    }
    
    public void adduid(com.talnoDex.uidString value)
    {
        // Writes value.toString() as the text. Nothing here consults getuidMaxCount or hasuid, so
        // keeping a single uid is the caller's job. replaceuidAt(value, 0) targets the existing
        // one.
        this.appendDomChild(0, null, "uid", value.toString());
    }
    
    public void adduid(String value) throws Exception
    {
        // The uidString constructor runs before adduid. If it throws, nothing is appended and the
        // tree is left as it was.
        this.adduid(new com.talnoDex.uidString(value));
    }
    
    public void insertuidAt(com.talnoDex.uidString value, int index)
    {
        // The index is passed together with the uid lookup, as in getuidAt, and the text stored is
        // value.toString().
        this.insertDomChildAt(0, null, "uid", index, value.toString());
    }
    
    public void insertuidAt(String value, int index) throws Exception
    {
        // Converts the string first, so a throwing uidString constructor stops the call before
        // insertDomChildAt runs.
        this.insertuidAt(new com.talnoDex.uidString(value), index);
    }
    
    public void replaceuidAt(com.talnoDex.uidString value, int index)
    {
        // Overwrites the uid at the given index with value.toString(). For a conforming element
        // that is index 0.
        this.replaceDomChildAt(0, null, "uid", index, value.toString());
    }
    
    public void replaceuidAt(String value, int index) throws Exception
    {
        this.replaceuidAt(new com.talnoDex.uidString(value), index);
    }
    
    public int getNameMinCount()
    {
        // Name is optional: the minimum is 0 and the maximum is 1.
        return 0;
    }
    
    public int getNameMaxCount()
    {
        return 1;
    }
    
    public int getNameCount()
    {
        // Qualified by the schema namespace, so a Name element in another namespace, or in none,
        // is not counted.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
    }
    
    public boolean hasName()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "Name");
    }
    
    public com.talnoDex.nameString getNameAt(int index) throws Exception
    {
        // Parses the text of the matching Name node into nameString. Any exception from that
        // constructor propagates to the caller.
        return new com.talnoDex.nameString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index)));
    }
    
    public com.talnoDex.nameString getName() throws Exception
    {
        // Only index 0 is read, which matches the maximum of one. Check hasName first when the
        // element may be absent.
        return this.getNameAt(0);
    }
    
    public void removeNameAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index);
    }
    
    public void removeName()
    {
        // Drains all Name children with the same loop as removeuid. With two Name children, index
        // 0 is removed twice and the loop exits once hasName turns false.
        while (this.hasName())
            this.removeNameAt(0);
    }
    
    public void addName(com.talnoDex.nameString value)
    {
        // Adds text without checking hasName or getNameMaxCount. Use replaceNameAt(value, 0) to
        // change an existing name and stay within the maximum.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "Name", value.toString());
    }
    
    public void addName(String value) throws Exception
    {
        // Wraps the raw string in nameString before appending, so the text written is that
        // object's toString() form.
        this.addName(new com.talnoDex.nameString(value));
    }
    
    public void insertNameAt(com.talnoDex.nameString value, int index)
    {
        // Places a new Name at the given index among the Name matches, as getNameAt counts them.
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
    }
    
    public void insertNameAt(String value, int index) throws Exception
    {
        this.insertNameAt(new com.talnoDex.nameString(value), index);
    }
    
    public void replaceNameAt(com.talnoDex.nameString value, int index)
    {
        // Overwrites the text of the Name at the given index. Other children are left as they are.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Name", index, value.toString());
    }
    
    public void replaceNameAt(String value, int index) throws Exception
    {
        // The nameString conversion comes first, so if it throws, the existing Name is left
        // unchanged.
        this.replaceNameAt(new com.talnoDex.nameString(value), index);
    }
    
    public int getDateMinCount()
    {
        // Date reports 0 to 1 occurrences, like every other child after uid.
        return 0;
    }
    
    public int getDateMaxCount()
    {
        return 1;
    }
    
    public int getDateCount()
    {
        // Counts only Date elements in the schema namespace, not DateTime ones, because each
        // lookup takes a single exact name.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
    }
    
    public boolean hasDate()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "Date");
    }
    
    public com.jalnolix.types.SchemaString getDateAt(int index) throws Exception
    {
        // Returns a SchemaString, not a date type, so this getter parses the Date text only as a
        // plain string value.
        return new com.jalnolix.types.SchemaString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index)));
    }
    
    public com.jalnolix.types.SchemaString getDate() throws Exception
    {
        return this.getDateAt(0);
    }
    
    public void removeDateAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index);
    }
    
    public void removeDate()
    {
        // Removes every Date child by draining index 0 until hasDate is false. It does nothing
        // when none exists.
        while (this.hasDate())
            this.removeDateAt(0);
    }
    
    public void addDate(com.jalnolix.types.SchemaString value)
    {
        // Writes value.toString() as the Date text and does not check for an existing Date.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());
    }
    
    public void addDate(String value) throws Exception
    {
        // Builds the SchemaString before appending. Whatever the string holds is stored through
        // that wrapper's toString().
        this.addDate(new com.jalnolix.types.SchemaString(value));
    }
    
    public void insertDateAt(com.jalnolix.types.SchemaString value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
    }
    
    public void insertDateAt(String value, int index) throws Exception
    {
        this.insertDateAt(new com.jalnolix.types.SchemaString(value), index);
    }
    
    public void replaceDateAt(com.jalnolix.types.SchemaString value, int index)
    {
        // Replaces the Date text at the given index. For a conforming element only index 0 exists.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", index, value.toString());
    }
    
    public void replaceDateAt(String value, int index) throws Exception
    {
        this.replaceDateAt(new com.jalnolix.types.SchemaString(value), index);
    }
    
    public int getDateTimeMinCount()
    {
        return 0;
    }
    
    public int getDateTimeMaxCount()
    {
        return 1;
    }
    
    public int getDateTimeCount()
    {
        // Looks up DateTime under the schema namespace, as a name separate from Date.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
    }
    
    public boolean hasDateTime()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime");
    }
    
    public com.jalnolix.types.SchemaDateTime getDateTimeAt(int index) throws Exception
    {
        // Parses the DateTime text through the SchemaDateTime constructor, which may throw on the
        // content it is given.
        return new com.jalnolix.types.SchemaDateTime(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index)));
    }
    
    public com.jalnolix.types.SchemaDateTime getDateTime() throws Exception
    {
        return this.getDateTimeAt(0);
    }
    
    public void removeDateTimeAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index);
    }
    
    public void removeDateTime()
    {
        // Clears every DateTime occurrence, repeatedly taking index 0 so the shrinking list is
        // never indexed past its end.
        while (this.hasDateTime())
            this.removeDateTimeAt(0);
    }
    
    public void addDateTime(com.jalnolix.types.SchemaDateTime value)
    {
        // Stores the date-time as value.toString(), so its formatting comes from SchemaDateTime
        // rather than from any original input string.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString());
    }
    
    public void addDateTime(String value) throws Exception
    {
        // If the SchemaDateTime constructor throws on this string, the exception propagates before
        // anything is appended.
        this.addDateTime(new com.jalnolix.types.SchemaDateTime(value));
    }
    
    public void insertDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
    }
    
    public void insertDateTimeAt(String value, int index) throws Exception
    {
        this.insertDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
    }
    
    public void replaceDateTimeAt(com.jalnolix.types.SchemaDateTime value, int index)
    {
        // Rewrites the DateTime text at the given index.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
    }
    
    public void replaceDateTimeAt(String value, int index) throws Exception
    {
        this.replaceDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
    }
    
    public int getTopDepthMinCount()
    {
        return 0;
    }
    
    public int getTopDepthMaxCount()
    {
        return 1;
    }
    
    public int getTopDepthCount()
    {
        // TopDepth is the first structured child, and it is counted the same way as the text
        // children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
    }
    
    public boolean hasTopDepth()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");
    }
    
    public com.talnoDex.measuredDepthCoord getTopDepthAt(int index) throws Exception
    {
        // Hands the matched node itself, not its text, to measuredDepthCoord, so its inner content
        // is read through that type's accessors.
        return new com.talnoDex.measuredDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index));
    }
    
    public com.talnoDex.measuredDepthCoord getTopDepth() throws Exception
    {
        // Returns the first TopDepth wrapped as measuredDepthCoord. Only index 0 is consulted.
        return this.getTopDepthAt(0);
    }
    
    public void removeTopDepthAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index);
    }
    
    public void removeTopDepth()
    {
        // Drains all TopDepth elements, including any nested content, by removing index 0 until
        // none is left.
        while (this.hasTopDepth())
            this.removeTopDepthAt(0);
    }
    
    public void addTopDepth(com.talnoDex.measuredDepthCoord value)
    {
        // Structured children are added with appendDomElement, which is given the object itself
        // rather than a string. Unlike the text children, TopDepth has no String overload.
        this.appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);
    }
    
    public void insertTopDepthAt(com.talnoDex.measuredDepthCoord value, int index)
    {
        // Inserts the measuredDepthCoord object at the given index among TopDepth matches, through
        // insertDomElementAt.
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
    }
    
    public void replaceTopDepthAt(com.talnoDex.measuredDepthCoord value, int index)
    {
        // Replaces the whole TopDepth element at the given index with the given object.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
    }
    
    public int getBaseDepthMinCount()
    {
        return 0;
    }
    
    public int getBaseDepthMaxCount()
    {
        return 1;
    }
    
    public int getBaseDepthCount()
    {
        // BaseDepth follows the same 0 to 1 pattern as TopDepth and is counted under its own name.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
    }
    
    public boolean hasBaseDepth()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth");
    }
    
    public com.talnoDex.measuredDepthCoord getBaseDepthAt(int index) throws Exception
    {
        // Wraps the matched BaseDepth node as measuredDepthCoord, the same type TopDepth uses.
        return new com.talnoDex.measuredDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index));
    }
    
    public com.talnoDex.measuredDepthCoord getBaseDepth() throws Exception
    {
        return this.getBaseDepthAt(0);
    }
    
    public void removeBaseDepthAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index);
    }
    
    public void removeBaseDepth()
    {
        // Removes all BaseDepth elements by taking index 0 until hasBaseDepth reports none.
        while (this.hasBaseDepth())
            this.removeBaseDepthAt(0);
    }
    
    public void addBaseDepth(com.talnoDex.measuredDepthCoord value)
    {
        // Appends the object as a BaseDepth element. No check against getBaseDepthMaxCount happens
        // here.
        this.appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value);
    }
    
    public void insertBaseDepthAt(com.talnoDex.measuredDepthCoord value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
    }
    
    public void replaceBaseDepthAt(com.talnoDex.measuredDepthCoord value, int index)
    {
        // Swaps out the BaseDepth element at the given index for the given object.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
    }
    
    public int getTopTVDMinCount()
    {
        return 0;
    }
    
    public int getTopTVDMaxCount()
    {
        return 1;
    }
    
    public int getTopTVDCount()
    {
        // Counts TopTVD children in the schema namespace.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
    }
    
    public boolean hasTopTVD()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");
    }
    
    public com.talnoDex.verticalDepthCoord getTopTVDAt(int index) throws Exception
    {
        // Wraps TopTVD as verticalDepthCoord, a different type from the measuredDepthCoord used by
        // TopDepth.
        return new com.talnoDex.verticalDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index));
    }
    
    public com.talnoDex.verticalDepthCoord getTopTVD() throws Exception
    {
        return this.getTopTVDAt(0);
    }
    
    public void removeTopTVDAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index);
    }
    
    public void removeTopTVD()
    {
        // Drains TopTVD, and an element with no TopTVD is left untouched.
        while (this.hasTopTVD())
            this.removeTopTVDAt(0);
    }
    
    public void addTopTVD(com.talnoDex.verticalDepthCoord value)
    {
        // Appends TopTVD from a verticalDepthCoord object through appendDomElement.
        this.appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);
    }
    
    public void insertTopTVDAt(com.talnoDex.verticalDepthCoord value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
    }
    
    public void replaceTopTVDAt(com.talnoDex.verticalDepthCoord value, int index)
    {
        // Replaces the TopTVD element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
    }
    
    public int getBaseTVDMinCount()
    {
        return 0;
    }
    
    public int getBaseTVDMaxCount()
    {
        return 1;
    }
    
    public int getBaseTVDCount()
    {
        // Counts BaseTVD children, the vertical counterpart of BaseDepth.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
    }
    
    public boolean hasBaseTVD()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");
    }
    
    public com.talnoDex.verticalDepthCoord getBaseTVDAt(int index) throws Exception
    {
        // Wraps the BaseTVD node as verticalDepthCoord.
        return new com.talnoDex.verticalDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index));
    }
    
    public com.talnoDex.verticalDepthCoord getBaseTVD() throws Exception
    {
        return this.getBaseTVDAt(0);
    }
    
    public void removeBaseTVDAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index);
    }
    
    public void removeBaseTVD()
    {
        // Removes every BaseTVD through the index-0 drain loop.
        while (this.hasBaseTVD())
            this.removeBaseTVDAt(0);
    }
    
    public void addBaseTVD(com.talnoDex.verticalDepthCoord value)
    {
        // Adds BaseTVD with no check on existing occurrences. Use replaceBaseTVDAt(value, 0) to
        // change an existing value.
        this.appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);
    }
    
    public void insertBaseTVDAt(com.talnoDex.verticalDepthCoord value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
    }
    
    public void replaceBaseTVDAt(com.talnoDex.verticalDepthCoord value, int index)
    {
        // Replaces the BaseTVD element at the given index with the object.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
    }
    
    public int getStatusRecordSetMinCount()
    {
        return 0;
    }
    
    public int getStatusRecordSetMaxCount()
    {
        return 1;
    }
    
    public int getStatusRecordSetCount()
    {
        // Counts StatusRecordSet children in the schema namespace.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
    }
    
    public boolean hasStatusRecordSet()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
    }
    
    public com.talnoDex.cs_statusRecordSet getStatusRecordSetAt(int index) throws Exception
    {
        // Wraps the matched node as cs_statusRecordSet, whose own accessors reach the records
        // inside.
        return new com.talnoDex.cs_statusRecordSet(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index));
    }
    
    public com.talnoDex.cs_statusRecordSet getStatusRecordSet() throws Exception
    {
        return this.getStatusRecordSetAt(0);
    }
    
    public void removeStatusRecordSetAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index);
    }
    
    public void removeStatusRecordSet()
    {
        // Clears every StatusRecordSet with the drain loop, taking each nested subtree with it.
        while (this.hasStatusRecordSet())
            this.removeStatusRecordSetAt(0);
    }
    
    public void addStatusRecordSet(com.talnoDex.cs_statusRecordSet value)
    {
        // Appends a cs_statusRecordSet as a StatusRecordSet element through appendDomElement.
        this.appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value);
    }
    
    public void insertStatusRecordSetAt(com.talnoDex.cs_statusRecordSet value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
    }
    
    public void replaceStatusRecordSetAt(com.talnoDex.cs_statusRecordSet value, int index)
    {
        // Replaces the StatusRecordSet at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
    }
    
    public int getEventSetMinCount()
    {
        return 0;
    }
    
    public int getEventSetMaxCount()
    {
        return 1;
    }
    
    public int getEventSetCount()
    {
        // Counts EventSet children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
    }
    
    public boolean hasEventSet()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");
    }
    
    public com.talnoDex.cs_eventSet getEventSetAt(int index) throws Exception
    {
        // Wraps the EventSet node as cs_eventSet so its content is reached through that type.
        return new com.talnoDex.cs_eventSet(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index));
    }
    
    public com.talnoDex.cs_eventSet getEventSet() throws Exception
    {
        return this.getEventSetAt(0);
    }
    
    public void removeEventSetAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index);
    }
    
    public void removeEventSet()
    {
        // Removes all EventSet children by repeatedly taking index 0.
        while (this.hasEventSet())
            this.removeEventSetAt(0);
    }
    
    public void addEventSet(com.talnoDex.cs_eventSet value)
    {
        // Appends the given cs_eventSet under the EventSet name.
        this.appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
    }
    
    public void insertEventSetAt(com.talnoDex.cs_eventSet value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
    }
    
    public void replaceEventSetAt(com.talnoDex.cs_eventSet value, int index)
    {
        // Overwrites the EventSet element at the given index with the given object.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
    }
    
    public int getCommentMinCount()
    {
        return 0;
    }
    
    public int getCommentMaxCount()
    {
        return 1;
    }
    
    public int getCommentCount()
    {
        // Counts Comment children. Comment is text-valued, like Name.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
    }
    
    public boolean hasComment()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
    }
    
    public com.talnoDex.commentString getCommentAt(int index) throws Exception
    {
        // Parses the Comment text into commentString. That constructor may throw.
        return new com.talnoDex.commentString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
    }
    
    public com.talnoDex.commentString getComment() throws Exception
    {
        return this.getCommentAt(0);
    }
    
    public void removeCommentAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
    }
    
    public void removeComment()
    {
        // Deletes every Comment occurrence until hasComment is false.
        while (this.hasComment())
            this.removeCommentAt(0);
    }
    
    public void addComment(com.talnoDex.commentString value)
    {
        // Writes commentString.toString() as the element text.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
    }
    
    public void addComment(String value) throws Exception
    {
        // Converts the string through commentString first, so an exception there leaves the tree
        // unchanged.
        this.addComment(new com.talnoDex.commentString(value));
    }
    
    public void insertCommentAt(com.talnoDex.commentString value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
    }
    
    public void insertCommentAt(String value, int index) throws Exception
    {
        this.insertCommentAt(new com.talnoDex.commentString(value), index);
    }
    
    public void replaceCommentAt(com.talnoDex.commentString value, int index)
    {
        // Replaces the Comment text at the given index.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
    }
    
    public void replaceCommentAt(String value, int index) throws Exception
    {
        this.replaceCommentAt(new com.talnoDex.commentString(value), index);
    }
    
    public int getTypeMinCount()
    {
        return 0;
    }
    
    public int getTypeMaxCount()
    {
        return 1;
    }
    
    public int getTypeCount()
    {
        // Counts Type children, which are stored as text.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Type");
    }
    
    public boolean hasType()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "Type");
    }
    
    public com.talnoDex.PerforationsTypeEnum getTypeAt(int index) throws Exception
    {
        // Builds a PerforationsTypeEnum from the node text. That constructor decides which strings
        // it accepts, and it may throw.
        return new com.talnoDex.PerforationsTypeEnum(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index)));
    }
    
    public com.talnoDex.PerforationsTypeEnum getType() throws Exception
    {
        return this.getTypeAt(0);
    }
    
    public void removeTypeAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index);
    }
    
    public void removeType()
    {
        // Drains all Type children.
        while (this.hasType())
            this.removeTypeAt(0);
    }
    
    public void addType(com.talnoDex.PerforationsTypeEnum value)
    {
        // Stores the enum wrapper's toString() as the Type text.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "Type", value.toString());
    }
    
    public void addType(String value) throws Exception
    {
        // Converts the string through PerforationsTypeEnum before appending, so a throwing
        // constructor means nothing is added.
        this.addType(new com.talnoDex.PerforationsTypeEnum(value));
    }
    
    public void insertTypeAt(com.talnoDex.PerforationsTypeEnum value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
    }
    
    public void insertTypeAt(String value, int index) throws Exception
    {
        this.insertTypeAt(new com.talnoDex.PerforationsTypeEnum(value), index);
    }
    
    public void replaceTypeAt(com.talnoDex.PerforationsTypeEnum value, int index)
    {
        // Rewrites the Type text at the given index from the enum wrapper's toString().
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Type", index, value.toString());
    }
    
    public void replaceTypeAt(String value, int index) throws Exception
    {
        this.replaceTypeAt(new com.talnoDex.PerforationsTypeEnum(value), index);
    }
    
    public int getShotCountMinCount()
    {
        return 0;
    }
    
    public int getShotCountMaxCount()
    {
        return 1;
    }
    
    public int getShotCountCount()
    {
        // Counts ShotCount children, which are stored as text.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotCount");
    }
    
    public boolean hasShotCount()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ShotCount");
    }
    
    public com.talnoDex.positiveCount getShotCountAt(int index) throws Exception
    {
        // Parses the ShotCount text in the positiveCount constructor, which may throw.
        return new com.talnoDex.positiveCount(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotCount", index)));
    }
    
    public com.talnoDex.positiveCount getShotCount() throws Exception
    {
        return this.getShotCountAt(0);
    }
    
    public void removeShotCountAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotCount", index);
    }
    
    public void removeShotCount()
    {
        // Removes every ShotCount through the index-0 drain.
        while (this.hasShotCount())
            this.removeShotCountAt(0);
    }
    
    public void addShotCount(com.talnoDex.positiveCount value)
    {
        // Writes positiveCount.toString() as the ShotCount text.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "ShotCount", value.toString());
    }
    
    public void addShotCount(String value) throws Exception
    {
        // If the positiveCount constructor throws on this string, the exception propagates before
        // any element is appended.
        this.addShotCount(new com.talnoDex.positiveCount(value));
    }
    
    public void insertShotCountAt(com.talnoDex.positiveCount value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotCount", index, value.toString());
    }
    
    public void insertShotCountAt(String value, int index) throws Exception
    {
        this.insertShotCountAt(new com.talnoDex.positiveCount(value), index);
    }
    
    public void replaceShotCountAt(com.talnoDex.positiveCount value, int index)
    {
        // Replaces the ShotCount text at the given index.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotCount", index, value.toString());
    }
    
    public void replaceShotCountAt(String value, int index) throws Exception
    {
        this.replaceShotCountAt(new com.talnoDex.positiveCount(value), index);
    }
    
    public int getShotDensityMinCount()
    {
        return 0;
    }
    
    public int getShotDensityMaxCount()
    {
        return 1;
    }
    
    public int getShotDensityCount()
    {
        // Counts ShotDensity children, which are structured.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotDensity");
    }
    
    public boolean hasShotDensity()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ShotDensity");
    }
    
    public com.talnoDex.perLengthMeasure getShotDensityAt(int index) throws Exception
    {
        // Wraps ShotDensity as perLengthMeasure. It is the only child with that type.
        return new com.talnoDex.perLengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotDensity", index));
    }
    
    public com.talnoDex.perLengthMeasure getShotDensity() throws Exception
    {
        return this.getShotDensityAt(0);
    }
    
    public void removeShotDensityAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotDensity", index);
    }
    
    public void removeShotDensity()
    {
        // Removes all ShotDensity elements.
        while (this.hasShotDensity())
            this.removeShotDensityAt(0);
    }
    
    public void addShotDensity(com.talnoDex.perLengthMeasure value)
    {
        // Appends the perLengthMeasure object as a ShotDensity element.
        this.appendDomElement("http://www.witsml.org/schemas/120", "ShotDensity", value);
    }
    
    public void insertShotDensityAt(com.talnoDex.perLengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "ShotDensity", index, value);
    }
    
    public void replaceShotDensityAt(com.talnoDex.perLengthMeasure value, int index)
    {
        // Replaces the ShotDensity element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "ShotDensity", index, value);
    }
    
    public int getShotDiameterMinCount()
    {
        return 0;
    }
    
    public int getShotDiameterMaxCount()
    {
        return 1;
    }
    
    public int getShotDiameterCount()
    {
        // Counts ShotDiameter children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotDiameter");
    }
    
    public boolean hasShotDiameter()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ShotDiameter");
    }
    
    public com.talnoDex.lengthMeasure getShotDiameterAt(int index) throws Exception
    {
        // Wraps ShotDiameter as lengthMeasure, the type it shares with ShotLength,
        // CrushZoneDiameter and GunSize.
        return new com.talnoDex.lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotDiameter", index));
    }
    
    public com.talnoDex.lengthMeasure getShotDiameter() throws Exception
    {
        return this.getShotDiameterAt(0);
    }
    
    public void removeShotDiameterAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotDiameter", index);
    }
    
    public void removeShotDiameter()
    {
        // Drains every ShotDiameter.
        while (this.hasShotDiameter())
            this.removeShotDiameterAt(0);
    }
    
    public void addShotDiameter(com.talnoDex.lengthMeasure value)
    {
        // Appends a lengthMeasure as ShotDiameter. The same object type would be accepted by the
        // other length-typed adders, so the method name alone decides which element it becomes.
        this.appendDomElement("http://www.witsml.org/schemas/120", "ShotDiameter", value);
    }
    
    public void insertShotDiameterAt(com.talnoDex.lengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "ShotDiameter", index, value);
    }
    
    public void replaceShotDiameterAt(com.talnoDex.lengthMeasure value, int index)
    {
        // Replaces the ShotDiameter element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "ShotDiameter", index, value);
    }
    
    public int getShotLengthMinCount()
    {
        return 0;
    }
    
    public int getShotLengthMaxCount()
    {
        return 1;
    }
    
    public int getShotLengthCount()
    {
        // Counts ShotLength children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotLength");
    }
    
    public boolean hasShotLength()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ShotLength");
    }
    
    public com.talnoDex.lengthMeasure getShotLengthAt(int index) throws Exception
    {
        // Wraps the ShotLength node as lengthMeasure.
        return new com.talnoDex.lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotLength", index));
    }
    
    public com.talnoDex.lengthMeasure getShotLength() throws Exception
    {
        return this.getShotLengthAt(0);
    }
    
    public void removeShotLengthAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotLength", index);
    }
    
    public void removeShotLength()
    {
        // Removes all ShotLength elements through the index-0 drain loop.
        while (this.hasShotLength())
            this.removeShotLengthAt(0);
    }
    
    public void addShotLength(com.talnoDex.lengthMeasure value)
    {
        // Appends the given lengthMeasure under the ShotLength name.
        this.appendDomElement("http://www.witsml.org/schemas/120", "ShotLength", value);
    }
    
    public void insertShotLengthAt(com.talnoDex.lengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "ShotLength", index, value);
    }
    
    public void replaceShotLengthAt(com.talnoDex.lengthMeasure value, int index)
    {
        // Replaces the ShotLength element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "ShotLength", index, value);
    }
    
    public int getShotAngleMinCount()
    {
        return 0;
    }
    
    public int getShotAngleMaxCount()
    {
        return 1;
    }
    
    public int getShotAngleCount()
    {
        // Counts ShotAngle children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotAngle");
    }
    
    public boolean hasShotAngle()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ShotAngle");
    }
    
    public com.talnoDex.planeAngleMeasure getShotAngleAt(int index) throws Exception
    {
        // Wraps ShotAngle as planeAngleMeasure, the type it shares with ShotPhase.
        return new com.talnoDex.planeAngleMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotAngle", index));
    }
    
    public com.talnoDex.planeAngleMeasure getShotAngle() throws Exception
    {
        return this.getShotAngleAt(0);
    }
    
    public void removeShotAngleAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotAngle", index);
    }
    
    public void removeShotAngle()
    {
        // Drains all ShotAngle elements.
        while (this.hasShotAngle())
            this.removeShotAngleAt(0);
    }
    
    public void addShotAngle(com.talnoDex.planeAngleMeasure value)
    {
        // Appends the planeAngleMeasure object as ShotAngle.
        this.appendDomElement("http://www.witsml.org/schemas/120", "ShotAngle", value);
    }
    
    public void insertShotAngleAt(com.talnoDex.planeAngleMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "ShotAngle", index, value);
    }
    
    public void replaceShotAngleAt(com.talnoDex.planeAngleMeasure value, int index)
    {
        // Replaces the ShotAngle element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "ShotAngle", index, value);
    }
    
    public int getShotPhaseMinCount()
    {
        return 0;
    }
    
    public int getShotPhaseMaxCount()
    {
        return 1;
    }
    
    public int getShotPhaseCount()
    {
        // Counts ShotPhase children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ShotPhase");
    }
    
    public boolean hasShotPhase()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ShotPhase");
    }
    
    public com.talnoDex.planeAngleMeasure getShotPhaseAt(int index) throws Exception
    {
        // Wraps the ShotPhase node as planeAngleMeasure.
        return new com.talnoDex.planeAngleMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotPhase", index));
    }
    
    public com.talnoDex.planeAngleMeasure getShotPhase() throws Exception
    {
        return this.getShotPhaseAt(0);
    }
    
    public void removeShotPhaseAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ShotPhase", index);
    }
    
    public void removeShotPhase()
    {
        // Removes every ShotPhase.
        while (this.hasShotPhase())
            this.removeShotPhaseAt(0);
    }
    
    public void addShotPhase(com.talnoDex.planeAngleMeasure value)
    {
        // Appends a planeAngleMeasure as ShotPhase. Passing the wrong angle object still lands
        // under this name.
        this.appendDomElement("http://www.witsml.org/schemas/120", "ShotPhase", value);
    }
    
    public void insertShotPhaseAt(com.talnoDex.planeAngleMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "ShotPhase", index, value);
    }
    
    public void replaceShotPhaseAt(com.talnoDex.planeAngleMeasure value, int index)
    {
        // Replaces the ShotPhase element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "ShotPhase", index, value);
    }
    
    public int getCrushZoneDiameterMinCount()
    {
        return 0;
    }
    
    public int getCrushZoneDiameterMaxCount()
    {
        return 1;
    }
    
    public int getCrushZoneDiameterCount()
    {
        // Counts CrushZoneDiameter children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CrushZoneDiameter");
    }
    
    public boolean hasCrushZoneDiameter()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "CrushZoneDiameter");
    }
    
    public com.talnoDex.lengthMeasure getCrushZoneDiameterAt(int index) throws Exception
    {
        // Wraps the CrushZoneDiameter node as lengthMeasure.
        return new com.talnoDex.lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushZoneDiameter", index));
    }
    
    public com.talnoDex.lengthMeasure getCrushZoneDiameter() throws Exception
    {
        return this.getCrushZoneDiameterAt(0);
    }
    
    public void removeCrushZoneDiameterAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushZoneDiameter", index);
    }
    
    public void removeCrushZoneDiameter()
    {
        // Drains every CrushZoneDiameter.
        while (this.hasCrushZoneDiameter())
            this.removeCrushZoneDiameterAt(0);
    }
    
    public void addCrushZoneDiameter(com.talnoDex.lengthMeasure value)
    {
        // Appends the lengthMeasure as CrushZoneDiameter.
        this.appendDomElement("http://www.witsml.org/schemas/120", "CrushZoneDiameter", value);
    }
    
    public void insertCrushZoneDiameterAt(com.talnoDex.lengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "CrushZoneDiameter", index, value);
    }
    
    public void replaceCrushZoneDiameterAt(com.talnoDex.lengthMeasure value, int index)
    {
        // Replaces the CrushZoneDiameter element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "CrushZoneDiameter", index, value);
    }
    
    public int getCrushDamageRatioMinCount()
    {
        return 0;
    }
    
    public int getCrushDamageRatioMaxCount()
    {
        return 1;
    }
    
    public int getCrushDamageRatioCount()
    {
        // Counts CrushDamageRatio children. This child is text-valued, unlike the measure-typed
        // children around it.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio");
    }
    
    public boolean hasCrushDamageRatio()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio");
    }
    
    public com.jalnolix.types.SchemaDouble getCrushDamageRatioAt(int index) throws Exception
    {
        // Parses the CrushDamageRatio text into SchemaDouble. That constructor may throw.
        return new com.jalnolix.types.SchemaDouble(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio", index)));
    }
    
    public com.jalnolix.types.SchemaDouble getCrushDamageRatio() throws Exception
    {
        return this.getCrushDamageRatioAt(0);
    }
    
    public void removeCrushDamageRatioAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio", index);
    }
    
    public void removeCrushDamageRatio()
    {
        // Removes all CrushDamageRatio elements.
        while (this.hasCrushDamageRatio())
            this.removeCrushDamageRatioAt(0);
    }
    
    public void addCrushDamageRatio(com.jalnolix.types.SchemaDouble value)
    {
        // Writes SchemaDouble.toString() as the text, so for addCrushDamageRatio("0.5") the stored
        // text is whatever that object renders, not the original string.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio", value.toString());
    }
    
    public void addCrushDamageRatio(String value) throws Exception
    {
        // Builds the SchemaDouble first, so a string its constructor throws on never reaches the
        // tree.
        this.addCrushDamageRatio(new com.jalnolix.types.SchemaDouble(value));
    }
    
    public void insertCrushDamageRatioAt(com.jalnolix.types.SchemaDouble value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio", index, value.toString());
    }
    
    public void insertCrushDamageRatioAt(String value, int index) throws Exception
    {
        this.insertCrushDamageRatioAt(new com.jalnolix.types.SchemaDouble(value), index);
    }
    
    public void replaceCrushDamageRatioAt(com.jalnolix.types.SchemaDouble value, int index)
    {
        // Replaces the CrushDamageRatio text at the given index.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "CrushDamageRatio", index, value.toString());
    }
    
    public void replaceCrushDamageRatioAt(String value, int index) throws Exception
    {
        this.replaceCrushDamageRatioAt(new com.jalnolix.types.SchemaDouble(value), index);
    }
    
    public int getGunSizeMinCount()
    {
        return 0;
    }
    
    public int getGunSizeMaxCount()
    {
        return 1;
    }
    
    public int getGunSizeCount()
    {
        // Counts GunSize children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "GunSize");
    }
    
    public boolean hasGunSize()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "GunSize");
    }
    
    public com.talnoDex.lengthMeasure getGunSizeAt(int index) throws Exception
    {
        // Wraps GunSize as lengthMeasure, a structured value rather than text.
        return new com.talnoDex.lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "GunSize", index));
    }
    
    public com.talnoDex.lengthMeasure getGunSize() throws Exception
    {
        return this.getGunSizeAt(0);
    }
    
    public void removeGunSizeAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "GunSize", index);
    }
    
    public void removeGunSize()
    {
        // Drains every GunSize.
        while (this.hasGunSize())
            this.removeGunSizeAt(0);
    }
    
    public void addGunSize(com.talnoDex.lengthMeasure value)
    {
        // Appends the lengthMeasure under the GunSize name.
        this.appendDomElement("http://www.witsml.org/schemas/120", "GunSize", value);
    }
    
    public void insertGunSizeAt(com.talnoDex.lengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "GunSize", index, value);
    }
    
    public void replaceGunSizeAt(com.talnoDex.lengthMeasure value, int index)
    {
        // Replaces the GunSize element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "GunSize", index, value);
    }
    
    public int getGunTypeMinCount()
    {
        return 0;
    }
    
    public int getGunTypeMaxCount()
    {
        return 1;
    }
    
    public int getGunTypeCount()
    {
        // Counts GunType children, which are stored as text.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "GunType");
    }
    
    public boolean hasGunType()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "GunType");
    }
    
    public com.talnoDex.kindString getGunTypeAt(int index) throws Exception
    {
        // Parses GunType into kindString, the same wrapper ChargeType uses.
        return new com.talnoDex.kindString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "GunType", index)));
    }
    
    public com.talnoDex.kindString getGunType() throws Exception
    {
        return this.getGunTypeAt(0);
    }
    
    public void removeGunTypeAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "GunType", index);
    }
    
    public void removeGunType()
    {
        // Removes every GunType.
        while (this.hasGunType())
            this.removeGunTypeAt(0);
    }
    
    public void addGunType(com.talnoDex.kindString value)
    {
        // Writes kindString.toString() as the GunType text.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "GunType", value.toString());
    }
    
    public void addGunType(String value) throws Exception
    {
        // Converts the string through kindString first, so a throwing constructor leaves GunType
        // unchanged.
        this.addGunType(new com.talnoDex.kindString(value));
    }
    
    public void insertGunTypeAt(com.talnoDex.kindString value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "GunType", index, value.toString());
    }
    
    public void insertGunTypeAt(String value, int index) throws Exception
    {
        this.insertGunTypeAt(new com.talnoDex.kindString(value), index);
    }
    
    public void replaceGunTypeAt(com.talnoDex.kindString value, int index)
    {
        // Replaces the GunType text at the given index.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "GunType", index, value.toString());
    }
    
    public void replaceGunTypeAt(String value, int index) throws Exception
    {
        this.replaceGunTypeAt(new com.talnoDex.kindString(value), index);
    }
    
    public int getChargeSizeMinCount()
    {
        return 0;
    }
    
    public int getChargeSizeMaxCount()
    {
        return 1;
    }
    
    public int getChargeSizeCount()
    {
        // Counts ChargeSize children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ChargeSize");
    }
    
    public boolean hasChargeSize()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ChargeSize");
    }
    
    public com.talnoDex.massMeasure getChargeSizeAt(int index) throws Exception
    {
        // Wraps ChargeSize as massMeasure. It is the only mass-typed child here.
        return new com.talnoDex.massMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeSize", index));
    }
    
    public com.talnoDex.massMeasure getChargeSize() throws Exception
    {
        return this.getChargeSizeAt(0);
    }
    
    public void removeChargeSizeAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeSize", index);
    }
    
    public void removeChargeSize()
    {
        // Drains all ChargeSize elements.
        while (this.hasChargeSize())
            this.removeChargeSizeAt(0);
    }
    
    public void addChargeSize(com.talnoDex.massMeasure value)
    {
        // Appends the massMeasure object as ChargeSize.
        this.appendDomElement("http://www.witsml.org/schemas/120", "ChargeSize", value);
    }
    
    public void insertChargeSizeAt(com.talnoDex.massMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "ChargeSize", index, value);
    }
    
    public void replaceChargeSizeAt(com.talnoDex.massMeasure value, int index)
    {
        // Replaces the ChargeSize element at the given index.
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "ChargeSize", index, value);
    }
    
    public int getChargeTypeMinCount()
    {
        return 0;
    }
    
    public int getChargeTypeMaxCount()
    {
        return 1;
    }
    
    public int getChargeTypeCount()
    {
        // Counts ChargeType children, which are stored as text.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ChargeType");
    }
    
    public boolean hasChargeType()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ChargeType");
    }
    
    public com.talnoDex.kindString getChargeTypeAt(int index) throws Exception
    {
        // Parses ChargeType into kindString.
        return new com.talnoDex.kindString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeType", index)));
    }
    
    public com.talnoDex.kindString getChargeType() throws Exception
    {
        return this.getChargeTypeAt(0);
    }
    
    public void removeChargeTypeAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeType", index);
    }
    
    public void removeChargeType()
    {
        // Removes every ChargeType.
        while (this.hasChargeType())
            this.removeChargeTypeAt(0);
    }
    
    public void addChargeType(com.talnoDex.kindString value)
    {
        // Stores kindString.toString() as the ChargeType text.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "ChargeType", value.toString());
    }
    
    public void addChargeType(String value) throws Exception
    {
        // The kindString conversion precedes the append, so an exception there adds nothing.
        this.addChargeType(new com.talnoDex.kindString(value));
    }
    
    public void insertChargeTypeAt(com.talnoDex.kindString value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeType", index, value.toString());
    }
    
    public void insertChargeTypeAt(String value, int index) throws Exception
    {
        this.insertChargeTypeAt(new com.talnoDex.kindString(value), index);
    }
    
    public void replaceChargeTypeAt(com.talnoDex.kindString value, int index)
    {
        // Replaces the ChargeType text at the given index.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "ChargeType", index, value.toString());
    }
    
    public void replaceChargeTypeAt(String value, int index) throws Exception
    {
        this.replaceChargeTypeAt(new com.talnoDex.kindString(value), index);
    }
    
    public int getFormationNameMinCount()
    {
        return 0;
    }
    
    public int getFormationNameMaxCount()
    {
        return 1;
    }
    
    public int getFormationNameCount()
    {
        // Counts FormationName children.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "FormationName");
    }
    
    public boolean hasFormationName()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "FormationName");
    }
    
    public com.talnoDex.nameString getFormationNameAt(int index) throws Exception
    {
        // Parses FormationName into nameString, the same wrapper Name uses.
        return new com.talnoDex.nameString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "FormationName", index)));
    }
    
    public com.talnoDex.nameString getFormationName() throws Exception
    {
        return this.getFormationNameAt(0);
    }
    
    public void removeFormationNameAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "FormationName", index);
    }
    
    public void removeFormationName()
    {
        // Drains all FormationName children.
        while (this.hasFormationName())
            this.removeFormationNameAt(0);
    }
    
    public void addFormationName(com.talnoDex.nameString value)
    {
        // Appends the FormationName text from nameString.toString(). It does not check for an
        // existing FormationName.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "FormationName", value.toString());
    }
    
    public void addFormationName(String value) throws Exception
    {
        // Wraps the string in nameString before appending.
        this.addFormationName(new com.talnoDex.nameString(value));
    }
    
    public void insertFormationNameAt(com.talnoDex.nameString value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "FormationName", index, value.toString());
    }
    
    public void insertFormationNameAt(String value, int index) throws Exception
    {
        this.insertFormationNameAt(new com.talnoDex.nameString(value), index);
    }
    
    public void replaceFormationNameAt(com.talnoDex.nameString value, int index)
    {
        // Rewrites the FormationName text at the given index.
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "FormationName", index, value.toString());
    }
    
    public void replaceFormationNameAt(String value, int index) throws Exception
    {
        this.replaceFormationNameAt(new com.talnoDex.nameString(value), index);
    }
    
    public int getLithostratigraphicNameMinCount()
    {
        return 0;
    }
    
    public int getLithostratigraphicNameMaxCount()
    {
        return 1;
    }
    
    public int getLithostratigraphicNameCount()
    {
        // Counts LithostratigraphicName children in the schema namespace.
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName");
    }
    
    public boolean hasLithostratigraphicName()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName");
    }
    
    public com.talnoDex.nameString getLithostratigraphicNameAt(int index) throws Exception
    {
        // Parses the LithostratigraphicName text into nameString.
        return new com.talnoDex.nameString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName", index)));
    }
    
    public com.talnoDex.nameString getLithostratigraphicName() throws Exception
    {
        return this.getLithostratigraphicNameAt(0);
    }
    
    public void removeLithostratigraphicNameAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName", index);
    }
    
    public void removeLithostratigraphicName()
    {
        // Removes every LithostratigraphicName by draining index 0. It does nothing when none
        // exists.
        while (this.hasLithostratigraphicName())
            this.removeLithostratigraphicNameAt(0);
    }
    
    public void addLithostratigraphicName(com.talnoDex.nameString value)
    {
        // Writes nameString.toString() as the text of a new LithostratigraphicName. The 0-to-1
        // bound is left to the caller.
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName", value.toString());
    }
    
    public void addLithostratigraphicName(String value) throws Exception
    {
        this.addLithostratigraphicName(new com.talnoDex.nameString(value));
    }
    
    public void insertLithostratigraphicNameAt(com.talnoDex.nameString value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName", index, value.toString());
    }
    
    public void insertLithostratigraphicNameAt(String value, int index) throws Exception
    {
        // The string is converted through nameString before insertion, so a throwing constructor
        // leaves the children unchanged.
        this.insertLithostratigraphicNameAt(new com.talnoDex.nameString(value), index);
    }
    
    public void replaceLithostratigraphicNameAt(com.talnoDex.nameString value, int index)
    {
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "LithostratigraphicName", index, value.toString());
    }
    
    public void replaceLithostratigraphicNameAt(String value, int index) throws Exception
    {
        // Replaces the LithostratigraphicName text at the given index after the nameString
        // conversion succeeds.
        this.replaceLithostratigraphicNameAt(new com.talnoDex.nameString(value), index);
    }
    
}
