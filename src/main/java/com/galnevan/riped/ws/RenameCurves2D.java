/*
 * Binds the XML complex type renameCurves2D to one arg0 element that holds a
 * TokenRenameCurvesDocument, read and written by JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurves2D", propOrder = {
	"arg0"
})
public class RenameCurves2D {
	// FIELD access makes JAXB read and write this field directly, so any checks placed in the
	// setter are skipped during unmarshalling.
	protected TokenRenameCurvesDocument arg0;

	public TokenRenameCurvesDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenRenameCurvesDocument value) {
		this.arg0 = value;
	}
}
