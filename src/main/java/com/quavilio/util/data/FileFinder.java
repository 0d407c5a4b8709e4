package com.quavilio.util.data;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class FileFinder {
    
    private static final String PROPERTY_NAME = "DEFAULT_DATA_PATH";
    private static final String DEFAULT_PATH = "sampledata";
    
    private FileFinder(){}
    
    /** Resolve a name to a data file
     *
     * @param filename
     * @throws java.io.FileNotFoundException
     * @return The data file
     */
    public static File findData(String filename) throws FileNotFoundException {
    	// The name is joined with "/", which java.io.File also accepts on Windows. When no data
    	// path exists, the empty fallback resolves against the working directory.
    	File dataFile = new File(getDataPath().getAbsolutePath() + "/" + filename);
    	if (!dataFile.exists()){
    		throw new FileNotFoundException(dataFile.toString() + " does not exist");
    	}
    	return dataFile;
    }

    /** Get a attemp at finding a data files path using the 
     * {@value FileFinder#DEFAULT_PATH} path.
     * @return The path or "" if a suitable path cannot be found.
     */
    public static File getDataPath()
    {
    	return getDataPath(DEFAULT_PATH);
    }
    
    /** Get a attempt at finding a root data file path.
     * This method reads the value of system property {@value FileFinder#PROPERTY_NAME},
     * defaulting to the parameter defaultPath.
     * @param defaultPath The path to be used if no property exists.
     * @return The path or "" if a suitable path cannot be found.
     */
    public static File getDataPath(String defaultPath)
    {
        File path = null;
        try {
	    	String dataPath = System.getProperty(
                    PROPERTY_NAME, defaultPath);
	    	path = new File(dataPath);	    	
	        // A property naming a missing path does not fall back to defaultPath; it ends with the
	        // empty path.
	        if (path.exists()){
	    		return path;
	    	}
        } catch (SecurityException ex){
        	Logger.getLogger(FileFinder.class.getName()).log(Level.WARNING,"The system property "+PROPERTY_NAME+" could not be accessed",ex);
        }
        // no existing path found, fall back to an empty path
   		return new File( "" );
   }
    
    /** Resolve a name or pathname to a file, relative to the current working
     * directory or one of its ancestors.
     * @param filepath
     * @throws java.io.FileNotFoundException
     * @return The full pathname of the file
     */
    public static String findPath(String filepath) throws FileNotFoundException{
    	// The working directory is checked first. searchForFile() then starts from its parent, so
    	// no directory is tested twice.
    	String CWD = System.getProperty("user.dir");
    	// escalate from current location (dev environment)
    	String currentpath = CWD +File.separator +filepath;
    	File file = new File( currentpath );
    	if (file.exists()){
    		return file.getAbsolutePath();
    	}
    	return searchForFile(CWD, filepath);
    }

	/**
	 * Search for a file path by ascending the directory structure
	 * from the current working directory.
	 * @throws FileNotFoundException 
	 */
	private static String searchForFile(String path, String filepath) throws FileNotFoundException {
		// set an upper limit to the number of ascents in the directory structure
		final int DIRECTORY_DEPTH_LIMIT = 50;
		// Counts ascents; the search stops after 50 even if the root was not reached.
		int failSafeCounter = 0;
		String message = "";
		try{
			do {
				final File file = new File( path );
				String parent = file.getParent();
				if (parent == null){
					// already at the filesystem root
					message = "searched up to the filesystem root.";
					break;
				}
				
				String currentpath = parent +File.separator +filepath;
				final File res = new File( currentpath );
				if (res.exists()){
					return res.getAbsolutePath();
				}
				path = parent;
				if (++failSafeCounter >= DIRECTORY_DEPTH_LIMIT){
					// don't go on forever if something's broken
					message = "directory depth limit " +DIRECTORY_DEPTH_LIMIT +" exceeded.";
					break;
				}
			} while ( true );
		} catch (Exception e){
				// Any exception during the search is rethrown as FileNotFoundException with the
				// original as cause, so callers need only one catch.
				final FileNotFoundException fnfe = new FileNotFoundException(
						"Exception " +e.getClass() +" while searching for " 
						+filepath +" " +e.getMessage()
						+" " +getWorkingDir());
				fnfe.initCause(e);
				throw fnfe;
		}
		throw new FileNotFoundException("Unable to find " +filepath +", " 
				+message +" Please check your working directory. "
				+getWorkingDir());
	}

	/**
	 * Swallows any failure so building an error message never throws.
	 */
	private static String getWorkingDir() {
		try {
			return "Working dir is " +System.getProperty("user.dir");
		} catch (Throwable t){
			return "";
		}
	}

	public static void displayErrorDialog(Throwable ex, String ... args) {
		String msg = ex.getClass().getSimpleName() 
				+" " +ex.getMessage();
		String title = ex.getClass().getSimpleName();
		// FileNotFoundException must be tested before IOException, its superclass, or it would get
		// the generic I/O message.
		if (ex instanceof FileNotFoundException) {
			msg = "Cannot find file.\nPlease check your working directory, and the file path.";
			String user_dir;
			try {
				user_dir = System.getProperty("user.dir");
				msg += "\nWorking Directory is: " +user_dir;
			} catch (Throwable t){
				// working directory not accessible
			}
		} else if (ex instanceof IOException) {
			msg = ex.getClass().getSimpleName() +" while reading file:\n" + ex.getLocalizedMessage();
		} else if (ex instanceof InvocationTargetException) {
			// The wrapped exception replaces ex, so the message and the printed stack trace show
			// the target, while the title keeps the wrapper's class name.
			InvocationTargetException ite = (InvocationTargetException) ex;
			ex = ite.getTargetException();
			msg = "Received an error: " + ex.getClass().getSimpleName()
					+"\n" + ex.getMessage();
		} else {
			msg = "Received an error: " + ex.getClass().getSimpleName()
					+"\n" + ex.getLocalizedMessage();
		}
		for (String arg : args){
			msg+='\n'+arg;
		}
		ex.printStackTrace();
		JOptionPane.showMessageDialog( null, msg, title, JOptionPane.ERROR_MESSAGE );

	}
    

}
