package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Attribute;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Component;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.IDENT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNITS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.USHORT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UVARI;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;
import com.quavilio.jgeo.welllog.util.dlis.scanner.exception.EndOfObjectException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a base class for both regular attribute and invariant one.
 */
public abstract class AttributeComponentBase extends Component {

	private static final String E_OBJATTRIBS = "Error loading object attributes";
	private static final String E_REPCODE = "Invalid representation code";
	private static final String E_COUNT = "Wrong number of values";

	/**
	 * Descriptor bit masks, one per optional field, from label down to value; the fields are read
	 * from the stream in this same order.
	 */
	private static final int M_LABEL = 16;
	private static final int M_COUNT = 8;
	private static final int M_REPCODE = 4;
	private static final int M_UNITS = 2;
	private static final int M_VALUE = 1;

	protected String label = null;
	protected int count = 0;
	protected RepCode repcode = null;
	protected UNITS units = new UNITS();
	protected DataItem[] values = null;

	protected int desc;
	/**
	 * True only when count was read from the stream, not inherited or defaulted; loadData compares
	 * counts only then.
	 */
	protected boolean countSetFromDesc;

	private Logger _logger;

	@Override
	protected Component load(int desc, MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		this.desc = desc;

		// A regular attribute parent supplies defaults for the fields missing in this component's descriptor.
		AttributeComponent parentAttrib = ((ctx.getParent() != null) && (ctx.getParent().getType() == ComponentType.ATTRIB))
				? (AttributeComponent) ctx.getParent() : null;

		try {
			// load fields in order of their appearance in input DLIS stream
			loadLabel(in, parentAttrib);
			loadCount(in, parentAttrib);
			loadRepcode(in, parentAttrib);
			loadUnits(in, parentAttrib);
			// Depends on count and repcode set above, because it reads exactly count values of the
			// repcode's item type.
			loadData(in, parentAttrib);

		} catch (IOException e) {
			throw new cgLogDataException(E_OBJATTRIBS, e);
		}
		return this;
	}


	private void loadData(MarkableDataInput in, AttributeComponent parentAttrib) throws cgLogDataException, IOException {
		// With count 0 nothing is read even if the value bit is set, and the values then come from
		// a parent, if there is one.
		if (exists(desc, M_VALUE) && (count > 0)) {
			// create array of values, growing it as values are actually read from input
			List<DataItem> read = new ArrayList<DataItem>();
			for (int i = 0; i < count; i++) {
				DataItem value = repcode.getDataItem();
				value.read(in); // read value from input
				read.add(value);
			}
			values = read.toArray(new DataItem[read.size()]);
		} else if (parentAttrib != null) {
			// values are not present, so they are taken from the parent attribute
			values = parentAttrib.getValues();

			// The mismatch check covers only an explicit count. For example, an explicit count of
			// 2 with 3 parent values keeps all 3 parent values.
			if ((values != null) && countSetFromDesc && (count > 0) && (values.length != count)) {
				// mismatch is only logged, parsing continues
				StringBuilder msg;
				msg = new StringBuilder(
						String.format("Mismatched number of values while parsing attribute %s, expected %d from parent, but found %d. Continuing anyway.",
						parentAttrib.getLabel(), values.length, count));
				msg.append("\nParent: ");
				for (DataItem value : values) {
					msg.append(String.format("%s ", value.toString()));
				}
				getLogger().log(Level.FINE, msg.toString());
			}
		}
	}


	/**
	 * The logger is created on the first logged mismatch only.
	 */
	private Logger getLogger() {
		if (_logger == null) {
			_logger = Logger.getLogger(AttributeComponentBase.class.getName());
		}
		return _logger;
	}

	private void loadUnits(MarkableDataInput in, AttributeComponent parentAttrib) throws IOException {
		if (exists(desc, M_UNITS)) {
			units.read(in);
		} else if (parentAttrib != null) {
			// Shares the parent's UNITS instance rather than a copy.
			units = parentAttrib.getUnits();
		}
	}

	private void loadRepcode(MarkableDataInput in, AttributeComponent parentAttrib)
			throws IOException, cgLogDataException {
		if (exists(desc, M_REPCODE)) {// explicit representation code
			USHORT i = new USHORT();
			i.read(in);
			repcode = RepCode.getRepCode(i.getValue());
			// Unknown code numbers stop parsing instead of falling back to IDENT.
			if (repcode == null) {
				throw new cgLogDataException(E_REPCODE + ": " + i.getValue());
			}
		} else if (parentAttrib != null) {
			repcode = parentAttrib.getRepCode();
		} else {
			// if neither repcode is set nor used prev. one then it set to default
			repcode = RepCode.IDENT;
		}
	}

	private void loadCount(MarkableDataInput in, AttributeComponent parentAttrib) throws IOException {
		if (exists(desc, M_COUNT)) {
			UVARI i = new UVARI();
			i.read(in);
			count = i.getValue();
			countSetFromDesc = true;
		} else if (parentAttrib != null) {
			count = parentAttrib.getCount();
			countSetFromDesc = false;
		} else {
			count = 1; // set to 1 in this case
			countSetFromDesc = false;
		}
	}

	private void loadLabel(MarkableDataInput in, AttributeComponent parentAttrib) throws IOException {
		if (exists(desc, M_LABEL)) {
			IDENT i = new IDENT();
			i.read(in);
			// An empty identifier is not stored, so label keeps its prior value, which is null on
			// a fresh instance.
			if (!i.isEmpty()) {
				label = i.getValue();
			}
		} else if (parentAttrib != null) {
			label = parentAttrib.getLabel();
		}
	}

	public final int getCount() {
		return count;
	}

	public final DataItem[] getValues() {
		return values;
	}

	public final String getLabel() {
		return label;
	}

	public final RepCode getRepCode() {
		return repcode;
	}

	public final UNITS getUnits() {
		return units;
	}

	/**
	 * Use this method for creating attribute by provided parameters
	 */
	public Attribute loadAttribute(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException, EndOfObjectException {
		// Reads the next component with this one as parent, so it can inherit missing fields when
		// this is ATTRIB. Returns null for an absent attribute. For any other non-ATTRIB type it
		// rewinds to the mark, so the caller can read that component again, and throws
		// EndOfObjectException.
		try {
			MarkableDataInput.Position p = in.mark();

			// Load next component
			Component oldParent = ctx.setParent(this);
			Component c = Component.load(in, ctx);
			ctx.setParent(oldParent);
			// An absent attribute yields nothing; any other non-attribute component
			// resets the stream and signals that no more attributes remain to read
			ComponentType type = c.getType();
			if (type == ComponentType.ABSATR) {
				return null;
			} else if (type != ComponentType.ATTRIB) {
				in.reset(p);
				throw new EndOfObjectException();
			}

			// Return next attribute
			return ((AttributeComponent) c).getAttribute();
		} catch (IOException e) {
			throw new cgLogDataException(E_OBJATTRIBS, e);
		}
	}

	/**
	 * Values may be null when none were read or inherited.
	 */
	public Attribute getAttribute() {
		return new Attribute(getLabel(), getUnits().getValue(), getValues());
	}
}
