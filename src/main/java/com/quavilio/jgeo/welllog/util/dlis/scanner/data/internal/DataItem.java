package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/**
 * Interface for a derived data type
 * 
 */
public interface DataItem
{
	/**
	 * Loads a data item from the specified input stream.
	 * 
	 * @param in
	 *            the input stream
	 * @return the data item which was read (usually <code>this</code>)
	 * @throws IOException
	 *             on any kind of I/O exception during read
	 */
	public DataItem read(DataInput in) throws IOException;

	/**
	 * Returns the logical data specification of this data item.
	 * 
	 * @return the representation code ({@link RepCode})
	 */
	public RepCode getRepCode();

	/**
	 * The raw data byte size of this data item
	 */
	public int getRawSize() throws IOException;

	/**
	 * Check if the data item is empty, i.e. to signal the default value.
	 */
	public boolean isEmpty();

	/**
	 * Check the data type
	 */
	public cgWellLogDataType getDataType();

	/**
	 * Returns the logical value of this data item as a <code>double</code> value. This method only makes sense and is
	 * enabled for scalar numeric data items.
	 * 
	 * @return the double representation of this data item
	 * @throws cgLogDataException
	 *             for any non-scalar-numeric data item
	 */
	public double asScalarDouble() throws cgLogDataException;

	/**
	 * Message used when asScalarDouble is called on an item that is not a scalar number;
	 * EncryptionPacketImpl and LRSHeader always throw with it.
	 */
	public static final String E_NUMBER = "Not a scalar number";
}
