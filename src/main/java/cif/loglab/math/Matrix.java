/*
 * Holds a dense real matrix and makes its transpose, its product with another matrix and its
 * inverse, each as a new Matrix. The row array passed to the constructor is kept by reference.
 * getArrayCopy copies every row. inverse works on such a copy, so the receiver is left unchanged.
 */
package cif.loglab.math;

/**
 * A dense real matrix.
 */
public class Matrix {

    private final double[][] a;
    private final int rows;
    private final int cols;

    /** the matrix of the given rows; the array is used as given */
    public Matrix(double[][] a) {
        this.a = a;
        this.rows = a.length;
        // cols is read from the first row, so a zero-row array throws
        // ArrayIndexOutOfBoundsException here; rows of other lengths are not checked.
        this.cols = a[0].length;
    }

    public Matrix transpose() {
        double[][] t = new double[cols][rows];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                t[j][i] = a[i][j];
            }
        }
        return new Matrix(t);
    }

    /** the product this * b */
    public Matrix times(Matrix b) {
        if (b.rows != cols) {
            throw new IllegalArgumentException("matrix inner dimensions must agree");
        }
        double[][] c = new double[rows][b.cols];
        for (int i = 0; i < rows; i++) {
            // The i-k-j order walks row k of b and row i of c in sequence and loads each a[i][k]
            // once for the whole row.
            for (int k = 0; k < cols; k++) {
                double aik = a[i][k];
                for (int j = 0; j < b.cols; j++) {
                    c[i][j] += aik * b.a[k][j];
                }
            }
        }
        return new Matrix(c);
    }

    /** the inverse of a square matrix, by Gauss-Jordan elimination with partial pivoting */
    public Matrix inverse() {
        if (rows != cols) {
            throw new IllegalArgumentException("matrix must be square");
        }
        int n = rows;
        double[][] m = getArrayCopy();
        double[][] inv = new double[n][n];
        for (int i = 0; i < n; i++) {
            inv[i][i] = 1;
        }
        // Each column step scales the pivot row so the pivot becomes 1, then clears that column in
        // every other row; the same row operations applied to inv turn the identity into the
        // inverse.
        for (int col = 0; col < n; col++) {
            int p = col;
            for (int r = col + 1; r < n; r++) {
                if (Math.abs(m[r][col]) > Math.abs(m[p][col])) {
                    p = r;
                }
            }
            // The pivot has the largest magnitude at or below the diagonal, so a zero here means
            // the whole remaining column is zero; only an exact zero is rejected, and a nearly
            // singular matrix still gets an inverse.
            if (m[p][col] == 0) {
                throw new ArithmeticException("matrix is singular");
            }
            // Rows of m and inv are swapped together so that inv undergoes the same row operations
            // as m.
            double[] tmp = m[p]; m[p] = m[col]; m[col] = tmp;
            tmp = inv[p]; inv[p] = inv[col]; inv[col] = tmp;
            double d = m[col][col];
            for (int j = 0; j < n; j++) {
                m[col][j] /= d;
                inv[col][j] /= d;
            }
            for (int r = 0; r < n; r++) {
                if (r != col && m[r][col] != 0) {
                    double f = m[r][col];
                    for (int j = 0; j < n; j++) {
                        m[r][j] -= f * m[col][j];
                        inv[r][j] -= f * inv[col][j];
                    }
                }
            }
        }
        return new Matrix(inv);
    }

    public double[][] getArrayCopy() {
        double[][] c = new double[rows][];
        for (int i = 0; i < rows; i++) {
            c[i] = a[i].clone();
        }
        return c;
    }
}
