package com.quavilio.jcontour2d.internal;
import com.quavilio.jcontour2d.fault.cgContourFaultList;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;

public class ContourDataProcessor implements cgContourDataProcessor, ContourConstants
{
	FaultInputProcessor _faults = new cgContourFaultList();
	cgFaultSplitVector fsplits = new cgFaultSplitVector();
	TriangularNet _tnet;
	PointVector points;
	EdgeVector edges;
	TriangleVector triangles;
	cgContourFault _fault;
	int _ifault;
	int _fault_seg;

	AroundPointIterator aiter = new AroundPointIterator();
	/**
	 * These are the outputs of getOrderEdges.
	 */
	int ieorder1;
	int ieorder2;

	/**
	 * Edge split at an exit point whose far-side triangle still needs splitting, or -1 when there
	 * is none. It persists across segments and faults.
	 */
	int iedge_split = -1;

	// Walks each fault polyline across the triangular grid and splits triangles and edges at the crossings.
	// pos holds the position flags of the current segment relative to triangle itr.
	void processFaults(boolean explicit_faults, ContourNetArea area)
	{
		cgCrd crd1 = new cgCrd();
		cgCrd crd2 = new cgCrd();
		cgCrd crd2_old = new cgCrd();
		int ipt;
		IntWrapper wpos = new IntWrapper();
		IntWrapper ipt_new_w = new IntWrapper();
		IntWrapper iedge1_new_w =new IntWrapper();
		IntWrapper iedge2_new_w = new IntWrapper();
		double precis1, precis2, precis1_endseg;
		int n_faults, n_fault_points;

		precis1 = _tnet.precisionReal();
		precis2 = precis1*precis1;
		DoubleWrapper x=new DoubleWrapper(), y=new DoubleWrapper();
		DoubleWrapper dtmp1 = new DoubleWrapper(), dtmp2 = new DoubleWrapper();
		// This is the same tolerance as precis1 and is used only for the arrival test on crd2.
		precis1_endseg = precis1;

		n_faults = _faults.size();
		for(_ifault = 0; _ifault < n_faults; _ifault++)
		{
			_fault = _faults.fault(_ifault);
			// This is set before the skip test, so every fault gets first_split; end_split is
			// written only for faults that are walked.
			_fault.first_split = fsplits.size;
			n_fault_points = _fault.size;
			// Fewer than two points give no segment. Only faults whose implicit flag equals
			// explicit_faults are walked in this pass.
			if(n_fault_points <= 1 || _fault.implicit != explicit_faults)
				continue;
			crd1.x = _fault.x[0];
			crd1.y = _fault.y[0];
			int ipt_new = -1, iedge1_new = -1, iedge2_new = -1;
			boolean crd2_clipped = false;
			boolean grid_end_reached = false;

			// Segment k runs from vertex k-1 to vertex k. With size 4, an open fault walks k =
			// 1..3. A closed fault also walks k = 4, so its x and y need an entry at index size.
			for(_fault_seg = 0; ++_fault_seg < n_fault_points || (_fault_seg <= n_fault_points && _fault.closed); )
			{
				// After a segment fell outside the grid, crd1 holds no walk position, so restart
				// from this segment's first vertex.
				if(grid_end_reached)
				{
					crd1.x = _fault.x[_fault_seg-1];
					crd1.y = _fault.y[_fault_seg-1];
				}
				crd2.x = _fault.x[_fault_seg];
				crd2.y = _fault.y[_fault_seg];
				// The unclipped end is kept to tell whether clipToGrid moved crd2.
				crd2_old.x = crd2.x;
				crd2_old.y = crd2.y;
				if(!_tnet.clipToGrid(crd1, crd2))
				{
					grid_end_reached = true;
					continue;
				}
				grid_end_reached = false;
				// These are squared distances: with precis1 = 0.01, a move of crd2 by more than
				// 0.01 exceeds precis2 = 0.0001 and marks the segment clipped.
				if(Global.quadDistance(crd2.x, crd2.y, crd2_old.x, crd2_old.y) > precis2)
				{
					crd2_clipped = true;
				}
				int ieab, iebc, ieca;
				int ipta, iptb, iptc;
				double prev_x, prev_y, prev2_x, prev2_y;
				// The pos bits as read below: 0x8, 0x10 and 0x20 pick edge ab, bc or ca for crd1,
				// and 0x40, 0x80 and 0x100 pick vertex a, b or c for crd1. For the exit point x,y,
				// 0x200, 0x400 and 0x800 pick edge ab, bc or ca, and 0x1000, 0x2000 and 0x4000
				// pick apex a, b or c. 0xfe00 is all exit bits plus 0x8000.
				int itr, pos, prev_itr, prev2_itr;

				prev_x = prev_y = 0;
				prev_itr = prev2_itr = -1;
				itr = -1;
				l2:
				for(;;)
				{
					prev2_itr = prev_itr;
					prev2_x = prev_x;
					prev2_y = prev_y;

					prev_itr = itr;
					prev_x = x.val;
					prev_y = y.val;

					itr = _tnet.FindTriangle(crd1.x, crd1.y, crd2.x, crd2.y, x, y, wpos);

					pos = wpos.val;
					// A repeat of the last or second-to-last triangle, with an exit point within
					// precis1 of the one seen then, means the walk has stalled, possibly bouncing
					// between two triangles. crd1 then jumps to crd2 and the search restarts, or
					// the segment ends if the two already match.
					if((itr == prev_itr && Global.quadDistance(x.val, y.val, prev_x, prev_y) < precis2) ||
						(itr == prev2_itr && Global.quadDistance(x.val, y.val, prev2_x, prev2_y) < precis2))
					{
						if(crd1.x != crd2.x || crd1.y != crd2.y)
						{
							crd1.x = crd2.x;
							crd1.y = crd2.y;
							continue;
						}
						break;
					}
					// No triangle was found, so retry. If the next call returns the same result,
					// itr equals prev_itr at the same point and the stall test above ends the
					// segment.
					if(itr < 0)
						continue;
					if((pos & 2) != 0)
					{
						if(crd1.x != crd2.x || crd1.y != crd2.y)
						{
							error("FindTriangle returned triangle that doesn't contain point");
							continue;
						}
						break;
					}
					for(;;)
					{
						// The previous triangle left a split edge pending, and it is finished
						// inside itr first. Then the four triangles beside the two halves are
						// probed for one the segment runs on into; if none matches, the triangle
						// is searched again.
						if((pos & 0x1c0) != 0 && iedge_split >= 0)
						{
							splitTrForEdgeA(iedge_split, iedge1_new, iedge2_new, ipt_new, itr);
							iedge_split = -1;

							pos = _tnet.ClipSecondPoint(edges.tl[iedge1_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & 0xfe00) != 0)
							{
								itr = edges.tl[iedge1_new];
								continue;
							}
							pos = _tnet.ClipSecondPoint(edges.tr[iedge1_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & 0xfe00) != 0)
							{
								itr = edges.tr[iedge1_new];
								continue;
							}
							pos = _tnet.ClipSecondPoint(edges.tl[iedge2_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & 0xfe00) != 0)
							{
								itr = edges.tl[iedge2_new];
								continue;
							}
							pos = _tnet.ClipSecondPoint(edges.tr[iedge2_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & 0xfe00) != 0)
							{
								itr = edges.tr[iedge2_new];
								continue;
							}
							continue l2;
						}

						// Snap the exit point to the exact apex coordinates, so later equality
						// tests against that vertex hold.
						if((pos & 0x7000) != 0)
						{
							int iapex = -1;
							if ((pos & 0x1000) != 0) iapex = triangles.a[itr];
							else if ((pos & 0x2000) != 0) iapex = triangles.b[itr];
							else iapex = triangles.c[itr];
							x.val = points.x[iapex];
							y.val = points.y[iapex];
						}
						// Arriving within precis1_endseg of crd2 ends the segment, unless crd2 was
						// clipped; then only exact equality ends it.
						if(crd1.x >= crd2.x-precis1_endseg && crd1.x <= crd2.x+precis1_endseg &&
								crd1.y >= crd2.y-precis1_endseg && crd1.y <= crd2.y+precis1_endseg)
						{
							if(crd1.x == crd2.x && crd1.y == crd2.y)
								break;
							if(!crd2_clipped)
								break;
						}
						// A negative index means this triangle is not split. The walk moves on
						// from the exit point, or stops when bit 0x8000 is set.
						if(triangles.index[itr] < 0)
						{
							iedge_split = -1;
							if((pos & 0x8000) != 0)
								break;
							crd1.x = x.val;
							crd1.y = y.val;
							continue l2;
						}
						ipta = triangles.a[itr];
						iptb = triangles.b[itr];
						iptc = triangles.c[itr];
						ieab = triangles.ab[itr];
						iebc = triangles.bc[itr];
						ieca = triangles.ca[itr];
						// With bit 0x8000, crd2 is inserted into this triangle and the segment
						// finishes here, except for the bit 4 restart below.
						if((pos & 0x8000) != 0)
						{
							if((pos & 0x38) != 0)
							{
								if((pos & 8) != 0)
								{
									if(iedge_split < 0)
									{
										ipt_new = addEdgeFaultPoint(crd1.x, crd1.y, ieab);
										splitEdgeCreate(ieab, ipta, iptb, ipt_new, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										splitAdjTr(itr, ieab, ipt_new, iedge1_new, iedge2_new);
									}
									ipt = addTriangleFaultPoint(crd2.x, crd2.y, itr);
									int iedge_new = addEdge(ipt_new, ipt);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									// The halves come back in ieorder1 and ieorder2 with
									// iedge1_new touching ipta and iedge2_new touching iptb, as
									// the triangles below expect; the other two branches do the
									// same for their edge.
									getOrderEdges(iedge1_new, iedge2_new, ipta, iptb);
									iedge1_new = ieorder1; iedge2_new = ieorder2;
									// Vertices keep itr's a-b-c order around the new point,
									// preserving its winding. Edge arguments follow as p1-p2,
									// p2-p3, p3-p1.
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipt_new, iptb, ipt, iedge2_new, iebpt_new, iedge_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, ipt_new, ipt, iedge1_new, iedge_new, ieapt_new);
									// In every setFaultEdge call here, the second argument is the
									// edge's end the walk came from.
									setFaultEdge(iedge_new, ipt_new);
								}
								else if((pos & 0x10) != 0)
								{
									if(iedge_split < 0)
									{
										ipt_new = addEdgeFaultPoint(crd1.x, crd1.y, iebc);
										splitEdgeCreate(iebc, iptb, iptc, ipt_new, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										splitAdjTr(itr, iebc, ipt_new, iedge1_new, iedge2_new);
									}
									ipt = addTriangleFaultPoint(crd2.x, crd2.y, itr);
									int iedge_new = addEdge(ipt_new, ipt);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									getOrderEdges(iedge1_new, iedge2_new, iptb, iptc);
									iedge1_new = ieorder1; iedge2_new = ieorder2;
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipt_new, iptc, ipt, iedge2_new, iecpt_new, iedge_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, ipt_new, ipt, iedge1_new, iedge_new, iebpt_new);
									setFaultEdge(iedge_new, ipt_new);
								}
								else
								{
									if(iedge_split < 0)
									{
										ipt_new = addEdgeFaultPoint(crd1.x, crd1.y, ieca);
										splitEdgeCreate(ieca, iptc, ipta, ipt_new, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										splitAdjTr(itr, ieca, ipt_new, iedge1_new, iedge2_new);
									}
									ipt = addTriangleFaultPoint(crd2.x, crd2.y, itr);
									int iedge_new = addEdge(ipt_new, ipt);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									getOrderEdges(iedge1_new, iedge2_new, iptc, ipta);
									iedge1_new = ieorder1; iedge2_new = ieorder2;
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipt_new, ipta, ipt, iedge2_new, ieapt_new, iedge_new);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipt_new, ipt, iedge1_new, iedge_new, iecpt_new);
									setFaultEdge(iedge_new, ipt_new);
								}
								_tnet.endSplit();
							}
							else if((pos & 0x1c0) != 0)
							{
								ipt_new = addTriangleFaultPoint(crd2.x, crd2.y, itr);
								int ieapt_new = addEdge(ipta, ipt_new);
								int iebpt_new = addEdge(iptb, ipt_new);
								int iecpt_new = addEdge(iptc, ipt_new);
								_tnet.startSplit(itr);
								_tnet.addTriangle(ipta, iptb, ipt_new, ieab, iebpt_new, ieapt_new);
								_tnet.addTriangle(iptb, iptc, ipt_new, iebc, iecpt_new, iebpt_new);
								_tnet.addTriangle(iptc, ipta, ipt_new, ieca, ieapt_new, iecpt_new);
								_tnet.endSplit();
								if((pos & 0x40) != 0)
								{
									setFaultEdge(ieapt_new, ipta);
								}
								else if((pos & 0x80) != 0)
								{
									setFaultEdge(iebpt_new, iptb);
								}
								else
								{
									setFaultEdge(iecpt_new, iptc);
								}
							}
							else
							{
								// crd1 is inserted as an inner vertex, and the walk restarts from
								// it as a grid vertex.
								if((pos & 4) != 0)
								{
									ipt = addTriangleFaultPoint(crd1.x, crd1.y, itr);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.endSplit();
									continue l2;
								}
								error("From unknown to inside");
							}
							iedge_split = -1;
							crd1.x = crd2.x;
							crd1.y = crd2.y;
							break;
						}
						if((pos & 0x1c0) != 0)
						{
							if((pos & 0x40) != 0)
							{
								if((pos & 0x400) == 0)
								{
									if((pos & 0xa00) != 0)
									{
										splitEdgeAt(((pos & 0x800) != 0) ? ieca : ieab,
														crd2.x, crd2.y,
														ipt_new_w, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										ipt_new = ipt_new_w.val;
										continue l2;
									}
									// An exit at apex b runs along ab, so ab itself becomes the
									// fault edge and the walk continues from b.
									if((pos & 0x2000) != 0)
									{
										setFaultEdge(ieab, ipta);
										crd1.x = points.x[iptb];
										crd1.y = points.y[iptb];
										continue l2;
									}
									if((pos & 0x4000) != 0)
									{
										setFaultEdge(ieca, ipta);
										crd1.x = points.x[iptc];
										crd1.y = points.y[iptc];
										continue l2;
									}
									crd1.x = crd2.x;
									crd1.y = crd2.y;
									break;
								}
								// The exit is through bc. bc is split at the exit point, itr
								// becomes two triangles, and bc stays pending in iedge_split for
								// the triangle beyond it.
								iedge_split = iebc;
								ipt_new = addEdgeFaultPoint(x.val, y.val, iebc);
								int ieapt_new = addEdge(ipta, ipt_new);
								iedge1_new = addEdge(iptb, ipt_new);
								iedge2_new = addEdge(iptc, ipt_new);
								_tnet.startSplit(itr);
								_tnet.addTriangle(iptb, ipt_new, ipta, iedge1_new, ieapt_new, ieab);
								_tnet.addTriangle(ipt_new, iptc, ipta, iedge2_new, ieca, ieapt_new);
								_tnet.endSplit();
								setFaultEdge(ieapt_new, ipta);
							}
							else if((pos & 0x80) != 0)
							{
								if((pos & 0x800) != 0)
								{
									iedge_split = ieca;
									ipt_new = addEdgeFaultPoint(x.val, y.val, ieca);
									int iebpt_new = addEdge(iptb, ipt_new);
									iedge1_new = addEdge(iptc, ipt_new);
									iedge2_new = addEdge(ipta, ipt_new);
									_tnet.startSplit(itr);
									_tnet.addTriangle(iptc, ipt_new, iptb, iedge1_new, iebpt_new, iebc);
									_tnet.addTriangle(ipt_new, ipta, iptb, iedge2_new, ieab, iebpt_new);
									_tnet.endSplit();
									setFaultEdge(iebpt_new, iptb);
								}
								else
								{
									if((pos & 0x600) != 0)
									{
										splitEdgeAt(((pos & 0x200) != 0) ? ieab : iebc,
															crd2.x, crd2.y,
															ipt_new_w, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										ipt_new = ipt_new_w.val;
										continue l2;
									}
									if((pos & 0x4000) != 0)
									{
										setFaultEdge(iebc, iptb);
									}
									else
									{
										if((pos & 0x1000) == 0)
										{
											crd1.x = crd2.x;
											crd1.y = crd2.y;
											break;
										}
										setFaultEdge(ieab, iptb);
									}
								}
							}
							else if((pos & 0x200) != 0)
							{
								iedge_split = ieab;
								ipt_new = addEdgeFaultPoint(x.val, y.val, ieab);
								int iecpt_new = addEdge(iptc, ipt_new);
								iedge1_new = addEdge(ipta, ipt_new);
								iedge2_new = addEdge(iptb, ipt_new);
								_tnet.startSplit(itr);
								_tnet.addTriangle(ipta, ipt_new, iptc, iedge1_new, iecpt_new, ieca);
								_tnet.addTriangle(ipt_new, iptb, iptc, iedge2_new, iebc, iecpt_new);
								_tnet.endSplit();
								setFaultEdge(iecpt_new, iptc);
							}
							else
							{
								if((pos & 0xc00) != 0)
								{
									splitEdgeAt(((pos & 0x400) != 0) ? iebc : ieca,
														crd2.x, crd2.y,
														ipt_new_w, iedge1_new_w, iedge2_new_w);
									iedge1_new = iedge1_new_w.val;
									iedge2_new = iedge2_new_w.val;
									ipt_new = ipt_new_w.val;
									continue l2;
								}
								if((pos & 0x1000) != 0)
								{
									setFaultEdge(ieca, iptc);
								}
								else
								{
									if((pos & 0x2000) == 0)
									{
										crd1.x = crd2.x;
										crd1.y = crd2.y;
										break;
									}
									setFaultEdge(iebc, iptc);
								}
							}
						}
						else
						{
							// crd1 lies on an edge. splitEdgeAtAndMove returns the next triangle
							// and its pos, and the inner loop reruns with them.
							if((pos & 0x38) != 0)
							{
								int iedge=-1;

								if((pos & 8) != 0) iedge = ieab;
								else if((pos & 0x10) != 0) iedge = iebc;
								else if((pos & 0x20) != 0) iedge = ieca;

								iedge1_new_w.val = iedge1_new;
								iedge2_new_w.val = iedge2_new;
								ipt_new_w.val = ipt_new;
								itr = splitEdgeAtAndMove(iedge, crd1.x, crd1.y, crd2.x, crd2.y,
															x, y, wpos, ipt_new_w, iedge1_new_w, iedge2_new_w);
								pos = wpos.val;
								iedge1_new = iedge1_new_w.val;
								iedge2_new = iedge2_new_w.val;
								ipt_new = ipt_new_w.val;
								continue;
							}
							if((pos & 4) != 0)
							{
								// With no edge exit bit, the segment leaves through an apex;
								// otherwise it ends inside itr with nothing to split.
								if((pos & 0xe00) == 0)
								{
									if((pos & 0x7000) != 0)
									{
										ipt = addTriangleFaultPoint(crd1.x, crd1.y, itr);
										_tnet.startSplit(itr);
										if((pos & 0x1000) != 0)
										{
											int ieapt_new = addEdge(ipt, ipta);
											int iebpt_new = addEdge(iptb, ipt);
											int iecpt_new = addEdge(iptc, ipt);
											_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
											_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
											_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
											setFaultEdge(ieapt_new, ipt);
										}
										else if((pos & 0x2000) != 0)
										{
											int ieapt_new = addEdge(ipta, ipt);
											int iebpt_new = addEdge(ipt, iptb);
											int iecpt_new = addEdge(iptc, ipt);
											_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
											_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
											_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
											setFaultEdge(iebpt_new, ipt);
										}
										else
										{
											int ieapt_new = addEdge(ipta, ipt);
											int iebpt_new = addEdge(iptb, ipt);
											int iecpt_new = addEdge(ipt, iptc);
											_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
											_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
											_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
											setFaultEdge(iecpt_new, ipt);
										}
										_tnet.endSplit();
										// The walk continues from the apex, whose coordinates were
										// copied into x and y above.
										crd1.x = x.val;
										crd1.y = y.val;
										continue l2;
									}
									break;
								}
								ipt = addTriangleFaultPoint(crd1.x, crd1.y, itr);
								_tnet.startSplit(itr);
								if((pos & 0x200) != 0)
								{
									ipt_new = addEdgeFaultPoint(x.val, y.val, ieab);
									int iedge_new = addEdge(ipt, ipt_new);
									iedge1_new = addEdge(ipta, ipt_new);
									iedge2_new = addEdge(iptb, ipt_new);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, ipt_new, ipt, iedge1_new, iedge_new, ieapt_new);
									_tnet.addTriangle(ipt_new, iptb, ipt, iedge2_new, iebpt_new, iedge_new);
									iedge_split = ieab;
									setFaultEdge(iedge_new, ipt);
								}
								else if((pos & 0x400) != 0)
								{
									ipt_new = addEdgeFaultPoint(x.val, y.val, iebc);
									int iedge_new = addEdge(ipt, ipt_new);
									iedge1_new = addEdge(iptb, ipt_new);
									iedge2_new = addEdge(iptc, ipt_new);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, ipt_new, ipt, iedge1_new, iedge_new, iebpt_new);
									_tnet.addTriangle(ipt_new, iptc, ipt, iedge2_new, iecpt_new, iedge_new);
									iedge_split = iebc;
									setFaultEdge(iedge_new, ipt);
								}
								else
								{
									ipt_new = addEdgeFaultPoint(x.val, y.val, ieca);
									int iedge_new = addEdge(ipt, ipt_new);
									iedge1_new = addEdge(iptc, ipt_new);
									iedge2_new = addEdge(ipta, ipt_new);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipt_new, ipt, iedge1_new, iedge_new, iecpt_new);
									_tnet.addTriangle(ipt_new, ipta, ipt, iedge2_new, ieapt_new, iedge_new);
									iedge_split = ieca;
									setFaultEdge(iedge_new, ipt);
								}
								_tnet.endSplit();
							}
							else
							{
								error("Point1 : unknown position in triangle");
							}
						}
						// With no pending split, advance to the exit point and finish once it is
						// within precis1 of crd2.
						if(iedge_split < 0)
						{
							crd1.x = x.val;
							crd1.y = y.val;
							if(crd1.x >= crd2.x-precis1 && crd1.x <= crd2.x+precis1 &&
									crd1.y >= crd2.y-precis1 && crd1.y <= crd2.y+precis1)
								break;
							continue l2;
						}
						if((pos & 0x7000) != 0)
							error("There can't be splitted edge before going to apex");
						if(edges.index[iedge_split] >= 0)
							splitEdgeTo(iedge_split, iedge1_new, iedge2_new);
						if((edges.bit[iedge_split] & 0x200) != 0) /* crossing a fault split: continue from the edge on its other side */
						{
							int iedge;
							int isplit = edges.fsplit1[iedge_split];
							// Find the split record that has one of the new halves on a side; the
							// walk continues from the edge on the opposite side. fsplit2 is tried
							// when fsplit1 does not match.
							if(fsplits.left_edge[isplit] == iedge1_new || fsplits.left_edge[isplit] == iedge2_new)
								iedge = fsplits.right_edge[isplit];
							else if(fsplits.right_edge[isplit] == iedge1_new || fsplits.right_edge[isplit] == iedge2_new)
								iedge = fsplits.left_edge[isplit];
							else
							{
								isplit = edges.fsplit2[iedge_split];
								if(fsplits.left_edge[isplit] == iedge1_new || fsplits.left_edge[isplit] == iedge2_new)
									iedge = fsplits.right_edge[isplit];
								else if(fsplits.right_edge[isplit] == iedge1_new || fsplits.right_edge[isplit] == iedge2_new)
									iedge = fsplits.left_edge[isplit];
								else
								{
									error("Over fault: edge inconsistency");
									iedge = -1;
								}
							}
							iedge_split = -1;
							if(iedge < 0) break;
							if(edges.index[iedge] < 0)
								error("Over fault: removed edge");
							// Prefer the left triangle; tr is used when the edge has none on the
							// left.
							itr = edges.tl[iedge];
							if(itr < 0)
								itr = edges.tr[iedge];
							int dir_clock;
							// Scan the triangles around ipt_new, first in one direction and then
							// the other, for one that the rest of the segment enters. dir_clock =
							// 2 stops both loops, and without a hit itr stays the edge's triangle.
							for(dir_clock = 0; dir_clock < 2; dir_clock++)
							{
								aiter.start(_tnet, itr, ipt_new, dir_clock!=0);
								while(aiter.next() > 0)
								{
									pos = _tnet.ClipSecondPoint(aiter.itr, x.val, y.val, crd2.x, crd2.y, dtmp1, dtmp2);
									if((pos & 0xfe00) != 0)
									{
										itr = aiter.itr;
										dir_clock = 2;
										break;
									}
								}
							}
						}
						else if(edges.tl[iedge_split] == itr)
						{
							itr = edges.tr[iedge_split];
							edges.tl[iedge_split] = -1;
						}
						else if(edges.tr[iedge_split] == itr)
						{
							itr = edges.tl[iedge_split];
							edges.tr[iedge_split] = -1;
						}
						else
							error("Splitted edge-triangle inconsistency");
						// The crossed edge has no triangle beyond it, so the fault leaves the grid
						// here. grid_end_reached makes the next segment restart from its own first
						// vertex instead of the walk position.
						if(itr < 0)
						{
							iedge_split = -1;
							grid_end_reached = true;
							break;
						}
						crd1.x = x.val;
						crd1.y = y.val;
						// Recompute pos and the exit point in the neighbour, starting from the
						// crossing point.
						pos = _tnet.ClipSecondPoint(itr, crd1.x, crd1.y, crd2.x, crd2.y, x, y);
					}
					break;
				}
				// A split still pending when the segment ends is completed in the last triangle
				// visited.
				if(iedge_split >= 0)
				{
					splitTrForEdgeA(iedge_split, iedge1_new, iedge2_new, ipt_new, itr);
					iedge_split = -1;
				}
			}
			_fault.end_split = fsplits.size;
		}
	}
}
