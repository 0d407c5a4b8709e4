package com.quavilio.jcarnac2d.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

/** This class is a primitive attempt at allowing efficient streaming access
 * to a block of data.  The idea here being that a block of data is read and
 * then scanned through.  This must be fast and require no garbage collection
 * (so no calls to String's or to StreamTokenizers).
 * <p/>
 * <b>Warning:</b> This class does not support mark/reset capability and
 * instead just provides a read-ahead style reader that knowns about everything
 * in the input buffer.  This will consume memory since everything in the input
 * is preserved.
 */
public class ByteReader
{

    /**
     * The buffer holds the entire input for the reader's lifetime.
     */
    private byte[] _buffer;
    private long _fileLength = 0;
    /**
     * The URL constructor uses this as the write position; after construction it is the read
     * position for readLine and eof.
     */
    private int _bufferIndex = 0;

    /**
     * This buffer is static, so it is shared by all instances and threads; atos locks on it.
     */
    private static StringBuffer _stringBuffer = new StringBuffer();

    /**
     * Contructs a ByteReader and initializes its buffer with
     * data from a file.
     *
     * @param filename Name of the file to read data from.
     */
    public ByteReader(String filename) throws IOException
    {
        File f = new File(filename);
        FileInputStream fis = new FileInputStream(f);
        try
        {
            // The length is taken before reading, and the whole file must arrive in the single
            // read call or an IOException is thrown. An empty file reads 0 bytes and passes.
            this._fileLength = f.length();
            this._buffer = new byte[(int)this._fileLength];

            // Read the whole file into the buffer.
            int nbytes = fis.read(this._buffer);
            if (nbytes != this._fileLength)
                throw new IOException("Cannot cache file " + f.getCanonicalPath());
        }
        finally
        {
            // The stream is closed even when the read or the length check fails.
            fis.close();
        }
    }

    /**
     * Contructs a ByteReader and initializes its buffer with
     * data from a file.
     *
     * @param f the file to read data from.
     */
    public ByteReader(File f) throws IOException
    {
        FileInputStream fis = new FileInputStream(f);
        try
        {
            this._fileLength = f.length();
            this._buffer = new byte[(int)this._fileLength];

            // Read the whole file into the buffer.
            int nbytes = fis.read(this._buffer);
            if (nbytes != this._fileLength)
                throw new IOException("Cannot cache file " + f.getCanonicalPath());
        }
        finally
        {
            fis.close();
        }
    }

    /**
     * Contructs a ByteReader and initializes its buffer with
     * data from a URL source.
     *
     * @param url URL to read data from.
     */
    public ByteReader(URL url) throws IOException
    {
        // The download is copied in 1024-byte chunks into a buffer sized from the reported content
        // length and grown as needed.
        byte[] chunk = new byte[1024];

        // The whole content is cached here.
        URLConnection conn = url.openConnection();
        this._fileLength = conn.getContentLength();
        this._buffer = new byte[(int)Math.max(this._fileLength, 0)];
        int nbytes = 0;

        // Download chunks of the data at a time.
        BufferedInputStream input = new BufferedInputStream(conn.getInputStream());

        try
        {
            while ((nbytes = input.read(chunk)) != -1)
            {
                fillBuffer(chunk, nbytes);
            }
        }
        finally
        {
            // Resetting in finally makes reading start at the first byte, even after a failed
            // download.
            this._fileLength = this._bufferIndex;
            this._bufferIndex = 0;
            input.close();
        }

    }

    /**
     * Bytes are appended at _bufferIndex, which advances with each byte.
     */
    private void fillBuffer(byte[] chunk, int size)
    {
        if (this._bufferIndex + size > this._buffer.length)
            this._buffer = Arrays.copyOf(this._buffer,
                    Math.max(this._bufferIndex + size, this._buffer.length * 2));
        for (int i = 0; i < size; i++)
        {
            this._buffer[this._bufferIndex] = chunk[i];
            this._bufferIndex++;
        }
    }

    /**
     * Extends ByteReader functionality.
     * Reads an entire line.
     *
     * @return the number of bytes stored in line.
     */
    public int readLine(byte[] line)
    {
        // Terminators are not stored. A return of 0 means either an empty line or end of input;
        // use eof() to tell them apart.
        int _byteIndex = 0;
        // Read one line at a time until buffer is depleted.
        while (this._bufferIndex != this._fileLength)
        {
            // Skip new lines character.
            // A line ends with '\n', '\r' or '\r' '\n'.
            byte b = this._buffer[this._bufferIndex++];
            if (b == '\n' || b == '\r')
            {
                // "\r\n" counts as one terminator. The bounds check comes before the peek at the
                // next byte.
                if (b == '\r' && this._bufferIndex < this._fileLength
                        && this._buffer[this._bufferIndex] == '\n')
                    this._bufferIndex++;  // soak up the '\n'
                break;
            }

            if (_byteIndex == line.length)
            {
                this._bufferIndex--;  // leave b for the next call
                break;
            }

            line[_byteIndex++] = b;
        }
        return _byteIndex;
    }

    public boolean eof()
    {
        // Using >= means eof reports true after close, which sets the length to 0.
        return this._bufferIndex >= this._fileLength;
    }

    /**
     * Reset this ByteReader from buffer beginning.
     */
    public void reset()
    {
        this._bufferIndex = 0;
    }

    /**
     * Close this ByteReader, releasing resources.
     */
    public void close()
    {
        // The buffer is dropped; reset does not restore it.
        this._buffer = null;
        this._fileLength = 0;
    }

    /**
     * Finds the position of a byte value in the bytes provided.
     * This method searches through these characters looking for
     * the value provided.
     * <p/>
     * If the value was not found then the given end position
     * is returned.  You can test the return value against the end
     * to determine if the end of the range was reached.
     *
     * @param bytes the bytes to search.
     * @param start the strating offset into the bytes array.
     * @param end   the ending offset into the bytes array.
     * @return an index into bytes where value matches the given value,
     * or there is no suitable match, than the given end index is returned.
     * @throws IllegalArgumentException if the start position is negative
     *                                  or the end is before the start.
     */
    public static int indexOf(byte[] bytes, int start, int end, byte value)
    {
        // end is inclusive. A match at end and "not found" both return end. For example, ',' in
        // "ab," with start 0 and end 2 returns 2.
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        for (int i = start; i <= end; i++)
        {
            if (bytes[i] == value)
                return (i);
        }
        return (end);
    }


    /**
     * Finds the position of the first non-digit char (digits are '0' to '9',
     * also including '.' and '-' signs) in the bytes provided.
     * <p/>
     * If no non-digit char was found then the given end position
     * is returned.  You can test the return value against the end
     * to determine if the end of the range was reached.
     *
     * @param bytes the bytes to search.
     * @param start the strating offset into the bytes array.
     * @param end   the ending offset into the bytes array.
     * @return an index into bytes where as subsequent char is not a
     * digit char.  If no suitable match can be found, the given end index is returned.
     * @throws IllegalArgumentException if the start position is negative
     *                                  or the end is before the start.
     */

    public static int indexOf(byte[] bytes, int start, int end)
    {
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        for (int i = start; i <= end; i++)
        {
            // '-' and '.' count as digit characters anywhere, so "1-2.3" scans as one run.
            if (bytes[i] != '-' && bytes[i] != '.' && (bytes[i] < '0' || bytes[i] > '9'))
                return i;
        }
        return end;
    }


    /**
     * Skips a given byte in bytes array.
     * This method searches through these characters till it finds
     * a character that does not match value provided in bytes
     * array.
     * <p/>
     * If no other value was found then the given end position
     * is returned.  You can test the return value against the end
     * to determine if the end of the range was reached.
     *
     * @param bytes the bytes to search.
     * @param start the strating offset into the bytes array.
     * @param end   the ending offset into the bytes array.
     * @return an index into bytes beyond the occurences in the given range of
     * value given, or there is no suitable match, than the given end index is returned.
     * @throws IllegalArgumentException if the start position is negative
     *                                  or the end is before the start.
     */
    public static int skip(byte[] bytes, int start, int end, byte value)
    {
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        for (int i = start; i <= end; i++)
        {
            if (bytes[i] != value)
                return i;
        }
        return end;
    }


    /**
     * Skips all non-digit char ('0' to '9', also includes
     * '.' and '-' signs) ASCII bytes in the bytes provided.
     * This method searches through these characters looking for
     * digits.
     * <p/>
     * If no digits were found then the given end position
     * is returned.  You can test the return value against the end
     * to determine if the end of the range was reached.
     *
     * @param bytes the bytes to search.
     * @param start the strating offset into the bytes array.
     * @param end   the ending offset into the bytes array.
     * @return an index into bytes of the first digit char.
     * If no suitable match can be found, the given end index is returned.
     * @throws IllegalArgumentException if the start position is negative
     *                                  or the end is before the start.
     */

    public static int skip(byte[] bytes, int start, int end)
    {
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        for (int i = start; i <= end; i++)
        {
            // The same digit set as indexOf applies, so the scan stops at a leading sign or point
            // as well as at a digit.
            if (bytes[i] >= '0' && bytes[i] <= '9' || bytes[i] == '-' || bytes[i] == '.')
                return (i);
        }
        return (end);
    }


    /**
     * These arrays are compared byte by byte against the input as char values.
     */
    private static final char[] Infinity = {'I', 'n', 'f', 'i', 'n', 'i', 't', 'y'};
    private static final char[] NaN = {'N', 'a', 'N'};

    /**
     * Converts an byte in ascii characters
     * to a numeric type.
     * This method handles negative signs, exponents
     * as well as specifies for infinity and not a number
     * constants.
     * Left whitespace is ignored.
     * If no digit (0 to 9) is found
     * throws a NumberFormatException.
     *
     * @param text  The text to parse.
     * @param start The starting byte index to treat as byte content.
     * @param end   the ending byte index to treat as byte content.
     * @return a numeric value from the text, or throws an exception.
     * @throws NumberFormatException If the range holds no digits.
     * @throws IllegalArgumentException If the start is negative or
     *                               starts after end.
     */
    public static double atod(byte[] text, int start, int end)
    {
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        // state = 0: get integral part e.g. 12 from 12.30, 1600 from 1600e10.
        // state = 1: get decimal part.
        int i = start;
        int sign = 1; // positive.
        double r = 0.0;
        double p = 1.0;
        int state = 0;

        // 1. skip left whitespace.
        for (; i <= end && Character.isWhitespace((char)text[i]); ++i);

        // 2. parse sign if any.
        if (i <= end && text[i] == '-')
        {
            sign = -1;
            ++i;
        }
        else if (i <= end && text[i] == '+')
            ++i;

        // After the sign, an 'N' or 'I' must spell NaN or Infinity in full within end. A sign is
        // applied to Infinity but ignored for NaN.
        if (i <= end && (text[i] == 'N' || text[i] == 'I'))
        {
            // check NaN or Infinity.
            boolean potentialNaN = false;
            char[] targetChars = null;
            if (text[i] == 'N')
            {
                targetChars = NaN;
                potentialNaN = true;
            }
            else targetChars = Infinity;

            int j = 0;
            for (; i <= end && j < targetChars.length; ++i, ++j)
                if (text[i] != targetChars[j]) throw new NumberFormatException("Wrong string.");
            if (j == targetChars.length)
                return potentialNaN ? Double.NaN :
                            sign < 0 ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
            else throw new NumberFormatException("Wrong string.");
        }

        // Digits from both the integer and decimal parts are counted, so "." or "-." alone throws
        // NumberFormatException.
        int digitalCount = 0;

        // 3. parse all digits.
        for (; i <= end; ++i)
        {
            byte ch = text[i];
            if (0x30 <= ch && ch <= 0x39)
            {
                 // 0x30: '0', 0x39: '9'
                if (state == 0)
                {
                     // get the integer part.
                    r = r * 10 + ch - 0x30;
                    ++digitalCount;
                }
                else
                {
                    if (state == 1)
                    {
                     // get the decimal part.
                        p *= 10;
                        // Each decimal digit rescales the value. For "12.34": after '3', p = 10
                        // and r = (120 + 3) / 10 = 12.3; after '4', p = 100 and r = (1230 + 4) /
                        // 100 = 12.34.
                        r = (r * p + (ch - 0x30)) / p;
                        ++digitalCount;
                    }
                }
            }
            else
            {
                switch (ch)
                {
                    case 0x2E: // '.'.
                    {
                        // A second '.' ends the number.
                        if (state == 0)
                            state = 1;
                        else
                            i = end + 1;
                        break;
                    }
                    // get the eponential part, then stop.
                    case 0x65: // 'e'
                    case 0x45: // 'E'
                    {
                        // The exponent runs from after the 'e' through end inclusive. For "1.5e3"
                        // with start 0 and end 4, this parses "3" and gives 1500. An 'e' at end
                        // gives a length of 0 and throws. There is no break here: control falls
                        // into default, which ends the loop.
                        long e = parseLong(text, i + 1, end - i, 10);
                        r *= Math.pow(10.0, e);
                    }
                    // any other char ends the number.
                    default:
                    {
                        i = end + 1;
                        break;
                    }
                }
            }

        }

        // 4. numeric digits, like 12
        if (digitalCount == 0)
            throw new NumberFormatException("Wrong string.");
        else return sign * r;
    }

    /**
     * length counts bytes from offset, so the last byte read is offset + length - 1. Letters serve
     * as digits only when base is above 10.
     */
    private static long parseLong(byte[] text, int offset, int length, int base)
    {

        if (offset < 0)
            throw new NumberFormatException("Offset cannot be negative or zero.");

        if (length <= 0)
            throw new NumberFormatException("Length cannot be negative or zero.");

        int i = offset;
        int sign = 1; // positive
        long r = 0;

        // 1. skip left whitespace.
        for (; i < offset + length && Character.isWhitespace((char)text[i]); ++i);

        // 2. parse sign if any.
        if (i < offset + length && text[i] == '-')
        {
            sign = -1;
            ++i;
        }
        else if (i < offset + length && text[i] == '+')
            ++i;

        int digitalCount = 0;

        // 3. parse all digits.
        for (; i < offset + length; ++i)
        {
            byte ch = text[i];
            // For base 10 the bound is ':', so this accepts '0' to '9'. For base 16 it still
            // accepts only decimal digits, and the letters are handled below.
            if (0x30 <= ch && ch < 0x30 + Math.min(base, 10))
            {
                 // 0x30: '0'
                r = r * base + ch - 0x30;
                ++digitalCount;
            }
            else
            {
                // For base 16 this range is 'A' to 'F'; for base 10 it is empty.
                if (0x41 <= ch && ch < 0x41 + base - 10)
                {  // uppercase. 0x41: 'A'
                    r = r * base + ch - 0x41 + 10;
                    ++digitalCount;
                }
                else
                {
                    if (0x61 <= ch && ch < 0x61 + base - 10)
                    { // lowercase. 0x61: 'a'
                        r = r * base + ch - 0x61 + 10;
                        ++digitalCount;
                    }
                    else break;
                }
            }

        }
        // The first byte that is not a digit stops the scan, and any text after it is ignored. At
        // least one digit is still required.
        if (digitalCount == 0)
            throw new NumberFormatException("Wrong string.");
        else return r * sign;
    }


    /**
     * Converts a bytes array to a integer assuming that the string is text
     * and the ascii bytes represent a hexidecimal number.
     * <p/>
     * Left whitespace is ignored.
     * If no hex digit is found
     * throws a NumberFormatException.
     *
     * @param text  The text to parse.
     * @param start The starting byte index to treat as byte content.
     * @param end   the ending byte index to treat as byte content.
     * @return a integer from the nibble string provided from the bounded byte array.
     * @throws NumberFormatException If the range holds no digits
     *                               or the value does not fit in an int.
     * @throws IllegalArgumentException If the start is negative or
     *                               starts after end.
     */

    public static int hatoi(byte[] text, int start, int end)
    {
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        // 1. skip left whitespace.
        int i;
        // Unlike atod, this whitespace loop stops before end, leaving the end byte for the parser.
        for (i = start; i < end && Character.isWhitespace((char)text[i]); ++i);

        // 2. parse hex number.
        long r;
        // A leading "0x" or "0X" is skipped. Any other text, such as "0F" or "0", is parsed as
        // it stands.
        if (i < end && text[i] == '0')
        {
            // The length end - i - 1 covers the bytes after "0x" through end. For "0x1F" with
            // start 0 and end 3, bytes 2 and 3 are parsed, giving 31.
            if (i + 1 < end && (text[i + 1] == 'x' || text[i + 1] == 'X'))
                r = parseLong(text, i + 2, (end - i - 1), 16);
            else
                r = parseLong(text, start, (end - start + 1), 16);
        }
        else r = parseLong(text, start, (end - start + 1), 16);

        // Parsing into a long lets out-of-range values be detected. For example, "FFFFFFFF" is
        // 4294967295, above Integer.MAX_VALUE, so it throws.
        if (r <= Integer.MAX_VALUE && r >= Integer.MIN_VALUE)
            return (int)r;
        else throw new NumberFormatException("Wrong string.");
    }


    /**
     * Converts a bytes array to a integer assuming that the string is text
     * and the ascii bytes represent a decimal number.
     * <p/>
     * Left whitespace is ignored.
     * If no digit (0 to 9) is found
     * throws a NumberFormatException.
     *
     * @param text  The text to parse.
     * @param start The starting byte index to treat as byte content.
     * @param end   the ending byte index to treat as byte content.
     * @return a integer from the string provided from the bounded byte array.
     * @throws NumberFormatException If the range holds no digits
     *                               or the value does not fit in an int.
     * @throws IllegalArgumentException If the start is negative or
     *                                  starts after end.
     */

    public static int atoi(byte[] text, int start, int end)
    {
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        // end is inclusive. For example, start 2 and end 4 parse 3 bytes.
        long r = parseLong(text, start, (end - start + 1), 10);
        if (r <= Integer.MAX_VALUE && r >= Integer.MIN_VALUE)
            return (int)r;
        else throw new NumberFormatException("Wrong string.");
    }


    /**
     * Converts an ASCII byte array to an ASCII string.
     * Leading spaces are skipped.  This method uses a shared
     * StringBuffer, access to which is synchronized.
     */
    public final static String atos(byte[] input, int start, int end)
    {
        if (start < 0)
            throw new IllegalArgumentException("Start cannot be negative.");

        if (start > end)
            throw new IllegalArgumentException("End cannot be before start.");

        // 1. skip left whitespace.
        int i;
        // Only ' ' is skipped, not tabs; trailing spaces are kept.
        for (i = start; i <= end && input[i] == ' '; ++i);

        // A range of only spaces returns an empty string without touching the shared buffer.
        if (i > end) return "";

        start = i;

        // 2. copy string
        String s;
        // The lock is held from the resize through toString, so concurrent calls cannot mix their
        // characters.
        synchronized (_stringBuffer)		// make sure you use the shared buffer
        {
            // The length is set to the exact size, and every slot is overwritten below.
            _stringBuffer.setLength(end - start + 1);
            for (; i <= end; ++i)
            {
                // Bytes above 0x7F sign-extend in the cast, giving chars from 0xFF80 to 0xFFFF.
                _stringBuffer.setCharAt(i - start, (char)input[i]);
            }
            s = _stringBuffer.toString();
        }
        return s;
    }

}
