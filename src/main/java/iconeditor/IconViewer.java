/*
 * Preview label that paints the current image twice: centred in a 100x100 area on the left, and
 * tiled over a 100x100 area starting at x=107. setIconImage only stores the image and does not
 * call repaint.
 */
package iconeditor;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

/**
 * アイコンを描画するコンポーネント
 * 
 */
public class IconViewer extends JLabel {

    /**
     * While this is null only the label itself is painted.
     */
    BufferedImage iconImage = null;

    /**
     * 表示するイメージをセットする。
     * @param iconImage 表示するイメージ
     */
    public void setIconImage(BufferedImage iconImage) {
        this.iconImage = iconImage;
    }

    /**
     * アイコンを描画する。
     *
     * 左側100X100の領域にアイコンを中央寄せで表示。
     * 右側100X100の領域にアイコンをテクスチャとして敷き詰めて表示
     *
     * @param g Graphicsインスタンス
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        // Works on a copy so that setPaint does not change the Graphics the label passes on; the
        // copy is disposed at the end.
        Graphics2D g2 = (Graphics2D)g.create();
        if (iconImage!=null) {
            // Centring uses (100-size)/2: a 16-pixel-wide icon starts at x=42. An image wider than
            // 100 pixels gets a negative offset.
            int iconWidth = iconImage.getWidth();
            int iconHeight = iconImage.getHeight();

            // アイコンを中央に配置
            g2.drawImage(iconImage,(100-iconWidth)/2,(100-iconHeight)/2,this);

            // テクスチャ画像に変換する
            Rectangle r = new Rectangle(0,0,iconWidth,iconHeight);
            // The tile is anchored at (0,0), not at x=107. For 16-pixel tiles, 107 mod 16 = 11, so
            // the filled area starts partway through a tile.
            g2.setPaint(new TexturePaint(iconImage, r));

            // 右側にテクスチャ画像を表示
            g2.fillRect(107,0,100,100);
        }

        // Graphics2D インスタンスの解放
        g2.dispose();
    }    
}
