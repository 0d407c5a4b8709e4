/*
 * Command-line timing check: it logs in through DBProxy and reads one 2D curve twice in 4 MiB
 * chunks, first compressed and then raw. It then prints the throughput of each pass in MiB/s.
 */
package com.galnevan.riped.ws;

import java.util.Date;

public class TestReadData {
	public static void main(String[] args) {
		// Clears the JVM proxy properties so that these requests do not go through a proxy set in
		// system properties.
		System.getProperties().remove("http.proxySet");
	    System.getProperties().remove("http.proxyHost");
	    System.getProperties().remove("http.proxyPort");
		DBProxy p = null;
		try {
			p = new DBProxy(System.getProperty("riped.ws.wsdl", "http://203.0.113.20:8081/CifWebServer/StartServerServiceService?wsdl"));
		} catch (DBException e) {
			System.out.println("Exception: "+e.getMessage());
			return;
		}
		long curveid=263;
        // Reading goes ahead only when login returns 0.
        if(0L == p.login("admin", "<password>"))
        {
        	long filesize = p.getCurve2DSize(curveid);
        	long size = filesize;
        	
        	// time reading the curve in 4 MB chunks, zipped first, then raw
        	Date d1 = new Date();
        	int buffersize=1024*1024*4;
        	// Offsets start at 1 and move forward a full chunk each time, and Math.min shortens
        	// the last request. A 10 MiB curve is read at offsets 1, 4194305 and 8388609, with
        	// lengths of 4, 4 and 2 MiB.
        	long pos = 1;
        	long sizetemp = size;
        	while(sizetemp>0)
        	{
        		ZipData reponse = p.readCurve2dZipData(curveid, pos, (int)Math.min(sizetemp, buffersize),true);
        		byte[] data = reponse.getData();
        		pos+=buffersize;
        		sizetemp-=buffersize;
        	}
        	Date d2 = new Date();
			
            sizetemp = size;
            Date d3 = new Date();
        	pos = 1;
            while(sizetemp>0){
  		  		byte[] readcurve = p.readCurve2dData(curveid, pos, (int)Math.min(sizetemp, buffersize));
  		  		pos+=buffersize;
  		  		sizetemp-=buffersize;
            }
            Date d4 = new Date();
            
        	// Converts bytes to MiB; for example, 10485760 bytes read in 2.5 s gives 10.0 MiB and
        	// a speed of 4.0 MiB/s.
        	double fsize = filesize/1024.0/1024;
        	double time1 = ((double)(d2.getTime()-d1.getTime()))/1000;
        	double time2 = ((double)(d4.getTime()-d3.getTime()))/1000;
        	double speed1 = fsize/time1;
        	double speed2 = fsize/time2;
        	System.out.println("Zip read speed: "+speed1+" MiB/s");
        	System.out.println("Raw read speed: "+speed2+" MiB/s");
		}
	}

}
