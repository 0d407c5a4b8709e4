/*
 * Holds the edges of the net as parallel arrays indexed by edge number, where p1 and p2 index the
 * processor's point arrays. ContourNetVisual walks these records, skipping any whose index is
 * negative and drawing those with BIT_EDGE_BORDER set in the border style. Records are appended
 * with add() or sized with set_size(), then filled field by field.
 */
package com.quavilio.jcontour2d.internal;

// This is the edge vector object.
public class EdgeVector {

	public int[] index;

	// geometry.
	public	int[] p1;
	public	int[] p2;
	public	int[] tl;
	public	int[] tr;
	public	int[] fsplit1;
	public	int[] fsplit2;

	public	int[] bit;

	// level mapping to another record
	public	int[] first_section;
	public	int[] n_sections;
	public	int[] min_level;
	public	int[] max_level;
	/**
	 * Boundary flag: a value below 0 means no boundary, and a value of 0 or more is the boundary
	 * index.
	 */
	public	int[] border;				// Boundary flag:	<0 => no boundary, >=0 => boundary index.

	// size
	public int size;
	public int buf_size;

	public void free_buf()
	{

		buf_size = 0;
		size = 0;

		border = null;
		max_level = null;
		min_level = null;

		n_sections = null;
		first_section = null;

		bit = null;

		fsplit2 = null;
		fsplit1 = null;

		tr = null;
		tl = null;
		p2 = null;
		p1 = null;
		index = null;
	}

	/**
	 * Keeps the buffers, so later add() calls reuse them without reallocating.
	 */
	public void clear()
	{ size = 0; }

	/**
	 * Reallocates every array to length n and copies the first size records; it returns early only
	 * when n is below the capacity, so asking for exactly the capacity still reallocates and
	 * copies.
	 */
	public void reserve(int n)
	{
		if (n < buf_size)
			return;

		buf_size = n;

		int[]
		        _index = index;
		int[] _p1 = p1;
		int[] _p2 = p2;
		int[] _tl = tl;
		int[] _tr = tr;
		int[] _fsplit1 = fsplit1;
		int[] _fsplit2 = fsplit2;
		int[] _bit = bit;
		int[] _first_section = first_section;
		int[] _n_sections = n_sections;
		int[] _min_level = min_level;
		int[] _max_level = max_level;
		int[] _border = border;
		// resize
		index = new int[buf_size];
		p1 = new int[buf_size];
		p2 = new int[buf_size];
		tl = new int[buf_size];
		tr = new int[buf_size];
		fsplit1 = new int[buf_size];
		fsplit2 = new int[buf_size];
		bit	   = new int[buf_size];
		first_section = new int[buf_size];
		n_sections = new int[buf_size];
		min_level  = new int[buf_size];
		max_level  = new int[buf_size];
		border     = new int[buf_size];
		// copy the existing records
		for (int i = 0; i < size; i++) {
			index[i]		= _index[i];
			p1[i]		= _p1[i];
			p2[i]		=_p2[i];
			tl[i] 	= _tl[i];
			tr[i] 	= _tr[i];
			fsplit1[i] 	= _fsplit1[i];
			fsplit2[i]		= _fsplit2[i];
			bit[i]			= _bit[i];
			first_section[i]		= _first_section[i];
			n_sections[i]	= _n_sections[i];
			min_level[i]		= _min_level[i];
			max_level[i]		= _max_level[i];
			border[i]		= _border[i];
		}

	}

	/**
	 * Slots past the old size hold zeros only if reserve reallocated; otherwise they keep whatever
	 * was written there before.
	 */
	public void set_size(int n) {

		reserve(n); size = n;
	}

	/**
	 * Grows to 1024 while size is under 512 and doubles after that, e.g. 2048 full records grow to
	 * 4096.
	 */
	public int add() {
		if (size >= buf_size)
			reserve(size < 512 ? 1024 : size << 1);

		return size++;
	}
}
