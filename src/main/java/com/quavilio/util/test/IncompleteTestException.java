package com.quavilio.util.test;

/**
 * This class is used when a test case fails to complete number of different asserts were successfully reached
 * For example when the test code depends on some resources being available, it might not be able to finish.
 * Such cases can be treates by using this exception with proper information about the exact problem why the test was not completed.
 * 
 */
public class IncompleteTestException extends RuntimeException {

	private static final long serialVersionUID = -8230398350023247877L;

	/**
	 * Unchecked, so test code can throw it from any depth; the message should name what stopped
	 * the test.
	 */
	public IncompleteTestException (String msg){
		super(msg);
	}
}
