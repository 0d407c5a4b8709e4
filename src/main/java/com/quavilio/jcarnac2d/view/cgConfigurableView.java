/*
 * A view and scene-graph node proxy that accepts a view delegate and can be handed out as an AWT
 * Container.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.view.delegate.cgViewDelegate;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeProxy;

import java.awt.Container;

public interface cgConfigurableView 
   extends cgView, cgViewNodeProxy 
{
   public void setViewDelegate( cgViewDelegate delegate ); 
   
   public Container getAsContainer(); 
}
