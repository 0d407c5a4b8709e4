/*
 * Runs the same cubic spline fit as FileSpot.smooth5, and also tags each output point with a code
 * and an index. The results go into the caller's lists LL2, sCodes2 and sIndex2, and the method
 * returns how many points were written. Original points keep their sCodes3 code, or add_code+1
 * when none are given, plus their source index. Interpolated points get add_code and the negated
 * index of the point ending their segment. Short inputs go to copyPoints.
 */
package com.galmetec.modelmethod;

import java.awt.geom.Point2D;
import java.util.ArrayList;

public class FiveSpot {

	// ****************************************************************************
	// "三次参数样条"边界线模拟,调用时自动加前二后三个虚控制点
	// 按给定的点列,使用三次参数样条函数进行边界拟合,此程序可用于封闭曲线与不封闭曲线
	// isClose为1表示封闭曲线,为2表示不封闭且只保留x方向递增的插值点
	// 函数计算拟合出的点
	public static int smooth5(ArrayList<Point2D.Double> LL2, ArrayList<Character> sCodes2, ArrayList<Integer> sIndex2,
			Point2D.Double[] arrLL, char[] sCodes3, int[] sIndex3, char add_code, double t_step, char isClose) {

		/** arrLL为用户线点 **/
		int n, i, k, m, nv;
		double[] t, a, a1, a2, b, c;
		double s, h, safe = 4.8E-7, tn, z1, z2, fv, fb4, fxh, fyh;

		if (isClose == 1)
			nv = 3;// 这里isClose=1即封闭曲线所需要的最少点数
		else
			nv = 2;

		if (arrLL.length < nv)
		{
			return copyPoints(LL2, arrLL, isClose == 1);// 曲线点数出
		}
		if (LL2 != null)
			LL2.clear();
		if (sCodes2 != null)
			sCodes2.clear();
		if (sIndex2 != null)
			sIndex2.clear();
		// sCodes3, when given, must be at least as long as arrLL. The default add_code+1 keeps
		// original points distinguishable from interpolated ones coded add_code.
		char[] sCodes = new char[arrLL.length];

		if (sCodes3 != null) {
			for (int ii = 0; ii < arrLL.length; ii++)
				sCodes[ii] = sCodes3[ii];
		} else {
			for (int ii = 0; ii < arrLL.length; ii++)
				sCodes[ii] = (char) (add_code + 1);
		}

		n = arrLL.length + 4;

		Point2D.Double[] rrLL = new Point2D.Double[n + 1];
		for (i = 0; i < (rrLL.length); i++)
			rrLL[i] = new Point2D.Double();
		for (m = 2; m <= (n - 3); m++)
			rrLL[m] = arrLL[m - 2];

		if (isClose == 1) {
			rrLL[0] = arrLL[n - 6];
			rrLL[1] = arrLL[n - 5];
		} else {
			double dx, dy, dxxyy;

			dx = rrLL[2].x - rrLL[3].x;
			dy = rrLL[2].y - rrLL[3].y;
			dxxyy = Math.hypot(dx, dy);
			if (dxxyy < safe)
				dxxyy = safe;

			// Open-curve virtual points step 2*sqrt of the end segment length, e.g. 6 for a
			// segment of 9.
			dxxyy = 0.5 * Math.sqrt(dxxyy);
			dx = dx / dxxyy;
			dy = dy / dxxyy;

			rrLL[1].x = rrLL[2].x + dx;
			rrLL[1].y = rrLL[2].y + dy;
			rrLL[0].x = rrLL[1].x + dx;
			rrLL[0].y = rrLL[1].y + dy;

		}
		if (isClose == 1) {
			rrLL[n - 2] = rrLL[2];
			rrLL[n - 1] = rrLL[3];
			rrLL[n] = rrLL[4];
		} else {
			double dx, dy, dxxyy;

			dx = rrLL[n - 3].x - rrLL[n - 4].x;
			dy = rrLL[n - 3].y - rrLL[n - 4].y;
			dxxyy = Math.hypot(dx, dy);
			if (dxxyy < safe)
				dxxyy = safe;

			dxxyy = 0.5 * Math.sqrt(dxxyy);
			dx = dx / dxxyy;
			dy = dy / dxxyy;

			rrLL[n - 2].x = rrLL[n - 3].x + dx;
			rrLL[n - 2].y = rrLL[n - 3].y + dy;
			rrLL[n - 1].x = rrLL[n - 2].x + dx;
			rrLL[n - 1].y = rrLL[n - 2].y + dy;
			rrLL[n].x = rrLL[n - 1].x + dx;
			rrLL[n].y = rrLL[n - 1].y + dy;
		}

		t = new double[n + 1];

		t[0] = Math.sqrt(safe);

		for (k = 1; k <= n; k++) {
			t[k] = Math.hypot(rrLL[k - 1].x - rrLL[k].x, rrLL[k - 1].y - rrLL[k].y);
			if (t[k] < safe)
				t[k] = safe;
			t[k] = Math.sqrt(t[k]);
		}

		/* Setup first tridiagonal system matrix */

		a2 = new double[n + 1];
		a1 = new double[n + 1];
		a = new double[n + 1];
		b = new double[n + 1];
		c = new double[n + 1];

		a1[0] = 1.0;
		a2[0] = 0.0;
		a[0] = 0.0;
		b[0] = 0.0;
		c[0] = 0.0;
		// The boundary rows, set below, are identity rows with zero right-hand side, so the
		// tangent at each outermost virtual point is zero.
		for (k = 1; k < n; k++) {
			a1[k] = 2.0 * (t[k] + t[k + 1]);
			a2[k] = t[k + 1];
			a[k] = t[k];
			b[k] = 3.0 * (t[k] * (rrLL[k + 1].x - rrLL[k].x) / t[k + 1] + t[k + 1] * (rrLL[k].x - rrLL[k - 1].x) / t[k]);
			c[k] = 3.0 * (t[k] * (rrLL[k + 1].y - rrLL[k].y) / t[k + 1] + t[k + 1] * (rrLL[k].y - rrLL[k - 1].y) / t[k]);

		}
		a1[n] = 1.0;
		a2[n] = 0.0;
		a[n] = 0.0;
		b[n] = 0.0;
		c[n] = 0.0;

		/* Solve system (Gauss elimination) */
		a[0] = a[0] / a1[0];
		for (k = 1; k <= n; k++) {
			a1[k] = a1[k] - a2[k] * a[k - 1];
			a[k] = a[k] / a1[k];
		}

		b[0] = b[0] / a1[0];
		c[0] = c[0] / a1[0];

		for (k = 1; k <= n; k++) {
			b[k] = (b[k] - a2[k] * b[k - 1]) / a1[k];
			c[k] = (c[k] - a2[k] * c[k - 1]) / a1[k];
		}
		double[] b1, b2;
		b1 = new double[n + 1];
		b2 = new double[n + 1];
		b1[n] = b[n];
		b2[n] = c[n];
		for (k = (n - 1); k >= 0; k--) {
			b1[k] = b[k] - a[k] * b1[k + 1];
			b2[k] = c[k] - a[k] * b2[k + 1];
		}
		ArrayList<Point2D.Double> ll = new ArrayList<Point2D.Double>();
		ArrayList<Character> sss = new ArrayList<Character>();
		ArrayList<Integer> iii = new ArrayList<Integer>();
		int nend, i1;
		Point2D.Double InterPoint = new Point2D.Double();
		nend = n - 3;
		if (isClose == 1)
			nend = nend + 1;

		ll.add(rrLL[2]);// Add point 0..
		sss.add(sCodes[0]);
		if (sIndex3 != null)
			iii.add(sIndex3[0]);// 原始数据的头坐标作0串
		else
			iii.add(0);

		for (k = 3; k <= nend; k++) {

			// For a closed curve the last k is rrLL[n-2], which is arrLL[0]. i1 therefore wraps to
			// 0, and the closing point repeats the first point's code and index. Otherwise rrLL[k]
			// is arrLL[k-2].
			if (k == nend && isClose == 1)
				i1 = 0;
			else
				i1 = k - 2;

			/* 加原来的点 */
			ll.add(rrLL[k]);
			sss.add(sCodes[i1]);
			if (sIndex3 != null)
				iii.add(sIndex3[i1]);
			else
				iii.add(i1);

			z1 = (3.0 * (rrLL[k].x - rrLL[k - 1].x) / t[k] - 2.0 * b1[k - 1] - b1[k]) / t[k];
			z2 = (3.0 * (rrLL[k].y - rrLL[k - 1].y) / t[k] - 2.0 * b2[k - 1] - b2[k]) / t[k];
			fv = (-2.0 * (rrLL[k].x - rrLL[k - 1].x) / t[k] + b1[k - 1] + b1[k]) / t[k] / t[k];
			fb4 = (-2.0 * (rrLL[k].y - rrLL[k - 1].y) / t[k] + b2[k - 1] + b2[k]) / t[k] / t[k];
			Point2D.Double nPrev, nLast;
			nLast = nPrev = rrLL[k - 1];

			// h scales t_step by t[k]/chord. With a chord of 9 (t=3) and t_step 1, h is 1/3 and tn
			// is 3-1/6, giving eight samples at s = 1/3..8/3.
			if (Math.hypot(rrLL[k].x - rrLL[k - 1].x, rrLL[k].y - rrLL[k - 1].y) < 4.8E-7)// 防除0错误. C++防
																							// 0溢出
				h = t[k] / (4.8E-7) * t_step;
			else
				h = t[k] / Math.hypot(rrLL[k].x - rrLL[k - 1].x, rrLL[k].y - rrLL[k - 1].y) * t_step;

			h = h < t[k] / 500 ? t[k] / 500 : h;// 此句未考虑边界控制点
			tn = t[k] - h * 0.5;// 固定步长始终从头开始控制点尽在点间
			for (s = h; s < tn; s += h) {
				fxh = z1 + fv * s;
				fyh = z2 + fb4 * s;
				InterPoint.x = rrLL[k - 1].x + (b1[k - 1] + fxh * s) * s;
				InterPoint.y = rrLL[k - 1].y + (b2[k - 1] + fyh * s) * s;
				Math.hypot(nLast.x - InterPoint.x, nLast.y - InterPoint.y);
				nLast = (Point2D.Double) InterPoint.clone();

				// isClose为2时只保留x方向递增的插值点
				if (isClose != 2 || !(InterPoint.x <= nPrev.x)) {

					nPrev = (Point2D.Double) InterPoint.clone();
					// npp is the position of the just-added rrLL[k]. Each sample, its add_code and
					// its negated index go before it, so all three lists stay aligned. A source
					// index of 0 negates to 0.
					int npp = ll.size() - 1;
					ll.add(npp, (Point2D.Double) InterPoint.clone());
					sss.add(npp, add_code);
					if (sIndex3 != null)
						iii.add(npp, -sIndex3[i1]);
					else
						iii.add(npp, -i1);

				}

			}

		}
		// The staging lists are copied into the caller's lists, which must be non-null here. k1
		// counts the closing duplicate of a closed curve.
		int k1;
		k1 = ll.size();

		for (k = 0; k < k1; k++) {
			LL2.add(ll.get(k));
			sCodes2.add(sss.get(k));
			sIndex2.add(iii.get(k));
		}
		ll.clear();
		sss.clear();
		iii.clear();

		// end of interpolation

		return k1;
	}

	/**
	 * Refills LL2 with the input point objects, repeating the first for a closed curve. The count
	 * includes that duplicate, and an empty input returns 0. sCodes2 and sIndex2 are left
	 * untouched.
	 */
	private static int copyPoints(ArrayList<Point2D.Double> LL2, Point2D.Double[] inputLL, boolean isClose) {
		if (LL2 != null)
			LL2.clear();
		int numc = inputLL.length;
		if (numc == 0)
			return 0;
		int k1 = numc;
		if (isClose)
			k1++;

		for (Point2D.Double crd : inputLL) {
			LL2.add(crd);
		}
		if (isClose) {
			LL2.add(LL2.get(0));// 由于ArraList的添加有别于数组的死指定，故可偷懒直接把头加到尾部
		}
		return k1;
	}

}
