/*
 * Wraps one XML element and exposes each of its named child kinds through typed accessors that
 * read and write the DOM with helper methods inherited from the base Node class. Every child kind
 * gets the same family: constant minimum and maximum counts, a count and presence test, indexed
 * get, remove, add, insert and replace, and a remove-all loop. Text-valued kinds move through a
 * value wrapper's toString on write and a node-value read on the way back. Structured kinds are
 * handed over as wrapper objects. adjustPrefix visits every child kind in a fixed order and
 * recurses into structured children through their own wrapper types, so the whole subtree is
 * reached.
 */
package com.talnoDex;

import com.jalnolix.xml.Node;

import org.w3c.dom.Document;

public class obj_completionString extends Node
{
  /**
   * Supplies no DOM node or document, so this object has only the state the base class's
   * no-argument constructor sets up; this class declares no fields of its own.
   */
  public obj_completionString()
  {
  }

  /**
   * Hands another instance of this class to the base constructor; since this class declares no
   * fields, everything the new object takes from the source happens in the base class.
   */
  public obj_completionString(obj_completionString node)
  {
    super(node);
  }

  /**
   * Builds the wrapper around an existing DOM node; the getters for structured kinds below follow
   * the same pattern on child types, passing each matched child node to a new wrapper.
   */
  public obj_completionString(org.w3c.dom.Node node)
  {
    super(node);
  }

  /**
   * Passes the DOM Document to the base constructor with no further setup here; the add and insert
   * methods below then work through whatever node the base class holds.
   */
  public obj_completionString(Document doc)
  {
    super(doc);
  }

  /**
   * Works kind by kind rather than in document order: all uidWell children first, then
   * uidWellbore, and so on down to customData. For each matched child it calls
   * internalAdjustPrefix. For structured kinds it then calls adjustPrefix on a fresh wrapper of
   * that child, so a child's subtree is finished before the next child of the same kind is
   * touched. A new child kind needs its own block here as well as its accessors, or its subtree is
   * never visited.
   */
  public void adjustPrefix()
  
  {
    // One scratch reference shared by every block below; each block assigns it before use, so no
    // value carries over from one kind to the next.
    org.w3c.dom.Node tmpNode;

    {
      // The count is read once before the loop, so the loop visits indexes 0 to count minus 1;
      // with two uidWell children it handles index 0 and then index 1, and with none the body
      // never runs. The four blocks of this first group pass 0 as the first helper argument,
      // unlike every later block.
      int count = this.getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidWell");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidWell", i);
        // The four first-group kinds pass false as the second argument and are text-valued, so no
        // recursive call follows the adjustment.
        this.internalAdjustPrefix(tmpNode, false);
      }
    }
    {
      int count = this.getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidWellbore");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidWellbore", i);
        this.internalAdjustPrefix(tmpNode, false);
      }
    }
    {
      int count = this.getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidCompletionString");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidCompletionString", i);
        this.internalAdjustPrefix(tmpNode, false);
      }
    }
    {
      // uidSource has a reported minimum of 0, so a count of zero is normal here and simply skips
      // the loop body.
      int count = this.getDomChildCount(0, "http://www.witsml.org/schemas/120", "uidSource");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(0, "http://www.witsml.org/schemas/120", "uidSource", i);
        this.internalAdjustPrefix(tmpNode, false);
      }
    }
    {
      // From here to the end, each block passes 1 and the schema namespace URI to the helpers and
      // true to internalAdjustPrefix, matching the arguments the accessors for these kinds use
      // further down.
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWell");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", i);
        this.internalAdjustPrefix(tmpNode, true);
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWellbore");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", i);
        this.internalAdjustPrefix(tmpNode, true);
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameCompletionString");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", i);
        this.internalAdjustPrefix(tmpNode, true);
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "HorizontalOffset");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "HorizontalOffset", i);
        // The HorizontalOffset element itself is adjusted first and only then are its children
        // reached through HorizontalOffsetType; swapping the two calls would handle the children
        // before their parent.
        this.internalAdjustPrefix(tmpNode, true);

        new HorizontalOffsetType(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Kind");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", i);
        // Kind carries text only, so unlike the block above there is no wrapper and no recursive
        // call after adjusting the element.
        this.internalAdjustPrefix(tmpNode, true);
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", i);
        this.internalAdjustPrefix(tmpNode, true);

        // TopDepth and BaseDepth both recurse through measuredDepthCoord, so a change to that
        // type's adjustPrefix affects both blocks at once.
        new measuredDepthCoord(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", i);
        this.internalAdjustPrefix(tmpNode, true);

        new measuredDepthCoord(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", i);
        this.internalAdjustPrefix(tmpNode, true);

        // TopTVD and BaseTVD recurse through verticalDepthCoord instead, the same type their
        // getters return; using the measured-depth wrapper here would walk these children with the
        // wrong type's rules.
        new verticalDepthCoord(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", i);
        this.internalAdjustPrefix(tmpNode, true);

        new verticalDepthCoord(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Date", i);
        // Date and DateTime hold text, so only the element is adjusted and nothing below it is
        // visited.
        this.internalAdjustPrefix(tmpNode, true);
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", i);
        this.internalAdjustPrefix(tmpNode, true);
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionComponentSet");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionComponentSet", i);
        this.internalAdjustPrefix(tmpNode, true);

        // How deep this traversal goes depends on the nested type's own adjustPrefix, not on this
        // class; this block only starts the walk for each component set child.
        new CompletionComponentSetType(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodString");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodString", i);
        this.internalAdjustPrefix(tmpNode, true);

        new cs_rodString(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveLength");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveLength", i);
        this.internalAdjustPrefix(tmpNode, true);

        // EffectiveLength and EffectiveRoughness both recurse through lengthMeasure, while
        // EffectiveVolume uses volumeMeasure; in each case the wrapper matches the type the
        // corresponding getter returns.
        new lengthMeasure(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveVolume");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveVolume", i);
        this.internalAdjustPrefix(tmpNode, true);

        new volumeMeasure(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness", i);
        this.internalAdjustPrefix(tmpNode, true);

        new lengthMeasure(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionStringClassSet");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionStringClassSet", i);
        this.internalAdjustPrefix(tmpNode, true);

        // Each structured block follows the same two-step order, adjust the element and then
        // recurse; the class set, status record set and event set blocks differ only in the
        // wrapper type.
        new cs_classSet(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", i);
        this.internalAdjustPrefix(tmpNode, true);

        new cs_statusRecordSet(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", i);
        this.internalAdjustPrefix(tmpNode, true);

        new cs_eventSet(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", i);
        // Comment is text-valued, so like Kind and the date kinds it gets no recursive call.
        this.internalAdjustPrefix(tmpNode, true);
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "commonData");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", i);
        this.internalAdjustPrefix(tmpNode, true);

        // commonData is wrapped in cs_commonData for the recursive step, the same type
        // getcommonDataAt returns.
        new cs_commonData(tmpNode).adjustPrefix();
      }
    }
    {
      int count = this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "customData");
      for (int i = 0; i < count; ++i)
      {
        tmpNode = this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", i);
        this.internalAdjustPrefix(tmpNode, true);

        // customData is the last kind visited, so its subtree is adjusted after every other child
        // of this element has been handled.
        new cs_customData(tmpNode).adjustPrefix();
      }
    }
  }

  /**
   * Reports 1 as the minimum, marking uidWell as required. Every MinCount and MaxCount method here
   * returns a constant that no other method in this class reads, so the add, insert and remove
   * methods do not check these bounds.
   */
  public int getuidWellMinCount()
  {
      return 1;
  }

  /**
   * A maximum of 1 means a conforming element has at most one uidWell; a count above it is data
   * outside the bounds reported here.
   */
  public int getuidWellMaxCount()
  {
      return 1;
  }

  public int getuidWellCount()
  {
      // This class keeps no fields, so every count is asked of the DOM afresh and reflects any add
      // or remove made since the last call.
      return this.getDomChildCount(0, null, "uidWell");
  }

  public boolean hasuidWell()
  {
      // removeuidWell relies on this test turning false once the last matching child has been
      // removed.
      return this.hasDomChild(0, null, "uidWell");
  }

  public str64 getuidWellAt(int index) throws Exception
  {
      // Reads the matched child's text with getDomNodeValue and wraps it in a new str64, so each
      // call builds a fresh object. An index past the count is passed straight to getDomChildAt,
      // which decides what happens.
      return new str64(this.getDomNodeValue(this.getDomChildAt(0, null, "uidWell", index)));
  }

  public str64 getuidWell() throws Exception
  {
      // Reads index 0, the first uidWell; with a maximum of 1 that is normally the only one.
      return this.getuidWellAt(0);
  }

  public void removeuidWellAt(int index)
  {
      // After a removal, later uidWell children each shift down one position among the remaining
      // matches; removeuidWell depends on that shift.
      this.removeDomChildAt(0, null, "uidWell", index);
  }

  public void removeuidWell()
  {
      // Always removes index 0 until none remain. With two uidWell children, the first pass
      // removes the original first child, the second pass removes the former second child now at
      // index 0, then hasuidWell is false and the loop ends. Stepping through ascending indexes
      // instead would skip every other child.
      while (this.hasuidWell())
          this.removeuidWellAt(0);
  }

  public void adduidWell(str64 value)
  {
      // The stored text is whatever str64's toString produces, so the document holds that form
      // rather than the text the caller first passed in.
      this.appendDomChild(0, null, "uidWell", value.toString());
  }

  public void adduidWell(String value) throws Exception
  {
      // Text overload: wraps the string in str64 and then delegates. It declares Exception while
      // the typed overload declares nothing, so callers using this form must handle or propagate
      // it.
      this.adduidWell(new str64(value));
  }

  public void insertuidWellAt(str64 value, int index)
  {
      // The index goes unchanged to insertDomChildAt along with the value's text; this method does
      // no range check of its own.
      this.insertDomChildAt(0, null, "uidWell", index, value.toString());
  }

  public void insertuidWellAt(String value, int index) throws Exception
  {
      this.insertuidWellAt(new str64(value), index);
  }

  public void replaceuidWellAt(str64 value, int index)
  {
      // Writes the new value's text at the given index, using the same name and namespace
      // arguments as the other uidWell methods so the same child is found.
      this.replaceDomChildAt(0, null, "uidWell", index, value.toString());
  }

  public void replaceuidWellAt(String value, int index) throws Exception
  {
      this.replaceuidWellAt(new str64(value), index);
  }

  /**
   * Same required-once bounds as uidWell: minimum 1, maximum 1.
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
      return this.getDomChildCount(0, null, "uidWellbore");
  }

  public boolean hasuidWellbore()
  {
      return this.hasDomChild(0, null, "uidWellbore");
  }

  public str64 getuidWellboreAt(int index) throws Exception
  {
      // Same read-then-wrap path as getuidWellAt, applied to uidWellbore children.
      return new str64(this.getDomNodeValue(this.getDomChildAt(0, null, "uidWellbore", index)));
  }

  public str64 getuidWellbore() throws Exception
  {
      return this.getuidWellboreAt(0);
  }

  public void removeuidWellboreAt(int index)
  {
      this.removeDomChildAt(0, null, "uidWellbore", index);
  }

  public void removeuidWellbore()
  {
      // Same remove-from-front loop as removeuidWell, so all uidWellbore children go, not just the
      // first.
      while (this.hasuidWellbore())
          this.removeuidWellboreAt(0);
  }

  public void adduidWellbore(str64 value)
  {
      this.appendDomChild(0, null, "uidWellbore", value.toString());
  }

  public void adduidWellbore(String value) throws Exception
  {
      this.adduidWellbore(new str64(value));
  }

  public void insertuidWellboreAt(str64 value, int index)
  {
      this.insertDomChildAt(0, null, "uidWellbore", index, value.toString());
  }

  public void insertuidWellboreAt(String value, int index) throws Exception
  {
      this.insertuidWellboreAt(new str64(value), index);
  }

  public void replaceuidWellboreAt(str64 value, int index)
  {
      this.replaceDomChildAt(0, null, "uidWellbore", index, value.toString());
  }

  public void replaceuidWellboreAt(String value, int index) throws Exception
  {
      this.replaceuidWellboreAt(new str64(value), index);
  }

  /**
   * uidCompletionString is also reported as required exactly once.
   */
  public int getuidCompletionStringMinCount()
  {
      return 1;
  }

  public int getuidCompletionStringMaxCount()
  {
      return 1;
  }

  public int getuidCompletionStringCount()
  {
      return this.getDomChildCount(0, null, "uidCompletionString");
  }

  public boolean hasuidCompletionString()
  {
      return this.hasDomChild(0, null, "uidCompletionString");
  }

  public str64 getuidCompletionStringAt(int index) throws Exception
  {
      return new str64(this.getDomNodeValue(this.getDomChildAt(0, null, "uidCompletionString", index)));
  }

  public str64 getuidCompletionString() throws Exception
  {
      return this.getuidCompletionStringAt(0);
  }

  public void removeuidCompletionStringAt(int index)
  {
      this.removeDomChildAt(0, null, "uidCompletionString", index);
  }

  public void removeuidCompletionString()
  {
      // Clears every uidCompletionString by removing index 0 until the presence test fails, which
      // the index shift after each removal makes possible.
      while (this.hasuidCompletionString())
          this.removeuidCompletionStringAt(0);
  }

  public void adduidCompletionString(str64 value)
  {
      this.appendDomChild(0, null, "uidCompletionString", value.toString());
  }

  public void adduidCompletionString(String value) throws Exception
  {
      this.adduidCompletionString(new str64(value));
  }

  public void insertuidCompletionStringAt(str64 value, int index)
  {
      this.insertDomChildAt(0, null, "uidCompletionString", index, value.toString());
  }

  public void insertuidCompletionStringAt(String value, int index) throws Exception
  {
      this.insertuidCompletionStringAt(new str64(value), index);
  }

  public void replaceuidCompletionStringAt(str64 value, int index)
  {
      this.replaceDomChildAt(0, null, "uidCompletionString", index, value.toString());
  }

  public void replaceuidCompletionStringAt(String value, int index) throws Exception
  {
      this.replaceuidCompletionStringAt(new str64(value), index);
  }

  public int getuidSourceMinCount()
  {
      // Minimum 0 makes uidSource the only optional kind in the first group; check hasuidSource
      // before calling getuidSource when the child may be absent.
      return 0;
  }

  public int getuidSourceMaxCount()
  {
      return 1;
  }

  public int getuidSourceCount()
  {
      return this.getDomChildCount(0, null, "uidSource");
  }

  public boolean hasuidSource()
  {
      return this.hasDomChild(0, null, "uidSource");
  }

  public str64 getuidSourceAt(int index) throws Exception
  {
      return new str64(this.getDomNodeValue(this.getDomChildAt(0, null, "uidSource", index)));
  }

  public str64 getuidSource() throws Exception
  {
      return this.getuidSourceAt(0);
  }

  public void removeuidSourceAt(int index)
  {
      this.removeDomChildAt(0, null, "uidSource", index);
  }

  public void removeuidSource()
  {
      // With no uidSource present, the loop condition is false at once and nothing is removed.
      while (this.hasuidSource())
          this.removeuidSourceAt(0);
  }

  public void adduidSource(str64 value)
  {
      this.appendDomChild(0, null, "uidSource", value.toString());
  }

  public void adduidSource(String value) throws Exception
  {
      this.adduidSource(new str64(value));
  }

  public void insertuidSourceAt(str64 value, int index)
  {
      this.insertDomChildAt(0, null, "uidSource", index, value.toString());
  }

  public void insertuidSourceAt(String value, int index) throws Exception
  {
      this.insertuidSourceAt(new str64(value), index);
  }

  public void replaceuidSourceAt(str64 value, int index)
  {
      this.replaceDomChildAt(0, null, "uidSource", index, value.toString());
  }

  public void replaceuidSourceAt(String value, int index) throws Exception
  {
      this.replaceuidSourceAt(new str64(value), index);
  }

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
      // Unlike the uid kinds, every nameWell helper call passes 1 and the schema namespace URI,
      // the same arguments adjustPrefix uses for this kind.
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWell");
  }

  public boolean hasnameWell()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWell");
  }

  public str64 getnameWellAt(int index) throws Exception
  {
      // Same text read and str64 wrap as the uid getters, but through the namespaced lookup.
      return new str64(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index)));
  }

  public str64 getnameWell() throws Exception
  {
      return this.getnameWellAt(0);
  }

  public void removenameWellAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index);
  }

  public void removenameWell()
  {
      while (this.hasnameWell())
          this.removenameWellAt(0);
  }

  public void addnameWell(str64 value)
  {
      // Appends with 1 and the namespace URI so the new child is found again by getnameWellCount
      // and the other nameWell accessors, which use the same arguments.
      this.appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWell", value.toString());
  }

  public void addnameWell(String value) throws Exception
  {
      this.addnameWell(new str64(value));
  }

  public void insertnameWellAt(str64 value, int index)
  {
      this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index, value.toString());
  }

  public void insertnameWellAt(String value, int index) throws Exception
  {
      this.insertnameWellAt(new str64(value), index);
  }

  public void replacenameWellAt(str64 value, int index)
  {
      this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWell", index, value.toString());
  }

  public void replacenameWellAt(String value, int index) throws Exception
  {
      this.replacenameWellAt(new str64(value), index);
  }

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
      // nameWellbore uses the same namespaced arguments as nameWell and the same required-once
      // bounds.
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameWellbore");
  }

  public boolean hasnameWellbore()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "nameWellbore");
  }

  public str64 getnameWellboreAt(int index) throws Exception
  {
      return new str64(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index)));
  }

  public str64 getnameWellbore() throws Exception
  {
      return this.getnameWellboreAt(0);
  }

  public void removenameWellboreAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index);
  }

  public void removenameWellbore()
  {
      while (this.hasnameWellbore())
          this.removenameWellboreAt(0);
  }

  public void addnameWellbore(str64 value)
  {
      this.appendDomChild(1, "http://www.witsml.org/schemas/120", "nameWellbore", value.toString());
  }

  public void addnameWellbore(String value) throws Exception
  {
      this.addnameWellbore(new str64(value));
  }

  public void insertnameWellboreAt(str64 value, int index)
  {
      this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index, value.toString());
  }

  public void insertnameWellboreAt(String value, int index) throws Exception
  {
      this.insertnameWellboreAt(new str64(value), index);
  }

  public void replacenameWellboreAt(str64 value, int index)
  {
      this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameWellbore", index, value.toString());
  }

  public void replacenameWellboreAt(String value, int index) throws Exception
  {
      this.replacenameWellboreAt(new str64(value), index);
  }

  public int getnameCompletionStringMinCount()
  {
      return 1;
  }

  public int getnameCompletionStringMaxCount()
  {
      return 1;
  }

  public int getnameCompletionStringCount()
  {
      // nameCompletionString is the last required text kind; every kind after it reports a minimum
      // of 0.
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "nameCompletionString");
  }

  public boolean hasnameCompletionString()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "nameCompletionString");
  }

  public str64 getnameCompletionStringAt(int index) throws Exception
  {
      return new str64(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index)));
  }

  public str64 getnameCompletionString() throws Exception
  {
      return this.getnameCompletionStringAt(0);
  }

  public void removenameCompletionStringAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index);
  }

  public void removenameCompletionString()
  {
      while (this.hasnameCompletionString())
          this.removenameCompletionStringAt(0);
  }

  public void addnameCompletionString(str64 value)
  {
      this.appendDomChild(1, "http://www.witsml.org/schemas/120", "nameCompletionString", value.toString());
  }

  public void addnameCompletionString(String value) throws Exception
  {
      this.addnameCompletionString(new str64(value));
  }

  public void insertnameCompletionStringAt(str64 value, int index)
  {
      this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index, value.toString());
  }

  public void insertnameCompletionStringAt(String value, int index) throws Exception
  {
      this.insertnameCompletionStringAt(new str64(value), index);
  }

  public void replacenameCompletionStringAt(str64 value, int index)
  {
      this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "nameCompletionString", index, value.toString());
  }

  public void replacenameCompletionStringAt(String value, int index) throws Exception
  {
      this.replacenameCompletionStringAt(new str64(value), index);
  }

  public int getHorizontalOffsetMinCount()
  {
      // HorizontalOffset is optional, with at most one occurrence.
      return 0;
  }

  public int getHorizontalOffsetMaxCount()
  {
      return 1;
  }

  public int getHorizontalOffsetCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "HorizontalOffset");
  }

  public boolean hasHorizontalOffset()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "HorizontalOffset");
  }

  public HorizontalOffsetType getHorizontalOffsetAt(int index) throws Exception
  {
    // Structured kind: instead of reading text, the matched child node itself is handed to a new
    // HorizontalOffsetType, so the caller works through that wrapper's own accessors.
    return new HorizontalOffsetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "HorizontalOffset", index));
  }

  public HorizontalOffsetType getHorizontalOffset() throws Exception
  {
      return this.getHorizontalOffsetAt(0);
  }

  public void removeHorizontalOffsetAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "HorizontalOffset", index);
  }

  public void removeHorizontalOffset()
  {
      // Same remove-from-front loop, here clearing structured HorizontalOffset children.
      while (this.hasHorizontalOffset())
          this.removeHorizontalOffsetAt(0);
  }

  public void addHorizontalOffset(HorizontalOffsetType value)
  {
      // Structured kinds call appendDomElement with the wrapper object and no leading number,
      // unlike text kinds, which call appendDomChild with value.toString(); there is no String
      // overload for these kinds.
      this.appendDomElement("http://www.witsml.org/schemas/120", "HorizontalOffset", value);
  }

  public void insertHorizontalOffsetAt(HorizontalOffsetType value, int index)
  {
      // Inserts the wrapper's element at the given position; the index is passed through without a
      // check here.
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "HorizontalOffset", index, value);
  }

  public void replaceHorizontalOffsetAt(HorizontalOffsetType value, int index)
  {
      // Replaces the HorizontalOffset child at the index with the given wrapper's element through
      // replaceDomElementAt.
      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "HorizontalOffset", index, value);
  }

  public int getKindMinCount()
  {
      // Kind is required exactly once, like the name kinds.
      return 1;
  }

  public int getKindMaxCount()
  {
      return 1;
  }

  public int getKindCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Kind");
  }

  public boolean hasKind()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "Kind");
  }

  public kindString getKindAt(int index) throws Exception
  {
      // The text is wrapped in kindString rather than str64, so whatever kindString's constructor
      // does with its input runs on every read.
      return new kindString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", index)));
  }

  public kindString getKind() throws Exception
  {
      return this.getKindAt(0);
  }

  public void removeKindAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", index);
  }

  public void removeKind()
  {
      while (this.hasKind())
          this.removeKindAt(0);
  }

  public void addKind(kindString value)
  {
      // Stores kindString's toString output as the element text, the same form getKindAt later
      // reads back.
      this.appendDomChild(1, "http://www.witsml.org/schemas/120", "Kind", value.toString());
  }

  public void addKind(String value) throws Exception
  {
      // Text overload that builds a kindString before delegating; it declares Exception, the typed
      // form does not.
      this.addKind(new kindString(value));
  }

  public void insertKindAt(kindString value, int index)
  {
      this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", index, value.toString());
  }

  public void insertKindAt(String value, int index) throws Exception
  {
      this.insertKindAt(new kindString(value), index);
  }

  public void replaceKindAt(kindString value, int index)
  {
      this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Kind", index, value.toString());
  }

  public void replaceKindAt(String value, int index) throws Exception
  {
      this.replaceKindAt(new kindString(value), index);
  }

  public int getTopDepthMinCount()
  {
      // TopDepth is optional, at most one.
      return 0;
  }

  public int getTopDepthMaxCount()
  {
      return 1;
  }

  public int getTopDepthCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
  }

  public boolean hasTopDepth()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");
  }

  public measuredDepthCoord getTopDepthAt(int index) throws Exception
  {
    // Returns the matched child wrapped as measuredDepthCoord, the same type adjustPrefix recurses
    // through for this kind.
    return new measuredDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index));
  }

  public measuredDepthCoord getTopDepth() throws Exception
  {
      return this.getTopDepthAt(0);
  }

  public void removeTopDepthAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopDepth", index);
  }

  public void removeTopDepth()
  {
      while (this.hasTopDepth())
          this.removeTopDepthAt(0);
  }

  public void addTopDepth(measuredDepthCoord value)
  {
      // Appends a structured TopDepth element from the wrapper object rather than from text.
      this.appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);
  }

  public void insertTopDepthAt(measuredDepthCoord value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
  }

  public void replaceTopDepthAt(measuredDepthCoord value, int index)
  {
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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
  }

  public boolean hasBaseDepth()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth");
  }

  public measuredDepthCoord getBaseDepthAt(int index) throws Exception
  {
    // BaseDepth uses the same wrapper type as TopDepth, so the two can be read and written the
    // same way.
    return new measuredDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index));
  }

  public measuredDepthCoord getBaseDepth() throws Exception
  {
      return this.getBaseDepthAt(0);
  }

  public void removeBaseDepthAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseDepth", index);
  }

  public void removeBaseDepth()
  {
      while (this.hasBaseDepth())
          this.removeBaseDepthAt(0);
  }

  public void addBaseDepth(measuredDepthCoord value)
  {
      // Appends a structured BaseDepth child; like TopDepth it has no String overload.
      this.appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value);
  }

  public void insertBaseDepthAt(measuredDepthCoord value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
  }

  public void replaceBaseDepthAt(measuredDepthCoord value, int index)
  {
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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
  }

  public boolean hasTopTVD()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");
  }

  public verticalDepthCoord getTopTVDAt(int index) throws Exception
  {
    // TopTVD is wrapped as verticalDepthCoord, not measuredDepthCoord, matching the recursive step
    // in adjustPrefix.
    return new verticalDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index));
  }

  public verticalDepthCoord getTopTVD() throws Exception
  {
      return this.getTopTVDAt(0);
  }

  public void removeTopTVDAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "TopTVD", index);
  }

  public void removeTopTVD()
  {
      while (this.hasTopTVD())
          this.removeTopTVDAt(0);
  }

  public void addTopTVD(verticalDepthCoord value)
  {
      this.appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);
  }

  public void insertTopTVDAt(verticalDepthCoord value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
  }

  public void replaceTopTVDAt(verticalDepthCoord value, int index)
  {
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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
  }

  public boolean hasBaseTVD()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");
  }

  public verticalDepthCoord getBaseTVDAt(int index) throws Exception
  {
    // BaseTVD shares verticalDepthCoord with TopTVD.
    return new verticalDepthCoord(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index));
  }

  public verticalDepthCoord getBaseTVD() throws Exception
  {
      return this.getBaseTVDAt(0);
  }

  public void removeBaseTVDAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "BaseTVD", index);
  }

  public void removeBaseTVD()
  {
      while (this.hasBaseTVD())
          this.removeBaseTVDAt(0);
  }

  public void addBaseTVD(verticalDepthCoord value)
  {
      this.appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);
  }

  public void insertBaseTVDAt(verticalDepthCoord value, int index)
  {

      // The index is handed unchanged to insertDomElementAt; any range handling happens there.
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
  }

  public void replaceBaseTVDAt(verticalDepthCoord value, int index)
  {

      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
  }

  public int getDateMinCount()
  {
      return 0;
  }

  public int getDateMaxCount()
  {
      return 1;
  }

  public int getDateCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
  }

  public boolean hasDate()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "Date");
  }

  public com.jalnolix.types.SchemaString getDateAt(int index) throws Exception
  {
      // Date text is wrapped in the library's SchemaString type, so reads yield that type rather
      // than str64.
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
      while (this.hasDate())
          this.removeDateAt(0);
  }

  public void addDate(com.jalnolix.types.SchemaString value)
  {
      this.appendDomChild(1, "http://www.witsml.org/schemas/120", "Date", value.toString());
  }

  public void addDate(String value) throws Exception
  {
      // Builds a SchemaString from the text and delegates; declares Exception like the other text
      // overloads.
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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
  }

  public boolean hasDateTime()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime");
  }

  public com.jalnolix.types.SchemaDateTime getDateTimeAt(int index) throws Exception
  {
      // DateTime text is parsed into the library's SchemaDateTime type on each read; a malformed
      // stored value surfaces here, through the declared Exception.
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
      while (this.hasDateTime())
          this.removeDateTimeAt(0);
  }

  public void addDateTime(com.jalnolix.types.SchemaDateTime value)
  {
      // Writes SchemaDateTime's toString output, so the stored text is that type's formatted form.
      this.appendDomChild(1, "http://www.witsml.org/schemas/120", "DateTime", value.toString());
  }

  public void addDateTime(String value) throws Exception
  {
      // Builds the SchemaDateTime from the caller's string before anything reaches the DOM.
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
      this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
  }

  public void replaceDateTimeAt(String value, int index) throws Exception
  {
      this.replaceDateTimeAt(new com.jalnolix.types.SchemaDateTime(value), index);
  }

  public int getCompletionComponentSetMinCount()
  {
      return 0;
  }

  public int getCompletionComponentSetMaxCount()
  {
      return 1;
  }

  public int getCompletionComponentSetCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionComponentSet");
  }

  public boolean hasCompletionComponentSet()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "CompletionComponentSet");
  }

  public CompletionComponentSetType getCompletionComponentSetAt(int index) throws Exception
  {
    // Returns the matched component set child wrapped as CompletionComponentSetType; nested
    // components are then reached through that wrapper.
    return new CompletionComponentSetType(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionComponentSet", index));
  }

  public CompletionComponentSetType getCompletionComponentSet() throws Exception
  {
      return this.getCompletionComponentSetAt(0);
  }

  public void removeCompletionComponentSetAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionComponentSet", index);
  }

  public void removeCompletionComponentSet()
  {
      while (this.hasCompletionComponentSet())
          this.removeCompletionComponentSetAt(0);
  }

  public void addCompletionComponentSet(CompletionComponentSetType value)
  {
      // Appends the component set from the wrapper object; at most one is reported as allowed, but
      // nothing here prevents adding a second.
      this.appendDomElement("http://www.witsml.org/schemas/120", "CompletionComponentSet", value);
  }

  public void insertCompletionComponentSetAt(CompletionComponentSetType value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "CompletionComponentSet", index, value);
  }

  public void replaceCompletionComponentSetAt(CompletionComponentSetType value, int index)
  {
      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "CompletionComponentSet", index, value);
  }

  public int getRodStringMinCount()
  {
      return 0;
  }

  public int getRodStringMaxCount()
  {
      return 1;
  }

  public int getRodStringCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "RodString");
  }

  public boolean hasRodString()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "RodString");
  }

  public cs_rodString getRodStringAt(int index) throws Exception
  {
    // RodString is a structured kind, returned as cs_rodString.
    return new cs_rodString(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "RodString", index));
  }

  public cs_rodString getRodString() throws Exception
  {
      return this.getRodStringAt(0);
  }

  public void removeRodStringAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "RodString", index);
  }

  public void removeRodString()
  {
      // Removes every RodString child from the front, one per pass, until the presence test fails.
      while (this.hasRodString())
          this.removeRodStringAt(0);
  }

  public void addRodString(cs_rodString value)
  {
      this.appendDomElement("http://www.witsml.org/schemas/120", "RodString", value);
  }

  public void insertRodStringAt(cs_rodString value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "RodString", index, value);
  }

  public void replaceRodStringAt(cs_rodString value, int index)
  {
      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "RodString", index, value);
  }

  public int getEffectiveLengthMinCount()
  {
      return 0;
  }

  public int getEffectiveLengthMaxCount()
  {
      return 1;
  }

  public int getEffectiveLengthCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveLength");
  }

  public boolean hasEffectiveLength()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "EffectiveLength");
  }

  public lengthMeasure getEffectiveLengthAt(int index) throws Exception
  {
    // EffectiveLength is returned as lengthMeasure, the same type EffectiveRoughness uses.
    return new lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveLength", index));
  }

  public lengthMeasure getEffectiveLength() throws Exception
  {
      return this.getEffectiveLengthAt(0);
  }

  public void removeEffectiveLengthAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveLength", index);
  }

  public void removeEffectiveLength()
  {
      while (this.hasEffectiveLength())
          this.removeEffectiveLengthAt(0);
  }

  public void addEffectiveLength(lengthMeasure value)
  {

      // Appends the lengthMeasure wrapper as an EffectiveLength element; the element name here,
      // not the wrapper type, decides which kind it becomes.
      this.appendDomElement("http://www.witsml.org/schemas/120", "EffectiveLength", value);
  }

  public void insertEffectiveLengthAt(lengthMeasure value, int index)
  {

      this.insertDomElementAt("http://www.witsml.org/schemas/120", "EffectiveLength", index, value);
  }

  public void replaceEffectiveLengthAt(lengthMeasure value, int index)
  {

      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "EffectiveLength", index, value);
  }

  public int getEffectiveVolumeMinCount()
  {
      return 0;
  }

  public int getEffectiveVolumeMaxCount()
  {
      return 1;
  }

  public int getEffectiveVolumeCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveVolume");
  }

  public boolean hasEffectiveVolume()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "EffectiveVolume");
  }

  public volumeMeasure getEffectiveVolumeAt(int index) throws Exception
  {
    // EffectiveVolume is the only kind here returned as volumeMeasure.
    return new volumeMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveVolume", index));
  }

  public volumeMeasure getEffectiveVolume() throws Exception
  {
      return this.getEffectiveVolumeAt(0);
  }

  public void removeEffectiveVolumeAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveVolume", index);
  }

  public void removeEffectiveVolume()
  {
      while (this.hasEffectiveVolume())
          this.removeEffectiveVolumeAt(0);
  }

  public void addEffectiveVolume(volumeMeasure value)
  {

      this.appendDomElement("http://www.witsml.org/schemas/120", "EffectiveVolume", value);
  }

  public void insertEffectiveVolumeAt(volumeMeasure value, int index)
  {

      this.insertDomElementAt("http://www.witsml.org/schemas/120", "EffectiveVolume", index, value);
  }

  public void replaceEffectiveVolumeAt(volumeMeasure value, int index)
  {

      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "EffectiveVolume", index, value);
  }

  public int getEffectiveRoughnessMinCount()
  {
      return 0;
  }

  public int getEffectiveRoughnessMaxCount()
  {
      return 1;
  }

  public int getEffectiveRoughnessCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness");
  }

  public boolean hasEffectiveRoughness()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness");
  }

  public lengthMeasure getEffectiveRoughnessAt(int index) throws Exception
  {
    // EffectiveRoughness shares lengthMeasure with EffectiveLength; only the element name passed
    // to the helper tells the two apart.
    return new lengthMeasure(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness", index));
  }

  public lengthMeasure getEffectiveRoughness() throws Exception
  {
      return this.getEffectiveRoughnessAt(0);
  }

  public void removeEffectiveRoughnessAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EffectiveRoughness", index);
  }

  public void removeEffectiveRoughness()
  {
      while (this.hasEffectiveRoughness())
          this.removeEffectiveRoughnessAt(0);
  }

  public void addEffectiveRoughness(lengthMeasure value)
  {

      // Because the wrapper type is shared, passing a lengthMeasure read from EffectiveLength here
      // would store it under the EffectiveRoughness name.
      this.appendDomElement("http://www.witsml.org/schemas/120", "EffectiveRoughness", value);
  }

  public void insertEffectiveRoughnessAt(lengthMeasure value, int index)
  {

      this.insertDomElementAt("http://www.witsml.org/schemas/120", "EffectiveRoughness", index, value);
  }

  public void replaceEffectiveRoughnessAt(lengthMeasure value, int index)
  {

      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "EffectiveRoughness", index, value);
  }

  public int getCompletionStringClassSetMinCount()
  {
      return 0;
  }

  public int getCompletionStringClassSetMaxCount()
  {
      return 1;
  }

  public int getCompletionStringClassSetCount()
  {
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "CompletionStringClassSet");
  }

  public boolean hasCompletionStringClassSet()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "CompletionStringClassSet");
  }

  public cs_classSet getCompletionStringClassSetAt(int index) throws Exception
  {
    // Returns the class set child wrapped as cs_classSet, the same type adjustPrefix recurses
    // through.
    return new cs_classSet(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionStringClassSet", index));
  }

  public cs_classSet getCompletionStringClassSet() throws Exception
  {
      return this.getCompletionStringClassSetAt(0);
  }

  public void removeCompletionStringClassSetAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "CompletionStringClassSet", index);
  }

  public void removeCompletionStringClassSet()
  {
      while (this.hasCompletionStringClassSet())
          this.removeCompletionStringClassSetAt(0);
  }

  public void addCompletionStringClassSet(cs_classSet value)
  {
      this.appendDomElement("http://www.witsml.org/schemas/120", "CompletionStringClassSet", value);
  }

  public void insertCompletionStringClassSetAt(cs_classSet value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "CompletionStringClassSet", index, value);
  }

  public void replaceCompletionStringClassSetAt(cs_classSet value, int index)
  {
      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "CompletionStringClassSet", index, value);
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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
  }

  public boolean hasStatusRecordSet()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
  }

  public cs_statusRecordSet getStatusRecordSetAt(int index) throws Exception
  {
    // StatusRecordSet is returned as cs_statusRecordSet.
    return new cs_statusRecordSet(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index));
  }

  public cs_statusRecordSet getStatusRecordSet() throws Exception
  {
      return this.getStatusRecordSetAt(0);
  }

  public void removeStatusRecordSetAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "StatusRecordSet", index);
  }

  public void removeStatusRecordSet()
  {
      while (this.hasStatusRecordSet())
          this.removeStatusRecordSetAt(0);
  }

  public void addStatusRecordSet(cs_statusRecordSet value)
  {
      // Appends the status record set from its wrapper; like every structured add, it calls
      // appendDomElement rather than appendDomChild.
      this.appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value);
  }

  public void insertStatusRecordSetAt(cs_statusRecordSet value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
  }

  public void replaceStatusRecordSetAt(cs_statusRecordSet value, int index)
  {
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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
  }

  public boolean hasEventSet()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");
  }

  public cs_eventSet getEventSetAt(int index) throws Exception
  {
    // EventSet is returned as cs_eventSet.
    return new cs_eventSet(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index));
  }

  public cs_eventSet getEventSet() throws Exception
  {
      return this.getEventSetAt(0);
  }

  public void removeEventSetAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "EventSet", index);
  }

  public void removeEventSet()
  {
      // Clears every EventSet child by always removing index 0.
      while (this.hasEventSet())
          this.removeEventSetAt(0);
  }

  public void addEventSet(cs_eventSet value)
  {
      this.appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
  }

  public void insertEventSetAt(cs_eventSet value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
  }

  public void replaceEventSetAt(cs_eventSet value, int index)
  {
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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
  }

  public boolean hasComment()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
  }

  public commentString getCommentAt(int index) throws Exception
  {
      // Comment text is wrapped in commentString on each read, so that type's constructor sees
      // every stored comment.
      return new commentString(this.getDomNodeValue(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index)));
  }

  public commentString getComment() throws Exception
  {
      return this.getCommentAt(0);
  }

  public void removeCommentAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index);
  }

  public void removeComment()
  {
      while (this.hasComment())
          this.removeCommentAt(0);
  }

  public void addComment(commentString value)
  {
      // Stores commentString's toString output as the element's text.
      this.appendDomChild(1, "http://www.witsml.org/schemas/120", "Comment", value.toString());
  }

  public void addComment(String value) throws Exception
  {
      // Text overload that wraps in commentString first and declares Exception.
      this.addComment(new commentString(value));
  }

  public void insertCommentAt(commentString value, int index)
  {
      this.insertDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
  }

  public void insertCommentAt(String value, int index) throws Exception
  {
      this.insertCommentAt(new commentString(value), index);
  }

  public void replaceCommentAt(commentString value, int index)
  {
      this.replaceDomChildAt(1, "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
  }

  public void replaceCommentAt(String value, int index) throws Exception
  {
      this.replaceCommentAt(new commentString(value), index);
  }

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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "commonData");
  }

  public boolean hascommonData()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "commonData");
  }

  public cs_commonData getcommonDataAt(int index) throws Exception
  {
    // Returns the commonData child wrapped as cs_commonData.
    return new cs_commonData(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", index));
  }

  public cs_commonData getcommonData() throws Exception
  {
      return this.getcommonDataAt(0);
  }

  public void removecommonDataAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "commonData", index);
  }

  public void removecommonData()
  {
      // Removes all commonData children from the front until the presence test fails.
      while (this.hascommonData())
          this.removecommonDataAt(0);
  }

  public void addcommonData(cs_commonData value)
  {
      // Appends commonData from its wrapper object under the schema namespace.
      this.appendDomElement("http://www.witsml.org/schemas/120", "commonData", value);
  }

  public void insertcommonDataAt(cs_commonData value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "commonData", index, value);
  }

  public void replacecommonDataAt(cs_commonData value, int index)
  {
      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "commonData", index, value);
  }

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
      return this.getDomChildCount(1, "http://www.witsml.org/schemas/120", "customData");
  }

  public boolean hascustomData()
  {
      return this.hasDomChild(1, "http://www.witsml.org/schemas/120", "customData");
  }

  public cs_customData getcustomDataAt(int index) throws Exception
  {
    // Returns the customData child wrapped as cs_customData, the type adjustPrefix uses for its
    // final recursive step.
    return new cs_customData(this.getDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", index));
  }

  public cs_customData getcustomData() throws Exception
  {
      return this.getcustomDataAt(0);
  }

  public void removecustomDataAt(int index)
  {
      this.removeDomChildAt(1, "http://www.witsml.org/schemas/120", "customData", index);
  }

  public void removecustomData()
  {
      // With no customData present the loop body never runs, so calling this on an element without
      // one changes nothing.
      while (this.hascustomData())
          this.removecustomDataAt(0);
  }

  public void addcustomData(cs_customData value)
  {
      // Appends the customData element from the given wrapper; nothing here checks the reported
      // maximum of 1.
      this.appendDomElement("http://www.witsml.org/schemas/120", "customData", value);
  }

  public void insertcustomDataAt(cs_customData value, int index)
  {
      this.insertDomElementAt("http://www.witsml.org/schemas/120", "customData", index, value);
  }

  public void replacecustomDataAt(cs_customData value, int index)
  {
      // Replaces the customData child at the index with the given wrapper's element, using the
      // same name and namespace as the other customData accessors so that they can find it
      // afterwards.
      this.replaceDomElementAt("http://www.witsml.org/schemas/120", "customData", index, value);
  }


}
