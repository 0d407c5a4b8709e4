/*
 * Resolves, once, the classpath URL of every toolbar icon, logo and symbol image the program uses,
 * and publishes each URL as a public static final field. The static initializer does all the work
 * the first time any field is read, so callers just read a field and need no setup call. Most
 * icons come as a 16 and a 24 variant told apart by suffix, while a few exist only as 24. Nothing
 * here opens or reads the images themselves.
 */
package com.quavilio.util.gui;

import java.net.URL;

/**
 * Has no instance state and only the implicit default constructor; the static block creates one
 * throwaway instance just to reach its Class object, which is IconsLoader itself.
 */
public class IconsLoader
{
    private static final String INT_PRODUCT = "INT Icons Package";
    private static final String INT_VERSION = "";

    private static final String _CVS_TAG_NAME =
    "$Name: tag_3_2_0_19 $";

    // align
    public static final URL alignBottom16URL;
    /**
     * All of these are blank static finals, so each must be assigned exactly once in the static
     * block; declaring a new icon field without its getResource line there is a compile error.
     */
    public static final URL alignBottom24URL;
    public static final URL alignTop16URL;
    public static final URL alignTop24URL;
    //auto scale
    public static final URL autoScale16URL;
    /**
     * A field holding null means its file was not found during class initialization; the lookup is
     * never retried, so adding the file later in the same run has no effect.
     */
    public static final URL autoScale24URL;
    //delete
    public static final URL delete16URL;
    public static final URL delete24URL;
    //delete layer
    public static final URL deleteLayer16URL;
    public static final URL deleteLayer24URL;
    //deselect
    public static final URL deselect16URL;
    public static final URL deselect24URL;
    //find
    public static final URL find16URL;
    public static final URL find24URL;
    //highlight
    public static final URL highlight24URL;
    //home
    public static final URL home16URL;
    public static final URL home24URL;
    //identify
    public static final URL identify24URL;
    //layerdown
    public static final URL layerDown16URL;
    public static final URL layerDown24URL;
    //layerproperties
    public static final URL layerProperties16URL;
    public static final URL layerProperties24URL;
    //layerup
    public static final URL layerUp16URL;
    public static final URL layerUp24URL;
    //maptip
    public static final URL mapTip24URL;
    //measure
    public static final URL measure16URL;
    public static final URL measure24URL;
    //new
    public static final URL new16URL;
    public static final URL new24URL;
    //open
    public static final URL open16URL;
    public static final URL open24URL;
    //pan
    public static final URL pan16URL;
    public static final URL pan24URL;
    //pointer
    public static final URL pointer16URL;
    public static final URL pointer24URL;
    //print
    public static final URL print16URL;
    public static final URL print24URL;
    //printpreview
    public static final URL printPreview16URL;
    public static final URL printPreview24URL;
    //projection
    public static final URL projection24URL;
    //query
    public static final URL query16URL;
    public static final URL query24URL;
    //reversequery
    public static final URL reverseQuery16URL;
    public static final URL reverseQuery24URL;
    //sampleview
    public static final URL sampleView16URL;
    public static final URL sampleView24URL;
    //save
    public static final URL save16URL;
    public static final URL save24URL;
    //select
    public static final URL select16URL;
    public static final URL select24URL;
    //selectCircle
    public static final URL selectCircle16URL;
    public static final URL selectCircle24URL;
    //selectPoint
    public static final URL selectPoint16URL;
    public static final URL selectPoint24URL;
    //selectPoly
    public static final URL selectPoly16URL;
    public static final URL selectPoly24URL;
    //statistics
    public static final URL statistics16URL;
    public static final URL statistics24URL;
    //undo
    public static final URL undo16URL;
    public static final URL undo24URL;
    //zoomall
    public static final URL zoomAll16URL;
    public static final URL zoomAll24URL;
    //zoomin
    public static final URL zoomIn16URL;
    /**
     * Each size in a pair is looked up from its own file name, and nothing checks that both sizes
     * exist, so one may be null while the other is found.
     */
    public static final URL zoomIn24URL;
    //zoomout
    public static final URL zoomOut16URL;
    public static final URL zoomOut24URL;
    //zoomreset
    public static final URL zoomReset16URL;
    public static final URL zoomReset24URL;
    //zoomrubber
    public static final URL zoomRubber16URL;
    public static final URL zoomRubber24URL;
    //zoomselected
    public static final URL zoomSelected16URL;
    public static final URL zoomSelected24URL;
    //zoomundo
    public static final URL zoomUndo16URL;
    public static final URL zoomUndo24URL;
    //stop
    public static final URL stop24URL;
    /**
     * Stop declares its 24 field before its 16 field, unlike the other pairs; declaration order
     * does not matter because each field is assigned by name in the static block.
     */
    public static final URL stop16URL;

    // logos

    public static final URL gisLogoURL;
    /**
     * Logo fields carry no size suffix, so each names a single image rather than a 16 and 24 pair.
     */
    public static final URL intLogoURL;

    // symbols

    public static final URL brushURL;
    public static final URL penURL;


    /**
     * Assignments run top to bottom, each independent of the others, so one missing file does not
     * stop the rest from resolving.
     */
    static
    {
        // The instance exists only so getClass() can be called; it yields IconsLoader, the Class
        // whose package anchors the relative names below.
        IconsLoader loader = new IconsLoader();

        // A relative name resolves against this class's package, so files are looked up under
        // com/quavilio/util/gui/icons. A missing file gives null rather than an exception, so
        // callers must handle a null URL.
        alignBottom16URL = loader.getClass().getResource("icons/AlignBottom16.gif");
        // Most icons have a 16 line and a 24 line here that share a base file name, mirroring the
        // field pairs; getResource only locates each file and reads none of its image data.
        alignBottom24URL = loader.getClass().getResource("icons/AlignBottom24.gif");
        alignTop16URL = loader.getClass().getResource("icons/AlignTop16.gif");
        alignTop24URL = loader.getClass().getResource("icons/AlignTop24.gif");
        autoScale16URL = loader.getClass().getResource("icons/AutoScale16.gif");
        autoScale24URL = loader.getClass().getResource("icons/AutoScale24.gif");
        delete16URL = loader.getClass().getResource("icons/Delete16.gif");
        delete24URL = loader.getClass().getResource("icons/Delete24.gif");
        deleteLayer16URL = loader.getClass().getResource("icons/DeleteLayer16.gif");
        deleteLayer24URL = loader.getClass().getResource("icons/DeleteLayer24.gif");
        deselect16URL = loader.getClass().getResource("icons/Deselect16.gif");
        deselect24URL = loader.getClass().getResource("icons/Deselect24.gif");
        find16URL = loader.getClass().getResource("icons/Find16.gif");
        find24URL = loader.getClass().getResource("icons/Find24.gif");
        // Highlight is one of the icons with only a 24 file, like identify, map tip and projection
        // below; no 16 field exists for them.
        highlight24URL = loader.getClass().getResource("icons/Highlight24.gif");
        home16URL = loader.getClass().getResource("icons/Home16.gif");
        home24URL = loader.getClass().getResource("icons/Home24.gif");
        identify24URL = loader.getClass().getResource("icons/Identify24.gif");
        layerDown16URL = loader.getClass().getResource("icons/LayerDown16.gif");
        layerDown24URL = loader.getClass().getResource("icons/LayerDown24.gif");
        layerProperties16URL = loader.getClass().getResource("icons/LayerProperties16.gif");
        layerProperties24URL = loader.getClass().getResource("icons/LayerProperties24.gif");
        layerUp16URL = loader.getClass().getResource("icons/LayerUp16.gif");
        layerUp24URL = loader.getClass().getResource("icons/LayerUp24.gif");
        mapTip24URL = loader.getClass().getResource("icons/MapTip24.gif");
        measure16URL = loader.getClass().getResource("icons/Measure16.gif");
        measure24URL = loader.getClass().getResource("icons/Measure24.gif");
        new16URL = loader.getClass().getResource("icons/New16.gif");
        new24URL = loader.getClass().getResource("icons/New24.gif");
        open16URL = loader.getClass().getResource("icons/Open16.gif");
        open24URL = loader.getClass().getResource("icons/Open24.gif");
        pan16URL = loader.getClass().getResource("icons/Pan16.gif");
        pan24URL = loader.getClass().getResource("icons/Pan24.gif");
        pointer16URL = loader.getClass().getResource("icons/Pointer16.gif");
        pointer24URL = loader.getClass().getResource("icons/Pointer24.gif");
        print16URL = loader.getClass().getResource("icons/Print16.gif");
        print24URL = loader.getClass().getResource("icons/Print24.gif");
        printPreview16URL = loader.getClass().getResource("icons/PrintPreview16.gif");
        printPreview24URL = loader.getClass().getResource("icons/PrintPreview24.gif");
        // Projection, like identify and map tip above, resolves a 24 file only.
        projection24URL = loader.getClass().getResource("icons/Projection24.gif");
        query16URL = loader.getClass().getResource("icons/Query16.gif");
        query24URL = loader.getClass().getResource("icons/Query24.gif");
        reverseQuery16URL = loader.getClass().getResource("icons/ReverseQuery16.gif");
        reverseQuery24URL = loader.getClass().getResource("icons/ReverseQuery24.gif");
        sampleView16URL = loader.getClass().getResource("icons/SampleView16.gif");
        sampleView24URL = loader.getClass().getResource("icons/SampleView24.gif");
        save16URL = loader.getClass().getResource("icons/Save16.gif");
        save24URL = loader.getClass().getResource("icons/Save24.gif");
        select16URL = loader.getClass().getResource("icons/Select16.gif");
        select24URL = loader.getClass().getResource("icons/Select24.gif");
        selectCircle16URL = loader.getClass().getResource("icons/SelectCircle16.gif");
        selectCircle24URL = loader.getClass().getResource("icons/SelectCircle24.gif");
        selectPoint16URL = loader.getClass().getResource("icons/SelectPoint16.gif");
        selectPoint24URL = loader.getClass().getResource("icons/SelectPoint24.gif");
        selectPoly16URL = loader.getClass().getResource("icons/SelectPoly16.gif");
        selectPoly24URL = loader.getClass().getResource("icons/SelectPoly24.gif");
        statistics16URL = loader.getClass().getResource("icons/Statistics16.gif");
        statistics24URL = loader.getClass().getResource("icons/Statistics24.gif");
        undo16URL = loader.getClass().getResource("icons/Undo16.gif");
        undo24URL = loader.getClass().getResource("icons/Undo24.gif");
        zoomAll16URL = loader.getClass().getResource("icons/ZoomAll16.gif");
        zoomAll24URL = loader.getClass().getResource("icons/ZoomAll24.gif");
        zoomIn16URL = loader.getClass().getResource("icons/ZoomIn16.gif");
        zoomIn24URL = loader.getClass().getResource("icons/ZoomIn24.gif");
        zoomOut16URL = loader.getClass().getResource("icons/ZoomOut16.gif");
        zoomOut24URL = loader.getClass().getResource("icons/ZoomOut24.gif");
        zoomReset16URL = loader.getClass().getResource("icons/ZoomReset16.gif");
        zoomReset24URL = loader.getClass().getResource("icons/ZoomReset24.gif");
        zoomRubber16URL = loader.getClass().getResource("icons/ZoomRubber16.gif");
        zoomRubber24URL = loader.getClass().getResource("icons/ZoomRubber24.gif");
        zoomSelected16URL = loader.getClass().getResource("icons/ZoomSelected16.gif");
        zoomSelected24URL = loader.getClass().getResource("icons/ZoomSelected24.gif");
        zoomUndo16URL = loader.getClass().getResource("icons/ZoomUndo16.gif");
        zoomUndo24URL = loader.getClass().getResource("icons/ZoomUndo24.gif");
        // Stop is resolved 24 first, matching its field declarations; the order of these
        // independent lookups affects nothing.
        stop24URL = loader.getClass().getResource("icons/Stop24.gif");
        stop16URL = loader.getClass().getResource("icons/Stop16.gif");

        // Logos live in the same icons folder as the toolbar images, so they resolve through the
        // same class-relative lookup.
        gisLogoURL = loader.getClass().getResource("icons/GISLogo.gif");
        intLogoURL = loader.getClass().getResource("icons/IntLogo.gif");

        // Brush and pen are the only lowercase file names here; inside a jar, names match by exact
        // case, so a packaged file whose case differs leaves these fields null.
        brushURL = loader.getClass().getResource("icons/brush.gif");
        penURL = loader.getClass().getResource("icons/pen.gif");

    }

}
