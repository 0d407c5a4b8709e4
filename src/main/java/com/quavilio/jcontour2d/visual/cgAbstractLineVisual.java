package com.quavilio.jcontour2d.visual;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcontour2d.internal.cgContourLabelingStrategy;

import java.text.NumberFormat;

public abstract class cgAbstractLineVisual extends cgAbstractVisual
{
	/*
	 * Visible Options Masks
	 */
	public static final int VISIBLE_LINES = 1;
	/**
	 * Bit masks, so both can be combined: 1 | 2 = 3 shows lines and labels.
	 */
	public static final int VISIBLE_LABELS = 2;

	private String _line_name;
	private int[] _lineReservation;

	public abstract int getStyle();

	public abstract void setStyle(int style);

	public abstract int getIndexStep();

	public abstract void setIndexStep(int indexStep);

	public abstract double getLabelSpacing();

	public abstract void setLabelSpacing(double spacing);

	public abstract double getLabelMargin();

	public abstract void setLabelMargin(double margin);

	public abstract NumberFormat getLabelFormat();

	public abstract void setLabelFormat(NumberFormat format);

	public abstract cgAttribute getLineAttribute();

	public abstract cgAttribute getLabelAttribute();

	public abstract cgContourLabelingStrategy getLabelingStrategy();

	public abstract void setLabelingStrategy(cgContourLabelingStrategy strategy);

	/**
	 * The array is stored by reference and changed in place, so the caller sees the raised values.
	 * getIndexStep() must not be zero, or the modulo below throws ArithmeticException.
	 */
	public final void setLineReservation(int[] lineReservation)
	{
		_lineReservation = lineReservation;

		int step = getIndexStep();

		/*
		 * Line shapes are built by connecting consecutive pairs of points.
		 * When an Index Step is used, raising the reservation at every
		 * index-step line to at least the step reduces the number of lines
		 * that need to be rendered.
		 */
		for (int i = 0; i < lineReservation.length; i++)
		{
			// Matches i = 1, 1+step, 1+2*step and so on. For step 3, entries 1, 4 and 7 are raised
			// to at least 3. With step 1, (0-1)%1 is 0, so entry 0 matches too.
			if ((i - 1) % step == 0)
			{
				if (lineReservation[i] < step)
					lineReservation[i] = step;
			}
		}
	}

	/**
	 * Valid only after setLineReservation, and only for an index within that array.
	 */
	protected final int getLineReservationFor(int index)
	{
		return _lineReservation[index];
	}

	public void setLineName(String name)
	{
		_line_name = name;
	}

	public String getLineName()
	{
		return _line_name;
	}

}
