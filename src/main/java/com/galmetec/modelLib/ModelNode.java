package com.galmetec.modelLib;

import java.awt.geom.Point2D;

/**
 * 实体类
 */
public class ModelNode {
	/** 数据所在的列号(0,1,2...) */
	public int col;
	/** 数据所在的行号（0,1,2...） */
	public int row;

	// ******调盘过程中用到的参数
	/**
	 * 输出编号, 1－9为轮廓输出, a－z为普通输出, A－Z为特殊输出
	 * 该变量用来提示在调整过程中该点是否为空的,为空点后面就不用再查询其相邻点了
	 * **/
	public char out;

	// ******调等值线过程中用到的参数
	/** 该数据点对应的数值 **/
	public double[] val;
	/***
	 * 该数据点对应的位置（X,Y）
	 **/
	public Point2D.Double dpt;

	// ******调交叉量等值线过程中用到的参数
	/** 入点对应的点（交点）脚码表 **/
	public Point2D.Double[][] inCross;
	/** 入点对应的点（交点）值表，第一维对应方向，第二维对应交点个数（方向个数） **/
	public double[][] inVal;
	/** 指向入点的指针 **/
	public Point2D.Double[] inPoint;
	/**
	 * 入方向表
	 **/
	public char[] dir;

	// ******做普通等值线标注的一个临时应用
	/** 周边nbr点的数值,最多12个 **/
	public double[][] nbrVal;
	/** 周边方格的最小值及中心点的x,y坐标 **/
	public double[] nbr_bb;
	/** 周边方格用到的最多值个数 **/
	public int nbr_ii;

	/**
	 * 构造函数
	 * 
	 */
	public ModelNode() {
		col = 0;
		row = 0;
		// Code point 1, not the digit '1', so a new node matches none of the 1-9, a-z or A-Z
		// output codes.
		out = (char) 1;
		val = new double[1];
		dpt = new Point2D.Double();
		// Four directions; the inCross rows stay null until assigned, while each inVal row starts
		// with one element.
		inCross = new Point2D.Double[4][];
		inVal = new double[4][1];
		inPoint = new Point2D.Double[4];
		dir = new char[4];
		nbrVal = new double[12][1];
		nbr_bb = new double[5];
		nbr_ii = -1;
	}

}
