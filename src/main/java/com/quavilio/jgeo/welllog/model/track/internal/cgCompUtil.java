package com.quavilio.jgeo.welllog.model.track.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.welllog.model.track.cgRowContainer;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackWithAxes;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.awt.Color;

/**
 * <p>Title: cgCompUtil </p>
 *
 */
public class cgCompUtil
{
	public cgCompUtil() {
	}
	
	/**
	 * Return the topBox of the current component
	 * @param comp the component
	 * @return 
	 * 		the topBox for this component
	 */
	public static cgTopBox findTopBox(cgComponent comp) {
		// comp must not be null. The walk goes to the root and returns null if the root is not a
		// cgTopBox.
		cgComponent p = comp;		
		while(p.getParent() != null)
			p = p.getParent();
		
		if(p instanceof cgTopBox)
			return (cgTopBox)p;
		else 
			return null;
	}
	
	/**
	 * Transform the rect defined in the coordinate system of comp to
	 * the top-level coordinate space A.K.A the coordinate space of TopBox.
	 * @param comp the current component (the coordinate space of this component is set to be rect)...
	 * @param rect the initial rectangle 
	 * @return 
	 * 	The transformed rectangle
	 */
	public static cgRect tranformToTopBox(cgComponent comp, cgRect rect) {
		if(comp == null)
			return rect;
		
		cgComponent p = comp;
		// The caller's rectangle is copied, so it is never changed.
		cgRect r = new cgRect(rect);
		
		while(p != null) {		
			// At a cgTrack the rectangle is replaced by the track's bounding box, so only canvas
			// transforms above the track still apply.
			if(p instanceof cgTrack) {
				r = ((cgTrack)p).getBoundingBox();
			}
			else if(p instanceof cgShapeCanvas) {
				r = ((cgShapeCanvas)p).getLocalTransformation().transformRect(r);
			}
			p = p.getParent();
		}
		
		return r;
	}
	
	/**
	 * Update the color of wlpan
	 * @param container the container
	 * @param ncolor the new color 
	 */
	public static void updateWLTrackContainerColor(cgWLTrackContainer container, Color ncolor) {
		
		// The annotation panes and boxes are recolored first, then each track's background.
		updateWLTrackContainerAnnoColor(container, ncolor);
		
		for(int i = 0; i < container.getTrackCount(); i++) {
			container.getTrackAt(i).setBackgroundColor(ncolor);
		}
	}
	
	/**
	 * Update the color of wlpan
	 * @param container the container
	 * @param ncolor the new color 
	 */
	public static void updateWLTrackContainerAnnoColor(cgWLTrackContainer container, Color ncolor) {
		// One attribute instance is handed to every box and axis recolored below.
		cgGraphicAttribute attr = new cgGraphicAttribute();
		attr.setFillColor(ncolor);
		
		if(container.getTrackPane() != null) {
			container.getTrackPane().setBackground(ncolor);
			container.getTrackPane().getRootTrackView().setBackground(ncolor);
		}
		if(container.getTopAnnoPane() != null) {
			container.getTopAnnoPane().setBackground(ncolor);
			container.getTopAnnoPane().getRootView().setBackground(ncolor);
		}
		if(container.getBottomAnnoPane() != null) {
			container.getBottomAnnoPane().setBackground(ncolor);
			container.getBottomAnnoPane().getRootView().setBackground(ncolor);
		}
		
		if(container.getTopAnnoPane() != null) {
			container.getTopAnnoPane().getTopBox().setBackgroundAttribute(attr);
			int top_num = container.getTopAnnoPane().getTopBox().getComponentCount();
			for(int i = 0; i < top_num; i++) {
				// Every child of the top annotation box must be a cgShapeContainer, or this cast
				// fails.
				cgShapeContainer box = (cgShapeContainer)container.getTopAnnoPane().getTopBox().getComponents().get(i);
				box.setBackgroundAttribute(attr);
			}
		}
		
		for(int i = 0; i < container.getTrackCount(); i++) {
			if(container.getTrackAt(i) instanceof cgWLTrack) {
				cgWLTrack track = (cgWLTrack)container.getTrackAt(i);
				track.getTopAnnotationBox().setBackgroundAttribute(attr);
				track.getBottomAnnotationBox().setBackgroundAttribute(attr);
				track.getHeader().setAxisBackgroundAttribute(attr);
				track.getFooter().setAxisBackgroundAttribute(attr);
				track.getHeader().setAxisLabelWindowAttribute(attr);
				track.getFooter().setAxisLabelWindowAttribute(attr);
			} else {
				// Any track that is not a cgWLTrack must be a cgTrackWithAxes whose header and
				// footer containers are cgRowContainer.
				cgTrackWithAxes track = (cgTrackWithAxes)container.getTrackAt(i);
				((cgRowContainer)track.getHeaderContainer()).setBackgroundAttribute(attr);
				((cgRowContainer)track.getFooterContainer()).setBackgroundAttribute(attr);
				((cgRowContainer)track.getHeaderContainer()).getHeaderLabelAxis().setAxisBackgroundAttribute(attr);
				((cgRowContainer)track.getHeaderContainer()).getHeaderLabelAxis().setAxisLabelWindowAttribute(attr);
				((cgRowContainer)track.getFooterContainer()).getHeaderLabelAxis().setAxisBackgroundAttribute(attr);
				((cgRowContainer)track.getFooterContainer()).getHeaderLabelAxis().setAxisLabelWindowAttribute(attr);
			}
		}
	}
}
