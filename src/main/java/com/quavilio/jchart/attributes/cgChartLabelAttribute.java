package com.quavilio.jchart.attributes;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Font;
import java.text.Format;
import java.text.NumberFormat;

/**
 * This class specifies the appearance of data labels on the chart for one ore more series. 
 */
public class cgChartLabelAttribute extends cgChartAttribute {
    
    /**
     * Sub-property objects below may be null after a setter receives null; clone and equals check
     * each one for null.
     */
    private cgShadow _shadow;
    private cgRound _borderCorners;
    private cgStroke _border;
    private cgStroke _connection;
    private LabelMode _labelMode;
    private LabelPosition _labelPosition;
    private LabelArrangement _labelArrangement;
    private Color _textColor;
    private Color _backgroundColor;
    private boolean _showBackground;
    private double _distance;
    private Format _formatProvider;
    private boolean _shadowVisible;
    
    private boolean _borderVisible;
    private boolean _connectionVisible;
    private boolean _suppressIntersectingLabels;
    private Font _font;
    

    /**
     * Describes the text typed in data labels
     * 
     */
    public enum LabelMode{                    
        
        /**
         * Select this item to not display data labels
         * 
         */
        NoLabels ("@610ENUM_LABEL_MODE_NO_LABEL"),
        /**
         * Select this item to not display data labels
         * 
         */
        NONE ("@610ENUM_LABEL_MODE_NO_LABEL"),
        
        /**
         * Select this item to use the values of the data series to create the labels
         * 
         */
        ValueLabels ("@611ENUM_LABEL_MODE_VALUE_LABEL"),
        /**
         * Select this item to use the values of the data series to create the labels
         * 
         */
        VALUES ("@611ENUM_LABEL_MODE_VALUE_LABEL"),
        
        /**
         * Select this item to use the annotations of each value in the data series to 
         * create the labels.
         * 
         */
        AnnotationLabels ("@612ENUM_LABEL_MODE_ANNOTATION_LABEL"),
        /**
         * Select this item to use the annotations of each value in the data series to 
         * create the labels.
         * 
         */
        FROM_LABEL_SERIES ("@612ENUM_LABEL_MODE_ANNOTATION_LABEL"),
        
        
        /**
         * With this selection only the label with the maximum or the label with the
         * minimum value will be displayed.
         * 
         */
        MinMaxValueLabels("@613ENUM_LABEL_MODE_MIN_MAX_LABEL"),
        /**
         * With this selection only the label with the maximum or the label with the
         * minimum value will be displayed.
         * 
         */
        VALUE_EXTREMA("@613ENUM_LABEL_MODE_MIN_MAX_LABEL");
        
        /**
         * Resource key for the display text. Each old/new constant pair shares the same key, so
         * both print the same text.
         */
        private String _name;
        
        LabelMode(String name){
            _name = name;
        }
        
        /**
         * Returns localized text rather than the constant name, so valueOf(toString()) does not
         * give the constant back.
         */
        public String toString(){
            return ResourceLoader.getString(_name);
        }
        
        /**
         * Maps each older mixed-case constant to the upper-case one with the same key, e.g.
         * ValueLabels gives VALUES. Upper-case constants and null come back unchanged.
         */
        public static LabelMode convertToNewEnumValues(LabelMode labelMode) {
        
            
            if (labelMode== NoLabels)
                return NONE;
            else if (labelMode== ValueLabels)
                return VALUES;
            else if (labelMode== AnnotationLabels)
                return FROM_LABEL_SERIES;
            else if (labelMode== MinMaxValueLabels)
                return VALUE_EXTREMA;
            else 
                return labelMode;
            
        }

        
    }
    
    /**
     * Describes the arrangement of data labels around data points of the series.
     * 
     */
    public enum LabelArrangement{
        /**
         * Select this item to arrange the data label at the center of the data point
         * 
         */
        Center ("@630ENUM_LABEL_ARRANGEMENT_CENTER"),
        /**
         * Select this item to arrange the data label at the center of the data point
         * 
         */
        AT_CENTER("@630ENUM_LABEL_ARRANGEMENT_CENTER"),
        
        /**
         * Select this item to arrange the data label to the northwest of the data point
         * 
         */
        NorthWest ("@631ENUM_LABEL_ARRANGEMENT_NORTH_WEST"),
        
        /**
         * Select this item to arrange the data label to the northwest of the data point
         * 
         */
        TO_NORTHWEST ("@631ENUM_LABEL_ARRANGEMENT_NORTH_WEST"),
        
        /**
         * Select this item to arrange the data label to the north of the data point
         * 
         */
        North ("@632ENUM_LABEL_ARRANGEMENT_NORTH"),
        /**
         * Select this item to arrange the data label to the north of the data point
         * 
         */
        TO_NORTH ("@632ENUM_LABEL_ARRANGEMENT_NORTH"),
        
        /**
         * Select this item to arrange the data label to the northeast of the data point
         * 
         */
        NorthEast ("@633ENUM_LABEL_ARRANGEMENT_NORTH_EAST"),
        /**
         * Select this item to arrange the data label to the northeast of the data point
         * 
         */
        TO_NORTHEAST ("@633ENUM_LABEL_ARRANGEMENT_NORTH_EAST"),
        
        /**
         * Select this item to arrange the data label to the east of the data point
         * 
         */
        East ("@634ENUM_LABEL_ARRANGEMENT_EAST"),
        /**
         * Select this item to arrange the data label to the east of the data point
         * 
         */
        TO_EAST ("@634ENUM_LABEL_ARRANGEMENT_EAST"),
        
        /**
         * Select this item to arrange the data label to the southeast of the data point
         * 
         */
        SouthEast ("@635ENUM_LABEL_ARRANGEMENT_SOUTH_EAST"),
        /**
         * Select this item to arrange the data label to the southeast of the data point
         * 
         */
        TO_SOUTHEAST ("@635ENUM_LABEL_ARRANGEMENT_SOUTH_EAST"),
        
        /**
         * Select this item to arrange the data label to the south of the data point
         * 
         */
        South ("@636ENUM_LABEL_ARRANGEMENT_SOUTH"),
        /**
         * Select this item to arrange the data label to the south of the data point
         * 
         */
        TO_SOUTH ("@636ENUM_LABEL_ARRANGEMENT_SOUTH"),
        
        /**
         * Select this item to arrange the data label to the southwest of the data point
         * 
         */
        SouthWest ("@637ENUM_LABEL_ARRANGEMENT_SOUTH_WEST"),
        /**
         * Select this item to arrange the data label to the southwest of the data point
         * 
         */
        TO_SOUTHWEST ("@637ENUM_LABEL_ARRANGEMENT_SOUTH_WEST"),
        
        /**
         * Select this item to arrange the data label to the west of the data point
         * 
         */
        West ("@638ENUM_LABEL_ARRANGEMENT_WEST"),
        /**
         * Select this item to arrange the data label to the west of the data point
         * 
         */
        TO_WEST ("@638ENUM_LABEL_ARRANGEMENT_WEST");
        
        /**
         * Resource key for the display text. Each old/new constant pair shares the same key.
         */
        private String _name;
        
        LabelArrangement(String name){
            _name = name;
        }
        
        /**
         * Returns localized text, not the constant name, so valueOf(toString()) does not
         * round-trip.
         */
        public String toString(){
            return ResourceLoader.getString(_name);
        }
        
        /**
         * Maps each mixed-case direction to its TO_/AT_ equivalent, e.g. NorthEast gives
         * TO_NORTHEAST. New constants and null are returned unchanged.
         */
        public static LabelArrangement convertToNewEnumValues(LabelArrangement labelArrangement) {
            
            
            if (labelArrangement== Center)
                return AT_CENTER;
            else if (labelArrangement== East)
                return TO_EAST;
            else if (labelArrangement== North)
                return TO_NORTH;
            else if (labelArrangement== NorthEast)
                return TO_NORTHEAST;
            else if (labelArrangement== NorthWest)
                return TO_NORTHWEST;
            else if (labelArrangement==  South)
                return TO_SOUTH;
            else if (labelArrangement==  SouthEast)
                return TO_SOUTHEAST;
            else if (labelArrangement==  SouthWest)
                return TO_SOUTHWEST;
            else if (labelArrangement==  West)
                return TO_WEST;
            else
                return labelArrangement;
            
        }
    }
    
    /**
     * Describes the position of the data label relative to the data point.
     * 
     */
    public enum LabelPosition{
        /**
         * Select this item to arrange the label more or less adjoining the data point
         * 
         */
        OnData("@620ENUM_LABEL_POSITION_ON_DATA"),
        /**
         * Select this item to arrange the label more or less adjoining the data point
         * 
         */
        NEAR_DATA("@620ENUM_LABEL_POSITION_ON_DATA"),
        /**
         * Select this item to arrange the labels with a gap distance from the data point
         * 
         */
        OffData ("@621ENUM_LABEL_POSITION_OFF_DATA"),
        /**
         * Select this item to arrange the labels with a gap distance from the data point
         * 
         */
        OFFSET_FROM_DATA ("@621ENUM_LABEL_POSITION_OFF_DATA");
        
        /**
         * Resource key for the display text, shared by each old/new constant pair.
         */
        private String _name;
        
        LabelPosition(String name){
            _name = name;
        }
        
        public String toString(){
            return ResourceLoader.getString(_name);
        }
        
        /**
         * OnData gives NEAR_DATA and OffData gives OFFSET_FROM_DATA. Anything else, including
         * null, is returned unchanged.
         */
        public static LabelPosition convertToNewEnumValues(LabelPosition position) {
            if (position==OnData)
                return NEAR_DATA;
            else if (position==OffData)
                return OFFSET_FROM_DATA;
            else
                return position;
            
        }
    }
    


    /**
     * Default label fill applied by the constructor. It only shows while the background is
     * enabled.
     */
    private static final Color DEFAULT_BACKGROUNG_COLOR = new Color(255, 255, 225);
    /**
     * Corner radius given to the cgRound created in the constructor.
     */
    private static final double DEFAULT_BORDERCORNER_RADIUS = 0;

    /**
     * Default constructor of the cgChartLabelAttribute class. 
     * 
     */
    public cgChartLabelAttribute() {
        super();
        setName("@132LABEL_ATTRIBUTE_NAME");
        // Each sub-property is created with this attribute as its argument.
        _shadow = new cgShadow(this);
        _borderCorners = new cgRound(this);
        _borderCorners.setRadius(DEFAULT_BORDERCORNER_RADIUS);
        _border = new cgStroke(this);
        _connection = new cgStroke(this);
        // Defaults use the upper-case constants, the same form the setters store after conversion.
        // This lets equals match a freshly built instance against one set through the setters.
        _labelMode = LabelMode.NONE;
        _labelPosition = LabelPosition.OFFSET_FROM_DATA;
        _labelArrangement = LabelArrangement.TO_NORTH;
        _textColor = Color.black;
        _backgroundColor = DEFAULT_BACKGROUNG_COLOR;
        _showBackground = true;
        _distance = 0;
        // Number format for the default locale at construction time. It turns values into label
        // text.
        _formatProvider = NumberFormat.getNumberInstance();
        _shadowVisible = false;
        _borderVisible = false;
        _connectionVisible = false;
        _suppressIntersectingLabels = false;
        _font = cgFontMetrics.createDefaultFont();
    }

   
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // Sub-objects still referenced from this instance after the copy are replaced below, so
        // the clone and the original do not share them.
        cgChartLabelAttribute clone = (cgChartLabelAttribute) super.clone();
        
        // The previous notification state is saved so it can be restored afterwards, rather than
        // forced back on.
        boolean restore = isChartNotificationEnabled();
        
        setChartNotificationEnabled(false);
        
        if (_shadow != null) {
            // The duplicate is given the clone, not this instance, as its attribute.
            clone._shadow = _shadow.duplicate(clone);
        }
        
        if (_borderCorners != null) {
            clone._borderCorners = _borderCorners.duplicate(clone);
        }
        
        if (_border != null) {
            clone._border = _border.duplicate(clone);
        }
        
        if (_connection != null) {
            clone._connection = _connection.duplicate(clone);
        }
        
        if (_formatProvider != null)
            clone._formatProvider = (Format) _formatProvider.clone();

        if (_font != null)
            clone._font = new Font (_font.getName(), _font.getStyle(), _font.getSize());
        
        // Restores whatever notification state was in effect before cloning.
        setChartNotificationEnabled(restore);

        return clone;
    }
    

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // If the base-class comparison fails, only identity counts as equal.
        if (!super.equals(o)) {
            return o == this;
        }
        
        boolean equalLabelText, equalLabelPosition, equalBackground, equalConnection, equalShadow, equalBorder;
        
        if (o instanceof cgChartLabelAttribute) {
            cgChartLabelAttribute ca = (cgChartLabelAttribute) o;
            
            // For each sub-property, null equals only null. Otherwise the objects' own equals
            // decides.
            equalBorder = _borderVisible == ca._borderVisible &&
            (_borderCorners == null && ca._borderCorners == null ||
                    _borderCorners != null && _borderCorners.equals(ca._borderCorners)) &&
                    (_border == null && ca._border == null ||
                            _border != null && _border.equals(ca._border));
      
            
            equalLabelPosition= 
                (_labelMode == null && ca._labelMode == null || _labelMode != null && _labelMode.equals(ca._labelMode)) && 
                (_labelPosition == null && ca._labelPosition == null || _labelPosition != null && _labelPosition.equals(ca._labelPosition)) &&
                (_labelArrangement == null && ca._labelArrangement == null || _labelArrangement != null && _labelArrangement.equals(ca._labelArrangement)) &&
                (Double.isNaN(_distance) && Double.isNaN(ca._distance) || _distance == ca._distance);
            
            equalLabelText= 
                (_textColor == null && ca._textColor == null || _textColor != null && _textColor.equals(ca._textColor)) && 
                (_formatProvider == null && ca._formatProvider == null || _formatProvider != null && _formatProvider.equals(ca._formatProvider)) &&
                (_font == null && ca._font == null || _font != null && _font.equals(ca._font));
            
            
            equalBackground= _showBackground == ca._showBackground &&
                (_backgroundColor == null && ca._backgroundColor == null || _backgroundColor != null && _backgroundColor.equals(ca._backgroundColor));

            equalConnection = 
                (_connectionVisible == ca._connectionVisible) &&
                (_connection == null && ca._connection == null || _connection != null && _connection.equals(ca._connection));
            
            equalShadow= (_shadowVisible == ca._shadowVisible) &&
                (_shadow == null && ca._shadow == null || _shadow != null && _shadow.equals(ca._shadow));

            // Every group and the suppress flag must match for a true result.
            if (equalShadow) {
                if (equalBorder) {
                    if (equalLabelPosition) {
                        if (equalLabelText) {
                            if (equalBackground) {
                                if (equalConnection) {
                                    if (_suppressIntersectingLabels == ca._suppressIntersectingLabels) {
                                        return true;

                                    } 
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached when o is another type or any group differs. Then only identity gives true.
        return o == this;
    }



    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.jchart.attributes.cgChartAttribute#hashCode()
     */
    public int hashCode() {
      
        // Uses the integer part of the distance, so equal objects get equal hashes. For example,
        // 2.7 and 2.2 both hash to 2, and NaN hashes to 0.
        return (int) _distance;
    }


    /**
     * Returns the properties of the shadow mapping for the data labels (see a description of the properties under {@link com.quavilio.jchart.attributes.cgShadow}). 
     * The properties of the shadow mapping will be used only if the property {@link #isShadowVisible()} is true. 
     * 
     * @return    The cgShadow instance for the data labels. 
     */
    public cgShadow getShadow() {
        return _shadow;
    }
    
    /**
     * Sets the properties of the shadow mapping for the data labels (see a description of the properties under {@link com.quavilio.jchart.attributes.cgShadow}).
     * 
     * @param shadow    cgShadow instance with the properties of the shadow mapping that will be used.
     */
    public void setShadow(cgShadow shadow) {
        // Stores a duplicate bound to this attribute, so later edits to the caller's object do not
        // reach it. An equal shadow is ignored and fires nothing. Null always clears and fires,
        // even if already null.
        if (shadow != null && !shadow.equals(_shadow)) {
            this._shadow = shadow.duplicate(this);
            firePropertyChanged(this);
        } else if (shadow == null){
            this._shadow = null;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Returns true if the shadow mapping will be used (and then the attributes of the {@link #getShadow()} property will be applied).
     * 
     * @return    True if the shadow mapping will be used. 
     */
    public boolean isShadowVisible() {
        return _shadowVisible;
    }
    
    /**
     * Sets whether the shadow mapping will be used (and then the attributes of the {@link #getShadow()} property will be applied).
     * 
     * @param visible    If true the attributes of the {@link #getShadow()} property will be applied.
     */
    public void setShadowVisible(boolean visible) {
        // Fires only on an actual change.
        if (visible != _shadowVisible) {
            _shadowVisible = visible;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Returns the {@link com.quavilio.jchart.attributes.cgRound} instance that contains the attributes of the rounding of the corners for the data label's border. The attributes for the rounding of the corners of the borders will be used
     * only if the property {@link #isBorderVisible()} is true. 
     */
    public cgRound getBorderCorners() {
        return _borderCorners;
    }
    
    /**
     * Sets the {@link com.quavilio.jchart.attributes.cgRound} instance that contains the attributes of the rounding of the corners for the data label's border. The attributes for the rounding of the corners of the borders will be used
     * only if the property {@link #isBorderVisible()} is true. 
     */
    public void setBorderCorners(cgRound borderCorners) {
        // Stores a duplicate bound to this attribute. An equal value fires nothing; null always
        // clears and fires.
        if (borderCorners != null && !borderCorners.equals(this._borderCorners)) {
            this._borderCorners = borderCorners.duplicate(this);
            firePropertyChanged(this);
        } else if (borderCorners == null) {
            this._borderCorners = null;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Returns the cgStroke instance that contains the attributes of the polygonic line used for the border of label (see {@link #isBorderVisible}). The properties of {@link com.quavilio.jchart.attributes.cgFill} are not used.
     *  
     * @return    cgStroke instance with the attributes of the polygonic line used for the border of label. 
     */
    public cgStroke getBorder() {
        return _border;
    }
    
    /**
     * Sets the cgStroke instance that contains the attributes of the polygonic line used for the border of label (see {@link #isBorderVisible}). The properties of {@link com.quavilio.jchart.attributes.cgFill} are not used.
     *  
     * @param border    cgStroke instance with the attributes of the polygon line with which the border of label will be drawn.
     */
    public void setBorder(cgStroke border) {
        // Stores a duplicate bound to this attribute. An equal value fires nothing; null always
        // clears and fires.
        if (border != null && !border.equals(this._border)) {
            this._border = border.duplicate(this);
            firePropertyChanged(this);
        } else if ( border == null){
            this._border = null;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Returns true if a border will be displayed (and then the attributes of {@link #getBorder()} will be used).
     * 
     * @return    True if a border will be displayed. 
     */
    public boolean isBorderVisible() {
        return _borderVisible;
    }
    
    /**
     * Sets if a border will be displayed (and then the attributes of {@link #getBorder()} will be used).
     * 
     * @param visible    If true a border for the label will be displayed. 
     */
    public void setBorderVisible(boolean visible) {
        if (visible != _borderVisible){
            _borderVisible = visible;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Returns the cgStroke instance that contains the attributes of the polygonic line for the connection between the data point and its data label. The properties of {@link com.quavilio.jchart.attributes.cgFill} are not used. 
     * 
     * @return    cgStroke instance with the attributes of polygonic line used for connection between the data point and its data label. The line will be drawn only if the property {@link #isConnectionVisible()} is true. 
     */
    public cgStroke getConnection() {
        return _connection;
    }
    
    /**
     * Sets the cgStroke instance that contains the attributes of the polygonic line for the connection between the data point and its data label. The properties of {@link com.quavilio.jchart.attributes.cgFill} are not used. 
     * 
     * @param connection    cgStroke instance which has the attributes of the polygonic line used for connection between the data point and its data label. The line will be drawn only if the property {@link #isConnectionVisible()} is true. 
     */
    public void setConnection(cgStroke connection) {
        // Stores a duplicate bound to this attribute. An equal stroke is ignored and fires
        // nothing. Null always clears and fires.
        if (connection != null && !connection.equals(this._connection)) {
            this._connection = connection.duplicate(this);
            firePropertyChanged(this);
        } else if (connection == null){
            this._connection = null;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Returns true if the connections will be displayed (and then the attributes of {@link #getConnection()} will be applied). 
     * 
     * @return    True if the connections will be displayed. 
     */
    public boolean isConnectionVisible() {
        return _connectionVisible;
    }
    
    /**
     * Sets if the connections will be displayed (and then the attributes of {@link #getConnection()} will be applied). 
     * 
     * @param visible   If true the connections between the data labels and their data points will be displayed. 
     */
    public void setConnectionVisible(boolean visible) {
        if (visible != _connectionVisible) {
            _connectionVisible = visible;
            firePropertyChanged(this);
        }
    }
 
    /**
     * Returns the value that indicate the way the data label have been created. 
     * 
     * @return    The {@link LabelMode#NoLabels} value indicates no data labels. 
     * The {@link LabelMode#ValueLabels} value indicate data labels constructed from the data series values. 
     * The {@link LabelMode#AnnotationLabels} value indicate data labels constructed from annotations in a data series. 
     */
    public LabelMode getLabelMode() {
        return _labelMode;
    }

    /**
     * Sets the value that indicate the way the data label have been created.
     * Old enum values are converted to their new equivalents.
     *  
     * @param labelMode    The value {@link LabelMode#NoLabels} indicate no data labels. 
     * The value {@link LabelMode#ValueLabels} indicate data labels constructed from the data series values. 
     * The value {@link LabelMode#AnnotationLabels} indicate data labels constructed from annotations in a data series. 
     */
    public void setLabelMode(LabelMode labelMode) {
    	// Converts first, so an old constant compares equal to its stored new form, and only new
    	// constants are ever stored. For example, if VALUES is stored, passing ValueLabels fires
    	// no event.
    	labelMode= LabelMode.convertToNewEnumValues(labelMode);
                
        if (labelMode != null &&  labelMode.equals(_labelMode))
        {
            if ( labelMode == null)
            {
                _labelMode = null;
                firePropertyChanged(this);
            }
        }
        else
        {
            // Reached for a different value or for null. Null is stored and fires every time.
            _labelMode = labelMode;
            firePropertyChanged(this);
        }    
    }
    
    /**
     * Returns the value that indicates how near to the data points the data labels will be displayed. 
     *  
     * @return    The value {@link LabelPosition#OnData} indicates data labels nearer to the data points. The value {@link LabelPosition#OffData} indicates data labels at a certain distance from the data points. 
     */
    public LabelPosition getLabelPosition() {
        return _labelPosition;
    }


    /**
     * Sets the value that indicates how near to the data points the data labels will be displayed.  
     * 
     * @param labelPosition    The value {@link LabelPosition#OnData} indicates data labels nearer to the data points. The value {@link LabelPosition#OffData} indicates data labels at a certain distance from the data points. 
     */
    public void setLabelPosition(LabelPosition labelPosition) {
        
        // Converts first, so OnData and NEAR_DATA count as the same stored value.
        labelPosition= LabelPosition.convertToNewEnumValues(labelPosition);
        
        if (labelPosition != null &&  labelPosition.equals(_labelPosition))
        {
            if ( labelPosition == null)
            {
                _labelPosition = null;
                firePropertyChanged(this);
            }
        }
        else
        {
            // Reached for a different value or for null. Null is stored and fires every time.
            _labelPosition = labelPosition;
            firePropertyChanged(this);
        }   

    }

    /**
     * Returns the value that indicates arrangement of the data labels around the data points. 
     */
    public LabelArrangement getLabelArrangement() {
        return _labelArrangement;
    }

    
    /**
     * Sets the value that indicates arrangement of the data labels around the data points.
     */
    public void setLabelArrangement(LabelArrangement labelArrangement) {

        // Converts first, so old direction names match their stored TO_/AT_ forms.
        labelArrangement= LabelArrangement.convertToNewEnumValues(labelArrangement);

        if (labelArrangement != null &&  labelArrangement.equals(_labelArrangement))
        {
            if ( labelArrangement == null)
            {
                _labelArrangement = null;
                firePropertyChanged(this);
            }
        }
        else
        {
            // Reached for a different value or for null. Null is stored and fires every time.
            _labelArrangement = labelArrangement;
            firePropertyChanged(this);
        }   

    }

    /**
     * Returns the distance of the data label or its connection to the data point, measured in percent to point width. 
     *  
     * @return    The distance of the data label is measured in percent to point width. 
     */
    public double getDistance() {
        return _distance;
    }

    /**
     * Sets the distance of the data label or its connection to the data point, measured in percent to point width. 
     * 
     * @param distance    The distance of the data label measured in percent to point width. 
     */
    public void setDistance(double distance) {
        // Because NaN != NaN is true, setting NaN fires a change every time, even if NaN is
        // already stored.
        if (_distance != distance) {
            _distance = distance;
            firePropertyChanged(this);
        }
    }

    /**
     * Returns the color with which the text of the data labels will be displayed. 
     * The default color is black color. 
     * 
     * @return The color for the data labels text.
     */
    public Color getTextColor() {
        return _textColor;
    }

    /**
     * Sets the color with which the text of the data labels will be displayed. 
     * 
     * @param textColor    The color for the data labels text. 
     */
    public void setTextColor(Color textColor) {
        // Null is always stored and fires, even if already null. An equal color fires nothing.
        if (textColor == null || !textColor.equals(_textColor)) {
            this._textColor = textColor;
            firePropertyChanged(this);
        }
    }

    /**
     * Returns the color for the filling of the data labels. 
     * It is given that the flag {@link #isShowBackground()} is true (because 
     * if it is false no filling is applied to the labels). 
     * 
     * @return    The color for the filling of the data labels. 
     */
    public Color getBackgroundColor() {
        return _backgroundColor;
    }

    /**
     * Sets the color for the filling of the data labels. 
     * It is given that the flag  {@link #isShowBackground()} is true (because 
     * if it is false no filling is applied to the labels). 
     * 
     * @param backgroundColor    The color for the filling of the data labels. 
     */
    public void setBackgroundColor(Color backgroundColor) {
        // Null is always stored and fires, even if already null. An equal color fires nothing.
        if (backgroundColor == null || !backgroundColor.equals(_backgroundColor)) {
            this._backgroundColor = backgroundColor;
            firePropertyChanged(this);
        }
    }

    /**
     * Returns true if the background color indicated by the property {@link #getBackgroundColor()} will be applied to the background of data labels.
     * If false there will be no background.
     *  
     * @return    If true the back color of the data labels will be displayed. 
     */
    public boolean isShowBackground() {
        return _showBackground;
    }

    /**
     * Sets true to apply the background color indicated by the property {@link #getBackgroundColor()} has to be applied to the background of data labels.
     * If false there will be no background.
     * 
     * @param showBackground    If true the back color of the data labels will be drawn, of false not.  
     */
    public void setShowBackground(boolean showBackground) {
        if (_showBackground != showBackground) {
            this._showBackground = showBackground;
            firePropertyChanged(this);
        }
    }

    /**
     * Should return a Format instance which is valid for converting the values 
     * to the label strings. 
     * 
     * @return Format instance for converting the values to the label strings.
     */
    public Format getFormatProvider() {
        return _formatProvider;
    }

    /**
     * Should set a Format instance which is valid for converting the values 
     * to the label strings. 
     * 
     * @param formatProvider Format instance for converting the values to the label strings.
     */
    public void setFormatProvider(Format formatProvider) {
        // An equal format fires nothing. Null always clears and fires.
        if (formatProvider != null && !formatProvider.equals(_formatProvider)) {
            this._formatProvider = formatProvider;
            firePropertyChanged(this);
        } else if (formatProvider == null){
            this._formatProvider = null;
            firePropertyChanged(this);
        }
    }

    /**
     * Part of equals, so two instances differing only in this flag are not equal.
     */
    public boolean isSuppressIntersectingLabels() {
        return _suppressIntersectingLabels;
    }

    public void setSuppressIntersectingLabels(boolean suppress) {
        if (suppress != _suppressIntersectingLabels) {
            _suppressIntersectingLabels = suppress;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Returns the font that is used for drawing the data labels. 
     */
    public Font getFont() {
        return _font;
    }
    
    /**
     * Sets the font for the data labels that will be drawn. 
     */
    public void setFont(Font font) {
        // Null is always stored and fires, even if already null. An equal font fires nothing.
        if (font == null || !font.equals(_font)) {
            this._font = font;
            firePropertyChanged(this);
        }
    }
}
