package com.quavilio.jgeo.welllog.util.dlis.scanner.data.tif;

import com.quavilio.jgeo.welllog.util.cgLogDataException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * TIFRecordPointerBlock covers a twelve byte TIF record pointer block,
 * together with an integer block type, and two integer pointers
 * <pre>
 *     byte 0       block type (0 = data record, 1 = file mark)
 *     bytes 1..3   must be zero
 *     bytes 4..7   pointer to last record
 *     bytes 8..11  pointer to next record
 * </pre>
 *  Note the order in which integers are packed in a byte array:
 *  least significant byte first.
 */
public class TIFRecordPointerBlock 
{	
        //Only two block types are handled - data records and filemarks
        
        /**
         * BlockType holds one of two types of block, data or filemark
         */
        public static enum BlockType {DataRecord, FileMark };
        /**
         * All three fields are set once in the constructor and never changed afterwards.
         */
        private BlockType _type;
        private long _backPointer;
        private long _forwardPointer;

        //Private constructor, instances are created through load()
        private TIFRecordPointerBlock(byte [] bytes,long fileSize) 
        throws cgLogDataException
        {
            // Only the first 12 bytes are read; a longer array is accepted and the rest ignored.
            if (bytes.length < 12)
                throw new cgLogDataException("TIFRecordPointerBlock needs 12 bytes");
            // Type byte 0 is a data record and 1 a file mark; any other value is logged and
            // rejected.
            switch (bytes[0])
            {
                case 0:
                    _type = BlockType.DataRecord;
                    break;
                case 1:
                    _type = BlockType.FileMark;
                    break;
                default:
                {
                    getLogger().log(Level.SEVERE, 
                            String.format("Unexpected first byte in block type 0x%x ",bytes[0]));
                    throw new cgLogDataException("Bad TIF RecordBlock type"); 
                }
            }
            // Bytes 1..3 must all be zero; any other value there rejects the block.
            for (int i=1;i<4;i++)
            {
                if (bytes[i] != 0)
                {
                    getLogger().log(Level.SEVERE, 
                        String.format("Unexpected byte (0x%x) in block type at index %d  ",bytes[i],i));
                    throw new cgLogDataException("Bad TIF RecordBlock type");
                }
            }
            _backPointer = unsignedBytes2Long(bytes[4],bytes[5],bytes[6],bytes[7]);
            if (_backPointer < 0)
            {
                getLogger().log(Level.SEVERE, 
                        String.format("Internal error, negative backpointer %d",_backPointer));    
                throw new cgLogDataException("Bad TIF RecordBlock backpointer");                    
            }
            // A pointer equal to the file size is accepted; only values past it are rejected.
            if (_backPointer > fileSize)
            {
                getLogger().log(Level.SEVERE, 
                        String.format("RecordBlock backpointer is beyond file %d",_backPointer));    
                throw new cgLogDataException("Bad TIF RecordBlock backpointer");                                    
            }
            _forwardPointer = unsignedBytes2Long(bytes[8],bytes[9],bytes[10],bytes[11]);
            if (_forwardPointer < 0)
            {
                getLogger().log(Level.SEVERE, 
                        String.format("Internal error, negative forwardpointer %d",_forwardPointer));    
                throw new cgLogDataException("Bad TIF RecordBlock forwardpointer");                    
            }
            if (_forwardPointer > fileSize)
            {
                getLogger().log(Level.SEVERE, 
                        String.format("RecordBlock forwardpointer is beyond file %d",_forwardPointer));    
                throw new cgLogDataException("Bad TIF RecordBlock forwardpointer");                                    
            }
            // The back pointer must be strictly below the forward pointer, so equal pointers are
            // rejected and an accepted forward pointer is always at least 1.
            if (_backPointer >= _forwardPointer)
            {
                getLogger().log(Level.SEVERE, 
                        String.format("RecordBlock backpointer %d is beyond forwardpointer %d",_backPointer,_forwardPointer));    
                throw new cgLogDataException("Bad TIF RecordBlock pointers");                                    
            }            
        }
        private Logger _logger;
        
        /**
         * The logger is created on first use, which only happens on the failure paths of the
         * constructor.
         */
        private Logger getLogger()
        {
            if (_logger == null)
                _logger = Logger.getLogger(TIFRecordPointerBlock.class.getName());
            return _logger;
        }
        /**
         * Solitary factory to construct an instance loaded with data extracted 
         * from an array of at least 12 bytes.
         * 
         * @param bytes - byte array from which to draw values for instance
         * @param fileSize - size of .tif file
         * @return TIFRecordPointerBlock instance
         * @throws cgLogDataException 
         */
        public static TIFRecordPointerBlock load(byte [] bytes,long fileSize) 
        throws cgLogDataException
        {
            return new TIFRecordPointerBlock(bytes,fileSize);
        }
        /**
         * Get a BlockType (DataRecord or FileMark) defining the type of the block
         * @return BlockType for the pointer block
         */
        public BlockType getBlockType() {return _type;}  
        /**
         * Get the value of a long>=0, that is the target of the pointer
         * Note, when backpointer has a value of 0, it is null
         * @return  a long>=0, that is the target of the pointer
         */
        public long getBackPointer() {return _backPointer;}
        
        /**
         * Get the value of a long>backpointer, that is a forward pointer
         * @return  a long>0, that is the target of the pointer
         */        
        public long getForwardPointer() {return _forwardPointer;}
        
        @Override
        public String toString()
        {
            return String.format("[%s,bck: %d, fwd: %d]",
                    _type.toString(),_backPointer,_forwardPointer);
        }
        
        //Unsigned bytes have values from 0...255. 
        //Square brackets indicate the range of the value so far
        private static long unsignedByte2Long(byte b)
        {
            // Java bytes are signed, so values 0x80..0xFF arrive as -128..-1; adding 256 maps them
            // back, e.g. -16 becomes 240.
            if (b < 0)
                return 256+b;
            return b;
        }
        private static long unsignedBytes2Long(byte b0,byte b1,byte b2,byte b3)
        {
            // Bytes are little-endian, with b0 least significant. Example: bytes
            // 0x10,0x00,0x00,0x00 give 16, and 0x00,0x01,0x00,0x00 give 256. The result always
            // lies in 0..4294967295.
            long result = unsignedByte2Long(b3);
            result = (result << 8) + unsignedByte2Long(b2); // [0,65535]
            result = (result << 8) + unsignedByte2Long(b1); // [0,16777215]
            result = (result << 8) + unsignedByte2Long(b0);// [0,4294967295]
            return result;
        }
}
