package com.quavilio.jgeo.seismic.segy;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * <p>
 *     Provides the methods to read and write the EBCDIC header. The class also provides the methods to 
 *     get the EBCIDC header as string, as an array and a stringwriter.
 * </p>
 * 
 */
public class cgSegyEbcdicHeader implements Cloneable
{
	/**
	 * The array is stored and returned without copying, so callers share it with this object.
	 */
	private byte[] _ebcdicByteArray;
	/**
	 * Filled on the first call to getEbcdicHeaderAsString and returned from then on.
	 */
	private String _ebcdicString = null;
	private final static int DEFAULT_EBCDIC_OUTPUT_STRING_LENGTH = 80;
	private final static String error_message = "Installed Java runtime does not support cp500 encoding. Library charsets.jar is missing."; 
	 
	/**
	 * Default constructor
	 */
	public cgSegyEbcdicHeader ()
	{
	}
	
	/**
	 * Constructor which takes the EBCDIC header as a byte array
	 * 
	 * @param ebcdicByteArray the EBCDIC header as a byte array
	 */
	public cgSegyEbcdicHeader (byte[] ebcdicByteArray)
	{
		this._ebcdicByteArray = ebcdicByteArray;
	}


	@Override 
	public Object clone () 
	{ 
		try 
		{ 
			// The byte array is copied so the clone's bytes are independent. The cached String is
			// shared between the two objects.
			cgSegyEbcdicHeader newSegyEbcdicHeader = (cgSegyEbcdicHeader)super.clone(); 
			if(this._ebcdicByteArray != null)
			{
				newSegyEbcdicHeader._ebcdicByteArray = new byte[this._ebcdicByteArray.length];
				System.arraycopy(this._ebcdicByteArray, 0, 
					newSegyEbcdicHeader._ebcdicByteArray, 0, this._ebcdicByteArray.length);
			}
			return newSegyEbcdicHeader; 
		} 
		catch (CloneNotSupportedException e)
		{ 
			throw new UnsupportedOperationException(e);
		}
	}
	
	/**
	 * Returns the EBCDIC header as a byte array
	 * 
	 * @return the EBCDIC header as a byte array
	 */
	public byte[] getEbcdicByteArray ()
	{
		return this._ebcdicByteArray;
	}

	/**
	 * Returns the EBCDIC header as a single sting
	 * 
	 * @return the EBCDIC header as a string
	 */
	public String getEbcdicHeaderAsString ()
	{
		if (this._ebcdicByteArray != null && this._ebcdicString == null)
			try
			{
				// cp500 is a single-byte EBCDIC code page. Each byte becomes one char, so the
				// string length equals the array length, which the splitting code relies on.
				this._ebcdicString =  new String (this._ebcdicByteArray, "cp500");
			}
			catch (UnsupportedEncodingException e)
			{
				Logger.getLogger(cgSegyEbcdicHeader.class.getName())
					.log(Level.SEVERE, error_message, e);
				// Missing encoding support is turned into an unchecked exception, so callers get
				// no checked exception to handle.
				throw new RuntimeException(error_message, e);
			}		
		return this._ebcdicString;
	}
	
	/**
	 * Parses the EBCDIC header and splits the string into an array of string of length DEFAULT_EBCDIC_OUTPUT_STRING_LENGTH (80). The string pieces are returned as an array of string.
	 * 
	 * @return the EBCDIC header as an array of string containing DEFAULT_EBCDIC_OUTPUT_STRING_LENGTH(80) character string
	 */			
	public String[] getEbcdicHeaderAsStringArray ()
	{
		return this.getEbcdicHeaderAsStringArray (DEFAULT_EBCDIC_OUTPUT_STRING_LENGTH);
	}
	/**
	 * Parses the EBCDIC header and splits the string into an array of string of length stringLengths. The string pieces are returned as an array of string
	 * @param stringLengths length of string for each split.
	 * @return the EBCDIC header as an array of string containing stringLengths character string
	 */
	public String[] getEbcdicHeaderAsStringArray (int stringLengths)
	{
		if (stringLengths < 0)
			throw new StringIndexOutOfBoundsException ("Parameter stringLengths must be greater than 0");
		if (stringLengths == 0)
			throw new ArithmeticException ("Parameter stringLengths must be greater than 0");
		// No byte array set gives a NullPointerException below.
		String ebcdicString = this.getEbcdicHeaderAsString ();
		// The integer division happens before Math.ceil, so ceil changes nothing; the next check
		// does the rounding up. Example: 3200 bytes at 80 give 40 pieces, 3210 bytes give 41 with
		// a last piece of 10 chars, and an empty array gives one empty piece.
		int numStrings = (int)Math.ceil (this._ebcdicByteArray.length / stringLengths);
		if (this._ebcdicByteArray.length % stringLengths != 0 || numStrings == 0) 
			numStrings++;

		int offset = 0;
		String outputStringArray[] = new String[numStrings];
		for (int i=0; i<numStrings; i++)
		{
			// The end index is capped so the last piece may be shorter than stringLengths.
			outputStringArray[i] = ebcdicString.substring (offset, Math.min(offset + stringLengths, this._ebcdicByteArray.length));
			offset += stringLengths;
		}
		return outputStringArray;
	}
	
	/**
	 * Returns the EBCDIC header as a StringWriter
	 * 
	 * @return the EBCDIC header as a StringWriter
	 */
	public StringWriter getEbcdicHeaderAsStringWriter ()
	{
		// Returns null when no byte array is set.
		String outputString = this.getEbcdicHeaderAsString ();
		if (outputString != null)
		{
			StringWriter sw = new StringWriter (outputString.length ());
			sw.write (outputString);
			return sw;
		}
		else
			return null;
	}
	
	/**
	 * Sets the ebcdicByteArray class field as byteArray
	 */
	public void putEbcdicByteArray (byte[] byteArray)
	{
		this._ebcdicByteArray = byteArray;
		this._ebcdicString = null;
	}
}
