/*
 * A Swing label that draws a color picker into an off-screen ARGB image and copies that image to
 * the screen on each paint. The top holds the chosen foreground and background swatches. Below
 * them come one row of 16 basic colors, a grid of predefined colors with 16 per row, and 32
 * user-defined slots in two rows; the constructor fixes the y offsets of these bands. A mouse
 * press is mapped first to a band and then to a swatch index: a left click sets the foreground, a
 * right click sets the background, and a left double-click on a custom slot opens a color chooser
 * to fill it. Each change is drawn straight into the buffer, and the whole buffer is rebuilt from
 * the stored fields whenever the component is resized.
 */
package iconeditor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ResourceBundle;

import javax.swing.JColorChooser;
import javax.swing.JLabel;

//***********************************************
//拾色器类
//***********************************************
public class ColorPalette extends JLabel {
    //存储用户选择的前景色和背景色
    private Color foreGroundColor = Color.BLACK;
    /**
     * Apart from their initial values, these two fields are written only by the foreground and
     * background drawing helpers, so drawing a swatch is also what records the selection.
     */
    private Color backGroundColor = Color.WHITE;
    //基本色数组,仅保存基本色的RGB值，因此该数组内是整数
    //显示时,需将整模型正确转化为 Color 对象,见下面
    //用16进制显示RGB色，更方便理解
    private static final int[] basicColors = {
        0x008000, 0x00FF00, 0x008080, 0x00FFFF,
        0x000080, 0x0000FF, 0x800080, 0xFF00FF,
        0x800000, 0xFF0000, 0x808000, 0xFFFF00,
        0xFFFFFF, 0xC0C0C0, 0x808080, 0x000000
    };
    //预定义颜色数组
    private static final int[] predefinedColors = {
        5597999, 25600, 3100495, 7372944, 139, 1644912, 4915330, 9109643,
        10824234, 9109504, 10506797, 9127187, 12092939, 16119260, 15794160, 6908265, 7048739, 2263842, 35723,
        7833753, 205, 4734347, 9699539, 13047173, 13458524, 11674146, 13789470, 13468991, 14329120, 16448210,
        16121850, 11119017, 10145074, 3050327, 6266528, 4620980, 4286945, 9055202, 10040012, 16716947, 12357519,
        14423100, 16747520, 14596231, 12433259, 16777184, 15794175, 13882323, 8190976, 3978097, 2142890, 49151,
        2003199, 6970061, 12211667, 14381203, 16416882, 16729344, 16032864, 13808780, 16766720, 16777200, 16316671,
        14474460, 8388352, 3329330, 6737322, 52945, 6591981, 8087790, 14315734, 16738740, 15761536, 16737095,
        16753920, 16770244, 15787660, 16775388, 16445670, 16119285, 11403055, 9419919, 4251856, 4772300, 8900331,
        9662683, 15631086, 16758465, 15308410, 16744272, 16768685, 16772045, 15657130, 16643558, 16774638, 16316671,
        10025880, 65407, 8388564, 11591910, 8900346, 11584734, 14524637, 16761035, 16752762, 16113331, 16770229,
        16444375, 16775885, 16775920, 16775930, 15792383, 9498256, 64154, 11529966, 14745599, 11393254, 15132410,
        14204888, 16770273, 16767673, 16773077
    };
    //自定义颜色数组(初始全为空,仅包含声明定的个数)
    private Color[] customColors = new Color[32];
    //用户调色板的显示尺寸
    private static final int groundColorBoxWidth = 40;//长度与宽度
    private static final int groundColorBoxHeight = 22;
    /**
     * Swatches are 11 pixels square on a 13-pixel stride; the hit test treats the 2-pixel gap
     * between them as a miss.
     */
    private static final int colorBoxWidth = 11;//颜色框的边长
    private static final int colorBoxHeight = 11;
    /**
     * This is also the length of the basic row: the draw loop reads basicColors[0..15], and the
     * hit test uses the column directly as the index, so that array needs at least 16 entries.
     */
    private static final int columnNumber = 16;//每行的颜色个数,
    private static final int margin = 5;//边界大小
    //对应每组颜色的y坐标(初始0)
    private int groundColorBoxY;
    private int basicColorBoxY;
    private int predefinedColorBoxY;
    private int customColorBoxY;
    /**
     * Band codes returned by the group lookup; -1 from it means the press hit no band, and that
     * includes the swatch area above the basic row.
     */
    private static final int BASIC_COLOR = 1;
    private static final int PREDEFINED_COLOR = 2;
    private static final int CUSTOM_COLOR = 3;
    //缓冲图像
    private BufferedImage memoryImage = null;
    //该面板所依附对窗体
    private Frame parentFrame = null;

    /** Creates a new instance of ColorPalette */
    public ColorPalette() {
        super();
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                myMousePressed(evt);
            }
        });
        //组件大小有变化时
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                // The buffer is replaced at the new size and fully redrawn from the fields, so the
                // chosen and custom colors survive a resize.
                memoryImage = new BufferedImage(evt.getComponent().getSize().width,
                        evt.getComponent().getSize().height,
                        BufferedImage.TYPE_INT_ARGB);
                myPaint();
            }
        });
        //计算各组颜色的y坐标
        groundColorBoxY = margin;
        // 37 = 5 + 22 + 10; a double margin separates each band from the next.
        basicColorBoxY = groundColorBoxY + groundColorBoxHeight + margin*2;
        predefinedColorBoxY = basicColorBoxY + colorBoxHeight + margin*2;
        // The predefined grid takes length/16 + 1 rows of 13 pixels. With 122 entries that is 8
        // rows, so the custom slots start at 58 + 104 + 10 = 172.
        customColorBoxY = predefinedColorBoxY + ((predefinedColors.length / columnNumber) + 1)*
                (colorBoxHeight + 2) + margin*2;
    }

    //设置该面板所依附对窗体
    public void setParentFrame(Frame parent) {
        this.parentFrame = parent;
    }

    //获得前景色
    public Color getForeGroundColor() {
        return foreGroundColor;
    }
    //获得背景色
    public Color getBackGroundColor() {
        return backGroundColor;
    }
    //设置前景色
    public void setForeGroundColor(Color color) {
        // memoryImage only exists after the first resize or paint, so this needs the component to
        // have been shown; the helper both draws the swatch and stores the color.
        Graphics2D g2 = memoryImage.createGraphics();
        this.drawForegroundColorBox(g2, color);
        g2.dispose();
        this.repaint();
    }
    //设置背景色
    public void setBackGroundColor(Color color) {
        Graphics2D g2 = memoryImage.createGraphics();
        this.drawBackgroundColorBox(g2, color);
        g2.dispose();
        this.repaint();
    }

    private void myMousePressed(MouseEvent evt) {
        //首先确定鼠标点击的是哪一组颜色,用于名字描述颜色组
        int colorGroup = getColorGroupFromMouseLocation(evt.getX(), evt.getY());
        if(colorGroup < 0) {//不在颜色组上面
            return;
        }
        //其次确定鼠标点击的颜色的下标
        int colorIndex = getColorIndexFromMouseLocation(colorGroup, evt.getX(), evt.getY());
        if(colorIndex < 0) {//不是在有效的颜色框上面
            return;
        }
        //绘制新的颜色
        Graphics2D g2 = memoryImage.createGraphics();
        // AWT delivers the first press of a double click with a count of 1, so that press has
        // already gone through the single-click branch before this one opens the chooser.
        if(evt.getButton() == MouseEvent.BUTTON1 && evt.getClickCount() == 2) {//双击左键
            //仅在自定义颜色栏上双击鼠标才有效
            if(colorGroup != CUSTOM_COLOR) {
                g2.dispose();
                return;
            }
            if(colorIndex > customColors.length - 1) {//如果数组中无效的颜色框
                g2.dispose();
                return;
            }
            //弹出颜色选择器对话框
            Color color = JColorChooser.showDialog(parentFrame,
                    ResourceBundle.getBundle("iconeditor/Bundle").getString("ColorPalette.selectColor"),
                    Color.blue);
            //如果用户真的选择了颜色(通过点击OK按钮)
            if(color != null) {
                //绘制对应的颜色框
                this.drawCustomColorBox(g2, colorIndex, color);
                //保存到自定义颜色数组中
                customColors[colorIndex] = color;
            }
        } else if(evt.getButton() == MouseEvent.BUTTON1) {//左键单击
            switch(colorGroup) {
                case BASIC_COLOR:
                    this.drawForegroundColorBox(g2, new Color(basicColors[colorIndex]));
                    break;
                case PREDEFINED_COLOR:
                    this.drawForegroundColorBox(g2, new Color(predefinedColors[colorIndex]));
                    break;
                case CUSTOM_COLOR:
                    // Unset custom slots are null, and clicking one leaves the selection
                    // unchanged.
                    if(customColors[colorIndex] != null) {//对应自定义颜色不为空
                        this.drawForegroundColorBox(g2, customColors[colorIndex]);
                    }
                    break;
                default:
                    break;
            }
        } else if(evt.getButton() == MouseEvent.BUTTON3) {//右键
            // Right clicks mirror the left-click cases but set the background.
            switch(colorGroup) {
                case BASIC_COLOR:
                    this.drawBackgroundColorBox(g2, new Color(basicColors[colorIndex]));
                    break;
                case PREDEFINED_COLOR:
                    this.drawBackgroundColorBox(g2, new Color(predefinedColors[colorIndex]));
                    break;
                case CUSTOM_COLOR:
                    if(customColors[colorIndex] != null) {
                        this.drawBackgroundColorBox(g2, customColors[colorIndex]);
                    }
                    break;
                default:
                    break;
            }
        }
        g2.dispose();
        // The buffer was changed directly, so a repaint is needed to copy it to the screen.
        this.repaint();
    }
    //根据鼠标位置确定颜色组
    private int getColorGroupFromMouseLocation(int mouseX, int mouseY) {
        int ret = -1;//默认不在任何颜色组上
        // The bounds are strict, so a press exactly at y 37, 58 or 172 gets -1, and presses over
        // the top swatches (y at most 37) are ignored.
        if(mouseY > basicColorBoxY && mouseY < predefinedColorBoxY) {//颜色框y坐标的范围
            ret = BASIC_COLOR;
        } else if(mouseY > predefinedColorBoxY && mouseY < customColorBoxY) {
            ret = PREDEFINED_COLOR;
        } else if(mouseY > customColorBoxY) {
            ret = CUSTOM_COLOR;
        }
        return ret;
    }
    //根据颜色组和鼠标位置确定颜色的下标,真正颜色数组的下标,但颜色组还是相对的
    private int getColorIndexFromMouseLocation(int colorGroup, int mouseX, int mouseY) {
        int index = -1;//默认不再有效的颜色框上
        int col = -1;
        int row = -1;
        int x1 = -1;
        int y1 = -1;
        switch(colorGroup) {
            case BASIC_COLOR:
                //确定所在的列(颜色框相互之间有矩形框和空白)
                col = (mouseX - margin) / (colorBoxWidth + 2);
                // Example: mouseX 25 gives col 20/13 = 1 and x1 = 18; 25 lies inside 18..29, so
                // the index is 1. mouseX 30 falls in the same column but in the gap, so it is
                // rejected.
                x1 = margin + col*(colorBoxWidth + 2);//颜色框起始x坐标
                y1 = basicColorBoxY;//颜色框起始y坐标
                // col < 16 rejects presses to the right of the last swatch. An x left of the
                // margin gives col 0 and then fails the x1 check.
                if(col < columnNumber && mouseX > x1 && mouseX < x1 + colorBoxWidth &&
                        mouseY > y1 && mouseY < y1 + colorBoxHeight ) {
                    //这儿可以想一想,因为是基本色,所以列即为数组的下标
                    index = col;
                }
                break;
            case PREDEFINED_COLOR:
                //确定所在的列(颜色框相互之间有矩形框和空白)
                row = (mouseY - predefinedColorBoxY) / (colorBoxHeight + 2);
                col = (mouseX - margin) / (colorBoxWidth + 2);
                x1 = margin + col*(colorBoxWidth + 2);//颜色框起始x坐标
                y1 = predefinedColorBoxY + row*(colorBoxHeight + 2);//颜色框起始y坐标
                if(col < columnNumber && mouseX > x1 && mouseX < x1 + colorBoxWidth &&
                        mouseY > y1 && mouseY < y1 + colorBoxHeight ) {
                    // Row-major index; for example, row 2, column 5 gives 37.
                    index = row * (columnNumber) + col;
                }
                // The last row is partial: with 122 entries it holds only 10 swatches, so presses
                // on columns 10 to 15 of that row map to 122 or more and are dropped.
                if(index >= predefinedColors.length) {
                    index = -1;
                }
                break;
            case CUSTOM_COLOR:
                //确定所在的列(颜色框相互之间有矩形框和空白)
                row = (mouseY - customColorBoxY) / (colorBoxHeight + 2);
                col = (mouseX - margin) / (colorBoxWidth + 2);
                x1 = margin + col*(colorBoxWidth + 2);//颜色框起始x坐标
                y1 = customColorBoxY + row*(colorBoxHeight + 2);//颜色框起始y坐标
                if(col < columnNumber && mouseX > x1 && mouseX < x1 + colorBoxWidth &&
                        mouseY > y1 && mouseY < y1 + colorBoxHeight ) {
                    index = row * (columnNumber) + col;
                }
                // Only two rows of 16 slots exist, so presses on a third row or below map to 32 or
                // more and are dropped.
                if(index > customColors.length-1 ) {
                    index = -1;
                }
                break;
            default:
                break;
        }
        return index;
    }
    //根据当前坐标重新绘制所有颜色
    private void myPaint() {
        // Redraws every band from the fields; it writes only the buffer, and showing the result
        // takes a repaint.
        Graphics2D g2 = memoryImage.createGraphics();
        //首先填充背景(缓冲图像的整个区域)
        g2.setColor(this.getBackground());
        g2.fillRect(0, 0, memoryImage.getWidth(), memoryImage.getHeight());
        //显示用户调色板区域
        this.drawForegroundColorBox(g2, foreGroundColor);
        this.drawBackgroundColorBox(g2, backGroundColor);
        //显示基本颜色栏
        int x = 0, y = 0;
        int x1 = margin;
        //绘制第一行
        for(int i = 0; i < columnNumber; i++) {
            x = x1 + i * (colorBoxWidth + 2);//颜色框起始x坐标
            y = basicColorBoxY;//颜色框起始y坐标
            this.drawColorBox(g2, x, y, new Color(basicColors[i]));
        }
        //显示预定义颜色栏
        //逐行绘制
        int k = 0;
        int j = 0;
        // Draws length/16 + 1 rows, the same count the constructor used to place the custom band.
        for(int i = 0; i < (predefinedColors.length / columnNumber) + 1; i++) {
            y = predefinedColorBoxY + i*(colorBoxHeight + 2);//颜色框起始y坐标
            //计算本行包含的列数
            k = predefinedColors.length - i * columnNumber;
            // k is 16 while a full row remains and the remainder otherwise; for 122 entries, rows
            // 0 to 6 get 16 swatches and row 7 gets 10.
            k = (k / columnNumber) != 0 ? columnNumber : (k % columnNumber);
            for(j = 0; j < k; j++) {
                x = x1 + j *(colorBoxWidth + 2);//颜色框起始x坐标
                this.drawColorBox(g2, x, y, new Color(predefinedColors[i*columnNumber+j]));
            }
        }
        //显示自定义颜色栏
        for(int i = 0; i < 32; i++) {
            // Null slots are drawn as empty outlines.
            this.drawCustomColorBox(g2, i, customColors[i]);
        }
        g2.dispose();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The buffer is created here only when a paint arrives before any resize event.
        if(memoryImage == null) {
            Dimension size = this.getSize();
            memoryImage = new BufferedImage(size.width,size.height,
                    BufferedImage.TYPE_INT_ARGB);
            this.myPaint();
        }
        // A copy of the context is used so the caller's Graphics is left unchanged.
        Graphics2D g2 = (Graphics2D)g.create();
        g2.drawImage(memoryImage, 0, 0, this);
        g2.dispose();
    }

    //绘制用户选择的前景颜色
    private void drawForegroundColorBox(Graphics2D g2, Color color) {
        g2.setColor(Color.black);
        g2.drawRect(margin, groundColorBoxY, groundColorBoxWidth, groundColorBoxHeight);
        g2.setColor(color);
        // The fill begins 2 pixels inside the 40x22 outline and measures 37x19, leaving a
        // one-pixel gap inside the border on each side.
        g2.fillRect(margin + 2, groundColorBoxY + 2, groundColorBoxWidth - 3, groundColorBoxHeight - 3);
        // Storing the color here is what makes getForeGroundColor reflect clicks and setter calls.
        foreGroundColor = color;
    }
    //绘制用户选择的背景颜色
    private void drawBackgroundColorBox(Graphics2D g2, Color color) {
        g2.setColor(Color.black);
        //防止完全覆盖前景色所在的矩形框,加5
        g2.drawRect(margin+45, groundColorBoxY, groundColorBoxWidth, groundColorBoxHeight);
        g2.setColor(color);
        //在前景色颜色矩形框的右侧显示背景色
        g2.fillRect(margin+45+2, groundColorBoxY + 2, groundColorBoxWidth - 3, groundColorBoxHeight - 3);
        backGroundColor = color;
    }
    //绘制预定义颜色栏和基本颜色栏的颜色框
    private void drawColorBox(Graphics2D g2, int x, int y, Color color) {
        g2.setColor(Color.black);
        //绘制一个黑色边框的颜色框
        g2.drawRect(x, y, colorBoxWidth, colorBoxHeight);
        g2.setColor(color);
        // The fill covers only the interior, so the one-pixel black border stays visible.
        g2.fillRect(x + 1, y + 1, colorBoxWidth - 1, colorBoxHeight - 1);
    }
    //自定义颜色栏的颜色框中的颜色
    private void drawCustomColorBox(Graphics2D g2, int which, Color color) {
        // Maps a slot index to the grid: slot 20 lands in row 1, column 4, at x = 5 + 52 = 57 and
        // y = 172 + 13 = 185.
        int y = customColorBoxY + (which / columnNumber) * (colorBoxHeight + 2);//颜色框起始y坐标
        int x = margin + (which % columnNumber) * (colorBoxWidth + 2);//颜色框起始x坐标
        // An unset slot gets a gray inner outline so it still reads as an empty box.
        if(color == null) {//如果颜色为空,绘制灰色的边框
            g2.setColor(Color.GRAY);
            g2.drawRect(x + 1, y + 1, colorBoxWidth - 1, colorBoxHeight - 1);
        } else {
            g2.setColor(color);
            //在颜色框内部绘制颜色
            g2.fillRect(x + 1, y + 1, colorBoxWidth - 1, colorBoxHeight - 1);
        }
        // The border is drawn last so it stays black over the fill or the gray outline.
        g2.setColor(Color.black);
        //绘制边框
        g2.drawRect(x, y, colorBoxWidth, colorBoxHeight);

    }
}
