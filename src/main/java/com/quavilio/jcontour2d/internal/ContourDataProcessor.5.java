package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.scale.cgScaleRange;
import com.quavilio.jcontour2d.shape.cgContourShape;

import java.awt.geom.Point2D;

public class ContourDataProcessor implements cgContourDataProcessor, ContourConstants
{
	cgContourShape _contour_shape;
	cgContourScale _scale;
	cgTransformation _query_m2d;

	cgFaultSplitVector fsplits = new cgFaultSplitVector();

	TriangularNet _tnet;

	// TriangularNet parts
	PointVector points;
	EdgeVector edges;
	TriangleVector triangles;

	EdgeSectionVector edgesections;

	NIsosourcePoints _all_chunk_points = new NIsosourcePoints();

	AroundPointIterator aiter = new AroundPointIterator();

	// Values filled by getFaultEdgeValues
	double fe_z1, fe_z2; int fe_lvl1, fe_lvl2;

	//	=================================================================================
	void createEdgeSections(ContourNetArea area)
	// Build edgesections for each edge crossing some levels
	{
		int n_points = points.size;
		int n_edges = edges.size;
		int n_triangles = triangles.size;

		if(fsplits.size > 0) {
			// Adjust levels at fault-split points of the triangles
			for(int itr = 0; itr < n_triangles; itr++) {
				// A negative index marks a deleted triangle.
				if(triangles.index[itr] < 0) continue;
				int ipta = triangles.a[itr], iptb = triangles.b[itr], iptc = triangles.c[itr];
				if(points.fsplit[ipta] >= 0) {
					// Global.adjusted_level is filled by the preceding adjust_level call, so it
					// must be read right after that call and before the next one.
					triangles.val_a[itr] = Global.adjust_level(_scale, triangles.val_a[itr]);
					triangles.level_a[itr] = Global.adjusted_level;
				}
				if(points.fsplit[iptb] >= 0) {
					triangles.val_b[itr] = Global.adjust_level(_scale, triangles.val_b[itr]);
					triangles.level_b[itr] = Global.adjusted_level;
				}
				if(points.fsplit[iptc] >= 0) {
					triangles.val_c[itr] = Global.adjust_level(_scale, triangles.val_c[itr]);
					triangles.level_c[itr] = Global.adjusted_level;
				}
			}
		}

		for(int iedge = 0; iedge < n_edges; iedge++) {
			// A negative index marks a deleted edge. Its sections and level range are left unset.
			if(edges.index[iedge] < 0) continue;
			getFaultEdgeValues(iedge);
			int level1 = fe_lvl1, level2 = fe_lvl2;
			int ipt1 = edges.p1[iedge], ipt2 = edges.p2[iedge];

			// The sections of one edge are contiguous, in increasing level order from min_level.
			// Section k therefore belongs to level min_level + k. Lookups elsewhere compute level
			// - min_level and depend on this.
			edges.first_section[iedge] = edgesections.size;
			if(level1 < level2) {
				edges.min_level[iedge] = level1;
				edges.max_level[iedge] = level2;
				double x1 = points.x[ipt1], x2 = points.x[ipt2];
				double y1 = points.y[ipt1], y2 = points.y[ipt2];
				double prev_sec_x = x1, prev_sec_y = y1;
				for(; level1 < level2; level1++) {
					cgScaleRange rg = _scale.getRangeFor(level1);
					// Fraction of the way from the point-1 end to the point-2 end where this
					// level's upper bound is reached. For example, a high of 10 with fe_z1 5 and
					// fe_z2 15 gives 0.5, the midpoint of the edge.
					double dist = (rg.getHigh() - fe_z1) / (fe_z2 - fe_z1);
					double x = x1 + (x2 - x1) * dist;
					double y = y1 + (y2 - y1) * dist;
					// Two levels that land on the same spot would give coincident sections. The
					// later one is moved a tenth of the way toward the far end, for example from
					// (0,0) toward (10,0) to (1,0). Later sections are then interpolated from the
					// moved point.
					if(prev_sec_x == x && prev_sec_y == y) {
						x = prev_sec_x * 0.9 + x2 * 0.1;
						y = prev_sec_y * 0.9 + y2 * 0.1;
						x1 = x; y1 = y;
					}
					_tnet.addEdgeSection(iedge, level1, x, y);
					prev_sec_x = x; prev_sec_y = y;
				}
			} else {
				edges.min_level[iedge] = level2;
				edges.max_level[iedge] = level1;
				if(level2 < level1) {
					double x1 = points.x[ipt1], x2 = points.x[ipt2];
					double y1 = points.y[ipt1], y2 = points.y[ipt2];
					double prev_sec_x = x2, prev_sec_y = y2;
					for(; level2 < level1; level2++) {
						cgScaleRange rg = _scale.getRangeFor(level2);
						double dist = (rg.getHigh() - fe_z2) / (fe_z1 - fe_z2);
						double x = x2 + (x1 - x2) * dist;
						double y = y2 + (y1 - points.y[ipt2]) * dist;
						if(prev_sec_x == x && prev_sec_y == y) {
							x = prev_sec_x * 0.9 + x1 * 0.1;
							y = prev_sec_y * 0.9 + y1 * 0.1;
							x2 = x; y2 = y;
						}
						_tnet.addEdgeSection(iedge, level2, x, y);
						prev_sec_x = x; prev_sec_y = y;
					}
				}
			}
			edges.n_sections[iedge] = edgesections.size - edges.first_section[iedge];
		} // iedge
	}// createEdgeSections

	// Clear the low tag bits of the points starting at start_index
	void removeFillTail(final NIsosourcePoints points, int start_index) {
		int last_index = points.size;
		// Only the low four tag bits are cleared, and only for points from start_index to the end.
		for(int i = start_index; i < last_index; i++) points.tag[i] &= ~0xf;
	}

	//	=================================================================================
	NIsosourceChunk createIsosourceChunk(ContourNetArea area,
										 int iedgesec, int chunk_index)
	// Tie isoline chunk starting at edge section pointed by iedgesec
	{
		int iedge = edgesections.edge[iedgesec];
		if(edges.index[iedge] < 0) {
			error("Deleted isoline start edge at edge " + Integer.toString(iedge));
			// -2 marks a start section that could not be traced.
			edgesections.chunk[iedgesec] = -2;
			return null;
		}
		// The left triangle is preferred, and the right one is used when there is no left.
		int itr = edges.tl[iedge];
		if(itr < 0) {
			itr = edges.tr[iedge];
			if(itr < 0) {
				error("Edge has no triangles");
				edgesections.chunk[iedgesec] = -2;
				return null;
			}
		}

		NIsosourceChunk chunk = new NIsosourceChunk();

		int prev_itr, iapex, ipt_apex = 0, next_apex, iedge_ref, iedge_prev, iedgeR, iedgeL;
		int iedge_proper_outer, iedge_new_proper_outer, itr_proper, itr_new_proper;

		int i, level = chunk.level = edgesections.level[iedgesec];
		chunk.start_point_index = _all_chunk_points.size;
		edgesections.chunk[iedgesec] = chunk_index;
		// Bit 1 lets the walk recognise a return to its own start as a closed loop rather than a
		// self-intersection.
		edgesections.bit[iedgesec] |= 1; // start section mark

		NIsosourcePoints chunkPoints = new NIsosourcePoints();
		NIsosourcePoints smoothedChunkPoints = new NIsosourcePoints();
		cgRect smoothedChunkLimits = new cgRect();

		double prevX = (0), prevY = (0), dxSkip = (0), dySkip = (0);
		if(_contour_shape.isSmoothingIsolines()) {
			dxSkip = Math.abs(5 / _query_m2d.getScaleY());
			dySkip = Math.abs(5 / _query_m2d.getScaleY());
		}

		loop1:
		for(i = 0; ; i++) {
			addPointTag(chunkPoints,
						edgesections.x[iedgesec], edgesections.y[iedgesec],
						3, itr, iedgesec);

			// A smoothed point is kept for the first section, for any section farther than the
			// skip distance from the last kept point, and for any section inside a crossing area.
			boolean useSmoothPoint = (
				_contour_shape.isSmoothingIsolines() &&
				(0 == i ||
				 Math.abs(edgesections.x[iedgesec] - prevX) > dxSkip ||
				 Math.abs(edgesections.y[iedgesec] - prevY) > dySkip ||
				 area.crossing_areas.contains(new Point2D.Double(edgesections.x[iedgesec],
																 edgesections.y[iedgesec])))
			);
			if(useSmoothPoint) {
				addPointTag(smoothedChunkPoints,
							edgesections.x[iedgesec], edgesections.y[iedgesec],
							3, itr, iedgesec);
				updateChunkLimits(smoothedChunkLimits, smoothedChunkPoints);
				prevX = edgesections.x[iedgesec];
				prevY = edgesections.y[iedgesec];
			}

			prev_itr = itr; iedge_prev = iedge;
			if(triangles.index[itr] < 0) {
				error("ErrIsolineContinueTr");
				break;
			}

			// Examine three sides of the triangle, determining which potential
			// crossing of the given level is possible and where the point of
			// exit could be.
			if(iedge == triangles.ab[itr]) {
				iedgeR = triangles.bc[itr]; iedgeL = triangles.ca[itr]; iapex = triangles.c[itr];
			} else if(iedge == triangles.bc[itr]) {
				iedgeR = triangles.ca[itr]; iedgeL = triangles.ab[itr]; iapex = triangles.a[itr];
			} else {
				if(iedge != triangles.ca[itr]) {
					error("EdgeL EdgeR");
					break;
				}
				iedgeR = triangles.ab[itr]; iedgeL = triangles.bc[itr]; iapex = triangles.b[itr];
			}
			iedge_proper_outer = -1; iedge_new_proper_outer = -1; itr_proper = -1; itr_new_proper = -1;

			getFaultEdgeValues(iedgeR);
			int level1 = fe_lvl1, level2 = fe_lvl2, ipt1, ipt2;
			// The level crosses the right edge
			if((level1 <= level && level2 > level)
			   || (level2 <= level && level1 > level)) {
				iedge = iedgeR; ipt1 = edges.p1[iedgeR]; ipt2 = edges.p2[iedgeR];
			} else {
				// Otherwise try the left edge, or turn around a pivot point
				getFaultEdgeValues(iedgeL);
				int levelL1 = fe_lvl1, levelL2 = fe_lvl2;
				if((levelL1 <= level && levelL2 > level)
				   || (levelL2 <= level && levelL1 > level)) {
					iedge = iedgeL; ipt1 = edges.p1[iedgeL]; ipt2 = edges.p2[iedgeL];
					level1 = levelL1; level2 = levelL2;
				} else {
					int iptR, levelR_start, levelR_end;
					if(edges.p1[iedgeR] == iapex) {
						iptR = edges.p2[iedgeR]; levelR_start = level2; levelR_end = level1;
					} else {
						iptR = edges.p1[iedgeR]; levelR_start = level1; levelR_end = level2;
					}
					int iptL, levelL_start, levelL_end;
					if(edges.p1[iedgeL] == iapex) {
						iptL = edges.p2[iedgeL]; levelL_start = levelL2; levelL_end = levelL1;
					} else {
						iptL = edges.p1[iedgeL]; levelL_start = levelL1; levelL_end = levelL2;
					}

					// Levels at the left and right ends of the current edge
					int leveloL, leveloR;
					if(edges.p1[iedge] == iptL) {
						getFaultEdgeValues(iedge); leveloL = fe_lvl1; leveloR = fe_lvl2;
					} else {
						getFaultEdgeValues(iedge); leveloR = fe_lvl1; leveloL = fe_lvl2;
					}

					// Select pivot point near to the level
					next_apex = -1; iedge_ref = -1;
					// Candidate pivots are tried in a fixed order: the left end first, then the
					// right end, then the apex.
					if(leveloL >= level && levelL_start <= level) {
						next_apex = iptL;
					} else if(levelL_start >= level && leveloL <= level) {
						next_apex = iptL;
					} else if(leveloR >= level && levelR_start <= level) {
						next_apex = iptR;
					} else if(levelR_start >= level && leveloR <= level) {
						next_apex = iptR;
					} else if(levelL_end >= level && levelR_end <= level) {
						next_apex = iapex;
					} else if(levelR_end >= level && levelL_end <= level) {
						next_apex = iapex;
					}
					if(next_apex < 0) break; // no pivot point found

					if((edges.bit[iedge_prev] & 0x200) != 0
					   && (edges.p1[iedge_prev] == next_apex
						   || edges.p2[iedge_prev] == next_apex)) {
						// remove the part tag not to be added twice
						chunkPoints.tag[chunkPoints.size-1] &= ~1;
						if(useSmoothPoint)
							smoothedChunkPoints.tag[smoothedChunkPoints.size-1] &= ~1;
					}

					ipt_apex = next_apex;
					// -1 means no usable outer section has been found yet. The original section is
					// kept for the smoothing position.
					int iedgesecCopy = iedgesec; iedgesec = -1;
					// Search around the apex in both directions
					for(int epass = 0; epass < 2; epass++) {
						aiter.start(_tnet, itr, next_apex, epass != 0);
						while(aiter.next() > 0) {
							iedge = aiter.iedge;
							if(((iedge != iedge_prev && edges.tl[iedge] < 0)
								|| edges.tr[iedge] < 0) && edges.max_level[iedge] > level) {
								ipt1 = edges.p1[iedge] == next_apex
									? edges.p2[iedge]
									: edges.p1[iedge];
								ipt2 = -1;
								itr = aiter.itr; iedge = aiter.iedge;
								break loop1;
							}
							// Remember an outer edge with a section of this level not used by the chunk
							iedge = aiter.iedge_outer;
							// Index of this level's section on the edge. For example, min_level 3
							// and level 5 give 2. Only values from 0 to n_sections - 1 are valid.
							int isection = level - edges.min_level[iedge];
							if(isection >= 0 && isection < edges.n_sections[iedge]) {
								int ies = edges.first_section[iedge] + isection;
								if(edgesections.chunk[ies] != chunk_index) {
									// There is no early exit, so the last matching outer edge
									// found across both passes is the one used.
									iedge_proper_outer = iedge;
									iedgesec = ies;
									itr_proper = aiter.itr;
								}
							}
						}
					}
					if(iedgesec >= 0) {
						addPointTag(chunkPoints,
									points.x[ipt_apex], points.y[ipt_apex],
									3, itr, iedgesec);
						if(_contour_shape.isSmoothingIsolines()) {
							addPointTag(smoothedChunkPoints,
										points.x[ipt_apex], points.y[ipt_apex],
										3, itr, iedgesec);
							updateChunkLimits(smoothedChunkLimits, smoothedChunkPoints);
							prevX = edgesections.x[iedgesecCopy];
							prevY = edgesections.y[iedgesecCopy];
						}
						itr = itr_proper;
						iedge = iedge_proper_outer;
						ipt1 = edges.p1[iedge]; ipt2 = edges.p2[iedge];
					} else {
						error("proper_edge not found");
						return null;
					}
				}
			}
			int isection = level - edges.min_level[iedge];
			if(isection < 0 || isection >= edges.n_sections[iedge]) {
				error("ErrIsolineEdgesecPair");
				break; // wrong pair of side and level
			}
			iedgesec = edges.first_section[iedge] + isection;
			if(edgesections.edge[iedgesec] != iedge
			   || edgesections.level[iedgesec] != level) {
				// Wrong pair - level on the edge or data consistency
				error("ErrIsolineEdgesec");
				break;
			}
			if(edgesections.chunk[iedgesec] == chunk_index) {
				// Loop closed at the start section
				if((edgesections.bit[iedgesec] & 1) != 0) break;
				// Chunk_index collision - unsafe self-intersection
				error("Isoline self-intersection");
				return null;
			}
			edgesections.chunk[iedgesec] = chunk_index;

			// The walk moves to the triangle on the other side of the exit edge. Having no
			// triangle there means the isoline reaches the border.
			int itr_next = edges.tl[iedge];
			if(itr_next == itr) itr_next = edges.tr[iedge];
			if(itr_next < 0) break; // no triangle beyond the edge
			itr = itr_next;

		} // for(i = 0; ; i++)

		edgesections.bit[iedgesec] |= 2; // end section mark
		addPointTag(chunkPoints,
					edgesections.x[iedgesec], edgesections.y[iedgesec],
					3, itr, iedgesec);
		if(_contour_shape.isSmoothingIsolines()) {
			addPointTag(smoothedChunkPoints,
						edgesections.x[iedgesec], edgesections.y[iedgesec],
						3, itr, iedgesec);
			updateChunkLimits(smoothedChunkLimits, smoothedChunkPoints);
		}

		// The smoothed points are used only when their bounding box is wider or taller than twice
		// the skip distance. For example, with dxSkip 2 the width must exceed 4. Otherwise every
		// section point is kept.
		boolean smoothed = (_contour_shape.isSmoothingIsolines() &&
							(smoothedChunkLimits.width > (2 * dxSkip) ||
							 smoothedChunkLimits.height > (2 * dySkip)));
		NIsosourcePoints p = smoothed
			? smoothedChunkPoints
			: chunkPoints;
		int pCount = smoothed
			? smoothedChunkPoints.size
			: chunkPoints.size;

		// A chunk of fewer than two points adds nothing to the shared point list. In that case the
		// end index does not exceed the start, and null is returned.
		if(pCount > 1) {
			_all_chunk_points.append(p, 0, p.size);
			chunk.end_point_index = _all_chunk_points.size;
		}

		return chunk.end_point_index > chunk.start_point_index ? chunk : null;
	} // createIsosourceChunk

	//	=================================================================================
	boolean addBorderPart(NIsosource isosource,
						  int iedge, IntWrapper level, boolean up)
	// Walk along the outer border starting at the given border edge
	// and add points to the end of isosource up to the next edge section
	// crossing the required level.
	{
		if(edges.index[iedge] < 0) {
			error("ErrIsolineStartEdge");
			return false;
		}

		int itr = edges.tl[iedge];
		if(itr < 0) {
			itr = edges.tr[iedge];
			if(itr < 0) {
				error("AddBorderPart: edge has no triangles");
				return false;
			}
		} else if(edges.tr[iedge] >= 0) {
			error("AddBorderPart: not at border");
			return false;
		}

		int start_point_index = isosource.size;
		int source_level = isosource.level;

		for(;;) {
			int ipt1 = edges.p1[iedge], ipt2 = edges.p2[iedge];
			getFaultEdgeValues(iedge);
			int level1 = fe_lvl1;
			int level2 = fe_lvl2;

			int new_level;
			// level is read and written. On return it holds the level whose section ended the
			// walk.
			if(level.val == source_level) {
				// begin walk in the same way for both sides
				new_level = up ? source_level + 1 : source_level - 1;
			} else {
				new_level = source_level;
			}

			// The starting vertex is the edge end lying in the direction of the target level.
			if(new_level > level.val) {
				if(level2 > level1) {
					level1 = level2; ipt1 = ipt2;
				}
			} else if(level2 < level1) {
				level1 = level2; ipt1 = ipt2;
			}

			int isection = new_level - edges.min_level[iedge];
			if(isection >= 0 && isection < edges.n_sections[iedge]) {
				level.val = new_level;

				int iedgesec = edges.first_section[iedge] + isection;
				addPointTag(isosource,
							edgesections.x[iedgesec], edgesections.y[iedgesec],
							2, itr, iedgesec);
				return true; // normal end of walks
			}
			addPointTag(isosource, points.x[ipt1], points.y[ipt1], 2, itr, -1);

			int iprev4_edge = -1;
			int iprev3_edge = -1;
			int iprev2_edge = -1;
			int iprev1_edge = -1;
			for(;;) {
				iprev4_edge = iprev3_edge; iprev3_edge = iprev2_edge;
				iprev2_edge = iprev1_edge; iprev1_edge = iedge;
				int ipt = ipt1;
				// The walk is treated as cycling when the current edge matches the one seen four
				// steps back but not three steps back. The points added by this walk have their
				// tag bits cleared, and the walk fails.
				if(edges.index[iedge] == iprev4_edge
				   && iprev3_edge != iprev4_edge) {
					removeFillTail(isosource, start_point_index);
					return false;
				}

				// run around ipt to the next border edge
				int itr_new_proper = -1, itr_proper = -1;
				int iedge_new_proper_outer = -1, iedge_proper_outer = -1;
				for(int iangle = 0; ; iangle++) {
					// This caps the turn around one point at 10000 triangles.
					if(iangle > 10000) {
						error("addBorderPart: Too many triangles loop around point");
						break;
					}
					iedge = _tnet.getAdjacentEdgeOuter(itr, iedge, ipt);
					int iouter = _tnet.iedge_outer;
					getFaultEdgeValues(iouter);
					level1 = fe_lvl1;
					level2 = fe_lvl2;

					// Search closest proper edge to the previous one
					if(iedge_proper_outer < 0
					   && level.val - edges.min_level[iouter] >= 0
					   && level.val - edges.min_level[iouter] < edges.n_sections[iouter]) {
						iedge_proper_outer = iouter; itr_proper = itr;
					}
					if(iedge_new_proper_outer < 0
					   && new_level - edges.min_level[iouter] >= 0
					   && new_level - edges.min_level[iouter] < edges.n_sections[iouter]) {
						iedge_new_proper_outer = iouter; itr_new_proper = itr;
					}
					// The turn stops at the next edge that lacks a triangle on one side, which is
					// the next border edge.
					if(edges.tl[iedge] < 0 || edges.tr[iedge] < 0) break;
					itr = edges.tl[iedge] == itr ? edges.tr[iedge] : edges.tl[iedge];
				}
				ipt = edges.p1[iedge] == ipt ? edges.p2[iedge] : edges.p1[iedge];
				ipt1 = ipt;
				getFaultEdgeValues(iedge);
				level1 = fe_lvl1;
				level2 = fe_lvl2;

				// The levels are swapped so that level1 belongs to ipt, the far end just reached.
				if(ipt == edges.p2[iedge]) {
					int ltemp = level1;
					level1 = level2; level2 = ltemp;
				}
				// When the far vertex sits exactly on the walk level, the whole edge is added and
				// the walk continues. Otherwise the walk ends here, falling back to the current
				// level if the target was overshot.
				boolean add_whole = false;
				if(level.val == source_level) {
					if(level1 == new_level) add_whole = true;
					if(level1 < new_level) {
						new_level = level.val;
						iedge_new_proper_outer = iedge_proper_outer;
						itr_new_proper = itr_proper;
					}
				} else {
					if(level1 == level.val) add_whole = true;
					if(level1 > level.val) {
						new_level = level.val;
						iedge_new_proper_outer = iedge_proper_outer;
						itr_new_proper = itr_proper;
					}
				}
				if(!add_whole) {
					// end walk by definite stage
					level.val = new_level;
					int isection1 = new_level - edges.min_level[iedge];
					if(isection1 >= 0 && isection1 < edges.n_sections[iedge]) {
						itr = edges.tl[iedge];
						if(itr < 0) itr = edges.tr[iedge];
					} else {
						if(iedge_new_proper_outer < 0) {
							// No proper outer edge in loop - wrong net structure
							removeFillTail(isosource, start_point_index);
							error("illegal net structure at border near to point " + edges.p1[iedge]);
							return false;
						}
						isection1 = level.val - edges.min_level[iedge_new_proper_outer];
						iedge = iedge_new_proper_outer;
						if(isection1 < 0 || isection1 >= edges.n_sections[iedge])
							error("proper_outer_edge section out of range");
						itr = edges.tl[iedge];
						if(itr == itr_proper) itr = edges.tr[iedge];
						if(itr < 0) {
							// Go forward around the point
							int ies = edges.first_section[iedge] + isection1;
							addPointTag(isosource,
										points.x[ipt1], points.y[ipt1], 3, itr_proper, ies);
							if(edgesections.edge[ies] != iedge) {
								error("ErrIsolineWalkEdgesec1");
								break;
							}

							itr = itr_proper;
							getFaultEdgeValues(iedge);
							level1 = fe_lvl1;
							level2 = fe_lvl2;
							ipt1 = (level1 < level2) ? edges.p1[iedge] : edges.p2[iedge];
							continue;
						}
					}
					int ies = edges.first_section[iedge] + isection1;
					if(edgesections.edge[ies] != iedge) {
						error("ErrIsolineWalkEdgesec2");
						break;
					}
					addPointTag(isosource,
								edgesections.x[ies], edgesections.y[ies],
								2, itr, ies);
					return true;
				}
				addPointTag(isosource, points.x[ipt1], points.y[ipt1], 2, itr, -1);

			} // for(edge repetition loop)

		} // outer infinite loop
	} // addBorderPart

	public static int getIsolineCrossSlant(NIsosourcePoints points, int i0, int i1,
										   PointVector pointVector, EdgeVector edges,
										   EdgeSectionVector edgesections,
										   boolean reverse)
	// Returns 32 or 16 depending on which side of the segment points[i0] -> points[i1]
	// the higher end of the crossed edge lies
	{
		int iEdge = edgesections.edge[points.edgesec[i0]];
		// When any of the 0x33 bits is set on the edge, the segment direction and the reverse flag
		// are both flipped.
		if((edges.bit[iEdge] & 0x33) != 0) {
			int tmp = i0; i0 = i1; i1 = tmp;
			reverse = !reverse;
			iEdge = edgesections.edge[points.edgesec[i0]];
		}

		Point2D.Double highPoint = new Point2D.Double();
		if(pointVector.z[edges.p1[iEdge]] > pointVector.z[edges.p2[iEdge]]) {
			highPoint.x = pointVector.x[edges.p1[iEdge]];
			highPoint.y = pointVector.y[edges.p1[iEdge]];
		} else {
			highPoint.x = pointVector.x[edges.p2[iEdge]];
			highPoint.y = pointVector.y[edges.p2[iEdge]];
		}

		double angle = Math.atan2(highPoint.y - points.y[i0],
								  highPoint.x - points.x[i0])
			- Math.atan2(points.y[i1] - points.y[i0],
						 points.x[i1] - points.x[i0]);

		// This factor is 180 / pi.
		angle *= 57.29577951308232; // radians to degrees
		// Normalises the angle into the range 0 to 360. For example, -90 becomes 270.
		if(angle < 0) angle += 360;

		// Returns 32 when the higher end lies at under 180 degrees with reverse set, or at 180 or
		// more without it. Returns 16 otherwise.
		return ((angle < 180 && reverse)
				|| (angle >= 180 && !reverse))
			? 32
			: 16;
	} // getIsolineCrossSlant
}// ContourDataProcessor
