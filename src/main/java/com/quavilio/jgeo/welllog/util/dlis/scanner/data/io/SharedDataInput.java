/*
 * Gives each caller its own read cursor over a MarkableDataInput that other code may also be
 * reading. Each read locks the shared input and saves its current position. It then seeks to this
 * view's cursor, reads, records where the read stopped as the new cursor, and in a finally block
 * seeks the shared input back to the saved spot. The available, eof and mark methods use the same
 * save, seek and restore steps but leave the cursor alone. The constructor starts the cursor at
 * in.begin(), and reset(Position) only stores a new cursor, which the next read seeks to.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.io;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;

import java.io.IOException;

/**
 *  SharedDataInput uses interface MarkableDataInput to provide an isolated
 *  view of the input.
 *  <p>
 *  SharedDataInput can be used as a safe means of reading
 *  and parsing information from an input that is being shared
 *  between and accessed by more than one thread
 */
public class SharedDataInput implements MarkableDataInput 
{

    /**
     * Every seek and read on this object happens inside synchronized(in), so views that wrap the
     * same input take turns on its monitor. One view's seek-then-read therefore cannot interleave
     * with another view's.
     */
    private MarkableDataInput in;
    /**
     * This view's cursor. It changes only after a successful read, or through reset. It is read
     * and written without locking this view, only the shared input.
     */
    MarkableDataInput.Position pos;
    
    /**
     *  Constructor for SharedDataInput - sole constructor
     * @param in the shared input
     * @throws IOException
     */
    public SharedDataInput(MarkableDataInput in) throws IOException {
		this.in = in;
		// Starts from in.begin() rather than wherever the shared input happens to be positioned,
		// so a new view always reads from the start.
		reset();
	}
	/**
	 * {@inheritDoc}
	 */
	public long available() throws IOException 
	{
		long result = 0;
		synchronized (in) {
			// The shared input's own position is saved so that, once this query returns, any other
			// user of the input finds it unmoved.
			MarkableDataInput.Position save = in.mark();
			in.reset(pos);
			result = in.available();			
			in.reset(save);
		}
		return result;	
	}
    /**
     * {@inheritDoc}
     */	
	public Position begin() throws IOException {
		// begin, end and total go straight to the shared input with no lock and no seek, so they
		// report on the whole input, not on this view's cursor.
		return in.begin();
	}
    /**
     * {@inheritDoc}
     */	
	public Position end() throws IOException {
		return in.end();
	}
    /**
     * {@inheritDoc}
     */	
	public boolean eof() throws IOException 
	{
		boolean result = false;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			in.reset(pos);
			result = in.eof();			
			in.reset(save);
		}		
		return result;	
	}
    /**
     * {@inheritDoc}
     */
	public MarkableDataInput.Position mark() throws IOException 
	{
		MarkableDataInput.Position result = null;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			in.reset(pos);
			// Marking after seeking to the cursor yields a Position equivalent to the cursor.
			// Passing it back to reset(Position) later makes this view resume exactly here.
			result = in.mark();			
			in.reset(save);
		}
		return result;	
	}
    /**
     * {@inheritDoc}
     */
	public void reset(Position pos) throws IOException 
	{	
		// Only stored, with no lock and no seek. A position the input cannot reach shows up at the
		// next read, when in.reset(pos) runs inside the try.
		this.pos = pos;
	}
    /**
     * {@inheritDoc}
     */
	public void reset() throws IOException {
		pos = in.begin();
	}
    /**
     * {@inheritDoc}
     */
	public long total() throws IOException {
		return in.total();	
	}


    /**
     * {@inheritDoc}
     */
	public boolean readBoolean() throws IOException
	{
		boolean result = false;				
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			// The try/finally pair restores the shared input even when the read throws, for
			// example at end of input, so a failed read on this view never leaves the shared input
			// displaced.
			try {
				in.reset(pos);
				result = in.readBoolean();			
				// Record where the read stopped so the next call on this view continues from there. If
				// the read throws, this line is skipped, so the cursor keeps its old value, and the
				// restore below still puts the shared input back where it was.
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}				
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public byte readByte() throws IOException 
	{
		byte result = 0;		
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readByte();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}		
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public char readChar() throws IOException
	{
		char result = 0;		
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readChar();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}	
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public double readDouble() throws IOException
	{
		double result = 0.0;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readDouble();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public float readFloat() throws IOException
	{
		float result = 0;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readFloat();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}			
		return result;		
	}
    /**
     * {@inheritDoc}
     */
	public void readFloat(int min, float[] result) throws IOException
	{
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				// Fills the caller's array from the cursor onward. The cursor then advances by
				// however much the shared input consumed.
				in.readFloat(min, result);			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}		
	}
    /**
     * {@inheritDoc}
     */
	public void readFully(byte[] bytes) throws IOException
	{
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				in.readFully(bytes);			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}
	}
    /**
     * {@inheritDoc}
     */
	public void readFully(byte[] bytes, int start, int number) throws IOException 
	{		
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				in.readFully(bytes, start, number);			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}		
	}
    /**
     * {@inheritDoc}
     */
	public int readInt() throws IOException
	{
		int result = 0;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readInt();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}						
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public String readLine() throws IOException
	{
		String result = null;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readLine();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}						
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public long readLong() throws IOException 
	{		
		long result = 0;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readLong();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public short readShort() throws IOException 
	{
		short result = 0;		
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readShort();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public String readUTF() throws IOException 
	{		
		String result = null;		
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readUTF();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public int readUnsignedByte() throws IOException
	{
		int result = 0;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readUnsignedByte();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}		
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public int readUnsignedShort() throws IOException
	{
		int result = 0;
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				result = in.readUnsignedShort();			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}
		return result;
	}
    /**
     * {@inheritDoc}
     */
	public int skipBytes(int number) throws IOException 
	{
		synchronized (in) {
			MarkableDataInput.Position save = in.mark();
			try {
				in.reset(pos);
				// number is reused to hold the count actually skipped, which may be smaller than
				// requested. The cursor moves by that amount, as reported by the shared input.
				number = in.skipBytes(number);			
				pos = in.mark();
			} finally {
				in.reset(save);
			}
		}	
		return number;
	}		

	/**
	 * {@inheritDoc}
	 */
	public MarkableDataInput getRange(Position from, Position to) throws IOException, ClassCastException {
        // The range is built over the shared input itself, not over this view. from and to are
        // used as given, so the cursor plays no part, and no lock is taken here.
        return new RangeDataInput(in,from,to);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public byte[] getBuffer() {
		return in.getBuffer();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public long getRawPosition() throws IOException {
		// Taken from the cursor, not from the shared input, so it reports this view's place
		// without locking or seeking.
		return pos.getRawPosition();
	}
    /**
     * {@inheritDoc}
     */
	@Override
	public String toString() {
        StringBuilder result = new StringBuilder(40);        
        // Both null cases are handled, so toString works even when in.begin() produced a null
        // cursor.
        result.append(in == null?"null input":in.toString());
        result.append(',');
        result.append(pos == null? "unknown":pos.toString());
        result.append(')');
        return result.toString();
	}	

}
