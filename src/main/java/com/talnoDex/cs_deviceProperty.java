/*
 * Wraps a DOM element and gives typed access to four optional children in one fixed namespace:
 * InnerDiameter, OuterDiameter and ThreadSize are handled as whole elements wrapped in
 * lengthMeasure, while ThreadKind is handled as text through kindString. Each child name gets the
 * same accessors (fixed bounds, count, presence test, indexed get, remove, append, insert,
 * replace), and each passes the namespace string and local name to helpers inherited from Node.
 * adjustPrefix is the only method that walks all four child names in one pass.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

public class cs_deviceProperty extends Node
{
    public cs_deviceProperty()
    {
    }

    public cs_deviceProperty(cs_deviceProperty node)
    {
        super(node);
    }

    /**
     * Builds the wrapper around an existing DOM node, so the accessors below read and change that
     * node's children.
     */
    public cs_deviceProperty(org.w3c.dom.Node node)
    {
        super(node);
    }

    public cs_deviceProperty(org.w3c.dom.Document doc)
    {
        super(doc);
    }

    /**
     * Visits every matching child of each of the four names and passes it to internalAdjustPrefix
     * with true. The three length children are also wrapped in lengthMeasure so that its own
     * adjustPrefix can reach their descendants. ThreadKind gets no such second step because it is
     * held as plain text.
     */
    public void adjustPrefix()
    {
        org.w3c.dom.Node tmpNode = null;
        int count = 0;

        // The count is read once before each loop, and the loop body only adjusts nodes without
        // adding or removing any, so indexes 0 to count-1 stay valid for the whole loop.
        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "InnerDiameter"); 

        for (int i = 0; i < count; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "InnerDiameter", i); 
            this.internalAdjustPrefix(tmpNode, true);
            lengthMeasure tmp = new lengthMeasure(tmpNode);
            tmp.adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "OuterDiameter"); 

        for (int i = 0; i < count; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "OuterDiameter", i); 
            this.internalAdjustPrefix(tmpNode, true);
            lengthMeasure tmp = new lengthMeasure(tmpNode);
            tmp.adjustPrefix();
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ThreadKind"); 

        for (int i = 0; i < count; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadKind", i); 
            this.internalAdjustPrefix(tmpNode, true);
        }

        count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ThreadSize"); 

        for (int i = 0; i < count; i++)
        {
            tmpNode = getDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadSize", i); 
            this.internalAdjustPrefix(tmpNode, true);
            lengthMeasure tmp = new lengthMeasure(tmpNode);
            tmp.adjustPrefix();
        }

    }

    /**
     * The fixed bounds of 0 and 1 mark InnerDiameter as optional and single; callers can check
     * getInnerDiameterCount against them.
     */
    public int getInnerDiameterMinCount()
    {
        return 0;
    }

    public int getInnerDiameterMaxCount()
    {
        return 1;
    }

    public int getInnerDiameterCount()
    {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "InnerDiameter"); 
    }

    public boolean hasInnerDiameter()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "InnerDiameter"); 
    }

    public lengthMeasure getInnerDiameterAt(int index) throws Exception
    {
        return new lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "InnerDiameter", index)); 
    }

    /**
     * Shorthand for index 0, the only occurrence that a maximum of 1 allows.
     */
    public lengthMeasure getInnerDiameter() throws Exception
    {
        return getInnerDiameterAt(0);
    }

    public void removeInnerDiameterAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "InnerDiameter", index); 
    }

    /**
     * Always removes at index 0 because each removal shifts the remaining InnerDiameter children
     * down. The loop stops once hasInnerDiameter is false, so it does nothing when none is present
     * and clears every duplicate when there are several.
     */
    public void removeInnerDiameter()
    {
        while (this.hasInnerDiameter())
            this.removeInnerDiameterAt(0);
    }

    /**
     * Length values go in as whole elements through appendDomElement, unlike ThreadKind, which is
     * written as a text child.
     */
    public void addInnerDiameter(lengthMeasure value)
    {
        this.appendDomElement("http://www.witsml.org/schemas/120", "InnerDiameter", value); 
    }

    public void insertInnerDiameterAt(lengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "InnerDiameter", index, value); 
    }

    public void replaceInnerDiameterAt(lengthMeasure value, int index)
    {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "InnerDiameter", index, value); 
    }

    public int getOuterDiameterMinCount()
    {
        return 0;
    }

    public int getOuterDiameterMaxCount()
    {
        return 1;
    }

    public int getOuterDiameterCount()
    {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "OuterDiameter"); 
    }

    public boolean hasOuterDiameter()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "OuterDiameter"); 
    }

    public lengthMeasure getOuterDiameterAt(int index) throws Exception
    {
        return new lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "OuterDiameter", index)); 
    }

    public lengthMeasure getOuterDiameter() throws Exception
    {
        return getOuterDiameterAt(0);
    }

    public void removeOuterDiameterAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "OuterDiameter", index); 
    }

    /**
     * Same index-0 loop as removeInnerDiameter, so it also clears duplicates and does nothing on
     * an empty node.
     */
    public void removeOuterDiameter()
    {
        while (this.hasOuterDiameter())
            this.removeOuterDiameterAt(0);
    }

    public void addOuterDiameter(lengthMeasure value)
    {
        this.appendDomElement("http://www.witsml.org/schemas/120", "OuterDiameter", value); 
    }

    public void insertOuterDiameterAt(lengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "OuterDiameter", index, value); 
    }

    public void replaceOuterDiameterAt(lengthMeasure value, int index)
    {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "OuterDiameter", index, value); 
    }

    public int getThreadKindMinCount()
    {
        return 0;
    }

    public int getThreadKindMaxCount()
    {
        return 1;
    }

    public int getThreadKindCount()
    {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ThreadKind"); 
    }

    public boolean hasThreadKind()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ThreadKind"); 
    }

    /**
     * Reads the child's text through getDomNodeValue and passes it to the kindString constructor,
     * so anything that constructor rejects surfaces here as the declared Exception.
     */
    public kindString getThreadKindAt(int index) throws Exception
    {
        return new kindString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadKind", index))); 
    }

    public kindString getThreadKind() throws Exception
    {
        return getThreadKindAt(0);
    }

    public void removeThreadKindAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadKind", index); 
    }

    public void removeThreadKind()
    {
        while (this.hasThreadKind())
            this.removeThreadKindAt(0);
    }

    /**
     * Stores value.toString() as the text of a new ThreadKind child, so reading it back through
     * getThreadKindAt depends on kindString accepting its own string form.
     */
    public void addThreadKind(kindString value)
    {
        this.appendDomChild(1, "http://www.witsml.org/schemas/120", "ThreadKind", value.toString()); 
    }

    /**
     * The kindString is built before anything is appended. If its constructor throws, the document
     * is left unchanged.
     */
    public void addThreadKind(String value) throws Exception
    {
        addThreadKind(new kindString(value));
    }

    public void insertThreadKindAt(kindString value, int index)
    {
        this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadKind", index, value.toString()); 
    }

    /**
     * As with addThreadKind(String), a string that kindString rejects stops the call before any
     * child is inserted.
     */
    public void insertThreadKindAt(String value, int index) throws Exception
    {
        insertThreadKindAt(new kindString(value), index);
    }

    public void replaceThreadKindAt(kindString value, int index)
    {
        this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadKind", index, value.toString()); 
    }

    /**
     * Converts first and then replaces, so a rejected string leaves the existing ThreadKind at
     * that index untouched.
     */
    public void replaceThreadKindAt(String value, int index) throws Exception
    {
        replaceThreadKindAt(new kindString(value), index);
    }

    public int getThreadSizeMinCount()
    {
        return 0;
    }

    public int getThreadSizeMaxCount()
    {
        return 1;
    }

    /**
     * Counts ThreadSize children in the same way as the diameter counts, even though
     * getThreadSizeMaxCount reports 1.
     */
    public int getThreadSizeCount()
    {
        return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "ThreadSize"); 
    }

    public boolean hasThreadSize()
    {
        return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "ThreadSize"); 
    }

    /**
     * ThreadSize is read as a lengthMeasure element, like the diameters, not as text like
     * ThreadKind.
     */
    public lengthMeasure getThreadSizeAt(int index) throws Exception
    {
        return new lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadSize", index)); 
    }

    public lengthMeasure getThreadSize() throws Exception
    {
        return getThreadSizeAt(0);
    }

    public void removeThreadSizeAt(int index)
    {
        this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "ThreadSize", index); 
    }

    /**
     * Same index-0 removal loop as the other remove-all methods.
     */
    public void removeThreadSize()
    {
        while (this.hasThreadSize())
            this.removeThreadSizeAt(0);
    }

    public void addThreadSize(lengthMeasure value)
    {
        this.appendDomElement("http://www.witsml.org/schemas/120", "ThreadSize", value); 
    }

    public void insertThreadSizeAt(lengthMeasure value, int index)
    {
        this.insertDomElementAt("http://www.witsml.org/schemas/120", "ThreadSize", index, value); 
    }

    /**
     * Replaces the ThreadSize child at the given index with the element of the given
     * lengthMeasure, using the same pattern as replaceInnerDiameterAt and replaceOuterDiameterAt.
     */
    public void replaceThreadSizeAt(lengthMeasure value, int index)
    {
        this.replaceDomElementAt("http://www.witsml.org/schemas/120", "ThreadSize", index, value); 
    }

}
