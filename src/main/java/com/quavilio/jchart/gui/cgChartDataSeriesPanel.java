/*
 * Shows a table with one row per data series of a chart data visual and one column per standard
 * attribute name, and lets the user edit colors, line and curve widths and styles, and symbol
 * shape and size in place. The table model picks each row's entry from the visual's attribute,
 * extra-attribute and symbol series. It then dispatches on the column's attribute name in
 * getAttributeField to read a cell, and in setAttributeField to write an edit straight back into
 * the same attribute objects. initTable binds renderers and editors to columns by matching column
 * names, and Color-typed columns get a color-chooser editor by class. Edits land in the attributes
 * at once; ok() then invalidates the visual's chart-attribute listeners, and cancel() leaves the
 * edits in place.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jcarnac2d.edit.attribute.cgLineStyleEditor;
import com.quavilio.jcarnac2d.edit.attribute.cgLineWidthEditor;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.CircleSymbolPainter;
import com.quavilio.jcarnac2d.util.CrossSymbolPainter;
import com.quavilio.jcarnac2d.util.DiamondSymbolPainter;
import com.quavilio.jcarnac2d.util.DotSymbolPainter;
import com.quavilio.jcarnac2d.util.PlusSymbolPainter;
import com.quavilio.jcarnac2d.util.SquareSymbolPainter;
import com.quavilio.jcarnac2d.util.StarSymbolPainter;
import com.quavilio.jcarnac2d.util.TriangleSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual.AttrName;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class cgChartDataSeriesPanel extends JPanel implements cgChartControl
{
	/**
	 * Supplies the row and column layout and the very attribute objects that table edits change,
	 * so there is no separate copy to commit or discard.
	 */
	private cgChartDataVisual _dataVisual;
	
	/**
	 * Stays null until initTable runs, so the constructor must build it before any layout call
	 * uses it.
	 */
	private JTable _table;
//____________________________________________________________________________________________________________________________

	public cgChartDataSeriesPanel(cgChartDataVisual dataVisual)
	{
		super();
		
		_dataVisual = dataVisual;
		
		// Must run before the add calls below, which read _table and its header.
		initTable();
		setLayout(new BorderLayout());

		new JScrollPane(_table);
		// The table is added straight to this panel, not left in a scroll pane's viewport, so its
		// header is not installed automatically and is placed above the table by hand; without
		// this no column titles appear.
		add(_table.getTableHeader(), BorderLayout.NORTH);
		add(_table, BorderLayout.CENTER);
		// The comments panel is optional; when the visual has none, the south slot stays empty.
		if (dataVisual.getCommentsPanel() != null)
			add(dataVisual.getCommentsPanel(), BorderLayout.SOUTH);
	}
//____________________________________________________________________________________________________________________________

	private void initTable()
	{
		_table = new JTable();
		final DataSeriesTableModel tableModel = new DataSeriesTableModel();
		_table.setModel(tableModel);
		// These defaults apply to every column whose getColumnClass is Color, which the model
		// derives from the value in row 0, so color columns need no name matching below.
		_table.setDefaultRenderer(Color.class, new ColorRenderer(true));
		_table.setDefaultEditor(Color.class, new ColorEditor());

		// The order of this array is the order of the choices in the symbol-style drop-down.
		final cgSymbolPainter[] painters = new cgSymbolPainter[]{
		new CircleSymbolPainter(),
		new CrossSymbolPainter(),
		new DotSymbolPainter(),
		new StarSymbolPainter(),
		new PlusSymbolPainter(),
		new SquareSymbolPainter(),
		new DiamondSymbolPainter(),
		new TriangleSymbolPainter()};
		// One renderer instance draws both the drop-down's list entries and the symbol-style cells
		// in the table.
		final SymbolStyleComboRenderer renderer = new SymbolStyleComboRenderer();
		final JComboBox combo = new JComboBox(painters);
		combo.setRenderer(renderer);

		// One style editor and one width editor back every matching column; their GUIs are cast to
		// JComboBox for DefaultCellEditor, so getGUIAsButton must return a JComboBox or the cast
		// throws ClassCastException.
		final cgLineStyleEditor styleEditor = new cgLineStyleEditor();
	    final cgLineWidthEditor widthEditor = new cgLineWidthEditor();

	    // Columns are matched by name because getColumnName returns the toString of the attribute
	    // names; unmatched columns such as the color ones keep the class-based defaults set above.
	    for (int i = 0; i < tableModel.getColumnCount(); i++)
        {
	        String columnName = tableModel.getColumnName(i);
	        if (columnName.equals(AttrName.SYMBOL_STYLE.toString()))
			{
				_table.getColumnModel().getColumn(i).setCellRenderer(renderer);
				_table.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor(combo));
	        }
	        else if (columnName.equals(AttrName.SYMBOL_SIZE.toString()))
	        {
	        	_table.getColumnModel().getColumn(i).setCellRenderer(new SymbolSizeRenderer());
	        	_table.getColumnModel().getColumn(i).setCellEditor(new SymbolSizeEditor());
	        }
	        else if (columnName.equals(AttrName.LINE_STYLE.toString()) || columnName.equals(AttrName.CURVE_STYLE.toString()))
	        {
	            _table.getColumnModel().getColumn(i).setCellRenderer(new StyleCellRenderer());
	            _table.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor((JComboBox) styleEditor.getGUIAsButton()));
	        }
	        else if (columnName.equals(AttrName.LINE_WIDTH.toString()) || columnName.equals(AttrName.CURVE_WIDTH.toString())   )
	        {
	            _table.getColumnModel().getColumn(i).setCellRenderer(new WidthCellRenderer());
	            _table.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor((JComboBox) widthEditor.getGUIAsButton()));
	        }
        }

		_table.getTableHeader().setReorderingAllowed(false);
		// With auto-resize off, each column keeps its preferred width, which
		// SymbolStyleComboRenderer uses to center the symbol in its cell.
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The symbol renderer centers on half of this height, so 22 puts the symbol's anchor at y
		// = 11.
		_table.setRowHeight(22);
	}
//____________________________________________________________________________________________________________________________

	private class DataSeriesTableModel extends AbstractTableModel
	{
		/**
		 * Row used as the sample for column classes, so the model needs at least one row and a
		 * non-null value in row 0 of every column, or getColumnClass fails.
		 */
		private static final int ROW = 0;
//________________________________________________________________________________________________________________________

		public int getRowCount()
		{
			// When the attribute series is not empty, it is indexed with these row numbers without
			// a bounds check, so it must hold an entry for every purpose.
			return _dataVisual.getStandardAttributePurposes().size();
		}
//________________________________________________________________________________________________________________________

		public int getColumnCount()
		{
			return _dataVisual.getStandardAttributeNames().size();
		}
//________________________________________________________________________________________________________________________

		public String getColumnName(int col)
		{
			return (_dataVisual.getStandardAttributeNames().get(col)).toString();
		}
//________________________________________________________________________________________________________________________

		public Object getValueAt(int rowIndex, int columnIndex)
		{
			// The extra-attribute and symbol series may be shorter than the rows and then leave
			// null here; getAttributeField dereferences them only for curve and symbol columns, so
			// those columns can only be shown when their series covers every row.
			String attrPurpose = _dataVisual.getStandardAttributePurposes().get(rowIndex);

			cgAttribute attr = null;
			if (_dataVisual.getDataAttribute().getAttrSeries() != null && _dataVisual.getDataAttribute().getAttrSeries().size() > 0)
				attr = _dataVisual.getDataAttribute().getAttrSeries().get(rowIndex);
			
			cgAttribute extraAttr = null;
			if (_dataVisual.getDataAttribute().getExtraAttrSeries() != null
			&&  _dataVisual.getDataAttribute().getExtraAttrSeries().size() > 0
			&&  rowIndex < _dataVisual.getDataAttribute().getExtraAttrSeries().size())
				extraAttr = _dataVisual.getDataAttribute().getExtraAttrSeries().get(rowIndex);
			
			cgChartSymbol symbolAttr = null;
			if (_dataVisual.getDataAttribute().getSymbolSeries() != null
			&& _dataVisual.getDataAttribute().getSymbolSeries().size() > 0
			&& rowIndex < _dataVisual.getDataAttribute().getSymbolSeries().size())
				symbolAttr = _dataVisual.getDataAttribute().getSymbolSeries().get(rowIndex);
			
			return getAttributeField(attrPurpose,
					_dataVisual.getStandardAttributeNames().get(columnIndex),
					attr, extraAttr, symbolAttr);
		}
//________________________________________________________________________________________________________________________

		public Class getColumnClass(int columnIndex)
		{
			// The class of row 0's value selects the default renderer and editor: a LINE_COLOR
			// cell holding a Color gives Color.class, which picks ColorRenderer and ColorEditor,
			// and SYMBOL_SIZE gives Integer through autoboxing.
			return getValueAt(ROW, columnIndex).getClass();
		}
//________________________________________________________________________________________________________________________

		public boolean isCellEditable(int row, int col)
		{
			// The first column is read-only whatever attribute it holds; setAttributeField has no
			// case for DATA_INDEX, so an edit there would be dropped anyway.
			if (col == 0)
				return false;
			else
				return true;
		}
//________________________________________________________________________________________________________________________
		
		public void setValueAt(Object value, int row, int col)
		{
			// Finds the same per-row objects as getValueAt, so the edit is written into the object
			// the cell was read from.
			cgAttribute attr = null;
			if (_dataVisual.getDataAttribute().getAttrSeries() != null && _dataVisual.getDataAttribute().getAttrSeries().size() > 0)
				attr = _dataVisual.getDataAttribute().getAttrSeries().get(row);

			cgAttribute extraAttr = null;
			if (_dataVisual.getDataAttribute().getExtraAttrSeries() != null
			&&  _dataVisual.getDataAttribute().getExtraAttrSeries().size() > 0
			&&  row < _dataVisual.getDataAttribute().getExtraAttrSeries().size())
				extraAttr = _dataVisual.getDataAttribute().getExtraAttrSeries().get(row);
			
			cgChartSymbol symbolAttr = null;
			if (_dataVisual.getDataAttribute().getSymbolSeries() != null
			&& _dataVisual.getDataAttribute().getSymbolSeries().size() > 0
			&& row < _dataVisual.getDataAttribute().getSymbolSeries().size())
				symbolAttr = _dataVisual.getDataAttribute().getSymbolSeries().get(row);
			
			setAttributeField(_dataVisual.getStandardAttributeNames().get(col), attr, extraAttr, symbolAttr, value);
			// Only this one cell is announced as changed; other cells repaint from the attributes
			// the next time the table redraws them.
			fireTableCellUpdated(row, col);
		}
	}
//____________________________________________________________________________________________________________________________
	// Get the field value for the attribute specified.
	// A different attribute is read depending on table column specified.

    private Object getAttributeField(String attrPurpose, AttrName attrName, cgAttribute attr, cgAttribute extraAttr, cgChartSymbol symbolAttr)
    {
		Object value = null;
		switch (attrName)
		{
			// The row label comes from the purpose list rather than from any attribute object, so
			// it also works for rows without attributes.
			case DATA_INDEX:
				value = attrPurpose.toString();
				break;
			case AREA_COLOR:
				value = attr.getFillColor();
				break;
			case LINE_COLOR:
				value = attr.getLineColor();
				break;
			case LINE_WIDTH:
				// The cell holds the width as a Float, the type of the width editor's items, so
				// the editor selects it and hands back the same type.
				value = attr.getLineWidth();
				break;
			case LINE_STYLE:
				value = attr.getLineStyle();
				break;
			case CURVE_COLOR:
				value = extraAttr.getLineColor();
				break;
			case CURVE_WIDTH:
				value = extraAttr.getLineWidth();
				break;
			case CURVE_STYLE:
				value = extraAttr.getLineStyle();
				break;
			case SYMBOL_STYLE:
				value = symbolAttr.getSymbolPainter();
				break;
			// Prefers the fill color and falls back to the line color, so a series with only a
			// line color set shows that color; setAttributeField writes both, and after an edit
			// both read the same.
			case SYMBOL_COLOR:
			    value = attr.getFillColor();
			    if (value == null)
			        value = attr.getLineColor();
			    break;				
			case SYMBOL_SIZE:
				// Truncates the stored width to an int, e.g. 6.7 shows as 6, giving the Integer
				// that the size spinners use; the height is not read, because edits always set
				// both to the same value.
				value = (int)symbolAttr.getWidth();
				break;
			// Any other attribute name yields null, which getColumnClass cannot take for row 0.
			default:
				break;
		}
		return value;
    }
//____________________________________________________________________________________________________________________________
	// Set attribute value for attribute column of the table.

	private void setAttributeField(AttrName attrPurpose, cgAttribute attr, cgAttribute extraAttr, cgChartSymbol symbolAttr, Object value)
	{
		// Each cast must match the type the column's editor hands back: Color from ColorEditor,
		// Float and Integer from the width and style combos, a painter from the symbol combo and
		// Integer from the size spinner; a different type throws ClassCastException.
		switch (attrPurpose)
		{
			case AREA_COLOR :
				attr.setFillColor((Color)value);
				break;
			case LINE_COLOR :
				attr.setLineColor((Color)value);
				break;
			case LINE_WIDTH :
				attr.setLineWidth(((Float)value).floatValue());
				break;
			case LINE_STYLE :
				attr.setLineStyle(((Integer)value));
				break;
			case CURVE_COLOR :
				extraAttr.setLineColor((Color)value);
				break;
			case CURVE_WIDTH :
				extraAttr.setLineWidth(((Float)value).floatValue());
				break;
			case CURVE_STYLE :
				extraAttr.setLineStyle(((Integer)value));
				break;
			case SYMBOL_STYLE :
				symbolAttr.setSymbolPainter((cgSymbolPainter)value);
				break;
			case SYMBOL_COLOR :
				attr.setFillColor((Color)value);
				attr.setLineColor((Color)value);
				break;				
			case SYMBOL_SIZE :
				// Width and height get the same value, so the symbol stays square, e.g. 8 gives an
				// 8 by 8 symbol.
				symbolAttr.setWidth(((Integer)value).intValue());
				symbolAttr.setHeight(((Integer)value).intValue());
				break;
			// DATA_INDEX and any unmatched name leave the attributes unchanged.
			default:
				break;
			}
	}
//____________________________________________________________________________________________________________________________

	private static class ColorRenderer extends JLabel implements TableCellRenderer
	{
		/**
		 * Both borders are built on first use and then cached, so they keep the colors of the
		 * table that first drew this renderer.
		 */
		Border unselectedBorder = null;
		Border selectedBorder = null;
		boolean isBordered = true;
		public ColorRenderer(boolean isBordered)
		{
			this.isBordered = isBordered;
			setOpaque(true);
		}
//________________________________________________________________________________________________________________________

		public Component getTableCellRendererComponent(JTable table, Object color, boolean isSelected, boolean hasFocus, int row, int column)
		{
			Color newColor = (Color)color;
			setBackground(newColor);
			// The matte border, 2 pixels top and bottom and 5 pixels left and right, insets the
			// color swatch so that selection shows as a frame in the table's selection color.
			if (isBordered)
			{
				if (isSelected)
				{
					if (selectedBorder == null)
						selectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getSelectionBackground()); 
					setBorder(selectedBorder);
				}
				else
				{
					if (unselectedBorder == null)
						unselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground());
					setBorder(unselectedBorder);
				}
			}
			// The tooltip shows the channels, e.g. pure red gives "...: 255, 0, 0". A null value
			// shows no tooltip.
			if (newColor == null)
				setToolTipText(null);
			else
			setToolTipText(ResourceLoader.getString("@769DATA_SERIES_RGB_VALUE") + ": "
						+ newColor.getRed() + ", "
						+ newColor.getGreen() + ", "
						+ newColor.getBlue());
			return this;
		}
	}
//____________________________________________________________________________________________________________________________

	private static class ColorEditor extends AbstractCellEditor implements TableCellEditor, ActionListener
	{
		/**
		 * Holds the color between steps: getTableCellEditorComponent stores the cell's value, the
		 * dialog's OK replaces it, and getCellEditorValue returns it to the table's setValueAt.
		 */
		Color currentColor;
		JButton button = new JButton();
		JColorChooser colorChooser;
		JDialog dialog;
	    /**
	     * Marks clicks on the cell button, so actionPerformed can tell them apart from the
	     * dialog's OK button, which reaches the same listener.
	     */
	    protected static final String EDIT = "edit";
//________________________________________________________________________________________________________________________

		public ColorEditor()
		{
		    //Set up the editor (from the table's point of view),
		    //which is a button.
		    //This button brings up the color chooser dialog,
		    //which is the editor from the user's point of view.
		    button.setActionCommand(EDIT);
		    button.addActionListener(this);
		    button.setBorderPainted(false);

		    //Set up the dialog that the button brings up.
		    colorChooser = new JColorChooser();
		    dialog = JColorChooser.createDialog(button,
		    									ResourceLoader.getString("@768DATA_SERIES_COLOR_EDIT"),
		    									true,  //modal
		    									colorChooser,
		    									this,  //OK button handler
		    									null); //no CANCEL button handler
		}
//________________________________________________________________________________________________________________________

		public void actionPerformed(ActionEvent e)
		{
		    if (EDIT.equals(e.getActionCommand()))
			{
		        //The user has clicked the cell, so
		        //bring up the dialog.
		        button.setBackground(currentColor);
		        colorChooser.setColor(currentColor);
		        // The dialog is modal, so this call blocks until the user closes it; editing
		        // therefore stops only after any OK has stored the new color, and a cancelled
		        // dialog writes the old color back.
		        dialog.setVisible(true);
		    	fireEditingStopped(); //Make the renderer reappear.
		    }
			else //User pressed dialog's "OK" button.
				currentColor = colorChooser.getColor();
		}
//________________________________________________________________________________________________________________________
		//Implement the one CellEditor method that AbstractCellEditor doesn't.
		
		public Object getCellEditorValue() {
		    return currentColor;
		}
//________________________________________________________________________________________________________________________
		//Implement the one method defined by TableCellEditor.
		
		public Component getTableCellEditorComponent(JTable table,
		                                             Object value,
		                                             boolean isSelected,
		                                             int row,
		                                             int column) {
		    currentColor = (Color)value;
		    return button;
		}
	}
//____________________________________________________________________________________________________________________________
	
	private static class WidthCellRenderer extends DefaultTableCellRenderer
	{
	    /**
	     * Keeps its own width editor, separate from the one in initTable, so painting cells never
	     * changes the combo the user edits with.
	     */
	    private cgLineWidthEditor _widthEditor = new cgLineWidthEditor();
//________________________________________________________________________________________________________________________

		public WidthCellRenderer()
		{
			super();
		}
//________________________________________________________________________________________________________________________

		public Component getTableCellRendererComponent(
		           JTable table, Object value, boolean isSelected,
		           boolean hasFocus, int row, int column)
		{
	        // One editor component is reconfigured for each cell and returned only for painting.
	        // Values must be Floats.
	        _widthEditor.setLineWidth(((Float)value).floatValue());
	        Component component = _widthEditor.getGUIAsButton();
			// The returned component is the editor's shared GUI, so its colors are set again on
			// each call to match this cell's selection state.
			if (isSelected)
			{
				component.setForeground(table.getSelectionForeground());
				component.setBackground(table.getSelectionBackground());
			}
			else
			{
				component.setForeground(table.getForeground());
				component.setBackground(table.getBackground());
			}
			return component;
		}
	}

//____________________________________________________________________________________________________________________________
    
	private static class StyleCellRenderer extends DefaultTableCellRenderer
	{
	    /**
	     * Follows the same reuse pattern as WidthCellRenderer, with a private style editor that is
	     * reconfigured for each cell; values must be Integers.
	     */
	    private cgLineStyleEditor _styleEditor = new cgLineStyleEditor();
	    
//________________________________________________________________________________________________________________________

		public StyleCellRenderer()
		{
			super();
		}
//________________________________________________________________________________________________________________________

		public Component getTableCellRendererComponent(
		           JTable table, Object value, boolean isSelected,
		           boolean hasFocus, int row, int column)
		{
	        _styleEditor.setLineStyle((Integer)value);
	        Component component = _styleEditor.getGUIAsButton();
			if (isSelected)
			{
				component.setForeground(table.getSelectionForeground());
				component.setBackground(table.getSelectionBackground());
			}
			else
			{
				component.setForeground(table.getForeground());
				component.setBackground(table.getBackground());
			}
			return component;
		}
	}
//____________________________________________________________________________________________________________________________

	private static class SymbolStyleComboRenderer implements ListCellRenderer, TableCellRenderer
	{
		/**
		 * Paints by placing one symbol in a one-shape model shown by a plot view; each call only
		 * swaps the painter and moves the anchor, so the same view serves every row and list
		 * entry.
		 */
		private cgChartSymbol _symbol;
		private cgPlotView _view;
//________________________________________________________________________________________________________________________

		public SymbolStyleComboRenderer()
		{
		    _symbol = new cgChartSymbol();
		    _symbol.setAttribute(new cgGraphicAttribute());
		    _symbol.setSize(6.0, 6.0);
		    _symbol.setAlignment(5);
		    cgSimpleModel model = new cgSimpleModel();
		    model.addShape(_symbol);
		    model.setBoundingBox(new cgRect(0, 0, 100, 100));
		    _view = new cgPlotView();
		    _view.setModel(model);
		    // In the drop-down list this size sets the cell area, so the anchor lands at (35, 8).
		    _view.setPreferredSize(new Dimension(70, 16));
	}
//________________________________________________________________________________________________________________________

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			configureRenderer((cgSymbolPainter) value, _view.getPreferredSize().height, _view.getPreferredSize().width);

			_view.setComponentOrientation(list.getComponentOrientation());
			if (isSelected)
			{
				_view.setForeground(list.getSelectionForeground());
				_view.setBackground(list.getSelectionBackground());
			}
			else
			{
				_view.setBackground(list.getBackground());
				_view.setForeground(list.getForeground());
			}
			return _view;
		}
//________________________________________________________________________________________________________________________

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			table.getRowHeight();
			// Centers the symbol in the table cell using integer halves, e.g. a 22-pixel row and
			// an 80-pixel column put the anchor at (40, 11).
			configureRenderer((cgSymbolPainter) value, table.getRowHeight(row), table.getColumnModel().getColumn(column).getPreferredWidth());
			if (isSelected)
			{
				_view.setForeground(table.getSelectionForeground());
				_view.setBackground(table.getSelectionBackground());
			}
			else
			{
				_view.setForeground(table.getForeground());
				_view.setBackground(table.getBackground());
			}
			return _view;
		}
//________________________________________________________________________________________________________________________

		private void configureRenderer(cgSymbolPainter value, int height, int width)
		{
			_symbol.setSymbolPainter(value);
			// Integer division drops half a pixel for odd sizes, e.g. a 15-pixel width gives 7.
			_symbol.setAnchor(width/2, height/2);
		}
	}
//____________________________________________________________________________________________________________________________

	private static class SymbolSizeRenderer extends JSpinner implements TableCellRenderer
	{
		/**
		 * Uses an unbounded model, so it can show any stored size, not only the 2 to 12 range the
		 * editor offers.
		 */
		public SymbolSizeRenderer()
		{
		    setModel(new SpinnerNumberModel(Integer.valueOf(0), null, null, Integer.valueOf(1)));
		}
//________________________________________________________________________________________________________________________

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			setValue(value);
			if (isSelected)
			{
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			}
			else
			{
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			return this;
		}
	}
//____________________________________________________________________________________________________________________________

	private static class SymbolSizeEditor extends AbstractCellEditor implements TableCellEditor
	{
		final JSpinner spinner = new JSpinner();
	
		public SymbolSizeEditor()
		{
			// setup model
			SpinnerModel spinnerModel = new SpinnerNumberModel(5, 2, 12, 1); // start at 5, min 2, max 12, steps 1
			spinner.setModel(spinnerModel);
	
			// commit immediately after changing value
			spinner.addChangeListener(new ChangeListener()
			{
				public void stateChanged(ChangeEvent e)
				{
					try
					{
						spinner.commitEdit();
						stopCellEditing();
					}
					catch (ParseException ex)
					{
						// Edited value is invalid; revert the spinner to show the last valid value.
						JComponent editor = spinner.getEditor();
						if (editor instanceof JSpinner.DefaultEditor)
							((JSpinner.DefaultEditor)editor).getTextField().setValue(spinner.getValue());
					}
				}
			});
		}
//________________________________________________________________________________________________________________________

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
		{
			// Expects the Integer that getAttributeField returns for SYMBOL_SIZE.
			spinner.setValue(value);
			return spinner;
		}
//________________________________________________________________________________________________________________________

		public boolean isCellEditable(EventObject evt)
		{
			// Any event, including a single click, starts editing.
			return true;
		}
//________________________________________________________________________________________________________________________

		public Object getCellEditorValue()
		{
			return spinner.getValue();
		}
	}
//____________________________________________________________________________________________________________________________

	public void ok()
	{
	    // The edits already sit in the attribute objects, so confirming only invalidates the
	    // listeners that depend on them.
	    _dataVisual.invalidateChartAttributeEventListeners();
	}
//__________________________________________________________________________________________________________________

	public void cancel()
	{
	}
//__________________________________________________________________________________________________________________

	public JComponent getAsComponent()
	{
		// The panel itself is the component embedded by whoever hosts this control.
		return this;
	}
//____________________________________________________________________________________________________________________________
}
