package com.quavilio.jcarnac2d.util.svg;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeCollection;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.model.shapes.image.cgRectangularImage;
import com.quavilio.jcarnac2d.model.shapes.image.cgSubImageRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.util.svg.shapes.CarnacLinearGradientPaint;
import com.quavilio.jcarnac2d.util.svg.shapes.CarnacPatternPaint;
import com.quavilio.jcarnac2d.util.svg.shapes.CarnacRadialGradientPaint;
import com.quavilio.jcarnac2d.util.svg.shapes.Ellipse;
import com.quavilio.jcarnac2d.util.svg.shapes.Path;
import com.quavilio.jcarnac2d.util.svg.shapes.Rect;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.DocumentLoader;
import org.apache.batik.bridge.GVTBuilder;
import org.apache.batik.bridge.UserAgent;
import org.apache.batik.bridge.UserAgentAdapter;
import org.apache.batik.bridge.svg12.SVG12BridgeContext;
import org.apache.batik.dom.svg.SVGOMDocument;
import org.apache.batik.ext.awt.LinearGradientPaint;
import org.apache.batik.ext.awt.RadialGradientPaint;
import org.apache.batik.ext.awt.geom.ExtendedGeneralPath;
import org.apache.batik.ext.awt.geom.ShapeExtender;
import org.apache.batik.ext.awt.image.renderable.ClipRable;
import org.apache.batik.ext.awt.image.renderable.Filter;
import org.apache.batik.gvt.CanvasGraphicsNode;
import org.apache.batik.gvt.CompositeGraphicsNode;
import org.apache.batik.gvt.CompositeShapePainter;
import org.apache.batik.gvt.FillShapePainter;
import org.apache.batik.gvt.GVTTreeWalker;
import org.apache.batik.gvt.GraphicsNode;
import org.apache.batik.gvt.PatternPaint;
import org.apache.batik.gvt.ProxyGraphicsNode;
import org.apache.batik.gvt.RasterImageNode;
import org.apache.batik.gvt.ShapeNode;
import org.apache.batik.gvt.ShapePainter;
import org.apache.batik.gvt.StrokeShapePainter;
import org.apache.batik.gvt.TextNode;
import org.apache.batik.gvt.TextPainter;
import org.apache.batik.gvt.filter.Mask;
import org.apache.batik.gvt.renderer.StrokingTextPainter;
import org.apache.batik.gvt.text.TextPaintInfo;
import org.apache.batik.util.XMLResourceDescriptor;

/**
 * Class for building cgShapes from an SVG URL. This class uses the Apache Batik
 * library. The shapes are in global coordinates.
 */
class BatikShapeBuilder implements SVGShapeBuilder {
    /**
     * Class 'BatikShapeBuilder' Logger
     */
    private static Logger _my_logger = Logger.getLogger(SVGShapeBuilder.class.getName());
    private static final BatikLocalDTDDocumentFactory _my_doc_factory;
    /**
     * Shared by every build made with this instance once created.
     */
    private DocumentLoader _doc_loader;
    private final boolean computeAccurateStrokeOverFill;
    private final boolean shouldTransformPatternPaint;

    static {
        // The logger is set before the factory is constructed, so it is in place when the factory
        // is first created.
        BatikLocalDTDDocumentFactory.setLogger(_my_logger);
        _my_doc_factory = new BatikLocalDTDDocumentFactory(XMLResourceDescriptor.getXMLParserClassName());
    }

    BatikShapeBuilder(Map<String, Object> options) {
        // Both options default to true when absent from the map.
        computeAccurateStrokeOverFill = lookupBooleanValue("COMPUTE_ACCURATE_STROKE_OVER_FILL", options, true);
        _my_logger.log(Level.CONFIG, "COMPUTE_ACCURATE_STROKE_OVER_FILL is " + computeAccurateStrokeOverFill);

        shouldTransformPatternPaint = lookupBooleanValue("SHOULD_TRANSFORM_PATTERNPAINT", options, true);
        _my_logger.log(Level.CONFIG, "SHOULD_TRANSFORM_PATTERNPAINT is " + shouldTransformPatternPaint);
    }

    /**
     * Look up a boolean value
     */
    private boolean lookupBooleanValue(String key, Map<String, Object> options, boolean defaultValue) {
        // A missing key gives the default. A value that is not a Boolean is reported on stderr and
        // the default is kept.
        if (!options.containsKey(key))
            return defaultValue;

        boolean value = defaultValue; // no value yet defined
        Object temp = options.get(key);
        if (temp instanceof Boolean) {
            value = (Boolean) temp;

        } else {
            System.err.println("Expected value for " + key + " to be type Boolean");
            System.err.println("But found type" + temp.getClass().getSimpleName());
            System.err.println("Ignoring it and continuing with default of true");
        }

        return value;
    }

    /**
     * Return the system wide logger for this class.
     */
    public Logger getLogger() {
        return _my_logger;
    }

    /**
     * Convert all SVG elements from a URL to canvas shapes.
     *
     * @param url    the URL to read from
     * @param shapes the collection to write the shapes into
     * @return the bounding box of the SVG
     * @throws SVGShapeBuilderException on any error
     */
    public cgRect build(URL url, cgShapeCollection shapes) throws SVGShapeBuilderException {
        cgRect doc_bounds_rect = null;
        SVGOMDocument doc = createDoc(url);
        doc_bounds_rect = buildShapes(doc, shapes);
        return doc_bounds_rect;
    }

    /**
     * Convert all SVG elements from a stream to canvas shapes.
     *
     * @param is     the stream to read from
     * @param shapes the collection to write the shapes into
     * @return the bounding box of the SVG
     * @throws SVGShapeBuilderException on any error
     */
    public cgRect build(InputStream is, cgShapeCollection shapes) throws SVGShapeBuilderException {
        cgRect doc_bounds_rect = null;
        SVGOMDocument doc = createDoc(is);
        doc_bounds_rect = buildShapes(doc, shapes);
        return doc_bounds_rect;
    }

    /**
     * Create a Batik SVG document from the input URL.
     *
     * @param url the URL to parse
     * @return the svg document
     * @throws SVGShapeBuilderException on any error
     */
    private SVGOMDocument createDoc(URL url) throws SVGShapeBuilderException {
        SVGOMDocument rtn_doc = null;
        if (url == null)
            throw new IllegalArgumentException("Input URL cannot be null");

        // The factory is created in the static initializer. If that failed, documents cannot be
        // parsed.
        if (_my_doc_factory == null)
            throw new IllegalStateException("Document factory must not be null at this point");

        try {
            rtn_doc = (SVGOMDocument) _my_doc_factory.createSVGDocument(url.toString());
            return rtn_doc;

        } catch (IOException io_ex) {
            _my_logger.log(Level.SEVERE, "IOException ", io_ex);
            throw new SVGShapeBuilderException(io_ex.getMessage(), io_ex);
        }
    }

    /**
     * Create a Batik SVG document from the input stream.
     *
     * @param is the stream to read from
     * @return the SVG document
     * @throws SVGShapeBuilderException on any error
     */
    private SVGOMDocument createDoc(InputStream is) throws SVGShapeBuilderException {
        SVGOMDocument rtn_doc = null;
        if (is == null)
            throw new IllegalArgumentException("Input stream cannot be null");

        if (_my_doc_factory == null)
            throw new IllegalStateException("Document factory must not be null at this point");

        try {
            rtn_doc = (SVGOMDocument) _my_doc_factory.createSVGDocument(null, is);
            return rtn_doc;

        } catch (IOException io_ex) {
            _my_logger.log(Level.SEVERE, "IOException ", io_ex);
            throw new SVGShapeBuilderException(io_ex.getMessage(), io_ex);
        }
    }

    /**
     * Convert all SVG elements of a document to canvas shapes.
     *
     * @param doc       the document to read from
     * @param shapeDest the collection to write the shapes into
     * @return the bounding box of the SVG
     * @throws SVGShapeBuilderException on any error
     */
    private cgRect buildShapes(SVGOMDocument doc, cgShapeCollection shapeDest) throws SVGShapeBuilderException {
        cgRect shape_bounds = null;
        _my_logger.log(Level.CONFIG, "Building Shapes for {0}", doc.getDocumentURI());

        // create the bridge context
        BridgeContext bridge_ctx = createBridgeContext(doc);

        // dynamic SVG is not supported, the document is always treated as static
        if (bridge_ctx.isDynamicDocument(doc))
            _my_logger.log(Level.SEVERE, "Dynamic SVG documents are not supported.");

        // Documents detected as dynamic are only logged. They are still built as static.
        bridge_ctx.setDynamic(false);

        // build the GVT tree
        GVTBuilder builder = new GVTBuilder();
        GraphicsNode graphicsNode = builder.build(bridge_ctx, doc);

        // log the current tree
        logGVTTree(graphicsNode);

        cgTransformation trans = new cgTransformation();
        // The walk starts at the root with an identity transformation and full opacity 1.0.
        nodeToShapeTranscoder(graphicsNode, shapeDest, trans, 1.0f);

        // log the output shapes
        logShapes(shapeDest);
        // The bounds are computed from the whole collection after transcoding. They include any
        // shapes the collection held before this call.
        shape_bounds = sumShapesBounds(shapeDest);
        _my_logger.log(Level.CONFIG, "Returning bounds {0}", shape_bounds);

        return shape_bounds;
    }

    /**
     * Log the information of the newly created shape tree.
     */
    private void logShapes(cgShapeCollection shapeDest) {
        if ((shapeDest == null) || (!_my_logger.isLoggable(Level.CONFIG)))
            return;

        Iterator<cgShape> it = shapeDest.getShapes();
        while (it.hasNext()) {
            cgShape shape = it.next();
            _my_logger.log(Level.CONFIG, "Returning shape {0}", shape);

            if (!_my_logger.isLoggable(Level.CONFIG))
                continue;

            // show some bounds info
            if (shape instanceof cgGeneralPath) {
                cgGeneralPath path = (cgGeneralPath) shape;
                _my_logger.log(Level.CONFIG, "path bounds is {0}", path.getGeneralPath().getBounds());
            }

            // log the attributes
            if (shape instanceof cgCommonShape) {
                cgCommonShape commonShape = (cgCommonShape) shape;
                cgAttribute attr = commonShape.getAttribute();
                _my_logger.log(Level.CONFIG, "attributue is " + attr + "\n\t fill is " + attr.getFillStyle() + "," + attr.getFillColor() + " line is " +
                        attr.getLineStyle() + "," + attr.getLineColor());
            }
        }
    }


    /**
     * Log the tree structure of the GVT tree
     */
    private void logGVTTree(GraphicsNode root) {
        if ((root == null) || (!_my_logger.isLoggable(Level.CONFIG)))
            return;

        GraphicsNode node;
        GVTTreeWalker walker = new GVTTreeWalker(root);
        StringBuffer treeStringBuffer = new StringBuffer();

        // log the root node
        logGraphicsNode(root, treeStringBuffer);

        // log the remaining nodes in walk order
        do {
            // nextGraphicsNode returns null at the end of the tree. logGraphicsNode ignores null,
            // so the last pass adds nothing.
            node = walker.nextGraphicsNode();
            logGraphicsNode(node, treeStringBuffer);
        } while (node != null);

        _my_logger.log(Level.CONFIG, "GVT tree is {0}", treeStringBuffer.toString());
    }

    /**
     * Returns the level of this node in the GVT tree. root node is at level 0.
     */
    private int getLevel(GraphicsNode node) {
        GraphicsNode parent;
        int level = 0;

        if (node == null)
            return 0;

        // Counts the ancestors: the root is level 0 and its child level 1. Each level indents the
        // log by three spaces.
        while (true) {
            parent = node.getParent();
            if (parent == null)
                break;

            level++;
            node = parent;
        }

        return level;
    }

    /**
     * Writes out a graphics node in indented fashion.
     */
    private void logGraphicsNode(GraphicsNode node, StringBuffer treeStringBuffer) {
        if (node == null)
            return;

        int level = getLevel(node);

        treeStringBuffer.append('\n');
        indent(treeStringBuffer, level);

        String sn = simpleClassName(node);
        treeStringBuffer.append("+--");
        treeStringBuffer.append(sn);

        AffineTransform at = node.getTransform();
        if (at != null) {
            treeStringBuffer.append('\n');
            indent(treeStringBuffer, level + 1);
            treeStringBuffer.append("tr ");
            treeStringBuffer.append(at.toString());

        }

        Rectangle2D b = node.getBounds();
        if (b != null) {
            treeStringBuffer.append('\n');
            indent(treeStringBuffer, level + 1);

            treeStringBuffer.append("bounds ");
            treeStringBuffer.append(b.toString());

            Rectangle2D gb = node.getGeometryBounds();
            // Geometry bounds are printed only when they differ from the full bounds.
            if (gb != null && !gb.equals(b)) {
                treeStringBuffer.append('\n');
                indent(treeStringBuffer, level + 1);

                treeStringBuffer.append("geometry bounds ");
                treeStringBuffer.append(gb.toString());
            }
        }

        ClipRable clip = node.getClip();
        if (clip != null) {
            treeStringBuffer.append('\n');
            indent(treeStringBuffer, level + 1);

            treeStringBuffer.append
                    ("clip " + simpleClassName(clip) +
                            " bounds " + clip.getBounds2D());
        }

        Mask mask = node.getMask();
        if (mask != null) {
            treeStringBuffer.append('\n');
            indent(treeStringBuffer, level + 1);

            treeStringBuffer.append("mask " + mask);
        }

        /// @todo finish node logging
        if (node instanceof ShapeNode) {
            logShapeAttributes((ShapeNode) node, treeStringBuffer, level);
        }

        if (node instanceof CompositeGraphicsNode) {
            logCompositeAttributes((CompositeGraphicsNode) node, treeStringBuffer, level);
        }

        if (node instanceof CanvasGraphicsNode) {
            logCanvasAttributes((CanvasGraphicsNode) node, treeStringBuffer, level);
        }
    }

    /**
     * Log a composite graphics node
     */
    private void logCompositeAttributes(CompositeGraphicsNode node, StringBuffer treeStringBuffer, int level) {
        treeStringBuffer.append('\n');
        indent(treeStringBuffer, level + 1);
        treeStringBuffer.append("num children " + node.size() +
                ", background enabled " + node.getBackgroundEnable());
    }

    /**
     * Log a canvas graphics node
     */
    private void logCanvasAttributes(CanvasGraphicsNode node, StringBuffer treeStringBuffer, int level) {
        AffineTransform vt = node.getViewingTransform();
        // Identity transforms are left out of the log to keep it short.
        if (vt != null && !vt.isIdentity()) {
            treeStringBuffer.append('\n');
            indent(treeStringBuffer, level + 1);
            treeStringBuffer.append("view tr " + vt);
        }

        AffineTransform pt = node.getPositionTransform();
        if (pt != null && !pt.isIdentity()) {
            treeStringBuffer.append('\n');
            indent(treeStringBuffer, level + 1);
            treeStringBuffer.append("pos tr " + pt);
        }

        Paint bp = node.getBackgroundPaint();
        if (bp != null) {
            treeStringBuffer.append('\n');
            indent(treeStringBuffer, level + 1);
            treeStringBuffer.append("background paint ");
            stringify(bp, treeStringBuffer);
        }

    }

    /**
     * Log a shape node
     */
    private void logShapeAttributes(ShapeNode node, StringBuffer treeStringBuffer, int level) {
        Shape shape = node.getShape();
        treeStringBuffer.append('\n');
        indent(treeStringBuffer, level + 1);
        treeStringBuffer.append("shape ");
        treeStringBuffer.append(shape.toString());

        ShapePainter painter = node.getShapePainter();
        treeStringBuffer.append('\n');
        indent(treeStringBuffer, level + 1);
        treeStringBuffer.append("painter ");
        StringBuffer buf = new StringBuffer();
        treeStringBuffer.append(stringify(painter, buf).toString());

    }

    /**
     * Stringify a painter
     */
    private StringBuffer stringify(ShapePainter painter, StringBuffer buf) {
        if (painter instanceof CompositeShapePainter) {
            buf.append("CompositeShapePainter (");
            CompositeShapePainter csp = (CompositeShapePainter) painter;
            int nsp = csp.getShapePainterCount();
            // Child painters are printed recursively, separated by commas and enclosed in
            // parentheses.
            for (int i = 0; i < nsp; i++) {
                ShapePainter childsp = csp.getShapePainter(i);
                stringify(childsp, buf);
                if (i < nsp - 1) {
                    buf.append(',');
                }
            }
            buf.append(")");
        } else if (painter instanceof FillShapePainter) {
            buf.append("FillShapePainter ");
            stringify(((FillShapePainter) painter).getPaint(), buf);
        } else if (painter instanceof StrokeShapePainter) {
            buf.append("StrokeShapePainter ");
            stringify(((StrokeShapePainter) painter).getPaint(), buf);
        } else {
            buf.append(simpleClassName(painter));
        }
        return buf;
    }

    /**
     * Stringify a paint
     */
    private StringBuffer stringify(Paint paint, StringBuffer buf) {
        if (paint == null) {
            buf.append("null");
            return buf;
        } else if (paint instanceof Color) {
            buf.append(((Color) paint).toString());
            return buf;
        } else if (paint instanceof LinearGradientPaint) {
            LinearGradientPaint lgp = (LinearGradientPaint) paint;
            buf.append("LinearGradientPaint s ");
            buf.append(lgp.getStartPoint());
            buf.append(" e ");
            buf.append(lgp.getEndPoint());
            return buf;
        } else if (paint instanceof RadialGradientPaint) {
            RadialGradientPaint rgp = (RadialGradientPaint) paint;
            buf.append("RadialGradientPaint r ");
            buf.append(rgp.getRadius());
            buf.append(" c ");
            buf.append(rgp.getCenterPoint());
            buf.append(" f ");
            buf.append(rgp.getFocusPoint());
            return buf;
        } else {
            buf.append(simpleClassName(paint));
            return buf;
        }
    }

    /**
     * Utility method to return the Simple class name of an object.
     */
    private String simpleClassName(Object o) {
        // "java.awt.Color" gives "Color". A nested class keeps its outer name, as in
        // "Outer$Inner".
        String ln = o.getClass().getName();
        int dotIndex = ln.lastIndexOf('.');
        if(dotIndex >= 0 && dotIndex != ln.length()-1) {
            return ln.substring(dotIndex + 1);
        } else {
            return ln;
        }
    }

    /**
     * Add some indenting to the output buffer
     */
    private void indent(StringBuffer buf, int level) {
        for (int i = 0; i < level; i++) {
            buf.append("   ");
        }
    }

    /**
     * Transform the Batik SVGGraphics node to a Carnac cgShape
     *
     * @param node   SVG element to be stored in Carnac
     * @param shapes shape container in which '2D shapes' are stored
     * @param tr     cgTransformation for this shape
     * @param alpha  alpha composite information
     */
    private void nodeToShapeTranscoder(GraphicsNode node, cgShapeCollection shapes, cgTransformation tr, float alpha) throws SVGShapeBuilderException {
        Composite composite = node.getComposite();

        // log the current node being transcoded
        _my_logger.log(Level.FINE, "Transcoding node {0}", node);

        // Get the alpha composite information
        if (composite instanceof AlphaComposite) {
            // Opacity multiplies down the tree. A group at 0.5 holding a node at 0.5 gives 0.25.
            // Because alpha is passed by value, siblings are unaffected.
            alpha *= ((AlphaComposite) composite).getAlpha();
        }

        if (node instanceof ShapeNode) {
            transcode((ShapeNode) node, shapes, tr, alpha);

        } else if (node instanceof TextNode)
            transcode((TextNode) node, shapes, tr, alpha);
        else if (node instanceof RasterImageNode) {
            transcode((RasterImageNode) node, shapes, tr, alpha);
        } else if (node instanceof ProxyGraphicsNode) {
            ProxyGraphicsNode pnode = (ProxyGraphicsNode) node;
            // the proxy node's own transform applies to its source as well
            AffineTransform nodeTr = pnode.getTransform();
            if (nodeTr != null) {
                // The transformation is cloned before concatenating, because the same tr object is
                // handed to every sibling. Changing it in place would leak this node's transform
                // into the nodes after it.
                tr = tr.cloneTransformation();
                tr.concatenate(nodeTr);
            }

            GraphicsNode snode = pnode.getSource();
            nodeToShapeTranscoder(snode, shapes, tr, alpha);

        } else if (node instanceof CompositeGraphicsNode) {
            CompositeGraphicsNode cnode = (CompositeGraphicsNode) node;
            // the composite node's own transform applies to all its children
            AffineTransform nodeTr = cnode.getTransform();
            if (nodeTr != null) {
                // The composite's transform is applied once here for all children. Each child then
                // concatenates only its own transform.
                tr = tr.cloneTransformation();
                tr.concatenate(nodeTr);
            }

            // Here we have two possibilities CompositeGraphicsNode
            // or CanvasGraphicsNode
            if (node instanceof CanvasGraphicsNode)
                transcode((CanvasGraphicsNode) node, shapes, tr, alpha);

            int count = cnode.size();
            for (int i = 0; i < count; i++) {
                GraphicsNode child = (GraphicsNode) cnode.get(i);
                nodeToShapeTranscoder(child, shapes, tr, alpha);
            }

        } else {
            _my_logger.log(Level.SEVERE, "Unknown node {0}", node);
        }

        _my_logger.log(Level.FINE, "Completed Transcoding for node {0}", node);
    }

    /**
     * Convert a Raster image node to a set of shapes on a canvas.
     *
     * @param rnode  image node to be stored in cgCanvas
     * @param shapes shape container
     * @param tr     transformation
     * @param alpha  composite information
     */
    private void transcode(RasterImageNode rnode, cgShapeCollection shapes, cgTransformation tr, float alpha) throws SVGShapeBuilderException {
        // If node is not visible then just return
        if (!rnode.isVisible()) {
            return;
        }

        // Get the image clipped
        Filter image = rnode.getImage();
        if (image == null) {
            return;
        }

        ClipRable clipRable = rnode.getClip();
        if (clipRable != null) {
            // With a clip present, its bounds and rendering are used in place of the plain image.
            image = clipRable;
        }

        AffineTransform nodeTr = rnode.getTransform();
        // The raster node's own transform is applied on a copy, so the caller's transformation
        // stays unchanged.
        if (nodeTr != null) {
            tr = tr.cloneTransformation();
            tr.concatenate(nodeTr);
        }

        // Get the bounds of the image
        Rectangle2D rect = image.getBounds2D();
        if (rect == null) {
            return;
        }

        // calc this only once? And store in model? For now at least once
        RenderedImage renderedImage = image.createScaledRendering((int) rect.getWidth(),
                (int) rect.getHeight(), rnode.getRenderingHints());

        // The image is laid out at its bounds in user space, and the transformation is applied
        // afterwards. The pixel size is the bounds truncated: 10.7 by 4.2 renders at 10 by 4.
        cgRectangularImage shapeImage = new cgRectangularImage(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY(), renderedImage);
        shapeImage.setImageRenderer(new cgSubImageRenderer());

        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineStyle(2);
        attr.setFillStyle(2);
        shapeImage.setAttribute(attr);
        shapeImage.applyTransformation(tr);
        shapes.addShape(shapeImage);
        _my_logger.log(Level.FINE, "Added image {0}", shapeImage);
    }

    /**
     * Create a background shape for a canvas
     *
     * @param cnode  canvas node
     * @param shapes shape container
     * @param tr     transformation
     * @param alpha  alpha for transparent graphics
     */
    private void transcode(CanvasGraphicsNode cnode, cgShapeCollection shapes, cgTransformation tr, float alpha) throws SVGShapeBuilderException {
        // If node is not visible then just return
        if (!cnode.isVisible()) {
            return;
        }

        Paint paint = cnode.getBackgroundPaint();
        if (paint == null) {
            return;
        }

        if (paint instanceof Color) {
            paint = ColorWithAlpha((Color) paint, alpha);
        }

        // @ TODO: Here I should use a transformer method(handler) to set current transformation
        Rectangle2D rect = cnode.getGeometryBounds();
        Rect rc = new Rect(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY(), 0.0, 0.0);
        rc.applyTransformation(tr);
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineStyle(2);
        attr.setFillColor(paint);
        rc.setAttribute(attr);
        shapes.addShape(rc);
        _my_logger.log(Level.FINE, "Added canvas {0}", rc);
    }

    /**
     * Convert a shape node to display list shapes
     *
     * @param snode  node to transfer
     * @param shapes shape collection for output
     * @param tr     transformation
     * @param alpha  alpha information
     */
    private void transcode(ShapeNode snode, cgShapeCollection shapes, cgTransformation tr, float alpha) throws SVGShapeBuilderException {
        if (!snode.isVisible()) {
            return; // nothing to paint
        }

        AffineTransform nodeTr = snode.getTransform();
        if (nodeTr != null) {
            tr = tr.cloneTransformation();
            tr.concatenate(nodeTr);
        }

        // calculate the node attributes
        List<Map.Entry<Shape, cgGraphicAttribute>> shapesMap = calcShapeNodeAttributes(snode, shapes, tr, alpha);
        Rectangle2D clip = null;

        ClipRable clipRable = snode.getClip();
        if (clipRable != null) {
            // TODO - what do we do with a clippable so we can do something?
            clip = clipRable.getBounds2D();
        }

        Iterator<Map.Entry<Shape, cgGraphicAttribute>> iter = shapesMap.iterator();
        while (iter.hasNext()) {
            Map.Entry<Shape, cgGraphicAttribute> entry = iter.next();
            Shape shape = entry.getKey();
            cgGraphicAttribute attr = entry.getValue();
            cgCommonShape cs = null;

            // If no shape then let's try the next one
            if (shape == null)
                continue;

            // The branches are tested in order. More specific types have to stay ahead of the
            // generic path cases.
            if (shape instanceof Rectangle2D) {
                Rectangle2D rect = (Rectangle2D) shape;
                if (clip != null) {
                    if (!clip.contains(rect)) {
                        // The intersection is written back into rect itself. The rectangle built
                        // below therefore uses the clipped corners.
                        Rectangle2D.intersect(clip, rect, rect);
                    }
                }

                Rect rc = new Rect(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY(), 0.0, 0.0);
                rc.applyTransformation(tr);
                cs = rc;
            } else if (shape instanceof Ellipse2D) {
                Ellipse2D e = (Ellipse2D) shape;
                if (clip != null) {
                    if (!clip.contains(e.getBounds2D())) {
                        // intersect transformed_p ellipse_with the clip
                    }
                }

                Ellipse el = new Ellipse(e.getCenterX(), e.getCenterY(), e.getWidth() * 0.5, e.getHeight() * 0.5);
                el.applyTransformation(tr);
                cs = el;
            } else if (shape instanceof Line2D) {
                Line2D line = (Line2D) shape;
                if (clip != null) {
                    if (!clip.contains(line.getBounds2D())) {
                        // intersect the line with the clip??
                    }
                }

                // The line stays a two-point polyline only under the identity transform. Otherwise
                // it becomes a Path so that applyTransformation can map it.
                if (tr.isIdentity()) {
                    cs = new cgPolyline(2, new double[]{line.getX1(), line.getX2()}, new double[]{line.getY1(), line.getY2()});
                } else {
                    Path cp = new Path();
                    // 1 is PathIterator.WIND_NON_ZERO. The rule has no effect on the fill of a
                    // single segment.
                    cp.setWindingRule(1);
                    cp.append(shape, false);
                    cp.applyTransformation(tr);
                    cs = cp;
                }
            } else if (shape instanceof GeneralPath) {
                GeneralPath p = (GeneralPath) shape;
                if (clip != null) {
                    if (!clip.contains(p.getBounds2D())) {
                        // intersect the path with the clip??
                    }
                }

                Path cp = new Path();
                cp.setWindingRule(p.getWindingRule());
                cp.append(p, false);
                cp.applyTransformation(tr);
                cs = cp;
            } else if (shape instanceof ExtendedGeneralPath) {
                ExtendedGeneralPath ep = (ExtendedGeneralPath) shape;
                Path cp = new Path();
                cp.setWindingRule(ep.getWindingRule());
                cp.append(ep, false);
                cp.applyTransformation(tr);
                cs = cp;
            } else if (shape instanceof ShapeExtender) {
                ShapeExtender ep = (ShapeExtender) shape;
                Path cp = new Path();
                cp.setWindingRule(ep.getExtendedPathIterator().getWindingRule());
                cp.append(ep, false);
                cp.applyTransformation(tr);
                cs = cp;
            } else if (shape instanceof Polygon) {
                Polygon p = (Polygon) shape;
                if (clip != null) {
                    if (!clip.contains(p.getBounds2D())) {
                        // intersect the polygon with the clip??
                    }
                }

                Path cp = new Path();
                // Polygon fills with the even-odd rule, which is 0 (PathIterator.WIND_EVEN_ODD).
                cp.setWindingRule(0);
                cp.append(p, false);
                cp.applyTransformation(tr);
                cs = cp;
            } else if (shape.getClass().getName().startsWith("java.awt.geom.Path2D")) {
                // Path2D.Double and Path2D.Float types, winding rule read via reflection
                if (clip != null) {
                    if (!clip.contains(shape.getBounds2D())) {
                        // intersect the path with the clip??
                    }
                }

                // 1 is PathIterator.WIND_NON_ZERO. It is kept when the reflective call fails, and
                // the failure is only logged.
                Integer rule = 1;
                try {
                    Class<?> clazz = shape.getClass();
                    Method method = clazz.getMethod("getWindingRule");
                    rule = (Integer) method.invoke(shape);
                } catch (Exception e) {
                    _my_logger.log(Level.SEVERE, "Unknown problem", e);
                }

                Path cp = new Path();
                cp.setWindingRule(rule);
                cp.append(shape, false);
                cp.applyTransformation(tr);
                cs = cp;
            } else {
                // @TODO - should add a handler for new shapes
                if (clip != null) {
                    if (!clip.contains(shape.getBounds2D())) {
                        // intersect the shape with the clip??
                    }
                }

                Path cp = new Path();
                cp.setWindingRule(1);
                cp.append(shape, false);
                cp.applyTransformation(tr);
                cs = cp;
            }

            if (cs != null && attr != null) {
                cs.setAttribute(attr);
                shapes.addShape(cs);
                _my_logger.log(Level.FINE, "Added shape {0}", cs);
            }
        } // end shape iterator loop
    }

    /**
     * Convert a text node to one text shape.
     */
    private void transcode(TextNode node, cgShapeCollection shapes, cgTransformation tr, float alpha) throws SVGShapeBuilderException {
        if (!node.isVisible()) {
            return; // nothing to paint
        }

        AffineTransform nodeTr = node.getTransform();
        if (nodeTr != null) {
            tr = tr.cloneTransformation();
            tr.concatenate(nodeTr);
        }

        TextPainter tp = node.getTextPainter();
        if (tp instanceof StrokingTextPainter) {
            AttributedCharacterIterator iter = node.getAttributedCharacterIterator();

            // need to build  up the paint string contained in the attributed information
            StrokingTextPainter stp = (StrokingTextPainter) tp;
            // The first visible text run yields one cgText from the whole node's bounds and text.
            // The fill paint comes from that run's paint info.
            List<?> textRuns = stp.getTextRuns(node, iter);

            //@todo - this is some complex stuff that is not entirely clear to me.
            for (int i = 0; i < textRuns.size(); i++) {
                StrokingTextPainter.TextRun textRun = (StrokingTextPainter.TextRun) textRuns.get(i);
                AttributedCharacterIterator runaci = textRun.getACI();
                // The iterator is moved to the run's first character. The run's paint is taken
                // from that character's attributes.
                runaci.first();
                TextPaintInfo tpi = (TextPaintInfo) runaci.getAttribute(StrokingTextPainter.PAINT_INFO);
                runaci.getAttribute(StrokingTextPainter.TEXTPATH);
                if (!tpi.visible)
                    continue;
                createText(node, shapes, tr, tpi.fillPaint, alpha);
                break;
            }
        } else {
            // Text not painted by a StrokingTextPainter is given a black fill.
            createText(node, shapes, tr, Color.black, alpha);
        }
    }

    /**
     * Create a shape for the text info
     *
     * @param shapes shape container
     * @param tr     transformation
     */
    private void createText(TextNode tnode, cgShapeCollection shapes, cgTransformation tr, Paint paint, float alpha) {
        Rectangle2D r = tnode.getBounds();

        if (r == null) {
            _my_logger.log(Level.CONFIG, "Skipping text node with null bounds {0}", tnode);
            return;
        }

        cgText text = new cgText();
        cgGraphicAttribute attr = new cgGraphicAttribute();
        text.setOrgInDeviceSpace(false);
        text.setSizeInDeviceSpace(false);
        // The text is anchored at the minimum corner of the node's bounds and sized to them in
        // user units. Because neither is in device space, the transformation applied below scales
        // it.
        text.setAnchor(r.getMinX(), r.getMinY());  // is this filling the correct place?
        text.setSize(r.getWidth(), r.getHeight());
        text.setAlignment(1);
        text.setText(tnode.getText());

        // A non-Color paint, for example a gradient, leaves the text's fill and line colors unset.
        if (paint instanceof Color) {
            Color col = (Color) paint;
            col = ColorWithAlpha(col, alpha);
            attr.setFillColor(col);
            attr.setLineColor(col);
        }

        text.setAttribute(attr);
        text.applyTransformation(tr);
        shapes.addShape(text);
        _my_logger.log(Level.FINE, "Added text {0}", text);
    }

    /**
     * Scale the alpha of a color by the given alpha
     *
     * @param c     color to adjust
     * @param alpha mutiply the color's alpha by this alpha
     */
    private Color ColorWithAlpha(Color c, float alpha) {
        int cr, cg, cb, ca;

        // Near-opaque alpha returns the same Color object. Otherwise the alpha channel is scaled
        // and truncated: 255 at alpha 0.5 gives (int) 127.5 = 127.
        if (alpha > 0.999)
            return c;

        cr = c.getRed();
        cg = c.getGreen();
        cb = c.getBlue();
        ca = c.getAlpha();
        ca = (int) (ca * alpha);

        c = new Color(cr, cg, cb, ca);
        return c;
    }

    /**
     * Calculate the shape and corresponding shape attributes from the shape node
     *
     * @param snode  the shape node to process
     * @param shapes the list of shape for the attribute to be stored in
     * @param tr     the current SVG transformation which is converted to a carnac transformation
     * @param alpha  transparency information for this node element
     * @return a list of (shape, attribute) pairs
     */
    private List<Map.Entry<Shape, cgGraphicAttribute>> calcShapeNodeAttributes(ShapeNode snode, cgShapeCollection shapes, cgTransformation tr, float alpha)
            throws SVGShapeBuilderException {

        List<Map.Entry<Shape, cgGraphicAttribute>> shapesMap = new ArrayList<Map.Entry<Shape, cgGraphicAttribute>>();

        Shape shape = snode.getShape();
        if (shape == null) {
            _my_logger.log(Level.CONFIG, "Skipping shape node with null shape {0}", snode);
            return shapesMap;
        }

        // Extract the shape attributes from the ShapePainter
        ShapePainter painter = snode.getShapePainter();
        // The painter's shape is used, not the node's. The node's shape is only checked for null
        // above.
        calcShapeAttribute(shapesMap, shapes, painter, painter.getShape(), tr, alpha);
        return shapesMap;
    }

    /**
     * Map.Entry utility class pairing a shape with its attribute.
     */
    private final static class Entry implements Map.Entry<Shape, cgGraphicAttribute> {
        private Shape shape;
        private cgGraphicAttribute attr;

        public Entry(Shape shape, cgGraphicAttribute attr) {
            this.shape = shape;
            this.attr = attr;
        }

        public Shape getKey() {
            return shape;
        }

        public cgGraphicAttribute getValue() {
            return attr;
        }

        public cgGraphicAttribute setValue(cgGraphicAttribute attr) {
            cgGraphicAttribute oldAttr = this.attr;
            this.attr = attr;
            return oldAttr;
        }
    }

    /**
     * Calculate the attribute for the shape
     *
     * @param shapesMap a list of (shape, attribute) pairs
     * @param shapes    shape collection
     * @param painter   the shape painter for this shape
     * @param shape     the shape to paint
     * @param tr        current SVG transformation
     * @param alpha     transparency alpha information
     */
    private void calcShapeAttribute(List<Map.Entry<Shape, cgGraphicAttribute>> shapesMap, cgShapeCollection shapes, ShapePainter painter, Shape shape, cgTransformation tr, float alpha) throws SVGShapeBuilderException {

        _my_logger.log(Level.FINER, "Calculating shape attribute for painter {0}", painter);
        // Composite painters are flattened, so each child painter adds its own entries in painter
        // order.
        if (painter instanceof CompositeShapePainter) {
            CompositeShapePainter compositePainter = (CompositeShapePainter) painter;
            int count = compositePainter.getShapePainterCount();
            for (int i = 0; i < count; i++) {
                ShapePainter childPainter = compositePainter.getShapePainter(i);
                calcShapeAttribute(shapesMap, shapes, childPainter, childPainter.getShape(), tr, alpha);
            }
        } else if (painter instanceof FillShapePainter) {
            // Line style 2 is set on the fill attribute, and the fill paint becomes its fill
            // color.
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setLineStyle(2);

            Paint fillPaint = ((FillShapePainter) painter).getPaint();

            // Get the fill style information
            calcFillAttribute(fillPaint, attr, tr, alpha);

            // @? - not sure that this is correct but calls along same path stroked shapes do
            shapesMap.add(new Entry(shape, attr));

        } else if (painter instanceof StrokeShapePainter) {
            cgGraphicAttribute strokeAttr = new cgGraphicAttribute();
            strokeAttr.setLineStyle(2);

            StrokeShapePainter strokePainter = ((StrokeShapePainter) painter);
            Paint paint = strokePainter.getPaint();
            Stroke stroke = strokePainter.getStroke();

            if (paint instanceof Color) {
                strokeAttr.setLineStyle(1);
                paint = ColorWithAlpha((Color) paint, alpha);
                strokeAttr.setLineColor((Color) paint);
            }

            if (stroke != null) {
                // The stroke is turned into its outline area. It is then drawn as a filled shape
                // whose fill is the stroke paint, and the line style set above is reset to 2.
                Shape strokeShape = stroke.createStrokedShape(shape);
                strokeAttr.setLineStyle(2);
                strokeAttr.setFillColor(paint);

                // The fill and stroke areas are adjusted only when the
                // COMPUTE_ACCURATE_STROKE_OVER_FILL option is on and the stroke has a paint.
                // Otherwise the stroke area is simply appended.
                if (computeAccurateStrokeOverFill && paint != null) {
                    Area strokeArea = new Area(strokeShape);

                    int numShapes = shapesMap.size();
                    // Merging is only possible when the entry just added is the fill for this very
                    // Shape instance, compared by identity. Inside a CompositeShapePainter this
                    // holds only when the fill painter comes before the stroke painter and both
                    // return the same Shape object.
                    if (numShapes > 0 && shapesMap.get(numShapes - 1).getKey() == shape) {
                        cgGraphicAttribute fillAttr = shapesMap.get(numShapes - 1).getValue();
                        Paint fillColor = null; // fill color

                        if (fillAttr != null) {
                            fillColor = fillAttr.getFillColor();
                        }

                        // Both colors have already been scaled by the same alpha, so two equal
                        // source colors still compare equal here. In that case the fill and the
                        // stroke outline collapse into a single area.
                        if (fillColor != null && fillColor.equals(strokeAttr.getFillColor())) {
                            // If fill and stroke are of the same color make a union fill so as to reduce the number
                            // of points and also the chance for "opaque stroke over fill" problem.
                            Area fillUnionStrokeArea = new Area(shape);
                            fillUnionStrokeArea.add(strokeArea);
                            // The merged area takes over the fill's entry and keeps the fill
                            // attribute. No separate stroke entry is added on this path.
                            shapesMap.set(numShapes - 1, new Entry(fillUnionStrokeArea, fillAttr));
                        } else {
                            // When fill and stroke are of different colors, avoid the opaque stroke over the enclosing
                            // fill by first a difference of the fill and then a union of the stroke.
                            // exclude the stroke from the fill to make sure that it doesn't result in a "stroke over
                            // fill" problem.
                            Area fillMinusStrokeArea = new Area(shape);
                            // The stroke outline is cut out of the fill. The stroke, appended
                            // after it, then covers that band without fill underneath showing
                            // through semi-transparent strokes.
                            fillMinusStrokeArea.subtract(strokeArea);

                            // A fill lying wholly under the stroke leaves an empty area. Its entry
                            // is dropped instead of producing an empty shape.
                            if (fillMinusStrokeArea.isEmpty())
                                shapesMap.remove(numShapes - 1);
                            else
                                shapesMap.set(numShapes - 1, new Entry(fillMinusStrokeArea, fillAttr));

                            // The stroke entry goes after the fill entry, so it is added to the
                            // collection, and listed, after the fill.
                            shapesMap.add(new Entry(strokeShape, strokeAttr));
                        }
                    } else {
                        shapesMap.add(new Entry(strokeShape, strokeAttr));
                    }
                } else {
                    shapesMap.add(new Entry(strokeShape, strokeAttr));
                }
            } else {
                // With no Stroke the original shape is kept as an outline in the line color only.
                // For a Color paint that uses line style 1.
                strokeAttr.setFillColor(null); // won't result in a fill being drawn
                shapesMap.add(new Entry(shape, strokeAttr));
            }
        } else {
            _my_logger.log(Level.SEVERE, "Unknown shape painter {0}", painter);
        }
    }

    /**
     * Calculate the fill attribute for a paint
     *
     * @param paint attribute information
     * @param attr  attribute to store the information in
     * @param tr    current SVG transformation matrix
     * @param alpha transparency information
     */
    private void calcFillAttribute(Paint paint, cgAttribute attr, AffineTransform tr, float alpha) {

        _my_logger.log(Level.FINER, "Calculating fill attribute for paint {0}", paint);
        if (paint instanceof LinearGradientPaint) {
            // Gradients are not alpha-scaled here. Their geometry is carried over with the current
            // transformation.
            attr.setFillColor(createLinearGradientPaint((LinearGradientPaint) paint, attr, tr, alpha));
        } else if (paint instanceof RadialGradientPaint) {
            attr.setFillColor(createRadialGradientPaint((RadialGradientPaint) paint, tr, alpha));
        } else if (shouldTransformPatternPaint && paint instanceof PatternPaint) {
            attr.setFillColor(createPatternPaint((PatternPaint) paint, tr, alpha));
        } else if (paint != null) {    // assume a plausible color stored
            if (paint instanceof Color) {
                paint = ColorWithAlpha((Color) paint, alpha);
            }
            attr.setFillColor(paint);
        } else {
            // A null paint leaves the shape with no fill color.
            attr.setFillColor(null);
        }

        _my_logger.log(Level.FINER, "Attribute is now {0}", attr);
    }

    /**
     * Create a pattern paint
     *
     * @param ppaint PatternPaint to process
     * @param tr     transformation matrix
     * @param alpha  transparency information
     * @return the pattern paint
     */
    private Paint createPatternPaint(PatternPaint ppaint, AffineTransform tr, float alpha) {
        // tr is cloned because the caller's transformation is shared with sibling nodes and must
        // not change.
        AffineTransform trAB = (AffineTransform) tr.clone();
        trAB.concatenate(ppaint.getPatternTransform());

        //@todo - should I do more than this?
        CarnacPatternPaint newPaint = new CarnacPatternPaint(ppaint);
        return newPaint;
    }

    /**
     * Create a radial gradient paint
     *
     * @param rpaint RadialGradientPaint to process
     * @param tr     transformation matrix
     * @param alpha  transparency information
     * @return the radial gradient paint
     */
    private Paint createRadialGradientPaint(RadialGradientPaint rpaint, AffineTransform tr, float alpha) {
        AffineTransform trAB = (AffineTransform) tr.clone();
        // The node transformation is applied first, then the gradient's own transform. This places
        // the gradient in the same global coordinates as the transformed shape.
        trAB.concatenate(rpaint.getTransform());

        CarnacRadialGradientPaint newPaint = new CarnacRadialGradientPaint(rpaint.getCenterPoint(), rpaint.getRadius(), rpaint.getFocusPoint(), rpaint.getFractions(), rpaint.getColors(), rpaint.getCycleMethod(), rpaint.getColorSpace(), trAB);
        return newPaint;
    }

    /**
     * Create a linear gradient paint
     *
     * @param paint LinearGradientPaint to process
     * @param attr  attribute for the paint
     * @param tr    transformation matrix
     * @param alpha transparency information
     * @return the linear gradient paint
     */
    private Paint createLinearGradientPaint(LinearGradientPaint paint, cgAttribute attr, AffineTransform tr, float alpha) {
        AffineTransform trAB = (AffineTransform) tr.clone();
        trAB.concatenate(paint.getTransform());

        CarnacLinearGradientPaint newPaint = new CarnacLinearGradientPaint(paint.getStartPoint(), paint.getEndPoint(), paint.getFractions(), paint.getColors(), paint.getCycleMethod(), paint.getColorSpace(), trAB);
        return newPaint;
    }

    /**
     * create the bridge context
     */
    protected BridgeContext createBridgeContext(SVGOMDocument doc) {
        UserAgent userAgent = new UserAgentAdapter();
        // The document loader is created on first use and reused for later builds by this
        // instance. It keeps the user agent it was created with.
        if (_doc_loader == null) {
            _doc_loader = new DocumentLoader(userAgent);
        }

        // create a BridgeContext depending on the SVG version.
        // TODO - it needs to manage interactivity - do we want this? Probably - so it might be easier to set the parameter somewhere else
        BridgeContext result;
        // SVG 1.2 documents need the SVG 1.2 bridge context. All others use the plain one.
        if (doc.isSVG12()) {
            result = new SVG12BridgeContext(userAgent, _doc_loader);
        } else {
            result = new BridgeContext(userAgent, _doc_loader);
        }

        return result;
    }

    /**
     * Find the bounding box that surrounds all the shapes within the collection.
     */
    private cgRect sumShapesBounds(cgShapeCollection shapes) {
        // A null or empty collection yields a default cgRect instead of null.
        if (shapes == null)
            return new cgRect();

        Iterator<cgShape> iter = shapes.getShapes();
        if (!iter.hasNext())
            return new cgRect();

        // this is an initial computation
        cgTransformation tr = new cgTransformation();

        // compute the bounding area to start off with
        cgRect modelSpace = null;

        // we know at least one shape exists for the computation
        while (iter.hasNext()) {
            cgShape shape = iter.next();

            // compute the shape bounding box
            cgRect shapeBox = shape.getBoundingBox(tr);

            // process the bounding box
            if (modelSpace == null)
                modelSpace = shapeBox;
            else {    // compute the bounding area
                // Null boxes after the first are skipped rather than merged.
                if (shapeBox != null)
                    modelSpace = modelSpace.union(shapeBox);
            }
        } // end iteration


        // If every shape had a null box, an empty rectangle at the origin is returned.
        if (modelSpace == null)
            modelSpace = new cgRect(0.0, 0.0, 0.0, 0.0);

        return modelSpace;
    }


}
