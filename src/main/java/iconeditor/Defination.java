package iconeditor;

/**
	 * The action to pass the draw mode.
	 */
public class Defination {

        /**
	 * 铅笔
	 */
	public static final int PENCIL_MODE = 1;

	/**
	 * 椭圆
	 */
	public static final int ELLIPSE_MODE = 2;

	/**
	 * 填充椭圆
	 */
	public static final int ELLIPSE_SOILD_MODE = 3;

	/**
	 * 矩形
	 */
	public static final int RECT_MODE = 4;

	/**
	 * 填充矩形
	 */
	public static final int RECT_SOLID_MODE = 5;

	/**
	 * 输入文本模式
	 */
	public static final int TEXT_MODE = 6;

	/**
	 * 截取
	 */
	public static final int CAPTURE_MODE = 7;

	/**
	 * 橡皮
	 */
	public static final int RUBBER_MODE = 8;

	/**
	 * 选择前景色
	 */
	public static final int SAMPLE_MODE = 9;

	/**
	 * 填充模式
	 */
	public static final int FLOOD_MODE = 10;

	/**
	 * 画直线
	 */
	public static final int LINE_MODE = 11;


}
