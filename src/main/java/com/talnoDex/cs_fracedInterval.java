/*
 * Wraps an XML element that describes an interval and gives typed access to its uid and to its
 * optional children: Name, Date, DateTime, top and base measured and vertical depths, a status
 * record set, an event set, a comment, a frac stage set and a breakdown pressure. Every accessor
 * delegates to the DOM helpers inherited from com.jalnolix.xml.Node. The uid is addressed with
 * kind code 0, and every other child with kind code 1 and the schema namespace string. Text-valued
 * children are read and written as strings through small wrapper types. Structured children come
 * back as wrappers built around the child node itself. adjustPrefix walks the same children in
 * schema order and recurses into the structured ones.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaDateTime;
import com.jalnolix.types.SchemaString;

public class cs_fracedInterval extends com.jalnolix.xml.Node
{
  /**
   * The no-argument form relies entirely on the base class default constructor. The other three
   * constructors pass their argument straight to the matching base constructor and add nothing of
   * their own.
   */
  public cs_fracedInterval() {}

  public cs_fracedInterval(cs_fracedInterval node)
  {
    super(node);
  }

  /**
   * This is the form the class itself uses when it views a child as measuredDepthCoord,
   * cs_eventSet and the like, so those sibling types follow the same constructor pattern.
   */
  public cs_fracedInterval(org.w3c.dom.Node node)
  {
    super(node);
  }

  public cs_fracedInterval(org.w3c.dom.Document doc)
  {
    super(doc);
  }






  /**
   * Passes every matched child to internalAdjustPrefix, one block per field, in the fixed order
   * uid, Name, Date, DateTime, TopDepth, BaseDepth, TopTVD, BaseTVD, StatusRecordSet, EventSet,
   * Comment, FracStageSet, BreakdownPressure. Each block recounts its own children, so count is
   * only scratch. The uid is passed with a false flag and every other child with true; what the
   * flag selects is decided in the base class.
   */
  public void adjustPrefix()
  {
    int count;

    {
      // The uid is looked up here with the schema namespace, while getuidCount and the other uid
      // accessors below pass a null namespace.
      count = getDomChildCount(0, "http://www.witsml.org/schemas/120", "uid");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(0,  "http://www.witsml.org/schemas/120", "uid",i);
        {
          internalAdjustPrefix(tmpNode, false);
        };
      }
    }
    {
      // From this block on, every lookup uses kind code 1, the same code used by all the element
      // accessors below.
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "Name",i);
        {
          internalAdjustPrefix(tmpNode, true);
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "Date",i);
        {
          internalAdjustPrefix(tmpNode, true);
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "DateTime",i);
        {
          internalAdjustPrefix(tmpNode, true);
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "TopDepth",i);
        {
          // After the child's own prefix is handled, the child is wrapped as measuredDepthCoord
          // and asked to adjust its own subtree, so the pass reaches nested elements. The
          // BaseDepth, TVD, record set, event set, FracStageSet and BreakdownPressure blocks
          // repeat this with their own wrapper types.
          internalAdjustPrefix(tmpNode, true);
          (new measuredDepthCoord(tmpNode)).adjustPrefix();
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "BaseDepth",i);
        {
          internalAdjustPrefix(tmpNode, true);
          (new measuredDepthCoord(tmpNode)).adjustPrefix();
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "TopTVD",i);
        {
          internalAdjustPrefix(tmpNode, true);
          (new verticalDepthCoord(tmpNode)).adjustPrefix();
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "BaseTVD",i);
        {
          internalAdjustPrefix(tmpNode, true);
          (new verticalDepthCoord(tmpNode)).adjustPrefix();
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "StatusRecordSet",i);
        {
          internalAdjustPrefix(tmpNode, true);
          (new cs_statusRecordSet(tmpNode)).adjustPrefix();
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "EventSet",i);
        {
          internalAdjustPrefix(tmpNode, true);
          (new cs_eventSet(tmpNode)).adjustPrefix();
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "Comment",i);
        {
          // Comment, like Name, Date and DateTime, is read as text by its accessors, so no wrapper
          // recursion follows here.
          internalAdjustPrefix(tmpNode, true);
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracStageSet");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "FracStageSet",i);
        {
          internalAdjustPrefix(tmpNode, true);
          (new FracStageSetType(tmpNode)).adjustPrefix();
        };
      }
    }
    {
      count = getDomChildCount(1, "http://www.witsml.org/schemas/120", "BreakdownPressure");
      for (int i = 0; i < count; i++)
      {
        org.w3c.dom.Node tmpNode = getDomChildAt(1,  "http://www.witsml.org/schemas/120", "BreakdownPressure",i);
        {
          internalAdjustPrefix(tmpNode, true);
          (new pressureMeasure(tmpNode)).adjustPrefix();
        };
      }
    }
  }


  /**
   * The uid's min and max are both 1, so exactly one is declared. These limits are only reported:
   * adduid and insertuidAt write without consulting them, so a caller that must keep a single uid
   * has to check getuidCount itself.
   */
  public int getuidMinCount()
  {
    return 1;
  }


  public int getuidMaxCount()
  {
    return 1;
  }


  /**
   * Given the limits above, this is normally 1, but it reports whatever the DOM actually holds,
   * including 0 on a freshly built wrapper.
   */
  public int getuidCount()
  {
    return getDomChildCount(0,  null, "uid" );
  }


  public boolean hasuid()
  {
    return hasDomChild(0,  null, "uid");
  }

  /**
   * Reads the text of the index-th uid child and wraps it in uidString. No index check is made
   * here, so callers should stay below getuidCount().
   */
  public uidString getuidAt(int index)  throws Exception
  {
    return new uidString(getDomNodeValue(getDomChildAt(0,  null, "uid",index)));
  }

  /**
   * Shorthand for index 0. On a wrapper with no uid child, the outcome is whatever getDomChildAt
   * does for a missing index.
   */
  public uidString getuid() throws Exception
  {
    return getuidAt(0);
  }

  public void removeuidAt(int index)
  {
    removeDomChildAt(0,  null, "uid", index);
  }

  /**
   * Empties all uid children by removing index 0 until hasuid is false. Because indexes shift down
   * after each removal, index 0 always names a remaining child. With three children the loop runs
   * three times; with none it does nothing. Every remove method below uses the same loop.
   */
  public void removeuid()
  {
    while (hasuid())
      removeuidAt(0);
  }

  /**
   * Stores value.toString() as the new child's text, so value must not be null or the call throws
   * before the DOM changes.
   */
  public void adduid(uidString value)
  {
    appendDomChild(0,  null, "uid", value.toString());
  }

  /**
   * Converts first, so if the uidString constructor throws, nothing is appended. The String
   * overloads of insert and replace follow the same order for every text field.
   */
  public void adduid(java.lang.String value) throws Exception
  {
    adduid(new uidString(value));
  }

  public void insertuidAt(uidString value, int index)
  {
    insertDomChildAt(0,  null, "uid", index, value.toString());
  }

  public void insertuidAt(java.lang.String value, int index) throws Exception
  {
    insertuidAt(new uidString(value), index);
  }

  public void replaceuidAt(uidString value, int index)
  {
    replaceDomChildAt(0,  null, "uid", index, value.toString());
  }

  public void replaceuidAt(java.lang.String value, int index) throws Exception
  {
    replaceuidAt(new uidString(value), index);
  }

  /**
   * Name is optional and single, with min 0 and max 1. As with uid, the add and insert methods do
   * not check these limits.
   */
  public int getNameMinCount()
  {
    return 0;
  }


  public int getNameMaxCount()
  {
    return 1;
  }


  public int getNameCount()
  {
    // Name, like every field except uid, uses kind code 1 and the schema namespace, both here and
    // in adjustPrefix.
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Name" );
  }


  public boolean hasName()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "Name");
  }

  /**
   * Builds a nameString from the element's text. Because Name may be absent, check hasName()
   * before calling getName(), which is index 0 of this.
   */
  public nameString getNameAt(int index)  throws Exception
  {
    return new nameString(getDomNodeValue(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "Name",index)));
  }

  public nameString getName() throws Exception
  {
    return getNameAt(0);
  }

  public void removeNameAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "Name", index);
  }

  public void removeName()
  {
    while (hasName())
      removeNameAt(0);
  }

  public void addName(nameString value)
  {
    appendDomChild(1,  "http://www.witsml.org/schemas/120", "Name", value.toString());
  }

  public void addName(java.lang.String value) throws Exception
  {
    addName(new nameString(value));
  }

  public void insertNameAt(nameString value, int index)
  {
    insertDomChildAt(1,  "http://www.witsml.org/schemas/120", "Name", index, value.toString());
  }

  public void insertNameAt(java.lang.String value, int index) throws Exception
  {
    insertNameAt(new nameString(value), index);
  }

  public void replaceNameAt(nameString value, int index)
  {
    replaceDomChildAt(1,  "http://www.witsml.org/schemas/120", "Name", index, value.toString());
  }

  public void replaceNameAt(java.lang.String value, int index) throws Exception
  {
    replaceNameAt(new nameString(value), index);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Date" );
  }


  public boolean hasDate()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "Date");
  }

  /**
   * Date is exposed as SchemaString, while DateTime below uses SchemaDateTime, so the two read and
   * write through different wrapper types.
   */
  public SchemaString getDateAt(int index)  throws Exception
  {
    return new SchemaString(getDomNodeValue(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "Date",index)));
  }

  public SchemaString getDate() throws Exception
  {
    return getDateAt(0);
  }

  public void removeDateAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "Date", index);
  }

  public void removeDate()
  {
    while (hasDate())
      removeDateAt(0);
  }

  public void addDate(SchemaString value)
  {
    appendDomChild(1,  "http://www.witsml.org/schemas/120", "Date", value.toString());
  }

  public void addDate(java.lang.String value) throws Exception
  {
    addDate(new SchemaString(value));
  }

  public void insertDateAt(SchemaString value, int index)
  {
    insertDomChildAt(1,  "http://www.witsml.org/schemas/120", "Date", index, value.toString());
  }

  public void insertDateAt(java.lang.String value, int index) throws Exception
  {
    insertDateAt(new SchemaString(value), index);
  }

  public void replaceDateAt(SchemaString value, int index)
  {
    replaceDomChildAt(1,  "http://www.witsml.org/schemas/120", "Date", index, value.toString());
  }

  public void replaceDateAt(java.lang.String value, int index) throws Exception
  {
    replaceDateAt(new SchemaString(value), index);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "DateTime" );
  }


  public boolean hasDateTime()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "DateTime");
  }

  /**
   * Builds a SchemaDateTime from the element text. The String overloads of add, insert and replace
   * also go through SchemaDateTime, so if that constructor throws, no child is written.
   */
  public SchemaDateTime getDateTimeAt(int index)  throws Exception
  {
    return new SchemaDateTime(getDomNodeValue(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "DateTime",index)));
  }

  public SchemaDateTime getDateTime() throws Exception
  {
    return getDateTimeAt(0);
  }

  public void removeDateTimeAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "DateTime", index);
  }

  public void removeDateTime()
  {
    while (hasDateTime())
      removeDateTimeAt(0);
  }

  public void addDateTime(SchemaDateTime value)
  {
    appendDomChild(1,  "http://www.witsml.org/schemas/120", "DateTime", value.toString());
  }

  public void addDateTime(java.lang.String value) throws Exception
  {
    addDateTime(new SchemaDateTime(value));
  }

  public void insertDateTimeAt(SchemaDateTime value, int index)
  {
    insertDomChildAt(1,  "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
  }

  public void insertDateTimeAt(java.lang.String value, int index) throws Exception
  {
    insertDateTimeAt(new SchemaDateTime(value), index);
  }

  public void replaceDateTimeAt(SchemaDateTime value, int index)
  {
    replaceDomChildAt(1,  "http://www.witsml.org/schemas/120", "DateTime", index, value.toString());
  }

  public void replaceDateTimeAt(java.lang.String value, int index) throws Exception
  {
    replaceDateTimeAt(new SchemaDateTime(value), index);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopDepth" );
  }


  public boolean hasTopDepth()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopDepth");
  }

  /**
   * Unlike the text fields, TopDepth comes back as a measuredDepthCoord built around the child
   * node itself, not around its text, so its parts are reached through that wrapper.
   */
  public measuredDepthCoord getTopDepthAt(int index)  throws Exception
  {
    return new measuredDepthCoord(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "TopDepth",index));
  }

  public measuredDepthCoord getTopDepth() throws Exception
  {
    return getTopDepthAt(0);
  }

  public void removeTopDepthAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "TopDepth", index);
  }

  public void removeTopDepth()
  {
    while (hasTopDepth())
      removeTopDepthAt(0);
  }

  /**
   * Structured children are added with appendDomElement, which takes the wrapper itself rather
   * than a string, and these fields have no String overloads. The element name is passed here,
   * which is why the same measuredDepthCoord type can serve as both TopDepth and BaseDepth.
   */
  public void addTopDepth(measuredDepthCoord value)
  {
    appendDomElement("http://www.witsml.org/schemas/120", "TopDepth", value);
  }

  public void insertTopDepthAt(measuredDepthCoord value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
  }

  public void replaceTopDepthAt(measuredDepthCoord value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "TopDepth", index, value);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseDepth" );
  }


  public boolean hasBaseDepth()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseDepth");
  }

  public measuredDepthCoord getBaseDepthAt(int index)  throws Exception
  {
    // Same wrapper type as TopDepth: only the element name tells top from base, so calling the
    // wrong accessor is not caught by the compiler.
    return new measuredDepthCoord(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "BaseDepth",index));
  }

  public measuredDepthCoord getBaseDepth() throws Exception
  {
    return getBaseDepthAt(0);
  }

  public void removeBaseDepthAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "BaseDepth", index);
  }

  public void removeBaseDepth()
  {
    while (hasBaseDepth())
      removeBaseDepthAt(0);
  }

  public void addBaseDepth(measuredDepthCoord value)
  {
    appendDomElement("http://www.witsml.org/schemas/120", "BaseDepth", value);
  }

  public void insertBaseDepthAt(measuredDepthCoord value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
  }

  public void replaceBaseDepthAt(measuredDepthCoord value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseDepth", index, value);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "TopTVD" );
  }


  public boolean hasTopTVD()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "TopTVD");
  }

  public verticalDepthCoord getTopTVDAt(int index)  throws Exception
  {
    // TopTVD and BaseTVD use verticalDepthCoord instead of measuredDepthCoord. As with the depth
    // pair, the two differ only by element name.
    return new verticalDepthCoord(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "TopTVD",index));
  }

  public verticalDepthCoord getTopTVD() throws Exception
  {
    return getTopTVDAt(0);
  }

  public void removeTopTVDAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "TopTVD", index);
  }

  public void removeTopTVD()
  {
    while (hasTopTVD())
      removeTopTVDAt(0);
  }

  public void addTopTVD(verticalDepthCoord value)
  {
    appendDomElement("http://www.witsml.org/schemas/120", "TopTVD", value);
  }

  public void insertTopTVDAt(verticalDepthCoord value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
  }

  public void replaceTopTVDAt(verticalDepthCoord value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "TopTVD", index, value);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BaseTVD" );
  }


  public boolean hasBaseTVD()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "BaseTVD");
  }

  public verticalDepthCoord getBaseTVDAt(int index)  throws Exception
  {
    return new verticalDepthCoord(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "BaseTVD",index));
  }

  public verticalDepthCoord getBaseTVD() throws Exception
  {
    return getBaseTVDAt(0);
  }

  public void removeBaseTVDAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "BaseTVD", index);
  }

  public void removeBaseTVD()
  {
    while (hasBaseTVD())
      removeBaseTVDAt(0);
  }

  public void addBaseTVD(verticalDepthCoord value)
  {
    // Appends the wrapper under the BaseTVD name. Because TopTVD takes the same type, a value read
    // from one can be passed to the other's add method.
    appendDomElement("http://www.witsml.org/schemas/120", "BaseTVD", value);
  }

  public void insertBaseTVDAt(verticalDepthCoord value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
  }

  public void replaceBaseTVDAt(verticalDepthCoord value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "BaseTVD", index, value);
  }

  /**
   * The status record set is optional, so getStatusRecordSet() needs a hasStatusRecordSet() check
   * first.
   */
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "StatusRecordSet" );
  }


  public boolean hasStatusRecordSet()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "StatusRecordSet");
  }

  public cs_statusRecordSet getStatusRecordSetAt(int index)  throws Exception
  {
    // Returns a cs_statusRecordSet over the child node. adjustPrefix recurses through the same
    // type, so both paths view this child the same way.
    return new cs_statusRecordSet(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "StatusRecordSet",index));
  }

  public cs_statusRecordSet getStatusRecordSet() throws Exception
  {
    return getStatusRecordSetAt(0);
  }

  public void removeStatusRecordSetAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "StatusRecordSet", index);
  }

  public void removeStatusRecordSet()
  {
    while (hasStatusRecordSet())
      removeStatusRecordSetAt(0);
  }

  public void addStatusRecordSet(cs_statusRecordSet value)
  {
    appendDomElement("http://www.witsml.org/schemas/120", "StatusRecordSet", value);
  }

  public void insertStatusRecordSetAt(cs_statusRecordSet value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
  }

  public void replaceStatusRecordSetAt(cs_statusRecordSet value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "StatusRecordSet", index, value);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "EventSet" );
  }


  public boolean hasEventSet()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "EventSet");
  }

  /**
   * The event set follows the same structured pattern with cs_eventSet, and its max count declares
   * at most one EventSet element per interval.
   */
  public cs_eventSet getEventSetAt(int index)  throws Exception
  {
    return new cs_eventSet(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "EventSet",index));
  }

  public cs_eventSet getEventSet() throws Exception
  {
    return getEventSetAt(0);
  }

  public void removeEventSetAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "EventSet", index);
  }

  public void removeEventSet()
  {
    while (hasEventSet())
      removeEventSetAt(0);
  }

  public void addEventSet(cs_eventSet value)
  {
    appendDomElement("http://www.witsml.org/schemas/120", "EventSet", value);
  }

  public void insertEventSetAt(cs_eventSet value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
  }

  public void replaceEventSetAt(cs_eventSet value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "EventSet", index, value);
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
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "Comment" );
  }


  public boolean hasComment()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "Comment");
  }

  /**
   * Comment is text read through commentString. The String overloads construct a commentString
   * first, so if that constructor throws, nothing is written.
   */
  public commentString getCommentAt(int index)  throws Exception
  {
    return new commentString(getDomNodeValue(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "Comment",index)));
  }

  public commentString getComment() throws Exception
  {
    return getCommentAt(0);
  }

  public void removeCommentAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "Comment", index);
  }

  public void removeComment()
  {
    while (hasComment())
      removeCommentAt(0);
  }

  public void addComment(commentString value)
  {
    appendDomChild(1,  "http://www.witsml.org/schemas/120", "Comment", value.toString());
  }

  public void addComment(java.lang.String value) throws Exception
  {
    addComment(new commentString(value));
  }

  public void insertCommentAt(commentString value, int index)
  {
    insertDomChildAt(1,  "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
  }

  public void insertCommentAt(java.lang.String value, int index) throws Exception
  {
    insertCommentAt(new commentString(value), index);
  }

  public void replaceCommentAt(commentString value, int index)
  {
    replaceDomChildAt(1,  "http://www.witsml.org/schemas/120", "Comment", index, value.toString());
  }

  public void replaceCommentAt(java.lang.String value, int index) throws Exception
  {
    replaceCommentAt(new commentString(value), index);
  }

  public int getFracStageSetMinCount()
  {
    return 0;
  }


  public int getFracStageSetMaxCount()
  {
    return 1;
  }


  public int getFracStageSetCount()
  {
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "FracStageSet" );
  }


  public boolean hasFracStageSet()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "FracStageSet");
  }

  /**
   * The wrapper type here is FracStageSetType rather than a cs_ name. adjustPrefix uses the same
   * type when recursing into this child.
   */
  public FracStageSetType getFracStageSetAt(int index)  throws Exception
  {
    return new FracStageSetType(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "FracStageSet",index));
  }

  public FracStageSetType getFracStageSet() throws Exception
  {
    return getFracStageSetAt(0);
  }

  public void removeFracStageSetAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "FracStageSet", index);
  }

  public void removeFracStageSet()
  {
    while (hasFracStageSet())
      removeFracStageSetAt(0);
  }

  public void addFracStageSet(FracStageSetType value)
  {
    appendDomElement("http://www.witsml.org/schemas/120", "FracStageSet", value);
  }

  public void insertFracStageSetAt(FracStageSetType value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "FracStageSet", index, value);
  }

  public void replaceFracStageSetAt(FracStageSetType value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "FracStageSet", index, value);
  }

  public int getBreakdownPressureMinCount()
  {
    return 0;
  }


  public int getBreakdownPressureMaxCount()
  {
    return 1;
  }


  public int getBreakdownPressureCount()
  {
    return getDomChildCount(1, "http://www.witsml.org/schemas/120", "BreakdownPressure" );
  }


  public boolean hasBreakdownPressure()
  {
    return hasDomChild(1, "http://www.witsml.org/schemas/120", "BreakdownPressure");
  }

  /**
   * BreakdownPressure is returned as a pressureMeasure over the child node. It is also the last
   * block of adjustPrefix, so a field added after it needs a block there as well as accessors
   * here.
   */
  public pressureMeasure getBreakdownPressureAt(int index)  throws Exception
  {
    return new pressureMeasure(getDomChildAt(1,  "http://www.witsml.org/schemas/120", "BreakdownPressure",index));
  }

  public pressureMeasure getBreakdownPressure() throws Exception
  {
    return getBreakdownPressureAt(0);
  }

  public void removeBreakdownPressureAt(int index)
  {
    removeDomChildAt(1,  "http://www.witsml.org/schemas/120", "BreakdownPressure", index);
  }

  public void removeBreakdownPressure()
  {
    while (hasBreakdownPressure())
      removeBreakdownPressureAt(0);
  }

  /**
   * Appends a BreakdownPressure element from the pressureMeasure wrapper. Like the other add
   * methods, it does not consult getBreakdownPressureMaxCount.
   */
  public void addBreakdownPressure(pressureMeasure value)
  {
    appendDomElement("http://www.witsml.org/schemas/120", "BreakdownPressure", value);
  }

  public void insertBreakdownPressureAt(pressureMeasure value, int index)
  {
    insertDomElementAt("http://www.witsml.org/schemas/120", "BreakdownPressure", index, value);
  }

  public void replaceBreakdownPressureAt(pressureMeasure value, int index)
  {
    replaceDomElementAt("http://www.witsml.org/schemas/120", "BreakdownPressure", index, value);
  }


}
