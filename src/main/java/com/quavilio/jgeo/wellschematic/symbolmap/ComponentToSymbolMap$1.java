package com.quavilio.jgeo.wellschematic.symbolmap;

/**
 * Declares no members and holds no state or behaviour.
 */
class ComponentToSymbolMap$1 {}
