package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeCanvas;

/**
 * Class cgTrackVisualEditorComposer manages WellLog visual shape editing in a well log track edit mode.
 */
public class cgTrackVisualEditorComposer implements cgWellLogEditorComposer
{
	private cgWellLogVisualEditor _editor = null;
	private cgWellLogVisualHandle _handle = null;
	private cgShape _visual = null;
	private cgShapeCanvas _canvas;
	private cgEditorMap _map = new cgEditorMap();
	private boolean	_active = false;
	private cgCommonModel	_scene = null;
	/**
	 * When true, each invalidation path prints its rectangle to standard output.
	 */
	private boolean		_db = false;	//  debug about invalidate location

	public cgTrackVisualEditorComposer() {}

	/*
	* Set the shape which will be edited.Put the shape with its handle into the cgShapeCanvas.
	* @param visual cgShape which will be edited.
	* @param canvas cgShapeCanvas which will contain the edited shape and editing handle.
	*/
	public void setEditShape(cgShape visual, cgShapeCanvas canvas)
	{
		// The previous shape and handle are taken out of the canvas before the fields are
		// overwritten; otherwise they would stay there.
		deactivate();

		_editor = null;
		_handle = null;
		_visual = visual;
		_canvas = canvas;

		// With a null canvas or shape, editor and handle stay null, so activate() returns false.
		if (canvas == null)
		{
			return;
		}

		if (visual == null)
		{
			return;
		}

		_editor = _map.getEditor(_visual);

		if (_editor != null)
		{
			// Orientation is copied only when the canvas is a cgTrack; otherwise the editor keeps
			// whatever orientation it had.
			if (_editor instanceof cgWellLogVisualDirectionEditor)
			{
				if (_canvas instanceof cgTrack)
				{
					((cgWellLogVisualDirectionEditor) _editor).setHorizontal(((cgTrack) _canvas).isTrackHorizontal());
				}
			}

			_editor.setEditShape(_visual);
			_handle = _editor.getHandle();
		}

		if (_editor != null && _canvas != null)
		{
			// The transformation is read once here. cgWellLogCurveEditor derives its pick and
			// dirty sizes from it, so a later change to the canvas transformation needs another
			// setEditShape().
			_editor.setTransformation(_canvas.getTransformation());
		}
	}

	public void setShapeModel(cgCommonModel scene)
	{
		_scene = scene;
	}

	/**
	 * Get the shape which is being edited.
	 * return the edited shape.
	 */
	public cgShape getEditShape()
	{
		return _visual;
	}

	/*
	* Get the shape editor which is being edited.
	* return the edited shape editor.
	*/
	public cgWellLogVisualEditor getShapeEditor()
	{
		return _editor;

	}

	/*
	* Set the shape editor map which contains a list of shape editors.
	* param map Editor map which is cgEditorMap object.
	*/
	public void setEditorMap(cgEditorMap map)
	{
		_map = map;
	}

	/*
	* Get the shape editor map.
	* return map which contains the edited shape and its editor.
	*/
	public cgEditorMap getEditorMap()
	{
		return _map;
	}

	/**
	 * Get the helped coordinate system used by the shape editor.
	 * @return the transformation of the edited shape container, or null if there is none.
	 */
	public cgTransformation getEditTransformation()
	{
		if (_canvas == null)
			return null;
		return _canvas.getTransformation();
	}

	/**
	 * Get the shape container which contains the edited shape.
	 * @return the edited shape container.
	 */
	public Object getEditShapeContainer()
	{
		return _canvas;
	}

	/**
	 * Activeate the edit when the edited shape is in its edited container.
	 */
	public boolean activate()
	{
		if (_active)
		{
			return true;
		}

		_active = false;

		// Every part of the edit setup is required; for example, an editor that yields no handle
		// cannot be activated.
		if (_map == null || _visual == null || _editor == null || _canvas == null || _handle == null)
			return false;

		// Notification is off while the shape and handle are rearranged; the repaint is requested
		// explicitly afterwards.
		_canvas.setNotification(false);

		_canvas.moveShapeFront(_visual);
		_canvas.addShape(_handle);

		_canvas.setNotification(true);

		_active = true;

		invalidate(_visual.getBoundingBox(null));

		return true;
	}

	/**
	 * Deactiveate the edit.This method should be called at the end of editing the shape in the container.
	 */
	public void deactivate()
	{
		if (!_active)
		{
			return;
		}

		// Reverses activate(): the shape goes back to the root layer and the handle is removed.
		if (_canvas != null)
		{
			_canvas.moveToRoot(_visual);
		}

		if (_handle != null)
		{
			_canvas.removeShape(_handle);
		}

		invalidate(_visual.getBoundingBox(null));

		_active = false;
	}

	/**
	 * Move the edited shape to the ovelay layer which is above the root layer.
	 */
	public void moveVisualToOverlay()
	{
		if (_visual != null && _canvas != null)
		{
			_canvas.moveToOverlay(_visual);

			if (_handle != null)
				_canvas.moveToOverlay(_handle);
		}
	}

	/**
	 * Move the edited shape to the root layer.
	 */
	public void moveVisualToRoot()
	{
		if (_visual != null && _canvas != null)
		{
			_canvas.moveToRoot(_visual);

			if (_handle != null)
				_canvas.moveToRoot(_handle);
		}
	}

	/**
	 * Determine if the edited shape is in the overlay layer.
	 * @return true if the edited shape (and its handle, if any) is in the overlay layer, false otherwise.
	 */
	public boolean isVisualInOverlay()
	{
		boolean ret = false;

		if (_visual != null && _canvas != null)
		{
			ret = _canvas.isInOverlay(_visual);

			if (_handle != null)
			{
				// True only when both the shape and its handle are in the overlay.
				ret = ret && _canvas.isInOverlay(_handle);
			}
		}

		return ret;
	}

	/**
	 * Check if it is under the edit.
	 * @return true if it is under edit,false in the other case.
	 */
	public boolean isActive()
	{
		return _active;
	}

	/**
	 * Invalidate the whole shape model.
	 */
	public void invalidate()
	{
		if (_scene != null)
		{
			_scene.invalidateModel();
		}
	}

	/**
	 * Invalidate the dirty rectangle in the root layer.
	 * @param drt dirty rectangle, or null to invalidate the whole track.
	 */
	public void invalidate(cgRect drt)
	{
		// A null rectangle repaints the whole track. A non-null one is only used for the debug
		// output; the canvas is refreshed through invalidateShape().
		if (drt == null)
		{
			if (_canvas != null)
			{
				if (_db)
				{
					printout("cgTrackVisualEditorComposer invalidate whole track in root layer: " + _canvas.getBoundingBox());
				}

				_canvas.invalidate();
			}
		}
		else
		{
			if (_canvas != null)
			{
				if (_db)
				{
					printout("cgTrackVisualEditorComposer invalidate track dirty rect in root layer: " + drt);
				}

				_canvas.invalidateShape();
			}
		}
	}

	/*
		* Invalidate the dirty rectangle in the overlay layer.
		* @param drt dirty rectangle, or null to invalidate the whole track.
		*/
	public void invalidateOverlay(cgRect drt)
	{
		if (_canvas == null)
		{
			return;
		}

		if (_canvas.getOverlay() == null)
		{
			return;
		}

		if (drt == null)
		{
			// A null rectangle becomes the whole canvas extent, mapped through the inverse local
			// transformation.
			drt = new cgRect(0, 0, _canvas.getBoundingBox().getWidth(), _canvas.getBoundingBox().getHeight());
			drt = _canvas.getLocalTransformation().inverseTransform(drt);
		}

		if (_db)
		{
			printout("cgTrackVisualEditorComposer invalidate dirty rect in track overlay : " + drt);
		}

		_canvas.getOverlay().invalidateLayer(drt);
	}

	/**
	 * Get the dirty rectangle which is called by the viewer when the handle is moved.
	 */
	public cgRect getEditorDirtyRect()
	{
		if (_canvas == null)
		{
			return new cgRect();
		}

		// This can be null; cgWellLogCurveEditor returns null before start() succeeds.
		cgRect drt = _editor.getDirtyRect();

		return drt;
	}

	public void invalidateEditorDirtyRect()
	{
		if (_canvas == null)
		{
			return;
		}

		cgRect drt = getEditorDirtyRect();

		if (_db)
			printout("cgTrackVisualEditorComposer invalidate dirty rect " + drt);

		// Repaints whichever layer currently holds the shape.
		if (_canvas.getOverlay() != null && _canvas.getOverlay().containsShape(_visual))
		{
			invalidateOverlay(drt);
		}
		else
		{
			invalidate(drt);
		}
	}

	private void printout(String cont)
	{
		System.out.println(cont);
	}
}
