/*
 * Makes the rectangle that stands for one lithologic section and chooses its fill. The rectangle
 * spans the section's depth interval. When the section has a style, the fill is either that style
 * or, by default, a texture built from a GIF named after the section, with its white pixels
 * recoloured by a tint picked from the section's type index. loadImage reads and converts that
 * GIF, and a lazily created logger records load failures before they are thrown as
 * ShapeCreationException.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology.factory;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.CustomizedSection;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class LithologyFactory {

    /**
     * For sections that have a style, picks between using that style directly (true) and the
     * tinted image pattern (false, the starting value).
     */
    private boolean lithology_colors=false;

    /**
     * The bounds provider is not read, so null is fine. A section whose getStyle returns null gets
     * a plain blue fill and loads no image, so that path cannot throw.
     */
    public cgRectangle getSubsurfaceShape(LithologicSection section, SchematicShapeBoundsProvider model_bb_provider) throws ShapeCreationException {

        double start_y = section.getDepthIntervalStart();
        double end_y = section.getDepthIntervalEnd();


        // Horizontal values are fixed at 0 and 500; only the vertical values come from the depth
        // interval.
        cgRectangle rtn_shape = new cgRectangle(0,start_y,500,end_y);

        if (section.getStyle()!=null){
            if (lithology_colors)
                 rtn_shape.setAttribute(section.getStyle());
            else
                rtn_shape.setAttribute(createLithologyPattern(section));
        }else{
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setFillColor(Color.blue);
            rtn_shape.setAttribute(attr);
        }



        return rtn_shape;
    }

    private cgGraphicAttribute createLithologyPattern(LithologicSection section) throws ShapeCreationException {

        cgGraphicAttribute attr = new cgGraphicAttribute();

        String lithology_name = section.getName().toLowerCase();

        // A relative name, so getResource resolves it against this class's package. For example, a
        // section named Shale looks for lithologyimages/shale.gif there.
        String resource_name = "lithologyimages/"+lithology_name + ".gif";

        Color custom_color;

        int color=-1;

        // Type indices match the section constructors: 1 Basement, 2 Shale, 3 Sandstone, 4
        // Limestone, 5 Chert, 6 Siltstone, 7 Dolomite, 8 CustomizedSection. Each tint has alpha 0,
        // but the TYPE_INT_RGB tile drops alpha. So Basement's (255, 236, 209, 0) packs to
        // 0x00FFECD1 and shows as opaque RGB(255, 236, 209).
        if(section.getTypeIndex() == 1){
            custom_color = new Color(255, 236, 209, 0);
            color = custom_color.getRGB();
        
        }else if(section.getTypeIndex() == 5){
            custom_color = new Color(252, 241, 245, 0);
            color = custom_color.getRGB();
        }else if(section.getTypeIndex() == 8){

            // Index 8 is cast to CustomizedSection, so only that class may use it. A null colour
            // falls back to (238, 241, 103).
            if ((((CustomizedSection)section).getColor()==null ))
                custom_color = new Color(238, 241, 103, 0);
            else
                custom_color = ((CustomizedSection)section).getColor();
            
            color = custom_color.getRGB();
        }else if(section.getTypeIndex() == 7){
            Color dolomite_color = new Color(255,160,122, 0);
            color = dolomite_color.getRGB();
        }else if(section.getTypeIndex() == 4){
            Color limestone_color = new Color(254, 221, 170, 0);
            color = limestone_color.getRGB();
        }else if(section.getTypeIndex() == 3){
            Color sandstone_color = new Color(252, 250, 211, 0);
            color = sandstone_color.getRGB();
        }else if(section.getTypeIndex() == 2){
            Color shale_color = new Color(254, 220, 174, 0);
            color = shale_color.getRGB();
        }else if(section.getTypeIndex() == 6){
            Color siltstone_color = new Color(240, 247, 253,0);
            color = siltstone_color.getRGB();
        }else {color =-300;}


        BufferedImage tile_image = loadImage(resource_name,color);

       // The anchor is 16 by 16 whatever the GIF's size, so the image is scaled to fit a 16-unit
       // cell and repeated across the fill.
       TexturePaint brush = new TexturePaint(tile_image, new Rectangle(0,0,16,16));

       attr.setFillColor(brush);

        return attr;

    }

 private Logger _logger=null;
     
    /**
     * Created on first use and then reused.
     */
    private Logger getLogger(){
        if (_logger==null){
            _logger = Logger.getLogger(LithologyFactory.class.getName());
        }
        return _logger;
    } 

  private  BufferedImage loadImage(String name, int color) throws ShapeCreationException {
      URL url = getClass().getResource(name);
      // A missing resource is logged and turned into ShapeCreationException rather than passed on
      // as null.
      if (url == null) {
          getLogger().log(Level.SEVERE, "Lithology image not found: " + name);
          throw new ShapeCreationException("LithologicSection","Unable to load lithology image");
      }
      Image loadedImage=null;
      
      try {
          loadedImage = ImageIO.read(url);
      } catch (IOException ex) {
         getLogger().log(Level.SEVERE, new StringBuilder().append("Error loading image ( ").append(url).append(" )").append(": ").append(ex.getMessage()).toString(), ex);
          throw new ShapeCreationException("LithologicSection","Unable to load lithology image",ex);
      }
      
      
       
        // ImageIO.read returns null when no reader accepts the data, so that case is rejected
        // along with images of zero size.
        if (loadedImage == null || loadedImage.getWidth(null) <= 0 || loadedImage.getHeight(null) <= 0) {
            getLogger().log(Level.SEVERE, "Lithology image has no size");
            throw new ShapeCreationException("LithologicSection","Lithology image has no size");
       }
       
       
       
        // Redrawing into TYPE_INT_RGB gives a packed-RGB format that getRGB and setRGB can edit
        // pixel by pixel. Transparent GIF pixels land on the image's initial black.
        BufferedImage image = new BufferedImage(loadedImage.getWidth(null),
                                          loadedImage.getHeight(null),
                                          BufferedImage.TYPE_INT_RGB);

        Graphics2D g2 = image.createGraphics();

        g2.drawImage(loadedImage, 0, 0, null);
        g2.dispose();
        
        // replace the white pixels of the 16x16 tile with the lithology color
        for ( int x=0 ; x<16; x++){
            for (int y=0; y<16; y++){
                int col = image.getRGB(x, y);
                // -1 is 0xFFFFFFFF, which is opaque white as getRGB reports it. The loop expects
                // an image at least 16 by 16 pixels.
                if (col == -1)
                            image.setRGB(x, y, color);
            }
        }
        
      return image;
   }
}
