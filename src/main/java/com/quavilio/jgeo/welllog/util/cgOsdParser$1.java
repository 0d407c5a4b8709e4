package com.quavilio.jgeo.welllog.util;

/**
 * Declares no members and holds no state or behaviour.
 */
class cgOsdParser$1 {}
