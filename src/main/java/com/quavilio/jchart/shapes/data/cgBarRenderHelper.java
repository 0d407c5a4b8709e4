/*
 * Turns per-bar values into label text, queues label boxes and connection lines around bar
 * rectangles, and paints bars with an optional offset shadow or pseudo-3D top and side faces.
 * Label text from formateValue is passed to prepareBarLabel, which adds one box to the label
 * helper and possibly one line to the lines helper. renderLabels later draws whatever those
 * helpers have collected. renderBars sorts the bar list in place and paints each bar through one
 * cgRectangle and one cgGeneralPath that every bar reuses, so every render call first resets that
 * shape's geometry and attribute.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartStringSeries;
import com.quavilio.jchart.util.cgColorManager;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;
import java.text.Format;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

class cgBarRenderHelper
{
	/**
	 * One bar to paint: its rectangle, its fill attribute, and a separate attribute that
	 * renderBarShadow overwrites with the shadow fill and line style before drawing the shadow.
	 */
	public static class BarDrawElem
	{
		public cgRect _bar;
		public cgGraphicAttribute _barAttr;
		public cgGraphicAttribute _shadeAttr;
	}
	
	// methods:
	public static String formateValue(cgChartLabelAttribute la, double min_value, double max_value, double value, cgChartDataSource source, int value_number, int series_number)
	{
		// A missing label attribute, a null or NONE mode, or a missing format provider all mean no
		// label. The provider is checked before the mode, so FROM_LABEL_SERIES also yields null
		// without one.
		if (la == null)
			return null;
		
		cgChartLabelAttribute.LabelMode label_mode = la.getLabelMode();
		if (label_mode == null || cgChartLabelAttribute.LabelMode.NONE.equals(label_mode))
			return null;
		
		Format formatProvider = la.getFormatProvider();
		if (formatProvider == null)
			return null;
		
		String text = null;
		if (cgChartLabelAttribute.LabelMode.VALUES.equals(label_mode))
		{
			try
			{
				// Format.format takes an Object, so the value is boxed; an
				// IllegalArgumentException from a format that rejects numbers falls back to
				// Double.toString.
				text = formatProvider.format(Double.valueOf(value));
			}
			catch (IllegalArgumentException ex)
			{
				Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO, "Cannot format double with formatter "+formatProvider.getClass(), ex);
				// This is not very informative but is better than nothing.
				text = Double.toString(value);
			}
		}
		else if (cgChartLabelAttribute.LabelMode.VALUE_EXTREMA.equals(label_mode))
		{
			// Exact equality: with values 3, 7, 5 and extrema 3 and 7, only the bars holding 3 and
			// 7 get text, and 5 gets null.
			if (value == min_value || value == max_value)
			{
				try
				{
					text = formatProvider.format(Double.valueOf(value));
				}
				catch (IllegalArgumentException ex)
				{
					Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO, "Cannot format double with formatter "+formatProvider.getClass(), ex);
					// This is not very informative but is better than nothing.
					text = Double.toString(value);
				}
			}
		}
		else if (cgChartLabelAttribute.LabelMode.FROM_LABEL_SERIES.equals(label_mode))
		{
			int as_count = source.getLabelSeriesCount();
			// Indices past the label series count or past the series' string count produce no text
			// rather than an exception.
			if (series_number < as_count)
			{
				cgChartStringSeries ans = source.getLabelSeries(series_number);
				if (ans != null && value_number < ans.getStringCount())
					text = ans.getString(value_number);
			}
		}
		// Any other mode leaves text null.
		return text;
	}
	
	public static void prepareBarLabel(cgChartLabelAttribute la, String text, boolean vertical, cgRect bar, cgTransformation scaleTr, cgDrawLabelHelper label_helper, cgDrawConnectionHelper lines_helper)
	{
		if (la == null)
			return;
		
		// Null or empty text adds nothing to either helper.
		if (text != null && text.length() > 0)
		{
			Font font = la.getFont();
			if (font == null)
				font = cgFontMetrics.createDefaultFont();
			
			Rectangle2D size = cgFontMetrics.getStringBounds(text, font);
			
			// We want to use sizes in pixels - transform the width and height.
			double w = 0.5 * size.getWidth();
			double h = 0.5 * size.getHeight();
			// The half-extents are recomputed from the transformed box, so w and h are in the same
			// units as the bar coordinates they are added to below.
			size = scaleTr.transformRect(new cgRect(-w, -h, w, h));
			w = 0.5 * size.getWidth();
			h = 0.5 * size.getHeight();
			
			cgChartLabelAttribute.LabelArrangement label_arrange = la.getLabelArrangement();
			double label_distance = la.getDistance();
			// Absolute scale values keep the label distance pointing outward even when an axis is
			// flipped by a negative scale.
			double ldx = Math.abs(scaleTr.getScaleX()) * label_distance;
			double ldy = Math.abs(scaleTr.getScaleY()) * label_distance;
			double dw = w;
			double dh = h;
			// Any position other than OFFSET_FROM_DATA, null included, centres the label on the
			// anchor point and negates the distance so it moves into the bar. For a vertical
			// TO_NORTH label with top 100 and ldy 10, the offset mode gives lc_y = 100 + h + 10,
			// the other modes give 90.
			if (!cgChartLabelAttribute.LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition()))
			{
				dw = dh = 0;
				ldx *= -1;
				ldy *= -1;
			}
			
			/* Prepare label rectangle and it's origin point. */
			double lc_x, lc_y, x, y;
			// Each arrangement picks an anchor (x, y) on a bar edge or corner and a label centre
			// (lc_x, lc_y). The distance is applied only along the bar's value axis: vertical bars
			// get ldy on north and south, horizontal bars get ldx on east and west.
			if (cgChartLabelAttribute.LabelArrangement.TO_NORTHEAST.equals(label_arrange))
			{
				lc_x = vertical ? bar.getRight() + dw : bar.getRight() + dw + ldx;
				lc_y = vertical ? bar.getTop() + dh + ldy : bar.getTop() + dh;
				x = bar.getRight();
				y = bar.getTop();
			}
			else if (cgChartLabelAttribute.LabelArrangement.TO_EAST.equals(label_arrange))
			{
				lc_x = vertical ? bar.getRight() + dw : bar.getRight() + dw + ldx;
				lc_y = bar.getCenterY();
				x = bar.getRight();
				y = bar.getCenterY();
			}
			else if (cgChartLabelAttribute.LabelArrangement.TO_SOUTHEAST.equals(label_arrange))
			{
				lc_x = vertical ? bar.getRight() + dw : bar.getRight() + dw + ldx;
				lc_y = vertical ? bar.getBottom() - dh - ldy : bar.getBottom() - dh;
				x = bar.getRight();
				y = bar.getBottom();
			}
			else if (cgChartLabelAttribute.LabelArrangement.TO_SOUTH.equals(label_arrange))
			{
				lc_x = bar.getCenterX();
				lc_y = vertical ? bar.getBottom() - dh - ldy : bar.getBottom() - dh;
				x = bar.getCenterX();
				y = bar.getBottom();
			}
			else if (cgChartLabelAttribute.LabelArrangement.TO_SOUTHWEST.equals(label_arrange))
			{
				lc_x = vertical ? bar.getLeft() - dw : bar.getLeft() - dw - ldx;
				lc_y = vertical ? bar.getBottom() - dh - ldy : bar.getBottom() - dh;
				x = bar.getLeft();
				y = bar.getBottom();
			}
			else if (cgChartLabelAttribute.LabelArrangement.TO_WEST.equals(label_arrange))
			{
				lc_x = vertical ? bar.getLeft() - dw : bar.getLeft() - dw - ldx;
				lc_y = bar.getCenterY();
				x = bar.getLeft();
				y = bar.getCenterY();
			}
			else if (cgChartLabelAttribute.LabelArrangement.TO_NORTHWEST.equals(label_arrange))
			{
				lc_x = vertical ? bar.getLeft() - dw : bar.getLeft() - dw - ldx;
				lc_y = vertical ? bar.getTop() + dh + ldy : bar.getTop() + dh;
				x = bar.getLeft();
				y = bar.getTop();
			}
			else if (cgChartLabelAttribute.LabelArrangement.TO_NORTH.equals(label_arrange))
			{
				lc_x = bar.getCenterX();
				lc_y = vertical ? bar.getTop() + dh + ldy : bar.getTop() + dh;
				x = bar.getCenterX();
				y = bar.getTop();
			}
			else
			{
				// An unknown or null arrangement centres the label on the bar, so any connection
				// line collapses to a single point.
				lc_x = bar.getCenterX();
				lc_y = bar.getCenterY();
				x = lc_x;
				y = lc_y;
			}
			
			/* Check if we have connection lines. */
			if (lines_helper != null && la.isConnectionVisible())
				lines_helper.addLine(x, y, lc_x, lc_y);

			/* Add label to label helper. */
			cgRect bb = new cgRect(lc_x - w, lc_y - h, lc_x + w, lc_y + h);
			// label_helper must be non-null whenever there is text to place.
			label_helper.addLabel(text, bb);
		}
	}
	
	public static void renderLabels(cgShapeRenderer fp, cgRect bbox, cgChartLabelAttribute la, cgTransformation scaleTr, cgDrawLabelHelper label_helper, cgDrawConnectionHelper lines_helper)
	{
		if (la == null)
			return;

		/* Check if we have any labels to render. */
		cgChartLabelAttribute.LabelMode label_mode = la.getLabelMode();
		// Same mode test as formateValue, so nothing is drawn when labels are switched off.
		if (label_mode == null || cgChartLabelAttribute.LabelMode.NONE.equals(label_mode))
			return;

		/* Render connection lines. */
		if (la.isConnectionVisible())
		{
			// Unlike prepareBarLabel, this path needs a non-null lines_helper whenever connections
			// are visible.
			lines_helper.setConnection(la.getConnection());
			lines_helper.renderLines(fp, bbox);
		}

		/* Render labels. */
		label_helper.renderLabels(fp, la, scaleTr, bbox);
	}
	
	public static void renderBars(cgShapeRenderer fp, cgRect bbox, List<BarDrawElem> bars, cgChartDataAttribute da, boolean vertical, cgTransformation scaleTr, cgRectangle rectShape, cgGeneralPath pathShape)
	{
		/* Get style for data series. */
		cgChartDataAttribute.ChartStyle style = (da != null)
							? da.getStyle()
							: null;

		/* Alignment factor used for 3D. Because in order to render 3D
		bars with painters algorithm we need to render first the ones
		in the rear, this factor says if the pseudo 3D is aligned to
		(0,0) or it is aligned to rendered range. */
		int shadeFactor = cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(style)
							? -1
							: 1;

		/* Calculate shade dx and dy according to style. */
		double dx = 0, dy = 0;
		// Without a matching shadow or pseudo-3D setting, dx and dy stay 0 and both sort factors
		// below stay at 1.
		if (cgChartDataAttribute.ChartStyle.SHADOWED.equals(style))
		{
			if (da != null && da.getShadow() != null)
			{
				double offset = da.getShadow().getOffset();
				dx = scaleTr.getScaleX() * offset;
				dy = scaleTr.getScaleY() * offset;
			}
		}
		else if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(style))
		{
			if (da != null && da.getPseudo3D() != null)
			{
				cgPseudo3Dim p3d = da.getPseudo3D();
				// The offset is depth times the tangent of each angle. Depth 10 with rotation 45°
				// gives dx = 10·scaleX; inclination 30° gives dy ≈ 5.77·scaleY.
				dx = scaleTr.getScaleX() * p3d.getDepth() * Math.tan(p3d.getRotation() * Math.PI / 180.0);
				dy = scaleTr.getScaleY() * p3d.getDepth() * Math.tan(p3d.getInclination() * Math.PI / 180.0);
			}
		}

		/* The sorting factor for comparator. */
		int xFactor = ((dx / scaleTr.getScaleX()) < 0) ? -1 : 1;
		// Dividing by the scale recovers the offset direction in unscaled units. For pseudo-3D the
		// y direction is also flipped by shadeFactor.
		int yFactor = ((dy / scaleTr.getScaleY()) < 0) ? -shadeFactor : shadeFactor;

		/* Prepare comparator to order drawing steps. */
		Collections.sort(bars, new Comparator<BarDrawElem>()
		{
			// Vertical bars sort by x and then y, horizontal bars by y and then x. The scale sign
			// times the factor picks ascending or descending order: with scaleX = -2 and xFactor =
			// 1, x 1 against x 3 returns 1, so the bar at x 3 is painted first.
			public int compare(BarDrawElem o1, BarDrawElem o2)
			{
				if (vertical)
				{
					if (o1._bar.x < o2._bar.x)
						return -(int)Math.signum(scaleTr.getScaleX()) * xFactor;
					else if (o1._bar.x > o2._bar.x)
						return (int)Math.signum(scaleTr.getScaleX()) * xFactor;
					else
					{
						if (o1._bar.y < o2._bar.y)
							return -(int)Math.signum(scaleTr.getScaleY()) * yFactor;
						else if (o1._bar.y > o2._bar.y)
							return (int)Math.signum(scaleTr.getScaleY()) * yFactor;
					}
				}
				else
				{
					if (o1._bar.y < o2._bar.y)
						return -(int)Math.signum(scaleTr.getScaleY()) * yFactor;
					else if (o1._bar.y > o2._bar.y)
						return (int)Math.signum(scaleTr.getScaleY()) * yFactor;
					else
					{
						if (o1._bar.x < o2._bar.x)
							return -(int)Math.signum(scaleTr.getScaleX()) * xFactor;
						else if (o1._bar.x > o2._bar.x)
							return (int)Math.signum(scaleTr.getScaleX()) * xFactor;
					}
				}
				// Ties return 0, and Collections.sort is stable, so tied bars keep the caller's
				// order; the caller's list itself is reordered.
				return 0;
			}
		});

		/* Enumerate the bars. */
		for (int i = 0; i < bars.size(); ++i)
		{
			/* Get next bar in order to render it. */
			BarDrawElem drawElem = bars.get(i);
			
			/* If shadowed render the shadow first. */
			if (cgChartDataAttribute.ChartStyle.SHADOWED.equals(style))
				renderBarShadow(fp, bbox, drawElem._bar, da, drawElem._shadeAttr, dx, dy, rectShape);
			else if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(style))
				render3DBar(fp, bbox, drawElem._bar, drawElem._barAttr, dx, dy, vertical, pathShape);

			/* Now render the bar on top of the shadow. */
			rectShape.setRectangle(drawElem._bar);
			// The shared rectShape may still carry the shade attribute from renderBarShadow, so
			// the bar attribute must be set again before the bar is painted over its shadow or 3D
			// faces.
			rectShape.setAttribute(drawElem._barAttr);
			rectShape.render(fp, bbox);
		}
	}
	
	private static void renderBarShadow(cgShapeRenderer fp, cgRect bbox, cgRect bar, cgChartDataAttribute dataAttr, cgGraphicAttribute shadeAttr, double w, double h, cgRectangle rectShape)
	{
		// Shifting a new rectangle leaves the element's own bar rectangle unchanged for the front
		// render that follows.
		bar = new cgRect(bar);
		bar.x += w;
		bar.y += h;
		
		/* Render the shadaow. */
		rectShape.setRectangle(bar);
		// With no shadow settings, the fill colour is set to null.
		if (dataAttr != null && dataAttr.getShadow() != null)
			shadeAttr.setFillColor(dataAttr.getShadow().getColor());
		else
			shadeAttr.setFillColor(null);
		shadeAttr.setLineStyle(2);
		rectShape.setAttribute(shadeAttr);
		rectShape.render(fp, bbox);
	}
	
	private static void render3DBar(cgShapeRenderer fp, cgRect bbox, cgRect bar, cgGraphicAttribute barAttr, double w, double h, boolean vertical, cgGeneralPath pathShape)
	{
		cgGraphicAttribute topAttr = null;
		cgGraphicAttribute sideAttr = null;
		
		// Plain colours get a lighter copy for the top face and a darker copy for the side face
		// (0.769… is about 1/1.3). Any other Paint uses the bar attribute unchanged for both
		// faces.
		Paint paint = barAttr.getFillColor();
		if (paint instanceof Color)
		{
			topAttr = barAttr.duplicate();
			topAttr.setFillColor(cgColorManager.change((Color)paint, 1.3f));
			
			sideAttr = barAttr.duplicate();
			sideAttr.setFillColor(cgColorManager.change((Color)paint, 0.7692307829856873));
		}
		else
		{
			topAttr = barAttr;
			sideAttr = barAttr;
		}
		
		//
		// Top side.
		//
		
		double l = w > 0 ? bar.getLeft() : bar.getRight();
		// The offset signs choose which edges carry the faces. r is the edge the side face grows
		// from and t the edge the top face grows from; each face is extruded by (+w, −h).
		double r = w > 0 ? bar.getRight() : bar.getLeft();
		double t = h > 0 ? bar.getBottom() : bar.getTop();
		double b = h > 0 ? bar.getTop() : bar.getBottom();
		
		/* Prepare top side visible coordinates. */
		double t_lb_x, t_lb_y;
		double t_rb_x, t_rb_y;
		double t_rt_x, t_rt_y;
		double t_lt_x, t_lt_y;
		// Both branches give the parallelogram with corners (l,t), (r,t), (r+w,t−h) and (l+w,t−h),
		// visited in a different order.
		if (vertical)
		{
			t_lb_x = l; t_lb_y = t;
			t_rb_x = r; t_rb_y = t;
			t_rt_x = t_rb_x + w; t_rt_y = t_rb_y - h;
			t_lt_x = t_lb_x + w; t_lt_y = t_lb_y - h;
		}
		else
		{
			t_lt_x = l; t_lt_y = t;
			t_rt_x = r; t_rt_y = t;
			t_lb_x = t_lt_x + w; t_lb_y = t_lt_y - h;
			t_rb_x = t_rt_x + w; t_rb_y = t_rt_y - h;
		}
		
		// The path is shared with the side face, so it is reset and fully rendered here before
		// being rebuilt below.
		cgGeneralPath topFace = pathShape;
		topFace.reset();
		topFace.moveTo(t_lt_x, t_lt_y);
		topFace.lineTo(t_rt_x, t_rt_y);
		topFace.lineTo(t_rb_x, t_rb_y);
		topFace.lineTo(t_lb_x, t_lb_y);
		topFace.closePath();
		
		topFace.setAttribute(topAttr);
		topFace.render(fp, bbox);
		
		//
		// Side face.
		//

		double s_lb_x, s_lb_y;
		double s_rb_x, s_rb_y;
		double s_rt_x, s_rt_y;
		double s_lt_x, s_lt_y;

		/* Prepare side point const coords. */
		/* Handle the right side. */
		{
			// The side face spans edge r from b to t, extruded by the same offset. With r = 10, w
			// = 3 and h = 2, its corners are (10,b), (10,t), (13,t−2) and (13,b−2).
			s_lb_x = r; s_lb_y = b;

			s_lt_x = r; s_lt_y = t;

			s_rt_x = s_lt_x + w; s_rt_y = s_lt_y - h;

			s_rb_x = s_lb_x + w; s_rb_y = s_lb_y - h;

			cgGeneralPath sideFace = pathShape;
			sideFace.reset();

			/* Spawn top side lines. */
			sideFace.moveTo(s_lt_x, s_lt_y);
			sideFace.lineTo(s_rt_x, s_rt_y);
			sideFace.lineTo(s_rb_x, s_rb_y);
			sideFace.lineTo(s_lb_x, s_lb_y);
			sideFace.closePath();

			sideFace.setAttribute(sideAttr);
			sideFace.render(fp, bbox);
		}
	}
}
