package com.quavilio.util.gui.coloreditor;

import com.quavilio.util.i18n.ResourceLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/***
 * This panel displays the colorbar at the top and can also display and edit the color components
 * of the colors which make up the color arrays
 */
class ColorDiagramPanel extends JPanel implements ColormapEditorListener {

	private static final long serialVersionUID = -601848104852200952L;
	private ColormapEditor _edit;
	private Color[] _colorArray;
	private String _arrayName;
	private int _colorbarYOffset;

	// the value of this integer is determined by which checkboxes are selected
	// and used to determine which channels to edit
	private int _currentColorSelection = 0;
	private ColorbarPanel _colorbarPanel;
	private JPanel _checkBoxPanel;
	private JPanel _bottom;

	// contains all the drawings of each channel
	private PlotComponent _canvas;
	private JCheckBox _redButton, _greenButton, _blueButton, _alphaButton;
	private int _width;
	private int _height;

	private Color[] _colors = new Color[] { Color.red, Color.green, Color.blue, Color.black };
	private int _xoffset;
	private int _yoffset;

	// maximum pixel value used
	private int _rLimit;

	// fixed height to display the colorbar and to display the check boxes
	private int _colorbarPanelHeight;
	private int _checkBoxPanelHeight;

	// each channel contains info for each individual color in the color array
	private ColorSegmentData[] _data;
	private int _xinterval;
	private int _yinterval;
	private boolean _hasChanged;

	public ColorDiagramPanel(final ColormapEditor e, final String cname) {
		// the color array contains the colors we need to plot
		this._edit = e;
		this._colorArray = this._edit.getColorArray(cname);
		this._arrayName = cname;

		// get the preferred size of the panel
		final Dimension d = getPreferredSize();
		// These are read before any child is added, so they are only starting values. paint()
		// replaces them with the real size on every paint.
		this._width = (int) d.getWidth();
		this._height = (int) d.getHeight();

		initData();
		// The PlotComponent constructor sets _xoffset and _yoffset, so createPlot must run before
		// anything that maps coordinates or paints. layoutComponents needs the colorbar and the
		// buttons created first.
		createPlot(this._width, this._height);
		createColorbar();
		createColorButtons();
		layoutComponents();

		// The listener is registered last. This panel also receives the ID 100 events it sends
		// from updateColorArray and rebuilds _data from them.
		this._edit.addColormapEditorListener(this);

		this._hasChanged = false;
		setBackground(new Color(204, 204, 204));
	}

	/**
	 * Creates the color segment data from the color array values
	 */
	private void initData() {
		final int size = this._edit.getColorArraySize(this._arrayName);
		// _data always holds four channels in the order red, green, blue, alpha. That index
		// matches _colors, the checkbox bits 1, 2, 4 and 8, and flags in the mouse listener. In
		// every channel, x values equal the color indices.
		this._data = new ColorSegmentData[4];

		for (int i = 0; i < 4; i++) {
			this._data[i] = new ColorSegmentData(size);

			for (int index = 0; index < size; index++) {
				Color c = this._colorArray[index];

				// A null entry is logged and treated as white, so a later commit writes white in
				// its place.
				if (c == null) {
					Logger.getLogger(ColormapEditor.class.getName()).log(Level.SEVERE, "ColorDiagramPanel: colors array contains null values");
					c = Color.white;
				}

				int component = 0;
				switch (i) {
					case 0:
						// Channels are stored on a 0–100 scale and truncated. For example, 200 /
						// 255 × 100 = 78.43 gives 78. Committing 78 back through the float Color
						// constructor gives 0.78 × 255 + 0.5, which is 199.
						component = (int) (c.getRed() / 255.0 * 100);
						break;
					case 1:
						component = (int) (c.getGreen() / 255.0 * 100);
						break;
					case 2:
						component = (int) (c.getBlue() / 255.0 * 100);
						break;
					case 3:
						component = (int) (c.getAlpha() / 255.0 * 100);
						break;
					default:
						Logger.getLogger(ColormapEditor.class.getName()).log(Level.SEVERE, "ColorDiagramPanel: internal error");
				}

				this._data[i].setYValue(index, component);
				this._data[i].setXValue(index, index);
			}
		}
	}

	/**
	 * Creates the Colorbar
	 */
	private void createColorbar() {
		this._colorbarPanel = new ColorbarPanel();
		this._colorbarPanel.setBackground(Color.white);
	}

	/**
	 * Creates the graph panel with a grid and labels. Allows the user to click on the canvas
	 *
	 * @param width
	 * @param height
	 */
	private void createPlot(final int width, final int height) {
		this._canvas = new PlotComponent();
		final PlotMouseListener mouseListener = new PlotMouseListener();
		this._canvas.addMouseListener(mouseListener);
		this._canvas.addMouseMotionListener(mouseListener);
		this._canvas.setEditorCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
	}

	/**
	 * Creates the checkbox buttons and sets the corresponding color to each one
	 */
	private void createColorButtons() {
		// All boxes start unchecked, so the mask is 0 and a drag changes nothing until a channel
		// is selected.
		this._currentColorSelection = 0;

		// default settings
		this._redButton = new JCheckBox(ResourceLoader.getString("@112.BUTTON.RED"));
		this._redButton.setSelected(false);
		this._redButton.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// Bits 1, 2, 4 and 8 select red, green, blue and alpha. mouseReleased writes
					// the dragged line only into channels whose bit is set.
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection | 1;
				} else {
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection & ~1;
				}
			}
		});

		this._redButton.setForeground(this._colors[0]);

		this._greenButton = new JCheckBox(ResourceLoader.getString("@113.BUTTON.GREEN"));
		this._greenButton.setSelected(false);
		this._greenButton.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection | 2;
				} else {
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection & ~2;
				}
			}
		});

		this._greenButton.setForeground(this._colors[1]);

		this._blueButton = new JCheckBox(ResourceLoader.getString("@114.BUTTON.BLUE"));
		this._blueButton.setSelected(false);
		this._blueButton.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection | 4;
				} else {
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection & ~4;
				}
			}
		});

		this._blueButton.setForeground(this._colors[2]);

		this._alphaButton = new JCheckBox(ResourceLoader.getString("@115.BUTTON.ALPHA"));
		this._alphaButton.setSelected(false);
		this._alphaButton.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection | 8;
				} else {
					ColorDiagramPanel.this._currentColorSelection = ColorDiagramPanel.this._currentColorSelection & ~8;
				}
			}
		});

		this._alphaButton.setForeground(this._colors[3]);
	}

	/**
	 * Arranges the components on the panel
	 */
	private void layoutComponents() {
		setLayout(new BorderLayout());

		// the bottom panel contains the drawings of each individual color
		// component
		this._bottom = new JPanel();
		// With 3 rows and 0 columns, GridLayout derives the column count from the number of
		// children. Four boxes give 2 columns.
		this._checkBoxPanel = new JPanel(new GridLayout(3, 0));
		this._checkBoxPanel.setBackground(new Color(204, 204, 204));

		final TitledBorder border1 = BorderFactory.createTitledBorder(ResourceLoader
						.getString("@116.DIALOG.EDIT_COLOR_COMPONENT..."));
		border1.setTitleColor(Color.black);
		this._checkBoxPanel.setBorder(border1);

		this._checkBoxPanel.add(this._redButton);
		this._checkBoxPanel.add(this._greenButton);
		this._checkBoxPanel.add(this._blueButton);
		this._checkBoxPanel.add(this._alphaButton);

		// paint() also subtracts these heights to get the plot height, so they must match what the
		// layout gives the north and south panels.
		this._colorbarPanelHeight = 50;
		this._colorbarYOffset = 5;
		this._checkBoxPanelHeight = 100;

		this._colorbarPanel.setPreferredSize(new Dimension(this._width, this._colorbarPanelHeight));
		add(this._colorbarPanel, BorderLayout.NORTH);

		this._bottom.setPreferredSize(new Dimension(this._width, this._height));
		this._bottom.setLayout(new BorderLayout());
		this._bottom.add(this._canvas, BorderLayout.CENTER);

		this._bottom.setBackground(Color.white);
		add(this._bottom, BorderLayout.CENTER);
		this._checkBoxPanel.setPreferredSize(new Dimension(this._width, this._checkBoxPanelHeight));
		add(this._checkBoxPanel, BorderLayout.SOUTH);
	}

	/**
	 * @return true if the color array has been changed
	 */
	public boolean hasChanged() {
		return this._hasChanged;
	}

	public JComponent getComponent() {
		return this;
	}

	/**
	 * Runs on every plot paint and re-reads the editor's array. _data is not resized here; only
	 * initData sizes it.
	 */
	public void updateColorSegmentData() {
		final int size = this._edit.getColorArraySize(this._arrayName);
		this._colorArray = this._edit.getColorArray(this._arrayName);

		for (int i = 0; i < 4; i++) {
			for (int index = 0; index < size; index++) {
				Color c = this._colorArray[index];

				if (c == null) {
					Logger.getLogger(ColormapEditor.class.getName()).log(Level.SEVERE, "ColorDiagramPanel: colors array contains null values");
					c = Color.white;
				}

				int component = 0;
				switch (i) {
					case 0:
						component = (int) (c.getRed() / 255.0 * 100);
						break;
					case 1:
						component = (int) (c.getGreen() / 255.0 * 100);
						break;
					case 2:
						component = (int) (c.getBlue() / 255.0 * 100);
						break;
					case 3:
						component = (int) (c.getAlpha() / 255.0 * 100);
						break;
					default:
						Logger.getLogger(ColormapEditor.class.getName()).log(Level.SEVERE, "ColorDiagramPanel: internal error");
				}

				this._data[i].setYValue(index, component);
				this._data[i].setXValue(index, index);
			}
		}
	}

	/**
	 * Maps a pixel coordinate into a data point value. The calculations are rounded to the nearest integer
	 *
	 * @param p
	 */
	public void mapPixelToCoordinate(final Point p) {
		// p is measured from the canvas origin. After this, x counts from the left axis and y from
		// the top axis. The result overwrites p.
		p.x -= this._xoffset;
		p.y -= this._yoffset;

		// calculate nearest integer for the data point
		final double d = (double) p.x / this._xinterval;
		final int id = (int) d;

		// Rounds to the nearest index. With _xinterval 10 and a click 47 px from the canvas edge,
		// 15 / 10 = 1.5 gives index 2. _xinterval is set only by a plot paint and is 0 before the
		// first one.
		if ((d - id) >= 0.5) {
			p.x = id + 1;
		} else {
			p.x = id;
		}

		p.y = (int) calculate(p.y);
	}

	/**
	 * Maps a data point value to it's respective pixel coordinates
	 *
	 * @param p
	 */
	public void mapCoordinateToPixel(final Point p) {
		p.x = p.x * this._xinterval + this._xoffset;
		p.y = (int) _calculate(p.y);
	}

	/**
	 * Gets called whenever the color array has changed
	 */
	@Override
	public void colorArrayChanged(final ColormapEditorEvent e) {
		// ID 100 is the ID updateColorArray sends, so this panel's own commits also rebuild _data.
		if (e.getID() == 100) {
			this._colorArray = this._edit.getColorArray(this._arrayName);
			initData();
		}
	}

	@Override
	public void buttonPressed(final ColormapEditorEvent e) {
	}

	/**
	 * This is the conversion formula that maps a pixel coordinate into a data point value
	 *
	 * @param ytemp
	 * @return double
	 */
	private double calculate(final int ytemp) {
		// calculate expects y already measured from the top axis. With _height 360 and _yoffset 30
		// the axis spans 300 px, so the scale is 1/3 and a point 150 px down gives 100 - 50 = 50.
		final double maxValue = 100;
		final double minValue = 0;
		final double topOffset = this._yoffset;
		final double bottomPixel = this._height - this._yoffset;

		// scale value
		final double scale = (maxValue - minValue) / (bottomPixel - topOffset);
		return maxValue - scale * ytemp;
	}

	/**
	 * This is the conversion formula that maps a data point value into a pixel coordinate
	 *
	 * @param ytemp
	 * @return double
	 */
	private double _calculate(final int ytemp) {
		// This is the inverse of calculate. bottomPixel already includes the top offset, so no
		// offset is added. With _height 360 the scale is -3, and value 50 maps to 330 - 150 = 180.
		final double maxValue = 100;
		final double minValue = 0;
		final double topOffset = this._yoffset;
		final double bottomPixel = this._height - this._yoffset;

		// negative scale value
		final double scale = (bottomPixel - topOffset) / (minValue - maxValue);
		return bottomPixel + scale * ytemp;
	}

	/**
	 * This method gets called after the user has edited the color array and commits the new array to the main color array
	 */
	private void updateColorArray() {
		// Every entry is rebuilt from all four channels. The float Color constructor rejects
		// components outside 0..1, so channel values must stay within 0–100. mouseDragged clamps
		// points to the plot to keep edited values in that range.
		final int size = this._edit.getColorArraySize(this._arrayName);

		for (int index = 0; index < size; index++) {
			this._colorArray[index] = new Color(this._data[0].getYValue(index) / 100.0f, this._data[1].getYValue(index) / 100.0f,
							this._data[2].getYValue(index) / 100.0f, this._data[3].getYValue(index) / 100.0f);
		}

		this._edit.notifyListeners(new ColormapEditorEvent(this._edit, this._colorArray, this._arrayName, 100));
	}

	@Override
	protected void finalize() throws Throwable {
		this._data = null;
		this._colorbarPanel.removeAll();
		this._bottom.removeAll();
		this._checkBoxPanel.removeAll();

		this._colors = null;
		this._colorbarPanel = null;
		this._canvas = null;
		this._redButton = null;
		this._blueButton = null;
		this._greenButton = null;
		this._alphaButton = null;

		this._bottom = null;
		this._colorbarPanel = null;
		this._checkBoxPanel = null;

		super.finalize();
	}

	@Override
	public void paint(final Graphics g) {
		// These are recomputed before the children paint. The plot height is what remains after
		// the fixed 50 px colorbar and the 100 px checkbox strip, for example 510 → 360. Only the
		// children are painted, not this panel's own background or border.
		this._width = getSize().width;
		this._height = getSize().height - (this._colorbarPanelHeight + this._checkBoxPanelHeight);

		paintChildren(g);
	}

	/**
	 * Draws the color segments of each individual channel
	 */
	class PlotComponent extends JComponent {

		private static final long serialVersionUID = 7476546910406749222L;
		private Point _start; // start point coordinates of rubber band
		private Point _end; // end point coordinates of rubber band
		private Point previous; // used to draw a connected line
		private Point current; // used to draw a connected line
		private boolean _isRubberBandActive;

		// records which pixel of the segment are containing overlapping segments
		private boolean[] _overlap;
		private int[] _overlapIndex; // tells which segment it is

		public PlotComponent() {
			this._start = new Point();
			this._end = new Point();
			this.previous = new Point();
			this.current = new Point();
			this._isRubberBandActive = false;
			// These offsets belong to the outer panel but are set here. Every mapping and the
			// colorbar depend on them.
			ColorDiagramPanel.this._xoffset = 32;
			ColorDiagramPanel.this._yoffset = 30;

			final int size = ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName);
			// Sized from the array at construction. paintComponent reallocates both arrays on
			// every paint so they follow the current size.
			this._overlap = new boolean[size];
			this._overlapIndex = new int[size];
		}

		public void setStart(final Point start) {
			this._start.x = start.x;
			this._start.y = start.y;
		}

		public void setEnd(final Point end) {
			this._end.x = end.x;
			this._end.y = end.y;
		}

		public void setEditorCursor(final Cursor the_cursor) {
			setCursor(the_cursor);
		}

		public void setRubberBandActive(final boolean flag) {
			this._isRubberBandActive = flag;
		}

		@Override
		protected void paintComponent(final Graphics g) {
			final int size = ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName);
			this._overlap = new boolean[size];
			this._overlapIndex = new int[size];

			// an array with a single color has no diagram, only a message is shown
			if (size == 1) {
				final String msg = ResourceLoader.getString("@117.THIS_PANEL_DOESN...");
				final Font font = getFont();
				final FontRenderContext frc = new FontRenderContext(null, true, false);
				final Rectangle2D r = font.getStringBounds(msg, frc);

				g.drawString(msg, (int) ((ColorDiagramPanel.this._width - r.getWidth()) / 2.0), ColorDiagramPanel.this._height / 2);
				return;
			}

			final int w = ColorDiagramPanel.this._width - 2 * ColorDiagramPanel.this._xoffset;
			final int h = ColorDiagramPanel.this._height - 2 * ColorDiagramPanel.this._yoffset;

			// Ten equal steps cover 100 down to 10, plus the 0 label. With h = 300, 301 / 10
			// truncates to 30 px per step.
			int interval = (int) ((h + 1) / 10.0);
			int tickIndex = 0;
			ColorDiagramPanel.this._yinterval = interval;

			// update the color data segments
			updateColorSegmentData();

			// draw the vertical intervals
			g.setColor(new Color(100, 100, 100));

			for (tickIndex = 0; tickIndex < 10; tickIndex++) {
				g.drawString(Integer.toString(100 - tickIndex * 10), 5, ColorDiagramPanel.this._yoffset + tickIndex * interval + 5);
				g.drawLine(ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._yoffset + tickIndex * interval, ColorDiagramPanel.this._xoffset + 5,
								ColorDiagramPanel.this._yoffset + tickIndex * interval);
			}

			g.drawString("0", 5, ColorDiagramPanel.this._yoffset + tickIndex * interval + 5);

			// draw the horizontal intervals
			interval = w / (size - 1);
			// This is integer division. With w = 536 and 256 colors, 536 / 255 = 2, so the data
			// spans only 510 px. size is at least 2 here because size 1 returned above.
			ColorDiagramPanel.this._xinterval = interval;
			g.drawString("0", ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._yoffset - 10);
			g.drawString("0", ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._height - 10);

			for (tickIndex = 0; tickIndex < (size - 1); tickIndex++) {
				// A longer tick and a label every 16 indices. Index 0 is labeled separately.
				if ((tickIndex % 16 == 0) && (tickIndex != 0)) {
					g.drawLine(ColorDiagramPanel.this._xoffset + tickIndex * interval, ColorDiagramPanel.this._yoffset, ColorDiagramPanel.this._xoffset + tickIndex
									* interval, ColorDiagramPanel.this._yoffset + 8);
					g.drawLine(ColorDiagramPanel.this._xoffset + tickIndex * interval, ColorDiagramPanel.this._yoffset + h, ColorDiagramPanel.this._xoffset + tickIndex
									* interval, ColorDiagramPanel.this._yoffset + h - 8);
				} else {
					g.drawLine(ColorDiagramPanel.this._xoffset + tickIndex * interval, ColorDiagramPanel.this._yoffset, ColorDiagramPanel.this._xoffset + tickIndex
									* interval, ColorDiagramPanel.this._yoffset + 5);
					g.drawLine(ColorDiagramPanel.this._xoffset + tickIndex * interval, ColorDiagramPanel.this._yoffset + h, ColorDiagramPanel.this._xoffset + tickIndex
									* interval, ColorDiagramPanel.this._yoffset + h - 5);
				}

				if ((tickIndex % 16 == 0) && (tickIndex != 0)) {
					g.drawString(Integer.toString(tickIndex), ColorDiagramPanel.this._xoffset + tickIndex * interval - 5, ColorDiagramPanel.this._yoffset - 10);
				}
			}

			// The real right edge of the data in pixels from _xoffset, for example 255 × 2 = 510.
			// The mouse handlers use it as the x bound.
			ColorDiagramPanel.this._rLimit = tickIndex * ColorDiagramPanel.this._xinterval;
			g.drawRect(ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._yoffset, tickIndex * ColorDiagramPanel.this._xinterval, h);

			// draw the max values
			g.drawString("0", tickIndex * ColorDiagramPanel.this._xinterval + ColorDiagramPanel.this._xoffset + 10, ColorDiagramPanel.this._yoffset + 10
							* ColorDiagramPanel.this._yinterval + 5);

			for (int b = 0; b < 10; b++) {
				g.drawLine(tickIndex * ColorDiagramPanel.this._xinterval + ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._yoffset + b
								* ColorDiagramPanel.this._yinterval, tickIndex * ColorDiagramPanel.this._xinterval + ColorDiagramPanel.this._xoffset - 5,
								ColorDiagramPanel.this._yoffset + b * ColorDiagramPanel.this._yinterval);
				g.drawString(Integer.toString(100 - b * 10), tickIndex * ColorDiagramPanel.this._xinterval + ColorDiagramPanel.this._xoffset + 10,
								ColorDiagramPanel.this._yoffset + b * ColorDiagramPanel.this._yinterval + 5);
			}

			g.drawString(Integer.toString(tickIndex), tickIndex * ColorDiagramPanel.this._xinterval + ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._yoffset
							- 10);
			g.drawString(Integer.toString(tickIndex), tickIndex * ColorDiagramPanel.this._xinterval + ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._height
							- 10);

			// draw the intensity data line segments on top of each other
			int val1;
			int val2;
			int val3;

			// determine which of the line segments overlap each other
			for (int p = 0; p < size; p++) {

				// get the values of the three color channels
				val1 = ColorDiagramPanel.this._data[0].getYValue(p);
				val2 = ColorDiagramPanel.this._data[1].getYValue(p);
				val3 = ColorDiagramPanel.this._data[2].getYValue(p);

				// Only red, green and blue are compared. Alpha is never marked as overlapping. The
				// first matching test wins, so three equal values always get code 9 and never a
				// pair code.
				if ((val1 == val2) && (val2 == val3)) {

					// all three channels overlap
					this._overlap[p] = true;
					this._overlapIndex[p] = 9;
				} else if (val1 == val2) {

					// red overlaps green
					this._overlap[p] = true;

					// contains the segment index to be drawn
					this._overlapIndex[p] = 4;
				} else if (val2 == val3) {

					// green overlaps blue
					this._overlap[p] = true;
					this._overlapIndex[p] = 8;
				} else if (val3 == val1) {

					// blue overlaps red
					this._overlap[p] = true;
					this._overlapIndex[p] = 6;
				} else {

					// no overlap occurs
					this._overlap[p] = false;
					this._overlapIndex[p] = -1;
				}
			}

			// draw the segments in their corresponding colors
			for (int t = 0; t < 4; t++) {
				g.setColor(ColorDiagramPanel.this._colors[t]);
				// draws the intensity data line segments
				boolean start = true;

				// x is the color index and y the 0–100 value. mapCoordinateToPixel converts both
				// to pixels in place.
				for (int k = 0; k < size; k++) {
					this.current.x = ColorDiagramPanel.this._data[t].getXValue(k);
					this.current.y = ColorDiagramPanel.this._data[t].getYValue(k);

					ColorDiagramPanel.this.mapCoordinateToPixel(this.current);

					if (start) {
						start = false;
						this.previous.x = this.current.x;
						this.previous.y = this.current.y;
					} else {
						g.drawLine(this.previous.x, this.previous.y, this.current.x, this.current.y);

						this.previous.x = this.current.x;
						this.previous.y = this.current.y;
					}
				}
			}

			// now draw the overlapping segments on top in light gray
			g.setColor(new Color(204, 204, 204));
			boolean start = true;

			// The pair 0–1 is drawn here because the loop below draws nothing for that pair. It
			// only records a point there.
			if ((size > 1) && this._overlap[0] && this._overlap[1]
							&& ((this._overlapIndex[0] == this._overlapIndex[1]) || (this._overlapIndex[0] == 9) || (this._overlapIndex[1] == 9))) {
				// Each code modulo 3 names a channel that equals the other one of its pair at that
				// point: 4 → 1 (green = red), 8 → 2 (blue = green), 6 → 0 (red = blue), 9 → 0 (all
				// equal). Either channel of a matching pair gives the same y.
				this.previous.x = ColorDiagramPanel.this._data[this._overlapIndex[0] % 3].getXValue(0);
				this.previous.y = ColorDiagramPanel.this._data[this._overlapIndex[0] % 3].getYValue(0);

				this.current.x = ColorDiagramPanel.this._data[this._overlapIndex[1] % 3].getXValue(1);
				this.current.y = ColorDiagramPanel.this._data[this._overlapIndex[1] % 3].getYValue(1);

				ColorDiagramPanel.this.mapCoordinateToPixel(this.previous);
				ColorDiagramPanel.this.mapCoordinateToPixel(this.current);
				g.drawLine(this.previous.x, this.previous.y, this.current.x, this.current.y);
			}

			for (int k = 1; k < size; k++) {
				if (this._overlap[k - 1] && this._overlap[k]
								&& ((this._overlapIndex[k - 1] == this._overlapIndex[k]) || (this._overlapIndex[k - 1] == 9) || (this._overlapIndex[k] == 9))) {
					this.current.x = ColorDiagramPanel.this._data[this._overlapIndex[k] % 3].getXValue(k);
					this.current.y = ColorDiagramPanel.this._data[this._overlapIndex[k] % 3].getYValue(k);

					ColorDiagramPanel.this.mapCoordinateToPixel(this.current);

					if (start && (k == 1)) {
						start = false;
						this.previous.x = this.current.x;
						this.previous.y = this.current.y;
					} else {
						this.previous.x = ColorDiagramPanel.this._data[this._overlapIndex[k - 1] % 3].getXValue(k - 1);
						this.previous.y = ColorDiagramPanel.this._data[this._overlapIndex[k - 1] % 3].getYValue(k - 1);

						ColorDiagramPanel.this.mapCoordinateToPixel(this.previous);

						g.drawLine(this.previous.x, this.previous.y, this.current.x, this.current.y);

						this.previous.x = this.current.x;
						this.previous.y = this.current.y;
					}
				}
			}

			// The rubber band is drawn once and the flag cleared, so it shows only on paints a
			// drag requested. It uses the same gray as the overlaps.
			if (this._isRubberBandActive) {
				this._isRubberBandActive = false;
				g.setColor(new Color(204, 204, 204));
				g.drawLine(this._start.x, this._start.y, this._end.x, this._end.y);
			}
		}

		@Override
		protected void finalize() throws Throwable {
			this._start = null;
			this._end = null;
			this.previous = null;
			this.current = null;
			this._overlap = null;
			this._overlapIndex = null;

			super.finalize();
		}
	}

	/**
	 * This is the little colorbar panel drawn on top representing the current color array
	 */
	class ColorbarPanel extends JPanel {

		private static final long serialVersionUID = 329715586128178864L;

		public ColorbarPanel() {
		}

		@Override
		public Color getBackground() {
			// Always white, whatever setBackground was given.
			return Color.white;
		}

		@Override
		public Dimension getPreferredSize() {
			// Follows the outer panel's current width and the fixed colorbar height.
			return new Dimension(ColorDiagramPanel.this._width, ColorDiagramPanel.this._colorbarPanelHeight);
		}

		@Override
		protected void paintComponent(final Graphics g) {
			g.setColor(Color.white);
			g.fillRect(g.getClipBounds().x, g.getClipBounds().y, g.getClipBounds().width, g.getClipBounds().height);

			final int size = ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName);

			// an array with a single color is drawn as one bar over the full width
			if (size == 1) {
				// A single color is one bar across the plot width, 40 px tall and starting 5 px
				// down inside the 50 px panel.
				g.setColor(ColorDiagramPanel.this._colorArray[0]);
				g.fillRect(ColorDiagramPanel.this._xoffset, ColorDiagramPanel.this._colorbarYOffset,
								ColorDiagramPanel.this._width - 2 * ColorDiagramPanel.this._xoffset, 40);
			} else {
				// Uses the cell width from the plot's most recent paint so the colors line up with
				// the plot's x ticks. The overhang offs is at most 5 px or half a cell.
				final int cw = ColorDiagramPanel.this._xinterval;
				final int offs = cw / 2 > 5 ? 5 : cw / 2;
				int nextPos = 0;

				for (int i = 0; i < size; i++) {
					Color c = ColorDiagramPanel.this._colorArray[i];

					if (c == null) {
						Logger.getLogger(ColormapEditor.class.getName()).log(Level.SEVERE, "ColorDiagramPanel: colors array contains null values");
						c = Color.white;
					}

					g.setColor(c);

					// first element has to be shifted by half an interval
					if (i == 0) {
						// Each color is centered on its tick. With cw 10 and offs 5, the first
						// color covers 27–37 px, middle colors take 10 px each from 37, and the
						// last takes half a cell plus offs.
						g.fillRect(ColorDiagramPanel.this._xoffset - offs, ColorDiagramPanel.this._colorbarYOffset, cw / 2 + offs, 40);

						nextPos = ColorDiagramPanel.this._xoffset + cw / 2;
					} else if (i == (size - 1)) {
						g.fillRect(nextPos, ColorDiagramPanel.this._colorbarYOffset, cw / 2 + offs, 40);
					} else {
						g.fillRect(nextPos, ColorDiagramPanel.this._colorbarYOffset, cw, 40);
						nextPos += cw;
					}
				}
			}
		}
	}

	/**
	 * Adapter class handling mouse events on the plot and converting them to data coordinates
	 */
	class PlotMouseListener extends MouseAdapter implements MouseMotionListener {

		private Point _pressPoint;
		private Point _pressPointPixel;
		private boolean _outOfBounds;
		private ColorSegmentData lineData; // segment data of the chosen line
		private boolean[] flags; // checkbox flags

		public PlotMouseListener() {
			this._pressPoint = new Point();
			this._pressPointPixel = new Point();
			this._outOfBounds = false;
			// lineData holds the dragged line, one y per color index. -1 marks an index the
			// current drag does not cover.
			this.lineData = new ColorSegmentData(ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName));
			this.flags = new boolean[4];
		}

		@Override
		public void mousePressed(final MouseEvent evt) {
			// this test detects changes in the color array size
			if (ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName) != this.lineData.getSize()) {
				this.lineData = new ColorSegmentData(ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName));
			}

			// an array with a single color cannot be edited here
			if (ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName) == 1) {
				return;
			}

			Point p = evt.getPoint();

			// initialize line segment data
			for (int i = 0; i < this.lineData.getSize(); i++) {
				this.lineData.setXValue(i, i);
				// Reset so that a press without a drag commits nothing, because mouseReleased
				// skips -1 entries.
				this.lineData.setYValue(i, -1);
			}

			// mouse is out of bounds
			if ((p.x < ColorDiagramPanel.this._xoffset) || (p.y < ColorDiagramPanel.this._yoffset) || (p.x > (ColorDiagramPanel.this._xoffset + ColorDiagramPanel.this._rLimit))
							|| (p.y > (ColorDiagramPanel.this._height - ColorDiagramPanel.this._yoffset))) {
				p = null;
				this._outOfBounds = true;
			}

			if (p != null) {
				// save the location of the click point in pixels
				this._pressPoint = p;
				// The pixel copy is taken before mapPixelToCoordinate overwrites _pressPoint with
				// data coordinates. The rubber band needs pixels.
				this._pressPointPixel.x = p.x;
				this._pressPointPixel.y = p.y;

				// map current coordinates to data point values
				ColorDiagramPanel.this.mapPixelToCoordinate(this._pressPoint);
			}

		}

		/**
		 * Swaps p1 with p2
		 *
		 * @param p1
		 * @param p2
		 */
		private void swap(final Point p1, final Point p2) {
			final Point temp = new Point();

			temp.x = p1.x;
			temp.y = p1.y;
			p1.x = p2.x;
			p1.y = p2.y;
			p2.x = temp.x;
			p2.y = temp.y;
		}

		@Override
		public void mouseDragged(final MouseEvent evt) {
			final int size = ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName);

			// an array with a single color cannot be edited here
			if (size == 1) {
				return;
			}

			final Point current = evt.getPoint();

			// doesn't track the mouse if it is already out of bound
			if (this._outOfBounds) {
				return;
			}

			// Clamping keeps the line within indices 0..size-1 and values 0..100.
			if (current.x < ColorDiagramPanel.this._xoffset) {
				current.x = ColorDiagramPanel.this._xoffset;
			}

			if (current.x > (ColorDiagramPanel.this._xoffset + ColorDiagramPanel.this._rLimit)) {
				current.x = ColorDiagramPanel.this._xoffset + ColorDiagramPanel.this._rLimit;
			}

			if (current.y > (ColorDiagramPanel.this._height - ColorDiagramPanel.this._yoffset)) {
				current.y = ColorDiagramPanel.this._height - ColorDiagramPanel.this._yoffset;
			}

			if (current.y < ColorDiagramPanel.this._yoffset) {
				current.y = ColorDiagramPanel.this._yoffset;
			}

			// Rubber band endpoints are set in pixels, left to right, before current is converted
			// in place below.
			ColorDiagramPanel.this._canvas.setRubberBandActive(true);

			if (this._pressPointPixel.x > current.x) {
				ColorDiagramPanel.this._canvas.setStart(current);
				ColorDiagramPanel.this._canvas.setEnd(this._pressPointPixel);
			} else {
				ColorDiagramPanel.this._canvas.setStart(this._pressPointPixel);
				ColorDiagramPanel.this._canvas.setEnd(current);
			}

			// converts pixels into coordinates
			ColorDiagramPanel.this.mapPixelToCoordinate(current);

			// Copies are taken because swap mutates its arguments and _pressPoint must keep the
			// press location for later drag events.
			final Point start = new Point(this._pressPoint.x, this._pressPoint.y);
			final Point end = new Point(current.x, current.y);

			// swap if the start happens to the right of the end point
			if (start.x > end.x) {
				swap(start, end);
			}

			// vertical lines have an infinite slope and are skipped
			if (start.x != end.x) {

				// initialize segment data
				for (int b = 0; b < this.lineData.getSize(); b++) {
					// Cleared on every non-vertical drag step, so only the latest line from the
					// press to the pointer remains.
					this.lineData.setXValue(b, b);
					this.lineData.setYValue(b, -1);
				}

				// calculate slope
				final double slope = (double) (end.y - start.y) / (end.x - start.x);
				// The slope is in value units per index. For start (2, 20) and end (6, 60), the
				// slope is 10, so index 4 gets 40. Fractions are truncated.
				int z = 0;
				int c = 0;

				// now find the corresponding index of the x values
				while (c < size) {
					if (this.lineData.getXValue(c) != start.x) {
						c++;
						continue;
					}

					z = c;

					// x values equal their indices, so the search above stops at c = start.x and
					// this fills start.x through end.x.
					for (; (z < this.lineData.getSize()) && (this.lineData.getXValue(z) <= end.x); z++) {
						int ytemp = 0;
						ytemp = (int) (start.y + slope * (z - start.x));
						this.lineData.setYValue(z, ytemp);
					}

					break;
				}

				// refresh drawing of canvas
				ColorDiagramPanel.this._canvas.repaint();
			} else {
				for (int b = 0; b < this.lineData.getSize(); b++) {
					this.lineData.setYValue(b, -1);
				}
			}
		}

		@Override
		public void mouseMoved(final MouseEvent evt) {
		}

		@Override
		public void mouseReleased(final MouseEvent evt) {
			// an array with a single color cannot be edited here
			if (ColorDiagramPanel.this._edit.getColorArraySize(ColorDiagramPanel.this._arrayName) == 1) {
				return;
			}

			// flags mirror the checkbox bits at the moment of release.
			this.flags[0] = false;
			this.flags[1] = false;
			this.flags[2] = false;
			this.flags[3] = false;

			if ((ColorDiagramPanel.this._currentColorSelection & 1) != 0) {
				this.flags[0] = true;
			}

			if ((ColorDiagramPanel.this._currentColorSelection & 2) != 0) {
				this.flags[1] = true;
			}

			if ((ColorDiagramPanel.this._currentColorSelection & 4) != 0) {
				this.flags[2] = true;
			}

			if ((ColorDiagramPanel.this._currentColorSelection & 8) != 0) {
				this.flags[3] = true;
			}

			boolean changed = false;

			// commits the new segment data to the currently selected channels
			for (int s = 0; s < 4; s++) {
				if (this.flags[s]) {
					// Only entries covered by the last drag line are written.
					final int size = ColorDiagramPanel.this._data[s].getSize();

					for (int index = 0; index < size; index++) {
						if (this.lineData.getYValue(index) != -1) {
							ColorDiagramPanel.this._data[s].setYValue(index, this.lineData.getYValue(index));
							changed = true;
						}
					}
				}
			}

			// repaint canvas and custom colorbar

			ColorDiagramPanel.this._canvas.repaint();
			// repaint() only queues a paint, so updateColorArray below still runs first and the
			// paint reads the committed colors.
			ColorDiagramPanel.this._colorbarPanel.repaint();
			revalidate();

			// update main color array
			if (changed) {
				updateColorArray();

				// everything went ok
				ColorDiagramPanel.this._hasChanged = true;
			}
			// Re-arms dragging after a press outside the plot.
			this._outOfBounds = false;
		}

		@Override
		protected void finalize() throws Throwable {
			this._pressPoint = null;
			this._pressPointPixel = null;
			this.lineData = null;
			this.flags = null;

			super.finalize();
		}
	}
}
