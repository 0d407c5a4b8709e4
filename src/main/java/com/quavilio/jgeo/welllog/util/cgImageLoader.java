package com.quavilio.jgeo.welllog.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.IOException;
import java.net.URL;

/**
  *   This class helps in loading images from the Internet.
  *   It also provides functionality to load the image as a BufferedImage.
  *   In this case, a custom IndexColorModel could be specified to optimize
  *   the loading even further.
  */
public class cgImageLoader
{
  /**
   * MediaTracker needs a Component, and this empty one serves only that purpose.
   */
  protected final static Component component = new Component() {};
  protected final static MediaTracker tracker = new MediaTracker(component);
  /**
   * Gives each wait its own tracker ID. It is changed only inside synchronized(tracker).
   */
  static int imageIndex = 0;
  // cgImageLoader doesnt need to be instantiated.
  private cgImageLoader() {};
  
  
  /**
    *  Tries to instantiate an Image.
    *  This image is instantiated asynchronously.
    */
  public static Image loadImage(String protocol, String machine, String file) throws IOException
  {
    Image image = null;
    
    // An unknown protocol throws MalformedURLException, which is an IOException.
    URL iURL = new URL(protocol, machine, file);
    
    // Returns at once while pixels load later. Toolkit may return a cached image for the same URL.
    image = Toolkit.getDefaultToolkit().getImage(iURL);
    return image;
  
  }
  
  public static Image loadImage(String file)
  {
      return Toolkit.getDefaultToolkit().getImage(file);
  }
  
  
  /**
    *  Waits until the image is fully loaded, then draws it into a BufferedImage.
    */
  public static BufferedImage loadBufferedImage(Image image, IndexColorModel cm)
  {
    
    // Locked so that concurrent callers never share a tracker ID.
    synchronized(tracker)
    {
	    //wait for the full image.
	    tracker.addImage(image, imageIndex);
	    try
	    {
	      tracker.waitForID(imageIndex);
	    }
	    catch (InterruptedException e)
	    {
	      throw new RuntimeException("Loading Image is interrupted");
	    }
	    tracker.removeImage(image, imageIndex);
	    imageIndex++;
    }

    // A failed load does not throw in waitForID. The width is then -1, and the BufferedImage
    // constructor throws IllegalArgumentException.
    int width  = image.getWidth(null);
    int height = image.getHeight(null);
    
    // make a Custom BufferedImage.
	BufferedImage bimage;
	
	// With a null cm, ARGB is used. Otherwise the pixels are mapped onto cm's palette.
	if ( cm == null )
		bimage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	else
		bimage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, cm);
    //draw the image on the buffer
    Graphics ig = bimage.createGraphics();
    
    try
    {
      ig.drawImage(image, 0, 0, null);
    }
    finally
    {
      // Releases the graphics even if drawing throws.
      ig.dispose();
    }
    
    return bimage;
    
  }
  
  public static BufferedImage loadBufferedImage(Image image)
  {
    return loadBufferedImage(image, null);
  }
  
  public static BufferedImage loadBufferedImage(String protocol, String machine,
                                   String file) throws IOException
  {
    Image image = loadImage(protocol, machine, file);
    return loadBufferedImage(image);
  }

  public static BufferedImage loadBufferedImage(String protocol, String machine,
                                   String file, IndexColorModel cm) throws IOException
  {
    Image image = loadImage(protocol, machine, file);
    return loadBufferedImage(image, cm);
  }
  
  /**
   * Returns a buffered image of the path given
   */
  public static BufferedImage loadBufferedImage(String file)
  {
	  Image image = loadImage(file);
	  return loadBufferedImage(image);
  }
  
  public static BufferedImage loadBufferedImage(String file, IndexColorModel cm)
  {
	  Image image = loadImage(file);
	  return loadBufferedImage(image,cm);
  }
}
