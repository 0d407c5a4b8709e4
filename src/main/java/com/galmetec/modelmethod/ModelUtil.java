/*
 * Holds numeric helpers and text readers for a gridding model. invert and newMatrix work on plain
 * double arrays. calcZZByGauss estimates one z value from nearby samples with a weighted local
 * quadratic fit. readData and readFault parse text files and hand their results to a CreateGrid
 * through its setters. Neither reader stops on a read or number error: each prints a message and
 * passes on whatever it parsed before the failure.
 */
package com.galmetec.modelmethod;

import com.galmetec.gridder.CreateGrid;
import com.galmetec.gridutil.Constants;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * 模型方法工具包
 */
public class ModelUtil {

    /**
     * Inverts the n×n matrix a in place by Gauss-Jordan elimination with full pivoting, working on
     * a flattened row-major copy; a is expected to be n rows of at least n values. Returns 0 when
     * a now holds the inverse, or 1 when a zero pivot shows the matrix is singular.
     */
    static int invert(final double[][] a, final int n)
    {
        double[] temp = new double[n * n];
        for (int i = 0; i < a.length; i++)
        {
            System.arraycopy(a[i], 0, temp, i * n, n);
        }

        // For each step k, is and js record the row and column of the chosen pivot, so the swaps
        // can be undone in reverse at the end.
        final int[] is = new int[n],
        js = new int[n];

        int i, ix, j, jx, k = 0;
        double max, t;

        for (k = 0; k < n; k++)
        {
            // 寻找主元
            max = 0;
            // Searches the whole remaining lower-right block, rows and columns k..n-1, for the
            // entry of largest absolute value.
            for (i = k; i < n; i++)
            {
                for (j = k; j < n; j++)
                {
                    if ((t = Math.abs(temp[i * n + j])) > max)
                    {
                        max = t;
                        is[k] = i;
                        js[k] = j;
                    }
                }
            }

            // An all-zero remaining block leaves no usable pivot; returning here skips the final
            // copy, so a keeps its input values.
            if (0.0 == max)
            {
                // 主元为0,矩阵奇异，不能求逆
                return (1);
            }
            else
            {
                // Brings the pivot to position (k,k) by swapping row k with the pivot row, then
                // column k with the pivot column.
                if (is[k] != k)
                {
                    if (is[k] < 0)
                    {
                        is[k] = 0;
                    }
                    for (j = 0; j < n; j++)
                    {
                        max = temp[k * n + j];
                        temp[k * n + j] = temp[is[k] * n + j];
                        temp[is[k] * n + j] = max;
                    }
                }
                if (js[k] != k)
                {
                    if (js[k] < 0)
                    {
                        js[k] = 0;
                    }
                    for (i = 0; i < n; i++)
                    {
                        max = temp[i * n + k];
                        temp[i * n + k] = temp[i * n + js[k]];
                        temp[i * n + js[k]] = max;
                    }
                }
            }

            // Gauss-Jordan step: replace the pivot by its reciprocal, scale the pivot row,
            // subtract multiples of it from every other entry, then scale the pivot column by
            // minus the reciprocal; after all n steps temp holds the inverse of the permuted
            // matrix.
            temp[k * n + k] = 1.0 / temp[k * n + k];
            for (j = 0; j < n; j++)
            {
                if (j != k)
                {
                    temp[k * n + j] *= temp[k * n + k];
                }
            }

            for (i = 0; i < n; i++)
            {
                if (i != k)
                {
                    for (j = 0; j < n; j++)
                    {
                        if (j != k)
                        {
                            temp[i * n + j] -= temp[i * n + k] * temp[k * n + j];
                        }
                    }
                }
            }

            for (i = 0; i < n; i++)
            {
                if (i != k)
                {
                    temp[i * n + k] *= -temp[k * n + k];
                }
            }
        }

        // Undoes the permutations in reverse order; a column swap of the input becomes a row swap
        // of the inverse and vice versa, which is why js drives the row swaps here and is drives
        // the column swaps.
        for (k = n - 1; k >= 0; k--)
        {
            if (js[k] != k)
            {
                if (js[k] < 0)
                {
                    js[k] = 0;
                }

                for (j = 0; j < n; j++)
                {
                    max = temp[k * n + j];
                    temp[k * n + j] = temp[js[k] * n + j];
                    temp[js[k] * n + j] = max;
                }
            }

            if (is[k] != k)
            {
                if (is[k] < 0)
                {
                    is[k] = 0;
                }

                for (i = 0; i < n; i++)
                {
                    ix = i * n + k;
                    jx = i * n + is[k];
                    max = temp[ix];
                    temp[ix] = temp[jx];
                    temp[jx] = max;
                }
            }

        }

        // The result is written back into a only here, after every step has succeeded.
        for (i = 0; i < a.length; i++)
        {
            System.arraycopy(temp, i * n, a[i], 0, n);
        }

        return (0);
    }

    /**
     * Fits z ≈ c1 + c2·x + c3·y + c4·xy + c5·x² + c6·y², in offsets from G1, by least squares
     * weighted 1/d² over the first nm samples whose avail flag is not 1. It stores c1 in result[0]
     * and returns true; it returns false, leaving result untouched, when fewer than six samples
     * are used.
     */
    public static boolean calcZZByGauss(Point2D.Double G1, Point2D.Double[] G2, double[] ZZ, int[] avail, double[] inSampleWeights, int nm, double[] result)
    {
        // Rows and columns are addressed from 1 for the six basis terms, and column 7 holds the
        // right-hand side of the augmented system.
        double[][] mA = new double[10][10];
        double[] B = new double[10];
        Arrays.fill(B, 0);

        for (int i = 0; i < 10; i++)
        {
            for (int j = 0; j < 10; j++)
            {
                Arrays.fill(mA[i], 0);
            }
        }
        int ns = 0;
        for (int ni = 0; ni < nm; ni++)
        {
            if (avail[ni] != 1)
            {
                Point2D.Double gn2 = G2[ni];
                double xm = gn2.x - G1.x;
                double ym = gn2.y - G1.y;
                // A sample within ERR5 of G1 in both x and y is taken as exact: its z is returned
                // at once and no other sample is considered.
                if (Math.abs(xm) < Constants.ERR5 && Math.abs(ym) < Constants.ERR5)
                {
                    result[0] = ZZ[ni];

                    return true;
                }

                ns++;
                double dij;
                // When weights are given, inSampleWeights[ni] stands in for the distance, so the
                // weight is one over its square. Example: a sample at offset (3, 4) with no
                // weights gives dij 5 and d2 0.04, adding 0.04 to mA[1][1], 0.12 to mA[1][2] and
                // 0.16 to mA[1][3].
                if (inSampleWeights != null)
                {
                    dij = inSampleWeights[ni];
                }
                else
                {
                    dij = Math.sqrt(xm * xm + ym * ym);
                }

                double xm2 = xm * xm;
                double ym2 = ym * ym;
                double d2 = 1.0 / (dij * dij);
                double xd2 = d2 * xm;
                double yd2 = d2 * ym;
                double x2d2 = d2 * xm2;
                double y2d2 = d2 * ym2;

                // Construct the A matrix...
                mA[1][1] += d2;             // x^0+y^0
                // Entry [i][j] sums weight × basis i × basis j, with the basis in the order 1, x,
                // y, xy, x², y². Only entries with a distinct moment are summed here; the rest are
                // copied after the loop.
                mA[1][2] += xd2;            // x^1+y^0
                mA[1][3] += yd2;            // x^0+y^1
                mA[1][4] += xm * yd2;       // x^1+y^1
                mA[1][5] += x2d2;           // x^2+y^0
                mA[1][6] += y2d2;           // x^0+y^2

                mA[2][4] += xm2 * yd2;      // x^2+y^1
                mA[2][5] += xm2 * xd2;      // x^3+y^0
                mA[2][6] += ym2 * xd2;      // x^1+y^2

                mA[3][6] += ym2 * yd2;      // x^0+y^3

                mA[4][4] += xm2 * y2d2;     // x^2+y^2
                mA[4][5] += xm2 * xm * yd2; // x^3+y^1
                mA[4][6] += ym2 * xm * yd2; // x^1+y^3

                mA[5][5] += xm2 * x2d2;     // x^4+y^0

                mA[6][6] += ym2 * y2d2;     // x^0+y^4

                // Construct the B matrix.

                double Zij = ZZ[ni];
                // Despite its name, xd2Zij is weight × z; each B[i] adds that times basis term i.
                double xd2Zij = d2 * Zij;
                B[1] += xd2Zij;             // x^0+y^0
                B[2] += xm * xd2Zij;        // x^1+y^0
                B[3] += ym * xd2Zij;        // x^0+y^1
                B[4] += xm * ym * xd2Zij;   // x^1+y^1
                B[5] += xm2 * xd2Zij;       // x^2+y^0
                B[6] += ym2 * xd2Zij;       // x^0+y^2
            }
        }

        // Six unknowns need at least six samples; with fewer the normal equations cannot fix them.
        if (ns < 6)
        {
            return false;
        }

        // These entries share a moment already summed, e.g. [2][2] is Σw·x·x, the same as [1][5]
        // Σw·x², so they are copied rather than summed again.
        mA[2][2] = mA[1][5];  // x^2+y^0
        mA[2][3] = mA[1][4];  // x^1+y^1
        mA[3][3] = mA[1][6];  // x^0+y^2
        mA[3][4] = mA[2][6];  // x^1+y^2
        mA[3][5] = mA[2][4];  // x^2+y^1
        mA[5][6] = mA[4][4];  // x^2+y^2

        // The normal-equation matrix is symmetric, so the lower triangle mirrors the upper.
        for (int i = 1; i <= 5; ++i)//对称矩阵部分
        {
            for (int j = i + 1; j <= 6; ++j)
            {
                mA[j][i] = mA[i][j];
            }
        }

        //把B赋给增广矩阵的最后一列
        for (int j = 1; j <= 6; ++j)
        {
            mA[j][7] = B[j];
        }

        // Forward elimination without pivoting on the 6×7 augmented system. Only columns from j+1
        // onward are updated, so values left below the diagonal are never read again. A zero pivot
        // skips elimination for that column.
        for (int j = 1; j <= 5; j++)
        {
            for (int k = j + 1; k <= 6; k++)
            {
                for (int m = j + 1; m <= 7; m++)
                {
                    if (mA[j][j] != 0.0)
                    {
                        mA[k][m] = mA[k][m] - mA[k][j] * mA[j][m] / mA[j][j];
                    }
                }
            }
        }

        // Back substitution reuses B as the solution vector; where a diagonal entry is zero the
        // division is skipped and that B entry stays as it was.
        if (mA[6][6] != 0.0)
        {
            B[6] = mA[6][7] / mA[6][6];
        }

        for (int l = 5; l >= 1; l--)
        {
            double s = 0;
            for (int j = l + 1; j <= 6; j++)
            {
                s = s + mA[l][j] * B[j];
            }

            if (mA[l][l] != 0.0)//避免除以零
            {
                B[l] = (mA[l][7] - s) / mA[l][l];
            }
        }

        // Offsets are measured from G1, so every basis term but the constant is zero there, and c1
        // is the estimate at G1.
        result[0] = B[1];
        return true;
    }

    /**
     * Allocates n rows of m zeros, each row its own array.
     */
    static double[][] newMatrix(int n, int m)
    {
        double[][] Ai = new double[n][];

        for (int i = 0; i < n; i++)
        {
            Ai[i] = new double[m];
            Arrays.fill(Ai[i], 0);
        }

        return Ai;
    }

    /**
     * 读取数据(三维数据)
     * 文件格式: x y z(空格分隔,每行一个数据)
     *
     * @param fileNamine 数据文件路径
     * @param createGrid 接收样本数据和边界的网格
     */
    public static void readData(String fileNamine, CreateGrid createGrid)
    {
        // Each line adds one row, blank lines included, and tokens are split on spaces only. A
        // missing token leaves that coordinate at 0, so "5 7" gives (5, 7, 0).
        ArrayList<float[]> v = new ArrayList<float[]>();
        try (FileReader in = new FileReader(fileNamine);
             BufferedReader r = new BufferedReader(in))
        {
            String line = r.readLine();

            while (line != null)
            {
                float[] cur = new float[3];
                StringTokenizer toke = new StringTokenizer(line, " ");
                for (int j = 0; j < 3; j++)
                {
                    if (toke.hasMoreTokens())
                    {
                        String tokeStr = toke.nextToken();
                        cur[j] = Float.valueOf(tokeStr).floatValue();
                    }
                }
                v.add(cur);
                line = r.readLine();
            }
            r.close();
        } catch (IOException | NumberFormatException e)
        {
            // The rows parsed before the failure still go on to the grid; if none were read, npts
            // is 0 below.
            System.err.println("File input error");
        }

        //计算最大最小值
        double xsum = 0.0;
        double ysum = 0.0;
        double zsum = 0.0;
        double x2sum = 0.0;
        double y2sum = 0.0;
        double z2sum = 0.0;
        int npts = v.size();

        // The limits start at ±1e30 so the first point replaces them; with no points they stay,
        // giving a box at 1e30 with negative size.
        double xmin = 1.0E30;
        double xmax = -1.0E30;
        double ymin = 1.0E30;
        double ymax = -1.0E30;

        Point2D.Double[] inSamples = new Point2D.Double[npts];
        double[] inSampleDatas = new double[npts];
        for (int ip = 0; ip < npts; ip++)
        {
            float[] xyz = v.get(ip);
            // x and y become the sample position and z the sample value; all three were read as
            // float and carry float precision.
            inSamples[ip] = new Point2D.Double(xyz[0], xyz[1]);
            inSampleDatas[ip] = xyz[2];

            if (xyz[0] < xmin)
            {
                xmin = xyz[0];
            }
            if (xyz[0] > xmax)
            {
                xmax = xyz[0];
            }
            if (xyz[1] < ymin)
            {
                ymin = xyz[1];
            }
            if (xyz[1] > ymax)
            {
                ymax = xyz[1];
            }

            xsum += xyz[0];
            ysum += xyz[1];
            zsum += xyz[2];
            x2sum += xyz[0] * xyz[0];
            y2sum += xyz[1] * xyz[1];
            z2sum += xyz[2] * xyz[2];
        }

        double xaver = xsum / npts;
        double yaver = ysum / npts;
        double zaver = zsum / npts;

        // Each spread is the square root of the mean of squares minus the squared mean. Example: x
        // values 1 and 3 give mean 2, mean square 5 and spread 1.
        double xvar = Math.sqrt(x2sum / npts - xaver * xaver);
        double yvar = Math.sqrt(y2sum / npts - yaver * yaver);
        double zvar = Math.sqrt(z2sum / npts - zaver * zaver);

        // The samples reach the grid before the bounding box, which spans the min to the max in x
        // and y.
        createGrid.setSampleDatas(inSamples, inSampleDatas);
        Rectangle2D.Double boundingBox = new Rectangle2D.Double(xmin, ymin, xmax - xmin, ymax - ymin);
        createGrid.setBoundingBox(boundingBox);
    }

    /**
     * Reads fault polylines from a text file, choosing the layout from the token count of the
     * first line, and hands them to the grid as a list of point arrays.
     */
    public static void readFault(String filename, CreateGrid creategrid)
    {
        ArrayList<Point2D.Double> list = new ArrayList<Point2D.Double>();//点的集合(较大,动态)
        ArrayList<Point2D.Double[]> allFault = new ArrayList<Point2D.Double[]>();//多段线的集合(较小,动态)
        try (FileReader in = new FileReader(filename);
             BufferedReader r = new BufferedReader(in))
        {
            String line = r.readLine();

            // Commas and spaces both count as separators, here and on all later lines.
            StringTokenizer toke = new StringTokenizer(line == null ? "" : line, ", ");
            // The count stops at four. "1.0,2.0 3.0" counts 3 and "-1.0" counts 1; any other count
            // reads no more lines and passes an empty list.
            int colNum = 0;
            while (toke.hasMoreElements() && colNum <= 3)
            {
                toke.nextToken();
                colNum++;
            }

            // In the three-column layout every line, the first included, becomes one point from
            // its first two values, and the third is parsed then dropped. All points form a single
            // polyline, added after the try block.
            if (colNum == 3) //xyz
            {
                while (line != null)
                {
                    double[] cur = new double[3];
                    toke = new StringTokenizer(line, ", ");
                    for (int j = 0; j < 3; j++)
                    {
                        if (toke.hasMoreTokens())
                        {
                            String tokeStr = toke.nextToken();
                            // Going through floatValue rounds each coordinate to float precision.
                            cur[j] = Double.valueOf(tokeStr).floatValue();
                        }
                    }
                    list.add(new Point2D.Double(cur[0], cur[1]));
                    line = r.readLine();
                }
            }
            else if (colNum == 1) //xy
            {
                // In the one-column layout a line reading -1.0 closes the current polyline, and
                // any other line adds a point. A first line of -1.0 is itself a separator and,
                // with no points yet, adds nothing.
                int nbFault = 0;//断层线块号
                while (line != null)
                {
                    double[] cur = new double[3];
                    if (line.trim().equals("-1.0"))  //新的断层线块,新建一个断层线块
                    {
                        // nbFault counts every separator, empty groups included; it only reaches
                        // cur[2], which the stored Point2D does not keep.
                        nbFault++;

                        // A leading separator or two separators in a row produce no empty
                        // polyline.
                        if (!(list.size() > 0))   //没点则不加
                        {
                            line = r.readLine();
                            continue;
                        }

                        // toArray copies the points into a new array before list is cleared, so
                        // each stored polyline stays separate from the reused list.
                        allFault.add(list.toArray(new Point2D.Double[list.size()]));   //加入这块断层线
                        list.clear();
                    }
                    else            //断层线块点
                    {
                        toke = new StringTokenizer(line, ", ");
                        for (int j = 0; j < 2; j++)         //仅取前两列
                        {
                            // A line with one token leaves y at 0, and an empty line adds the
                            // point (0, 0).
                            if (toke.hasMoreTokens())
                            {
                                String tokeStr = toke.nextToken();
                                cur[j] = Double.valueOf(tokeStr).floatValue();
                            }
                        }
                        cur[2] = nbFault;          //第三列为块号

                        list.add(new Point2D.Double(cur[0], cur[1]));           //加入断层点

                    }

                    line = r.readLine();
                }
                r.close();
            }
        }
        catch (IOException | NumberFormatException e)
        {
            System.err.println("File input error");
            // On a read or number error, the polylines read so far are kept.
        }

        // Adds the polyline still open at the end of the file; in the three-column layout this is
        // the only one.
        if(list.size() > 0) //最后一个断层块
        {
            allFault.add(list.toArray(new Point2D.Double[list.size()]));                    //加入这块断层线
        }

        // The grid receives the list even when it is empty.
        creategrid.setFaultDatas(allFault);
    }
}
