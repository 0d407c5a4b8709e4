package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Base interface for all composite nodes. Composite nodes can contain one or more children. The
 * editing of a children is done by directly interfacing with the composite structure, so its
 * routines are available at composite node level.
 */
public interface cgCompositeNode<T extends cgNode> extends cgNode {

	public void addNode(T child);

	public void removeNode(T child);

	/**
	 * getNode, insertNode and setNode address children by index. getNumberOfChildren gives the
	 * count those indices run against.
	 */
	public T getNode(int index);

	public void insertNode(T child, int index);

	public void setNode(T child, int index);

	public void removeAll();

	public int getNumberOfChildren();

	public void setReversedRendering(boolean reversedRendering);

	public boolean isReversedRendering();
}
