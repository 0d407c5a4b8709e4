/*
 * Anything that can write itself as XML to a PrintWriter.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import java.io.PrintWriter;

interface XMLNode {
	public void output(PrintWriter writer);
}
