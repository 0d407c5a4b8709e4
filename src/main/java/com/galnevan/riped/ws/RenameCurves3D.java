/*
 * Binds the XML complex type renameCurves3D to a single arg0 element that holds a
 * TokenRenameCurvesDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurves3D", propOrder = {
	"arg0"
})
public class RenameCurves3D {
	// JAXB writes this field directly, bypassing the accessors, and leaves the element out of the
	// output when it is null.
	protected TokenRenameCurvesDocument arg0;

	public TokenRenameCurvesDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenRenameCurvesDocument value) {
		this.arg0 = value;
	}
}
