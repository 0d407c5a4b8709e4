/*
 * Lays out a chart frame around two data visuals, where the second data visual gets its own grid
 * and the east axis. Two listeners pass events from the data visuals back to the frame's
 * fireDataChanged and fireDataAttributeChanged. The frame's center annotation is a subclass that
 * hooks the data listener onto each data visual added to it. During rendering it shifts the west
 * and east axes by the pseudo-3D depth of their grids. The updateGrid, updateWestAxis and
 * updateEastAxis overrides size each grid and axis from its own data visual's display bounds. The
 * second grid is held only through a weak reference, and every method that reads it handles both
 * an absent field and a cleared reference.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.shapes.cgChartAxisVisual;
import com.quavilio.jchart.shapes.cgChartGridVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.shapes.layout.cgLayoutable;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.util.axes.TickGenerator;

import java.lang.ref.WeakReference;
import java.util.EventObject;

@Deprecated
public class cgChartFrameVisual2 extends cgChartFrameVisual {

	/**
	 * Sends every invalidate event on to the frame's fireDataChanged with the event's source, or
	 * with the frame itself when the event is null.
	 */
	private static class InnerDataListener implements cgChartEventListener {

		private cgChartFrameVisual _visual;

		public InnerDataListener(cgChartFrameVisual visual) {
			_visual = visual;
		}

		@Override
		public void invalidate(EventObject source) {
			if (source != null) {
				_visual.fireDataChanged(source.getSource());
			} else {
				_visual.fireDataChanged(_visual);
			}
		}

	}

	/**
	 * Works like InnerDataListener but calls fireDataAttributeChanged, which restyles both grids
	 * from their data visuals' attributes.
	 */
	private static class InnerDataAttributeListener implements cgChartEventListener {

		private cgChartFrameVisual2 _visual;

		public InnerDataAttributeListener(cgChartFrameVisual2 visual) {
			_visual = visual;
		}

		@Override
		public void invalidate(EventObject source) {
			if (source != null) {
				_visual.fireDataAttributeChanged(source.getSource());
			} else {
				_visual.fireDataAttributeChanged(_visual);
			}
		}

	}

	protected static class FrameCenterAnnotation2 extends cgStackedAnnotationVisual {

		private cgChartFrameVisual2 _visual;

		public FrameCenterAnnotation2(cgChartFrameVisual2 visual) {
			_visual = visual;
		}

		@Override
		protected void fireAdded(int index, cgLayoutable shape) throws UnsupportedOperationException {
			super.fireAdded(index, shape);
			if (shape instanceof cgChartDataVisual) {
				((cgChartDataVisual) shape).getDataEventHandler().addChartAttributeEventListener(_visual._dataListener);
				_visual.fireDataChanged(this);
			}
		}

		@Override
		protected void fireRemoved(cgLayoutable shape) throws UnsupportedOperationException {
			super.fireRemoved(shape);
			if (shape instanceof cgChartDataVisual) {
				((cgChartDataVisual) shape).getDataEventHandler().removeChartAttributeEventListener(_visual._dataListener);
				_visual.fireDataChanged(this);
			}
		}

		@Override
		protected void renderContents(cgShapeRenderer renderer, cgRect bbox,
				cgTransformation oldTr, cgTransformation oldFlipTr) {
			cgTransformation tr = renderer.getTransformation();
			setTransformationToRenderer(renderer, oldFlipTr);

			// Offset the west and east axes to follow the pseudo-3D depth of their grids
			double dx = 0;
			double dy = 0;
			cgChartGridVisual grid = _visual.getGrid();
			// The west axis moves only when the main grid allows pseudo-3D, is visible and uses
			// the PSEUDO_3D style; a positive dx keeps it at 0, otherwise it gets -dy, e.g. dx=-5,
			// dy=8 gives offset -8.
			if (grid != null && grid.isPseudo3Dallowed() && grid.isVisible() && cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(grid.getStyle())) {
				dx = grid.getPseudo3DhorizontalOffset(oldFlipTr);
				dy = grid.getPseudo3DverticalOffset(oldFlipTr);
				cgChartAxisVisual axis = _visual.getWestAxis();
				if (axis != null) {
					if (dx > 0) {
						axis.setOffset(0);
					} else {
						axis.setOffset(-dy);
					}
				}
			} else {
				// The offset is reset to 0 so that an offset from an earlier pseudo-3D render does
				// not remain once the style no longer applies.
				cgChartAxisVisual axis = _visual.getWestAxis();
				if (axis != null) {
					axis.setOffset(0);
				}
			}

			cgChartGridVisual grid2 = _visual.getGrid2();
			if (grid2 != null && grid2.isPseudo3Dallowed() && grid2.isVisible() && cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(grid2.getStyle())) {
				// Both dx and dy are taken from the second grid.
				dx = grid2.getPseudo3DhorizontalOffset(oldFlipTr);
				dy = grid2.getPseudo3DverticalOffset(oldFlipTr);
				// The east axis uses the opposite test to the west one and moves only when dx is
				// positive, e.g. dx=4, dy=6 gives offset -6.
				cgChartAxisVisual axis = _visual.getEastAxis();
				if (axis != null) {
					if (dx > 0) {
						axis.setOffset(-dy);
					} else {
						axis.setOffset(0);
					}
				}
			} else {
				cgChartAxisVisual axis = _visual.getEastAxis();
				if (axis != null) {
					axis.setOffset(0);
				}
			}

			// Children are rendered in list order, and layoutables that are not cgShape are
			// skipped.
			for (int i = 0; i < getShapes().size(); i++) {
				cgLayoutable layoutable = getShapes().get(i);
				if (layoutable instanceof cgShape) {
					cgShape visual = (cgShape) layoutable;
					visual.render(renderer, bbox);
				}
			}
			setTransformationToRenderer(renderer, tr);
		}
	}

	/**
	 * Attached by the center annotation to every data visual added to it.
	 */
	private InnerDataListener _dataListener = new InnerDataListener(this);
	/**
	 * Registered directly on both data visuals in the constructor.
	 */
	private InnerDataAttributeListener _dataAttributeListener = new InnerDataAttributeListener(this);
	private cgChartDataVisual _dataVisual1;
	private cgChartDataVisual _dataVisual2;
	/**
	 * Set only when a second data visual is given; otherwise it stays null.
	 */
	private WeakReference<cgChartGridVisual> _grid2;

	public cgChartFrameVisual2(cgChartDataVisual dataVisual1, cgChartDataVisual dataVisual2, cgCrossLayout.Position legendPosition) {
		// The legend position goes through convertToNewEnumValues before reaching super.
		super(dataVisual1, cgCrossLayout.Position.convertToNewEnumValues(legendPosition));

		_dataVisual1 = dataVisual1;
		_dataVisual2 = dataVisual2;

		if (_dataVisual1 != null) {
			_dataVisual1.addChartAttributeEventListener(_dataAttributeListener);
		}

		// The main grid never draws pseudo-3D here; the second grid is set up the same way below.
		getGrid().setPseudo3Dallowed(false);
		if (_dataVisual2 != null) {
			_dataVisual2.addChartAttributeEventListener(_dataAttributeListener);

			// The Y generator is passed first and the X generator second, which matches the
			// setters below, where X drives the vertical ticks and Y the horizontal ones.
			cgChartGridVisual grid2 = new cgChartGridVisual(null,
					getYTickGenerator(), getXTickGenerator(),
					new cgRegularGridRenderer(), new cgRegularGridRenderer());
			grid2.setVisible(true);
			grid2.setPseudo3Dallowed(false);
			// The grid is added before the second data visual, so renderContents draws it first,
			// beneath that data.
			getCenterAnnotation().getShapes().add(grid2);
			_grid2 = new WeakReference<cgChartGridVisual>(grid2);
			getEastAxis().setVisible(true);

			getCenterAnnotation().getShapes().add(_dataVisual2);
		}
	}

	@Override
	public void setXTickGenerator(TickGenerator tickGenerator) {
		// The identity check runs before super, so it compares against the generator still in
		// place; notifications on the second grid are muted while it changes and then set back to
		// their previous state.
		if (getXTickGenerator() != tickGenerator) {
			if (_grid2 != null) {
				cgChartGridVisual grid = _grid2.get();
				if (grid != null) {
					boolean notify = grid.isChartNotificationEnabled();
					grid.setChartNotificationEnabled(false);
					grid.setVerticalTickGenerator(tickGenerator);
					grid.setChartNotificationEnabled(notify);
				}
			}
		}
		super.setXTickGenerator(tickGenerator);
	}

	@Override
	public void setYTickGenerator(TickGenerator tickGenerator) {
		if (getYTickGenerator() != tickGenerator) {
			if (_grid2 != null) {
				cgChartGridVisual grid = _grid2.get();
				if (grid != null) {
					boolean notify = grid.isChartNotificationEnabled();
					grid.setChartNotificationEnabled(false);
					grid.setHorizontalTickGenerator(tickGenerator);
					grid.setChartNotificationEnabled(notify);
				}
			}
		}
		super.setYTickGenerator(tickGenerator);
	}

	@Override
	protected void updateGrid(cgRect chartBounds) {
		cgRect bounds = null;
		if (_dataVisual2 != null) {
			bounds = _dataVisual2.getDisplayBounds();
		}
		if (bounds == null) {
			bounds = chartBounds;
		}

		if (_grid2 != null) {
			cgChartGridVisual grid2 = _grid2.get();
			if (grid2 != null) {
				boolean enable = grid2.isChartNotificationEnabled();
				grid2.setChartNotificationEnabled(false);
				grid2.setGridBounds(bounds);
				grid2.setChartNotificationEnabled(enable);
			}
		}

		// The value is reset so that the second grid's bounds cannot reach the main grid when
		// there is no first data visual.
		bounds = chartBounds;
		if (_dataVisual1 != null) {
			bounds = _dataVisual1.getDisplayBounds();
		}
		if (bounds == null) {
			bounds = chartBounds;
		}

		cgChartGridVisual grid = getGrid();
		if (grid != null) {
			boolean enable = grid.isChartNotificationEnabled();
			grid.setChartNotificationEnabled(false);
			grid.setGridBounds(bounds);
			grid.setChartNotificationEnabled(enable);
		}
	}

	@Override
	protected void updateWestAxis(cgRect chartBounds) {
		// Unlike updateGrid, there is no fallback here: if the first data visual reports null
		// display bounds, null is passed to the axis.
		if (_dataVisual1 != null) {
			chartBounds = _dataVisual1.getDisplayBounds();
		}
		cgChartAxisVisual axis = getWestAxis();
		if (axis != null) {
			boolean enable = axis.isChartNotificationEnabled();
			axis.setChartNotificationEnabled(false);
			axis.setAxisBounds(chartBounds);
			axis.setChartNotificationEnabled(enable);
		}
	}

	@Override
	protected void updateEastAxis(cgRect chartBounds) {
		if (_dataVisual2 != null) {
			chartBounds = _dataVisual2.getDisplayBounds();
		}
		cgChartAxisVisual axis = getEastAxis();
		if (axis != null) {
			boolean enable = axis.isChartNotificationEnabled();
			axis.setChartNotificationEnabled(false);
			axis.setAxisBounds(chartBounds);
			axis.setChartNotificationEnabled(enable);
		}
	}

	@Override
	protected void fireDataAttributeChanged(Object source) {
		cgChartGridVisual grid = getGrid();
		if (_dataVisual1 == null || _dataVisual1.getDataAttribute() == null) {
			if (grid != null) {
				grid.setStyle(cgChartDataAttribute.ChartStyle.PLAIN);
				grid.setPseudo3D(null);
			}
		} else {
			if (grid != null) {
				grid.setStyle(_dataVisual1.getDataAttribute().getStyle());
				grid.setPseudo3D(_dataVisual1.getDataAttribute().getPseudo3D());
			}
		}

		if (_grid2 == null) {
			return;
		}

		cgChartGridVisual grid2 = _grid2.get();
		if (_dataVisual2 == null || _dataVisual2.getDataAttribute() == null) {
			if (grid2 != null) {
				grid2.setStyle(cgChartDataAttribute.ChartStyle.PLAIN);
				grid2.setPseudo3D(null);
			}
		} else {
			if (grid2 != null) {
				grid2.setStyle(_dataVisual2.getDataAttribute().getStyle());
				grid2.setPseudo3D(_dataVisual2.getDataAttribute().getPseudo3D());
			}
		}
	}

	@Override
	protected cgStackedAnnotationVisual createCeneterAnnotation() {
		return new FrameCenterAnnotation2(this);
	}

	/**
	 * Returns false when there is no second grid or its reference has been cleared.
	 */
	public boolean isGrid2Visible() {
		if (_grid2 != null) {
			cgChartGridVisual grid = _grid2.get();
			if (grid != null) {
				return grid.isVisible();
			}
		}
		return false;
	}

	/**
	 * The grid's own notification is muted so that the frame fires a single property change
	 * instead; nothing happens when there is no second grid.
	 */
	public void setGrid2Visible(boolean visible) {
		if (_grid2 != null) {
			cgChartGridVisual grid = _grid2.get();
			if (grid != null) {
				boolean notify = grid.isChartNotificationEnabled();
				grid.setChartNotificationEnabled(false);
				grid.setVisible(visible);
				grid.setChartNotificationEnabled(notify);
				firePropertyChanged(this);
			}
		}
	}

	/**
	 * Returns null when no second data visual was given or the reference has been cleared.
	 */
	public cgChartGridVisual getGrid2() {
		if (_grid2 != null) {
			return _grid2.get();
		}
		return null;
	}
}
