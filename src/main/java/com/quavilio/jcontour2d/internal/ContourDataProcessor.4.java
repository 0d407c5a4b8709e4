package com.quavilio.jcontour2d.internal;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.util.IntVector;

/**
 * Builds contour input from a triangular net with fault splits: assigns each fault split to the
 * edges around its point, labels every triangle apex with a z value, and removes triangles at hole
 * points and hole edges. The working arrays are shared fields, so the methods are not reentrant.
 */
public class ContourDataProcessor implements cgContourDataProcessor,
                                             ContourConstants {
   cgContourScale _scale;
   cgFaultSplitVector fsplits = new cgFaultSplitVector();
   TriangularNet _tnet;
   PointVector points;
   EdgeVector edges;
   TriangleVector triangles;
   AroundPointIterator aiter = new AroundPointIterator();
   double fe_z1, fe_z2;
   int[] istart_edge = new int[2];
   int[] borderse = new int[2];
   /**
    * Scratch buffers reused by every fault point. Entry k of adjtriangles and adjedges describe
    * the same step of the walk around the point.
    */
   int[] adjtriangles = new int[10000];
   int[] adjedges     = new int[10000];

   /**
    * Three phases in order: give the fault points' edges a split number and a side, set apex
    * values for every live triangle, then repeatedly fill apex values that had no value of their
    * own from neighbouring triangles.
    */
   void processFaultsAdjacentEdges() {
      int ipt, ilink, itr, iedge;
      boolean is_last_point;
      PointEdgeLinkVector pointedgelinks = _tnet.pointedgelinks;
      int isplitB;
      int isplit_assign;

      int n_splits=fsplits.size;

      // Set up next_split
      for (isplitB = 0; isplitB < n_splits; isplitB++) {
         // Links each split to the first later split that names it as prev. Any further split with
         // the same prev is ignored, because next_split must still be negative to be written.
         int iprev = fsplits.prev_split[isplitB];
         if (iprev >= 0 && fsplits.next_split[iprev] < 0) {
            fsplits.next_split[iprev] = isplitB;
         }
      }

      int n_triangles = triangles.size;

      // For all fault splits, find the adjacent edge and triangles
      for (isplitB = 0; isplitB < n_splits; isplitB++) {
         istart_edge[0] = fsplits.left_edge[isplitB];
         istart_edge[1] = fsplits.right_edge[isplitB];
         int iedgeB;
         if (istart_edge[0] >= 0) {
            iedgeB = istart_edge[0];
         } else if (istart_edge[1] >= 0) {
            iedgeB = istart_edge[1];
         } else {
            continue;
         }

         is_last_point = false;
         // The split is stored at the p2 end of its start edge, which reverses the walk direction
         // further down.
         if (edges.fsplit2[iedgeB] == isplitB) {
            // This fault point is the last point
            is_last_point = true;
         }

         ipt = fsplits.point[isplitB];
         isplit_assign = isplitB;

         // Work out what fault split number to assign to adjacent edges:
         // the lowest split number already assigned to the point or to
         // one of its edges. When a lower one is found, restart the scan.
         if (points.fsplit[ipt] >= 0 && points.fsplit[ipt] < isplit_assign) {
            isplit_assign = points.fsplit[ipt];
         }
         ilink = points.first_edge_link[ipt];
         while (ilink >= 0) {
            iedge = pointedgelinks.edge[ilink];
            if (edges.p1[iedge] == ipt) {
               if (edges.fsplit1[iedge] < 0) {
                  edges.fsplit1[iedge] = isplit_assign;
               } else if (edges.fsplit1[iedge] < isplit_assign) {
                  isplit_assign = edges.fsplit1[iedge];
                  // Restart from the first link so edges already given the higher number get the
                  // lower one.
                  ilink = points.first_edge_link[ipt];
                  continue;
               } else {
                  edges.fsplit1[iedge] = isplit_assign;
               }
            } else if (edges.p2[iedge] == ipt) {
               if (edges.fsplit2[iedge] < 0) {
                  edges.fsplit2[iedge] = isplit_assign;
               } else if (edges.fsplit2[iedge] < isplit_assign) {
                  isplit_assign = edges.fsplit2[iedge];
                  ilink = points.first_edge_link[ipt];
                  continue;
               } else {
                  edges.fsplit2[iedge] = isplit_assign;
               }
            } else {
               error("ProcessFaultsAdjacentEdges: Bad link");
            }

            ilink = pointedgelinks.next_elem[ilink];
         }

         // Pass 0 walks from the left start edge and pass 1 from the right one. right is false for
         // the left edge and true for the right edge. The walk direction is reversed at the last
         // point, and edge bit 0x100 swaps the side.
         for (int pass = 0; pass < 2; pass++) {
            iedge = istart_edge[pass];
            if (iedge >= 0) {
               // Get adjacent triangle
               itr = edges.tl[iedge];
               if (itr < 0) {
                  itr = edges.tr[iedge];
               }

               boolean right=pass!=0, clockwise=right;
               if (is_last_point) {
                  clockwise = !clockwise;
               }
               if ((edges.bit[iedge] & 0x100) != 0) {
                  right = !right;
               }

               setFaultEdgePointRight(iedge, edges.p1[iedge],
                                      edges.fsplit1[iedge], right);
               setFaultEdgePointRight(iedge, edges.p2[iedge],
                                      edges.fsplit2[iedge], right);
               if (itr >= 0) {
                  // Every edge met while walking around ipt gets the split number found at ipt's
                  // end of the start edge.
                  aiter.start(_tnet, itr, ipt, clockwise);
                  int other_split;
                  if (ipt == edges.p1[iedge]) {
                     other_split = edges.fsplit1[iedge];
                  } else {
                     other_split = edges.fsplit2[iedge];
                  }
                  while (aiter.next() > 0) {
                     setFaultEdgePointRight(aiter.iedge, ipt, other_split,
                                            right);
                  }
               }
            }
         }
      }

      IntVector tr_calc_later = new IntVector();

      // Calculate the z value for adjacent triangles
      for (itr = 0; itr < n_triangles; itr++) {
         if (triangles.index[itr] < 0) {
            // This triangle has been removed from the mesh
            continue;
         }
         // Ensure each triangle label is only done once.
         for (int iapex = 0; iapex < 3; iapex++) {
            // A set apex bit (1, 2, 4 for a, b, c) means the value is already assigned, possibly
            // by an earlier fault point's pass over this triangle.
            if ((triangles.bit[itr] & 1 << iapex) != 0) {
               continue;
            }

            int ilabel;
            if (iapex == 0) {
               ilabel = triangles.a[itr];
            } else if (iapex == 1) {
               ilabel = triangles.b[itr];
            } else {
               ilabel = triangles.c[itr];
            }

            ipt = ilabel;

            if (points.fsplit[ipt] < 0) {
               // Normal contour point. Just set triangle apex label
               // to the point z-value.
               if (iapex == 0) {
                  triangles.val_a[itr] = points.z[ipt];
               } else if (iapex == 1) {
                  triangles.val_b[itr] = points.z[ipt];
               } else {
                  triangles.val_c[itr] = points.z[ipt];
               }
               triangles.bit[itr] |= 1 << iapex;
            } else {
               // Treat this as a fault split point
               int nadj=0;

               // Find the edges attached to the fault split point,
               // storing their labels in adjedges[] as well as the
               // triangles in adjtriangles[].
               for (int pass=0; pass<2; pass++) {
                  // Walks both ways around ipt from this triangle. borderse then holds the last
                  // edge reached in each direction.
                  aiter.start(_tnet, itr, ipt, pass!=0);

                  while (aiter.next() > 0) {
                     adjedges[nadj] = aiter.iedge;
                     adjtriangles[nadj] = aiter.itr;
                     nadj++;
                  }
                  borderse[pass] = aiter.iedge;
               }

               int be0 = borderse[0];
               int isplit;
               int bit_pt;
               // Chooses the side bits of ipt's own end of the border edge (0x03 at p1, 0x30 at
               // p2). If that end has none, the other end is used. If neither end has any, both
               // sides are assumed.
               if (edges.p1[be0] == ipt) {
                  isplit = edges.fsplit1[be0];
                  bit_pt = edges.bit[be0] & 0x03;
                  if ((bit_pt & 0x33) == 0) {
                     bit_pt = edges.bit[be0] & 0x30;
                  }

               } else {
                  isplit = edges.fsplit2[be0];
                  bit_pt = edges.bit[be0] & 0x30;
                  if ((bit_pt & 0x33) == 0) {
                     bit_pt = edges.bit[be0] & 0x03;
                  }
               }
               if ((bit_pt & 0x33) == 0) {
                  bit_pt = 0x03;
               }

               // Bits 0x11 mark the left side and 0x22 the right side, at either end of the edge.
               boolean bit_left = (bit_pt & 0x11) != 0;
               boolean bit_right = (bit_pt & 0x22) != 0;
               boolean implicit = (fsplits.bit[isplit] & 0x01)!=0;
               boolean need_left = bit_left && implicit;
               boolean need_right = bit_right && implicit;
               boolean value_found=false, hole_found=false;
               double value;
               double average = 0;

               // An implicit split takes its value from its neighbours, weighted by inverse
               // squared distance. Example: z 10 at distance 1 and z 20 at distance 2 give
               // coefficients 1 and 0.25, so (10 + 5) / 1.25 = 12.
               if (need_left || need_right) {
                  // Calculate the value to be used at this fault point
                  double sum_values=0, sum_coefs=0;
                  for (int iadj=0; iadj< nadj; iadj++) {
                     iedge = adjedges[iadj];
                     int ipt_adj=edges.p1[iedge];
                     if (ipt_adj == ipt) {
                        ipt_adj = edges.p2[iedge];
                     }
                     // Only neighbours that are not fault points count. Hole-valued neighbours are
                     // left out of the sum and only recorded.
                     if (points.fsplit[ipt_adj] < 0) {
                        if (points.z[ipt_adj] != 8.808696360825347E307) {
                           double dx = points.x[ipt_adj] - fsplits.x[isplit];
                           double dy = points.y[ipt_adj] - fsplits.y[isplit];
                           double coef = 1.0/(dx*dx + dy*dy);
                           sum_values += points.z[ipt_adj] * coef;
                           sum_coefs += coef;
                        } else {
                           hole_found = true;
                        }
                     }
                  }

                  if (sum_coefs != 0) {
                     average = sum_values / sum_coefs;
                     value_found = true;
                  } else {
                     average = 8.808696360825347E307;
                     value_found = hole_found;
                  }
               }
               value = average;

               // An explicit split uses its stored side values, which replace any average. With
               // both sides set, the mean is used, e.g. left 4 and right 6 give 5.
               if (!implicit) {
                  value_found=true;
                  if (bit_left) {
                     if (bit_right) {
                        value = (fsplits.left[isplit] +
                                 fsplits.right[isplit]) * 0.5;
                     } else {
                        value = fsplits.left[isplit];
                     }
                  } else if (bit_right) {
                     value = fsplits.right[isplit];
                  } else {
                     error("Left and right bit not set for fault point");
                  }
               }

               // Set each of the adjacent triangle vertices that have
               // the fault point as a vertex to have the value we have
               // just calculated.
               for (int iadj=1; iadj< nadj; iadj++) {
                  int itr_adj = adjtriangles[iadj];
                  if (triangles.a[itr_adj] == ipt) {
                     triangles.val_a[itr_adj] = value;
                     triangles.bit[itr_adj] |= 1;
                     // Pending bits 0x08, 0x10, 0x20 mark apex a, b, c as still needing a value.
                     // The triangle is queued only when its first pending bit is set, so it
                     // appears in tr_calc_later at most once.
                     if (!value_found) {
                        if ((triangles.bit[itr_adj] & 0x38) == 0) {
                           tr_calc_later.add(itr_adj);
                        }
                        triangles.bit[itr_adj] |= 8;
                     }
                  } else if (triangles.b[itr_adj] == ipt) {
                     triangles.val_b[itr_adj] = value;
                     triangles.bit[itr_adj] |= 2;
                     if (!value_found) {
                        if ((triangles.bit[itr_adj] & 0x38) == 0) {
                           tr_calc_later.add(itr_adj);
                        }
                        triangles.bit[itr_adj] |= 0x10;
                     }
                  } else if (triangles.c[itr_adj] == ipt) {
                     triangles.val_c[itr_adj] = value;
                     triangles.bit[itr_adj] |= 4;
                     if (!value_found) {
                        if ((triangles.bit[itr_adj] & 0x38) == 0) {
                           tr_calc_later.add(itr_adj);
                        }
                        triangles.bit[itr_adj] |= 0x20;
                     }
                  } else {
                     error("AdjTriangle doesn't contain point");
                  }
               }

               // Records on the split which needed side ended up without a value.
               if (need_left && !value_found) {
                  fsplits.bit[isplit] |= 0x02;
               }
               if (need_right && !value_found) {
                  fsplits.bit[isplit] |= 0x04;
               }
            }
         }
      }

      int n_later = tr_calc_later.size;

      // Each round fills pending apexes from a settled apex of the same triangle or from a settled
      // apex of a neighbour sharing the point, then pushes the new value to pending neighbours.
      // Rounds stop when nothing is left pending or a round settles nothing.
      while (true) {
         int new_index = 0;

         for (int ilater=0; ilater<n_later; ilater++) {
            itr = tr_calc_later.values[ilater];
            int bit = triangles.bit[itr];

            if ((bit & 0x08) != 0) {
               // a vertex not done yet
               ipt = triangles.a[itr];
               // Another apex of the same triangle counts only if it is set (low bit) and not
               // itself pending.
               if ((bit & 0x02) != 0 && (bit & 0x10) == 0) {
                  triangles.val_a[itr] = triangles.val_b[itr];
                  triangles.bit[itr] &= ~0x08;
               } else if ((bit & 0x04) != 0 && (bit & 0x20) == 0) {
                  triangles.val_a[itr] = triangles.val_c[itr];
                  triangles.bit[itr] &= ~0x08;
               }

               if ((triangles.bit[itr] & 0x08) != 0) {
                  // Still not done
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     // The first step of the walk is taken before the loop, so it is not compared.
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x08) == 0) {
                              triangles.val_a[itr] = triangles.val_a[aiter.itr];
                              triangles.bit[itr] &= ~0x08;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x10) == 0) {
                              triangles.val_a[itr] = triangles.val_b[aiter.itr];
                              triangles.bit[itr] &= ~0x08;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & 0x20) == 0) {
                              triangles.val_a[itr] = triangles.val_c[aiter.itr];
                              triangles.bit[itr] &= ~0x08;
                           }
                        }
                     }
                  }
               }

               if ((triangles.bit[itr] & 0x08) == 0) {
                  // This triangle-point is done, but may have supplied
                  // values to adjacent triangles that should now be updated
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x08) != 0) {
                              triangles.val_a[aiter.itr] =
                                 triangles.val_a[itr];
                              triangles.bit[aiter.itr] &= ~0x08;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x10) != 0) {
                              triangles.val_b[aiter.itr] =
                                 triangles.val_a[itr];
                              triangles.bit[aiter.itr] &= ~0x10;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & 0x20) != 0) {
                              triangles.val_c[aiter.itr] =
                                 triangles.val_a[itr];
                              triangles.bit[aiter.itr] &= ~0x20;
                           }
                        }
                     }
                  }
               }
            }

            bit = triangles.bit[itr];

            if ((bit & 0x10) != 0) {
               // b vertex not done yet
               ipt = triangles.b[itr];
               if ((bit & 0x04) != 0 && (bit & 0x20) == 0) {
                  triangles.val_b[itr] = triangles.val_c[itr];
                  triangles.bit[itr] &= ~0x10;
               } else if ((bit & 0x01) != 0 && (bit & 0x08) == 0) {
                  triangles.val_b[itr] = triangles.val_a[itr];
                  triangles.bit[itr] &= ~0x10;
               }

               if ((triangles.bit[itr] & 0x10) != 0) {
                  // Still not done
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x08) == 0) {
                              triangles.val_b[itr] = triangles.val_a[aiter.itr];
                              triangles.bit[itr] &= ~0x10;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x10) == 0) {
                              triangles.val_b[itr] = triangles.val_b[aiter.itr];
                              triangles.bit[itr] &= ~0x10;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & 0x20) == 0) {
                              triangles.val_b[itr] = triangles.val_c[aiter.itr];
                              triangles.bit[itr] &= ~0x10;
                           }
                        }
                     }
                  }
               }

               if ((triangles.bit[itr] & 0x10) == 0) {
                  // This triangle-point is done, but may have supplied
                  // values to adjacent triangles that should now be updated
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x08) != 0) {
                              triangles.val_a[aiter.itr] =
                                 triangles.val_b[itr];
                              triangles.bit[aiter.itr] &= ~0x08;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x10) != 0) {
                              triangles.val_b[aiter.itr] =
                                 triangles.val_b[itr];
                              triangles.bit[aiter.itr] &= ~0x10;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & 0x20) != 0) {
                              triangles.val_c[aiter.itr] =
                                 triangles.val_b[itr];
                              triangles.bit[aiter.itr] &= ~0x20;
                           }
                        }
                     }
                  }
               }
            }

            bit = triangles.bit[itr];

            if ((bit & 0x20) != 0) {
               // c vertex not done yet
               ipt = triangles.c[itr];
               if ((bit & 0x01) != 0 && (bit & 0x08) == 0) {
                  triangles.val_c[itr] = triangles.val_a[itr];
                  triangles.bit[itr] &= ~0x20;
               } else if ((bit & 0x02) != 0 && (bit & 0x10) == 0) {
                  triangles.val_c[itr] = triangles.val_b[itr];
                  triangles.bit[itr] &= ~0x20;
               }

               if ((triangles.bit[itr] & 0x20) != 0) {
                  // Still not done
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x08) == 0) {
                              triangles.val_c[itr] = triangles.val_a[aiter.itr];
                              triangles.bit[itr] &= ~0x20;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x10) == 0) {
                              triangles.val_c[itr] = triangles.val_b[aiter.itr];
                              triangles.bit[itr] &= ~0x20;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & 0x20) == 0) {
                              triangles.val_c[itr] = triangles.val_c[aiter.itr];
                              triangles.bit[itr] &= ~0x20;
                           }
                        }
                     }
                  }
               }

               if ((triangles.bit[itr] & 0x20) == 0) {
                  // This triangle-point is done, but may have supplied
                  // values to adjacent triangles that should now be updated
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x08) != 0) {
                              triangles.val_a[aiter.itr] =
                                 triangles.val_c[itr];
                              triangles.bit[aiter.itr] &= ~0x08;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & 0x10) != 0) {
                              triangles.val_b[aiter.itr] =
                                 triangles.val_c[itr];
                              triangles.bit[aiter.itr] &= ~0x10;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & 0x20) != 0) {
                              triangles.val_c[aiter.itr] =
                                 triangles.val_c[itr];
                              triangles.bit[aiter.itr] &= ~0x20;
                           }
                        }
                     }
                  }
               }
            }

            // Compacts the still-pending triangles to the front of values in place. This is safe
            // because new_index never passes ilater.
            if ((triangles.bit[itr] & 0x38) != 0) {
               tr_calc_later.values[new_index++] = itr;
            }
         }
         // Stopping when new_index equals n_later ends the loop once a full round settles nothing,
         // so apexes that cannot be reached never make it spin.
         if (new_index==0 || new_index==n_later) {
            break;
         }
         n_later = new_index;
      }
   }

   /**
    * A non-fault point with the hole z gets index -1. Afterwards, any triangle with an apex whose
    * index is negative is removed, including points that were negative before this call.
    */
   void removeTrianglesAtHolePoints() {
      for (int ipt=points.size; --ipt>=0;) {
         if (points.fsplit[ipt] < 0) {
            if (points.z[ipt] == 8.808696360825347E307) {
               // Flag this point as being out of range.
               // this will cause triangles containing the point
               // to be removed.
               points.index[ipt] = -1;
            }
         }
      }
      int itr=triangles.size;
      while (--itr >= 0) {
         if (points.index[triangles.a[itr]]<0 ||
             points.index[triangles.b[itr]]<0 ||
             points.index[triangles.c[itr]]<0) {
            _tnet.removeTriangle(itr);
         }
      }
   }

   /**
    * Disables edges that touch a removed point or have no triangle on either side. index becomes
    * -iedge - 100, which is at most -100, so it stays negative even for edge 0 (edge 5 gives
    * -105).
    */
   void removeTrianglesAtHoleEdges() {
      int iedge=edges.size;
      while (--iedge >= 0) {
         if (edges.index[iedge] < 0) {
            continue;  // edge not used
         }
         if (points.index[edges.p1[iedge]] < 0 ||
             points.index[edges.p2[iedge]] < 0 ||
             (edges.tl[iedge] < 0 && edges.tr[iedge] < 0)) {
            edges.index[iedge] = -iedge - 100;
         } else {
            // For a fault edge (bits 0x33), a hole value in fe_z1 or fe_z2 after
            // getFaultEdgeValues disables the edge and removes the triangles on both sides.
            if ((edges.bit[iedge] & 0x33) != 0) {
               getFaultEdgeValues(iedge);
               if (fe_z1==8.808696360825347E307 || fe_z2==8.808696360825347E307) {
                  edges.index[iedge] = -iedge - 100;
                  if (edges.tl[iedge] >= 0) {
                     _tnet.removeTriangle(edges.tl[iedge]);
                  }
                  if (edges.tr[iedge] >= 0) {
                     _tnet.removeTriangle(edges.tr[iedge]);
                  }
               }
            }
         }
      }
   }

   /**
    * Splits each listed pair of triangles, tID and tID + 1, by adding a point at the middle of
    * their shared diagonal. The pair is skipped unless both indices are positive.
    */
   private void splitAmbiguousTriangles() {
      for (int i = 0; i < _tnet.trianglesToBeSplit.size; i++) {
         int tID = _tnet.trianglesToBeSplit.values[i];
         if (triangles.index[tID] > 0 && triangles.index[tID+1] > 0) {
            int cur_diag = _tnet.edgesToBeSplit.values[i];
            // The horizontal and vertical edges are taken to be the two edges added just before
            // the diagonal, three edges per cell.
            int cur_horz = cur_diag - 2;
            int cur_vert = cur_diag - 1;

            int ip1 = edges.p1[cur_diag];
            int ip2 = edges.p2[cur_diag];
            int nip;
            int ne1, ne2, ne3, ne4;

            // Average z of the four corner points
            double object_z = (_tnet.points.z[ip1 - 1] +
                               _tnet.points.z[ip1] +
                               _tnet.points.z[ip2] +
                              _tnet.points.z[ip2 + 1]) / 4.0;

            // Add the new point in the middle of the diagonal
            nip = _tnet.addPoint(
              (_tnet.points.x[ip1] + _tnet.points.x[ip2]) / 2,
              (_tnet.points.y[ip1] + _tnet.points.y[ip2]) / 2,
              Global.adjust_level(_scale, object_z), Global.adjusted_level);

            // Write the new edges for splitting the triangles
            ne1 = _tnet.addEdge(ip1 - 1, nip);
            // ne1 to ne4 join each of the four corners to the new midpoint.
            ne2 = _tnet.addEdge(ip1, nip);
            ne3 = _tnet.addEdge(ip2, nip);
            ne4 = _tnet.addEdge(ip2 + 1, nip);

            // Lower triangle, replaced by two smaller triangles
            _tnet.startSplit(tID);
            // Each startSplit/endSplit pair replaces one old triangle with the two triangles added
            // between the calls.
            _tnet.addTriangle(ip1 - 1, ip1, nip, cur_horz, ne2, ne1);
            _tnet.addTriangle(ip1 - 1, nip, ip2, ne1, ne3, cur_vert);
            _tnet.endSplit();

            // Upper triangle
            _tnet.startSplit(tID + 1);
            // cur_vert + 3 and cur_horz + 3 * nx take the neighbouring cell's vertical edge and
            // the next row's horizontal edge, assuming three edges per cell and nx cells per row.
            // With nx 4, horizontal edge 10 maps to 22.
            _tnet.addTriangle(
               ip1, ip2 + 1, nip, cur_vert + 3, ne4, ne2);
            _tnet.addTriangle(ip2, nip, ip2 + 1,
               ne3, ne4, cur_horz + 3 * _tnet.nx);
            _tnet.endSplit();
         }
      }
   }
}
