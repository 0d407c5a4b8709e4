package com.galmetec.secondary.method;

import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.gridder.ModelMethodAndFaultProcessSet;
import com.galmetec.modelLib.ModelLib;
import com.galmetec.modelLib.ModelNode;
import com.galmetec.modelmethod.ModelMethod;
import com.galmetec.modelmethod.ModelUtil;

import java.awt.geom.Point2D;

public class Gauss2 implements ModelMethod
{
	ModelLib						m_pModelLib	= null;
	static
	{
		ModelMethodAndFaultProcessSet.addModelMothed( "高斯2", Gauss2.class );
	}
	
	@Override
	public void calcNodes( FaultProcess pFHBase )
	{
		boolean bFirst = true;

		m_pModelLib.m_dValMin = 0.0;
		m_pModelLib.m_dValMax = 0.0;

		final int cols = m_pModelLib.m_nCols;
		final int rows = m_pModelLib.m_nRows;
		ModelNode pN = null;
		double[] dVal;
		int i, ii, j, jj;

		for ( i = 0; i < rows; i++ )
		{
			ii = i * cols;
			for ( j = 0; j < cols; j++ )
			{
				pN = m_pModelLib.m_pNodes[ii + j];
				if ( pN.out == '\u0001' )
					continue;
				if ( !getVal( pFHBase, pN.dpt, pN.val ) )
				{
					pN.out = '\u0001';
					continue;
				}

				if ( bFirst )
				{
					m_pModelLib.m_dValMin = pN.val[0];
					m_pModelLib.m_dValMax = pN.val[0];
					bFirst = false;
					continue;
				}
				if ( pN.val[0] < m_pModelLib.m_dValMin )
					m_pModelLib.m_dValMin = pN.val[0];
				else if ( pN.val[0] > m_pModelLib.m_dValMax )
					m_pModelLib.m_dValMax = pN.val[0];
			} // j
		} // i

		for ( i = 0; i < rows; i++ )
		{
			ii = i * cols;
			for ( j = 0; j < cols; j++ )
			{
				pN = m_pModelLib.m_pNodes[ii + j];
				if ( pN.out == '\u0001' )
					continue;

				for ( jj = 0; jj < 4; jj++ )
				{
					if ( pN.inCross[jj] == null )
						continue;

					dVal = new double[] { 0 };
					if ( !getVal( pFHBase, pN.inPoint[jj], dVal ) )
					{
						pN.inVal[jj][0] = dVal[0];
						pN.inCross[jj] = null;
					}
					else
						pN.inVal[jj][0] = dVal[0];
				} // jj
			} // j
		} // i
	}

	boolean getVal( FaultProcess pFHBase, // 断裂列表
			Point2D.Double dptMap, // 点
			double[] dVal ) // 插值结果
	{
		// 初始化距离数组
		double[] pLens = new double[m_pModelLib.sampleMapPoints.length];
		// 初始化圆周距离数组
		double[] pLenCircles = new double[m_pModelLib.sampleMapPoints.length];
		
		pFHBase.calcDistances( dptMap, pLens, pLenCircles );
		// 计算出距离后就可以计算已有信息点对未知点的影响程度（插值计算）
		boolean bRet = ModelUtil.calcZZByGauss( dptMap, // 点
				m_pModelLib.sampleMapPoints, // 信息
				m_pModelLib.sampleValues, // 值
				m_pModelLib.sampleFlags, // 约束
				pLenCircles, // 圆周距离数组
				m_pModelLib.sampleMapPoints.length, // 数组长度
				dVal ); // 插值结果
		return bRet;
	}

	@Override
	public void setModelLib( ModelLib modelLib )
	{
		m_pModelLib = modelLib;
	}
}
