/*
 * Gives access to a single view node through getNode.
 */
package com.quavilio.jcarnac2d.view.scenegraph;

public interface cgViewNodeProxy
{
    public cgViewNode getNode();
}
