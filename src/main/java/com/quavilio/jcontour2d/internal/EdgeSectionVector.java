/*
 * Stores edge sections as parallel arrays, one slot per record across bit, edge, level, chunk, x
 * and y. add() hands out a slot index, and the caller fills each array at that index.
 */
package com.quavilio.jcontour2d.internal;

public class EdgeSectionVector
{
	char[] bit;
	int[] edge;
	int[] level;
	int[] chunk;
	double[] x;
	double[] y;
	public int	size = 0;
	public int buf_size = 0;

	public void free_buf()
	{

		buf_size = 0;
		size = 0;

		bit = null;
		chunk = null;
		level = null;

		edge = null;
		y = null;
		x = null;
	}

	public void clear()
	{ size = 0; }

	/**
	 * Grows all six arrays to exactly n and copies the first size records; a request no larger
	 * than the current capacity does nothing.
	 */
	public void reserve(int n)
	{
		if (n <= buf_size)
			return;

		buf_size = n;

		char[]
		        _bit = bit;
		int[] _edge = edge;
		int[] _level = level;
		int[] _chunk = chunk;
		double[] _x = x;
		double[] _y = y;

		// resize
		bit		= new char[buf_size];
		edge = new int[buf_size];
		level		= new int[buf_size];
		chunk		= new int[buf_size];
		x		    = new double[buf_size];
		y			= new double[buf_size];

		// copy the existing records
		for (int i = 0; i < size; i++) {
			bit[i] = _bit[i];
			edge[i] = _edge[i];
			level[i] = _level[i];
			chunk[i] = _chunk[i];
			x[i] = _x[i];
			y[i] = _y[i];
		}

	}


	/**
	 * Capacity jumps to 1024 while size is under 512 and doubles after that, e.g. a full buffer of
	 * 1024 grows to 2048.
	 */
	public int add() {
		if (size >= buf_size)
			reserve(size < 512 ? 1024 : size << 1);

		return size++;
	}
}
