package com.quavilio.jcarnac2d.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BoxLayout;

/**
* The layout manager has remainder logic instead of BoxLayout logic
*/
public final class cgBoxRemainderLayout extends BoxLayout {
	private static final long serialVersionUID = 1L;

	private int _axis; // BoxLayout axis
	/**
	 * Only Y_AXIS counts as vertical. Every other axis, PAGE_AXIS included, lays out horizontally.
	 */
	private boolean _vertical; // true when _axis == BoxLayout.Y_AXIS

// Calculate controls count (with horizontal and vertical prefered size
// below zero) and  accumulate vertical and horizontal prefered size
	private int calculateContentSize(Container target, Dimension contentSize) {
		int controlCount = 0;
		int nChildren = target.getComponentCount();

		// Accumulate sizes from all components and count undefined controls
		for (int i = 0; i < nChildren; i++) {
			Component child = target.getComponent(i);

			if (child.isVisible()) {
				Dimension childPrefSize = child.getPreferredSize();

				// Only children with both preferred dimensions negative are counted. They share
				// the leftover space instead of adding to the content size.
				if (childPrefSize.getWidth() < 0 &&
						childPrefSize.getHeight() < 0) {
					controlCount++;
				} else {
					if (_vertical)
						addVContent(childPrefSize, contentSize);
					else
						addHContent(childPrefSize, contentSize);
				}
			}
		}

		return controlCount;
	}

// Increase vertical prefered size and maximal horizontal prefered size
	private void addVContent(Dimension controlSize, Dimension contentSize) {
		// Only exactly -1 is skipped. Other negative heights still reduce the total.
		if (controlSize.height == -1) {
			return;
		}

		contentSize.height += controlSize.height;
		if (controlSize.width > contentSize.width) {
			contentSize.width = controlSize.width;
		}
	}

// Increase horizontal prefered size and maximal vertical prefered size
	private void addHContent(Dimension controlSize, Dimension contentSize) {
		if (controlSize.width == -1) {
			return;
		}

		contentSize.width += controlSize.width;
		if (controlSize.height > contentSize.height) {
			contentSize.height = controlSize.height;
		}
	}

	private void setChildrenBounds(
			Container target,
			double shrink, double size1, double size2) {
		double pos1 = 0; // Starting position
		int nChildren = target.getComponentCount();

		for (int i = 0; i < nChildren; i++) {
			Component child = target.getComponent(i);
			Dimension childPrefSize = child.getPreferredSize();

			// Children with either preferred dimension equal to -1 get zero bounds and do not
			// advance the position.
			if (!child.isVisible() ||
					childPrefSize.width == -1 ||
					childPrefSize.height == -1) {
				child.setBounds(0, 0, 0, 0);
			} else {
				double dim1 = _vertical ? childPrefSize.height : childPrefSize.width;
				double dim2 = _vertical ? childPrefSize.width : childPrefSize.height;

				// Positive sizes are multiplied by shrink. Zero or negative sizes take an equal
				// share of the remainder.
				dim1 = dim1 > 0 ? dim1 * shrink : size1;
				// Across the axis a child never exceeds the container, and a non-positive size
				// fills it.
				dim2 = dim2 > 0 ? Math.min(size2, dim2) : size2;

				double pos2 = 0;

				if (_vertical) {
					child.setBounds((int) pos2, (int) pos1, (int) dim2, (int) dim1);
				} else {
					child.setBounds((int) pos1, (int) pos2, (int) dim1, (int) dim2);
				}

				// Children are stacked with no gaps.
				pos1 += dim1;
			}
		}
	}

	/**
	 * Creates a layout manager that will lay out components along
	 * the given axis.
	 *
	 * @param target The container that needs to be laid out
	 * @param axis   The axis to lay out components along.  Can be one of:
	 *               X_AXIS, Y_AXIS, LINE_AXIS, PAGE_AXIS
	 * @throws AWTError if the value of <code>axis</code> is invalid
	 */
	public cgBoxRemainderLayout(Container target, int axis) {
		super(target, axis);
		_axis = axis;
		_vertical = _axis == BoxLayout.Y_AXIS;
	}

	/**
	 * Lays out the specified container.
	 *
	 * @param target the container to be laid out
	 */
	public void layoutContainer(Container target) {
		if (target == null) {
			return;
		}

		Dimension contentSize = new Dimension(0, 0);
		Dimension layoutArea = target.getSize();
		int nChildren = target.getComponentCount();

		// Children keep their previous bounds when there is nothing to lay out or no area.
		if (nChildren == 0 ||
				layoutArea.getWidth() == 0 ||
				layoutArea.getHeight() == 0) {
			return;
		}

		boolean fitBounds = false; // Fit to Bounds

		int controlCount = calculateContentSize(target, contentSize);

		// Reducer along the layout axis
		double shrink = 1 / Math.max(_vertical ?
				contentSize.height / layoutArea.getHeight() :
				contentSize.width / layoutArea.getWidth(), 1);

		// May be negative when the content overflows. Example: area 500, content 300 and two
		// counted controls give each control 100.
		double size1 = _vertical ?
				layoutArea.getHeight() - contentSize.height :
				layoutArea.getWidth() - contentSize.width;

		// When fitting to bounds, set shrink to 1 and remaining size to 0
		if (fitBounds) {
			shrink = 1.0;
			size1 = 0.0;
		}

		if (controlCount > 0) {
			size1 /= controlCount;
		}

		// Size across the layout axis
		double size2 = _vertical ? layoutArea.getWidth() : layoutArea.getHeight();

		setChildrenBounds(target, shrink, size1, size2);
	}
}
