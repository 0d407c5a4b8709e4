/*
 * Binds the XML complex type renameCurves1D to one arg0 element that carries a
 * TokenRenameCurvesDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurves1D", propOrder = {
	"arg0"
})
public class RenameCurves1D {
	// JAXB uses this field rather than the accessors, and leaves the arg0 element out of the XML
	// when it is null.
	protected TokenRenameCurvesDocument arg0;

	public TokenRenameCurvesDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenRenameCurvesDocument value) {
		this.arg0 = value;
	}
}
