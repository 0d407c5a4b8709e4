package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.util.PolyShape;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;
import com.quavilio.jcontour2d.shape.cgIsoline;
import com.quavilio.jcontour2d.util.DoubleVector;
import com.quavilio.jcontour2d.util.IntVector;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds one isosource per level from a triangulated net by chaining point chunks, flood-filling
 * triangles and walking mesh borders. It also smooths isoline point lists and collects the
 * produced isolines.
 */
public class ContourDataProcessor implements cgContourDataProcessor, ContourConstants {

    PointVector points; // input data
    EdgeVector edges; // input data
    TriangleVector triangles; // input data
    EdgeSectionVector edgesections; // input data


    /**
     * Work queue shared by every addComplement call. It is emptied at the start of each call, so
     * calls must not overlap.
     */
    IntVector _scan_triangles = new IntVector();
    ArrayList<NIsosourceChunk> _isosource_chunks = new ArrayList<NIsosourceChunk>();
    /**
     * Shared point pool. Each chunk refers to its points by start_point_index and end_point_index
     * into this pool.
     */
    NIsosourcePoints _all_chunk_points = new NIsosourcePoints();

    boolean _level0_separate;
    int _n_levels;

    static boolean _dump_mode = false;

    private HashMap<Integer, cgIsoline[]> _isolinesMap = new HashMap<Integer, cgIsoline[]>();
    private ArrayList<cgIsoline> _isolinesList = new ArrayList<cgIsoline>();

    // Levels filled by getFaultEdgeValues / getTriangleValues
    int fe_lvl1;
    int fe_lvl2;
    int fe_lvl3;

    /**
     * Passed by reference to addBorderPart, which may change the level while a chain is being
     * followed.
     */
    IntWrapper cclevel = new IntWrapper();

    /**
     * Follows chunks and border parts until the chain closes, appending them to isosource as one
     * part. A used chunk side is marked with isosource.level + 1. Levels start at -1, so that mark
     * is always >= 0 and cannot be mistaken for the negative "unused" value.
     */
    boolean addChunksChain(NIsosource isosource,
                           NIsosourceChunk chunk) {

        int ipt_start, ipt_end, itrs, itre, iedgesec;

        double start_x, start_y;

        int top_level;
        boolean reverse = false;

        // An empty or inverted chunk range returns false and leaves isosource untouched.
        if (chunk.end_point_index <= chunk.start_point_index)
            return false;

        start_x = _all_chunk_points.x[chunk.start_point_index];
        start_y = _all_chunk_points.y[chunk.start_point_index];

        cclevel.val = top_level = chunk.level;
        isosource.startPart();

        // Parts of the cycle:
        for (; ; ) {

            ipt_start = isosource.size;
            isosource.addPoints(_all_chunk_points, chunk.start_point_index, chunk.end_point_index,
                    reverse);

            int chunk_side;
            boolean up;
            // Side 1 is used when the current level equals the isosource level, otherwise side 0.
            // addComplement and buildIsosources pick the side with the same rule.
            if (cclevel.val == isosource.level) {
                chunk_side = 1;
                up = true;
            } else {
                chunk_side = 0;
                up = false;
            }

            if (cclevel.val != top_level) {
                top_level = cclevel.val;
            }

            // If this side was already claimed by this same isosource, the chain would loop
            // forever. The isosource is cleared and false is returned. A side claimed by another
            // isosource is logged and then overwritten.
            if (chunk.sides[chunk_side] >= 0) {
                error("AddChunksChain: chunk side used more than once");
                if (chunk.sides[chunk_side] == isosource.level + 1) {

                    isosource.clear();
                    return false;
                }
            }

            chunk.sides[chunk_side] =
                    isosource.level + 1;

            ipt_end = isosource.size - 1;


            if (chunk.level == isosource.level) {
                isosource.tag[ipt_end] |= 4;

                int nChunkPoints = chunk.end_point_index - chunk.start_point_index + 1;
                if (nChunkPoints > 1)
                {
                    // Example: start 10 and end 15 give 6 points. The slant is taken between
                    // points 13 and 12.
                    int midChunkIndex = chunk.start_point_index + nChunkPoints / 2;

                    int slant = getIsolineCrossSlant(_all_chunk_points, midChunkIndex, midChunkIndex - 1, points, edges, edgesections, reverse);
                    if (slant == 0x20) {
                        int e = 0x4;
                        if (e == 5) {
                            getIsolineCrossSlant(_all_chunk_points, midChunkIndex, midChunkIndex - 1, points, edges, edgesections, reverse);
                        }
                    }
                    isosource.tag[ipt_end] |= slant;
                }
            } else {
                for (int i = ipt_start; i <= ipt_end; i++) {
                    isosource.tag[i] &= ~1;
                }
            }


            // A closed part whose end triangle shares an edge with its start triangle ends the chain
            itre = isosource.tr[ipt_end];
            // Exact double comparison. Closure needs identical coordinates and start and end
            // triangles that share an edge.
            if ((isosource.x[ipt_end] == isosource.x[ipt_start])
                    && (isosource.y[ipt_end] == isosource.y[ipt_start])) {
                itrs = isosource.tr[ipt_start];
                int sab, sbc, sca, eab, ebc, eca;
                sab = triangles.ab[itrs];
                sbc = triangles.bc[itrs];
                sca = triangles.ca[itrs];
                eab = triangles.ab[itre];
                ebc = triangles.bc[itre];
                eca = triangles.ca[itre];
                if ((sab == eab || sab == ebc || sab == eca) ||
                        (sbc == eab || sbc == ebc || sbc == eca) ||
                        (sca == eab || sca == ebc || sca == eca))
                    break;
            }


            // Bit 8 marks only the final end of the chain, which is set after the loop. A part end
            // the chain continues past is retagged as bit 2.
            if ((isosource.tag[ipt_end] & 8) != 0) {
                isosource.tag[ipt_end] &= ~8;
                isosource.tag[ipt_end] |= 2;
            }


            iedgesec = isosource.edgesec[ipt_end];

            // False from the border walk ends the chain as it stands, without the closure test.
            boolean ret = addBorderPart(isosource, edgesections.edge[iedgesec], cclevel, up);

            if (!ret)
                break;

            ipt_end = isosource.size - 1;
            if (isosource.x[ipt_end] == start_x && isosource.y[ipt_end] == start_y)
                break;


            iedgesec = isosource.edgesec[ipt_end];
            // The edge section where the border walk stopped selects the next chunk.
            chunk = _isosource_chunks.get(edgesections.chunk[iedgesec]);

            // Drops the border's last point so that the next chunk's points continue from there.
            isosource.pop_back();


            // The chunk is walked forward if its first section is the one reached, and backward if
            // its last section (end_point_index - 1) is.
            if (_all_chunk_points.edgesec[chunk.start_point_index] == iedgesec) {
                reverse = false;
            } else if (_all_chunk_points.edgesec[chunk.end_point_index - 1] == iedgesec) {
                reverse = true;
            } else {
                error("AddChunksChain: not at begin or end of chunk");

                isosource.clear();
                return false;
            }
        }

        isosource.endPart();
        ipt_end = isosource.size - 1;
        isosource.tag[ipt_end] |= 8;

        // Here chunk is the last chunk added to the chain, not necessarily the first one.
        if ((isosource.tag[ipt_end] & 1) != 0)
        {
            isosource.tag[ipt_end] |= 4;

            int nChunkPoints = chunk.end_point_index - chunk.start_point_index + 1;
            if (nChunkPoints > 1)
            {
                int midChunkIndex = chunk.start_point_index + nChunkPoints / 2;
                isosource.tag[ipt_end] |= getIsolineCrossSlant(_all_chunk_points, midChunkIndex, midChunkIndex - 1, points, edges, edgesections, reverse);
            }
        }

        return true;
    }

    /**
     * Walks the mesh boundary from edge iedge and adds one point per border vertex until it is
     * back at iedge. Returns false for an interior or isolated edge, or as soon as an edge's
     * levels leave [min_level, max_level]. In that case the points are cut back to old_size, but
     * edges already walked keep their border mark.
     */
    boolean addIsosourceBorder(NIsosource isosource,
                               int iedge,
                               int border_id,
                               int min_level,
                               int max_level)

    {
        int itr;
        int iedge0, ipt;
        int ipart, old_size = isosource.size;
        int angles;

        iedge0 = iedge;
        if (edges.tl[iedge] >= 0) {
            if (edges.tr[iedge] >= 0) // not border
                return false;
            itr = edges.tl[iedge];
        } else if (edges.tr[iedge] >= 0) {
            itr = edges.tr[iedge];
        } else // isolated edge
            return false;

        ipt = edges.p1[iedge];


        for (; ; ) {
            int level1, level2;

            edges.bit[iedge] |= 0x1000;
            edges.border[iedge] = border_id;

            getFaultEdgeValues(iedge);
            level1 = fe_lvl1;
            level2 = fe_lvl2;

            if (level1 >= min_level && level2 >= min_level &&
                    level1 <= max_level && level2 <= max_level) {
                addPointTag(isosource, points.x[ipt], points.y[ipt], 2,
                        itr, -1 /* edgesec */);
            }
            else {
                isosource.cut_size(old_size);
                return false;
            }

            // Walk around the apex ipt until the next border edge is reached
            for (angles = 0; ; angles++) {
                // Stops the fan walk after 10001 steps if no border edge is found around the apex.
                if (angles > 10000) {
                    error("addIsosourceBorder: Too many triangles loop around apex");
                    break;
                }

                // In triangle itr, this picks the other edge that touches ipt. For edge ab, that
                // is ca when a is the apex and bc otherwise.
                if (triangles.ab[itr] == iedge) {
                    iedge = (triangles.a[itr] == ipt) ? triangles.ca[itr] : triangles.bc[itr];
                } else if (triangles.bc[itr] == iedge) {
                    iedge = (triangles.b[itr] == ipt) ? triangles.ab[itr] : triangles.ca[itr];
                } else if (triangles.ca[itr] == iedge) {
                    iedge = (triangles.c[itr] == ipt) ? triangles.bc[itr] : triangles.ab[itr];
                } else {
                    error("HoleBorder: Edge is not at required point");
                    iedge = -1;
                    break;
                }

                if (iedge < 0) {
                    error("Deleted edge at triangle");
                } else if (edges.tl[iedge] >= 0 && edges.tr[iedge] >= 0) {
                    // An interior edge is crossed into the neighbouring triangle. The first edge
                    // with only one triangle ends the fan.
                    itr = (edges.tl[iedge] == itr) ? edges.tr[iedge] : edges.tl[iedge];
                } else {
                    break;
                }
            } // endfor (true)

            if (iedge < 0)
                break;

            ipt = (edges.p1[iedge] == ipt) ? edges.p2[iedge] : edges.p1[iedge];
            if (iedge == iedge0) {
                addPointTag(isosource, points.x[ipt], points.y[ipt], 8,
                        itr, -1 /* edgesec */);
                break;
            }
        }

        ipart = isosource.parts.add();
        // A border part is its own base part, so its complement ends where the part ends.
        isosource.parts.end[ipart] = isosource.parts.complement_end[ipart] = isosource.size;
        isosource.parts.next_base_part[ipart] = ipart + 1;
        isosource.parts.start[ipart] = old_size;

        return true;
    }


    /**
     * Flood-fills triangles from the last part, staying between level and to_level. It adds a
     * chain for every unused chunk side crossing either level, and a border walk for every
     * boundary edge whose endpoints are both inside.
     */
    boolean addComplement(NIsosource isosource,
                          int level,
                          int to_level

    ) {

        boolean up, add_all_borders;
        int l_low, l_up;

        int a_level, b_level, c_level, itr, new_itr;
        boolean a_inside, b_inside, c_inside;


        NIsosourceChunk chunk;
        int ipart, ipartend, i;
        int iedge_a, iedge_b, iedge_c, iesec, ichunk;
        int chunk_side;
        int base_isoline_id;
        int border_id;

        // With level 0 kept separate, the isosource at level -1 takes boundary edges of any level.
        // The range -1..n_levels+1 never rejects a walk.
        add_all_borders = _level0_separate && isosource.level < 0;


        if (to_level > level) {
            up = true;
            l_low = level;
            l_up = to_level;
            // The two directions use different visit marks, so a triangle scanned upward is
            // scanned again downward. Level + 1 stays below 10001 only with fewer than 10000
            // levels.
            base_isoline_id = isosource.level + 1;
        } else {
            up = false;
            l_low = to_level;
            l_up = level;
            base_isoline_id = isosource.level + 10001;
        }


        // Edges already carrying this id are skipped, so each border loop is walked once per
        // isosource.
        border_id = isosource.level + 200000;

        int border_min_level, border_max_level;
        if (add_all_borders) {
            border_min_level = -1;
            border_max_level = _n_levels + 1;
        }
        else if (up) {
            border_max_level = to_level;
            border_min_level = to_level;
        } else {
            // Example: level 3 down to 2 accepts only border edges at level 3.
            border_min_level = border_max_level = to_level + 1;
        }

        _scan_triangles.cut_size(0);


        // Seed the scan with the triangles of the last part
        ipart = isosource.parts.size - 1;
        if (ipart < 0)
            return false;

        ipartend = isosource.parts.end[ipart];
        for (i = isosource.parts.start[ipart]; i != ipartend; i++) {
            itr = isosource.tr[i];
            if (itr >= 0) {
                if (triangles.isoline[itr] != base_isoline_id) {
                    triangles.isoline[itr] = base_isoline_id;
                    _scan_triangles.add(itr);
                }
            }
        }


        // The queue grows inside the loop, so size is read again on each pass (breadth-first).
        for (i = 0; i < _scan_triangles.size; i++) {
            itr = _scan_triangles.values[i];
            getTriangleValues(itr);
            a_level = fe_lvl1;
            b_level = fe_lvl2;
            c_level = fe_lvl3;
            // Skips triangles lying entirely below or entirely above the band between l_low and
            // l_up.
            if (up) {
                if (a_level > l_low || b_level > l_low || c_level > l_low) {
                    if (a_level > l_up && b_level > l_up && c_level > l_up)
                        continue;
                } else
                    continue;
            } else {
                if (a_level <= l_up || b_level <= l_up || c_level <= l_up) {
                    if (a_level <= l_low && b_level <= l_low && c_level <= l_low)
                        continue;
                } else
                    continue;
            }

            iedge_a = triangles.ab[itr];
            iedge_b = triangles.bc[itr];
            iedge_c = triangles.ca[itr];

            iesec = -1;

            // Only the first edge crossing to_level (one end <= it, the other > it) is looked up.
            if ((a_level <= to_level && b_level > to_level) ||
                    (b_level <= to_level && a_level > to_level))
                iesec = edgeSectionAtLevel(iedge_a, to_level);
            else if ((b_level <= to_level && c_level > to_level) ||
                    (c_level <= to_level && b_level > to_level))
                iesec = edgeSectionAtLevel(iedge_b, to_level);
            else if ((c_level <= to_level && a_level > to_level) ||
                    (a_level <= to_level && c_level > to_level))
                iesec = edgeSectionAtLevel(iedge_c, to_level);

            if (iesec >= 0) {
                ichunk = edgesections.chunk[iesec];
                if (ichunk >= 0) {
                    chunk = _isosource_chunks.get(ichunk);
                    // A chain is started only from a chunk side not yet used.
                    chunk_side = (chunk.level == isosource.level ? 1 : 0);

                    if (chunk.sides[chunk_side] < 0)
                        addChunksChain(isosource, chunk);
                } else {
                    error("AddComplement: no chunk in edgesection 1");
                }
            }

            if ((a_level <= level && b_level > level) ||
                    (b_level <= level && a_level > level))
                iesec = edgeSectionAtLevel(iedge_a, level);
            else if ((b_level <= level && c_level > level) ||
                    (c_level <= level && b_level > level))
                iesec = edgeSectionAtLevel(iedge_b, level);
            else if ((c_level <= level && a_level > level) ||
                    (a_level <= level && c_level > level))
                iesec = edgeSectionAtLevel(iedge_c, level);

            if (iesec >= 0) {
                ichunk = edgesections.chunk[iesec];
                if (ichunk >= 0) {
                    chunk = _isosource_chunks.get(ichunk);
                    chunk_side = (chunk.level == isosource.level ? 1 : 0);

                    if (chunk.sides[chunk_side] < 0)
                        addChunksChain(isosource, chunk);
                } else {
                    error("AddComplement: no chunk in edgesection 2");
                }
            }

            // A vertex is inside when it lies beyond level in the scan direction.
            if (up) {
                a_inside = (a_level > level);
                b_inside = (b_level > level);
                c_inside = (c_level > level);
            } else {
                a_inside = (a_level <= level);
                b_inside = (b_level <= level);
                c_inside = (c_level <= level);
            }

            if (a_inside || b_inside) {
                // The neighbour is whichever of tl and tr is not itr. A negative value means the
                // mesh boundary.
                new_itr = edges.tl[iedge_a] != itr ? edges.tl[iedge_a] : edges.tr[iedge_a];
                if (new_itr >= 0) {
                    if (triangles.isoline[new_itr] != base_isoline_id) {
                        triangles.isoline[new_itr] = base_isoline_id;
                        _scan_triangles.add(new_itr);
                    }
                } else {
                    if (a_inside && b_inside) {
                        if (edges.border[iedge_a] != border_id) {
                            addIsosourceBorder(isosource, iedge_a,
                                    border_id,
                                    border_min_level, border_max_level);
                        }
                    }
                }
            }

            if (b_inside || c_inside) {
                new_itr = edges.tl[iedge_b] != itr ? edges.tl[iedge_b] : edges.tr[iedge_b];
                if (new_itr >= 0) {
                    if (triangles.isoline[new_itr] != base_isoline_id) {
                        triangles.isoline[new_itr] = base_isoline_id;
                        _scan_triangles.add(new_itr);
                    }
                } else {
                    if (b_inside && c_inside) {
                        if (edges.border[iedge_b] != border_id) {
                            addIsosourceBorder(isosource, iedge_b,
                                    border_id,
                                    border_min_level, border_max_level);
                        }
                    }
                }
            }

            if (c_inside || a_inside) {
                new_itr = edges.tl[iedge_c] != itr ? edges.tl[iedge_c] : edges.tr[iedge_c];
                if (new_itr >= 0) {
                    if (triangles.isoline[new_itr] != base_isoline_id) {
                        triangles.isoline[new_itr] = base_isoline_id;
                        _scan_triangles.add(new_itr);
                    }
                } else {
                    if (c_inside && a_inside) {
                        if (edges.border[iedge_c] != border_id) {
                            addIsosourceBorder(isosource, iedge_c,
                                    border_id,
                                    border_min_level, border_max_level);
                        }
                    }
                }
            }
        }


        return true;
    }

    /**
     * Adds the chunk's chain, then alternates complements between the chunk level and to_level
     * until a pass adds no points. Returns false if there is still no part at all.
     */
    boolean composeIsosource(NIsosource isosource,
                             NIsosourceChunk chunk

    ) {


        int to_level, base_part_index, size;


        addChunksChain(isosource, chunk
        );

        // Example: a chunk at level 2 composing the isosource at level 2 grows toward 3. Against
        // the isosource at level 1 it grows toward 1.
        to_level = chunk.level == isosource.level ? chunk.level + 1 : chunk.level - 1;

        base_part_index = isosource.parts.size - 1;
        if (base_part_index < 0)
            return false;


        // Alternate complements at both levels until the isosource stops growing
        for (; ; ) {

            size = isosource.size;
            addComplement(isosource, chunk.level, to_level
            );

            if (isosource.size <= size)
                break;

            size = isosource.size;
            addComplement(isosource, to_level, chunk.level
            );

            if (isosource.size <= size)
                break;
        }

        // The base part records where its complements end and the index of the next base part.
        isosource.parts.complement_end[base_part_index] = isosource.size;
        isosource.parts.next_base_part[base_part_index] = isosource.parts.size;


        return true;
    }

    PolyShape polyshape = new PolyShape();
    public int n_paths = 0;
    public int n_polygons = 0;

    static {
        _dump_mode = false;

        try {
            // Validation mode turns on only when the property equals "true", ignoring case. A
            // failing property lookup leaves it off.
            String validationString = System.getProperty("jcontour.internal.validation");
            if (validationString != null && (validationString.compareToIgnoreCase("true") == 0)) {
                _dump_mode = true;
            }
        } catch (Exception e) {
            System.err.println("Unable to read property jcontour.internal.validation, defaulting to false: " + e.getMessage());
        }
    }


    void buildIsosources(ContourNetArea area)

    {
        int n_edges, n_edgesecs, n_levels, i, n_chunks;

        int iedge, iedgesec, ichunk, level, max_isosource_size;
        int ipart, n_parts;

        NIsosource isosource;
        NIsosourceChunk chunk;
        n_edges =
                edges.size;
        n_edgesecs =
                edgesections.size;
        n_levels =
                _n_levels;

        // Example: 1000 sections and 4 levels reserve 1500 points each. _n_levels must be
        // positive, because zero throws ArithmeticException here.
        max_isosource_size =
                6 * n_edgesecs / n_levels;

        // Build isosources:
        NIsosource[] isosources;

        isosources = (area.isosources = new NIsosource[n_levels]);

        for (level =
             0; level < n_levels; level++) {
            isosource =
                    isosources[level] =
                            new NIsosource();
            // Index level holds level - 1, so isosources[0] has level -1.
            isosource.level =
                    level - 1;
            isosource.reserve(max_isosource_size);
        }

        // First we collect chunks
        for (i =
             0; i < 2; i++)
            for (iedgesec =
                 0; iedgesec < n_edgesecs; iedgesec++)
                if (edgesections.chunk[iedgesec] == -1) // Chunk is not created yet
                {
                    iedge =
                            edgesections.edge[iedgesec];
                    if (i == 0 && edges.tl[iedge] >= 0 && edges.tr[iedge] >= 0
                            ) // We process borders first.
                        continue;

                    if (edges.tl[iedge] < 0 && edges.tr[iedge] < 0 ||
                            (chunk = createIsosourceChunk(area, iedgesec, _isosource_chunks.size()
                            )) == null)
                        continue;// Isolated edge or no chunk created

                    _isosource_chunks.add(chunk);
                }

        n_chunks =
                _isosource_chunks.size();

        // Compose level isosources:
        for (ichunk =
             0; ichunk < n_chunks; ichunk++) {
            chunk =
                    _isosource_chunks.get(ichunk);
            level =
                    chunk.level;

            // A chunk at level L bounds isosources[L+1] (level L) on side 1 and isosources[L]
            // (level L-1) on side 0.
            if (chunk.sides[1] < 0 && level + 1 < n_levels)
                composeIsosource(isosources[level + 1], chunk
                );
            if (chunk.sides[0] < 0 && (level > 0 || !_level0_separate))
                composeIsosource(isosources[level], chunk
                );
        }

        // Collect edge borders:

        for (iedge =
             0; iedge < n_edges; iedge++) {
            // Boundary edges not yet walked whose min and max level are equal. Their loop belongs
            // to that single level.
            if (edges.index[iedge] >= 0 && (edges.tl[iedge] >= 0 ?
                    edges.tr[iedge] < 0 : edges.tr[iedge] >= 0) && edges.border[iedge] < 0) {
                level =
                        edges.min_level[iedge];
                if (edges.max_level[iedge] == level && (level != 0 || !_level0_separate)) {
                    isosource = isosources[level];
                    addIsosourceBorder(isosource, iedge,
                            level + 220000,
                            level, level);
                }
            }
        }

        if (_level0_separate) {
            if (isosources[0].parts.size > 0)
                error("isosources[0] must be empty");
            // Every boundary edge goes to isosources[0]. Each walk marks its whole loop with
            // 230000, so each loop is walked once.
            for (iedge =
                 0; iedge < n_edges; iedge++)
                if ((edges.tl[iedge] >= 0 ? edges.tr[iedge] < 0 : edges.tr[iedge] >= 0)
                        && edges.index[iedge] >= 0 && edges.border[iedge] != 230000)

                {
                    addIsosourceBorder(isosources[0], iedge,
                            230000,
                            0, n_levels + 1);
                }
        }

        // Reset internal structures:

        _scan_triangles.cut_size(0);

        _isosource_chunks.clear();
        _all_chunk_points.clear();


        for (level =
             0; level < n_levels; level++) {
            isosource =
                    area.isosources[level]
            ;
            n_parts =
                    isosource.parts.size;
            for (ipart =
                 0; ipart < n_parts; ipart++) {
                // This overwrites the values composeIsosource set, for every part.
                isosource.parts.complement_end[ipart] =
                        isosource.size;
                isosource.parts.next_base_part[ipart] =
                        n_parts; // Means there is no next base part yet
            }
        }
        area.isosources_built =
                true;

        return;
    }

    /**
     * The returned iterator is over a list reused by each call. Calling again while still
     * iterating an earlier result makes that iterator throw ConcurrentModificationException. The
     * order follows HashMap iteration.
     */
    public Iterator<cgIsoline> getIsolines() {

        Iterator<cgIsoline[]> it = _isolinesMap.values().iterator();
        cgIsoline[] isolinesArray = null;
        _isolinesList.clear();
        while (it.hasNext()) {
            isolinesArray = it.next();
            for (int i = 0, length = isolinesArray.length; i < length; i++) {
                if (isolinesArray[i] != null)
                    _isolinesList.add(isolinesArray[i]);
            }
        }

        return _isolinesList.iterator();
    }

    private void clearIsolinesCollection() {
        _isolinesMap.clear();
        _isolinesList.clear();
    }

    // returns true if the vertex is replaced by the two points p1 and p2
    private boolean smooth_vertex(Point2D.Double vertex, Point2D.Double prev, Point2D.Double next, double d_prev, double d_next, Point2D.Double p1, Point2D.Double p2) {
        double k1, k2;
        double d = Math.min(d_prev, d_next);

        // Example: d_prev 50 and d_next 20 give d 20, k1 0.08 and k2 0.2. Both new points lie 4
        // units from the vertex, along each segment.
        if (d > 10) {
            k1 = 0.20 * d / d_prev;
            k2 = 0.20 * d / d_next;

            p1.x = vertex.x - k1 * (vertex.x - prev.x);
            p1.y = vertex.y - k1 * (vertex.y - prev.y);

            p2.x = vertex.x - k2 * (vertex.x - next.x);
            p2.y = vertex.y - k2 * (vertex.y - next.y);

            return true;
        }
        return false;
    }

    // if smooth_isolines == false -> pX and pY are added to smoothX and smoothY untouched.
    private int addIsoPoints(double pX[], double pY[], int size, ContourNetArea area, cgTransformation m2d, boolean smooth_isolines, DoubleVector smoothX, DoubleVector smoothY) {

        // Distances are measured after m2d, so the threshold of 10 is in transformed units. Lines
        // of 2 or fewer points are copied unchanged. The method always returns 0.
        if (smooth_isolines && size > 2) {
            int i;
            Point2D.Double p1 = new Point2D.Double(), p2 = new Point2D.Double();
            Point2D.Double p0d = new Point2D.Double(), p1d = new Point2D.Double();

            m2d.transform(new Point2D.Double(pX[0], pY[0]), p0d);
            m2d.transform(new Point2D.Double(pX[1], pY[1]), p1d);
            double d_prev, d_next = p0d.distance(p1d);

            smoothX.add(pX[0]);
            smoothY.add(pY[0]);

            for (i = 1; i < size - 1; i++) {
                m2d.transform(new Point2D.Double(pX[i], pY[i]), p0d);
                m2d.transform(new Point2D.Double(pX[i + 1], pY[i + 1]), p1d);
                d_prev = d_next;
                d_next = p0d.distance(p1d);

                // Points listed in _nonSmoothedPoints are matched at float precision and kept as
                // they are.
                if (!area._nonSmoothedPoints.contains(new Point2D.Double((float) pX[i], (float) pY[i])) &&
                        smooth_vertex(new Point2D.Double(pX[i], pY[i]), new Point2D.Double(pX[i - 1], pY[i - 1]), new Point2D.Double(pX[i + 1], pY[i + 1]), d_prev, d_next, p1, p2)) {
                    smoothX.add(p1.x);
                    smoothY.add(p1.y);
                    smoothX.add(p2.x);
                    smoothY.add(p2.y);

                } else {
                    smoothX.add(pX[i]);
                    smoothY.add(pY[i]);
                }
            }

            // Closing vertex of a closed line: its next segment is the first one
            m2d.transform(new Point2D.Double(pX[0], pY[0]), p0d);
            m2d.transform(new Point2D.Double(pX[1], pY[1]), p1d);
            // d_prev is the segment from size-2 to size-1, left over from the last loop pass.
            d_prev = d_next;
            d_next = p0d.distance(p1d);

            if (pX[size - 1] == pX[0] && pY[size - 1] == pY[0] &&
                    !area._nonSmoothedPoints.contains(new Point2D.Double((float) pX[size - 1], (float) pY[size - 1])) &&
                    smooth_vertex(new Point2D.Double(pX[size - 1], pY[size - 1]), new Point2D.Double(pX[size - 2], pY[size - 2]), new Point2D.Double(pX[1], pY[1]), d_prev, d_next, p1, p2)) {
                smoothX.add(p1.x);
                smoothY.add(p1.y);
                smoothX.add(p2.x);
                smoothY.add(p2.y);

                // The line then starts and ends on p2, so it stays closed. values[0] is this
                // line's first point only if smoothX was empty on entry.
                smoothX.values[0] = p2.x;
                smoothY.values[0] = p2.y;

            } else {

                smoothX.add(pX[size - 1]);
                smoothY.add(pY[size - 1]);
            }

        } else
            for (int i = 0; i < size; i++) {
                smoothX.add(pX[i]);
                smoothY.add(pY[i]);
            }
        return 0;
    }
}
