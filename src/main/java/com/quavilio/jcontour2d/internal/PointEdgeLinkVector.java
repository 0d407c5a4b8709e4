/*
 * Growable pair of parallel int arrays, edge and next_elem, with a shared size. add returns the
 * next free index, allocating 1024 while size is under 512 and doubling after that.
 */
package com.quavilio.jcontour2d.internal;

class PointEdgeLinkVector
{
	public int size = 0, buf_size = 0;
	public int[] next_elem;
	public int[] edge;
	
	public void free_buf() {
		buf_size = size = 0;
		next_elem = null;
		edge = null;
	}
	public void clear()
	{
		size = 0;
	}
	
	public void reserve(int n)
	{
		if(n<buf_size) return;

		buf_size = n;   
		int [] old_edge = edge;
		int[] old_next_elem = next_elem;
		
		edge = new int[buf_size];
		next_elem = new int[buf_size];
		
		for( int i = 0; i < size; ++i )
		{
			this.edge[i] = old_edge[i];
			this.next_elem[i] = old_next_elem[i];
		}
	}
	
	public int add()
	{
		if( size >= buf_size )
		{
			reserve(size < 512 ? 1024 : size<<1);
		}
		
		return size++;
	} 	
};
