package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The representation of the logical file level
 * 
 */
public class LogicalFile
{
	private static final String E_RECORD = "Error loading logical file";
	private static final String E_FHEADER = "File header logical record not found";
	
	/**
	 * Create instance and parse the logical file represented by the parsing context
	 */
	public static void load(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException
	{
		// The constructor does all the work; results live only in the context's document.
		new LogicalFile(in, ctx);
	}
	
	private List<LogicalRecord> records = null;
	
	private Logger _logger;
	
	private Logger getLogger()
	{
		if(_logger == null)
		{
			_logger = Logger.getLogger(LogicalFile.class.getName());
		}

		return _logger;
	}	
	
	private LogicalFile(MarkableDataInput in, ParsingContext ctx) throws cgLogDataException
	{
		// The document must exist before any record is parsed into it.
		ctx.createDocument();
		int recNum = 0;
		boolean DEBUG = getDebugFlagFromProperties();
		
		if (DEBUG)
		{

			System.out.printf("Loading Logical Records\n");
		}
		
		try
		{
			LogicalRecord r = LogicalRecord.load(in);
			// A logical file must start with a file header record.
			if (!r.isType(RecordType.FHLR))
			{
				getLogger().log(Level.SEVERE, "Unexpected Record type read. Expected FHLR, but read type {0} while reading from {1}.\n", new java.lang.Object[]{r.getType(), in.toString()});
				throw new cgLogDataException(E_FHEADER);
			}
			
			records = new LinkedList<LogicalRecord>();
			records.add(r);

			// read all records from this logical file
			// remember: all logical files begin with a file header
			// remember: logical file should have at least a file header
			//           but we could have no data. in this case the 
			//           logical file is only the file header.
			while (!in.eof())
			{
				// Marked before each read so that the next file's header can be pushed back and
				// left for the next load.
				MarkableDataInput.Position p = in.mark();
				r = LogicalRecord.load(in);
				if (r.isType(RecordType.FHLR))
				{
					// we read into the next logical file - 
					// back it up and stop here
					in.reset(p);
					break;
				}
				else
				{
					records.add(r);
				}
			}
			
			if (DEBUG)
			{
				System.out.printf("Found %d Logical Records. Starting parse.\n", records.size());
			}
			
			// now parse the records
			for (LogicalRecord lr: records)
			{
				recNum++;
				if (DEBUG)
				{
					System.out.printf("   %d: %s\n", recNum, recordToDebugString(lr));
				}
				lr.parse(ctx);
			}
			
			// Committed only after every record has parsed.
			ctx.commitDocument();
		} catch (cgLogDataException e)
		{
			//must clean-up
			ctx.abortDocument();
			throw e;
		} catch (IOException e)
		{
			//must clean-up
			ctx.abortDocument();
			getLogger().log(Level.SEVERE, "IOException while reading {0}.\n", in.toString());
			getLogger().log(Level.SEVERE, "", e);
			
			throw new cgLogDataException(E_RECORD, e);
		}
	}
	
	private String recordToDebugString(LogicalRecord r) throws IOException
	{
		StringBuilder sb = new StringBuilder();
		boolean printBytes = false;
		sb.append(r.getType());

		if (r instanceof EFLR)
		{
			printBytes = true;
			EFLR eflr = (EFLR) r;
			ObjectType setType = null;
			setType = eflr.setType;
			if (setType != null)
			{
				sb.append(':');
				sb.append(setType.getType());
			}
		}
		
		sb.append(String.format(" (%d bytes)", r.bytesAvailable()));
		
		if (printBytes)
		{
			sb.append('\n');
			sb.append(r.dumpBytes(400));
		}
		
		return sb.toString();
	}
	
	private static boolean getDebugFlagFromProperties()
	{
		try
		{
			String dbgFlag = System.getProperty("int.dlis.print.input", "false");

			if (!dbgFlag.toLowerCase().equals("true"))
			{
				return false;
			}
			return true;
		} catch (Throwable t)
		{
			return false;
		}
	}
}
