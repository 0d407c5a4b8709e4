package com.quavilio.jgeo.welllog.util.dlis.scanner.data;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.io.DataInputGather;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.tif.TIFRecordPointerBlock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Detects whether a file is a Tape Image File, a DLIS file or neither, and strips the Tape Image
 * wrapper from a file.
 */
public class TapeImageFormatParser {

    public static enum LogFileType {DLIS, TIF, OTHER};

    /**
     * Strips the Tape Image Format wrapper from dataFile. If the wrapper cannot be unwrapped
     * or an I/O error occurs, a cgLogDataException will be thrown.
     *
     * The data record payloads from the Tape Image File are gathered in the order they
     * are found in the Tape-Image File.
     *
     * @param dataFile the Tape Image File to be unwrapped
     * @return a data input over the unwrapped bytes
     */
    public static MarkableDataInput parse (File dataFile) throws cgLogDataException {
        Logger logger = Logger.getLogger(TapeImageFormatParser.class.getName());
        boolean DEBUG = false;
        FileInputStream in = null;
        // Each record is preceded by a 12-byte record pointer block, and this buffer is reused for
        // every block.
        byte[] recordPointerBytes = new byte[12];

        try {
            // The file size bounds every forward pointer. The loop ends only when a forward
            // pointer equals it exactly.
            long fileSize = dataFile.length();
            in = new FileInputStream(dataFile);
            long currentPosition = 0;
            TIFRecordPointerBlock block = null;

            List<byte []> byteArrays = new ArrayList<>();

            do {
                in.read(recordPointerBytes);
                currentPosition += recordPointerBytes.length;
                block = TIFRecordPointerBlock.load(recordPointerBytes, fileSize);

                // The forward pointer is treated as an absolute file offset, and the payload is
                // everything between the end of this header and that offset. For a header at 0
                // with forward pointer 1036, currentPosition is 12 and 1024 payload bytes are
                // read.
                long bytesRemaining = block.getForwardPointer() - currentPosition;
                // A pointer past the end of the file, or a payload over Integer.MAX_VALUE bytes,
                // is rejected before the cast to int.
                if (block.getForwardPointer() > fileSize || bytesRemaining > Integer.MAX_VALUE) {
                    logger.log(Level.SEVERE, "forward pointer (" + block.getForwardPointer() + ") exceeds fileSize");
                    throw new cgLogDataException("Error unwrapping TIF encapsulation");
                }
                int bytesToRead = (int) bytesRemaining;
                // A forward pointer behind the current position gives a negative length and is
                // rejected. A pointer equal to it gives an empty payload, which is allowed.
                if (bytesToRead < 0 ) {
                    logger.log(Level.SEVERE, "bytesToRead is negative: " + bytesToRead);
                    throw new cgLogDataException("Error unwrapping TIF encapsulation");
                }
                byte[] data = new byte[bytesToRead];
                in.read(data);
                currentPosition += bytesToRead;
                if (currentPosition > fileSize) {
                    logger.log(Level.SEVERE, "currentPosition (" + currentPosition + ") exceeds fileSize");
                    throw new cgLogDataException("Error unwrapping TIF encapsulation");
                }
                // Only data record payloads are kept. Payloads of other block types are read to
                // move past them and then dropped.
                if (block.getBlockType() == TIFRecordPointerBlock.BlockType.DataRecord) {
                    byteArrays.add(data);
                }
            } while (block.getForwardPointer() != fileSize);

            logger.log(Level.INFO, "Sucessfully unwrapped TIF file");
            in.close();

            // Payloads are gathered in the order they appear in the file.
            return new DataInputGather(byteArrays.size(), byteArrays);

        } catch (FileNotFoundException fnfe) {
            throw new cgLogDataException("Input file could not be found", fnfe);

        } catch (IOException ioe) {
            // Close the input stream if reading failed
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {}
            }

            throw new cgLogDataException("Input file could not be read", ioe);
        } finally {
            // Close the input stream on every other exit as well
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {}
            }
        }
    }

    /**
     * Determine what kind of file dataFile is: TIF, DLIS, or OTHER
     *
     * @param dataFile the file to be tested
     * @return TIF, DLIS, or OTHER
     */
    public static LogFileType detectFileType(File dataFile) throws cgLogDataException {
        // Both checks below use only the first nine bytes. Any bytes not filled by the read stay
        // zero.
        byte[] inputBytes = new byte[80];

        try {
            FileInputStream in = new FileInputStream(dataFile);
            in.read(inputBytes);
            in.close();
        } catch (FileNotFoundException fnfe) {
            throw new cgLogDataException("Input file could not be found", fnfe);
        } catch (IOException ioe) {
            throw new cgLogDataException("Input file could not be read", ioe);
        }

        Logger logger = Logger.getLogger(TapeImageFormatParser.class.getName());

        /*
         * A Tape Image File is recognized by a first byte of 0 or 1 followed by seven zero bytes.
         */
        boolean isTIF = (inputBytes[0] == 0 || inputBytes[0] == 1);
        // Bytes 1 through 7 must all be zero.
        for (int i = 1; i < 8; i++) {
            isTIF = isTIF && (inputBytes[i] == 0);
        }
        if (isTIF) {
            logger.log(Level.INFO, "{0} is a Tape Image File", dataFile.getName());
            return LogFileType.TIF;
        }

        /*
         * Check for the DLIS storage unit label header. The input bytes are treated as ASCII:
         * the first four bytes are digits (possibly preceded by whitespace), the fifth byte is
         * 'v' or 'V', the sixth byte is the major version, the seventh is '.', and the eighth
         * and ninth bytes are digits.
         *
         * If the bytes pass the following tests, we will consider the file a DLIS file.
         */
        Charset asciiSet = Charset.forName("US-ASCII");
        // US-ASCII decoding turns bytes above 0x7F into the replacement character. That character
        // fails the digit, 'v' and '.' tests below.
        ByteBuffer inputByteBuffer = ByteBuffer.wrap(inputBytes);
        CharBuffer inputCharBuffer = asciiSet.decode(inputByteBuffer);

        // The decoded buffer must have one char per input byte
        boolean isDlis = (inputCharBuffer.length() == inputBytes.length);
        // Leading whitespace is allowed, but once a digit is seen, every later character of the
        // first four must be a digit. " 123" passes, "1 23" fails, and four spaces fail.
        boolean foundADigit = false;
        for (int i = 0; i < 4; i++) {
            char ch = inputCharBuffer.charAt(i);
            if (foundADigit || !Character.isWhitespace(ch)) {
                if (Character.isDigit(ch)) {
                    foundADigit = true;
                } else {
                    isDlis = false;
                    break;
                }
            }
        }
        if (!foundADigit) { //The first four bytes were all whitespace
            isDlis = false;
        }

        char vee = inputCharBuffer.charAt(4);
        if (vee != 'v' && vee != 'V') {
            isDlis = false;
        }

        char dot = inputCharBuffer.charAt(6);
        if (dot != '.') {
            isDlis = false;
        }

        //The major version byte must be ASCII '1' (0x31) or '2' (0x32)
        if (inputBytes[5] != 0x31 && inputBytes[5] != 0x32) {
            isDlis = false;
        }

        char minor1 = inputCharBuffer.charAt(7);
        if (!Character.isDigit(minor1)) {
            isDlis = false;
        }

        char minor2 = inputCharBuffer.charAt(8);
        if (!Character.isDigit(minor2)) {
            isDlis = false;
        }

        if (isDlis) {
            logger.log(Level.INFO, "{0} is a DLIS File", dataFile.getName());
            // A version 2 file passes the DLIS checks but is reported with an exception instead of
            // being returned as OTHER.
            if (inputBytes[5] == 0x32) {
                throw new cgLogDataException("DLIS version 2 is not supported");
            }
            return LogFileType.DLIS;
        } else {
            StringBuilder bytesDump = new StringBuilder();
            for (int i = 0; i < inputBytes.length; i++) {
                bytesDump.append(String.format("0x%2x ", inputBytes[i]));
            }
            // All 80 inspected bytes are logged to help identify the unrecognized format.
            logger.log(Level.SEVERE, "Unable to determine file type. First bytes in file are: {0}\n", bytesDump.toString());
            return LogFileType.OTHER;
        }
    }
}
