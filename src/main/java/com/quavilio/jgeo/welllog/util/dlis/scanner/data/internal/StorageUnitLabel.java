package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.helper.DataItemHelper;

import java.io.IOException;

/**
 * Storage unit label implementation
 */
public class StorageUnitLabel {
	/**
	 * "Storage unit label parsing error"
	 */
	public static final String E_SULPARSE = "Storage unit label parsing error";

	/**
	 * Storage unit sequence number
	 */
	private short sequenceNumber;

	/**
	 * Dlis version major
	 */
	private byte dlisVersionMajor;

	/**
	 * Dlis version minor
	 */
	private byte dlisVersionMinor;

	/**
	 * Unit structure
	 */
	private String unitStructure;

	/**
	 * Storage set identifier
	 */
	private String storageSetId;

	/**
	 * Maximum Visible record length
	 */
	private int maxRecordLength;

	/**
	 * Reads storage unit label from stream
	 * 
	 * @param in
	 *            Source data
	 * @return Storage unit label
	 * @throws IOException Read or parsing error
	 */
	public static StorageUnitLabel load(MarkableDataInput in) throws IOException {
		return new StorageUnitLabel(in);
	}

	/**
	 * Parses storage unit label
	 * 
	 * @param in
	 *            Source data
	 * @throws IOException Read or parsing error
	 */
	private StorageUnitLabel(MarkableDataInput in) throws IOException {
		// The widths passed below sum to 80: sequence number 4, "V" 1, major 1, "." 1, minor 2,
		// structure 6, maximum record length 5, storage set id 60.
		sequenceNumber = DataItemHelper.getShort(in, 4);
		// Case is ignored here, so "v" is accepted too. The dot below must match exactly.
		if (DataItemHelper.getString(in, 1).compareToIgnoreCase("V") != 0) {
			// Any other character fails the whole label with E_SULPARSE, and no field after it is
			// read.
			throw new IOException(E_SULPARSE);
		}

		dlisVersionMajor = DataItemHelper.getByte(in, 1);

		if (DataItemHelper.getString(in, 1).compareTo(".") != 0) {
			throw new IOException(E_SULPARSE);
		}

		dlisVersionMinor = DataItemHelper.getByte(in, 2);

		unitStructure = DataItemHelper.getString(in, 6);

		maxRecordLength = DataItemHelper.getInteger(in, 5);

		storageSetId = DataItemHelper.getString(in, 60);
	}

	/**
	 * Getter for Storage unit sequence number
	 * 
	 * @return Storage unit sequence number
	 */
	public final short getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * Getter for Dlis version major
	 * 
	 * @return Dlis version major
	 */
	public final byte getDlisVersionMajor() {
		return dlisVersionMajor;
	}

	/**
	 * Getter for Dlis version minor
	 * 
	 * @return Dlis version minor
	 */
	public final byte getDlisVersionMinor() {
		return dlisVersionMinor;
	}

	/**
	 * Getter for Unit structure
	 * 
	 * @return Unit structure
	 */
	public final String getUnitStructure() {
		return unitStructure;
	}

	/**
	 * Getter for Storage set identifier
	 * 
	 * @return Storage set identifier
	 */
	public final String getStorageSetId() {
		return storageSetId;
	}

	/**
	 * Getter for Maximum Visible record length
	 * 
	 * @return Maximum Visible record length
	 */
	public final int getMaxRecordLength() {
		return maxRecordLength;
	}
}
