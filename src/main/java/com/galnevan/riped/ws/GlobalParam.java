/*
 * Holds the shared numeric and string constants for data types, depth units, signal kinds,
 * missing-value markers, error codes, user levels and card files, and converts between card file
 * suffixes and card type numbers. getCardType and getCardFileSuffix are inverse lookups over the
 * same seven suffix and type pairs. Matching ignores case, but the lookup back always yields the
 * lowercase constant, so ".PLC" becomes 1 and then ".plc".
 */
package com.galnevan.riped.ws;

/**
 * 定义全局常量,外部程序只需定义该类变量即可
 *
 */
public class GlobalParam {

	/* riped 参数数据类型定义 */
	public static final byte DATA_BYTE = 0x01;
	public static final byte DATA_SHORT = 0x02;
	public static final byte DATA_INT = 0x03;
	public static final byte DATA_LONG = 0x04;
	public static final byte DATA_FLOAT = 0x05;
	public static final byte DATA_DOUBLE = 0x06;
	public static final byte DATA_STRING = 0x07;
	public static final byte DATA_MULTI_STRING = 0x08;
	public static final byte DATA_LIST = 0x09;
	public static final byte DATA_DATE = 0x0A;

	/* 深度单位枚举 */
	public static final String DEPTH_METER = "meter"; // 米
	public static final String DEPTH_FEET = "feet";
	/**
	 * Multiply a feet depth by this to get meters; for example, 10 feet times 0.3048 gives 3.048
	 * meters.
	 */
	public static final double FEET2METER = 0.3048; // 1feet = 0.3048meter

	/* 测井资料信号类型(log = logging) */
	public static final byte LOG_CURVE1D = 1; 
	public static final byte LOG_CURVE2D = 2; 
	public static final byte LOG_CURVE3D = 3; 
	public static final byte LOG_DOC = 4; 
	public static final byte LOG_TABLECOMMON = 5; 
	public static final byte LOG_TABLEPARAM = 6; 

	/* 测井参数的空值类型 */
	public static final float NULL_FLOAT_VALUE = -99999.0f; 
	/**
	 * The float and double markers share the value -99999. The byte marker equals Byte.MIN_VALUE.
	 * The short marker is -32767, one above Short.MIN_VALUE, so -32768 is not treated as this
	 * marker.
	 */
	public static final double NULL_DOUBLE_VALUE = -99999.0; 
	public static final byte NULL_BYTE_VALUE = -128; 
	public static final short NULL_SHORT_VALUE = -32767; 
	public static final int NULL_INT_VALUE = -99999; 
	public static final long NULL_LONG_VALUE = -99999; 

	/* 采样点数图分类 */
	public static final byte CALC_MIN = 0; 
	public static final byte CALC_AVG = 1; 
	public static final byte CALC_MAX = 2; 

	/* 错误定义 */
	public static final int ERROR_SUCCESS = 0; 
	/**
	 * Success is 0 and every failure is a negative number from -1 to -10.
	 */
	public static final int ERROR_FAILURE = -1; // 失败
	public static final int ERROR_NO_CIFPLUS_FILE = -2; // 不是CIFPlus文件
	public static final int ERROR_FILE_NO_EXIST = -3; // 文件不存在
	public static final int ERROR_READ_WRITE_ERROR = -4; // 读写时文件上锁
	public static final int ERROR_VERSION_ERROR = -5; // 版本不正确
	public static final int ERROR_LOGGING_EXISTED = -6; // 测井已存在
	public static final int ERROR_LOGGING_NO_EXIST = -7; // 测井不存在
	public static final int ERROR_WELL_EXIST = -8; // 井号重复
	public static final int ERROR_IS_ATTACHED = -9; // 附件已存在
	public static final int ERROR_NO_DATA = -10; // 没有查询到数据

	/* 用户权限 */
	public static final int USER_USER = 0; // 普通用户
	public static final int USER_MANAGER = 3; // 管理员
	public static final int USER_ADMINISTRATOR = 5; // 超级管理员

	/* 客户端卡片文件后缀 */
	public static final String SUFFIX_DRAW_CARD = ".plc";
	public static final String SUFFIX_PROCESSING_CARD = ".inp";
	public static final String SUFFIX_PRINT_CARD = ".prc";
	public static final String SUFFIX_CROSSPLOT_CARD = ".crc";
	public static final String SUFFIX_MAP_CARD = ".mpc";
	public static final String SUFFIX_DICT = ".dict";
	public static final String SUFFIX_DEPTH_CORRECT = ".dcc";


	/* 卡片分类 */
	public static final int CARD_DRAWING = 1; // 曲线绘图
	public static final int CARD_PROCESSING = 2; // 测井资料处理
	public static final int CARD_PRINTING = 3; // 主控文件
	public static final int CARD_CROSSPLOT = 4; // 交会图卡片文件
	public static final int CARD_MAPHEAD = 5; // 测井多井成图
	public static final int CARD_DICT = 6; // 词典的流水号
	public static final int CARD_DEPTH_CORRECT = 7; // 深度校正卡片文件

	/**
	 * 根据卡片文件后缀获得卡片类型
	 * 
	 * @param cardFileSuffix
	 *            String 卡片文件后缀
	 * @return int 卡片类型 可以返回-1说明后缀名有错误
	 */
	public static int getCardType(String cardFileSuffix) {
		// Writes to standard output on every call. Concatenation accepts null and prints "suffix =
		// null", but the comparison on the next line then throws NullPointerException.
		System.out.println("suffix = " + cardFileSuffix);
		// The suffixes are compared in declaration order, and the first one that matches ignoring
		// case decides the result.
		if (cardFileSuffix.equalsIgnoreCase(SUFFIX_DRAW_CARD)) {
			return CARD_DRAWING;
		} else if (cardFileSuffix.equalsIgnoreCase(SUFFIX_PROCESSING_CARD)) {
			return CARD_PROCESSING;
		} else if (cardFileSuffix.equalsIgnoreCase(SUFFIX_PRINT_CARD)) {
			return CARD_PRINTING;
		} else if (cardFileSuffix.equalsIgnoreCase(SUFFIX_CROSSPLOT_CARD)) {
			return CARD_CROSSPLOT;
		} else if (cardFileSuffix.equalsIgnoreCase(SUFFIX_MAP_CARD)) {
			return CARD_MAPHEAD;
		} else if (cardFileSuffix.equalsIgnoreCase(SUFFIX_DICT)) {
			return CARD_DICT;
		} else if (cardFileSuffix.equalsIgnoreCase(SUFFIX_DEPTH_CORRECT)) {
			return CARD_DEPTH_CORRECT;
		} else {
			// Any suffix that matches none of the seven returns -1. This includes an empty string
			// and a suffix written without its dot, such as "plc".
			return -1;
		}
	}

	/**
	 * 根据卡片类型获取卡片文件后缀
	 * 
	 * @param cardType
	 *            int
	 * @return String
	 */
	public static String getCardFileSuffix(int cardType) {
		// Stays "unknown" for any type outside 1 to 7. For example, passing the -1 that
		// getCardType gives for an unmatched suffix yields "unknown".
		String cardSuffix = "unknown";
		switch (cardType) {
		case CARD_DRAWING:
			cardSuffix = SUFFIX_DRAW_CARD;
			break;
		case CARD_PROCESSING:
			cardSuffix = SUFFIX_PROCESSING_CARD;
			break;
		case CARD_PRINTING:
			cardSuffix = SUFFIX_PRINT_CARD;
			break;
		case CARD_CROSSPLOT:
			cardSuffix = SUFFIX_CROSSPLOT_CARD;
			break;
		case CARD_MAPHEAD:
			cardSuffix = SUFFIX_MAP_CARD;
			break;
		case CARD_DICT:
			cardSuffix = SUFFIX_DICT;
			break;
		case CARD_DEPTH_CORRECT:
			cardSuffix = SUFFIX_DEPTH_CORRECT;
			break;
		}

		return cardSuffix;
	}
}
