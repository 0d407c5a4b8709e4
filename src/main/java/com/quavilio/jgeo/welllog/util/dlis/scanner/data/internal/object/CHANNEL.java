/*
 * Holds one channel's sample storage and the curves recorded for it. apply reads the
 * REPRESENTATION_CODE and DIMENSION attributes to allocate a SampleArray; both read methods decode
 * samples into it by index, opening a cgDlisChannelCurve on the first read; onCommitDocument
 * closes that curve at the parent FRAME's highest data index and stores it. So apply must run
 * before any read, and setParentFrame before a commit that follows a read.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DLISDocumentInternal;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.SampleArray;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.UpdateableObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.cgDlisChannelCurve;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.USHORT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UVARI;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.AttributeType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.util.LinkedList;
import java.util.List;

public class CHANNEL
        extends UpdateableObject {
    private final static String E_REPCODE = "Invalid REPRESENTATION_CODE attribute";
    private final static String E_DIMENSION = "Invalid REPRESENTATION_CODE attribute";

    private static final long serialVersionUID = 9190429442834495682L;

	private static final AttributeType _updateableAttributes[] = {
        AttributeType.DIMENSION,
        AttributeType.PROPERTIES
    };

    private static final ObjectType type = ObjectType.CHANNEL;
    /**
     * Stays null until apply runs; both read methods dereference it.
     */
    private SampleArray  data = null;
    private FRAME parent = null;
    private List<cgDlisChannelCurve> curves = new LinkedList<cgDlisChannelCurve>();
    /**
     * Curve opened by the first read since the last commit; null means no read has happened since
     * then.
     */
    private cgDlisChannelCurve current = null;

    public List<cgDlisChannelCurve> getChannelCurves()
    {
       return curves; 
    }

    public final SampleArray getChannelData() {
        return data;
    }

    public ObjectType getObjectType() {
        return CHANNEL.type;
    }

    public CHANNEL(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }

    public void applyUpdate(com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.UPDATE o) {
    }

    protected AttributeType[] getUpdateableAttributes() {
        return _updateableAttributes;
    }

	public void apply(ParsingContext ctx)
            throws cgLogDataException
	{
		RepCode code = getRepCode();
		int sz = getSampleSize();
		data =  new SampleArray(code, sz);
	}

	public void read(MarkableDataInput in,int index) throws cgLogDataException
    {
        // Only the first read after a commit creates a curve, starting at that read's index; later
        // reads reuse it.
        if(current==null)
          current = new cgDlisChannelCurve(this,index);
    	data.read(in,index);
    }

	public int read(byte[] buffer,int pos,int index) throws cgLogDataException
    {
        if(current==null)
          current = new cgDlisChannelCurve(this,index);
    	 return data.read(buffer,pos,index);
    }

	public void onCommitDocument(DLISDocumentInternal doc)
			throws cgLogDataException
    {
        // With no read since the last commit nothing is stored, so each commit adds at most one
        // curve.
        if(current!=null) {
            // Dereferences parent, so setParentFrame must have been called before this point.
            current.setStopFrame(parent.getMaxDataIndex());
         curves.add(current);
         // Clearing current lets the next read open a fresh curve.
         current = null;
        }
    }

	/** 
	  * Gibt die RepCode des Channels zurück.
	  */
	RepCode getRepCode()
		throws cgLogDataException
	{
		DataItem [] items = getByType(AttributeType.REPRESENTATION_CODE);

		// Exactly one non-null value is accepted; a missing, repeated or null attribute raises
		// cgLogDataException. The value is read as a USHORT code and mapped by RepCode.getRepCode.
		if ((items != null) && (items.length == 1) && (items[0] != null))
		{
		   USHORT item = (USHORT) items[0];
		   int code = item.getValue();
		   return RepCode.getRepCode(code);
		}
		else
		{
			throw new cgLogDataException(E_REPCODE);
		}
	}

	private int getSampleSize()
		throws cgLogDataException
	{
		DataItem [] items = getByType(AttributeType.DIMENSION);
		if ((items == null) || (items.length == 0))
		{
			throw new cgLogDataException(E_DIMENSION);
		}
		else
		{
			// Multiplies every DIMENSION value into the sample count; for dimensions 3 and 4, sz
			// goes 1, 3, 12. A zero value makes the size 0.
			int sz = 1;
			for (DataItem item : items)
			{
				UVARI iv = (UVARI) item;
				long v = iv.getValue();
				// Rejects negatives, and rejects v when sz times v would exceed Integer.MAX_VALUE:
				// with sz 70000 and v 40000, Integer.MAX_VALUE / 40000 is 53687, so the check
				// throws before the multiply.
				if ((v < 0) || ((v > 0) && (sz > Integer.MAX_VALUE / v)))
				{
					throw new cgLogDataException(E_DIMENSION);
				}
				sz *= v; 
			}
			return sz;
		}
	}

	public void setParentFrame(FRAME parent)
    {
        this.parent = parent;
    }

	public FRAME getParentFrame()
    {
        return parent;
    }
}
