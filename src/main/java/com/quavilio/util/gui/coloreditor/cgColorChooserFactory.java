package com.quavilio.util.gui.coloreditor;

import java.awt.Color;
import java.util.logging.Logger;

import javax.swing.JColorChooser;
import javax.swing.colorchooser.AbstractColorChooserPanel;

/**
 * <p>A factory for generating color choosers.
 * On older JDKs the returned color chooser will contain an rgb chooser panel
 * that knows about an alpha value, and a hang detector thread
 * interrupts the creating thread if it does not make progress
 * (see the "createOldColorChooser" method).</p>
 *
 * 
 * @see JColorChooser, RGBAlphaChooserPanel 
 */
public class cgColorChooserFactory {
	private static final Logger logger = Logger.getLogger(cgColorChooserFactory.class.getName());
	private static final boolean C_HANG_DETECTOR;
	private static final boolean IS_JDK_6_OR_LOWER;
	private static long HDTCount;
	private long progress = 0;

	static {
		// The detector is on by default; only the value "false", in any case, turns it off.
		boolean cHangFlag = true;
		String javaVersionString = "0.0.0";

		// check for property
		try {
			// get property, setting it true unless user explictly selects false
			String s = System.getProperty("int.jcarnac.c_hang_detector");
			if ("false".equalsIgnoreCase(s)) {
				cHangFlag = false;
			}

			javaVersionString = System.getProperty("java.version");
		} catch (SecurityException e) {
			// This also leaves the version at "0.0.0", so the JDK is then treated as 6 or lower.
			logger.config("int.jcarnac.c_hang_detector is not available because of a security exception.");
		}

		String[] javaVersionStrings = javaVersionString.split("\\.");
		int javaMajorVersion = 0;
		try {
			// For example, "1.6.0_45" gives 6 and "11.0.2" gives 11. A version that cannot be
			// parsed leaves 0, which counts as 6 or lower.
			javaMajorVersion = Integer.parseInt(javaVersionStrings[0]);
			// old "1.x" scheme keeps the major version in the second component
			if (javaMajorVersion == 1 && javaVersionStrings.length > 1) {
				javaMajorVersion = Integer.parseInt(javaVersionStrings[1]);
			}

		} catch (Throwable t) {
			logger.fine("Could not parse java version, " + javaVersionString + " ignoring it in hang detector initialization logic");
			/* just use the default if can't parse number. */
		}
		IS_JDK_6_OR_LOWER = javaMajorVersion <= 6;

		C_HANG_DETECTOR = cHangFlag && IS_JDK_6_OR_LOWER;

		logger.config("Color chooser hang detector is " + (C_HANG_DETECTOR ? "enabled" : "not enabled"));

		HDTCount = 0;
	}

	/**
	 * Synchronized because the detector thread reads the counter that the creating thread
	 * advances.
	 */
	private synchronized long getProgress() {
		return progress;
	}

	private synchronized void updateProgress() {
		this.progress++;
	}

	/** create the color chooser for the application */
	public static JColorChooser createColorChooser(Color c) {
		final boolean IS_JDK_7_OR_BETTER = !IS_JDK_6_OR_LOWER;
		if (IS_JDK_7_OR_BETTER)
		{
			return new JColorChooser(c);
		}
		return new cgColorChooserFactory().createOldColorChooser(c);
	}

	/** this pattern puts all the code in a non-static context where
	 * we can drive a hang detector thread to break a deadlock
	 * 
	 * the deadlock stems from a call from a static initialization block;
	 * seems that the breakout to java.awt.Window.init() is triggered by some
	 * static color initialization etc.  so we can't call any constructors or
	 * methods that cause the static class loading before the AWT thread runs
	 * 
	 */
	private JColorChooser createOldColorChooser(Color c) {
		if (C_HANG_DETECTOR) {
			// progress is 0 here, since each call works on a new factory instance.
			createHangDetectorThread(progress);
		}
		
		JColorChooser colorChooser = new JColorChooser(c);
		// This is the first of the two steps the detector counts. Both must happen within its
		// wait, or the thread is interrupted.
		updateProgress();
		
		RGBAlphaChooserPanel rgbPanel = new RGBAlphaChooserPanel();

		AbstractColorChooserPanel[] panels = colorChooser.getChooserPanels();
		for (int i = 0; i < panels.length; i++) {
			String panelname = panels[i].getDisplayName(); // could be internationalized

			// Only the first panel whose display name is "RGB", ignoring case, is replaced. If the
			// name differs, the default panel stays.
			if (panelname.equalsIgnoreCase("RGB")) { // replace the default panel with our panel
				colorChooser.removeChooserPanel(panels[i]);
				colorChooser.addChooserPanel(rgbPanel);
				break;
			}
		}		
		
		colorChooser.setColor(c);				
		
		updateProgress();
		return colorChooser;
	}

	private void createHangDetectorThread(final long startingProgress) {
		final long myID = HDTCount++;
		final cgColorChooserFactory source = this;
		final Thread edtThread = Thread.currentThread();
		final Runnable hdt = new Runnable() {
				@Override
                public void run() {
					
					// The full second is waited even when interrupted, because the remaining time
					// is recomputed after each sleep.
					long waitTime = 1000;
					final long end = System.currentTimeMillis() + waitTime;
					do {
						try {
							Thread.sleep(waitTime);
							waitTime = end - System.currentTimeMillis();
						} catch (InterruptedException ie) {
							/* do nothing */
						}
					} while (waitTime > 0);
					/* should have had a chance to make some progress,
					 * but maybe it hung up*/
					final long currentProgress = source.getProgress();

					// let the other thread make two jumps
					// during that second wait
					if (startingProgress + 2 > currentProgress) {
						// the EDT hung up, go bother it
						logger.severe(myID + ": EDT is hung, sending an interrupt. startingProgress was " + startingProgress
							+ " currentProgress is "
							+ currentProgress);
						// Interrupts the thread that started the detector, which is the one
						// building the chooser.
						edtThread.interrupt();
					}
				}
			};
		new Thread(hdt, "ColorChooserHangDetector-" + myID).start();
	}
}
