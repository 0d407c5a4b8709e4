package com.quavilio.jchart.attributes;

import java.awt.Font;

/**
 * The label properties of an RoseLabelsRenderer.
 * 
 */
public class cgRoseLabelAttribute extends cgChartLabelAttribute
{
    /** Constructs a Rose label attribute */
    public cgRoseLabelAttribute()
    {
        // Defaults are 30-degree steps, an 8-point plain SansSerif font, radius distance 1.0,
        // label radius angle -15.0 degrees and value labels.
        this(LabelAnglelStep.ANGLE_STEP_30, new Font("SansSerif", Font.PLAIN, 8), 1.0, -15.0, //$NON-NLS-1$ 
             AngleLabelMode.VALUES);
    }
    
    /**
     * Constructs a Rose label with given angle step, radius distance, label
     *                     angle and angle label mode.
     * 
     * @param labelAngleStep
     * @param font
     * @param rd
     * @param ra
     * @param am
     */
    public cgRoseLabelAttribute(LabelAnglelStep labelAngleStep, Font font,
                                double rd, double ra, AngleLabelMode am)
    {
        // Arguments are stored as given. The mode is not mapped through convertToNewEnumValues
        // here, so a legacy constant passed in stays stored and getAngleLabelMode returns it.
        super();
        _radiusDistance = rd;
        _labelRadiusAngle = ra;
        _angleStep = labelAngleStep;
        _labelMode = am;
        _labelRadiusFont = font;
    }    

    /**
     * Get the angle label step.
     * @return LabelAnglelStep
     */
    public LabelAnglelStep getAngleLabelStep()
    {
        return _angleStep;
    }

    /**
     * Set the angle label step.
     * @param labelAngleStep
     */
    public void setLabelAnglelStep(LabelAnglelStep labelAngleStep)
    {
        // A null step always fires a change, even when the step is already null. An equal step
        // fires nothing.
        if ((labelAngleStep == null) || (!labelAngleStep.equals(_angleStep)))
        {
            if (labelAngleStep==null)
                _angleStep = null;
            _angleStep = labelAngleStep;           
            firePropertyChanged(this);
        }
    }
        
    /**
     * Get the label radius Font.
     * @return Get Font
     */
    public Font getLabelRadiusFont()
    {
        return _labelRadiusFont;
    }
        
    /**
     * Set the label radius Font.
     * @param font
     */
    public void setLabelRadiusFont(Font font)
    {
        // Same rule as the step: null always fires, and an equal font changes nothing.
        if (font == null || !font.equals(_labelRadiusFont))
        {
            _labelRadiusFont = font;
            firePropertyChanged(this);
        }
    }
    
    /**
     * Get the Radius distance.
     * @return the radius distance (from the zero base value)
     */
    public double getRadiusDistance()
    {
        return _radiusDistance;
    }
    
    /**
     * Set the radius distance (from the zero base value)
     * @param rd
     */
    public void setRadiusDistance(double rd)
    {
        // A NaN argument never compares equal, so it is stored and fires on every call.
        if (_radiusDistance != rd)
        {
            _radiusDistance = rd;            
            firePropertyChanged(this);
        }
    }
    
    /**
     * Set the angle - degrees of the label radius.
     * @param ra
     */
    public void setLabelRadiusAngle(double ra)
    {        
        if (_labelRadiusAngle != ra)
        {
            _labelRadiusAngle = ra;            
            firePropertyChanged(this);
        }
    }
    
    /**
     * Get the angle - degrees of the label radius.
     * @return the label radius angle
     */
    public double getLabelRadiusAngle()
    {
        return _labelRadiusAngle;
    }
    
    /**
     * Gets the angle label mode.
     * @return the angle label mode
     */
    public AngleLabelMode getAngleLabelMode()
    {
        return _labelMode;
    }
    
    /**
     * Sets the angle label mode
     * @param am 
     */
    public void setAngleLabelMode(AngleLabelMode am)
    {
        // Legacy constants are mapped to their replacements before the comparison. Passing
        // ValueLabels while VALUES is stored fires no event, and after this setter the field holds
        // only NONE, VALUES, ANGLES or null.
        if (am == AngleLabelMode.NoLabels)
            am = AngleLabelMode.NONE;
        if (am == AngleLabelMode.ValueLabels)
            am = AngleLabelMode.VALUES;
        if (am == AngleLabelMode.BaseAngleLabels)
            am = AngleLabelMode.ANGLES;
        
        // Null always fires, as for the step.
        if ((am == null) || (!am.equals(_labelMode)))
        {
            if (am==null)
                _labelMode = null;
            _labelMode = am;            
            firePropertyChanged(this);
        }
    }
    
    /** The angle label step values */
    public enum LabelAnglelStep {
        /** Angle Step 5 */
        ANGLE_STEP_5(5),
        /** Angle Step 10 */
        ANGLE_STEP_10(10),
        /** Angle Step 15 */
        ANGLE_STEP_15(15),
        /** Angle Step 30 */
        ANGLE_STEP_30(30),
        /** Angle Step 45*/
        ANGLE_STEP_45(45),
        /** Angle Step 90 */
        ANGLE_STEP_90(90);
        
        private int _value;
        
        private LabelAnglelStep(int step) 
        {
            _value = step;
        }
        /**
         * Get the step
         * @return the step in degrees
         */
        public int getStep() 
        {
            return _value;
        }
    }
    
    /** The radius Distance */
    private double _radiusDistance;
    /** the radius angle */
    private double _labelRadiusAngle;
    /** the Angle Label Mode mode */
    private AngleLabelMode _labelMode;
    /** the enum label step value*/
    private LabelAnglelStep _angleStep;
    /** the label radius font */
    private Font _labelRadiusFont;
    
    /**
     * Enumerations defining the <code>cgRoseLabelAttribute.AngleLabelMode</code>
     * type.
     */
    public enum AngleLabelMode
    {
        /** No labels */
        NoLabels ("No Labels"), //$NON-NLS-1$
        /**
         * Each legacy constant shares its display name with its replacement, so toString cannot
         * tell the pair apart. Compare the constants themselves or normalise them first.
         */
        NONE("No Labels"), //$NON-NLS-1$
                
        /** Value labels */
        ValueLabels("Value Labels"), //$NON-NLS-1$
        VALUES("Value Labels"), //$NON-NLS-1$     
                
        /** Base angle labels */
        BaseAngleLabels("Base Angle Labels"), //$NON-NLS-1$
        ANGLES("Base Angle Labels");  //$NON-NLS-1$
        
        private String _name;
        
        private AngleLabelMode(String name) 
        { 
            _name = name; 
        }
        
        public String toString() 
        { 
            return _name; 
        }
        
        /**
         * Maps NoLabels, ValueLabels and BaseAngleLabels to NONE, VALUES and ANGLES. Any other
         * value, including null, comes back unchanged.
         */
        public static AngleLabelMode convertToNewEnumValues(AngleLabelMode mode)
        {
            if (mode == NoLabels)
                return NONE;
            if (mode == ValueLabels)
                return VALUES;
            if (mode == BaseAngleLabels)
                return ANGLES;
            return mode;
        }
  };
}
