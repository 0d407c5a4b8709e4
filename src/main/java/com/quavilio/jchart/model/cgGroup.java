package com.quavilio.jchart.model;

import com.quavilio.jchart.i18n.ResourceLoader;

/**
 * This interfaces provides method for accessing parameters of cluster.
 *
 */
public interface cgGroup
{

  /**
   * Indicates what should be drawn at some x index if there is one object in cluster:
   *  first item or center of the cluster.
   * GroupCenter and GroupEdge are old values; convertToNewEnumValues maps them
   * to AT_GROUP_CENTER and AT_GROUP_EDGE.
   */
  public enum GroupOrigin {

    /**
     * Old and new constants share a resource key, so both show the same localized text. toString
     * looks the key up through ResourceLoader and never returns the constant name.
     */
    GroupCenter("@680ENUM_GROUP_ORIGIN_CENTER"),
    AT_GROUP_CENTER("@680ENUM_GROUP_ORIGIN_CENTER"),

    GroupEdge("@681ENUM_GROUP_ORIGIN_EDGE"),
    AT_GROUP_EDGE("@681ENUM_GROUP_ORIGIN_EDGE");

    GroupOrigin(String s) {
        _name=s;
      }

    @Override
    public String toString() {
        return ResourceLoader.getString(_name);
      }

    private String _name;

    /**
     * Only GroupCenter and GroupEdge are remapped. New constants and null are returned unchanged.
     */
    public static GroupOrigin convertToNewEnumValues(GroupOrigin origin) {
      if (origin==GroupCenter)
        return AT_GROUP_CENTER;
      else if (origin==GroupEdge)
        return AT_GROUP_EDGE;
      else
        return origin;
    }

  }

  /**
   * Returns the number of group items
   *
   * @return the group count
   */
  public int getGroupCount();

  public GroupOrigin getGroupOrigin();

  public double getGroupWidth();

}
