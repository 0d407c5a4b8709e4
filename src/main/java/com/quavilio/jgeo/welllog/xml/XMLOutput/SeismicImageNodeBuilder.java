/*
 * Writes one well-log image as an XML element under a parent node supplied by the caller.
 * buildNode first calls calcProperties, which copies the image's plot type, data name, color map
 * name and depth range into fields. It then emits a SeismicImage or WaveImage element with one
 * child element per value. The fields are scratch state that each buildNode call overwrites, so
 * they hold meaningful values only after calcProperties has run. Seismic images also get their
 * primary key range; wave images do not.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogSeismicImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogWaveImage;
import com.quavilio.jgeo.welllog.xml.XMLProcess.XMLLogGraphics;

class SeismicImageNodeBuilder
{
    /**
     * Image to serialize; when it is null, as after the no-argument constructor, buildNode writes
     * nothing.
     */
    private cgWellLogImage _image;
    private String _id;

    private String _type;
    private String _seismic_data;
    private String _color_map_data;
    private float _start_depth;
    private float _end_depth;
    private float _primary_key_start;
    private float _primary_key_end;

    public SeismicImageNodeBuilder()
    {
        _image = null;
    }

    public SeismicImageNodeBuilder(final cgWellLogImage image, final String id)
    {
        _image = image;
        _id = id;
    }

    public void buildNode(final XML node)
    {
        if (_image != null)
        {
            calcProperties();

            final XML imgNode;

            // calcProperties has already run by this point, but an image of neither subclass
            // returns here without adding anything to node.
            if (_image instanceof cgWellLogSeismicImage)
                imgNode = new XML("SeismicImage");
            else if (_image instanceof cgWellLogWaveImage)
                imgNode = new XML("WaveImage");
            else
                return;

            imgNode.addAttribute("UniqueId", _id);
            node.addElement(imgNode);

            final XML typeNode = new XML("Type");
            typeNode.addElement(new TextNode(_type));
            imgNode.addElement(typeNode);

            final XML dataNode = new XML("ImageDataFile");
            dataNode.addElement(new TextNode(_seismic_data));
            imgNode.addElement(dataNode);

            final XML cmpDataNode = new XML("ColorMapDataFile");
            cmpDataNode.addElement(new TextNode(_color_map_data));
            imgNode.addElement(cmpDataNode);

            final XML stDepthNode = new XML("StartDepth");
            stDepthNode.addElement(new TextNode(String.valueOf(_start_depth)));
            imgNode.addElement(stDepthNode);

            final XML edDepthNode = new XML("EndDepth");
            edDepthNode.addElement(new TextNode(String.valueOf(_end_depth)));
            imgNode.addElement(edDepthNode);

            // calcProperties sets the primary key fields only for seismic images, so they are
            // written only under the same test.
            if (_image instanceof cgWellLogSeismicImage)
            {
                final XML pkStartNode = new XML("PrimaryKeyStart");
                pkStartNode.addElement(new TextNode(String.valueOf(_primary_key_start)));
                imgNode.addElement(pkStartNode);

                final XML pkEndNode = new XML("PrimaryKeyEnd");
                pkEndNode.addElement(new TextNode(String.valueOf(_primary_key_end)));
                imgNode.addElement(pkEndNode);
            }
        }
    }

    private void calcProperties()
    {
        _type = XMLLogGraphics.getSeismicImagePlotType(_image.getPipeline().getTraceRasterizer().getPlotType());
        _seismic_data = _image.getName();
        _color_map_data = _image.getColorMapName();

        // An empty color map name is written as N/A, so the ColorMapDataFile element never has
        // empty text.
        if (_color_map_data.length() == 0)
            _color_map_data = "N/A";

        // Depths are narrowed to float, so String.valueOf prints them in float form, such as
        // 1523.5.
        _start_depth = (float) _image.getStartDepth();
        _end_depth = (float) _image.getStopDepth();

        if (_image instanceof cgWellLogSeismicImage)
        {
            _primary_key_start = (float) _image.getPipeline().getDataSelector().getPrimaryKeyStart();
            _primary_key_end = (float) _image.getPipeline().getDataSelector().getPrimaryKeyEnd();
        }
    }
}
