/*
 * Holds the working tables and stream buffer handed to the qlz routines: two 4096-entry int
 * tables, a 4096-entry byte counter table, a 960000-byte buffer and a buffer size. Getters return
 * the live arrays, so changes made through them stay in this object. Deflater and Inflater pass
 * one instance to every block of a file.
 */
package welvedor;

public class LZInfo {
    private int[] hashtable = new int[4096];
    private int[] hashtable1 = new int[4096];
    private byte[] hash_counter = new byte[4096];
    private byte[] streambuffer = new byte[960000];
    private int buffersize;
    
    public int getBuffersize() {
        return buffersize;
    }
    
    public void setBuffersize(int buffersize) {
        this.buffersize = buffersize;
    }
    
    public int[] getHashtable() {
        return hashtable;
    }
    
    public void setHashtable(int[] hashtable) {
        this.hashtable = hashtable;
    }
    
    public byte[] getHash_counter() {
        return hash_counter;
    }
    
    public void setHash_counter(byte[] hash_counter) {
        this.hash_counter = hash_counter;
    }
    
    public byte[] getStreambuffer() {
        return streambuffer;
    }
    
    public void setStreambuffer(byte[] streambuffer) {
        this.streambuffer = streambuffer;
    }
    
    public int[] getHashtable1() {
        return hashtable1;
    }
    
    public void setHashtable1(int[] hashtable1) {
        this.hashtable1 = hashtable1;
    }
}
