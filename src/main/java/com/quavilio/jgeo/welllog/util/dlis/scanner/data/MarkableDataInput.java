package com.quavilio.jgeo.welllog.util.dlis.scanner.data;

import java.io.DataInput;
import java.io.IOException;

/**
 * Defines a data input that can be RESET to another previous position.
 *
 */
public interface MarkableDataInput extends DataInput {

  /**
   * Positions are ordered. distance() requires this position to be at or before the other one.
   */
  public interface Position extends Comparable<Position>{
    /**
     * Calculates the distance, in bytes, from this position to the given one.
     * This position must be equal or prior to the given one.
     * @param other
     * @return the distance in bytes to the given position
     */
    public long distance(Position other) throws IOException, ClassCastException;

    /**
     * Returns a value that indicates the raw position of this marked position.
     * @return a value that indicates the raw position of this marked position
     * @throws IOException
     */
    public long getRawPosition() throws IOException;
  }

  /**
   * Shared message texts for position, data input and buffer errors.
   */
  public static final String E_POSITION = "Wrong position";
  public static final String E_DATAINPUT = "Wrong data input";
  public static final String E_BUFFER = "Wrong buffer";

  public boolean eof() throws IOException;
  public long available() throws IOException;
  public long total() throws IOException;
  public void readFloat(int size, float[] floats) throws IOException;
  public Position begin() throws IOException;
  public Position end() throws IOException;
  public Position mark() throws IOException;
  public void reset(Position position) throws IOException;
  public void reset() throws IOException;
  /**
   * Like distance(), this declares ClassCastException for positions of a type the implementation
   * cannot use.
   */
  public MarkableDataInput getRange(Position fromPosition,
      Position toPosition) throws IOException, ClassCastException;
  public byte[] getBuffer();
  public long getRawPosition() throws IOException;
}
