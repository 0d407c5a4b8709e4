/*
 * Builds a rectangular grid over a bounded region and fills it by minimum-curvature relaxation,
 * with the boundary polygon and fault lines acting as barriers. Callers set the bound, the
 * scattered samples and the faults, then call struGrid. struGrid flags the samples, lays out
 * row-major nodes, marks nodes outside the region, and records where each grid edge is cut by the
 * boundary or a fault. calcNodes hands this object to a ModelMethod, runs that method's own
 * calculation, and then calls recurMinCurvatore. That relaxation builds a twelve-neighbour stencil
 * per node, links nodes to nearby samples, and repeatedly re-averages node values and the values
 * held at edge crossings. struGrid clears the input samples, so setSampleData must be called again
 * before each struGrid.
 */
package com.galmetec.modelLib;

import com.galmetec.faultprocess.BaseFaultProcess;
import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.gridutil.Constants;
import com.galmetec.modelmethod.ModelMethod;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * 类名： ModelLib 说明： 模型计算类，用于完成基于最小曲率法的网格化
 */
public class ModelLib {
	// 离散点
	public Point2D.Double sampleMapPoints[];
	// 离散点值
	public double sampleValues[];
	// 离散点标识状态, 0普通离散点, 1边界及断层外侧点
	public int sampleFlags[];
	/**
	 * Bounding rectangle of the data region; struGrid places nodes from it, and it is the
	 * quick-reject box for boundPoly in calcCrossPt and pointInRgn.
	 */
	private Rectangle2D.Double bound;
	/**
	 * Boundary polyline; setBound(rect) makes it a closed ring whose last vertex repeats the
	 * first, so the segment loop in calcCrossPt covers all four sides.
	 */
	private Point2D.Double boundPoly[];
	private int boundPolyCount;
	/**
	 * Row-major node array: the node at row r, column c sits at r * m_nCols + c, with row 0 at
	 * bound.y and column 0 at bound.x.
	 */
	public ModelNode m_pNodes[]; // 节点指针
	public int m_nCols; //!< 网格列数
	public int m_nRows; //!< 网格行数
	/**
	 * Spacing is bound.width / (m_nCols - 1), so the first and last columns lie on the rectangle's
	 * edges; width 100 with 11 columns gives 10.
	 */
	public double m_dxRlev; //!< 每格长度
	public double m_dyRlev; //!< 每行长度
	public double m_dValMin; //!< 最小值
	public double m_dValMax; //!< 最大值
	private Point2D.Double inputPoints[]; // 构网数据
	private double inputValues[]; // 构网值
	/**
	 * Bit flags for set-up work cached by recurMinCurvatore: 1 stencil, 2 sample links, 4 factors;
	 * resetSample2 clears them so a new grid recomputes all three.
	 */
	private char state; // 保存状态
	/**
	 * One point array per fault; m_arrFaultNum, m_arrFaultClose and m_arrFaultBound are parallel
	 * to it and are rebuilt together by setFaultData.
	 */
	public ArrayList<Point2D.Double []> m_arrFaultPts;
	public int m_arrFaultNum[];
	public boolean m_arrFaultClose[];
	public ArrayList<Rectangle2D.Double> m_arrFaultBound;
	/**
	 * Tolerance for sE and for the inward shrink of quick-reject boxes; being a public static, a
	 * change affects every instance.
	 */
	public static double ERR7 = 4.8e-08;

	public ModelLib() {
	}

	/**
	 * 给定序号判断是否有输入的断层点、边界及断层外侧点
	 */
	public boolean isBoundary(int i) {
		// Flag 1 means struGrid found the sample outside the boundary or inside a closed fault;
		// before struGrid builds the flags, every index counts as not boundary.
		if (sampleFlags != null) {
			if (sampleFlags[i] > 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * 获取边界范围
	 */
	public Rectangle2D.Double getBound() {
		return bound;
	}

	public void setBound(Rectangle2D.Double rect) {
		this.bound = rect;
		this.boundPoly = new Point2D.Double[] {
				new Point2D.Double(rect.x, rect.y),
				new Point2D.Double(rect.getMaxX(), rect.y),
				new Point2D.Double(rect.getMaxX(), rect.getMaxY()),
				new Point2D.Double(rect.x, rect.getMaxY()),
				new Point2D.Double(rect.x, rect.y) };
		this.boundPolyCount = this.boundPoly.length;
	}
	
	/**
	 * 设置有效数据范围
	 */
	public void setBound(Rectangle2D.Double rect, Point2D.Double[] pts) {
		// rect is the quick-reject box for pts in calcCrossPt and pointInRgn, so it has to enclose
		// every vertex or crossings beyond it are missed.
		this.bound = rect;
		this.boundPoly = pts;
		this.boundPolyCount = this.boundPoly.length;
	}

	/**
	 * 设置离散点数据
	 * @param pts
	 * @param values
	 */
	public void setSampleData(Point2D.Double[] pts, double[] values) {
		// Both arrays are kept by reference until the next struGrid reads them and then clears
		// these fields.
		this.inputPoints = pts;
		this.inputValues = values;
	}
	
	/**
	 * 设置离散点数据
	 */
	public void setSampleData(double[][] data) {
		// Each row is read as x, y, value, so every row needs at least three entries.
		int row = data.length;
		inputPoints = new Point2D.Double[row];
        inputValues = new double[row];
		for (int i = 0; i < row; i++) {
			inputPoints[i] = new Point2D.Double(data[i][0], data[i][1]);
			inputValues[i] = data[i][2];
		}
	}
	
	/**
	 * 设置断层数据
	 * @param listPts
	 */
	public void setFaultData(ArrayList<Point2D.Double []> listPts) {
		// Every fault array must hold at least one point, because pts[0] and the last point are
		// read below.
		this.m_arrFaultPts = listPts;
		int num = this.m_arrFaultPts.size();
		m_arrFaultNum = new int[num];
		m_arrFaultClose = new boolean[num];
		m_arrFaultBound = new ArrayList<Rectangle2D.Double>();
		for(int i=0; i<num; i++) {
			Point2D.Double[] pts = this.m_arrFaultPts.get(i);
			m_arrFaultNum[i] = pts.length;
			double dx = Math.abs(pts[0].x - pts[pts.length-1].x);
			double dy = Math.abs(pts[0].y - pts[pts.length-1].y);
			// A fault counts as closed when its last point lies within Constants.ERR5 of its first
			// in both x and y; only closed faults cut areas out in pointInBoundOrFaultRgn.
			m_arrFaultClose[i] = dx < Constants.ERR5 && dy < Constants.ERR5;
			
			// 求边界
			double xMin = Double.POSITIVE_INFINITY;
			double yMin = Double.POSITIVE_INFINITY;
			double xMax = Double.NEGATIVE_INFINITY;
			double yMax = Double.NEGATIVE_INFINITY;
			// Starting from the infinities, a single-point fault yields a zero-size box at that
			// point.
			for (Point2D.Double pt : pts){
				xMin = Math.min(xMin, pt.x);
				yMin = Math.min(yMin, pt.y);
				xMax = Math.max(xMax, pt.x);
				yMax = Math.max(yMax, pt.y);
			}
			m_arrFaultBound.add(new Rectangle2D.Double(xMin, yMin, xMax-xMin, yMax-yMin));
		}
	}

	
	/**
	 * 将二维数组按矩阵形式存放的断层数据转换为List<Point2D.Double[]>
	 * @param data
	 */
	public void setFaultData(double[][] data) {
		ArrayList<Point2D.Double []> listPts = new ArrayList<Point2D.Double []>();
		// Null or empty input still goes through setFaultData so that the fault arrays exist,
		// empty, for the region tests in struGrid.
		if (data == null || data.length == 0) {
			setFaultData(listPts);
			return;
		}
		ArrayList<Point2D.Double> listTemp = new ArrayList<Point2D.Double>();
		// Rows are x, y, fault id; a new fault starts whenever the id differs from the previous
		// row's, so ids must be grouped: ids 1,1,2,2,1 give three faults of 2, 2 and 1 points.
		double indx = data[0][2];
		for (double[] pt : data) {
			if (pt[2] != indx) {
				listPts.add(listTemp.toArray(new Point2D.Double[listTemp.size()]));
				listTemp.clear();
				indx = pt[2];
			}
			listTemp.add(new Point2D.Double(pt[0],pt[1]));
		}
		if (!listTemp.isEmpty()) {
			listPts.add(listTemp.toArray(new Point2D.Double[listTemp.size()]));
		}
		setFaultData(listPts);
	}

	/**
	 * 搭网格，给定行列数，并根据边界、断层计算网格交点
	 * @param col
	 * @param row
	 */
	public void struGrid (int col, int row) {
		
		// Clearing the sample arrays also clears the state bits, so the stencil, sample links and
		// factors are rebuilt for the new grid.
		resetSample2();
		// Requires setSampleData, setBound and setFaultData beforehand; with no samples it returns
		// before any grid is built and leaves the old nodes in place.
		int npt = inputPoints.length;
		if (npt == 0)
			return;
		sampleMapPoints = new Point2D.Double[npt];
		sampleValues = new double[npt];
		sampleFlags = new int[npt];
		for (int i = 0; i < npt; i++) {
			sampleMapPoints[i] = inputPoints[i];
			sampleValues[i] = inputValues[i];
			if (pointInBoundOrFaultRgn(sampleMapPoints[i])) 
				sampleFlags[i] = 0;
			else 	sampleFlags[i] = 1;
		}
		// The input arrays are released here, so a repeated struGrid needs a fresh setSampleData.
		resetSample1();
		resetNode();
		// With fewer than two rows or columns the spacing would divide by zero, so the grid stays
		// cleared and no nodes are made.
		if (col <= 1 || row <= 1)
			return;
		m_pNodes = new ModelNode[row * col];
		m_nCols = col;
		m_nRows = row;
		m_dxRlev = bound.width / (m_nCols - 1);
		m_dyRlev = bound.height / (m_nRows - 1);
		for (int irow = 0; irow < m_nRows; ++irow) {
			for (int icol = 0; icol < m_nCols; ++icol) {
				m_pNodes[irow * m_nCols + icol] = new ModelNode();
				ModelNode pNode = m_pNodes[irow * m_nCols + icol];
				pNode.col = icol;
				pNode.row = irow;
				pNode.out = 0;
				pNode.val[0] = 0.0;
				pNode.dpt.x = bound.x + icol * m_dxRlev;
				pNode.dpt.y = bound.y + irow * m_dyRlev;
				for (int ivec = 0; ivec < 4; ++ivec) {
					pNode.inCross[ivec] = null;
					pNode.dir[ivec] = '\uffff';
				}
			}

		}

		// Nodes outside the boundary or inside a closed fault get out = 1, and every later pass
		// skips them.
		for (int irow = 0; irow < m_nRows; ++irow) {
			for (int icol = 0; icol < m_nCols; ++icol) {
				ModelNode pNode = m_pNodes[irow * m_nCols + icol];
				if (pointInBoundOrFaultRgn(pNode.dpt))
					pNode.out = 0;
				else pNode.out = 1;
			}

		}

		// crossp1 receives the crossing nearest the current node and is kept by reference, so it
		// is replaced after each use; crossp2 gets the one nearest the neighbour and is only
		// scratch.
		Point2D.Double crossp1 = new Point2D.Double();
		Point2D.Double crossp2 = new Point2D.Double();
		// Edge directions are 0 up (next row), 1 right, 2 down, 3 left; a crossing found from one
		// node is also stored on the neighbour under the opposite direction (0 with 2, 1 with 3),
		// and the null checks keep an edge from being tested twice.
		for (int irow = 0; irow < m_nRows; ++irow) {
			for (int icol = 0; icol < m_nCols; ++icol) {
				int j = irow * m_nCols + icol;
				ModelNode pNode = m_pNodes[j];
				if (pNode.out == 0) {
					ModelNode pNext = null;
					if (pNode.inCross[0] == null
							&& irow < m_nRows - 1) {
						pNext = m_pNodes[j + m_nCols];
						// The neighbour's out flag selects extend mode: when the neighbour is
						// outside, the box is not shrunk and a crossing exactly at an endpoint is
						// accepted.
						pNode.inCross[0] = calcBoundOrFaultCrossPt(pNode, pNext, crossp1, crossp2);
						if (pNode.inCross[0] != null) {
							pNode.inPoint[0] = crossp1;
							pNext.inCross[2] = pNode.inCross[0];
							pNext.inPoint[2] = crossp1;
							// 交点已被节点引用，后续计算使用新的对象
							crossp1 = new Point2D.Double();
						}
						assert (pNode.inPoint[0] != pNext.dpt);
					}
					if (pNode.inCross[1] == null
							&& icol < m_nCols - 1) {
						pNext = m_pNodes[j + 1];
						pNode.inCross[1] = calcBoundOrFaultCrossPt(pNode, pNext, crossp1, crossp2);
						if (pNode.inCross[1] != null) {
							pNode.inPoint[1] = crossp1;
							pNext.inCross[3] = pNode.inCross[1];
							pNext.inPoint[3] = crossp1;
							crossp1 = new Point2D.Double();
						}
						assert (pNode.inPoint[1] != pNext.dpt);
					}
					if (pNode.inCross[2] == null && irow > 0) {
						pNext = m_pNodes[j - m_nCols];
						pNode.inCross[2] = calcBoundOrFaultCrossPt(pNode, pNext, crossp1, crossp2);
						if (pNode.inCross[2] != null) {
							pNode.inPoint[2] = crossp1;
							pNext.inCross[0] = pNode.inCross[2];
							pNext.inPoint[0] = crossp1;
							crossp1 = new Point2D.Double();
						}
						assert (pNode.inPoint[2] != pNext.dpt);
					}
					if (pNode.inCross[3] == null && icol > 0) {
						pNext = m_pNodes[j - 1];
						pNode.inCross[3] = calcBoundOrFaultCrossPt(pNode, pNext, crossp1, crossp2);
						if (pNode.inCross[3] != null) {
							pNode.inPoint[3] = crossp1;
							pNext.inCross[1] = pNode.inCross[3];
							pNext.inPoint[1] = crossp1;
							crossp1 = new Point2D.Double();
						}
					}
				}
			}
		}
	}
	
	/**
	 * 重置输入离散点集
	 */
	public void resetSample1() {
		inputPoints = null;
		inputValues = null;
	}

	/**
	 * 重置网格化离散点集
	 */
	public void resetSample2() {
		if (sampleMapPoints != null) {
			sampleMapPoints = null;
			sampleValues = null;
			sampleFlags = null;
		}
		state = 0;
	}

	/**
	 * 重置断层数据
	 */
	public void resetFault() {
		m_arrFaultPts.size();
		m_arrFaultPts = null;
		m_arrFaultNum = null;
		m_arrFaultClose = null;
		m_arrFaultBound = null;
	}
	
	/**
	 * 重置边界数据
	 */
	public void resetBound() {
		if (boundPoly != null) {
			boundPoly = null;
			boundPolyCount = 0;
		}
	}

	/**
	 * 重置网格节点
	 */
	public void resetNode() {
		if (m_pNodes == null)
			return;
		// Crossing references are dropped on each node, then the array, counts and spacing are
		// zeroed so no stale grid remains.
		int nNodes = m_nRows * m_nCols;
		for (int i = 0; i < nNodes; ++i) {
			ModelNode pNode = m_pNodes[i];
			for (int j = 0; j < 4; ++j) {
				pNode.inCross[j] = null;
				pNode.dir[j] = '\uffff';
			}

		}
		m_pNodes = null;
		m_nCols = 0;
		m_nRows = 0;
		m_dxRlev = 0.0;
		m_dyRlev = 0.0;
		m_dValMin = 0.0;
		m_dValMax = 0.0;
	}
	
	/**
	 * 构网
	 * @param rules
	 * @param faultProcess
	 */
	public void calcNodes(ModelMethod rules, FaultProcess faultProcess) {
		
		// Without a method nothing is computed; a missing fault process defaults to
		// BaseFaultProcess.
		if (rules == null) return;
		if (faultProcess == null) faultProcess = new BaseFaultProcess();
		rules.setModelLib(this);
		faultProcess.setModeLib(this);
		// The method's own node calculation runs first; 25 minimum-curvature passes then refine
		// the values.
		rules.calcNodes(faultProcess);
		recurMinCurvatore(25);
	}

	/**
	 * 给定线段和断层数据，找出交点
	 */
	public Point2D.Double[] calcFaultCrossPt(Point2D.Double p1,
			Point2D.Double p2, Point2D.Double p3, Point2D.Double p4,
			boolean extend1) {
		int pnCross[] = { 0 };
		double pMinDist1[] = { 0 };
		double pMinDist2[] = { 0 };
		int sl = m_arrFaultPts.size();
		// Faults are tried in list order and the first one crossed wins, so p3 and p4 describe
		// only that fault; the count is reset per fault, and its first crossing reseeds the
		// distances.
		for (int i = 0; i < sl; ++i) {
			pnCross[0] = 0;
			calcCrossPt(p1, p2, m_arrFaultBound.get(i), 
					m_arrFaultPts.get(i),
					m_arrFaultNum[i], p3, p4, extend1, pnCross,
					pMinDist1, pMinDist2);
			if (pnCross[0] > 0)
				return m_arrFaultPts.get(i);
		}
		return null;
	}

	/**
	 * 线段的外延半圆
	 * @param p1
	 * @param p2
	 * @param flag
	 * @param extend1
	 * @return
	 */
	public double arcCrossFault(Point2D.Double p1, Point2D.Double p2,
			double flag, boolean extend1) {
		// len is the half-length of the segment; flag scales the arc height across it, so flag 1
		// gives a semicircle and 0.5 a flatter half-ellipse.
		double len = 0.5 * p1.distance(p2);
		double rlen = flag * len;
		double cx = 0.5 * (p1.x + p2.x);
		double cy = 0.5 * (p1.y + p2.y);
		double osx = sRetrorCalcAngle(p1, p2);
		Point2D.Double arc1[] = new Point2D.Double[7];
		Point2D.Double arc2[] = new Point2D.Double[7];
		double sn = Math.sin(osx), cs = Math.cos(osx);
		// Seven points at 0, 30, ..., 180 degrees run from p2 to p1, and arc2 mirrors arc1 across
		// the segment; for p1 (0,0), p2 (2,0), flag 1, arc1 passes (1,1) at i = 3 and arc2 passes
		// (1,-1).
		for (int i = 0; i < 7; ++i) {
			double rx = Math.PI / 6D * i;
			double tx = len * Math.cos(rx);
			double ty = rlen * Math.sin(rx);
			arc1[i] = new Point2D.Double();
			arc1[i].x = cx + tx * cs - ty * sn;
			arc1[i].y = cy + ty * cs + tx * sn;
			arc2[i] = new Point2D.Double();
			arc2[i].x = cx + tx * cs + ty * sn;
			arc2[i].y = cy - ty * cs + tx * sn;
		}

		// Returns the chord length of the first side free of faults, about 3.106 for the unit
		// semicircle above (six chords of 2·sin 15°), or -999 when both sides cross a fault.
		double arclen = 0.0D;
		if (!polyCrossFault(arc1, 7, extend1)) {
			for (int i = 1; i < 7; ++i)
				arclen += arc1[i - 1].distance(arc1[i]);

			return arclen;
		}
		if (!polyCrossFault(arc2, 7, extend1)) {
			for (int i = 1; i < 7; ++i)
				arclen += arc2[i - 1].distance(arc2[i]);

			return arclen;
		} else {
			return -999D;
		}
	}

	public Point2D.Double[] calcBoundOrFaultCrossPt(ModelNode pNode1,
			ModelNode pNode2, Point2D.Double p1, Point2D.Double p2) {
		int pnCross[] = { 0 };
		double pMinDist1[] = { 0 };
		double pMinDist2[] = { 0 };
		// The boundary is checked before the faults, so an edge crossing both reports boundPoly,
		// and p1/p2 hold the boundary crossings.
		calcCrossPt(pNode1.dpt, pNode2.dpt, bound, boundPoly,
				boundPolyCount, p1, p2, pNode2.out != 0, pnCross,
				pMinDist1, pMinDist2);
		if (pnCross[0] > 0)
			return boundPoly;
		Point2D.Double[] pFltPts = calcFaultCrossPt(pNode1.dpt,
				pNode2.dpt, p1, p2, pNode2.out != 0);
		if (pFltPts != null)
			return pFltPts;
		else
			return null;
	}

	public boolean polyCrossFault(Point2D.Double aryPt[], int ptCount,
			boolean extend1) {
		Point2D.Double p1 = new Point2D.Double();
		Point2D.Double p2 = new Point2D.Double();
		if (calcFaultCrossPt(aryPt[0], aryPt[1], p1, p2, extend1) != null)
			return true;
		ptCount--;
		if (calcFaultCrossPt(aryPt[ptCount - 1], aryPt[ptCount], p1, p2, extend1) != null)
			return true;
		// Only the first and last segments follow extend1; interior segments always use extend
		// mode, so a fault touching an interior vertex still counts as a crossing.
		for (int i = 2; i < ptCount; ++i)
			if (calcFaultCrossPt(aryPt[i - 1], aryPt[i], p1, p2, true) != null)
				return true;

		return false;
	}

	public void calcCrossPt(Point2D.Double pt1, Point2D.Double pt2,
			Rectangle2D.Double pRect, Point2D.Double ptArr[],
			int nArrayLength, Point2D.Double pPosCross,
			Point2D.Double pNegCross, boolean extend, int pnCross[],
			double pMinDist1[], double pMinDist2[]) {
		// Quick reject: if both ends lie beyond the same side of the box, no polygon segment can
		// be hit, and the outputs and count are left untouched.
		if (pRect != null) {
			Rectangle2D.Double r = new Rectangle2D.Double(pRect.x, pRect.y,
					pRect.width, pRect.height);
			// Outside extend mode, the box is shrunk by ERR7 per side so that a segment merely
			// touching it is rejected.
			if (!extend) {
				r.x += ERR7;
				r.width -= ERR7 * 2D;
				r.height -= ERR7 * 2D;
				r.y += ERR7;
			}
			if (pt1.x < r.x && pt2.x < r.x)
				return;
			if (pt1.y > r.getMaxY() && pt2.y > r.getMaxY())
				return;
			if (pt1.x > r.getMaxX() && pt2.x > r.getMaxX())
				return;
			if (pt1.y < r.y && pt2.y < r.y)
				return;
		}
		Point2D.Double pt = new Point2D.Double();
		// Each consecutive vertex pair forms one polygon segment, and both segments are tested as
		// bounded.
		for (int i = 1; i < nArrayLength; ++i)
			if (getCrossPoint(pt, pt1, pt2, ptArr[i - 1], ptArr[i], null,
					false, false)) {
				// 交点和起始点不能重合
				if (!extend && (pt.equals(pt1) || pt.equals(pt2)))
					continue;
				double dDist1 = pt1.distance(pt);
				double dDist2 = pt2.distance(pt);
				// The first crossing seeds both outputs; later ones keep pPosCross as the crossing
				// nearest pt1 and pNegCross as the one nearest pt2. pnCross counts all crossings
				// and is not reset here, so callers zero it before each call.
				if (pnCross[0] == 0) {
					pPosCross.setLocation(pt);
					pNegCross.setLocation(pt);
					pMinDist1[0] = dDist1;
					pMinDist2[0] = dDist2;
				} else {
					if (dDist1 < pMinDist1[0]) {
						pPosCross.setLocation(pt);
						pMinDist1[0] = dDist1;
					}
					if (dDist2 < pMinDist2[0]) {
						pNegCross.setLocation(pt);
						pMinDist2[0] = dDist2;
					}
				}
				++pnCross[0];
			}

	}

	public boolean pointInRgn(Point2D.Double p1, Rectangle2D.Double rc,
			Point2D.Double ptArr[], int nArrayLength, boolean billDefine) {
		Rectangle2D.Double r = new Rectangle2D.Double(rc.x, rc.y,
				rc.width, rc.height);
		if (!billDefine) {
			r.x += ERR7;
			r.width -= ERR7 * 2D;
			r.height -= ERR7 * 2D;
			r.y += ERR7;
		}
		// 点在范围曲线的外矩形外侧的话，肯定不在范围曲线内
		if (p1.x < r.x)
			return false;
		if (p1.y > r.getMaxY())
			return false;
		if (p1.x > r.getMaxX())
			return false;
		if (p1.y < r.y)
			return false;
		double minDist1[] = { 0 };
		double minDist2[] = { 0 };
		Point2D.Double p2 = new Point2D.Double();
		Point2D.Double p3 = new Point2D.Double();
		int pcross[] = { 0 };
		// Casts a vertical ray from p1 to 100 units above the box and counts its crossings with
		// the curve; an odd count means inside, e.g. one crossing for a point within a convex
		// ring.
		Point2D.Double pp = new Point2D.Double(p1.x,r.getMaxY() + 100D);
		calcCrossPt(p1, pp, null, ptArr, nArrayLength, p2, p3,
				true,
				pcross, minDist1, minDist2);
		if (pcross[0] == 0)
			return false;
		// A nearest crossing equal to p1 puts the point on the curve, and billDefine decides;
		// pointInBoundOrFaultRgn passes true for the boundary, so points on it count as inside,
		// and false for faults, so points on a closed fault line do not count as within the fault.
		if (p1.equals(p2))
			return billDefine;
		if (pcross[0] % 2 != 0)
			return true;
		else return false;
	}

	/**
	 * 点是否在边界或断层区域内
	 * 
	 * @param p
	 * @return
	 */
	public boolean pointInBoundOrFaultRgn(Point2D.Double p) {
		// A point must be inside the boundary and outside every closed fault; open faults never
		// exclude a point here, but they still cut grid edges in struGrid.
		if (!pointInRgn(p, bound, boundPoly, boundPolyCount, true))
			return false;
		int sl = m_arrFaultPts.size();
		for (int i = 0; i < sl; ++i) {
			if (m_arrFaultClose[i]
					&& pointInRgn(p, m_arrFaultBound.get(i), m_arrFaultPts.get(i),
							m_arrFaultNum[i], false))
				return false;
		}
		return true;
	}

	public static boolean getCrossPoint(Point2D.Double resultPt,
			Point2D.Double line1pt1, Point2D.Double line1pt2,
			Point2D.Double line2pt1, Point2D.Double line2pt2,
			Point2D.Double line2SkewPt, boolean extend1, boolean extend2) {
		// k1/l1 and k2/l2 first hold each segment's dx and dy; k1 and k2 become slopes once a
		// segment is known not to be vertical.
		double k1 = line1pt2.x - line1pt1.x;
		double l1 = line1pt2.y - line1pt1.y;
		double k2 = line2pt2.x - line2pt1.x;
		double l2 = line2pt2.y - line2pt1.y;

		int flag = 1;
		if (line2SkewPt == null) {
			flag = 0;
			line2SkewPt = line2pt1;
		}
		double x;
		double y;
		if (!sE(k1, 0.0D)) {
			k1 = l1 / k1;
			if (!sE(k2, 0.0D)) {
				k2 = l2 / k2;
				if (sE(k1, k2))
					return false;
				// Solves y1 + k1(x - x1) = y2 + k2(x - x2) for x; (0,0)-(2,2) against (0,2)-(2,0)
				// gives k1 = 1, k2 = -1, x = 2 / 2 = 1, and then y = 1.
				double numer = line2SkewPt.y - line1pt1.y;
				numer += k1 * line1pt1.x;
				numer -= k2 * line2SkewPt.x;
				x = numer / (k1 - k2);
			} else {
				x = line2SkewPt.x;
			}
			// An x beyond both ends by more than ERR7 lies off segment 1, unless extend1 lets the
			// line run on.
			if (!extend1 && !sE(x, line1pt1.x)
					&& !sE(x, line1pt2.x)
					&& (x < line1pt1.x && x < line1pt2.x || 
					(x > line1pt1.x && x > line1pt2.x)))
				return false;
			if (flag == 0 && !extend2 && !sE(x, line2pt1.x)
					&& !sE(x, line2pt2.x)
					&& (x < line2pt1.x && x < line2pt2.x || 
					(x > line2pt1.x && x > line2pt2.x)))
				return false;
			y = k1 * x;
			y -= k1 * line1pt1.x;
			y += line1pt1.y;
		} else {
			x = line1pt1.x;
			if (sE(k2, 0.0D))
				return false;
			k2 = l2 / k2;
			double yValue = k2 * x;
			yValue -= k2 * line2SkewPt.x;
			yValue += line2SkewPt.y;
			y = yValue;
			if (flag == 0 && !extend2 && !sE(x, line2pt1.x)
					&& !sE(x, line2pt2.x)
					&& (x < line2pt1.x && x < line2pt2.x || 
					(x > line2pt1.x && x > line2pt2.x)))
				return false;
		}
		if (!extend1 && !sE(y, line1pt1.y)
				&& !sE(y, line1pt2.y)
				&& (y < line1pt1.y && y < line1pt2.y || 
				(y > line1pt1.y && y > line1pt2.y)))
			return false;
		if (flag == 0 && !extend2 && !sE(y, line2pt1.y)
				&& !sE(y, line2pt2.y)
				&& (y < line2pt1.y && y < line2pt2.y || 
				(y > line2pt1.y && y > line2pt2.y)))
			return false;
		resultPt.x = x;
		resultPt.y = y;
		return true;
	}

	/**
	 * 判断给定的x和y是否在误差范围内近似相等
	 */
	public static boolean sE(double x, double y) {
		double fdiff = y - x;
		if (Math.abs(fdiff) < ERR7)
			return true;
		else
			return false;
	}

	/**
	 * 返回由pt1、pt2组成向量的角度
	 */
	public static double sRetrorCalcAngle(Point2D.Double pt1, Point2D.Double pt2) {
		double xDel = pt2.x - pt1.x;
		double yDel = pt2.y - pt1.y;
		// atan2 gives the direction in radians within -π..π, measured from the positive x axis.
		return Math.atan2(yDel, xDel);
	}

	private ModelNode nbrUp(ModelNode pNode, double aryVal[][], int nIndex) {
		// A cut edge yields the value held at its crossing, and the node itself is returned, which
		// getNbrNodePos treats as a stop; otherwise the node above is returned, or null on the top
		// row. Arrays are stored by reference, so later updates show through nbrVal.
		if (pNode.inCross[0] != null) {
			aryVal[nIndex] = pNode.inVal[0];
			return pNode;
		}
		if (pNode.row < m_nRows - 1) {
			ModelNode pNb = m_pNodes[pNode.row * m_nCols + pNode.col + m_nCols];
			aryVal[nIndex] = pNb.val;
			return pNb;
		} else {
			aryVal[nIndex] = null;
			return null;
		}
	}

	private ModelNode nbrRight(ModelNode pNode, double aryVal[][], int nIndex) {
		if (pNode.inCross[1] != null) {
			aryVal[nIndex] = pNode.inVal[1];
			return pNode;
		}
		if (pNode.col < m_nCols - 1) {
			ModelNode pNb = m_pNodes[pNode.row * m_nCols + pNode.col + 1];
			aryVal[nIndex] = pNb.val;
			return pNb;
		} else {
			aryVal[nIndex] = null;
			return null;
		}
	}

	private ModelNode nbrDown(ModelNode pNode, double aryVal[][], int nIndex) {
		if (pNode.inCross[2] != null) {
			aryVal[nIndex] = pNode.inVal[2];
			return pNode;
		}
		if (pNode.row > 0) {
			ModelNode pNb = m_pNodes[pNode.row * m_nCols + pNode.col - m_nCols];
			aryVal[nIndex] = pNb.val;
			return pNb;
		} else {
			aryVal[nIndex] = null;
			return null;
		}
	}

	private ModelNode nbrLeft(ModelNode pNode, double aryVal[][], int nIndex) {
		if (pNode.inCross[3] != null) {
			aryVal[nIndex] = pNode.inVal[3];
			return pNode;
		}
		if (pNode.col > 0) {
			ModelNode pNb = m_pNodes[pNode.row * m_nCols + pNode.col - 1];
			aryVal[nIndex] = pNb.val;
			return pNb;
		} else {
			aryVal[nIndex] = null;
			return null;
		}
	}

	public void recurMinCurvatore(int maxriter) {
		// Each set-up step skips itself when its state bit is already set.
		getNbrNodePos();
		findNbrSample();
		calcNbrFactor();
		// hrow and hcol split the grid into four quadrants, each swept from the centre outwards;
		// with 5 rows hrow is 3, giving rows 2..0 and then 3..4. Values are overwritten in place,
		// so a node sees its neighbours' latest values within the same pass.
		int hrow = ((m_nRows + 1) / 2);
		int hcol = ((m_nCols + 1) / 2);
		for (int i = 0; i < maxriter; ++i) {
			double maxError[] = { 0 };
			for (int irow = hrow - 1; irow >= 0; --irow) {
				for (int kcol = hcol - 1; kcol >= 0; --kcol)
					recurNode(irow, kcol, maxError);

			}

			for (int irow = hrow; irow < m_nRows; ++irow) {
				for (int ks = hcol; ks < m_nCols; ++ks)
					recurNode(irow, ks, maxError);

			}

			for (int irow = hrow - 1; irow >= 0; --irow) {
				for (int kcol = hcol; kcol < m_nCols; ++kcol)
					recurNode(irow, kcol, maxError);

			}

			for (int irow = hrow; irow < m_nRows; ++irow) {
				for (int kcol = hcol - 1; kcol >= 0; --kcol)
					recurNode(irow, kcol, maxError);

			}

		}
		// Each crossing value is pulled toward the node value in proportion to the crossing's
		// distance over a full cell: node 10, crossing value 20 and a crossing 0.3 cells away give
		// 10 + 10 · 0.3 = 13.
		for (int irow = 0; irow < m_nRows; ++irow) {
			int irw = irow * m_nCols;
			for (int icol = 0; icol < m_nCols; ++icol) {
				ModelNode pNode = m_pNodes[irw + icol];
				if (pNode.out != 0)
					continue;
				if (pNode.inCross[0] != null)
					pNode.inVal[0][0] = pNode.val[0]
							+ (1.0D * (pNode.inVal[0][0] - pNode.val[0]) * Math
									.abs(pNode.inPoint[0].y
											- pNode.dpt.y)) / m_dyRlev;
				if (pNode.inCross[1] != null)
					pNode.inVal[1][0] = pNode.val[0]
							+ (1.0D * (pNode.inVal[1][0] - pNode.val[0]) * Math
									.abs(pNode.inPoint[1].x
											- pNode.dpt.x)) / m_dxRlev;
				if (pNode.inCross[2] != null)
					pNode.inVal[2][0] = pNode.val[0]
							+ (1.0D * (pNode.inVal[2][0] - pNode.val[0]) * Math
									.abs(pNode.inPoint[2].y
											- pNode.dpt.y)) / m_dyRlev;
				if (pNode.inCross[3] != null)
					pNode.inVal[3][0] = pNode.val[0]
							+ (1.0D * (pNode.inVal[3][0] - pNode.val[0]) * Math
									.abs(pNode.inPoint[3].x
											- pNode.dpt.x)) / m_dxRlev;
			}

		}

	}

	/**
	 * 计算相邻节点坐标
	 */
	public void getNbrNodePos() {
		this.getNbrNodePos(false);
	}

	public void getNbrNodePos(boolean bForceExec) {
		if (!bForceExec && (state & 1) != 0)
			return;
		// nbrVal is a twelve-entry stencil: 0-3 up, right, down, left; 4-7 up-right, down-right,
		// down-left, up-left; 8-11 two steps up, right, down, left.
		for (int irow = 0; irow < m_nRows; ++irow) {
			int irw = irow * m_nCols;
			for (int icol = 0; icol < m_nCols; ++icol) {
				ModelNode pNode = m_pNodes[irw + icol];
				if (pNode.out != 0)
					continue;
				ModelNode pNbr = nbrUp(pNode, pNode.nbrVal, 0);
				nbrRight(pNode, pNode.nbrVal, 1);
				nbrDown(pNode, pNode.nbrVal, 2);
				nbrLeft(pNode, pNode.nbrVal, 3);
				// A diagonal takes two steps; if the first is stopped by a crossing or the grid
				// edge, the other order is tried, and if both fail the entry is null. A blocked
				// second step leaves that step's crossing value or null.
				if ((pNbr = nbrUp(pNode, pNode.nbrVal, 4)) != null
						&& pNbr != pNode)
					nbrRight(pNbr, pNode.nbrVal, 4);
				else if ((pNbr = nbrRight(pNode, pNode.nbrVal, 4)) != null
						&& pNbr != pNode)
					nbrUp(pNbr, pNode.nbrVal, 4);
				else
					pNode.nbrVal[4] = null;
				if ((pNbr = nbrRight(pNode, pNode.nbrVal, 5)) != null
						&& pNbr != pNode)
					nbrDown(pNbr, pNode.nbrVal, 5);
				else if ((pNbr = nbrDown(pNode, pNode.nbrVal, 5)) != null
						&& pNbr != pNode)
					nbrRight(pNbr, pNode.nbrVal, 5);
				else
					pNode.nbrVal[5] = null;
				if ((pNbr = nbrDown(pNode, pNode.nbrVal, 6)) != null
						&& pNbr != pNode)
					nbrLeft(pNbr, pNode.nbrVal, 6);
				else if ((pNbr = nbrLeft(pNode, pNode.nbrVal, 6)) != null
						&& pNbr != pNode)
					nbrDown(pNbr, pNode.nbrVal, 6);
				else
					pNode.nbrVal[6] = null;
				if ((pNbr = nbrLeft(pNode, pNode.nbrVal, 7)) != null
						&& pNbr != pNode)
					nbrUp(pNbr, pNode.nbrVal, 7);
				else if ((pNbr = nbrUp(pNode, pNode.nbrVal, 7)) != null
						&& pNbr != pNode)
					nbrLeft(pNbr, pNode.nbrVal, 7);
				else
					pNode.nbrVal[7] = null;
				// Two-step entries have no alternative route, so a blocked first step makes them
				// null.
				if ((pNbr = nbrUp(pNode, pNode.nbrVal, 8)) != null
						&& pNbr != pNode)
					nbrUp(pNbr, pNode.nbrVal, 8);
				else
					pNode.nbrVal[8] = null;
				if ((pNbr = nbrRight(pNode, pNode.nbrVal, 9)) != null
						&& pNbr != pNode)
					nbrRight(pNbr, pNode.nbrVal, 9);
				else
					pNode.nbrVal[9] = null;
				if ((pNbr = nbrDown(pNode, pNode.nbrVal, 10)) != null
						&& pNbr != pNode)
					nbrDown(pNbr, pNode.nbrVal, 10);
				else
					pNode.nbrVal[10] = null;
				if ((pNbr = nbrLeft(pNode, pNode.nbrVal, 11)) != null
						&& pNbr != pNode)
					nbrLeft(pNbr, pNode.nbrVal, 11);
				else
					pNode.nbrVal[11] = null;
			}

		}
		state |= 1;
	}

	/**
	 * 寻找样本点
	 */
	public void findNbrSample() {
		this.findNbrSample(false);
	}

	public void findNbrSample(boolean bForceExec) {
		if (!bForceExec && (state & 2) != 0)
			return;
		// Only samples within 0.6 cell of the node in both x and y are candidates, and the nearest
		// one wins.
		double dfTole1 = 0.6D * m_dxRlev;
		double dfTole2 = 0.6D * m_dyRlev;
		double minDist = Double.POSITIVE_INFINITY;
		for (int irow = 0; irow < m_nRows; ++irow) {
			int irw = irow * m_nCols;
			for (int icol = 0; icol < m_nCols; ++icol) {
				ModelNode pNode = m_pNodes[irw + icol];
				if (pNode.out != 0)
					continue;
				pNode.nbr_ii = -1;
				pNode.nbr_bb[0] = 1.0D;
				pNode.nbr_bb[1] = 1.0D;
				pNode.nbr_bb[2] = 1.0D;
				pNode.nbr_bb[3] = 1.0D;
				pNode.nbr_bb[4] = 0.0D;
				// Nodes missing entry 5, 2, 3 or 7 keep nbr_ii = -1, because the sample-weighted
				// update reads those four entries without null checks.
				if (pNode.nbrVal[5] == null || pNode.nbrVal[2] == null
						|| pNode.nbrVal[3] == null || pNode.nbrVal[7] == null)
					continue;
				int nbr = -1;
				for (int i = 0; i < sampleMapPoints.length; ++i) {
					double dfdif1 = Math
							.abs(sampleMapPoints[i].x - pNode.dpt.x);
					double dfdif2 = Math
							.abs(sampleMapPoints[i].y - pNode.dpt.y);
					if (dfdif1 < dfTole1 && dfdif2 < dfTole2) {
						double distance = Math.hypot(dfdif1, dfdif2);
						if (nbr == -1 || distance < minDist) {
							nbr = i;
							minDist = distance;
						}
					}
				}
				if (nbr == -1) {
					continue;
				}
				double dx = (sampleMapPoints[nbr].x - pNode.dpt.x) / m_dxRlev;
				double dy = (sampleMapPoints[nbr].y - pNode.dpt.y) / m_dyRlev;
				if (Math.abs(dx + dy) < ERR7)
					dx += 0.05D;
				if (Math.abs((dx + dy) + 1.0D) < ERR7)
					dy += 0.05D;
				// A sample within 0.05 cell on both axes pins the node: nbr_ii = -nbr - 2, so
				// sample 3 is stored as -5 and recurNode recovers -(-5) - 2 = 3.
				if (Math.abs(dx) < 0.05D && Math.abs(dy) < 0.05D)
					pNode.nbr_ii = -nbr - 2;
				else
					pNode.nbr_ii = nbr;
			}

		}

		state |= 2;
	}

	/**
	 * 计算节点与邻近离散点的系数
	 */
	public void calcNbrFactor() {
		this.calcNbrFactor(false);
	}

	public void calcNbrFactor(boolean bForceExec) {
		if (!bForceExec && (state & 4) != 0)
			return;
		for (int irow = 0; irow < m_nRows; ++irow) {
			int irw = irow * m_nCols;
			for (int icol = 0; icol < m_nCols; ++icol) {
				ModelNode pNode = m_pNodes[irw + icol];
				if (pNode.out != 0)
					continue;
				int nbr = pNode.nbr_ii;
				if (nbr >= 0) {
					double ax_x0 = (sampleMapPoints[nbr].x - pNode.dpt.x) / m_dxRlev;
					double ay_y0 = (sampleMapPoints[nbr].y - pNode.dpt.y) / m_dyRlev;
					// The same shifts as in findNbrSample keep sum and expr below away from zero.
					if (Math.abs(ax_x0 + ay_y0) < ERR7)
						ax_x0 += 0.05D;
					if (Math.abs((ax_x0 + ay_y0) + 1.0D) < ERR7)
						ay_y0 += 0.05D;
					
					// With the sample at offset (ax, ay) in cell units, ax 0.5 and ay 0.25 give
					// sum 0.75, expr 1.75, bb4 ≈ 3.048, bb1 ≈ 1.429, bb2 ≈ 0.857, bb3 ≈ 0.524 and
					// bb0 ≈ -0.143.
					double sum = ax_x0 + ay_y0;
					double expr = sum + 1.0D;
					double axa20 = ax_x0 * ax_x0;
					
					// bb4 weights the sample value, and bb1 and bb2 weight the down and left
					// neighbours; bb0 and bb3 enter through the down-right and up-left diagonals
					// in recurNbrNode0..3.
					pNode.nbr_bb[4] = 4D / (sum * expr);
					pNode.nbr_bb[1] = 2D - 4D * ay_y0 / expr;
					pNode.nbr_bb[2] = 2D - 4D * ax_x0 / expr;
					pNode.nbr_bb[3] = 1.0D + (((pNode.nbr_bb[1] - pNode.nbr_bb[2]) - (axa20 + ay_y0)
							* pNode.nbr_bb[4]) / 2D);
					pNode.nbr_bb[0] = pNode.nbr_bb[2] + pNode.nbr_bb[3] - ax_x0 * pNode.nbr_bb[4];
				}
			}
		}
		state |= 4;
	}

	public void recurNode(int irow, int icol, double xrs[]) {
		ModelNode pNode = m_pNodes[irow * m_nCols + icol];
		if (pNode.out != 0)
			return;
		// The node value is updated first, then its crossing values left, down, right and up, so
		// those averages use the fresh node value.
		recurNode(pNode.nbrVal, pNode.nbr_bb, pNode.nbr_ii, pNode.val, xrs);
		recurNodeRectLeft(pNode);
		recurNodeRectDown(pNode);
		recurNodeRectRight(pNode);
		recurNodeRectUp(pNode);
		return;
	}

	public void recurNode(double pval[][], double bb[], int ii, double val[],
			double absChange[]) {
		// A pinned node simply takes its sample's value each pass.
		if (ii <= -2) {
			val[0] = sampleValues[-ii - 2];
			return;
		}
		double xsum1[] = { 0 };
		double ksum1[] = { 0 };
		recurNbrNode0(pval, bb, ii, xsum1, ksum1);
		double xsum2[] = { 0 };
		double ksum2[] = { 0 };
		recurNbrNode1(pval, bb, ii, xsum2, ksum2);
		double xsum3[] = { 0 };
		double ksum3[] = { 0 };
		recurNbrNode2(pval, bb, ii, xsum3, ksum3);
		double xsum4[] = { 0 };
		double ksum4[] = { 0 };
		recurNbrNode3(pval, bb, ii, xsum4, ksum4);
		double xdif = 0.0D;
		double ksum = 0.0D;
		// Without a linked sample, each present direct neighbour adds weight 4; with all twelve
		// entries present, the totals give new = (8·direct − 2·diagonal − two-step sums) / 20.
		if (ii == -1) {
			if (pval[0] != null) {
				xdif += 4D * pval[0][0];
				ksum += 4D;
			}
			if (pval[1] != null) {
				xdif += 4D * pval[1][0];
				ksum += 4D;
			}
			if (pval[2] != null) {
				xdif += 4D * pval[2][0];
				ksum += 4D;
			}
			if (pval[3] != null) {
				xdif += 4D * pval[3][0];
				ksum += 4D;
			}
		} else {
			// With a linked sample, only down and left get direct weights 4·bb1 and 4·bb2, and the
			// sample gets 4·bb4; up and right enter only through recurNbrNode0 and recurNbrNode1.
			double k_ = 4D * bb[1];
			xdif += k_ * pval[2][0];
			ksum += k_;
			k_ = 4D * bb[2];
			xdif += k_ * pval[3][0];
			ksum += k_;
			k_ = 4D * bb[4];
			xdif += k_ * sampleValues[ii];
			ksum += k_;
		}
		ksum += ksum1[0] + ksum2[0] + ksum3[0] + ksum4[0];
		// With no neighbour and no sample, the total weight is zero and the value is left
		// unchanged.
		if (ksum < ERR7)
			return;
		xdif += xsum1[0] + xsum2[0] + xsum3[0] + xsum4[0];
		double new_ = xdif / ksum;
		double difv = Math.abs(new_ - val[0]);
		// absChange keeps the largest change seen across all calls in the pass.
		if (difv > absChange[0])
			absChange[0] = difv;
		val[0] = new_;
		return;
	}

	public void recurNbrNode0(double pval[][], double bb[], int ii,
			double xsum[], double ksum[]) {
		xsum[0] = 0.0D;
		ksum[0] = 0.0D;
		if (pval[0] == null)
			return;
		// Adds the up neighbour and its differences from two-up, up-left and up-right at weight 1;
		// with a sample link, the up-left term is scaled by 2·bb3 and that weight joins ksum.
		xsum[0] += pval[0][0];
		ksum[0] += 1.0D;
		if (pval[8] != null)
			xsum[0] += pval[0][0] - pval[8][0];
		if (ii == -1) {
			if (pval[7] != null)
				xsum[0] += pval[0][0] - pval[7][0];
		} else {
			double k_ = 2D * bb[3];
			xsum[0] += pval[0][0] - (1.0D - k_) * pval[7][0];
			ksum[0] += k_;
		}
		if (pval[4] != null)
			xsum[0] += pval[0][0] - pval[4][0];
		return;
	}

	public void recurNbrNode1(double pval[][], double bb[], int ii,
			double xsum[], double ksum[]) {
		xsum[0] = 0.0D;
		ksum[0] = 0.0D;
		if (pval[1] == null)
			return;
		xsum[0] += pval[1][0];
		ksum[0] += 1.0D;
		if (pval[9] != null)
			xsum[0] += pval[1][0] - pval[9][0];
		if (ii == -1) {
			if (pval[5] != null)
				xsum[0] += pval[1][0] - pval[5][0];
		} else {
			double k_ = 2D * bb[0];
			xsum[0] += pval[1][0] - (1.0D - k_) * pval[5][0];
			ksum[0] += k_;
		}
		if (pval[4] != null)
			xsum[0] += pval[1][0] - pval[4][0];
		return;
	}

	public void recurNbrNode2(double pval[][], double bb[], int ii,
			double xsum[], double ksum[]) {
		xsum[0] = 0.0D;
		ksum[0] = 0.0D;
		if (pval[2] == null)
			return;
		xsum[0] += pval[2][0];
		ksum[0] += 1.0D;
		if (pval[10] != null)
			xsum[0] += pval[2][0] - pval[10][0];
		if (ii == -1) {
			if (pval[5] != null)
				xsum[0] += pval[2][0] - pval[5][0];
		} else {
			double k_ = 2D * bb[0];
			xsum[0] += pval[2][0] - (1.0D - k_) * pval[5][0];
			ksum[0] += k_;
		}
		if (pval[6] != null)
			xsum[0] += pval[2][0] - pval[6][0];
		return;
	}

	public void recurNbrNode3(double pval[][], double bb[], int ii,
			double xsum[], double ksum[]) {
		xsum[0] = 0.0D;
		ksum[0] = 0.0D;
		if (pval[3] == null)
			return;
		xsum[0] += pval[3][0];
		ksum[0] += 1.0D;
		if (pval[11] != null)
			xsum[0] += pval[3][0] - pval[11][0];
		if (ii == -1) {
			if (pval[7] != null)
				xsum[0] += pval[3][0] - pval[7][0];
		} else {
			double k_ = 2D * bb[3];
			xsum[0] += pval[3][0] - (1.0D - k_) * pval[7][0];
			ksum[0] += k_;
		}
		if (pval[6] != null)
			xsum[0] += pval[3][0] - pval[6][0];
		return;
	}

	public void recurNodeRectUp(ModelNode pNode) {
		if (pNode.inCross[0] == null)
			return;
		// Only entries 1, 2 and 3 are set, and each present one ends with total weight 5 in
		// recurNode, so the crossing value becomes the plain mean of the up-right, centre and
		// up-left values, with null ones dropped.
		double CneCt[][] = new double[12][];
		CneCt[0] = null; // 北
		CneCt[1] = pNode.nbrVal[4]; // 东北
		CneCt[2] = pNode.val; // 中心
		CneCt[3] = pNode.nbrVal[7]; // 西北
		CneCt[4] = null; // 其余为空
		CneCt[5] = null;
		CneCt[6] = null;
		CneCt[7] = null;
		CneCt[8] = null;
		CneCt[9] = null;
		CneCt[10] = null;
		CneCt[11] = null;
		double ct5BB[] = new double[5];
		ct5BB[0] = 1.0D;
		ct5BB[1] = 1.0D;
		ct5BB[2] = 1.0D;
		ct5BB[3] = 1.0D;
		ct5BB[4] = 0.0D;
		// The change is discarded, so crossing updates never raise the caller's maximum change.
		double dmy_[] = { 0 };
		recurNode(CneCt, ct5BB, -1, pNode.inVal[0], dmy_);
	}


	public void recurNodeRectRight(ModelNode pNode) {
		if (pNode.inCross[1] == null)
			return;
		// Same scheme as the up edge: the crossing value becomes the mean of the up-right,
		// down-right and centre values.
		double CneCt[][] = new double[12][];
		CneCt[0] = pNode.nbrVal[4];
		CneCt[1] = null;
		CneCt[2] = pNode.nbrVal[5];
		CneCt[3] = pNode.val;
		CneCt[4] = null;
		CneCt[5] = null;
		CneCt[6] = null;
		CneCt[7] = null;
		CneCt[8] = null;
		CneCt[9] = null;
		CneCt[10] = null;
		CneCt[11] = null;
		double ct5BB[] = new double[5];
		ct5BB[0] = 1.0D;
		ct5BB[1] = 1.0D;
		ct5BB[2] = 1.0D;
		ct5BB[3] = 1.0D;
		ct5BB[4] = 0.0D;
		double dmy_[] = { 0 };
		recurNode(CneCt, ct5BB, -1, pNode.inVal[1], dmy_);
	}


	public void recurNodeRectDown(ModelNode pNode) {
		if (pNode.inCross[2] == null)
			return;
		// The crossing value becomes the mean of the centre, down-right and down-left values.
		double CneCt[][] = new double[12][];
		CneCt[0] = pNode.val;
		CneCt[1] = pNode.nbrVal[5];
		CneCt[2] = null;
		CneCt[3] = pNode.nbrVal[6];
		CneCt[4] = null;
		CneCt[5] = null;
		CneCt[6] = null;
		CneCt[7] = null;
		CneCt[8] = null;
		CneCt[9] = null;
		CneCt[10] = null;
		CneCt[11] = null;
		double ct5BB[] = new double[5];
		ct5BB[0] = 1.0D;
		ct5BB[1] = 1.0D;
		ct5BB[2] = 1.0D;
		ct5BB[3] = 1.0D;
		ct5BB[4] = 0.0D;
		double dmy_[] = { 0 };
		recurNode(CneCt, ct5BB, -1, pNode.inVal[2], dmy_);
	}

	public void recurNodeRectLeft(ModelNode pNode) {
		if (pNode.inCross[3] == null)
			return;
		// The crossing value becomes the mean of the up-left, centre and down-left values.
		double CneCt[][] = new double[12][];
		CneCt[0] = pNode.nbrVal[7];
		CneCt[1] = pNode.val;
		CneCt[2] = pNode.nbrVal[6];
		CneCt[3] = null;
		CneCt[4] = null;
		CneCt[5] = null;
		CneCt[6] = null;
		CneCt[7] = null;
		CneCt[8] = null;
		CneCt[9] = null;
		CneCt[10] = null;
		CneCt[11] = null;
		double ct5BB[] = new double[5];
		ct5BB[0] = 1.0D;
		ct5BB[1] = 1.0D;
		ct5BB[2] = 1.0D;
		ct5BB[3] = 1.0D;
		ct5BB[4] = 0.0D;
		double dmy_[] = { 0 };
		recurNode(CneCt, ct5BB, -1, pNode.inVal[3], dmy_);
	}



}
