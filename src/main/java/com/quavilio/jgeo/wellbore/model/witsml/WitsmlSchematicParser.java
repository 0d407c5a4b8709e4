/*
 * Builds a Wellbore from a WITSML-style mechanical document read from either a stream or a file
 * path. Both createWellbore overloads load the document into a DOM node and pass it to
 * _get_wellbore. That method names the wellbore from nameWellbore, initialises the geometry
 * section builder, and lets the visitable mechanical object drive the inner visitor. The visitor
 * routes each element kind to its builder: geometry sections into the wellbore geometry,
 * completion components into one completion string, and squeezed and perforation intervals into
 * the depth interval object set.
 */
package com.quavilio.jgeo.wellbore.model.witsml;

import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.witsml.builders.completioncomponent.cs_completionComponentBuilder;
import com.quavilio.jgeo.wellbore.model.witsml.builders.geometrysection.cs_wbGeometrySectionBuilder;
import com.quavilio.jgeo.wellbore.model.witsml.builders.wellboreintervalset.obj_wellboreIntervalSetBuilder;
import com.quavilio.witsml.completion.CompletionComponentVisitor;
import com.quavilio.witsml.completion.VisitableObjWbMechanical;
import com.talnoDex.cs_completionComponent;
import com.talnoDex.cs_perforationInterval;
import com.talnoDex.cs_squeezedInterval;
import com.talnoDex.cs_wbGeometrySection;
import com.talnoDex.talnoDexDoc;
import com.talnoDex.obj_wbMechnicals;

import java.io.InputStream;

import org.w3c.dom.Node;

public class WitsmlSchematicParser
{

    //
    // Implementation of a visitor
    //
    private static class _WellboreSubsurfaceCompletionBuilder
            implements CompletionComponentVisitor
    {
        private Wellbore _my_wellbore;

        /**
         * Created on the first completion component and reused afterwards, so every component of
         * one parse lands in the same string; it stays null, and nothing is added to the wellbore,
         * if no component arrives.
         */
        private CompletionString _wb_comp_string;

        private _WellboreSubsurfaceCompletionBuilder(Wellbore wellbore)
        {
            _my_wellbore = wellbore;
        }

        public void visit(cs_wbGeometrySection section) throws Exception
        {
            cs_wbGeometrySectionBuilder.build(_my_wellbore.getWellboreGeometry(), section);
        }

        public void visit(cs_completionComponent comp) throws Exception
        {
            if ( _wb_comp_string == null )
            {
                _wb_comp_string = new CompletionString();
                _my_wellbore.getSubsurfaceCompletion().add(_wb_comp_string);
            }
            cs_completionComponentBuilder.build(_wb_comp_string, comp);
        }

        /**
         * Squeezed and perforation intervals go into the same object set; the builder overload is
         * picked by the interval's static type.
         */
        public void visit(cs_squeezedInterval interval) throws Exception
        {
            obj_wellboreIntervalSetBuilder.build(_my_wellbore.getWellboreDepthIntervalObjectSet(), interval);
        }

        public void visit(cs_perforationInterval interval) throws  Exception
        {
            obj_wellboreIntervalSetBuilder.build(_my_wellbore.getWellboreDepthIntervalObjectSet(), interval);
        }

    }

    public static Wellbore createWellbore(InputStream input_stream) throws Exception
    {
        talnoDexDoc doc = new talnoDexDoc();
        assert doc != null;

        Wellbore rtn_wellbore = _get_wellbore(doc.load(input_stream));

        return rtn_wellbore;
    }

    public static Wellbore createWellbore(String file_path) throws Exception
    {
        talnoDexDoc doc = new talnoDexDoc();
        assert doc != null;

        Wellbore rtn_wellbore = _get_wellbore(doc.load(file_path));

        return rtn_wellbore;
    }

    private static Wellbore _get_wellbore(Node mech_doc_node) throws Exception
    {
        obj_wbMechnicals root = new obj_wbMechnicals(mech_doc_node);
        assert root != null;
        // These checks run only with assertions enabled; the code below reads just the
        // wbMechanical returned by getwbMechanical.
        assert root.getwbMechanicalCount() == 1;
        assert root.getwbMechanical() != null;

        VisitableObjWbMechanical mech = new VisitableObjWbMechanical(root.getwbMechanical());
        assert mech != null;

        Wellbore rtn_wellbore = new Wellbore(
                root.getwbMechanical().getnameWellbore().getValue());

        // Called before accept so that it precedes every geometry section build in this parse.
        cs_wbGeometrySectionBuilder.init();
        _WellboreSubsurfaceCompletionBuilder builder =
                new _WellboreSubsurfaceCompletionBuilder(rtn_wellbore);

        mech.accept(builder);

        return rtn_wellbore;
    }
}
