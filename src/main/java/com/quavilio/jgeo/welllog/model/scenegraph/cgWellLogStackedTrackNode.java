/*
 * Declares a track node that holds child track nodes addressed by index. It also holds,
 * separately, track views that are added or removed one at a time.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgNode;

public interface cgWellLogStackedTrackNode<T extends cgNode>
	extends cgWellLogTrackNode<T>
{
	// track nodes API
	void addTrackNode(cgWellLogTrackNode<?> trackNode);
	
	void removeTrackNode(cgWellLogTrackNode<?> trackNode);
	
	cgWellLogTrackNode<?> getTrackNode(int index);
	
	void insertTrackNode(cgWellLogTrackNode<?> trackNode, int index);
	
	void setTrackNode(cgWellLogTrackNode<?> trackNode, int index);
	
	void removeAllTrackNodes();
	
	int getNumberOfTrackNodes();
	
	// track view API
	void addTrackView(cgWellLogTrackNodeView trackNodeView);
	
	/**
	 * Unlike track nodes, views have no index or count accessor here.
	 */
	void removeTrackView(cgWellLogTrackNodeView trackNodeView);
	
	void removeAllTrackViews();
	
}
