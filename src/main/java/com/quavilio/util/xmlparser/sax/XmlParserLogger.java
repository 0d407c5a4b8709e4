package com.quavilio.util.xmlparser.sax;

import java.util.logging.Logger;

/**
 * A wrapper class for the Logger class.  Does not alter the way that
 * the Logger class is used.
 */
class XmlParserLogger {
	
	/**
	 * Named after this package, so logging configuration for that package name controls all parser
	 * output.
	 */
	private static final Logger _my_logger = Logger.getLogger(XmlParserLogger.class.getPackage().getName());
	
	/**
	 * Provides the logger named after this package.
	 * 
	 * @return - The logger instance for this package.
	 */
	public static Logger getLogger() {
		return _my_logger;
	}
}
