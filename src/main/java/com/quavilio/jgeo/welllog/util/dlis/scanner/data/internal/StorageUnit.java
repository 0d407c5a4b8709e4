/*
 * Loads a storage unit from a markable input by reading its label, registering the new instance on
 * the parsing context, then walking the rest of the input as a run of envelopes. Each envelope
 * starts with a length field and a format-version field. Only the bytes after those two fields are
 * kept as a range, and the ranges are joined into one input that getData returns. Ordering,
 * equality and hashing all use only the label's sequence number. Read failures surface as
 * cgLogDataException.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNORM;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.io.DataInputGather;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StorageUnit implements Comparable<StorageUnit> {
	private static final String E_UNIT = "Error loading storage unit";

	private static final String E_FMTVERSION = "Wrong format version";

	private StorageUnitLabel label = null;

	private MarkableDataInput data = null;

	private static final boolean DEBUG = false;

	private Logger _logger;

	/**
	 * Scans envelopes
	 * 
	 * @param in
	 *            Source data
	 * @return Source data split by envelopes
	 * @throws IOException
	 * @throws cgLogDataException
	 */
	private MarkableDataInput scanEnvelopes(MarkableDataInput in, ParsingContext ctx)
			throws IOException, cgLogDataException {
		// Both readers are reused on every pass of the loop, and each read overwrites the value
		// from the previous envelope.
		UNORM visRecLength = new UNORM();
		UNORM formatVersions = new UNORM();

		List<MarkableDataInput> envelopes = new LinkedList<MarkableDataInput>();

		while (!in.eof()) {
			visRecLength.read(in);
			formatVersions.read(in);

			// The length value counts the two header fields themselves, so their raw sizes are
			// subtracted below; if the header took 4 bytes and the length reads 100, then 96 bytes
			// are skipped.
			int sizeOfFirstTwoValues = visRecLength.getRawSize() + formatVersions.getRawSize();

			// Any envelope whose version value differs from this constant stops the whole load; no
			// envelope after it is read.
			if (formatVersions.getValue() != 0x00ff01) {
				getLogger().log(Level.SEVERE, "Read unexpected version number in Envelope. Expected 0xFF01, but read {0}. Error is in {1}.\n", new java.lang.Object[]{formatVersions.getValue(), (in == null ? "unknown" : in.toString())});
				throw new cgLogDataException(E_FMTVERSION);
			}

			// The mark is taken after the header, so the kept range holds only the envelope body.
			MarkableDataInput.Position begin = in.mark();

			int skip = visRecLength.getValue() - sizeOfFirstTwoValues;
			int skippedBytes = in.skipBytes(skip);

			// A short skip means the input ended inside an envelope, and the partial envelope is
			// rejected rather than kept.
			if (skippedBytes != skip) {
				getLogger().log(Level.SEVERE, "Incomplete Envelope detected with start at {0} in {1}.\n", new String[]{begin == null ? "unknown" : begin.toString(), in == null ? "unknown" : in.toString()});
				getLogger().log(Level.SEVERE, "Skipped {0} bytes, but expected to skip {1}.\n", new String[]{String.format("%d", skippedBytes), String.format("%d", skip)});
				throw new cgLogDataException(E_UNIT);
			}

			MarkableDataInput.Position end = in.mark();

			// The loop runs until eof, so an input that ends right after the label yields a gather
			// with no envelopes.
			envelopes.add(in.getRange(begin, end));
		}

		return new DataInputGather(envelopes);
	}

	private Logger getLogger() {
		if (_logger == null) {
			_logger = Logger.getLogger(StorageUnit.class.getName());
		}

		return _logger;
	}

	/**
	 * Direct instance creation
	 * 
	 * @param in
	 *            Source data
	 * @throws cgLogDataException
	 *             Error loading storage unit
	 */
	private StorageUnit(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		try {
			// The label read advances the input past the label, so envelope scanning starts on the
			// first envelope. The context receives this instance before data is set.
			label = StorageUnitLabel.load(in);
			ctx.setStorageUnit(this);
			data = scanEnvelopes(in, ctx);
		} catch (IOException e) {
			// Only IOException is wrapped here; a cgLogDataException thrown by scanEnvelopes
			// passes through unchanged.
			throw new cgLogDataException(E_UNIT, e);
		}
	}

	/**
	 * Storage unit parsing factory
	 * 
	 * @param in
	 *            Source data
	 * @return Storage unit
	 * @throws cgLogDataException
	 *             Error loading storage unit
	 */
	public static StorageUnit load(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		return new StorageUnit(in, ctx);
	}

	/**
	 * Getter for Storage unit label
	 * 
	 * @return Storage unit label
	 */
	public final StorageUnitLabel getLabel() {
		return label;
	}

	/**
	 * Getter for Envelopes
	 * 
	 * @return Envelopes
	 */
	public MarkableDataInput getData() {
		return data;
	}

	@Override
	public int compareTo(StorageUnit o) {
		StorageUnitLabel l = o.getLabel();

		short seqNum = l.getSequenceNumber();
		short ownSeqNum = label.getSequenceNumber();

		return (ownSeqNum < seqNum ? -1 : (ownSeqNum > seqNum ? 1 : 0));
	}

	@Override
	public boolean equals(java.lang.Object o) {
		return (o instanceof StorageUnit && compareTo((StorageUnit) o) == 0);
	}

	@Override
	public int hashCode() {
		// Uses the sequence number so that the hash agrees with equals.
		return label.getSequenceNumber();
	}
}
