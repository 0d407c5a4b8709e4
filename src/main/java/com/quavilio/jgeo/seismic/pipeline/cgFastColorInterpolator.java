/*
 * Turns a color map's ramp into lookup tables and blends two neighboring ramp entries for a
 * fractional index. updateColors fills parallel alpha, red, green and blue arrays and a packed
 * ARGB array, with each color channel premultiplied by its alpha. Both interpolation methods read
 * only those tables, so updateColors must run first; the constructor does this.
 * getInterpolatedColor blends with integer arithmetic and floatMathInterpolatedColor blends with
 * floats.
 */
package com.quavilio.jgeo.seismic.pipeline;

class cgFastColorInterpolator extends cgAbstractColorInterpolator
{

	cgFastColorInterpolator(com.quavilio.util.gui.coloreditor.cgColorMap colors)
	{
		// updateColors is final, so this call from the constructor cannot reach a subclass
		// override before the subclass is built.
		updateColors(colors);
	}

	@Override
	 
	final void updateColors(com.quavilio.util.gui.coloreditor.cgColorMap colors)
	{
		// Every call allocates new arrays sized to the current ramp, so the previous tables are
		// replaced entirely.
		_rampSize = colors.getRampSize();
		_a = new int[_rampSize];
		_r = new int[_rampSize];
		_g = new int[_rampSize];
		_b = new int[_rampSize];
		_argb = new int[_rampSize];
		for (int i = 0; i < _rampSize; i++)
		{
			int rgb = colors.getColor(i).getRGB();
			int a = (rgb & 0xFF000000) >>> 24;
			int r = (rgb & 0x00FF0000) >>> 16;
			int g = (rgb & 0x0000FF00) >>> 8;
			int b = (rgb & 0x000000FF);
			// Opaque entries are stored unchanged. Otherwise each channel is scaled by alpha and
			// rounded: a=128 and r=200 give 200*0.502+0.5, which truncates to 100.
			if (a == 255)
			{
				_a[i] = 255;
				_r[i] = r;
				_g[i] = g;
				_b[i] = b;
			}
			else
			{
				float alpha = (float) a / (float) 255;
				_a[i] = a;
				_r[i] = (int) (r * alpha + 0.5f);
				_g[i] = (int) (g * alpha + 0.5f);
				_b[i] = (int) (b * alpha + 0.5f);
			}
			_argb[i] = (_a[i] << 24) | (_r[i] << 16) | (_g[i] << 8) | (_b[i]);
		}
	}

	@Override
	 
	int getInterpolatedColor(float index)
	{
		final int LIMIT = _rampSize - 1; 
		// Truncation followed by clamping keeps both slots in range. An index past the end gives
		// index1 = index2 = LIMIT and a negative ratio, so the second early return yields the last
		// color.
		int index1 = (int) index;
		if (index1 > LIMIT)
			index1 = LIMIT;
		if (index1 < 0)
			index1 = 0;
		int index2 = index1 + 1; 
		if (index2 > LIMIT)
			index2 = LIMIT;
		// ratio is the weight given to index1: an index of 2.25 uses slots 2 and 3 with ratio
		// 0.75.
		float ratio = index2 - index; 

		// An index within 0.0005 of a ramp slot returns that slot's packed color without blending.
		if (ratio > 0.9995f)
			return _argb[index1];
		if (ratio < 0.0005f)
			return _argb[index2];

		int a1 = _a[index1];
		int r1 = _r[index1];
		int g1 = _g[index1];
		int b1 = _b[index1];
		int a2 = _a[index2];
		int r2 = _r[index2];
		int g2 = _g[index2];
		int b2 = _b[index2];

		// Worked example: ratio 0.75 gives ratioInt 191. With r1=200 and r2=100, temp is 19228,
		// and (75+19228)>>8 is 75, so cr = 175. This matches 0.75*200 + 0.25*100.
		int ratioInt = (int) (ratio * 255f + 0.5f);
		int diffa = a1 - a2;
		int diffr = r1 - r2;
		int diffg = g1 - g2;
		int diffb = b1 - b2;

		// multiplying by ratioInt first simulates the float math version well.
		// Using + 128 before shifting by 8 instead of shifting by 9 gives more
		// correct results.
		int temp = (ratioInt * (diffa) + 128);
		int ca = a2 + (((temp >> 8) + temp) >> 8);
		temp = (ratioInt * (diffr) + 128);
		int cr = r2 + (((temp >> 8) + temp) >> 8);
		temp = (ratioInt * (diffg) + 128);
		int cg = g2 + (((temp >> 8) + temp) >> 8);
		temp = (ratioInt * (diffb) + 128);
		int cb = b2 + (((temp >> 8) + temp) >> 8);

		return (ca << 24) | (cr << 16) | (cg << 8) | cb;
	}

	/**
	 * Interpolates the colors using floating point math instead of the
	 * integer math used above.
	 */
	 
	int floatMathInterpolatedColor(float  index)
	{
		final int LIMIT = _rampSize - 1;
		int index1 = (int) index;
		if (index1 > LIMIT)
			index1 = LIMIT;
		if (index1 < 0)
			index1 = 0;
		int index2 = index1 + 1;
		if (index2 > LIMIT)
			index2 = LIMIT;
		float ratio = index2 - index;
		float oneMinusRatio = 1.0f - ratio;
		final float EPS = 5e-4f; // epsilon for floating point comparisons
		boolean useColor1Only = oneMinusRatio < EPS;
		if (useColor1Only)
		{ // use color 1 and don't interpolate
			return _argb[index1];
		}
		boolean useColor2Only = ratio < EPS;
		if (useColor2Only)
		{ // use color 2 and don't interpolate
			return _argb[index2];
		}

		int a1 = _a[index1];
		int r1 = _r[index1];
		int g1 = _g[index1];
		int b1 = _b[index1];
		int a2 = _a[index2];
		int r2 = _r[index2];
		int g2 = _g[index2];
		int b2 = _b[index2];

		// Each rounded channel is masked to 8 bits before it is shifted into place.
		int ca = (((int) (ratio * a1 + oneMinusRatio * a2 + 0.5f) & 0xFF) << 24);
		int cr = (((int) (ratio * r1 + oneMinusRatio * r2 + 0.5f) & 0xFF) << 16);
		int cg = (((int) (ratio * g1 + oneMinusRatio * g2 + 0.5f) & 0xFF) << 8);
		int cb = ((int) (ratio * b1 + oneMinusRatio * b2 + 0.5f) & 0xFF);
		return ca | cr | cg | cb;
	}

	/**
	 * The arrays are indexed by ramp slot. The ramp needs at least one entry, because clamping can
	 * fall back to slot 0, which is then read.
	 */
	private int _rampSize;
	private int _a[], _r[], _g[], _b[], _argb[];
}
