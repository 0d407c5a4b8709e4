/*
 * Provides typed read and write access to the named child elements of one wrapped DOM element.
 * Every child kind gets the same accessor set: fixed minimum and maximum counts, a live count, a
 * presence test, indexed and first-item reads, and remove, add, insert and replace operations. All
 * of these delegate to the inherited DOM helpers. Text-valued children are parsed into value
 * objects and written back through toString. Structured children are wrapped as node objects
 * instead. adjustPrefix walks every child kind and calls adjustPrefix on each structured child, so
 * one call on this object covers the children it knows about and whatever their own adjustPrefix
 * reaches.
 */
package com.talnoDex;

/**
 * Each child kind is located by a selector number, a namespace and a local name.
 * uidWbGeometrySection uses selector 0 with no namespace. Every other kind uses selector 1 with
 * the one schema namespace repeated throughout, so a change to that namespace string has to be
 * made in every method.
 */
public class cs_wbGeometrySection extends com.jalnolix.xml.Node {
    /**
     * Takes no node, so whatever the object starts bound to comes from the superclass no-arg
     * constructor.
     */
    public cs_wbGeometrySection() {
    }

    /**
     * Hands the other wrapper to the superclass copy constructor. How much is shared with the
     * source object is decided there.
     */
    public cs_wbGeometrySection(cs_wbGeometrySection node) {
        super(node);
    }

    /**
     * Wraps an existing DOM node. This is the form adjustPrefix in this class uses on the child
     * types it descends into, and other types can do the same with this one.
     */
    public cs_wbGeometrySection(org.w3c.dom.Node node) {
        super(node);
    }

    /**
     * Processes the child kinds in a fixed order, one loop per kind. Each child is passed to
     * internalAdjustPrefix first. If the child is a structured type, it is then wrapped in its
     * Java type and that type's adjustPrefix runs on it. Text-valued kinds get only the first
     * step, because nothing is nested under them here.
     */
    public void adjustPrefix() {
        // The count is read once per kind before its loop. Each child is then fetched by position,
        // so the loop relies on internalAdjustPrefix keeping the number and order of matching
        // children the same.
        int count = getDomChildCount(0, null, "uidWbGeometrySection");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "uidWbGeometrySection", i);
            // This kind alone passes false to internalAdjustPrefix, matching its selector 0 and
            // null namespace. Every later loop passes true with selector 1 and the schema
            // namespace.
            internalAdjustPrefix(tmpNode, false);
        }
        // typeHoleCasing holds text, so this loop adjusts only the element itself and makes no
        // nested adjustPrefix call.
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "typeHoleCasing");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "typeHoleCasing", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "mdTop");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "mdTop", i);
            internalAdjustPrefix(tmpNode, true);
            // The parent element is adjusted before the wrapper recurses into it. The same pattern
            // repeats for mdBottom, tvdTop and tvdBottom, all wrapped as standardDepthIndex.
            new com.talnoDex.standardDepthIndex(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "mdBottom");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "mdBottom", i);
            internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.standardDepthIndex(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "tvdTop");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "tvdTop", i);
            internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.standardDepthIndex(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "tvdBottom");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "tvdBottom", i);
            internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.standardDepthIndex(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "idSection");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "idSection", i);
            internalAdjustPrefix(tmpNode, true);
            // idSection and odSection are both wrapped as cylinderDiameter. If a member's declared
            // type changes, the wrapper class in its loop here must change with the matching
            // getter.
            new com.talnoDex.cylinderDiameter(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "odSection");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "odSection", i);
            internalAdjustPrefix(tmpNode, true);
            new com.talnoDex.cylinderDiameter(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "wtPerLen");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "wtPerLen", i);
            internalAdjustPrefix(tmpNode, true);
            // wtPerLen recurses through massPerLength. Its wrapper type must match the type used
            // by getwtPerLenAt so both paths read the child the same way.
            new com.talnoDex.massPerLength(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "grade");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "grade", i);
            // grade and curveConductor hold text, so they are handled like typeHoleCasing: an
            // own-prefix adjustment only.
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "curveConductor");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "curveConductor", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "diaDrift");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "diaDrift", i);
            internalAdjustPrefix(tmpNode, true);
            // diaDrift is wrapped as length, mirroring getdiaDriftAt.
            new com.talnoDex.length(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "factFric");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "factFric", i);
            internalAdjustPrefix(tmpNode, true);
            // factFric is the last kind processed and is wrapped as unitless, the type
            // getfactFricAt returns.
            new com.talnoDex.unitless(tmpNode).adjustPrefix();
        }
    }

    /**
     * Builds the wrapper from a whole DOM document. What the object is bound to inside that
     * document is decided by the superclass.
     */
    public cs_wbGeometrySection(org.w3c.dom.Document doc) {
        super(doc);
    }

    // uidWbGeometrySection : str64
    public int getuidWbGeometrySectionMinCount() {
        // This is the only member with a minimum of 1, so a complete element is expected to carry
        // exactly one uidWbGeometrySection. None of the add, insert or remove methods checks these
        // counts.
        return 1;
    }

    public int getuidWbGeometrySectionMaxCount() {
        // Maximum is 1. adduidWbGeometrySection appends without consulting it, so calling add
        // while one is present leaves two children. Callers wanting a single value use
        // hasuidWbGeometrySection first, or replace at index 0.
        return 1;
    }

    public int getuidWbGeometrySectionCount() {
        // Counts live DOM children each time it is called; no count is cached. After a remove the
        // next call already reflects the change.
        return getDomChildCount(0, null, "uidWbGeometrySection");
    }

    public boolean hasuidWbGeometrySection() {
        // Presence test used by the remove-all loop below.
        return hasDomChild(0, null, "uidWbGeometrySection");
    }

    public com.talnoDex.str64 getuidWbGeometrySectionAt(int index) throws Exception {
        // Reads the child's text through getDomNodeValue and parses it into a str64. Any exception
        // raised for an index with no child or for unacceptable text surfaces through the declared
        // throws clause.
        return new com.talnoDex.str64(getDomNodeValue(getDomChildAt(0, null, "uidWbGeometrySection", index)));
    }

    public com.talnoDex.str64 getuidWbGeometrySection() throws Exception {
        // Shorthand for index 0, the only valid position when the maximum count of 1 is kept.
        return getuidWbGeometrySectionAt(0);
    }

    public void removeuidWbGeometrySectionAt(int index) {
        // Removing at an index shifts later same-named children down by one.
        removeDomChildAt(0, null, "uidWbGeometrySection", index);
    }

    public void removeuidWbGeometrySection() {
        // Always removes index 0 until none remain. With two children, the first pass removes the
        // first one and moves the second to index 0. The second pass removes it, has returns
        // false, and the loop ends. Removing by a rising index instead would skip children after
        // each shift.
        while (hasuidWbGeometrySection())
            removeuidWbGeometrySectionAt(0);
    }

    public void adduidWbGeometrySection(com.talnoDex.str64 value) {
        // Writes the value's toString text as a new last child.
        appendDomChild(0, null, "uidWbGeometrySection", value.toString());
    }

    public void adduidWbGeometrySection(String value) throws Exception {
        // The str64 is built before the DOM is touched. If that constructor throws, no child is
        // added.
        adduidWbGeometrySection(new com.talnoDex.str64(value));
    }

    public void insertuidWbGeometrySectionAt(com.talnoDex.str64 value, int index) {
        // Inserts before the child currently at index, shifting it and later ones up by one.
        insertDomChildAt(0, null, "uidWbGeometrySection", index, value.toString());
    }

    public void insertuidWbGeometrySectionAt(String value, int index) throws Exception {
        insertuidWbGeometrySectionAt(new com.talnoDex.str64(value), index);
    }

    public void replaceuidWbGeometrySectionAt(com.talnoDex.str64 value, int index) {
        // Overwrites the child at index with the value's text, keeping the count unchanged.
        replaceDomChildAt(0, null, "uidWbGeometrySection", index, value.toString());
    }

    public void replaceuidWbGeometrySectionAt(String value, int index) throws Exception {
        // As with add, parsing into str64 happens first, so a rejected string leaves the existing
        // child untouched.
        replaceuidWbGeometrySectionAt(new com.talnoDex.str64(value), index);
    }

    // typeHoleCasing : HoleCasingType
    public int gettypeHoleCasingMinCount() {
        // Optional: 0 to 1 occurrences. The remaining members below share this 0 to 1 range.
        return 0;
    }

    public int gettypeHoleCasingMaxCount() {
        return 1;
    }

    public int gettypeHoleCasingCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "typeHoleCasing");
    }

    public boolean hastypeHoleCasing() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "typeHoleCasing");
    }

    public HoleCasingType gettypeHoleCasingAt(int index) throws Exception {
        // HoleCasingType is parsed from the child's text, like the str64 reader above. A value
        // that type does not accept surfaces through the throws clause.
        return new HoleCasingType(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "typeHoleCasing", index)));
    }

    public HoleCasingType gettypeHoleCasing() throws Exception {
        return gettypeHoleCasingAt(0);
    }

    public void removetypeHoleCasingAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "typeHoleCasing", index);
    }

    public void removetypeHoleCasing() {
        // Same remove-at-0 loop as for uidWbGeometrySection, for the same index-shifting reason.
        while (hastypeHoleCasing())
            removetypeHoleCasingAt(0);
    }

    public void addtypeHoleCasing(HoleCasingType value) {
        // Writes HoleCasingType through toString, so what is stored is exactly that type's text
        // form.
        appendDomChild(1, "http://www.witsml.org/schemas/120", "typeHoleCasing", value.toString());
    }

    public void addtypeHoleCasing(String value) throws Exception {
        // Constructing HoleCasingType first means a rejected string changes nothing in the DOM.
        addtypeHoleCasing(new HoleCasingType(value));
    }

    public void inserttypeHoleCasingAt(HoleCasingType value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "typeHoleCasing", index, value.toString());
    }

    public void inserttypeHoleCasingAt(String value, int index) throws Exception {
        inserttypeHoleCasingAt(new HoleCasingType(value), index);
    }

    public void replacetypeHoleCasingAt(HoleCasingType value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "typeHoleCasing", index, value.toString());
    }

    public void replacetypeHoleCasingAt(String value, int index) throws Exception {
        replacetypeHoleCasingAt(new HoleCasingType(value), index);
    }

    // mdTop : standardDepthIndex
    public int getmdTopMinCount() {
        // mdTop is optional. Check hasmdTop before calling getmdTop when the element may lack it.
        return 0;
    }

    public int getmdTopMaxCount() {
        return 1;
    }

    public int getmdTopCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "mdTop");
    }

    public boolean hasmdTop() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "mdTop");
    }

    public com.talnoDex.standardDepthIndex getmdTopAt(int index) throws Exception {
        // Unlike the text-valued readers, this wraps the child node itself as a standardDepthIndex
        // rather than parsing its text. This matches how adjustPrefix treats the same child.
        return new com.talnoDex.standardDepthIndex(getDomChildAt(1, "http://www.witsml.org/schemas/120", "mdTop", index));
    }

    public com.talnoDex.standardDepthIndex getmdTop() throws Exception {
        return getmdTopAt(0);
    }

    public void removemdTopAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "mdTop", index);
    }

    public void removemdTop() {
        // Clears every mdTop child by repeatedly removing index 0.
        while (hasmdTop())
            removemdTopAt(0);
    }

    public void addmdTop(com.talnoDex.standardDepthIndex value) {
        // Structured children are added with appendDomElement, which takes the value object rather
        // than a string and no selector number. There is no String overload for these members.
        appendDomElement("http://www.witsml.org/schemas/120", "mdTop", value);
    }

    public void insertmdTopAt(com.talnoDex.standardDepthIndex value, int index) {
        // Inserts the value's element before the current child at index.
        insertDomElementAt("http://www.witsml.org/schemas/120", "mdTop", index, value);
    }

    public void replacemdTopAt(com.talnoDex.standardDepthIndex value, int index) {
        // Replaces the mdTop child at index with the element carried by value.
        replaceDomElementAt("http://www.witsml.org/schemas/120", "mdTop", index, value);
    }

    // mdBottom : standardDepthIndex
    public int getmdBottomMinCount() {
        return 0;
    }

    public int getmdBottomMaxCount() {
        return 1;
    }

    public int getmdBottomCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "mdBottom");
    }

    public boolean hasmdBottom() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "mdBottom");
    }

    public com.talnoDex.standardDepthIndex getmdBottomAt(int index) throws Exception {
        // Same node-wrapping read as mdTop, for mdBottom.
        return new com.talnoDex.standardDepthIndex(getDomChildAt(1, "http://www.witsml.org/schemas/120", "mdBottom", index));
    }

    public com.talnoDex.standardDepthIndex getmdBottom() throws Exception {
        return getmdBottomAt(0);
    }

    public void removemdBottomAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "mdBottom", index);
    }

    public void removemdBottom() {
        while (hasmdBottom())
            removemdBottomAt(0);
    }

    public void addmdBottom(com.talnoDex.standardDepthIndex value) {
        // Appends without a max-count check, so callers keep the 0 to 1 range themselves.
        appendDomElement("http://www.witsml.org/schemas/120", "mdBottom", value);
    }

    public void insertmdBottomAt(com.talnoDex.standardDepthIndex value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "mdBottom", index, value);
    }

    public void replacemdBottomAt(com.talnoDex.standardDepthIndex value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "mdBottom", index, value);
    }

    // tvdTop : standardDepthIndex
    public int gettvdTopMinCount() {
        return 0;
    }

    public int gettvdTopMaxCount() {
        return 1;
    }

    public int gettvdTopCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "tvdTop");
    }

    public boolean hastvdTop() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "tvdTop");
    }

    public com.talnoDex.standardDepthIndex gettvdTopAt(int index) throws Exception {
        // tvdTop is read as a wrapped node, like mdTop.
        return new com.talnoDex.standardDepthIndex(getDomChildAt(1, "http://www.witsml.org/schemas/120", "tvdTop", index));
    }

    public com.talnoDex.standardDepthIndex gettvdTop() throws Exception {
        return gettvdTopAt(0);
    }

    public void removetvdTopAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "tvdTop", index);
    }

    public void removetvdTop() {
        while (hastvdTop())
            removetvdTopAt(0);
    }

    public void addtvdTop(com.talnoDex.standardDepthIndex value) {
        // Appends a tvdTop element from the standardDepthIndex value.
        appendDomElement("http://www.witsml.org/schemas/120", "tvdTop", value);
    }

    public void inserttvdTopAt(com.talnoDex.standardDepthIndex value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "tvdTop", index, value);
    }

    public void replacetvdTopAt(com.talnoDex.standardDepthIndex value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "tvdTop", index, value);
    }

    // tvdBottom : standardDepthIndex
    public int gettvdBottomMinCount() {
        return 0;
    }

    public int gettvdBottomMaxCount() {
        return 1;
    }

    public int gettvdBottomCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "tvdBottom");
    }

    public boolean hastvdBottom() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "tvdBottom");
    }

    public com.talnoDex.standardDepthIndex gettvdBottomAt(int index) throws Exception {
        // tvdBottom is read the same way as the other three depth members.
        return new com.talnoDex.standardDepthIndex(getDomChildAt(1, "http://www.witsml.org/schemas/120", "tvdBottom", index));
    }

    public com.talnoDex.standardDepthIndex gettvdBottom() throws Exception {
        return gettvdBottomAt(0);
    }

    public void removetvdBottomAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "tvdBottom", index);
    }

    public void removetvdBottom() {
        // Remove-all loop for tvdBottom, always at index 0.
        while (hastvdBottom())
            removetvdBottomAt(0);
    }

    public void addtvdBottom(com.talnoDex.standardDepthIndex value) {
        appendDomElement("http://www.witsml.org/schemas/120", "tvdBottom", value);
    }

    public void inserttvdBottomAt(com.talnoDex.standardDepthIndex value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "tvdBottom", index, value);
    }

    public void replacetvdBottomAt(com.talnoDex.standardDepthIndex value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "tvdBottom", index, value);
    }

    // idSection : cylinderDiameter
    public int getidSectionMinCount() {
        return 0;
    }

    public int getidSectionMaxCount() {
        return 1;
    }

    public int getidSectionCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "idSection");
    }

    public boolean hasidSection() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "idSection");
    }

    public com.talnoDex.cylinderDiameter getidSectionAt(int index) throws Exception {
        // Returns a cylinderDiameter wrapper on the idSection child node.
        return new com.talnoDex.cylinderDiameter(getDomChildAt(1, "http://www.witsml.org/schemas/120", "idSection", index));
    }

    public com.talnoDex.cylinderDiameter getidSection() throws Exception {
        return getidSectionAt(0);
    }

    public void removeidSectionAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "idSection", index);
    }

    public void removeidSection() {
        while (hasidSection())
            removeidSectionAt(0);
    }

    public void addidSection(com.talnoDex.cylinderDiameter value) {
        // Adds idSection as a structured element; no text conversion takes place.
        appendDomElement("http://www.witsml.org/schemas/120", "idSection", value);
    }

    public void insertidSectionAt(com.talnoDex.cylinderDiameter value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "idSection", index, value);
    }

    public void replaceidSectionAt(com.talnoDex.cylinderDiameter value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "idSection", index, value);
    }

    // odSection : cylinderDiameter
    public int getodSectionMinCount() {
        return 0;
    }

    public int getodSectionMaxCount() {
        return 1;
    }

    public int getodSectionCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "odSection");
    }

    public boolean hasodSection() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "odSection");
    }

    public com.talnoDex.cylinderDiameter getodSectionAt(int index) throws Exception {
        // odSection shares the cylinderDiameter type with idSection but is looked up by its own
        // name, so the two never mix.
        return new com.talnoDex.cylinderDiameter(getDomChildAt(1, "http://www.witsml.org/schemas/120", "odSection", index));
    }

    public com.talnoDex.cylinderDiameter getodSection() throws Exception {
        return getodSectionAt(0);
    }

    public void removeodSectionAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "odSection", index);
    }

    public void removeodSection() {
        while (hasodSection())
            removeodSectionAt(0);
    }

    public void addodSection(com.talnoDex.cylinderDiameter value) {
        // Appends odSection without checking hasodSection first.
        appendDomElement("http://www.witsml.org/schemas/120", "odSection", value);
    }

    public void insertodSectionAt(com.talnoDex.cylinderDiameter value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "odSection", index, value);
    }

    public void replaceodSectionAt(com.talnoDex.cylinderDiameter value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "odSection", index, value);
    }

    // wtPerLen : massPerLength
    public int getwtPerLenMinCount() {
        return 0;
    }

    public int getwtPerLenMaxCount() {
        return 1;
    }

    public int getwtPerLenCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "wtPerLen");
    }

    public boolean haswtPerLen() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "wtPerLen");
    }

    public com.talnoDex.massPerLength getwtPerLenAt(int index) throws Exception {
        // Wraps the wtPerLen child as massPerLength.
        return new com.talnoDex.massPerLength(getDomChildAt(1, "http://www.witsml.org/schemas/120", "wtPerLen", index));
    }

    public com.talnoDex.massPerLength getwtPerLen() throws Exception {
        return getwtPerLenAt(0);
    }

    public void removewtPerLenAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "wtPerLen", index);
    }

    public void removewtPerLen() {
        while (haswtPerLen())
            removewtPerLenAt(0);
    }

    public void addwtPerLen(com.talnoDex.massPerLength value) {
        // Adds the massPerLength value as a new last wtPerLen element.
        appendDomElement("http://www.witsml.org/schemas/120", "wtPerLen", value);
    }

    public void insertwtPerLenAt(com.talnoDex.massPerLength value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "wtPerLen", index, value);
    }

    public void replacewtPerLenAt(com.talnoDex.massPerLength value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "wtPerLen", index, value);
    }

    // grade : str32
    public int getgradeMinCount() {
        return 0;
    }

    public int getgradeMaxCount() {
        return 1;
    }

    public int getgradeCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "grade");
    }

    public boolean hasgrade() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "grade");
    }

    public com.talnoDex.str32 getgradeAt(int index) throws Exception {
        // grade is text-valued: the child's text is parsed into str32.
        return new com.talnoDex.str32(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "grade", index)));
    }

    public com.talnoDex.str32 getgrade() throws Exception {
        return getgradeAt(0);
    }

    public void removegradeAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "grade", index);
    }

    public void removegrade() {
        while (hasgrade())
            removegradeAt(0);
    }

    public void addgrade(com.talnoDex.str32 value) {
        // Stores grade as the str32's toString text.
        appendDomChild(1, "http://www.witsml.org/schemas/120", "grade", value.toString());
    }

    public void addgrade(String value) throws Exception {
        // Builds the str32 first, so a rejected string leaves the DOM unchanged.
        addgrade(new com.talnoDex.str32(value));
    }

    public void insertgradeAt(com.talnoDex.str32 value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "grade", index, value.toString());
    }

    public void insertgradeAt(String value, int index) throws Exception {
        insertgradeAt(new com.talnoDex.str32(value), index);
    }

    public void replacegradeAt(com.talnoDex.str32 value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "grade", index, value.toString());
    }

    public void replacegradeAt(String value, int index) throws Exception {
        replacegradeAt(new com.talnoDex.str32(value), index);
    }

    // curveConductor : xs:boolean
    public int getcurveConductorMinCount() {
        return 0;
    }

    public int getcurveConductorMaxCount() {
        return 1;
    }

    public int getcurveConductorCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "curveConductor");
    }

    public boolean hascurveConductor() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "curveConductor");
    }

    public com.jalnolix.types.SchemaBoolean getcurveConductorAt(int index) throws Exception {
        // curveConductor text is parsed into a SchemaBoolean. Text that type rejects surfaces
        // through the throws clause.
        return new com.jalnolix.types.SchemaBoolean(getDomNodeValue(getDomChildAt(1, "http://www.witsml.org/schemas/120", "curveConductor", index)));
    }

    public com.jalnolix.types.SchemaBoolean getcurveConductor() throws Exception {
        return getcurveConductorAt(0);
    }

    public void removecurveConductorAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "curveConductor", index);
    }

    public void removecurveConductor() {
        while (hascurveConductor())
            removecurveConductorAt(0);
    }

    public void addcurveConductor(com.jalnolix.types.SchemaBoolean value) {
        // Writes the boolean back through SchemaBoolean.toString, so the stored text is whatever
        // form that type produces.
        appendDomChild(1, "http://www.witsml.org/schemas/120", "curveConductor", value.toString());
    }

    public void addcurveConductor(String value) throws Exception {
        // Parses the string into SchemaBoolean before appending; nothing is added if parsing
        // throws.
        addcurveConductor(new com.jalnolix.types.SchemaBoolean(value));
    }

    public void insertcurveConductorAt(com.jalnolix.types.SchemaBoolean value, int index) {
        insertDomChildAt(1, "http://www.witsml.org/schemas/120", "curveConductor", index, value.toString());
    }

    public void insertcurveConductorAt(String value, int index) throws Exception {
        insertcurveConductorAt(new com.jalnolix.types.SchemaBoolean(value), index);
    }

    public void replacecurveConductorAt(com.jalnolix.types.SchemaBoolean value, int index) {
        replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "curveConductor", index, value.toString());
    }

    public void replacecurveConductorAt(String value, int index) throws Exception {
        replacecurveConductorAt(new com.jalnolix.types.SchemaBoolean(value), index);
    }

    // diaDrift : length
    public int getdiaDriftMinCount() {
        return 0;
    }

    public int getdiaDriftMaxCount() {
        return 1;
    }

    public int getdiaDriftCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "diaDrift");
    }

    public boolean hasdiaDrift() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "diaDrift");
    }

    public com.talnoDex.length getdiaDriftAt(int index) throws Exception {
        // diaDrift is a structured child wrapped as length, the same type adjustPrefix uses for
        // it.
        return new com.talnoDex.length(getDomChildAt(1, "http://www.witsml.org/schemas/120", "diaDrift", index));
    }

    public com.talnoDex.length getdiaDrift() throws Exception {
        return getdiaDriftAt(0);
    }

    public void removediaDriftAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "diaDrift", index);
    }

    public void removediaDrift() {
        while (hasdiaDrift())
            removediaDriftAt(0);
    }

    public void adddiaDrift(com.talnoDex.length value) {
        // Appends a diaDrift element built from the length value.
        appendDomElement("http://www.witsml.org/schemas/120", "diaDrift", value);
    }

    public void insertdiaDriftAt(com.talnoDex.length value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "diaDrift", index, value);
    }

    public void replacediaDriftAt(com.talnoDex.length value, int index) {
        replaceDomElementAt("http://www.witsml.org/schemas/120", "diaDrift", index, value);
    }

    // factFric : unitless
    public int getfactFricMinCount() {
        return 0;
    }

    public int getfactFricMaxCount() {
        return 1;
    }

    public int getfactFricCount() {
        return getDomChildCount(1, "http://www.witsml.org/schemas/120", "factFric");
    }

    public boolean hasfactFric() {
        return hasDomChild(1, "http://www.witsml.org/schemas/120", "factFric");
    }

    public com.talnoDex.unitless getfactFricAt(int index) throws Exception {
        // Wraps the factFric child as unitless, the type adjustPrefix also uses for it.
        return new com.talnoDex.unitless(getDomChildAt(1, "http://www.witsml.org/schemas/120", "factFric", index));
    }

    public com.talnoDex.unitless getfactFric() throws Exception {
        return getfactFricAt(0);
    }

    public void removefactFricAt(int index) {
        removeDomChildAt(1, "http://www.witsml.org/schemas/120", "factFric", index);
    }

    public void removefactFric() {
        while (hasfactFric())
            removefactFricAt(0);
    }

    public void addfactFric(com.talnoDex.unitless value) {
        // Appends factFric without consulting the 0 to 1 count limits.
        appendDomElement("http://www.witsml.org/schemas/120", "factFric", value);
    }

    public void insertfactFricAt(com.talnoDex.unitless value, int index) {
        insertDomElementAt("http://www.witsml.org/schemas/120", "factFric", index, value);
    }

    public void replacefactFricAt(com.talnoDex.unitless value, int index) {
        // Replaces the factFric child at index, leaving the number of factFric children unchanged.
        replaceDomElementAt("http://www.witsml.org/schemas/120", "factFric", index, value);
    }
}
