package com.galmetec.export.util;

/**
 * Ordered-dither (Bayer) threshold matrix for the dithered print modes. A channel value below
 * the threshold at (row mod n, column mod n) prints a dot.
 */
public class ShakingMatrix {

    /**
     * @param n the matrix size, a power of two
     * @return an n by n matrix of thresholds spread evenly over 0..255
     */
    public int[][] createMatrix(int n) {
        int[][] index = { { 0 } };
        // Each step doubles the size: [[4M, 4M+2], [4M+3, 4M+1]].
        for (int size = 1; size < n; size *= 2) {
            int[][] next = new int[size * 2][size * 2];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int v = 4 * index[y][x];
                    next[y][x] = v;
                    next[y][x + size] = v + 2;
                    next[y + size][x] = v + 3;
                    next[y + size][x + size] = v + 1;
                }
            }
            index = next;
        }
        int cells = index.length * index.length;
        int[][] matrix = new int[index.length][index.length];
        for (int y = 0; y < index.length; y++) {
            for (int x = 0; x < index.length; x++) {
                matrix[y][x] = index[y][x] * 256 / cells;
            }
        }
        return matrix;
    }
}
