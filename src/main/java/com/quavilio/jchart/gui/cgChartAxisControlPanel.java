/*
 * Builds a Swing form for editing the four axes around a chart frame and the axis title labels
 * beside them, then writes the edits back when ok() is called. Either constructor collects the
 * north, south, west and east axis visuals, annotations and axis labels into fields. Only when all
 * four annotations exist does init() read the current settings and build the controls. Each
 * control's listener copies its value into a pending field, so nothing in the chart changes until
 * ok() pushes those fields onto the axes and labels. North and south share one set of title text,
 * font, color and tick settings, as do west and east, while axis and label visibility stay per
 * side.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgBoxChartAnnotationVisual;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.annotations.cgFrameAxisConfig;
import com.quavilio.jchart.shapes.cgChartAxisVisual;
import com.quavilio.jchart.shapes.cgChartLabel;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.util.cgFontMetrics;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds a pending copy of every editable setting in the fields below; the listeners created in
 * init() write to them and ok() reads them.
 */
public class cgChartAxisControlPanel extends JPanel
    implements cgChartControl {

  /**
   * The four annotation visuals are only tested for null in this class, by hasAnnVisuals(), which
   * decides whether the form is built and whether getAsComponent() returns this panel.
   */
  private cgBoxChartAnnotationVisual _northAnnVisual;
  private cgBoxChartAnnotationVisual _southAnnVisual;
  private cgBoxChartAnnotationVisual _westAnnVisual;
  private cgBoxChartAnnotationVisual _eastAnnVisual;

  /**
   * Axis visuals that ok() changes; in the config constructor, a side with no matching axis keeps
   * null here.
   */
  private cgChartAxisVisual _northAxisVisual;
  private cgChartAxisVisual _southAxisVisual;
  private cgChartAxisVisual _westAxisVisual;
  private cgChartAxisVisual _eastAxisVisual;

  /**
   * Axis title labels fetched per side from the frame; init() reads their current text, font,
   * color and visibility as starting values.
   */
  private cgChartLabel _northAxisLabel;
  private cgChartLabel _southAxisLabel;
  private cgChartLabel _westAxisLabel;
  private cgChartLabel _eastAxisLabel;

  /**
   * Pending axis visibility per side; each is set in init() only when that side's axis visual
   * exists, and ok() applies it to the axis and to its base line.
   */
  private Boolean _northAxisVisible;
  private Boolean _southAxisVisible;
  private Boolean _westAxisVisible;
  private Boolean _eastAxisVisible;

  /**
   * Tick settings are kept per direction, not per side: init() reads horizontal ones from the
   * north axis and vertical ones from the west axis, and ok() applies each to both axes of its
   * pair.
   */
  private Boolean _horizontalTickLabelsVisible;
  private Boolean _verticalTickLabelsVisible;
  private Boolean _horizontalTickMarksVisible;
  private Boolean _verticalTickMarksVisible;

  /**
   * Pending title text, shared by the north and south labels (horizontal) and by the west and east
   * labels (vertical).
   */
  private String _horizontalLabels;
  private String _verticalLabels;

  /**
   * Bold flags start from the source label's font and set the style of the pending font whenever
   * the bold box is toggled.
   */
  private Boolean _isHorizontalLabelBold;
  private Boolean _isVerticalLabelBold;

  // Where the labels appear
  private Boolean _isLabelOnNorth;
  private Boolean _isLabelOnSouth;
  private Boolean _isLabelOnWest;
  private Boolean _isLabelOnEast;

  /**
   * Pending text colors and fonts; they keep black and the default font when neither label of the
   * pair exists.
   */
  private Color _horizontalTextColor;
  private Color _verticalTextColor;

  private Font _horizontalTextFont;
  private Font _verticalTextFont;

  /**
   * Takes axes, annotations and labels straight from the frame, asking for each label relative to
   * the frame's own data visual.
   */
  public cgChartAxisControlPanel(cgChartFrameVisual frameVisual) {
    _northAxisVisual = frameVisual.getNorthAxis();
    _southAxisVisual = frameVisual.getSouthAxis();
    _westAxisVisual = frameVisual.getWestAxis();
    _eastAxisVisual = frameVisual.getEastAxis();

    _northAnnVisual = frameVisual.getNorthAnnotation();
    _southAnnVisual = frameVisual.getSouthAnnotation();
    _westAnnVisual = frameVisual.getWestAnnotation();
    _eastAnnVisual = frameVisual.getEastAnnotation();

    _northAxisLabel = frameVisual.getAxisLabel(frameVisual.getDataVisual(), cgCrossLayout.Position.NORTH);
    _southAxisLabel = frameVisual.getAxisLabel(frameVisual.getDataVisual(), cgCrossLayout.Position.SOUTH);
    _westAxisLabel = frameVisual.getAxisLabel(frameVisual.getDataVisual(), cgCrossLayout.Position.WEST);
    _eastAxisLabel = frameVisual.getAxisLabel(frameVisual.getDataVisual(), cgCrossLayout.Position.EAST);

    // init() runs only when all four annotations exist; otherwise the panel has no children and
    // getAsComponent() returns null.
    if (hasAnnVisuals()){
      init();
    }
  }

  /**
   * Picks the axes from the config's X and Y lists by orientation instead of from the frame. An
   * axis with any other orientation is ignored, and if two share an orientation the later one in
   * the list wins. Labels are looked up for the config's data visual, while annotations still come
   * from the frame.
   */
  public cgChartAxisControlPanel(cgChartFrameVisual frameVisual,
      cgFrameAxisConfig config) {

    // Orientation codes: 1 = north, 2 = south, 3 = west, 4 = east
    for (int i = 0; i < config.getXAxes().size(); i ++){
      cgChartAxisVisual av = config.getXAxes().get(i);
      if (av.getOrientation() == cgChartAxisVisual.NORTH){
        _northAxisVisual = av;
      }
      else if (av.getOrientation() == cgChartAxisVisual.SOUTH){
        _southAxisVisual = av;
      }
    }

    for (int i = 0; i < config.getYAxes().size(); i ++){
      cgChartAxisVisual av = config.getYAxes().get(i);
      if (av.getOrientation() == cgChartAxisVisual.WEST){
        _westAxisVisual = av;
      }
      else if (av.getOrientation() == cgChartAxisVisual.EAST){
        _eastAxisVisual = av;
      }
    }

    _northAxisLabel = frameVisual.getAxisLabel(config.getDataVisual(), cgCrossLayout.Position.NORTH);
    _southAxisLabel = frameVisual.getAxisLabel(config.getDataVisual(), cgCrossLayout.Position.SOUTH);
    _westAxisLabel = frameVisual.getAxisLabel(config.getDataVisual(), cgCrossLayout.Position.WEST);
    _eastAxisLabel = frameVisual.getAxisLabel(config.getDataVisual(), cgCrossLayout.Position.EAST);

    _northAnnVisual = frameVisual.getNorthAnnotation();
    _southAnnVisual = frameVisual.getSouthAnnotation();
    _westAnnVisual = frameVisual.getWestAnnotation();
    _eastAnnVisual = frameVisual.getEastAnnotation();

    if (hasAnnVisuals()){
      init();
    }
  }

  /**
   * Collects the chart labels of an annotation, last shape first.
   * For the north annotation the last shape is skipped.
   */
  private List<cgChartLabel> getChartLabels(
      cgBoxChartAnnotationVisual annVisual, boolean isNorth) {
    // A null annotation yields an empty list.
    List<cgChartLabel> labels = new ArrayList<cgChartLabel>();
    if (annVisual != null) {
      List<cgChartVisual> visuals = annVisual.getShapes();
      // Walks the shapes from the end, so the result is reversed. The north skip compares the
      // index with the last position, so it only drops something when the last shape is itself a
      // label. Example with shapes [A label, B other, C label]: for north, i=2 skips C, i=1
      // ignores B, i=0 adds A, giving [A]; otherwise the result is [C, A].
      for (int i = visuals.size() - 1; i >= 0; i--) {
        cgChartVisual visual = visuals.get(i);
        if (visual instanceof cgChartLabel) {
          if (isNorth && i == visuals.size() - 1){
            continue;
          }
          labels.add((cgChartLabel) visual);
        }
      }
    }
    return labels;
  }

  /**
   * Loads pending values for the horizontal pair and builds its controls, does the same for the
   * vertical pair, then lays everything out in a FormLayout grid centered inside this panel.
   */
  private void init() {
    // Initial values taken from the horizontal axis labels
    _horizontalLabels = "";
    _isHorizontalLabelBold = Boolean.FALSE;
    _horizontalTextColor = Color.BLACK;
    _horizontalTextFont = cgFontMetrics.createDefaultFont();

    // The north label wins over the south one as the source of the shared horizontal text, bold
    // flag, color and font; if neither exists, the defaults above remain.
    if (_northAxisLabel != null) {
      _horizontalLabels = _northAxisLabel.getText();
      _isHorizontalLabelBold = _northAxisLabel.getFont().isBold();
      _horizontalTextColor = _northAxisLabel.getTextColor();
      _horizontalTextFont = _northAxisLabel.getFont();
    } else
    if (_southAxisLabel != null) {
      _horizontalLabels = _southAxisLabel.getText();
      _isHorizontalLabelBold = _southAxisLabel.getFont().isBold();
      _horizontalTextColor = _southAxisLabel.getTextColor();
      _horizontalTextFont = _southAxisLabel.getFont();
    }

    JLabel nsLabel = cgControlUtils.buildLabel(ResourceLoader.
        getString("@710AXES_TAB_AXIS_LABEL"));

    // The listener ignores a null value so the previous pending value stays; every control below
    // follows the same pattern.
    JComponent nsField = cgControlUtils.buildTextField(_horizontalLabels,
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _horizontalLabels = (String) newValue;
            }
          }
        });

    JComponent nsBoldbox = cgControlUtils.buildCheckBox(_isHorizontalLabelBold,
        ResourceLoader.getString("@711AXES_TAB_BOLD"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _isHorizontalLabelBold = (Boolean) newValue;
            }
            // deriveFont(int) keeps size and family but replaces the whole style, so toggling bold
            // on an italic font also drops italic. The font chooser's listener replaces the font
            // without touching the bold flag, so whichever of the two the user changed last
            // decides the style ok() applies.
            if (_isHorizontalLabelBold) {
              _horizontalTextFont = _horizontalTextFont.deriveFont(Font.BOLD);
            } else {
              _horizontalTextFont = _horizontalTextFont.deriveFont(Font.PLAIN);
            }
          }
        });

    JLabel nsPosition = cgControlUtils.buildLabel(ResourceLoader.
        getString("@719AXES_TAB_POSITION"));

    // Position boxes start from each label's current visibility; in ok() these flags become the
    // labels' visibility, so the title can show on north, south, both or neither.
    _isLabelOnNorth = _northAxisLabel.isVisible();
    JComponent nPosbox = cgControlUtils.buildCheckBox(_isLabelOnNorth,
                                                      ResourceLoader.getString(
        "@672ENUM_POSITION_NORTH"),
                                                      new cgControlUtils.
        ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null) {
          _isLabelOnNorth = (Boolean) newValue;
        }
      }
    });

    _isLabelOnSouth = _southAxisLabel.isVisible();
    JComponent sPosbox = cgControlUtils.buildCheckBox(_isLabelOnSouth,
                                                      ResourceLoader.getString(
        "@674ENUM_POSITION_SOUTH"),
                                                      new cgControlUtils.
        ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null) {
          _isLabelOnSouth = (Boolean) newValue;
        }
      }
    });

    JLabel nsVisibleLabel = cgControlUtils.buildLabel(ResourceLoader.
        getString("@712AXES_TAB_VISIBILITY"));

    // Horizontal tick settings are read from the north axis only; if that axis is absent, they and
    // _northAxisVisible stay null when passed to the check boxes.
    if (_northAxisVisual != null) {
      _northAxisVisible = _northAxisVisual.isVisible();
      _horizontalTickLabelsVisible = _northAxisVisual.isLabelsVisible();
      _horizontalTickMarksVisible = _northAxisVisual.isTicksVisible();
    }

    JComponent nbox = cgControlUtils.buildCheckBox(_northAxisVisible,
        ResourceLoader.getString("@713AXES_TAB_NORTH_AXIS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _northAxisVisible = (Boolean) newValue;
            }
          }
        });

    // Only visibility is read from the south axis; its tick settings follow the north axis values.
    if (_southAxisVisual != null) {
      _southAxisVisible = _southAxisVisual.isVisible();
    }

    JComponent sbox = cgControlUtils.buildCheckBox(_southAxisVisible,
        ResourceLoader.getString("@714AXES_TAB_SOUTH_AXIS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _southAxisVisible = (Boolean) newValue;
            }
          }
        });

    JComponent nsLabelbox = cgControlUtils.buildCheckBox(
        _horizontalTickLabelsVisible,
        ResourceLoader.getString("@717AXES_TAB_TICK_LABELS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _horizontalTickLabelsVisible = (Boolean) newValue;
            }
          }
        });

    JComponent nsMarkbox = cgControlUtils.buildCheckBox(
        _horizontalTickMarksVisible,
        ResourceLoader.getString("@718AXES_TAB_TICK_MARKS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _horizontalTickMarksVisible = (Boolean) newValue;
            }
          }
        });

    JComponent cbutton = cgControlUtils.buildColorChooserButton(
        _horizontalTextColor,
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _horizontalTextColor = (Color) newValue;
            }
          }
        });
    // Keeps the button's natural width but fixes its height at 20 pixels; the vertical color
    // button gets the same treatment.
    cbutton.setPreferredSize(new Dimension(cbutton.getPreferredSize().width, 20));

    JLabel cLabel = cgControlUtils.buildLabel(ResourceLoader.getString(
        "@412TEXT_TEXT_COLOR"));

    JComponent fbutton = cgControlUtils.buildFontChooserButton(
        _horizontalTextFont,
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _horizontalTextFont = (Font) newValue;
            }
          }
        });

    JLabel fLabel = cgControlUtils.buildLabel(ResourceLoader.getString(
        "@413TEXT_FONT"));

    JLabel ewLabel = cgControlUtils.buildLabel(
        ResourceLoader.getString("@710AXES_TAB_AXIS_LABEL"));

    // Vertical defaults and sources mirror the horizontal ones: the west label first, then the
    // east one.
    _verticalLabels = "";
    _isVerticalLabelBold = Boolean.FALSE;
    _verticalTextColor = Color.BLACK;
    _verticalTextFont = cgFontMetrics.createDefaultFont();

    if (_westAxisLabel != null) {
      _verticalLabels = _westAxisLabel.getText();
      _isVerticalLabelBold = _westAxisLabel.getFont().isBold();
      _verticalTextColor = _westAxisLabel.getTextColor();
      _verticalTextFont = _westAxisLabel.getFont();
    } else
    if (_eastAxisLabel != null) {
      _verticalLabels = _eastAxisLabel.getText();
      _isVerticalLabelBold = _eastAxisLabel.getFont().isBold();
      _verticalTextColor = _eastAxisLabel.getTextColor();
      _verticalTextFont = _eastAxisLabel.getFont();
    }

    JComponent ewField = cgControlUtils.buildTextField(_verticalLabels,
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _verticalLabels = (String) newValue;
            }
          }
        });

    JComponent ewBoldbox = cgControlUtils.buildCheckBox(_isVerticalLabelBold,
        ResourceLoader.getString("@711AXES_TAB_BOLD"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _isVerticalLabelBold = (Boolean) newValue;
            }
            if (_isVerticalLabelBold) {
              _verticalTextFont = _verticalTextFont.deriveFont(Font.BOLD);
            } else {
              _verticalTextFont = _verticalTextFont.deriveFont(Font.PLAIN);
            }
          }
        });

    JLabel ewPosition = cgControlUtils.buildLabel(ResourceLoader.getString("@719AXES_TAB_POSITION"));

    _isLabelOnWest = _westAxisLabel.isVisible();
    JComponent wPosbox = cgControlUtils.buildCheckBox(_isLabelOnWest,
            ResourceLoader.getString("@673ENUM_POSITION_WEST"),
            new cgControlUtils.
        ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null) {
          _isLabelOnWest = (Boolean) newValue;
        }
      }
    });

    _isLabelOnEast = _eastAxisLabel.isVisible();
    JComponent ePosbox = cgControlUtils.buildCheckBox(_isLabelOnEast,
                                                      ResourceLoader.getString(
        "@671ENUM_POSITION_EAST"),
                                                      new cgControlUtils.
        ComponentListener() {
      public void valueChanged(Object newValue) {
        if (newValue != null) {
          _isLabelOnEast = (Boolean) newValue;
        }
      }
    });

    JLabel ewVisibleLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@712AXES_TAB_VISIBILITY"));

    // The west axis supplies the vertical tick settings, as the north axis does for horizontal.
    if (_westAxisVisual != null) {
      _westAxisVisible = _westAxisVisual.isVisible();
      _verticalTickLabelsVisible = _westAxisVisual.isLabelsVisible();
      _verticalTickMarksVisible = _westAxisVisual.isTicksVisible();
    }

    JComponent wbox = cgControlUtils.buildCheckBox(_westAxisVisible,
        ResourceLoader.getString("@715AXES_TAB_WEST_AXIS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _westAxisVisible = (Boolean) newValue;
            }
          }
        });

    if (_eastAxisVisual != null) {
      _eastAxisVisible = _eastAxisVisual.isVisible();
    }

    JComponent ebox = cgControlUtils.buildCheckBox(_eastAxisVisible,
        ResourceLoader.getString("@716AXES_TAB_EAST_AXIS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _eastAxisVisible = (Boolean) newValue;
            }
          }
        });

    JComponent ewLabelbox = cgControlUtils.buildCheckBox(_verticalTickLabelsVisible,
        ResourceLoader.getString("@717AXES_TAB_TICK_LABELS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _verticalTickLabelsVisible = (Boolean) newValue;
            }
          }
        });

    JComponent ewMarkbox = cgControlUtils.buildCheckBox(_verticalTickMarksVisible,
        ResourceLoader.getString("@718AXES_TAB_TICK_MARKS"),
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _verticalTickMarksVisible = (Boolean) newValue;
            }
          }
        });

    JComponent vcbutton = cgControlUtils.buildColorChooserButton(_verticalTextColor,
        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _verticalTextColor = (Color) newValue;
            }
          }
        });
    vcbutton.setPreferredSize(new Dimension(vcbutton.getPreferredSize().width, 20));

    JLabel vcLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@412TEXT_TEXT_COLOR"));

    JComponent vfbutton = cgControlUtils.buildFontChooserButton(_verticalTextFont,

        new cgControlUtils.ComponentListener() {
          public void valueChanged(Object newValue) {
            if (newValue != null) {
              _verticalTextFont = (Font) newValue;
            }
          }
        });

    JLabel vfLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@413TEXT_FONT"));

    // Seven columns: a right-aligned label column at least 40dlu wide, then pref columns 3, 5 and
    // 7 with 3dlu gaps at 2, 4 and 6. The 24 rows are a 10dlu top gap followed by alternating pref
    // and 3dlu rows, so content sits on even rows 2 to 24.
    FormLayout layout = new FormLayout(
        "right:[40dlu,pref], 3dlu, pref, 3dlu, pref, 3dlu, pref",
        "10dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, " +
        "3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p");

    PanelBuilder builder = new PanelBuilder(layout);

    builder.setDefaultDialogBorder();
    CellConstraints cc = new CellConstraints();
    // y starts at 2 and steps by 2 to skip each gap row: separator at 2, horizontal rows at 4 to
    // 12, separator at 14, vertical rows at 16 to 24. Row 24 is the last one defined, so another
    // control row needs two more row specs.
    int x = 1;
    int y = 2;
    builder.addSeparator(ResourceLoader.getString("@708AXES_TAB_NORTH_SOUTH_AXES"),
                         cc.xyw(x, y, 7));
    y += 2;
    builder.add(nsLabel, cc.xy(x, y));
    // Spans columns 3 to 5, gap included, so the text field is as wide as the two check boxes in
    // the rows below it.
    builder.add(nsField, cc.xyw(x + 2, y, 3));
    builder.add(nsBoldbox, cc.xy(x + 6, y));
    y += 2;
    builder.add(nsPosition, cc.xy(x, y));
    builder.add(nPosbox, cc.xy(x + 2, y));
    builder.add(sPosbox, cc.xy(x + 4, y));
    y += 2;
    builder.add(nsVisibleLabel, cc.xy(x, y));
    builder.add(nbox, cc.xy(x + 2, y));
    builder.add(sbox, cc.xy(x + 4, y));
    y += 2;
    // Column 1 is left empty here: the tick boxes sit under the visibility row and share its
    // caption.
    builder.add(nsLabelbox, cc.xy(x + 2, y));
    builder.add(nsMarkbox, cc.xy(x + 4, y));
    y += 2;
    builder.add(cLabel, cc.xy(x, y));
    builder.add(cbutton, cc.xy(x + 2, y));
    // The font caption is right-aligned in column 5 so it sits against the font button in column
    // 7.
    builder.add(fLabel, cc.xy(x + 4, y, CellConstraints.RIGHT,
                              CellConstraints.CENTER));
    builder.add(fbutton, cc.xy(x + 6, y));
    y += 2;
    builder.addSeparator(ResourceLoader.getString("@709AXES_TAB_EAST_WEST_AXES"),
                         cc.xyw(x, y, 7));
    y += 2;
    builder.add(ewLabel, cc.xy(x, y));
    builder.add(ewField, cc.xyw(x + 2, y, 3));
    builder.add(ewBoldbox, cc.xy(x + 6, y));
    y += 2;
    builder.add(ewPosition, cc.xy(x, y));
    builder.add(wPosbox, cc.xy(x + 2, y));
    builder.add(ePosbox, cc.xy(x + 4, y));
    y += 2;
    builder.add(ewVisibleLabel, cc.xy(1, y));
    builder.add(wbox, cc.xy(x + 2, y));
    builder.add(ebox, cc.xy(x + 4, y));
    y += 2;
    builder.add(ewLabelbox, cc.xy(x + 2, y));
    builder.add(ewMarkbox, cc.xy(x + 4, y));
    y += 2;
    builder.add(vcLabel, cc.xy(x, y));
    builder.add(vcbutton, cc.xy(x + 2, y));
    builder.add(vfLabel, cc.xy(x + 4, y, CellConstraints.RIGHT, CellConstraints.CENTER));
    builder.add(vfbutton, cc.xy(x + 6, y));
    JPanel panel = builder.getPanel();
    // BoxLayout honors the maximum size, so the form grows to at most 400 by 400 pixels while the
    // glue on each side keeps it centered along the X axis.
    panel.setMaximumSize(new Dimension(400, 400));
    this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    this.add(Box.createGlue());
    this.add(panel);
    this.add(Box.createGlue());
  }

  /**
   * All four must be present; a single missing annotation leaves the panel unbuilt.
   */
  private boolean hasAnnVisuals(){
    return _northAnnVisual != null &&
           _southAnnVisual != null &&
           _westAnnVisual != null &&
           _eastAnnVisual != null;
  }

  /**
   * Copies every pending field onto the chart; until this runs, the chart is unchanged. Each
   * axis's base line is shown or hidden together with the axis itself.
   */
  public void ok() {
    _northAxisVisual.setVisible(_northAxisVisible);
    _northAxisVisual.setBaseLineVisible(_northAxisVisible);

    _southAxisVisual.setVisible(_southAxisVisible);
    _southAxisVisual.setBaseLineVisible(_southAxisVisible);

    _westAxisVisual.setVisible(_westAxisVisible);
    _westAxisVisual.setBaseLineVisible(_westAxisVisible);

    _eastAxisVisual.setVisible(_eastAxisVisible);
    _eastAxisVisual.setBaseLineVisible(_eastAxisVisible);

    // One tick setting per direction goes to both axes of the pair.
    _northAxisVisual.setLabelsVisible(_horizontalTickLabelsVisible);
    _southAxisVisual.setLabelsVisible(_horizontalTickLabelsVisible);
    _westAxisVisual.setLabelsVisible(_verticalTickLabelsVisible);
    _eastAxisVisual.setLabelsVisible(_verticalTickLabelsVisible);

    _northAxisVisual.setTicksVisible(_horizontalTickMarksVisible);
    _southAxisVisual.setTicksVisible(_horizontalTickMarksVisible);
    _westAxisVisual.setTicksVisible(_verticalTickMarksVisible);
    _eastAxisVisual.setTicksVisible(_verticalTickMarksVisible);

    // Text, font and color are written to both labels of a pair, while visibility comes from that
    // side's own position box.
    _northAxisLabel.setText(_horizontalLabels);
    _northAxisLabel.setFont(_horizontalTextFont);
    _northAxisLabel.setTextColor(_horizontalTextColor);
    _northAxisLabel.setVisible(_isLabelOnNorth);

    _southAxisLabel.setText(_horizontalLabels);
    _southAxisLabel.setFont(_horizontalTextFont);
    _southAxisLabel.setTextColor(_horizontalTextColor);
    _southAxisLabel.setVisible(_isLabelOnSouth);

    _westAxisLabel.setText(_verticalLabels);
    _westAxisLabel.setFont(_verticalTextFont);
    _westAxisLabel.setTextColor(_verticalTextColor);
    _westAxisLabel.setVisible(_isLabelOnWest);

    _eastAxisLabel.setText(_verticalLabels);
    _eastAxisLabel.setFont(_verticalTextFont);
    _eastAxisLabel.setTextColor(_verticalTextColor);
    _eastAxisLabel.setVisible(_isLabelOnEast);
  }

  /**
   * Nothing to undo, because the controls only ever wrote to the pending fields.
   */
  public void cancel() {
  }

  /**
   * Returns null when any annotation is missing, which is the case in which init() never built the
   * form.
   */
  public JComponent getAsComponent() {
    if (hasAnnVisuals()) {
      return this;
    }
    return null;
  }

}
