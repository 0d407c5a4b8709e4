/*
 * Wraps one DOM element as a typed view over its child values: four uid values, three names, a
 * report timestamp and five nested structures. Every accessor forwards to helpers inherited from
 * com.jalnolix.xml.Node, passing a kind code, a namespace and a local name, so the tree holds all
 * state and the class keeps no fields of its own. Simple values travel as text through str64 or
 * SchemaDateTime, and nested structures travel as wrapper objects. adjustPrefix walks the same
 * children and calls each nested wrapper's own adjustPrefix, so one call on this object reaches
 * the whole subtree.
 */
package com.talnoDex;

/**
 * All DOM lookups, inserts and removals below come from the inherited helpers. The Min/Max count
 * methods only report limits: none of the add, insert or replace methods consult them.
 */
public class talnoDex extends com.jalnolix.xml.Node {
    /**
     * Creates the wrapper without supplying a node; what the superclass builds in that case is
     * decided there.
     */
    public talnoDex()
    {
    }

    /**
     * Builds a wrapper from another instance by handing it to the superclass constructor; whether
     * the two then share one underlying node is decided there.
     */
    public talnoDex(talnoDex diffgram)
    {
        super(diffgram);
    }

    /**
     * Wraps an existing DOM node. adjustPrefix and the getXxxAt methods build the nested wrappers
     * from found child nodes in the same way.
     */
    public talnoDex(org.w3c.dom.Node node)
    {
        super(node);
    }

    /**
     * Wraps a whole DOM document by passing it to the superclass constructor.
     */
    public talnoDex(org.w3c.dom.Document doc)
    {
        super(doc);
    }

    /**
     * Calls internalAdjustPrefix on every known child and then recurses into the nested
     * structures. The four uid children are found with kind code 0 and passed false. The name,
     * timestamp and nested children are found with kind code 1 and passed true; what the flag
     * changes is decided in internalAdjustPrefix. Each loop reads its count once and then fetches
     * children by index, from 0 up to count minus 1. Those indexes stay valid only while adjusting
     * a child leaves the set of its siblings unchanged.
     */
    public void adjustPrefix()
    {
        // Reused by every loop below to hold the child currently being adjusted.
        org.w3c.dom.Node tmpNode;

        // First group: the uid children, found with kind code 0 and adjusted with false.
        int nSize = getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidWell");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidWell", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // uidWellbore follows the same count-then-fetch pattern as uidWell above.
        nSize = getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidWellbore");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidWellbore", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // uidMechanical follows the same count-then-fetch pattern as uidWell above.
        nSize = getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidMechanical");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidMechanical", i);
            internalAdjustPrefix(tmpNode, false);
        }
        // uidSource has a minimum count of 0, so this loop may run zero times.
        nSize = getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidSource");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidSource", i);
            internalAdjustPrefix(tmpNode, false);
        }

        // Second group: kind code 1 and the flag true. The three names and dTimReport hold text
        // only and have nothing beneath them to visit.
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWell");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", i);
            internalAdjustPrefix(tmpNode, true);
        }
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWellbore");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", i);
            internalAdjustPrefix(tmpNode, true);
        }
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWbMechanical");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbMechanical", i);
            internalAdjustPrefix(tmpNode, true);
        }
        // dTimReport holds a text value only, so unlike the loops that follow it needs no
        // recursive call.
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimReport");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimReport", i);
            internalAdjustPrefix(tmpNode, true);
        }
        // Repeatable structures get one pass per occurrence. For example, three wbGeometrySection
        // children are visited at indexes 0, 1 and 2, and each is adjusted itself before its own
        // subtree.
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbGeometrySection");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbGeometrySection", i);
            // The element's own prefix is adjusted before a wrapper built on it descends into its
            // children, so each parent is handled before its descendants.
            internalAdjustPrefix(tmpNode, true);
            (new cs_wbGeometrySection(tmpNode)).adjustPrefix();
        }
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbCompletionString");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbCompletionString", i);
            // Completion strings repeat the same order: adjust this child first, then its subtree
            // through obj_completionString.
            internalAdjustPrefix(tmpNode, true);
            (new obj_completionString(tmpNode)).adjustPrefix();
        }
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbIntervalSet");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbIntervalSet", i);
            // Interval sets repeat the same order: adjust this child first, then its subtree
            // through obj_wellboreIntervalSet.
            internalAdjustPrefix(tmpNode, true);
            (new obj_wellboreIntervalSet(tmpNode)).adjustPrefix();
        }
        // commonData and customData have a maximum count of 1, but these loops still visit however
        // many are present in the tree.
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "commonData");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", i);
            internalAdjustPrefix(tmpNode, true);
            (new cs_commonData(tmpNode)).adjustPrefix();
        }
        nSize = getDomChildCount(1, "http://www.witsml.org/schemas/120", "customData");
        for (int i = 0; i < nSize; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", i);
            internalAdjustPrefix(tmpNode, true);
            (new cs_customData(tmpNode)).adjustPrefix();
        }
    }

    /**
     * The Min/Max pair states that uidWell is expected exactly once. These are constants, and
     * nothing in this class stops the tree from holding more or fewer.
     */
    public int getuidWellMinCount()
    {
        return 1;
    }

    public int getuidWellMaxCount()
    {
        return 1;
    }

    /**
     * Counts the uidWell children actually present, found with kind code 0 and a null namespace,
     * so the result can differ from the Min/Max pair.
     */
    public int getuidWellCount()
    {
        return getDomChildCount(0, null, "uidWell");
    }

    /**
     * Uses the same lookup as the count, reduced to whether at least one child exists;
     * removeuidWell uses it as its loop test.
     */
    public boolean hasuidWell()
    {
        return hasDomChild(0, null, "uidWell");
    }

    /**
     * Reads the text of the child at index and wraps it in str64. Any Exception from that
     * constructor passes to the caller. What an out-of-range index does is left to getDomChildAt.
     */
    public str64 getuidWellAt(int index) throws Exception
    {
        return new str64(getDomNodeValue(getDomChildAt(0, null, "uidWell", index)));
    }

    /**
     * Returns the occurrence at index 0, which is the only one while the maximum of 1 holds.
     */
    public str64 getuidWell() throws Exception
    {
        return getuidWellAt(0);
    }

    /**
     * Removes one occurrence; any later occurrences move down one index.
     */
    public void removeuidWellAt(int index)
    {
        removeDomChildAt(0, null, "uidWell", index);
    }

    /**
     * Clears all occurrences by always removing index 0 until none remain. With two children the
     * loop runs twice, each time taking the current first child. A forward loop over indexes 0 and
     * 1 would skip one, because removal shifts the indexes.
     */
    public void removeuidWell()
    {
        while (hasuidWell())
            removeuidWellAt(0);
    }

    /**
     * Appends a new child holding newValue.toString() and keeps existing ones, so adding to a
     * present uidWell leaves two.
     */
    public void adduidWell(str64 newValue)
    {
        appendDomChild(0, null, "uidWell", newValue.toString());
    }

    /**
     * The String form builds the str64 first, so if that constructor throws, the tree is left
     * unchanged.
     */
    public void adduidWell(String newValue) throws Exception
    {
            adduidWell(new str64(newValue));
    }

    /**
     * Places the new child at index among the uidWell children; the one at index and those after
     * it move up by one.
     */
    public void insertuidWellAt(str64 newValue, int index)
    {
        insertDomChildAt(0, null, "uidWell", index, newValue.toString());
    }

    public void insertuidWellAt(String newValue, int index) throws Exception
    {
            insertuidWellAt(new str64(newValue), index);
    }

    /**
     * Overwrites the text at index instead of adding a child, so the count stays the same.
     */
    public void replaceuidWellAt(str64 newValue, int index)
    {
        replaceDomChildAt(0, null, "uidWell", index, newValue.toString());
    }

    public void replaceuidWellAt(String newValue, int index) throws Exception
    {
            replaceuidWellAt(new str64(newValue), index);
    }

    /**
     * uidWellbore follows the same rules as uidWell: expected exactly once, kind code 0, null
     * namespace, text carried through str64.
     */
    public int getuidWellboreMinCount()
    {
        return 1;
    }

    public int getuidWellboreMaxCount()
    {
        return 1;
    }

    public int getuidWellboreCount()
    {
        return getDomChildCount(0, null, "uidWellbore");
    }

    public boolean hasuidWellbore()
    {
        return hasDomChild(0, null, "uidWellbore");
    }

    public str64 getuidWellboreAt(int index) throws Exception
    {
        return new str64(getDomNodeValue(getDomChildAt(0, null, "uidWellbore", index)));
    }

    public str64 getuidWellbore() throws Exception
    {
        return getuidWellboreAt(0);
    }

    public void removeuidWellboreAt(int index)
    {
        removeDomChildAt(0, null, "uidWellbore", index);
    }

    /**
     * Always removes index 0, for the same index-shift reason as removeuidWell.
     */
    public void removeuidWellbore()
    {
        while (hasuidWellbore())
            removeuidWellboreAt(0);
    }

    public void adduidWellbore(str64 newValue)
    {
        appendDomChild(0, null, "uidWellbore", newValue.toString());
    }

    public void adduidWellbore(String newValue) throws Exception
    {
            adduidWellbore(new str64(newValue));
    }

    public void insertuidWellboreAt(str64 newValue, int index)
    {
        insertDomChildAt(0, null, "uidWellbore", index, newValue.toString());
    }

    public void insertuidWellboreAt(String newValue, int index) throws Exception
    {
            insertuidWellboreAt(new str64(newValue), index);
    }

    public void replaceuidWellboreAt(str64 newValue, int index)
    {
        replaceDomChildAt(0, null, "uidWellbore", index, newValue.toString());
    }

    public void replaceuidWellboreAt(String newValue, int index) throws Exception
    {
            replaceuidWellboreAt(new str64(newValue), index);
    }

    /**
     * uidMechanical also follows the uidWell rules: expected exactly once, kind code 0, null
     * namespace, text carried through str64.
     */
    public int getuidMechanicalMinCount()
    {
        return 1;
    }

    public int getuidMechanicalMaxCount()
    {
        return 1;
    }

    public int getuidMechanicalCount()
    {
        return getDomChildCount(0, null, "uidMechanical");
    }

    public boolean hasuidMechanical()
    {
        return hasDomChild(0, null, "uidMechanical");
    }

    public str64 getuidMechanicalAt(int index) throws Exception
    {
        return new str64(getDomNodeValue(getDomChildAt(0, null, "uidMechanical", index)));
    }

    public str64 getuidMechanical() throws Exception
    {
        return getuidMechanicalAt(0);
    }

    public void removeuidMechanicalAt(int index)
    {
        removeDomChildAt(0, null, "uidMechanical", index);
    }

    /**
     * Empties every uidMechanical child one at a time from the front.
     */
    public void removeuidMechanical()
    {
        while (hasuidMechanical())
            removeuidMechanicalAt(0);
    }

    public void adduidMechanical(str64 newValue)
    {
        appendDomChild(0, null, "uidMechanical", newValue.toString());
    }

    public void adduidMechanical(String newValue) throws Exception
    {
            adduidMechanical(new str64(newValue));
    }

    public void insertuidMechanicalAt(str64 newValue, int index)
    {
        insertDomChildAt(0, null, "uidMechanical", index, newValue.toString());
    }

    public void insertuidMechanicalAt(String newValue, int index) throws Exception
    {
            insertuidMechanicalAt(new str64(newValue), index);
    }

    public void replaceuidMechanicalAt(str64 newValue, int index)
    {
        replaceDomChildAt(0, null, "uidMechanical", index, newValue.toString());
    }

    public void replaceuidMechanicalAt(String newValue, int index) throws Exception
    {
            replaceuidMechanicalAt(new str64(newValue), index);
    }

    /**
     * Unlike the other three uid values, uidSource has a minimum of 0, so the tree may lack it
     * entirely.
     */
    public int getuidSourceMinCount()
    {
        return 0;
    }

    public int getuidSourceMaxCount()
    {
        return 1;
    }

    public int getuidSourceCount()
    {
        return getDomChildCount(0, null, "uidSource");
    }

    public boolean hasuidSource()
    {
        return hasDomChild(0, null, "uidSource");
    }

    public str64 getuidSourceAt(int index) throws Exception
    {
        return new str64(getDomNodeValue(getDomChildAt(0, null, "uidSource", index)));
    }

    /**
     * Callers can check hasuidSource first, since with a minimum of 0 there may be nothing at
     * index 0 to read.
     */
    public str64 getuidSource() throws Exception
    {
        return getuidSourceAt(0);
    }

    public void removeuidSourceAt(int index)
    {
        removeDomChildAt(0, null, "uidSource", index);
    }

    public void removeuidSource()
    {
        while (hasuidSource())
            removeuidSourceAt(0);
    }

    public void adduidSource(str64 newValue)
    {
        appendDomChild(0, null, "uidSource", newValue.toString());
    }

    public void adduidSource(String newValue) throws Exception
    {
            adduidSource(new str64(newValue));
    }

    public void insertuidSourceAt(str64 newValue, int index)
    {
        insertDomChildAt(0, null, "uidSource", index, newValue.toString());
    }

    public void insertuidSourceAt(String newValue, int index) throws Exception
    {
            insertuidSourceAt(new str64(newValue), index);
    }

    public void replaceuidSourceAt(str64 newValue, int index)
    {
        replaceDomChildAt(0, null, "uidSource", index, newValue.toString());
    }

    public void replaceuidSourceAt(String newValue, int index) throws Exception
    {
            replaceuidSourceAt(new str64(newValue), index);
    }

    /**
     * The names are looked up with kind code 1 and the same schema namespace string that
     * adjustPrefix uses for them, not the null namespace of the uid accessors.
     */
    public int getnameWellMinCount()
    {
        return 1;
    }

    public int getnameWellMaxCount()
    {
        return 1;
    }

    public int getnameWellCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWell");
    }

    public boolean hasnameWell()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWell");
    }

    /**
     * Converts the found child's text into str64, passing any Exception from that conversion to
     * the caller.
     */
    public str64 getnameWellAt(int index) throws Exception
    {
        return new str64(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index)));
    }

    public str64 getnameWell() throws Exception
    {
        return getnameWellAt(0);
    }

    public void removenameWellAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index);
    }

    /**
     * Removes from the front until hasnameWell reports none left.
     */
    public void removenameWell()
    {
        while (hasnameWell())
            removenameWellAt(0);
    }

    public void addnameWell(str64 newValue)
    {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWell", newValue.toString());
    }

    /**
     * The conversion to str64 happens before appendDomChild, so input that str64 rejects adds
     * nothing.
     */
    public void addnameWell(String newValue) throws Exception
    {
            addnameWell(new str64(newValue));
    }

    public void insertnameWellAt(str64 newValue, int index)
    {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index, newValue.toString());
    }

    public void insertnameWellAt(String newValue, int index) throws Exception
    {
            insertnameWellAt(new str64(newValue), index);
    }

    public void replacenameWellAt(str64 newValue, int index)
    {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index, newValue.toString());
    }

    public void replacenameWellAt(String newValue, int index) throws Exception
    {
            replacenameWellAt(new str64(newValue), index);
    }

    /**
     * nameWellbore uses the same kind code, namespace and str64 conversion as nameWell and is
     * expected exactly once.
     */
    public int getnameWellboreMinCount()
    {
        return 1;
    }

    public int getnameWellboreMaxCount()
    {
        return 1;
    }

    public int getnameWellboreCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWellbore");
    }

    public boolean hasnameWellbore()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWellbore");
    }

    public str64 getnameWellboreAt(int index) throws Exception
    {
        return new str64(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index)));
    }

    public str64 getnameWellbore() throws Exception
    {
        return getnameWellboreAt(0);
    }

    public void removenameWellboreAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index);
    }

    /**
     * Clears all nameWellbore children by repeatedly removing the current first one.
     */
    public void removenameWellbore()
    {
        while (hasnameWellbore())
            removenameWellboreAt(0);
    }

    public void addnameWellbore(str64 newValue)
    {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWellbore", newValue.toString());
    }

    public void addnameWellbore(String newValue) throws Exception
    {
            addnameWellbore(new str64(newValue));
    }

    public void insertnameWellboreAt(str64 newValue, int index)
    {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index, newValue.toString());
    }

    public void insertnameWellboreAt(String newValue, int index) throws Exception
    {
            insertnameWellboreAt(new str64(newValue), index);
    }

    public void replacenameWellboreAt(str64 newValue, int index)
    {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index, newValue.toString());
    }

    public void replacenameWellboreAt(String newValue, int index) throws Exception
    {
            replacenameWellboreAt(new str64(newValue), index);
    }

    /**
     * nameWbMechanical uses the same kind code, namespace and str64 conversion as nameWell and is
     * expected exactly once.
     */
    public int getnameWbMechanicalMinCount()
    {
        return 1;
    }

    public int getnameWbMechanicalMaxCount()
    {
        return 1;
    }

    public int getnameWbMechanicalCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWbMechanical");
    }

    public boolean hasnameWbMechanical()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWbMechanical");
    }

    public str64 getnameWbMechanicalAt(int index) throws Exception
    {
        return new str64(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbMechanical", index)));
    }

    public str64 getnameWbMechanical() throws Exception
    {
        return getnameWbMechanicalAt(0);
    }

    public void removenameWbMechanicalAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbMechanical", index);
    }

    /**
     * Clears all nameWbMechanical children by repeatedly removing the current first one.
     */
    public void removenameWbMechanical()
    {
        while (hasnameWbMechanical())
            removenameWbMechanicalAt(0);
    }

    public void addnameWbMechanical(str64 newValue)
    {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWbMechanical", newValue.toString());
    }

    public void addnameWbMechanical(String newValue) throws Exception
    {
            addnameWbMechanical(new str64(newValue));
    }

    public void insertnameWbMechanicalAt(str64 newValue, int index)
    {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbMechanical", index, newValue.toString());
    }

    public void insertnameWbMechanicalAt(String newValue, int index) throws Exception
    {
            insertnameWbMechanicalAt(new str64(newValue), index);
    }

    public void replacenameWbMechanicalAt(str64 newValue, int index)
    {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWbMechanical", index, newValue.toString());
    }

    public void replacenameWbMechanicalAt(String newValue, int index) throws Exception
    {
            replacenameWbMechanicalAt(new str64(newValue), index);
    }

    /**
     * dTimReport is expected exactly once and carries a SchemaDateTime instead of a str64.
     */
    public int getdTimReportMinCount()
    {
        return 1;
    }

    public int getdTimReportMaxCount()
    {
        return 1;
    }

    public int getdTimReportCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "dTimReport");
    }

    public boolean hasdTimReport()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "dTimReport");
    }

    /**
     * Parses the child's text into a SchemaDateTime, so text that type rejects surfaces here as an
     * Exception.
     */
    public com.jalnolix.types.SchemaDateTime getdTimReportAt(int index) throws Exception
    {
        return new com.jalnolix.types.SchemaDateTime(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimReport", index)));
    }

    public com.jalnolix.types.SchemaDateTime getdTimReport() throws Exception
    {
        return getdTimReportAt(0);
    }

    public void removedTimReportAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimReport", index);
    }

    public void removedTimReport()
    {
        while (hasdTimReport())
            removedTimReportAt(0);
    }

    public void adddTimReport(com.jalnolix.types.SchemaDateTime newValue)
    {
        appendDomChild(1, "http://www.witsml.org/schemas/120", "dTimReport", newValue.toString());
    }

    /**
     * Parses first, then stores newValue.toString(). The saved text is therefore whatever
     * SchemaDateTime renders from the input, not the raw input string.
     */
    public void adddTimReport(String newValue) throws Exception
    {
            adddTimReport(new com.jalnolix.types.SchemaDateTime(newValue));
    }

    public void insertdTimReportAt(com.jalnolix.types.SchemaDateTime newValue, int index)
    {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimReport", index, newValue.toString());
    }

    public void insertdTimReportAt(String newValue, int index) throws Exception
    {
            insertdTimReportAt(new com.jalnolix.types.SchemaDateTime(newValue), index);
    }

    /**
     * Swaps the text at index for the rendering of newValue and keeps the count unchanged.
     */
    public void replacedTimReportAt(com.jalnolix.types.SchemaDateTime newValue, int index)
    {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "dTimReport", index, newValue.toString());
    }

    public void replacedTimReportAt(String newValue, int index) throws Exception
    {
            replacedTimReportAt(new com.jalnolix.types.SchemaDateTime(newValue), index);
    }

    /**
     * wbGeometrySection may be absent or repeat, with Integer.MAX_VALUE used as the upper limit.
     */
    public int getwbGeometrySectionMinCount()
    {
        return 0;
    }

    public int getwbGeometrySectionMaxCount()
    {
        return Integer.MAX_VALUE;
    }

    public int getwbGeometrySectionCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbGeometrySection");
    }

    public boolean haswbGeometrySection()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "wbGeometrySection");
    }

    /**
     * Builds a fresh cs_wbGeometrySection around the found node on each call instead of keeping
     * one.
     */
    public cs_wbGeometrySection getwbGeometrySectionAt(int index) throws Exception
    {
        return new cs_wbGeometrySection(getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbGeometrySection", index));
    }

    public cs_wbGeometrySection getwbGeometrySection() throws Exception
    {
        return getwbGeometrySectionAt(0);
    }

    public void removewbGeometrySectionAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "wbGeometrySection", index);
    }

    /**
     * Removes every section one at a time from the front, so the indexes never move ahead of the
     * remaining children.
     */
    public void removewbGeometrySection()
    {
        while (haswbGeometrySection())
            removewbGeometrySectionAt(0);
    }

    /**
     * Nested structures are added with appendDomElement, which takes the wrapper object itself
     * instead of text and no kind code. There are no String overloads for these children.
     */
    public void addwbGeometrySection(cs_wbGeometrySection newValue)
    {
        appendDomElement("http://www.witsml.org/schemas/120", "wbGeometrySection", newValue);
    }

    public void insertwbGeometrySectionAt(cs_wbGeometrySection newValue, int index)
    {
        insertDomElementAt("http://www.witsml.org/schemas/120", "wbGeometrySection", index, newValue);
    }

    /**
     * Replaces the whole section element at index with newValue, not just its text.
     */
    public void replacewbGeometrySectionAt(cs_wbGeometrySection newValue, int index)
    {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "wbGeometrySection", index, newValue);
    }

    /**
     * wbCompletionString may be absent or repeat, with Integer.MAX_VALUE as the upper limit.
     */
    public int getwbCompletionStringMinCount()
    {
        return 0;
    }

    public int getwbCompletionStringMaxCount()
    {
        return Integer.MAX_VALUE;
    }

    public int getwbCompletionStringCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbCompletionString");
    }

    public boolean haswbCompletionString()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "wbCompletionString");
    }

    /**
     * Wraps the node found at index in a new obj_completionString on each call.
     */
    public obj_completionString getwbCompletionStringAt(int index) throws Exception
    {
        return new obj_completionString(getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbCompletionString", index));
    }

    public obj_completionString getwbCompletionString() throws Exception
    {
        return getwbCompletionStringAt(0);
    }

    public void removewbCompletionStringAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "wbCompletionString", index);
    }

    public void removewbCompletionString()
    {
        while (haswbCompletionString())
            removewbCompletionStringAt(0);
    }

    /**
     * Appends the wrapper's element; existing completion strings stay in place ahead of it.
     */
    public void addwbCompletionString(obj_completionString newValue)
    {
        appendDomElement("http://www.witsml.org/schemas/120", "wbCompletionString", newValue);
    }

    public void insertwbCompletionStringAt(obj_completionString newValue, int index)
    {
        insertDomElementAt("http://www.witsml.org/schemas/120", "wbCompletionString", index, newValue);
    }

    public void replacewbCompletionStringAt(obj_completionString newValue, int index)
    {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "wbCompletionString", index, newValue);
    }

    /**
     * wbIntervalSet may be absent or repeat, with Integer.MAX_VALUE as the upper limit.
     */
    public int getwbIntervalSetMinCount()
    {
        return 0;
    }

    public int getwbIntervalSetMaxCount()
    {
        return Integer.MAX_VALUE;
    }

    public int getwbIntervalSetCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "wbIntervalSet");
    }

    public boolean haswbIntervalSet()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "wbIntervalSet");
    }

    /**
     * Wraps the node found at index in a new obj_wellboreIntervalSet on each call.
     */
    public obj_wellboreIntervalSet getwbIntervalSetAt(int index) throws Exception
    {
        return new obj_wellboreIntervalSet(getDomChildAt(1, "http://www.witsml.org/schemas/120", "wbIntervalSet", index));
    }

    public obj_wellboreIntervalSet getwbIntervalSet() throws Exception
    {
        return getwbIntervalSetAt(0);
    }

    public void removewbIntervalSetAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "wbIntervalSet", index);
    }

    /**
     * Clears every interval set by repeatedly removing the current first one.
     */
    public void removewbIntervalSet()
    {
        while (haswbIntervalSet())
            removewbIntervalSetAt(0);
    }

    public void addwbIntervalSet(obj_wellboreIntervalSet newValue)
    {
        appendDomElement("http://www.witsml.org/schemas/120", "wbIntervalSet", newValue);
    }

    public void insertwbIntervalSetAt(obj_wellboreIntervalSet newValue, int index)
    {
        insertDomElementAt("http://www.witsml.org/schemas/120", "wbIntervalSet", index, newValue);
    }

    public void replacewbIntervalSetAt(obj_wellboreIntervalSet newValue, int index)
    {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "wbIntervalSet", index, newValue);
    }

    /**
     * commonData is optional and expected at most once, but addcommonData does not check for an
     * existing one.
     */
    public int getcommonDataMinCount()
    {
        return 0;
    }

    public int getcommonDataMaxCount()
    {
        return 1;
    }

    public int getcommonDataCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "commonData");
    }

    public boolean hascommonData()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "commonData");
    }

    /**
     * Wraps the node at index in a new cs_commonData; index 0 is the usual case given the maximum
     * of 1.
     */
    public cs_commonData getcommonDataAt(int index) throws Exception
    {
        return new cs_commonData(getDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", index));
    }

    public cs_commonData getcommonData() throws Exception
    {
        return getcommonDataAt(0);
    }

    public void removecommonDataAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", index);
    }

    public void removecommonData()
    {
        while (hascommonData())
            removecommonDataAt(0);
    }

    /**
     * Appends another commonData element; calling it while one exists leaves two in the tree.
     */
    public void addcommonData(cs_commonData newValue)
    {
        appendDomElement("http://www.witsml.org/schemas/120", "commonData", newValue);
    }

    public void insertcommonDataAt(cs_commonData newValue, int index)
    {
        insertDomElementAt("http://www.witsml.org/schemas/120", "commonData", index, newValue);
    }

    public void replacecommonDataAt(cs_commonData newValue, int index)
    {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "commonData", index, newValue);
    }

    /**
     * customData is optional and expected at most once, with the same unchecked limit as
     * commonData.
     */
    public int getcustomDataMinCount()
    {
        return 0;
    }

    public int getcustomDataMaxCount()
    {
        return 1;
    }

    public int getcustomDataCount()
    {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "customData");
    }

    public boolean hascustomData()
    {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "customData");
    }

    /**
     * Wraps the node at index in a new cs_customData on each call.
     */
    public cs_customData getcustomDataAt(int index) throws Exception
    {
        return new cs_customData(getDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", index));
    }

    public cs_customData getcustomData() throws Exception
    {
        return getcustomDataAt(0);
    }

    public void removecustomDataAt(int index)
    {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", index);
    }

    /**
     * Removes from the front until hascustomData reports none left.
     */
    public void removecustomData()
    {
        while (hascustomData())
            removecustomDataAt(0);
    }

    public void addcustomData(cs_customData newValue)
    {
        appendDomElement("http://www.witsml.org/schemas/120", "customData", newValue);
    }

    public void insertcustomDataAt(cs_customData newValue, int index)
    {
        insertDomElementAt("http://www.witsml.org/schemas/120", "customData", index, newValue);
    }

    /**
     * Replaces the whole customData element at index with newValue and keeps the count unchanged.
     */
    public void replacecustomDataAt(cs_customData newValue, int index)
    {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "customData", index, newValue);
    }

}
