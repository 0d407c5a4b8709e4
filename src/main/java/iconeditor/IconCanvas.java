/*
 * Turns an icon held in a BufferedImage into an enlarged, editable pixel grid inside a label, with
 * mouse and Shift-key input routed by the current tool mode. Pencil, rubber and flood fill write
 * straight into iconImage, while ellipses, rectangles and lines are previewed on tempIconImage
 * during a drag and written into iconImage on release. A selection (capturedRect) first frames
 * pixels of iconImage, then lifts them into capturedImage, which later paints merge into
 * tempIconImage until finishCaptureWork copies that result back. paintComponent copies the cached
 * backdrop into memoryImage, enlarges the icon into it and pushes the shown image to the
 * IconViewer, so setIconViewer, setColorPalette and setLocationDisplayer must be called before
 * painting or mouse input. Edits post a MyUndoableEdit holding a copy of iconImage taken before
 * the change, and refreshDrawing must follow any change of icon or label size.
 */
package iconeditor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEditSupport;

public class IconCanvas extends JLabel {

    /**
     * Screen rectangle, in label coordinates, of the whole grid including its white frame;
     * refreshDrawing sets it and it is also the size of memoryImage and backgroundImage.
     */
    private Rectangle drawingRect = new Rectangle();
    private Rectangle validRect = new Rectangle();  //有效区域，指drawingRect去掉border后剩下的部分
    /**
     * Used both as the frame stroke width and as the offset from drawingRect to validRect, so
     * changing it moves every screen-to-icon conversion.
     */
    private static final int borderWidth = 2;
    /**
     * Set by refreshDrawing through integer division, so it is the largest whole scale that fits;
     * every screen-to-icon conversion divides by it.
     */
    private int icon2DrawingScale = 1;  //实际图标像素与屏幕显示像素的比例
    private Dimension iconSize = new Dimension(0, 0);
    private BufferedImage memoryImage = null;    //屏幕显示时的内存缓冲
    private static final int textureSize = 5; //背景方格单元尺寸
    /**
     * Five-by-five tile allocated once in the constructor and repainted by drawBackgoundImage each
     * time the backdrop is rebuilt.
     */
    private BufferedImage fillTextureImage = null;

    /**
     * Shape anchor and current end point in screen coordinates, each snapped to a cell centre so
     * P2IX and P2IY map them to one cell without ambiguity.
     */
    private int m_startX, m_startY;
    private int m_endX, m_endY;
    /**
     * Last end point handled during a drag; drag events landing in the same cell are dropped. A
     * press resets both to -1 so the first drag is never treated as a repeat.
     */
    private int m_lastEndX = -1, m_lastEndY = -1;
    private int m_catpureStartX, m_catpureStartY; //用于截取图片过程中的光标起始点
    private int m_catpureEndX, m_catpureEndY;
    /**
     * Last grid-line point seen while dragging a selection; the difference to the next snapped
     * point is how far capturedRect moves.
     */
    private int m_lastCaptureEndX = -1, m_lastCaptureEndY = -1;

    private int mode = Defination.PENCIL_MODE; //1铅笔 2椭圆 3实心椭圆 4矩形 5实心矩形 7截取 8橡皮 9取色 10填充 11直线
    /**
     * Every assignment in this class creates a TYPE_INT_ARGB image, so getRGB, setRGB and the
     * alpha tests see the same pixel layout; tempIconImage is kept at the same size as scratch
     * space.
     */
    private BufferedImage iconImage = null;
    private BufferedImage tempIconImage = null; //临时用，辅助绘图
    private boolean isDragging = false; //指正在鼠标拖动过程中，此时响应窗口刷新的paintComponent的绘制内容需要特殊处理
    private boolean isPressed = false; //指在鼠标按着过程中，这段时间与鼠标拖动时不同

    /**
     * Two-pixel dashed stroke, six on and three off, used only to outline the selection.
     */
    private static final Stroke captureStroke =
            new BasicStroke(2, BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_BEVEL, 0, new float[]{6, 3}, 1);
    /**
     * Selection frame in screen coordinates, snapped to grid lines; null means there is no
     * selection.
     */
    private Rectangle capturedRect = null;
    /**
     * Checkered backdrop, frame and grid lines, drawn once per layout and copied into memoryImage
     * at the start of each paint.
     */
    private BufferedImage backgroundImage = null;
    private boolean drawingBackgroundIsNeeded = true;  //需要绘制背景时就画一次，然后保存下来
    /**
     * Floating pixels lifted from iconImage or created by paste and text; while it is set,
     * iconImage lacks them and each paint merges them into a copy held in tempIconImage.
     */
    private BufferedImage capturedImage = null;
    /**
     * True while the selection is only a frame over pixels still inside iconImage (after a capture
     * release or selectAll); false once the pixels float in capturedImage or came from paste or
     * text.
     */
    private boolean captureBeginToDrag = false; //指截取的矩形开始被拖动

    private IconViewer iconViewer = null;
    private ColorPalette colorPalette = null;
    private JLabel locationDisplayer = null;
    /**
     * Fully transparent white. Masking a pixel with ~EMPTY_COLOR keeps only its alpha byte, so any
     * nonzero alpha counts as a visible pixel.
     */
    private static final int EMPTY_COLOR = 0x00ffffff;
    /**
     * Directions for shiftTo; flip takes 0 for horizontal and 1 for vertical instead.
     */
    public static final int TO_RIGHT = 0;
    public static final int TO_LEFT = 1;
    public static final int TO_UP = 2;
    public static final int TO_DOWN = 3;

    private boolean usingForegroundColor = true; //是否使用前景色还是背景色
    private boolean fileIsNamed = false;
    private boolean isDirty = false;
    private boolean isShiftPressed = false;
    private boolean undoEditIsDone = false; //经过截取操作，将截取的图标从原图标中“去除”，这中间过程不应压入两次UndoableEdit
    /**
     * Receives every MyUndoableEdit posted here and passes it to the listeners added through
     * addUndoableEditListener.
     */
    private UndoableEditSupport undoSupport = new UndoableEditSupport();

    /**
     * Sets a grey surround, delegates each mouse event to the canvas handlers and makes the canvas
     * focusable so it can receive the Shift key events that constrain shapes and lines.
     */
    public IconCanvas() {
        setBackground(new java.awt.Color(153, 153, 153));
        setOpaque(true);
        setFocusable(true);
        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentResized(ComponentEvent evt) {
                canvasComponentResized(evt);
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent evt) {
                canvasMouseDragged(evt);
            }

            @Override
            public void mouseMoved(MouseEvent evt) {
                canvasMouseMoved(evt);
            }
        });
        addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent evt) {
                canvasMousePressed(evt);
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                canvasMouseReleased(evt);
            }
        });
        // Key events reach this listener only while the canvas has keyboard focus, so Shift is
        // tracked only then.
        addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_SHIFT) {
                    isShiftPressed = true;
                }
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                // Only releasing Shift clears the flag.
                if (evt.getKeyCode() == KeyEvent.VK_SHIFT) {
                    isShiftPressed = false;
                }
            }
        });
        fillTextureImage = new BufferedImage(textureSize, textureSize, BufferedImage.TYPE_INT_RGB);
    }

    public synchronized void addUndoableEditListener(UndoableEditListener listener) {
        undoSupport.addUndoableEditListener(listener);
    }

    public synchronized void removeUndoableEditListener(UndoableEditListener listener) {
        undoSupport.removeUndoableEditListener(listener);
    }

    /**
     * Switching tools ends any selection first, so floating pixels are written into iconImage
     * before the new tool acts.
     */
    public void setMode(int mode) {
        this.mode = mode;
        this.finishCaptureWork();
        repaint();
    }

    public boolean isDirty() {
        return isDirty;
    }

    /**
     * Copies tempIconImage into iconImage, relying on the last paint having merged capturedImage
     * into it. An undo copy is posted unless lifting the pixels already posted one, in which case
     * undoEditIsDone is cleared instead. A frame with no floating pixels is simply dropped.
     */
    public void finishCaptureWork() { //结束对截图的操作后，将图标重新保存到iconImage中
        capturedRect = null;
        if (capturedImage != null) {
            if (!undoEditIsDone) {
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                isDirty = true;
            } else {
                undoEditIsDone = false;
            }
            iconImage.setData(tempIconImage.getData());
            capturedImage = null;
        }
    }

    public boolean fileIsNamed() {
        return fileIsNamed;
    }

    public void setIconViewer(IconViewer iconViewer) {
        this.iconViewer = iconViewer;
    }

    public void setColorPalette(ColorPalette colorPalette) {
        this.colorPalette = colorPalette;
    }

    public void setLocationDisplayer(JLabel displayer) {
        this.locationDisplayer = displayer;
    }

    /**
     * Builds a blank icon, recomputes scale and layout for the current label size and marks the
     * icon as unsaved under a name.
     */
    public void setEmptyIconSize(Dimension iconSize) {
        newEmptyIcon(iconSize);
        refreshDrawing(getSize());
        this.fileIsNamed = false;
    }

    /**
     * Keeps the given Dimension object as iconSize and sets each pixel to EMPTY_COLOR, so a new
     * icon starts fully transparent; tempIconImage is resized to match.
     */
    private void newEmptyIcon(Dimension iconSize) {
        this.iconSize = iconSize;
        iconImage = new BufferedImage(iconSize.width, iconSize.height, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < iconSize.width; i++) {
            for (int j = 0; j < iconSize.height; j++) {
                iconImage.setRGB(i, j, EMPTY_COLOR);
            }
        }
        tempIconImage = new BufferedImage(iconSize.width, iconSize.height, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * A frame-only selection returns a fresh copy of the pixels under it, lifted pixels return
     * capturedImage itself and no selection returns iconImage itself. Example at scale 8: a frame
     * 16 pixels right of validRect.x and 24 wide maps to icon column 2, width 3.
     */
    public BufferedImage getCopyImage() {
        if (capturedRect != null) {
            if (captureBeginToDrag) { //截图已确定且未开始平移
                Rectangle iconRect = capturedBoundToIconRect(capturedRect);
                return getSubimage(iconImage, iconRect);
            } else { //截图已经开始平移，目标图片就是capturedImage
                return capturedImage;
            }
        }
        return iconImage;
    }

    /**
     * The pasted pixels become a floating selection at the grid's top-left corner, and iconImage
     * stays unchanged until finishCaptureWork. Example: a 16 by 16 image at scale 8 gets a 128 by
     * 128 frame.
     */
    public void pasteImage(BufferedImage image) {
        capturedImage = image;   //操作已经转移到capturedImage上，iconImage不变
        capturedRect = new Rectangle();
        capturedRect.x = validRect.x;
        capturedRect.y = validRect.y;
        capturedRect.width = image.getWidth() * icon2DrawingScale;
        capturedRect.height = image.getHeight() * icon2DrawingScale;
        captureBeginToDrag = false;
        repaint();
    }

    /**
     * The frame covers the whole grid, but captureBeginToDrag stays true, so the pixels are lifted
     * only when the frame is dragged, shifted, flipped or rotated.
     */
    public void selectAll() {
        capturedRect = new Rectangle();
        capturedRect.x = validRect.x;
        capturedRect.y = validRect.y;
        capturedRect.width = iconImage.getWidth() * icon2DrawingScale;
        capturedRect.height = iconImage.getHeight() * icon2DrawingScale;
        captureBeginToDrag = true;
        repaint();
    }

    /**
     * ImageIO.read returns null when no reader accepts the stream; the current icon is then kept
     * and false returned. Drawing the result onto a new ARGB image converts any source type into
     * the layout the rest of the class expects.
     */
    public boolean openStream(InputStream stream) throws IOException { //更新iconImage，同时iconSize也要根据实际文件大小更新
        BufferedImage tmpImage = ImageIO.read(stream);
        if (tmpImage == null) {
            return false;
        }
        iconSize.width = tmpImage.getWidth();
        iconSize.height = tmpImage.getHeight();
        iconImage = new BufferedImage(iconSize.width, iconSize.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = iconImage.createGraphics();
        g2d.drawImage(tmpImage, 0, 0, null);
        g2d.dispose();
        tempIconImage = new BufferedImage(iconSize.width, iconSize.height, BufferedImage.TYPE_INT_ARGB);
        refreshDrawing(getSize());
        this.fileIsNamed = true;
        isDirty = false;
        return true;
    }

    /**
     * Ends the selection first so floating pixels are written into iconImage before it is encoded
     * as PNG.
     */
    public void saveStream(OutputStream stream) throws IOException {
        this.finishCaptureWork();
        ImageIO.write(iconImage, "png", stream);
        this.fileIsNamed = true;
        isDirty = false;
    }

    /**
     * The text becomes a floating selection, placed like a paste. Example: a font with ascent 12
     * and descent 3 gives an image 15 rows high, which at scale 4 is a frame 60 pixels tall.
     */
    public void setTextFont(String text, Font font) { //先把文本放到临时图片capturedImage中
        FontMetrics fm = getFontMetrics(font); //根据字体font获取文字的宽度，高度，基线等
        //注意：fm.getHeight()返回的高度包含行间距；FontMetrics的单位是单个像素，而不是文字大小单位
        int width = fm.stringWidth(text);
        int height = fm.getAscent() + fm.getDescent();
        capturedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = capturedImage.createGraphics();
        g2.setFont(font);
        g2.setColor(getSelectedColor());
        g2.drawString(text, 0, fm.getAscent()); //drawString的Y参数是基线位置
        g2.dispose();
        capturedRect = new Rectangle();
        capturedRect.x = validRect.x;
        capturedRect.y = validRect.y;
        capturedRect.width = width * icon2DrawingScale;
        capturedRect.height = height * icon2DrawingScale;
        captureBeginToDrag = false;
        repaint();
    }

    /**
     * A frame-only selection clears the pixels under it, floating pixels are just dropped because
     * lifting already erased their source, and with no selection the whole icon becomes
     * transparent. An undo copy is posted unless lifting already posted one.
     */
    public void clear() {
        if (!undoEditIsDone) {
            undoSupport.postEdit(new MyUndoableEdit(iconImage));
            isDirty = true;
        } else {
            undoEditIsDone = false;
        }
        if (capturedRect != null) {
            if (captureBeginToDrag) {
                Rectangle iconRect = capturedBoundToIconRect(capturedRect);
                deleteInIcon(iconImage, iconRect);
            }
            capturedRect = null;
            capturedImage = null;
        } else {
            deleteInIcon(iconImage, new Rectangle(0, 0, iconSize.width, iconSize.height));
        }
        captureBeginToDrag = false;
        repaint();
    }

    /**
     * A frame-only selection is lifted first, posting one undo copy and erasing its source. Then
     * the floating pixels move by one pixel with wraparound; with no selection the whole icon
     * moves, posting an undo copy on each call.
     */
    public void shiftTo(int direction) {
        if (capturedImage == null && capturedRect != null) {
            if (!undoEditIsDone) {
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                undoEditIsDone = true;
            }
            Rectangle iconRect = capturedBoundToIconRect(capturedRect);
            capturedImage = getSubimage(iconImage, iconRect);
            deleteInIcon(iconImage, iconRect);
        }
        if (capturedImage != null) {
            shiftInIcon(capturedImage, direction);
        } else {
            undoSupport.postEdit(new MyUndoableEdit(iconImage));
            shiftInIcon(iconImage, direction);
        }
        captureBeginToDrag = false;
        isDirty = true;
        repaint();
    }

    /**
     * Follows the same lift-then-act order as shiftTo, mirroring the floating pixels or, with no
     * selection, the whole icon.
     */
    public void flip(int direction) {
        if (capturedImage == null && capturedRect != null) {
            if (!undoEditIsDone) {
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                undoEditIsDone = true;
            }
            Rectangle iconRect = capturedBoundToIconRect(capturedRect);
            capturedImage = getSubimage(iconImage, iconRect);
            deleteInIcon(iconImage, iconRect);
        }
        if (capturedImage != null) {
            flipInIcon(capturedImage, direction);
        } else {
            undoSupport.postEdit(new MyUndoableEdit(iconImage));
            flipInIcon(iconImage, direction);
        }
        captureBeginToDrag = false;
        isDirty = true;
        repaint();
    }

    /**
     * Lifts a frame-only selection as shiftTo does. Floating pixels rotate inside their frame,
     * whose width and height are swapped; with no selection the icon itself changes size, so
     * iconSize, tempIconImage and the layout are all rebuilt.
     */
    public void rotate() {
        if (capturedImage == null && capturedRect != null) {
            if (!undoEditIsDone) {
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                undoEditIsDone = true;
            }
            Rectangle iconRect = capturedBoundToIconRect(capturedRect);
            capturedImage = getSubimage(iconImage, iconRect);
            deleteInIcon(iconImage, iconRect);
        }
        if (capturedImage != null) {
            int tmp = capturedRect.width; //旋转了，高宽对调
            capturedRect.width = capturedRect.height;
            capturedRect.height = tmp;
            capturedImage = getRotatedIcon(capturedImage);
        } else {
            undoSupport.postEdit(new MyUndoableEdit(iconImage));
            iconImage = getRotatedIcon(iconImage);
            iconSize.width = iconImage.getWidth();
            iconSize.height = iconImage.getHeight();
            tempIconImage = new BufferedImage(iconSize.width, iconSize.height, BufferedImage.TYPE_INT_ARGB);
            refreshDrawing(getSize());
        }
        captureBeginToDrag = false;
        isDirty = true;
        repaint();
    }

    /**
     * Every resize recomputes scale, rectangles and buffers for the new label size.
     */
    private void canvasComponentResized(ComponentEvent evt) {
        refreshDrawing(new Dimension(evt.getComponent().getSize().width,
                evt.getComponent().getSize().height));
    }

    /**
     * The left button selects the foreground colour and any other button the background colour;
     * the choice is made on each press.
     */
    private Color getSelectedColor() {
        if (usingForegroundColor) {
            return colorPalette.getForeGroundColor();
        } else {
            return colorPalette.getBackGroundColor();
        }
    }

    /**
     * Drags that start outside the grid never set isPressed and are ignored, as are events outside
     * the grid. Pencil and rubber write into iconImage here, while the other tools only update
     * points and leave drawing to paintComponent.
     */
    private void canvasMouseDragged(MouseEvent evt) {

        if (!validRect.contains(evt.getX(), evt.getY()) || !isPressed) {
            return;
        }
        isDragging = true;
        displayXY(P2IX(evt.getX()), P2IY(evt.getY()));
        switch (mode) {
            case Defination.PENCIL_MODE:
            case Defination.RUBBER_MODE: //直接在iconImage上操作，不能写在repaint里
                m_endX = xToCellCenter(evt.getX());
                m_endY = yToCellCenter(evt.getY());
                if (m_endX == m_lastEndX && m_endY == m_lastEndY) {
                    return;
                }
                switch (mode) {
                    case Defination.PENCIL_MODE:
                        Graphics2D g2 = (Graphics2D) iconImage.getGraphics();
                        this.drawPixelInIcon(g2, P2IX(m_endX), P2IY(m_endY), getSelectedColor());
                        g2.dispose();
                        break;
                    case Defination.RUBBER_MODE:
                        iconImage.setRGB(P2IX(m_endX), P2IY(m_endY), EMPTY_COLOR);
                        break;
                    default:
                        break;
                }
                m_lastEndX = m_endX;
                m_lastEndY = m_endY;
                break;
            case Defination.ELLIPSE_MODE:
            case Defination.ELLIPSE_SOILD_MODE:
            case Defination.RECT_MODE:
            case Defination.RECT_SOLID_MODE:
                m_endX = xToCellCenter(evt.getX());
                m_endY = yToCellCenter(evt.getY());
                // Shift makes the box square using its shorter side. Example: start (100,100) and
                // end (160,130) give a side of 30, so the end becomes (130,130).
                if (isShiftPressed) {
                    int tmp = Math.min(Math.abs(m_endX - m_startX), Math.abs(m_endY - m_startY));
                    m_endX = (m_endX - m_startX) > 0 ? m_startX + tmp : m_startX - tmp;
                    m_endY = (m_endY - m_startY) > 0 ? m_startY + tmp : m_startY - tmp;
                }
                if (m_endX == m_lastEndX && m_endY == m_lastEndY) {
                    return;
                }
                m_lastEndX = m_endX;
                m_lastEndY = m_endY;
                break;
            case Defination.CAPTURE_MODE:
                m_catpureEndX = xToCaptureBorder(evt.getX());
                m_catpureEndY = yToCaptureBorder(evt.getY());
                if (m_catpureEndX == m_lastCaptureEndX && m_catpureEndY == m_lastCaptureEndY) {
                    return;
                }
                // The frame moves by the difference between snapped grid-line points, so it stays
                // on grid lines. Example at scale 8: a last x of 40 and a new x of 56 move it 16
                // pixels, two cells.
                if (capturedRect != null) {
                    capturedRect.x += m_catpureEndX - m_lastCaptureEndX;
                    capturedRect.y += m_catpureEndY - m_lastCaptureEndY;
                }
                m_lastCaptureEndX = m_catpureEndX;
                m_lastCaptureEndY = m_catpureEndY;
                break;
            case Defination.LINE_MODE:
                m_endX = xToCellCenter(evt.getX());
                m_endY = yToCellCenter(evt.getY());
                // Thresholds are the tangents of 22.5 and 67.5 degrees. Example: dx 40, dy 10
                // gives 0.25, so the line becomes horizontal. When dx is 0 the float ratio is
                // infinite and the line becomes vertical; when both are 0 the ratio is NaN,
                // neither test holds and the end stays on the start.
                if (isShiftPressed) { //每45度一档的规整
                    int dx = Math.abs(m_endX - m_startX);
                    int dy = Math.abs(m_endY - m_startY);
                    float yxRatio = dy * 1.0f / dx;
                    if (yxRatio < 0.4142) { //22.5°
                        m_endY = m_startY;
                    } else if (yxRatio > 2.4142) { //67.5°
                        m_endX = m_startX;
                    } else {
                        int tmp = Math.min(dx, dy);
                        m_endX = (m_endX - m_startX) > 0 ? m_startX + tmp : m_startX - tmp;
                        m_endY = (m_endY - m_startY) > 0 ? m_startY + tmp : m_startY - tmp;
                    }
                }
                if (m_endX == m_lastEndX && m_endY == m_lastEndY) {
                    return;
                }
                m_lastEndX = m_endX;
                m_lastEndY = m_endY;
                break;
            default:
                break;
        }
        repaint();
    }

    /**
     * Shows the icon coordinate under the pointer and picks a cursor for the tool, loading its
     * image from the classpath on each move. In capture mode outside the frame the cursor stays
     * null, which makes the component use its parent's cursor.
     */
    private void canvasMouseMoved(MouseEvent evt) {
        Cursor cursor = null;
        if (validRect.contains(evt.getX(), evt.getY())) {
            displayXY(P2IX(evt.getX()), P2IY(evt.getY()));
            switch (mode) {
                case Defination.PENCIL_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/pencilCursor.png")).getImage(), new Point(0, 0), "pencil");
                    break;
                case Defination.CAPTURE_MODE:
                    if (capturedRect != null && capturedRect.contains(evt.getX(), evt.getY())) {
                        cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
                    }
                    break;
                case Defination.ELLIPSE_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/ellipseCursor.png")).getImage(), new Point(0, 0), "ellipse");
                    break;
                case Defination.ELLIPSE_SOILD_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/solidEllipseCursor.png")).getImage(), new Point(0, 0), "solidEllipse");
                    break;
                case Defination.RECT_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/rectangleCursor.png")).getImage(), new Point(0, 0), "rect");
                    break;
                case Defination.RECT_SOLID_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/solidRectangleCursor.png")).getImage(), new Point(0, 0), "solidRect");
                    break;
                case Defination.RUBBER_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/rubberCursor.png")).getImage(), new Point(4, 4), "rubber");
                    break;
                case Defination.SAMPLE_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/sampleCursor.png")).getImage(), new Point(4, 4), "sample");
                    break;
                case Defination.FLOOD_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/floodCursor.png")).getImage(), new Point(0, 18), "sample");
                    break;
                case Defination.LINE_MODE:
                    cursor = Toolkit.getDefaultToolkit().createCustomCursor(
                            new ImageIcon(getClass().getResource("/iconeditor/resources/lineCursor.png")).getImage(), new Point(0, 0), "line");
                    break;
                default:
                    break;
            }

        } else { //如果光标在IconCanvas上而不在有效区域内，恢复默认光标
            cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
        }
        setCursor(cursor);
    }

    /**
     * Presses outside the grid are ignored, leaving isPressed false so the following drag and
     * release do nothing.
     */
    private void canvasMousePressed(MouseEvent evt) {
        if (!validRect.contains(evt.getX(), evt.getY())) {
            return;
        }
        if (evt.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            usingForegroundColor = true;
        } else {
            usingForegroundColor = false;
        }
        isPressed = true;
        m_lastEndX = -1;
        m_lastEndY = -1;
        switch (mode) {
            case Defination.PENCIL_MODE:
                // Pencil and rubber post one undo copy per stroke, at the press; the pixels added
                // by the drag are then undone together.
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                isDirty = true;
                Graphics2D g2 = (Graphics2D) iconImage.getGraphics();
                drawPixelInIcon(g2, P2IX(evt.getX()), P2IY(evt.getY()), getSelectedColor());
                g2.dispose();
                repaint();
                break;
            case Defination.ELLIPSE_MODE:
            case Defination.ELLIPSE_SOILD_MODE:
            case Defination.RECT_MODE:
            case Defination.RECT_SOLID_MODE:
            case Defination.LINE_MODE:
                m_startX = xToCellCenter(evt.getX());
                m_startY = yToCellCenter(evt.getY());
                m_endX = m_startX;
                m_endY = m_startY;
                m_lastEndX = m_startX;
                m_lastEndY = m_startY;
                repaint();
                break;
            case Defination.CAPTURE_MODE:
                m_catpureStartX = xToCaptureBorder(evt.getX());
                m_catpureStartY = yToCaptureBorder(evt.getY());
                m_catpureEndX = m_catpureStartX;
                m_catpureEndY = m_catpureStartY;
                // Pressing on a frame-only selection lifts its pixels now, posting the undo copy
                // and setting undoEditIsDone so finishCaptureWork will not post a second one.
                if (capturedRect != null && captureBeginToDrag) { //此时若有截图，要开始拖动截图了
                    undoSupport.postEdit(new MyUndoableEdit(iconImage));
                    isDirty = true;
                    undoEditIsDone = true;
                    Rectangle iconRect = capturedBoundToIconRect(capturedRect);
                    capturedImage = getSubimage(iconImage, iconRect);
                    deleteInIcon(iconImage, iconRect);
                    captureBeginToDrag = false;
                }
                // A press outside the frame ends the selection. capturedRect becomes null, so the
                // release builds a new frame from this press point.
                if (capturedRect != null && !capturedRect.contains(evt.getX(), evt.getY())) {
                    finishCaptureWork();
                }
                this.repaint();
                // Seeds the last point with the press point so the first drag moves the frame by
                // the distance from the press.
                m_lastCaptureEndX = m_catpureStartX;
                m_lastCaptureEndY = m_catpureStartY;
                break;
            case Defination.RUBBER_MODE:
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                isDirty = true;
                iconImage.setRGB(P2IX(evt.getX()), P2IY(evt.getY()), EMPTY_COLOR);
                repaint();
                break;
            case Defination.FLOOD_MODE:
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                isDirty = true;
                floodFill(iconImage, getSelectedColor(), P2IX(evt.getX()), P2IY(evt.getY()));
                repaint();
                break;
            default:
                break;
        }
    }

    /**
     * A release without a matching press on the grid is ignored. Shapes are written into iconImage
     * with the same calls as the preview, so the result matches what was shown.
     */
    private void canvasMouseReleased(MouseEvent evt) {
        
        if (!isPressed) { //说明之前按下时没有作用到IconCanvas上
            return;
        }
        isDragging = false;
        isPressed = false;
        switch (mode) {
            case Defination.ELLIPSE_MODE:
            case Defination.ELLIPSE_SOILD_MODE:
            case Defination.RECT_MODE:
            case Defination.RECT_SOLID_MODE:
            case Defination.LINE_MODE:
                // The undo copy is taken here, before the shape is drawn, so undo removes exactly
                // this shape.
                undoSupport.postEdit(new MyUndoableEdit(iconImage));
                isDirty = true;
                Graphics2D iconG2 = (Graphics2D) iconImage.getGraphics();
                iconG2.setColor(getSelectedColor());
                switch (mode) {
                    case Defination.ELLIPSE_MODE:
                        Rectangle rect3 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                        iconG2.drawOval(rect3.x, rect3.y, rect3.width, rect3.height);
                        break;
                    case Defination.ELLIPSE_SOILD_MODE:
                        Rectangle rect4 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                        // Filled shapes add one to width and height so they reach the end cell, as
                        // the outlines already do. Example: cells 2 to 5 give width 3; drawRect
                        // covers columns 2 to 5 and fillRect with width 4 covers the same columns.
                        iconG2.fillOval(rect4.x, rect4.y, rect4.width + 1, rect4.height + 1);
                        break;
                    case Defination.RECT_MODE:
                        Rectangle rect1 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                        iconG2.drawRect(rect1.x, rect1.y, rect1.width, rect1.height);
                        break;
                    case Defination.RECT_SOLID_MODE:
                        Rectangle rect2 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                        iconG2.fillRect(rect2.x, rect2.y, rect2.width + 1, rect2.height + 1);
                        break;
                    case Defination.LINE_MODE:
                        iconG2.drawLine(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                        break;
                    default:
                        break;
                }
                iconG2.dispose();
                repaint();
                break;
            case Defination.CAPTURE_MODE:
                if (capturedRect == null) {
                    // The frame joins the two snapped grid-line points; a click without movement
                    // gives zero width or height and leaves no selection.
                    capturedRect = convertToNormalRect(m_catpureStartX, m_catpureStartY, m_catpureEndX, m_catpureEndY);
                    captureBeginToDrag = true;
                    if (capturedRect.width == 0 || capturedRect.height == 0) {
                        capturedRect = null;
                    }
                    repaint();
                }
                break;
            case Defination.SAMPLE_MODE: //采样点的alpha不为0才采样，否则不采样
                // Color(int) drops the alpha byte, so the sampled colour is always opaque.
                int colorInt = iconImage.getRGB(P2IX(evt.getX()), P2IY(evt.getY()));
                if ((colorInt & ~EMPTY_COLOR) != 0) {
                    Color color = null;
                    if (usingForegroundColor) {
                        color = new Color(colorInt);
                        colorPalette.setForeGroundColor(color);
                    } else {
                        color = new Color(colorInt);
                        colorPalette.setBackGroundColor(color);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks the largest integer scale that fits the side that limits the grid, then centres it.
     * Example: a 400 by 300 label and a 32 by 32 icon give room of 375 by 275, scale 275/32 = 8,
     * drawingRect 261 by 261 at (67,17) and validRect 256 by 256 at (69,19).
     */
    private void refreshDrawing(Dimension labelSize) {
        if (iconImage == null) {
            return;
        }
        final int margin = 10; //显示区域四周边界距离JLabel至少这么远
        int labelWidth = labelSize.width - margin * 2 - borderWidth * 2 - 1;
        int labelHeight = labelSize.height - margin * 2 - borderWidth * 2 - 1;
        if (iconSize.height * 1.0 / iconSize.width < labelHeight * 1.0 / labelWidth) { //受限于水平宽度要小于labelWidth
            icon2DrawingScale = labelWidth / iconSize.width;
        } else { //受限于垂直高度要小于labelHeight
            icon2DrawingScale = labelHeight / iconSize.height;
        }
        drawingRect.height = icon2DrawingScale * iconSize.height + borderWidth * 2 + 1;
        drawingRect.y = (labelHeight - drawingRect.height) / 2 + margin;
        drawingRect.width = icon2DrawingScale * iconSize.width + borderWidth * 2 + 1;
        drawingRect.x = (labelWidth - drawingRect.width) / 2 + margin;
        validRect.x = drawingRect.x + borderWidth;
        validRect.y = drawingRect.y + borderWidth;
        validRect.width = drawingRect.width - borderWidth * 2 - 1;
        validRect.height = drawingRect.height - borderWidth * 2 - 1;
        // Both buffers are reallocated at the new size, and the backdrop is redrawn lazily on the
        // next paint.
        memoryImage= new BufferedImage(drawingRect.width, drawingRect.height, BufferedImage.TYPE_INT_ARGB);
        backgroundImage = new BufferedImage(drawingRect.width, drawingRect.height, BufferedImage.TYPE_INT_ARGB);
        drawingBackgroundIsNeeded = true;
        repaint();
    }

    /**
     * Paints nothing beyond the label background until an icon exists. Each paint rebuilds
     * memoryImage from the backdrop and icon, then adds a shape preview, floating pixels or the
     * selection frame depending on drag state and mode.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (iconSize.height == 0) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        if (drawingBackgroundIsNeeded) {
            drawBackgoundImage();
        }
        // Resetting to the backdrop clears cells whose pixels became transparent since the last
        // paint.
        memoryImage.setData(backgroundImage.getData());
        icon2Drawing(iconImage);
        iconViewer.setIconImage(iconImage);
        if (isDragging) {
            switch (mode) {
                case Defination.PENCIL_MODE:
                case Defination.RUBBER_MODE:
                case Defination.SAMPLE_MODE:
                case Defination.FLOOD_MODE:
                    g2.drawImage(memoryImage, drawingRect.x, drawingRect.y, this);
                    break;
                case Defination.ELLIPSE_MODE:
                case Defination.ELLIPSE_SOILD_MODE:
                case Defination.RECT_MODE:
                case Defination.RECT_SOLID_MODE:
                case Defination.LINE_MODE:
                    // The preview is drawn on a fresh copy of iconImage, so earlier previews from
                    // the same drag leave no trace.
                    tempIconImage.setData(iconImage.getData());
                    Graphics2D tmpG2 = (Graphics2D) tempIconImage.getGraphics();
                    tmpG2.setColor(getSelectedColor());
                    switch (mode) {
                        case Defination.ELLIPSE_MODE:
                            Rectangle rect3 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                            tmpG2.drawOval(rect3.x, rect3.y, rect3.width, rect3.height);
                            break;
                        case Defination.ELLIPSE_SOILD_MODE:
                            Rectangle rect4 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                            tmpG2.fillOval(rect4.x, rect4.y, rect4.width + 1, rect4.height + 1);
                            break;
                        case Defination.RECT_MODE:
                            Rectangle rect1 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                            tmpG2.drawRect(rect1.x, rect1.y, rect1.width, rect1.height);
                            break;
                        case Defination.RECT_SOLID_MODE:
                            Rectangle rect2 = convertToNormalRect(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                            tmpG2.fillRect(rect2.x, rect2.y, rect2.width + 1, rect2.height + 1);
                            break;
                        case Defination.LINE_MODE:
                            tmpG2.drawLine(P2IX(m_startX), P2IY(m_startY), P2IX(m_endX), P2IY(m_endY));
                            break;
                        default:
                            break;
                    }
                    tmpG2.dispose();
                    icon2Drawing(tempIconImage);
                    iconViewer.setIconImage(tempIconImage);
                    g2.drawImage(memoryImage, drawingRect.x, drawingRect.y, this);
                    break;
                // Before release there is only the dashed rubber band; once a frame exists its
                // floating pixels are merged at the frame's icon position and drawn with it.
                case Defination.CAPTURE_MODE: //画框在memoryImage上，截取图片在capturedImage上
                    g2.drawImage(memoryImage, drawingRect.x, drawingRect.y, this);
                    g2.setStroke(captureStroke);
                    if (capturedRect == null) { //未确定要截取区域时，画截取框
                        Rectangle rect3 = convertToNormalRect(m_catpureStartX, m_catpureStartY, m_catpureEndX, m_catpureEndY);
                        g2.drawRect(rect3.x, rect3.y, rect3.width, rect3.height);
                    } else { //属于已经确定要截取还没放下的状态
                        Rectangle iconRect = capturedBoundToIconRect(capturedRect);
                        tempIconImage.setData(iconImage.getData());
                        mergeImage(tempIconImage, capturedImage, iconRect.x, iconRect.y);
                        icon2Drawing(tempIconImage);
                        iconViewer.setIconImage(tempIconImage);
                        g2.drawImage(memoryImage, drawingRect.x, drawingRect.y, this);
                        g2.drawRect(capturedRect.x, capturedRect.y, capturedRect.width, capturedRect.height);
                    }
                default:
                    break;
            }
        } else if (capturedRect != null) {
            Rectangle iconRect = capturedBoundToIconRect(capturedRect);
            tempIconImage.setData(iconImage.getData());
            if (capturedImage != null) {
                mergeImage(tempIconImage, capturedImage, iconRect.x, iconRect.y);
            }
            icon2Drawing(tempIconImage);
            iconViewer.setIconImage(tempIconImage);
            g2.drawImage(memoryImage, drawingRect.x, drawingRect.y, this);
            g2.setStroke(captureStroke);
            g2.drawRect(capturedRect.x, capturedRect.y, capturedRect.width, capturedRect.height);
        } else {
            g2.drawImage(memoryImage, drawingRect.x, drawingRect.y, this);
        }
        g2.dispose();
        iconViewer.repaint();
    }

    /**
     * The tile is white with one grey diagonal, so TexturePaint repeats it as a hatch. A white
     * two-pixel frame is drawn inside the edge, then grey grid lines every scale pixels. Example
     * at scale 8: vertical lines at x = 2, 10, 18 and so on.
     */
    private void drawBackgoundImage() {
        Graphics2D fillTextureImageG2 = (Graphics2D) fillTextureImage.getGraphics();
        fillTextureImageG2.setColor(Color.white);
        fillTextureImageG2.fillRect(0, 0, textureSize, textureSize);
        fillTextureImageG2.setColor(Color.gray);
        fillTextureImageG2.drawLine(textureSize, 0, 0, textureSize);
        fillTextureImageG2.dispose();

        Rectangle r = new Rectangle(0, 0, textureSize, textureSize);
        Graphics2D g2 = backgroundImage.createGraphics();
        g2.setPaint(new TexturePaint(fillTextureImage, r));
        g2.fillRect(0, 0, drawingRect.width, drawingRect.height);
        g2.setColor(Color.white);
        g2.setStroke(new BasicStroke(borderWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
        g2.drawRect(borderWidth >> 1, borderWidth >> 1, drawingRect.width - borderWidth, drawingRect.height - borderWidth);
        g2.setColor(Color.gray);
        g2.setStroke(new BasicStroke(1, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
        for (int i = 0; i < iconSize.height + 1; i++) {
            int y = borderWidth + i * icon2DrawingScale;
            g2.drawLine(borderWidth, y, validRect.width, y);
        }
        for (int j = 0; j < iconSize.width + 1; j++) {
            int x = borderWidth + j * icon2DrawingScale;
            g2.drawLine(x, borderWidth, x, validRect.height);
        }
        g2.dispose();
        drawingBackgroundIsNeeded = false;
    }

    /**
     * Maps a screen x to an icon column, clamped to the range 0 to iconSize.width. Example:
     * validRect.x 69, scale 8 and x 100 give (100 - 69) / 8 = 3.
     */
    private int P2IX(int loc) { //根据屏幕上点判断它在图标中的虚拟列
        int loci =  (loc - validRect.x) / icon2DrawingScale;
        loci = loci < 0 ? 0 : loci;
        loci = loci > iconSize.width ? iconSize.width : loci;
        return loci;
    }

    /**
     * Same mapping and clamping as P2IX, for rows.
     */
    private int P2IY(int loc) {
        int loci =  (loc - validRect.y) / icon2DrawingScale;
        loci = loci < 0 ? 0 : loci;
        loci = loci > iconSize.height ? iconSize.height : loci;
        return loci;
    }

    /**
     * Paints each visible icon pixel as one cell of memoryImage. Zero-alpha pixels are skipped so
     * the backdrop shows, and others are painted opaque because Color(int) ignores the alpha byte.
     * Example, scale 8: column 3 fills from x = 24+2+1 = 27 with size 6, just right of the grid
     * line at 26. A scale of 2 or less still fills a size of at least one pixel.
     */
    private void icon2Drawing(BufferedImage iconImage) { //将图标的每个像素放大描到memoryImage上
        Graphics2D g2 = (Graphics2D) memoryImage.getGraphics();
        for (int i = 0; i < iconSize.width; i++) {
            for (int j = 0; j < iconSize.height; j++) {
                int colorInt = iconImage.getRGB(i, j);
                if ((colorInt & ~EMPTY_COLOR) != 0) { //透明的颜色不用绘制
                    int x = i * icon2DrawingScale + borderWidth + 1;
                    int y = j * icon2DrawingScale + borderWidth + 1;
                    int val = Math.max(1, icon2DrawingScale - borderWidth);
                    Color color = new Color(colorInt);
                    g2.setColor(color);
                    g2.fillRect(x, y, val, val);
                }
            }
        }
        g2.dispose();
    }

    /**
     * Fills one pixel in icon coordinates with the given colour.
     */
    private void drawPixelInIcon(Graphics2D g2, int x, int y, Color color) {
        g2.setColor(color);
        g2.fillRect(x, y, 1, 1);
    }

    /**
     * Example: points (5,9) and (2,3) give x 2, y 3, width 3, height 6.
     */
    private Rectangle convertToNormalRect(int x1, int y1, int x2, int y2) { //能正规化左上点-右下点1-2的不规则矩形
        Rectangle rect = new Rectangle(x1, y1, x2 - x1, y2 - y1);
        if (rect.width < 0) {
            rect.x = x2;
            rect.width = -rect.width;
        }
        if (rect.height < 0) {
            rect.y = y2;
            rect.height = -rect.height;
        }
        return rect;
    }

    /**
     * A point on a grid line counts as the cell to its left. Example: validRect.x 69 and scale 8,
     * x 100 is offset 31 in cell 3, giving 28 + 69 = 97; x 93 is offset 24 on a line, giving 20 +
     * 69 = 89 in cell 2. Results are clamped to half a cell and the grid width.
     */
    private int xToCellCenter(int x) { //将屏幕坐标的x值转为所在方格中心的屏幕坐标
        int xx = 0;
        int val = (x - validRect.x) / icon2DrawingScale;
        xx = (int) ((x - validRect.x) % icon2DrawingScale == 0
                ? (val - 0.5) * icon2DrawingScale
                : (val + 0.5) * icon2DrawingScale);
        xx = xx <= 0 ? (int) (0.5 * icon2DrawingScale) : xx;
        xx = xx > iconSize.width * icon2DrawingScale ? iconSize.width * icon2DrawingScale : xx;
        return xx + validRect.x;
    }

    /**
     * Same snapping and clamping as xToCellCenter, for y.
     */
    private int yToCellCenter(int y) {
        int yy = 0;
        int val = (y - validRect.y) / icon2DrawingScale;
        yy = (int) ((y - validRect.y) % icon2DrawingScale == 0
                ? (val - 0.5) * icon2DrawingScale
                : (val + 0.5) * icon2DrawingScale);
        yy = yy <= 0 ? (int) (0.5 * icon2DrawingScale) : yy;
        yy = yy > iconSize.height * icon2DrawingScale ? iconSize.height * icon2DrawingScale : yy;
        return yy + validRect.y;
    }

    private int xToCaptureBorder(int x) { //将x吸附到最近的网格竖线上
        int val = (int) ((x - validRect.x) * 1.0 / icon2DrawingScale + 0.5);
        return val * icon2DrawingScale + validRect.x;
    }

    private int yToCaptureBorder(int y) {
        int val = (int) ((y - validRect.y) * 1.0 / icon2DrawingScale + 0.5);
        return val * icon2DrawingScale + validRect.y;
    }

    /**
     * The origin is rounded half away from zero on both sides, because the int cast truncates
     * toward zero; a frame moved left of the grid gets a negative icon x. Example at scale 8: an
     * offset of -16 gives -2.5, cast to -2.
     */
    private Rectangle capturedBoundToIconRect(Rectangle boundRect) {
        Rectangle iconRect = new Rectangle();
        if (boundRect.x - validRect.x >= 0) {
            iconRect.x = (int) ((boundRect.x - validRect.x) * 1.0 / icon2DrawingScale + 0.5);
        } else {
            iconRect.x = (int) ((boundRect.x - validRect.x) * 1.0 / icon2DrawingScale - 0.5);
        }
        if (boundRect.y - validRect.y >= 0) {
            iconRect.y = (int) ((boundRect.y - validRect.y) * 1.0 / icon2DrawingScale + 0.5);
        } else {
            iconRect.y = (int) ((boundRect.y - validRect.y) * 1.0 / icon2DrawingScale - 0.5);
        }
        iconRect.width = D2I(boundRect.width);
        iconRect.height = D2I(boundRect.height);
        return iconRect;
    }

    /**
     * Rounds a screen length to whole icon pixels. Example at scale 8: 30 gives 3.75 + 0.5,
     * truncated to 4.
     */
    private int D2I(int d) {  //DrawingUnit To Icon Unit
        return (int) (d * 1.0 / icon2DrawingScale + 0.5);
    }

    /**
     * Sets each pixel in the rectangle to EMPTY_COLOR without clipping, so the rectangle must lie
     * within the image.
     */
    private void deleteInIcon(BufferedImage iconImage, Rectangle rect) {
        for (int i = 0; i < rect.width; i++) {
            for (int j = 0; j < rect.height; j++) {
                iconImage.setRGB(rect.x + i, rect.y + j, EMPTY_COLOR);
            }
        }
    }

    /**
     * Clips the right and bottom through the loop bounds and the left and top through the sign
     * test, and copies only pixels with nonzero alpha, so transparent parts of the floating pixels
     * do not erase the icon below. Example: x = -2 skips source columns 0 and 1.
     */
    private void mergeImage(BufferedImage desImage, BufferedImage srcImage, int x, int y) {
        for (int i = 0; i < Math.min(desImage.getWidth() - x, srcImage.getWidth()); i++) {
            for (int j = 0; j < Math.min(desImage.getHeight() - y, srcImage.getHeight()); j++) {
                if (x + i >= 0 && y + j >= 0) {  //跳过超出desImage左边界和上边界的部分
                    int color = srcImage.getRGB(i, j);
                    if ((color & ~EMPTY_COLOR) != 0) {
                        desImage.setRGB(x + i, y + j, srcImage.getRGB(i, j));
                    }
                }
            }
        }
    }

    /**
     * Copies pixel by pixel into a new ARGB image, unlike BufferedImage.getSubimage, which shares
     * pixels, so erasing the source afterwards leaves the copy intact. The rectangle must lie
     * within the source.
     */
    private BufferedImage getSubimage(BufferedImage srcImage, Rectangle rect) {
        BufferedImage desImage = new BufferedImage(rect.width, rect.height, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < rect.width; i++) {
            for (int j = 0; j < rect.height; j++) {
                desImage.setRGB(i, j, srcImage.getRGB(rect.x + i, rect.y + j));
            }
        }
        return desImage;
    }

    /**
     * Shows icon coordinates, as given by P2IX and P2IY, in the external label.
     */
    private void displayXY(int x, int y) {
        locationDisplayer.setText(String.format("X:%d, Y:%d", x, y));
    }

    /**
     * Compares full red, green, blue and alpha samples of the raster, so pixels that differ only
     * in alpha count as different regions. A start point outside the image throws
     * IllegalArgumentException.
     */
    private void floodFill(BufferedImage img, Color fillColor, int x, int y) {
        if (x < 0 || x >= img.getWidth() || y < 0 || y >= img.getHeight()) {
            throw new IllegalArgumentException();
        }
        WritableRaster raster = img.getRaster();
        int[] fill = {fillColor.getRed(), fillColor.getGreen(),
            fillColor.getBlue(), fillColor.getAlpha()};
        int[] old = raster.getPixel(x, y, new int[4]);
        if (isEqualRgba(fill, old)) { //避免填充色与原色相同时的无限层递归
            return;
        }
        floodLoop(raster, x, y, fill, old);
    }

    /**
     * Scanline fill: the seed row is filled left and right while pixels match the old colour, then
     * each matching pixel directly above or below starts a recursive fill of its own row. Example:
     * old-colour run from 2 to 6 with seed 4 gives fillL 2 and fillR 6.
     */
    private void floodLoop(WritableRaster raster, int x, int y, int[] fill, int[] old) {
        Rectangle bounds = raster.getBounds();
        // Reusable buffer for getPixel; its starting values are always overwritten before they are
        // compared.
        int[] aux = {255, 255, 255, 255};
        int fillL = x;
        do {
            raster.setPixel(fillL, y, fill);
        } while (--fillL >= 0
                && isEqualRgba(raster.getPixel(fillL, y, aux), old));
        fillL++;
        int fillR = x;
        do {
            raster.setPixel(fillR, y, fill);
        } while (++fillR < bounds.width
                && isEqualRgba(raster.getPixel(fillR, y, aux), old));
        fillR--;
        for (int i = fillL; i <= fillR; i++) {
            if (y > 0 && isEqualRgba(raster.getPixel(i, y - 1, aux), old)) {
                floodLoop(raster, i, y - 1, fill, old);
            }
            if (y < bounds.height - 1 && isEqualRgba(raster.getPixel(i, y + 1, aux), old)) {
                floodLoop(raster, i, y + 1, fill, old);
            }
        }
    }

    /**
     * Both arrays must hold at least four samples in the same band order.
     */
    private boolean isEqualRgba(int[] pix1, int[] pix2) {
        return pix1[0] == pix2[0]
                && pix1[1] == pix2[1]
                && pix1[2] == pix2[2]
                && pix1[3] == pix2[3];
    }

    /**
     * Moves every row or column by one pixel with wraparound. Copying starts from the far side so
     * no pixel is overwritten before it is read. Example: a row a b c d shifted right becomes d a
     * b c.
     */
    private void shiftInIcon(BufferedImage image, int direction) {
        int color;
        switch (direction) {
            case TO_RIGHT:
                for (int y = 0; y < image.getHeight(); y++) {
                    color = image.getRGB(image.getWidth() - 1, y);
                    for (int x = image.getWidth() - 2; x >= 0; x--) {
                        image.setRGB(x + 1, y, image.getRGB(x, y));
                    }
                    image.setRGB(0, y, color);
                }
                break;
            case TO_LEFT:
                for (int y = 0; y < image.getHeight(); y++) {
                    color = image.getRGB(0, y);
                    for (int x = 1; x < image.getWidth(); x++) {
                        image.setRGB(x - 1, y, image.getRGB(x, y));
                    }
                    image.setRGB(image.getWidth() - 1, y, color);
                }
                break;
            case TO_UP:
                for (int x = 0; x < image.getWidth(); x++) {
                    color = image.getRGB(x, 0);
                    for (int y = 1; y < image.getHeight(); y++) {
                        image.setRGB(x, y - 1, image.getRGB(x, y));
                    }
                    image.setRGB(x, image.getHeight() - 1, color);
                }
                break;
            case TO_DOWN:
                for (int x = 0; x < image.getWidth(); x++) {
                    color = image.getRGB(x, image.getHeight() - 1);
                    for (int y = image.getHeight() - 2; y >= 0; y--) {
                        image.setRGB(x, y + 1, image.getRGB(x, y));
                    }
                    image.setRGB(x, 0, color);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Swaps each pixel with its mirror; the middle column or row of an odd size stays in place.
     */
    private void flipInIcon(BufferedImage image, int direction) {
        int color;
        int width = image.getWidth();
        int height = image.getHeight();
        switch (direction) {
            case 0: //水平翻转
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width / 2; x++) {
                        color = image.getRGB(width - x - 1, y);
                        image.setRGB(width - x - 1, y, image.getRGB(x, y));
                        image.setRGB(x, y, color);
                    }
                }
                break;
            case 1: //垂直翻转
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height / 2; y++) {
                        color = image.getRGB(x, height - y - 1);
                        image.setRGB(x, height - y - 1, image.getRGB(x, y));
                        image.setRGB(x, y, color);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rotates 90 degrees clockwise into a new image with width and height swapped. Example: in a 3
     * by 2 source, pixel (0,0) goes to (1,0), the top-right of the 2 by 3 result.
     */
    private BufferedImage getRotatedIcon(BufferedImage srcImage) {
        int srcWidth = srcImage.getWidth();
        int srcHeight = srcImage.getHeight();
        BufferedImage desImage = new BufferedImage(srcHeight, srcWidth, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < srcHeight; y++) {
            for (int x = 0; x < srcWidth; x++) {
                desImage.setRGB(srcHeight - y - 1, x, srcImage.getRGB(x, y));
            }
        }
        return desImage;
    }

    /**
     * Holds a copy of the icon from before an edit. Undo and redo both swap that copy with
     * iconImage, so the edit toggles between the two states, and super enforces the usual undo and
     * redo order.
     */
    class MyUndoableEdit extends AbstractUndoableEdit {

        private BufferedImage image = null;

        public MyUndoableEdit(BufferedImage img) {
            image = new BufferedImage(img.getWidth(), img.getHeight(),
                    BufferedImage.TYPE_INT_ARGB);
            image.setData(img.getData());
        }

        @Override
        public void redo() throws CannotRedoException {
            super.redo();
            undoRedo();
        }

        @Override
        public void undo() throws CannotUndoException {
            super.undo();
            undoRedo();
        }

        private void undoRedo() {
            if (image != null) {
                // A width mismatch means a rotation changed the icon's size. Rotating each image
                // only yields a buffer with the other one's dimensions, which is then overwritten
                // with the other's pixels. Example: a 32 by 16 icon and a 16 by 32 copy trade
                // places, and the layout is rebuilt.
                if (image.getWidth() != iconImage.getWidth()) { //如果执行过“旋转”操作，要对undoRedo后的image也进行旋转
                    BufferedImage iconTmp = getRotatedIcon(iconImage);
                    BufferedImage iTmp = getRotatedIcon(image);
                    iconTmp.setData(image.getData());
                    iTmp.setData(iconImage.getData());
                    iconImage = iconTmp;
                    image = iTmp;
                    iconSize.width = iconImage.getWidth();
                    iconSize.height = iconImage.getHeight();
                    tempIconImage = new BufferedImage(iconSize.width, iconSize.height, BufferedImage.TYPE_INT_ARGB);
                    refreshDrawing(getSize());
                } else {
                    // getData returns a copy, so raster keeps the old pixels while iconImage is
                    // overwritten, completing the swap.
                    Raster raster = iconImage.getData();
                    iconImage.setData(image.getData());
                    image.setData(raster);
                    repaint();
                }
            }
        }
    }
}
