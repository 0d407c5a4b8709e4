package com.quavilio.jgeo.welllog.util.dlis;

import com.quavilio.jgeo.welllog.util.cgFileSet;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.DLISDocument;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.StorageSet;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.ParsingContextImpl;
import com.quavilio.jgeo.welllog.util.dlis.scanner.exception.cgDlisExceptionHelper;

import java.io.File;
import java.util.List;

/**
 * Factory for {@link cgDlisDataSource} instances.
 * 
 */
public class cgDlisDataSourceFactory
{
	/**
	 * Only cgDlisDataSource reads the mode, to decide what to do when a file header has no
	 * matching ORIGIN. StorageSet.load is called the same way in both modes.
	 */
	public static enum ParseMode
	{
		/**
		 * Generate exception on any parsing problems.
		 */
		STRICT,
		
		/**
		 * Attempt to load what we can even if parsing
		 * problems occur
		 */
		LOOSE
	}

	/**
	 * Creates new {@link cgDlisDataSource} from
	 * a set of DLIS files.
	 * 
	 * @param dataFiles - set of DLIS files to load and extract data from
	 * 
	 * @return a new cgDlisDataSource instance, or null if no documents were found
	 * 
	 * @throws cgLogDataException - in case of any error, including argument errors
	 */
	public static cgDlisDataSource load(cgFileSet dataFiles ) throws cgLogDataException
	{
		// STRICT is the default for overloads without a mode.
		return load(dataFiles.getFiles(), ParseMode.STRICT );
	}
	
	/**
	 * Creates new {@link cgDlisDataSource} from
	 * a set of DLIS files.
	 * 
	 * @param dataFiles - set of DLIS files to load and extract data from
	 * 
	 * @param mode - parse mode for DLIS parser
	 * 
	 * @return a new cgDlisDataSource instance, or null if no documents were found
	 * 
	 * @throws cgLogDataException - in case of any error, including argument errors
	 */
	public static cgDlisDataSource load(cgFileSet dataFiles, ParseMode mode ) throws cgLogDataException
	{
		return load(dataFiles.getFiles(), mode );
	}

	/**
	 * Loads data from DLIS set
	 * 
	 * @param dataFiles - DLIS data set
	 * 
	 * @return A new cgDlisDataSource instance, or null if no documents were found
	 * 
	 * @throws cgLogDataException - in case of any error, including argument errors
	 */
	public static cgDlisDataSource load(List<File> dataFiles ) throws cgLogDataException
	{		
		return load(dataFiles, ParseMode.STRICT );
	}

	/**
	 * Loads data from DLIS set
	 * 
	 * @param dataFiles - DLIS data set
	 * 
	 * @param mode - parse mode for DLIS parser
	 * 
	 * @return A new cgDlisDataSource instance, or null if no documents were found
	 * 
	 * @throws cgLogDataException - in case of any error, including argument errors
	 */
	public static cgDlisDataSource load(List<File> dataFiles, ParseMode mode ) throws cgLogDataException
	{		
		// Returns null when parsing yields no documents. Any other failure goes to wrap.
		try
		{
			ParsingContext ctx = new ParsingContextImpl();
		
			StorageSet.load(dataFiles, ctx);
			
			List<DLISDocument> docs = ctx.getDocuments();
			
			if( docs == null || docs.size() == 0 )
				return null;

			return new cgDlisDataSource(docs, mode);
			
		} catch( Throwable e )
		{
			cgDlisExceptionHelper.wrap(e);
		}
		
		// Reached only if wrap returns without throwing.
		return null;
	}
}
