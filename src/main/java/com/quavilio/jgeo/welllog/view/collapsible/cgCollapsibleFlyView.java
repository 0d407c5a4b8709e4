/*
 * Presents a depth window of a track as a track view of its own. The requested range is clamped to
 * the track's depths and shifted by an offset along the depth axis. Position and size come from
 * the track's mapping scale and bounding box, with depth along y for vertical tracks and along x
 * for horizontal ones. getLocalTransformation maps depth into that window, and getTransformation
 * reuses the track's transformation with only its depth translation replaced by the local one.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackView;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.cgTrackPaneBase;

import java.awt.geom.Point2D;

class cgCollapsibleFlyView extends cgTrackView {
	double _start_depth, _end_depth, _offset_depth;
	public cgCollapsibleFlyView(cgTrack track, cgLogDepthRange range, double offset) {
		_track = track;
        double start = range.getStart();
        double end = range.getEnd();
        // Clamps to the track's depths; for example, a range of 900 to 1500 on a track from 1000
        // to 1400 becomes 1000 to 1400.
        if (start < track.getStartDepth())
                    start = track.getStartDepth();
        if (end > track.getEndDepth())
                    end = track.getEndDepth();
 		_start_depth = start;
		_end_depth = end;
		_offset_depth = offset;
	}
	public cgRect getBounds() {
		cgRect clip = new cgRect(getPosition().getX(), getPosition().getY(),
				getPosition().getX() + getSize().getX(),
				getPosition().getY() + getSize().getY());
		return clip;
	}
	private Point2D getPosition() {
        double start = _track.getTrackMapping().getStartDepth();
        // The offset along the depth axis from the box origin is (start depth - mapping start -
        // offset) times scale; start 1200, mapping start 1000, offset 150 and scale 2 give 100.
        double point = (_start_depth-start)*_track.getTrackMapping().getDepthScale();
        point -= _offset_depth*_track.getTrackMapping().getDepthScale();
        if( !_track.isTrackHorizontal()) {
	        return new Point2D.Double(_track.getBoundingBox().x,_track.getBoundingBox().y+point);
        }
        return new Point2D.Double(_track.getBoundingBox().x+point,_track.getBoundingBox().y);
    }
	private Point2D getSize() {
        double length = (_end_depth-_start_depth) * _track.getTrackMapping().getDepthScale();
        if( !_track.isTrackHorizontal()) {
	        return new Point2D.Double(_track.getBoundingBox().width,length);
        }
        return new Point2D.Double(length,_track.getBoundingBox().height);
	}
	public double getDepthOffset() {
		return _offset_depth;
	}
	public cgLogDepthRange getDepthRange() {
		return new cgLogDepthRange(_start_depth, _end_depth);
	}
	public cgTransformation getLocalTransformation() {
        // Maps depth d to (d - mapping start - offset) times scale from the box's left and bottom,
        // the same formula getPosition uses. The other axis is scaled by the box size, so 0 to 1
        // spans the track.
        cgTransformation tran = new cgTransformation();
        cgRect bound = _track.getBoundingBox();
        if( !_track.isTrackHorizontal()) {
	        tran.translate(bound.getLeft(),bound.getBottom());
			tran.scale(bound.getWidth(),_track.getTrackMapping().getDepthScale());
			tran.translate(0,-_track.getTrackMapping().getStartDepth()-_offset_depth);
        } else {
	        tran.translate(bound.getLeft(),bound.getBottom());
			tran.scale(_track.getTrackMapping().getDepthScale(),bound.getHeight());
			tran.translate(-_track.getTrackMapping().getStartDepth()-_offset_depth,0);
        }
		return tran;

	}
	public cgTransformation getTransformation() {
        cgTransformation trans = _track.getTransformation().cloneTransformation();
        double[] matrix = new double[6];
        trans.getMatrix(matrix);
		double m00 = matrix[0];
		double m10 = matrix[1];
		double m01 = matrix[2];
		double m11 = matrix[3];
		double m02 = matrix[4];
		double m12 = matrix[5];

		// Needs the track's client property named after cgPlot's class plus ".mute" to hold a
		// cgTrackPaneBase, whose orientation decides whether the X or the Y translation entry is
		// replaced.
		final cgTrackPaneBase trbase = (cgTrackPaneBase) _track.getClientProperty(cgPlot.class.getName() + ".mute");
		boolean view_horizontal = trbase.isHorizontal();

        // replace the depth translation with the one of the local transformation
        if( _track.isTrackHorizontal() == false ) {// take y
	        if( view_horizontal )
		        m02 = getLocalTransformation().getTranslateY();
		    else
		        m12 = getLocalTransformation().getTranslateY();
        } else { // take x
	        if( view_horizontal )
		        m02 = getLocalTransformation().getTranslateX();
		    else
		        m12 = getLocalTransformation().getTranslateX();
        }

        trans.setTransform(m00,m10,m01,m11,m02,m12);
        return trans;
	}
	public void setTransformation(cgTransformation tr) {
	}

}
