/*
 * Turns a SeismicImage or WaveImage element from a well-log XML layout into a cgWellLogImage.
 * process clears the previous image and then calls processSeismicImageNode. That method reads the
 * element's child values into fields, passes a summary to XMLLogGraphics.printout and calls
 * buildeSeismicImageShape, which picks the image class from the element name and configures its
 * pipeline. getSeismicImage returns null until process has built an image.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogSeismicImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogWaveImage;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XMLSeismicImageProcessor{

    /**
     * Result of the last process call: reset to null by init, then assigned by
     * buildeSeismicImageShape.
     */
    cgWellLogImage image;
    
    /**
     * The element name chooses the image class: SeismicImage or WaveImage.
     */
    private String _image_name;
    private String _type;
    private String _seismic_data;
    private String _color_map_data;
    private float _start_depth;
    private float _end_depth;
    private float _primary_key_start;
    private float _primary_key_end;

    public XMLSeismicImageProcessor() {
    }

    /**
     * Only image is cleared here. The parsed fields keep their values from an earlier call, so if
     * a later element lacks a child such as ColorMapDataFile, it goes on with the earlier value.
     */
    public void init(){
        image = null;
    }
    
    public void process(Node node) throws IOException{
        init();
        processSeismicImageNode(node);
    }

    public cgWellLogImage getSeismicImage(){
        return image;
    }

    private void processSeismicImageNode(Node node) throws IOException{
        _image_name = node.getNodeName();
        String id = XMLLogGraphics.getStringAttributeValue(node,"UniqueId");

        XMLLogGraphics.printout("<"+node.getNodeName()+">" +"\n  "+ id);
        
        NodeList node_list = node.getChildNodes();
        // Only element children are matched, by exact case-sensitive name; text nodes, comments
        // and unknown elements are skipped.
        for(int i=0;i<node_list.getLength();i++){
            Node child_node = node_list.item(i);
            if(child_node.getNodeType()==Node.ELEMENT_NODE){
                String _node_name = child_node.getNodeName();
                if(_node_name.equals("Type")){
                    _type = XMLLogGraphics.getStringValue(child_node,_type);
                }
                if(_node_name.equals("ImageDataFile")){
                    _seismic_data = XMLLogGraphics.getStringValue(child_node,_seismic_data);
                }
                if(_node_name.equals("ColorMapDataFile")){
                    _color_map_data = XMLLogGraphics.getStringValue(child_node,_color_map_data);
                }
                if(_node_name.equals("StartDepth")){
                    _start_depth = XMLLogGraphics.getFloatValue(child_node,_start_depth);
                }
                if(_node_name.equals("EndDepth")){
                    _end_depth = XMLLogGraphics.getFloatValue(child_node,_end_depth);
                }
                if(_node_name.equals("PrimaryKeyStart")){
                    _primary_key_start = XMLLogGraphics.getFloatValue(child_node,_primary_key_start);
                }
                if(_node_name.equals("PrimaryKeyEnd")){
                    _primary_key_end = XMLLogGraphics.getFloatValue(child_node,_primary_key_end);
                }
            }
        }

        XMLLogGraphics.printout("</"+node.getNodeName()+">" 
                +"\n   Type = "+_type
                +"\n   SeismicDataFile = "+_seismic_data
                +"\n   ColorMapDataFile = "+_color_map_data
                +"\n   StartDepth = "+_start_depth
                +"\n   EndDepth = "+_end_depth
                +"\n   PrimaryKeyStart = "+_primary_key_start
                +"\n   PrimaryKeyEnd = "+_primary_key_end);

        buildeSeismicImageShape();

    }

    private void buildeSeismicImageShape() throws IOException{
        // The data path is resolved against the working directory before it is handed to the
        // image. If no ImageDataFile was ever read, _seismic_data is null and new File throws
        // NullPointerException.
        File seismic_file = new File(_seismic_data);
        // A color map is used only when ColorMapDataFile was read and is not the literal N/A;
        // otherwise the constructors without a color map are chosen.
        if(_color_map_data != null && !_color_map_data.equals("N/A")){
            File colormap_file = new File(_color_map_data);
            // Any other element name matches neither branch and leaves image null for the pipeline
            // calls below.
            if(_image_name.equals("SeismicImage")){
                image = new cgWellLogSeismicImage(seismic_file.getAbsoluteFile().getAbsolutePath(),
                        colormap_file.getAbsoluteFile().getAbsolutePath(),
                        _start_depth,_end_depth);
            }
            else if(_image_name.equals("WaveImage")){
                image = new cgWellLogWaveImage(seismic_file.getAbsoluteFile().getAbsolutePath(),
                        colormap_file.getAbsoluteFile().getAbsolutePath(),
                        _start_depth,_end_depth);
            }
        }
        else{
            if(_image_name.equals("SeismicImage")){
                image = new cgWellLogSeismicImage(seismic_file.getAbsoluteFile().getAbsolutePath(),
                        _start_depth,_end_depth);
            }
            else if(_image_name.equals("WaveImage")){
                image = new cgWellLogWaveImage(seismic_file.getAbsoluteFile().getAbsolutePath(),
                        _start_depth,_end_depth);
            }

        }
        // The plot type is set for both image kinds, but the primary key window is set only for
        // SeismicImage; for a WaveImage, PrimaryKeyStart and PrimaryKeyEnd are read but not used.
        image.getPipeline().getTraceRasterizer().setPlotType(XMLLogGraphics.getSeismicImagePlotType(_type));
        if(_image_name.equals("SeismicImage")){
            image.getPipeline().getDataSelector().setPrimaryKeyStart(_primary_key_start);
            image.getPipeline().getDataSelector().setPrimaryKeyEnd(_primary_key_end);
        }
    }
}
