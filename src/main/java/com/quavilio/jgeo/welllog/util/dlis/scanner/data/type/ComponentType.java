/*
 * Maps the top three bits of an integer code to one of seven component kinds and builds a new,
 * empty component of that kind by reflection. Each constant registers itself under its masked code
 * in a shared map during class initialization, and the static getComponent looks the kind up there
 * before building the component.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.type;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Component;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.AbsentAttributeComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.AttributeComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.InvariantAttributeComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.RedundantSetComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ReplacementSetComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.SetComponent;

import java.util.Map;
import java.util.TreeMap;

public class ComponentType implements Comparable<ComponentType> {
  private static final String E_COMPONENT = "Error component instantiation";

  /**
   * Keyed by masked code. It must be declared above the constants, because their constructors put
   * into it while the class initializes.
   */
  private static Map<Integer, ComponentType> map = new TreeMap<Integer, ComponentType>();

  /**
   * Keeps bits 5 to 7, so codes that differ only in their low five bits select the same kind.
   */
  private static final int CODE_MASK = 0xe0;

  private int code;
  private String name;
  private Class<? extends Component> theClass;

  private ComponentType(int code, String name, Class<? extends Component> theClass) {
    this.code = code & CODE_MASK;
    this.name = name;
    this.theClass = theClass;
    this.map.put(this.code, this);
  }

  /**
   * Each call builds a new instance through the class's public no-argument constructor. Any
   * reflective failure, or an exception thrown by that constructor, is rethrown wrapped in
   * cgLogDataException.
   */
  public Component getComponent() throws cgLogDataException {
    try {
      return theClass.getConstructor().newInstance();
    }
    catch (Exception e)
    {
      throw new cgLogDataException(E_COMPONENT, e);
    }
  }

  public static Component getComponent(int code) throws cgLogDataException {
    // For example, 0x35 masks to 0x20 and yields an AttributeComponent. 0x8f masks to 0x80, which
    // no constant registers, so null is returned rather than an exception.
    ComponentType type = map.get(code & CODE_MASK);
    return type == null ? null : type.getComponent();
  }

  public final int getCode() {
    return this.code;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * Orders by name ignoring case, not by code; equals and hashCode rely on the same
   * case-insensitive name.
   */
  public int compareTo(ComponentType o) {
    return this.name.compareToIgnoreCase(o.name);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ComponentType && compareTo((ComponentType)o) == 0;
  }

  @Override
  public int hashCode() {
    return this.name.toUpperCase().hashCode();
  }

  public final static ComponentType ABSATR = new ComponentType(0x00, "Absent Attribute", AbsentAttributeComponent.class);
  public final static ComponentType ATTRIB = new ComponentType(0x20, "Attribute", AttributeComponent.class);
  public final static ComponentType INVATR = new ComponentType(0x40, "Invariant Attribute", InvariantAttributeComponent.class);
  public final static ComponentType OBJECT = new ComponentType(0x60, "Object", ObjectComponent.class);
  public final static ComponentType RDSET  = new ComponentType(0xa0, "Redundant Set", RedundantSetComponent.class);
  public final static ComponentType RSET   = new ComponentType(0xc0, "Replacement Set", ReplacementSetComponent.class);
  public final static ComponentType SET    = new ComponentType(0xe0, "Set", SetComponent.class);
}
