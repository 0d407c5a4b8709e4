package com.quavilio.jgeo.welllog.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

/**
 * Holds the whole file or URL content in memory and serves it line by line.
 */
public class ByteReader
{  
  byte buffer[];
  long file_length=0;
  int buffer_index=0;
  long buffer_size=0;

  public ByteReader(String filename) throws IOException
  {
    File f=null;
    FileInputStream fis=null;
    f=new File(filename);
    try
    {
      fis = new FileInputStream(f);
      file_length = f.length();
      buffer_size=file_length;
      // A single read call must return the whole file, or an IOException is thrown.
      buffer = new byte[(int) file_length];
      if(fis.read(buffer)!=(int) file_length)
        throw new IOException("Fewer bytes were read from input file: "+filename);
    }
    finally
    {
      if(fis!=null)
        fis.close();
    }
  }

  public ByteReader(URL url) throws IOException
  {
    URLConnection conn = null;
    int nbytes=0;
    byte b[] = new byte[1024];
    BufferedInputStream input =null;
    try
    {
      conn = url.openConnection();
      file_length = conn.getContentLength();
      // Two slots beyond the content length are allocated; fillBuffer grows the buffer when it
      // fills, so a content length of -1 also keeps every byte.
      buffer = new byte[(int)file_length+2];
      input = new BufferedInputStream(conn.getInputStream());
      for(;;)
      {
        nbytes = input.read(b);
        if(nbytes == -1)
          break;
        // Counts every byte read; fillBuffer stores each one.
        buffer_size+=nbytes;
        fillBuffer(b,nbytes);
      }
      buffer_index=0;
    }
    finally
    {
      if(input!=null)
        input.close();
    }
  }

  private void fillBuffer(byte b[], int size)
  {
    for(int i=0;i<size;i++)
    {
      if(buffer_index >= buffer.length-1)
        buffer = Arrays.copyOf(buffer, buffer.length*2+1024);
      buffer[buffer_index]=b[i];
      byte t[] = new byte[2];
      t[0] = b[i];
      t[1] = (byte)'\n';
      buffer_index++;
    }
  }

  public int readLine(byte[] line)
  {
    int byte_index=0;
    // Reads up to index buffer_size-1.
    while(buffer_index < buffer_size)
    {
      byte b = buffer[buffer_index++];
      // The newline is consumed and not copied. A return of 0 means either an empty line or no
      // data left.
      if(b == '\n')
        break;
      // When line is full, the byte just read is left for the next call.
      if(byte_index >= line.length)
      {
        buffer_index--;
        break;
      }
      line[byte_index++]=b;
    }
    return byte_index;
  }
  
  public void reset()
  {
    buffer_index=0;
  }
  public void close()
  {
    buffer=null;
  }
  
  /** Return end of the string segment present in 
   *  Array <code>b</code>, from where the character <code>c</code> can be found.
   *  @param b input array
   *  @param start start index of the input array.
   *  @param end end index of the input array.
   *  @param c returned index will be of this char.
   *  @return index of the character in the string.
   */
  public static int indexOf(byte[] b, int start, int end, byte c)
  {
    // end is inclusive. When c is not found, end is returned, which looks the same as a match at
    // end.
    for(int i=start;i<=end;i++)
      if(b[i]==c)
        return i;
    return end;
  }

  /** Returns the index of the first byte that is not a digit, '-' or '.'.
   */
  public static int indexOf(byte[] b, int start, int end)
  {
    // For example, "12.5x" with start 0 and end 4 gives 4.
    for(int i=start;i<=end;i++)
      if(b[i]!='-' && b[i]!='.' && (b[i]<'0' || b[i]>'9'))
        return i;
    return end;
  }

  public static int skip(byte[] b, int start, int end, byte c)
  {
    for(int i=start;i<=end;i++)
      if(b[i]!=c)
        return i;
    return end;
  }

  /** Returns the index of the first digit, '-' or '.'.
   */
  public static int skip(byte[] b, int start, int end)
  {
    for(int i=start;i<=end;i++)
      if((b[i]>='0' && b[i]<='9') || b[i]=='-' || b[i]=='.')
        return i;
    return end;
  }

  /**
   *  Returns the double from a character string.
   *  Parsing of the number is started from specified index.
   *  @param b byte array
   *  @param start start index of the input array.
   *  @param end end index of the input array.
   *  @return double value of the character string
   */
  public static double atod(byte[] b, int start, int end)
  {
     // Spaces are skipped, and a '-' anywhere makes the result negative. For example, "-12.25"
     // gives integer 12 and decimal 0.2 + 0.05, so -12.25.
     double integer=0;
     double decimal=0;
     boolean found_dot=false;
     int counter=1, sign=1;
     int i,dummy;
     for(i=start;i<=end;i++)
     {
       dummy = b[i];
       if(dummy == ' ')
         continue;
       else if(dummy == '-')
         sign=-1;
       else if(dummy=='.')
         found_dot=true;
       else
       {
         if(found_dot)
         {
           dummy = dummy - '0';
           counter *= 10;
           decimal += (double)dummy/counter;
         }
         else
         {
           integer= ((integer*10)+dummy-'0');
         }
       }
     }
     return (integer+decimal)*sign;
  }

  public static int hatoi(byte[] b, int start, int end)
  {
    int result=0, dummy;
    // The first two bytes are skipped as a prefix, and only lowercase a-f are read as hex digits.
    // For example, "0x1f" gives 1*16 + 15 = 31.
    for(int i=start+2;i<=end;i++)
    {
      dummy = b[i];
      if(dummy == ' ')
        continue;
      if(dummy >= 'a' && dummy<='f')
        result = result*16+dummy-('a'-10);
      else
        result = result * 16 + dummy-'0';
    }
    return result;
  }
  
  public static int atoi(byte[] b, int start, int end)
  {
    // There is no sign handling, and inner spaces are skipped. For example, "12 3" gives 123.
    int result=0, dummy;
    for(int i=start;i<=end;i++)
    {
      dummy = b[i];
      if(dummy == ' ')
        continue;
      result = result * 10 + dummy-'0';
    }
    return result;
  }
  
  /**
   * Shared buffer reused by atos for building strings; access is synchronized.
   */
  private static StringBuffer sb = new StringBuffer();
  
  /**
   *  Returns a string from an input array of bytes,
   *  starting from <code>start</code> index upto <code>end</code> index.
   *  @param input byte array
   *  @param start start index of the input array.
   *  @param end end index of the input array.
   *  @return new String object
   */
  public static final String atos(byte[] input, int start, int end)
  {
    // Leading spaces are stripped and trailing ones kept. All spaces gives "".
    int i;
    for(i=start;i<=end;i++)
    {
      if(input[i] == ' ')
      {
        continue;
      }
      else
        break;
    }

    if(i > end)
      return "";
    start = i;
    // sb is shared by all callers, so it is filled and read under its lock. Each byte becomes one
    // char.
    synchronized (sb) {
    	sb.setLength(end-start+1);
    	for (; i<=end; i++)
    		sb.setCharAt(i-start, (char)input[i]);
    	return sb.toString();
    }
  }
}
