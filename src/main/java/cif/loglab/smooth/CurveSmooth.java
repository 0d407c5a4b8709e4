package cif.loglab.smooth;

import cif.loglab.filter.BandPassFilter;
import cif.loglab.math.MathBase;
import cif.loglab.math.Matrix;

/**
 * 测井数据平滑
 */
public class CurveSmooth {
	/**
	 * Tolerance for matching the null value; a sample counts as null when it lies within this
	 * distance of nullValue.
	 */
	private float eps = 0.00001f;

	/**
	 * 移动平均平滑
	 * @param data 数据
	 * @param windowWidth 平滑窗口宽度（数据点个数（采样点的采样间隔））
	 * @param nullValue 空值
	 * @return 滤波后的数据
	 */
	public float[] movingAverage(float[] data, int windowWidth, float nullValue){
		float[] result = new float[data.length];
		int lp = 0;
		int up = 0;
		// Clamp the window to the data length so the window can never extend past both ends at
		// once.
		windowWidth = (windowWidth>data.length)?data.length:windowWidth;
		int winHalf = getHalfWindowPoints(windowWidth);
		for(int i=0; i<data.length; i++){
			// Near either end the window is cut off rather than padded, so edge points are
			// averaged over fewer samples.
			lp = (i>=winHalf)?(i-winHalf):0;
			up = (i<=(data.length-winHalf-1))?(i+winHalf):(data.length-1);
			
			int nw = up-lp+1;
			float sum = 0;
			for(int j=lp; j<=up; j++){
				// Null samples are left out of both the sum and the count, so the mean covers
				// valid samples only; nw stays at least 1 whenever data[i] itself is valid.
				if(Math.abs(data[j]-nullValue)>eps)
					sum += data[j];
				else
					nw--;
			}
			// A null input point always stays null in the output.
			if(Math.abs(data[i]-nullValue)>eps)
				result[i] = sum/nw;
			else
				result[i] = nullValue;
		}
		return result;
	}
	/**
	 * 获得窗口中间点索引值
	 * @param width 窗口宽度
	 * @return 窗口中间点索引值
	 */
	public int getHalfWindowPoints(int width){
		// Width 4 and width 5 both give 2, so an even width acts as the next odd width.
		int ww = 0;
		if(MathBase.isEven(width)){
			ww = width/2;
		}
		else{
			ww = (width-1)/2;
		}
		return ww;
	}
	
	/**
	 * 保持窗口宽度为奇数。
	 * @param width 窗口宽度
	 * @return 窗口宽度
	 */
	public int getValidWindowPoints(int width){
		// Example: 4 becomes 5, while 5 stays 5.
		int ww = 0;
		if(MathBase.isEven(width)){
			ww = width+1;
		}
		else{
			ww = width;
		}
		return ww;
	}
	
	/**
	 * 中值滤波法
	 * @param data 数据
	 * @param windowWidth 滤波窗口宽度（数据点个数（采样点的采样间隔））
	 * @param nullValue 空值
	 * @return 滤波后的数据
	 */
	public float[] median(float[] data, int windowWidth, float nullValue){
		float[] result = new float[data.length];
		int lp = 0;
		int up = 0;
		windowWidth = (windowWidth>data.length)?data.length:windowWidth;
		int winHalf = getHalfWindowPoints(windowWidth);
		// Buffer for the widest possible window, since an even width is widened by one point.
		int windowWid = winHalf*2+1;
		float[] tmpData = new float[windowWid];
		for(int i=0; i<data.length; i++){
			lp = (i>=winHalf)?(i-winHalf):0;
			up = (i<=(data.length-winHalf-1))?(i+winHalf):(data.length-1);
			
			int nw = up-lp+1;
			int tmpi = 0;
			for(int j=lp; j<=up; j++){
				if(Math.abs(data[j]-nullValue)>eps)
					tmpData[tmpi++] = data[j];
				else
					nw--;
			}
			// Sorts only the first nw valid entries in descending order; slots beyond nw may hold
			// values from the previous point and are never read.
			for(int m=0; m<nw-1; m++){
				for(int n=m+1; n<nw; n++){
					if(tmpData[m]<tmpData[n]){
						float tmp = tmpData[m];
						tmpData[m] = tmpData[n];
						tmpData[n] = tmp;
					}
				}
			}
			// With an even count the lower of the two middle values is taken, e.g. nw=4 reads
			// index 2.
			if(Math.abs(data[i]-nullValue)>eps)
				result[i] = tmpData[nw/2];
			else
				result[i] = nullValue;
		}
		
		return result;
	}
	
	/**
	 * 基于二次多项式逼近频谱修整法数字滤波法
	 * @param data 数据
	 * @param windowWidth 滤波窗口宽度（数据点个数（采样点的采样间隔））
	 * @param nullValue 空值
	 * @return 滤波后的数据
	 */
	public float[] quadraticFilter(float[] data, int windowWidth, float nullValue){
		//求位因子加权系数
		windowWidth = (windowWidth>data.length)?data.length:windowWidth;
		int winHalf = getHalfWindowPoints(windowWidth);
		int windowWid = winHalf*2+1;
		float[] weight = new float[windowWid];
		for(int i=0; i<=winHalf; i++){
			float tmp4s = 0;
			float tmp2s = 0;
			// Sums do not depend on i: tmp4s is 2·Σj⁴ and tmp2s is 2·Σj². For winHalf=2: tmp2s=10,
			// tmp4s=34, denominator 5·34−100=70, weights 34/70, 24/70, −6/70, which sum to 1.
			for(int j=1; j<=winHalf; j++){
				float tmp2 = (float)(j*j);
				tmp4s += 2.0f*tmp2*tmp2;
				tmp2s += 2.0f*tmp2;
			}
			float tmpf = (winHalf==0)?1.0f:(float)((tmp4s-tmp2s*i*i)/((2.0*winHalf+1.0)*tmp4s-tmp2s*tmp2s));
			if(i==0)
				weight[winHalf] = tmpf;
			else{
				weight[winHalf-i] = tmpf;
				weight[winHalf+i] = tmpf;
			}
		}
		return weightedFilter(data,weight,windowWid,nullValue);
	}
	
	/**
	 * 汉明加权滤波
	 * @param data 数据
	 * @param windowWidth 滤波窗口宽度（数据点个数（采样点的采样间隔））
	 * @param nullValue 空值
	 * @return 滤波后的数据
	 */
	public float[] hammingFilter(float[] data, int windowWidth, float nullValue){
		//求位因子加权系数
		windowWidth = (windowWidth>data.length)?data.length:windowWidth;
		int winHalf = getHalfWindowPoints(windowWidth);
		int windowWid = winHalf*2+1;
		float[] weight = new float[windowWid];
		float sum = 0;
		for(int i=0; i<=winHalf; i++){
			// Weight falls from 1 at the centre to 0.08 at the window edge.
			float tmpf = (winHalf==0)?1.0f:(float)(0.54+0.46*Math.cos(i*Math.PI/winHalf));
			if(i==0){
				weight[winHalf] = tmpf;
				sum += tmpf;
			}
			else{
				weight[winHalf-i] = tmpf;
				weight[winHalf+i] = tmpf;
				sum += 2.0f*tmpf;
			}
		}
		//对权重归一化处理
		for(int i=0; i<windowWid; i++){
			// Weights are scaled to sum to 1 so a constant signal passes unchanged.
			weight[i] /= sum;
		}
		return weightedFilter(data,weight,windowWid,nullValue);
	}
	
	/**
	 * 钟形（高斯）加权滤波
	 * @param data 数据
	 * @param windowWidth 滤波窗口宽度（数据点个数（采样点的采样间隔））
	 * @param nullValue 空值
	 * @return 滤波后的数据
	 */
	public float[] bellFilter(float[] data, int windowWidth, float nullValue){
		//求位因子加权系数
		windowWidth = (windowWidth>data.length)?data.length:windowWidth;
		int winHalf = getHalfWindowPoints(windowWidth);
		int windowWid = winHalf*2+1;
		float[] weight = new float[windowWid];
		float sum = 0;
		for(int i=0; i<=winHalf; i++){
			// ff runs from 0 at the centre to 1 at the edge, so the edge weight is exp(-1), about
			// 0.37.
			float ff =(winHalf==0)?0.0f:(float)(i*1.0/winHalf);
			float tmpf = (float)(Math.exp(-1.0*ff*ff));
			if(i==0){
				weight[winHalf] = tmpf;
				sum += tmpf;
			}
			else{
				weight[winHalf-i] = tmpf;
				weight[winHalf+i] = tmpf;
				sum += 2.0f*tmpf;
			}
		}
		//对权重归一化处理
		for(int i=0; i<windowWid; i++){
			weight[i] /= sum;
		}
		return weightedFilter(data,weight,windowWid,nullValue);
	}
	
	private float[] weightedFilter(float[] data, float[] weight, int windowWidth, float nullValue){
		float[] result = new float[data.length];
		int lp = 0;
		int up = 0;
		int winHalf = getHalfWindowPoints(windowWidth);
		for(int i=0; i<data.length; i++){
			lp = (i>=winHalf)?(i-winHalf):0;
			up = (i<=(data.length-winHalf-1))?(i+winHalf):(data.length-1);
			
			float sum = 0;
			int weightIndex = 0; //数据索引在低端与权重索引对齐
			// At the low end the window is cut off, so the weights start past index 0 to keep
			// data[i] on the centre weight, also when the high end is cut off too (a window wider
			// than the data). For width 5 at i=0, lp=0 gives a start index of 2.
			if(lp==0){ //数据索引在高端与权重索引对齐
				weightIndex = winHalf-i;
			}
			float weightSum = 0; //权重系数之和
			for(int j=lp; j<=up; j++){
				if(Math.abs(data[j]-nullValue)>eps){
					sum += data[j] * weight[weightIndex];
					// Only weights of valid samples are summed, so dividing by weightSum rescales
					// the result when null samples drop out.
					weightSum += weight[weightIndex];
				}
				weightIndex++;
			}
			if(Math.abs(data[i]-nullValue)>eps)
				result[i] = sum / weightSum;
			else
				result[i] = nullValue;
		}
		
		return result;
	}
	
	/**
	 * 基于最小二乘原理的卷积Savitzky-Golay滤波。
	 * Savitzky-Golay滤波在平滑滤波的时候可以最大程度的保持数据的特征。
	 * @param data 数据
	 * @param windowWidth 平滑窗口宽度
	 * @param nullValue 空值
	 * @return 滤波后的数据
	 */
	public float[] savitzkyGolayFilter(float[] data, int windowWidth, float nullValue){
		// A degree-4 fit needs at least 5 points, so a narrower window lowers the degree to keep XᵀX invertible.
		int polyDeg = 4;	//数组多项式阶函数
		//求权重向量
		windowWidth = (windowWidth>data.length)?data.length:windowWidth;
		int winHalf = getHalfWindowPoints(windowWidth);	//窗口中间点索引值
		int windowWid = winHalf*2+1;
		if(polyDeg>windowWid-1)
			polyDeg = windowWid-1;
		int[] values = new int[windowWid]; //自变量xi取值：分别为-winHalf、-winHalf+1、...、-1、0、1、...、winHalf-1、winHalf。
		for(int i=0; i<windowWid; i++){
			values[i] = i - winHalf;
		}
		//求n个点的数组x，其中每个值为-winHalf到winHalf之间的整数
		double[][] x = new double[windowWid][polyDeg+1];
		for(int i=0; i<windowWid; i++){
			for(int j=0; j<polyDeg+1; j++){
				x[i][j] = Math.pow(values[i], j);
			}
		}
		//求矩阵X
		Matrix matX = new Matrix(x);
		//求转置矩阵
		Matrix matT = matX.transpose();
		//求矩阵X的转置矩阵与X的乘积
		Matrix matTX = matT.times(matX);
		//求matTX的逆矩阵
		Matrix matI = matTX.inverse();
		//求matI与matT的乘积
		Matrix matC = matI.times(matT);
		
		// Row 0 of (XᵀX)⁻¹Xᵀ gives the constant term, i.e. the fitted value at the window centre.
		double[] coeff = matC.getArrayCopy()[0];
		float[] weight = new float[windowWid];
		for(int i=0; i<windowWid; i++){
			weight[i] = (float)coeff[i];
		}
		return weightedFilter(data,weight,windowWid,nullValue);
	}
	
	/**
	 * 基本FIR滤波器（标准升余弦）。
	 * 频谱修整型数字滤波器，其频谱响应与FIR低通响应接近，可明显降低旁瓣幅度，
	 * 是一种边衰减的理想频率滤波器。
	 * @param data 数据
	 * @param klower 留频率的下限
	 * @param kupper 保留频率的上限
	 * @param kwidth 滤除频率的下限和上限
	 * @param nullValue 空值
	 * @return 滤波后的数据
	 */
	public float[] firFilter(float[] data, float klower, float kupper, float kwidth, float nullValue){
		BandPassFilter filter = new BandPassFilter(klower, kupper, kwidth, 0.1);
		filter.setFilterCaching(false);
		float[] result = new float[data.length];
		for(int i=0; i<data.length; i++){
			// Null samples enter the filter as zero.
			if(Math.abs(data[i]-nullValue)<eps)
				result[i] = 0;
			else
				result[i] = data[i];
		}
		filter.apply(result,result);
		for(int i=0; i<data.length; i++){
			// Null positions are restored after filtering.
			if(Math.abs(data[i]-nullValue)<eps)
				result[i] = nullValue;
		}
		return result;
	}
}
