/*
 * Shows a modal progress dialog while a background thread writes a seismic image through a CGM
 * encoder. The constructor works out the inclusive trace range, builds the labels and progress
 * bar, and creates a Swing timer and the output thread; start launches both. The two sides share
 * only the CGMProgress object: the thread advances it, the timer reads it to update the display,
 * and cancel sets its interrupted flag before closing the window.
 */
package com.quavilio.jgeo.seismic.cgm;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.i18n.ResourceLoader;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;
import com.quavilio.jgeo.seismic.view.cgSeismicViewClipImage;
import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

public class CGMOutputProgressDialog extends JDialog {

    /**
     * Shared with the output thread; the timer adds one to its value to get the trace number it
     * shows.
     */
    private CGMProgress _progress = new CGMProgress();
    private CGMSeismicEncoder _encoder;
    private cgSeismicImageInterface _image;
    private int _colorIdx;
    private int _traceStart;
    private int _traceEnd;
    private Timer _timer;
    private CGMOutputThread _outputThread;
    private JProgressBar _pbar;
    private JLabel _imageName;
    private JLabel _traceNum;
    private JLabel _totalNum;

    public CGMOutputProgressDialog(Frame owner, String name, 
                CGMSeismicEncoder encoder, 
                cgSeismicImageInterface image, int colorIdx) {
        // The dialog is modal, so showing it blocks the calling thread until dispose; start has to
        // run before the dialog is made visible from that thread.
        super(owner, name, true);
        _encoder = encoder;
        _image = image;
        _colorIdx = colorIdx;

        cgRect ml = null;
        // A clipped view exports only its clip bounds; any other image exports its full model
        // limits.
        if (_image instanceof cgSeismicViewClipImage) {
            cgSeismicViewClipImage vcImage = (cgSeismicViewClipImage) _image;
            ml = vcImage.getModelClipBounds();
        } else {
            ml = _image.getModelLimits();
        }

        // The right edge is exclusive: with left 0 and right 100 the range is traces 0 to 99, and
        // the total label shows 100.
        _traceStart = (int) ml.getLeft();
        _traceEnd = (int) ml.getRight()-1;

        _imageName = new JLabel(_image.getName(), JLabel.CENTER);
        _imageName.setForeground(Color.black);
        _traceNum = new JLabel("", JLabel.CENTER);
        _traceNum.setForeground(Color.black);
        _totalNum = new JLabel(Integer.toString(_traceEnd+1), JLabel.CENTER);
        _totalNum.setForeground(Color.black);

	getContentPane().add("Center", buildMainPanel());
	getContentPane().add("South",  buildControlPanel());

        addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
	        cancel();
	    }
	});

        // Runs on the event thread every millisecond. With traces 0 to 99 and a progress value of
        // 49, p is 50 and the bar reads 50%; once p passes the last trace, the dialog closes
        // itself.
        _timer = new Timer(1, new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int p = _progress.get() + 1;
                int percent = (p - _traceStart) * 100 / (_traceEnd - _traceStart + 1);
                _traceNum.setText(Integer.toString(p));
                _pbar.setValue(p);
                _pbar.setString(percent + "%");
                if (p > _traceEnd) {
                    cancel();
                }
            }
        });

        _outputThread = new CGMOutputThread(_progress, 
                _encoder, _image, _colorIdx, _traceStart, _traceEnd);
    }

    public void start() {
        _timer.start();
        _outputThread.start();
    }

    private JPanel buildMainPanel() {
	// Columns hold a label, a value, an "out of" label and a total, with 3dlu gaps between them;
	// even rows are gaps, so y steps by two.
	FormLayout layout = new FormLayout(
                "left:[40dlu,pref], 3dlu, 40dlu, 3dlu, 40dlu, 3dlu, left:[40dlu,pref]",
		"p, 3dlu, p, 3dlu, p, 3dlu, p");

		CellConstraints cc	= new CellConstraints();
		PanelBuilder builder	= new PanelBuilder(layout);
		builder.setDefaultDialogBorder();

                int y = 1;
                int x = 1;

		builder.addSeparator("", cc.xyw(x, y, 7));

		y += 2;
                JLabel pLabel = new JLabel(ResourceLoader.getString("@332.LABEL._PIPELINE_"));
		builder.add(pLabel, cc.xy(x, y));
		builder.add(_imageName, cc.xy(x+2, y));

		y += 2;
                JLabel tLabel = new JLabel(ResourceLoader.getString("@333.LABEL._TRACE_"));
                JLabel nLabel = new JLabel(ResourceLoader.getString("@334.LABEL._OUT_OF_"));
		builder.add(tLabel, cc.xy(x, y));
		builder.add(_traceNum, cc.xy(x+2, y));
		builder.add(nLabel, cc.xy(x+4, y));
		builder.add(_totalNum, cc.xy(x+6, y));

		y += 2;
                // The bar spans the inclusive trace range, so the timer can use trace numbers
                // directly as bar values.
                _pbar = new JProgressBar(_traceStart, _traceEnd);
                _pbar.setStringPainted(true);
                _pbar.setValue(_traceStart);
		builder.add(_pbar, cc.xyw(x, y, 7));

                JPanel panel = builder.getPanel();
                panel.setMaximumSize(new Dimension(200, 200));

		return panel;
    }

    private JPanel buildControlPanel() {
        JButton cancel_btn = new JButton(ResourceLoader.getString("@335.BUTTON.CANCEL"));

        ButtonBarBuilder builder = new ButtonBarBuilder();
        builder.addGlue();
        builder.addGriddedButtons(new JButton[] {cancel_btn});
	builder.setDefaultDialogBorder();

        cancel_btn.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 cancel();
             }
         });

        return builder.getPanel();
    }

    /**
     * Reached from the Cancel button, the window close box and the timer's end check. The flag is
     * set only while the thread still runs; the half-second pause gives it time to see the flag
     * before the timer stops and the window is released.
     */
    private void cancel() {
        if (_outputThread.isAlive()) {
            _progress.setInterrupted(true);
        }
        try {
            Thread.sleep(500);
        } catch (Exception ex) { }
        _timer.stop();
        dispose();
    }
}
