package com.quavilio.jgeo.wellschematic.symbolmap.parser;

/**
 * Declares no members and holds no state or behaviour.
 */
class ComponentSpecificationParser$1 {}
