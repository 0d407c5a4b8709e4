/*
 * Reads numbers from a text file into a float array, passes them through a band-pass filter, and
 * writes each input value beside its filtered value to another file. Both series are also printed
 * to the console along the way. main runs the steps in a fixed order: openDataFile fills data,
 * filter fills result from data, and saveDataFile reads both. If reading fails, data stays null
 * and main stops before filtering.
 */
package cif.loglab.examples;

import cif.loglab.filter.BandPassFilter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FilterExample {
    /**
     * Input samples in file order; null until openDataFile succeeds, which is what main tests.
     */
    private float[] data;
    /**
     * Filtered samples, allocated by filter with data's length so saveDataFile can index both
     * arrays with the same i.
     */
    private float[] result;

    
    /**
     * Arguments: the input file and the output file (defaults: the paths below).
     * The steps must run in this order: filter reads data filled by openDataFile, and saveDataFile
     * reads result filled by filter.
     */
    public static void main(String[] args) {
    	FilterExample example=new FilterExample();
    	example.openDataFile(args.length > 0 ? args[0] : "D:\\阵列声波数据\\wave.txt");
    	if (example.data == null) {
    		return;
    	}
    	example.filter();
    	example.saveDataFile(args.length > 1 ? args[1] : "D:\\阵列声波数据\\Outfilter.txt");
    	System.out.println("ok");
    }
    private void filter()
    {
    	for(int i=0;i<data.length;i++)
    		System.out.println(data[i]);
    			    	
    	BandPassFilter filter = new BandPassFilter(0, 0.4, 0.01, 0.1);

        // The output array is created here, sized to data, and handed to apply to be filled.
        result = new float[data.length];
        filter.apply(data, result);
        
        System.out.println("=========================================================");
        
        for(int i=0;i<data.length;i++)
    		System.out.println(result[i]);
    }
    /**
     * Collects every whitespace-separated token of each line not beginning with '#' as a float, in
     * file order and ignoring line breaks, so '1 2' then '3' gives {1, 2, 3}; an empty file gives
     * a zero-length array. Only the first line is trimmed before the '#' test.
     */
    private void openDataFile(String filePath) {
        FileReader asciiFilereader = null;
        try {
            asciiFilereader = new FileReader(filePath);
            BufferedReader bufferedReader = new BufferedReader(asciiFilereader);
            ArrayList<Float> allData = new ArrayList<Float>();
            String oneLine = bufferedReader.readLine();
            // readLine returns null for an empty file, and the loop below then adds nothing.
            if (oneLine != null) {
                oneLine = oneLine.trim();
            }
            StringTokenizer stk = new StringTokenizer(oneLine == null ? "" : oneLine);
            while (oneLine != null) {
                if (!oneLine.startsWith("#")) {
                    stk = new StringTokenizer(oneLine);
                    while (stk.hasMoreTokens()) {
                        Float f = Float.valueOf(stk.nextToken());
                        allData.add(f);
                    }
                }
                oneLine = bufferedReader.readLine();
            }
            bufferedReader.close();
            asciiFilereader.close();
            int dataSize = allData.size();
            data = new float[dataSize];
            
            for (int i = 0; i < dataSize; i++) {
                    data[i] = allData.get(i);
            }
            
        } catch (IOException ex) {
            // On a read error data keeps its previous value, null on the first call, so main skips
            // the rest.
            Logger.getLogger(RegressionExamples.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The close inside the try only runs on success; this one also releases the file when
            // reading stops early.
            try {
                if (asciiFilereader != null) {
                    asciiFilereader.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(RegressionExamples.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    /**
     * Writes one line per sample: the input then the filtered value, each right-aligned in 20
     * characters with 3 decimals, tab-separated and ended with CRLF, e.g. 1.5 and 0.25 give 15
     * spaces, '1.500', a tab, 15 spaces, '0.250'.
     */
    private void saveDataFile(String filePath) {
        BufferedWriter bw = null;
        try {
            File write = new File(filePath);
            bw = new BufferedWriter(new FileWriter(write));
            for (int i = 0; i < data.length; i++) {
                String str = String.format("%20.3f\t%20.3f\r\n", data[i],result[i]);
                bw.write(str);
            }
            bw.close();
        } catch (IOException ex) {
            Logger.getLogger(curveSmoothExample.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(curveSmoothExample.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
