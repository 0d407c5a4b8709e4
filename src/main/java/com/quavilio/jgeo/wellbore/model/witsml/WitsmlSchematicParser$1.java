package com.quavilio.jgeo.wellbore.model.witsml;

/**
 * This class has no members and package access only.
 */
class WitsmlSchematicParser$1 {}
