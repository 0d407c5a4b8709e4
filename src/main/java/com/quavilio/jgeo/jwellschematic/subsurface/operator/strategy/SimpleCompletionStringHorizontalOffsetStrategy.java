package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;

import java.util.logging.Logger;

/**
 * An implementation of <code>CompletionStringHorizontalOffsetStrategy</code> that
 * calculates the offset of completion string objects.
 *
 * @see CompletionStringHorizontalOffsetStrategy
 */
public class SimpleCompletionStringHorizontalOffsetStrategy implements CompletionStringHorizontalOffsetStrategy
{

    // ==== Static fields ==== //

    private static final Logger _my_logger = Logger.getLogger(SimpleCompletionStringHorizontalOffsetStrategy.class.getName());


    // ==== Instance fields ==== //

    private CompletionString[] _comp_strings;


    // ==== Instance methods ==== //


    /**
     * Sets the completion string array to be used for the calculation.
     *
     * @param completion_strings the array of completion strings.
     * @throws SubsurfaceObjectVisitorException thrown if there are any errors associated with this method.
     */
    public void setCompletionStringArray(CompletionString[] completion_strings) throws SubsurfaceObjectVisitorException
    {
        _comp_strings = completion_strings;
    }


    /**
     * Clears the completion string array in preparation for the next time it is to be used.
     */
    public void clearCompletionStringArray()
    {
        _comp_strings = null;
    }


    /**
     * Calculates the position offset of the given completion string element. The calculation depends upon the
     * length of the completion string <code>array</code> versus the number of the <code>comp_string_number</code>.
     *
     * @param comp_string_number the number of the completion string in the array.
     * @param inner_diameter the inner diameter of the section that contains the completion strings.
     * @return the calculated offset
     * @throws SubsurfaceObjectVisitorException thrown if there are any errors associated with this method.
     */
    public double calculateOffset(int comp_string_number, double inner_diameter) throws SubsurfaceObjectVisitorException
    {
        assert _comp_strings != null;
        // A number equal to the length is let through; the multi-string path returns 0.0 for it.
        assert comp_string_number <= _comp_strings.length;

        double offset = Double.NaN;

        // An empty array takes the single-string branch and throws ArrayIndexOutOfBoundsException.
        // With exactly one string, comp_string_number is ignored.
        if(_comp_strings.length > 1) // Bigger than one comp string.
        {
            offset = calcMultiStringOffset(_comp_strings, comp_string_number, inner_diameter);
        }
        else // Only one comp string.
        {
            offset = calcSingleStringOffset(inner_diameter, _comp_strings[0]);
        }

        return offset;
    }


    /**
     * Calculates the single string offset for CompletionString objects.
     *
     * @param inner_diameter the internal diameter of the wellbore section that the completion string resides in if there is a wellbore specified for the completion string, otherwise 0.0.
     * @param comp_string    the CompletionString whose offset position we are calculating.
     * @return the calculated offset position.
     */
    protected double calcSingleStringOffset(double inner_diameter, CompletionString comp_string)
    {
        final double max_comp_od = comp_string.getMaximumCompletionComponentOuterDiameter();

        double calculated_offset = Double.NaN;

        // Zero or a negative value means there is no containing wellbore.
        if(inner_diameter > 0.0) // The completion string has a wellbore, calculate offset versus inner diameter of the wellbore.
        {
            assert inner_diameter >= max_comp_od : "Completion string diameter " + max_comp_od + " is larger than inner diameter  " +
                                                   inner_diameter + " of the section which contains it";

            // Centres the string in the section: ID 8 and OD 5 give 1.5. With assertions off and a
            // wider string, the warning is logged and the offset goes negative.
            final double dia_diff = inner_diameter - max_comp_od;
            if(dia_diff < 0.0)
            {
                _my_logger.warning("A component in the given completion string has an outer diameter of " + Double.toString(max_comp_od) +
                                   ", which is more than the inner diameter ( " + Double.toString(inner_diameter) +
                                   " of the wellbore geometry section which contains it");
            }
            calculated_offset = dia_diff / 2d;
        }
        else // The comp string does not have a wellbore, return half the comp string diameter.
        {
            // OD 5 gives 2.5.
            calculated_offset = max_comp_od / 2d;
        }

        assert !Double.isNaN(calculated_offset);
        return calculated_offset;
    }


    /**
     * Calculates the multi string offset for CompletionString objects.
     *
     * @param comp_strings       the completion string array.
     * @param comp_string_number the number of the comp string whose offset we are to calculate.
     * @param inner_diameter     the internal diameter of the wellbore.
     * @return the calculated offset.
     */
    protected double calcMultiStringOffset(CompletionString[] comp_strings, int comp_string_number, double inner_diameter)
    {
        // Initialize return value -> if comp string array checks out, this is the final return value.
        double calculated_offset = 0d;

        // Initialise other variables required in this method.
        final double total_comp_string_width;
        final double dia_slack_space;
        final int total_comp_string_count;
        final double string_offset_space;

        // Out-of-range numbers give 0.0 instead of an index error.
        if(comp_string_number >= comp_strings.length)
        {
            return 0.0;
        }

        total_comp_string_width = totalCompletionStringsOuterDiameters(comp_strings);

        dia_slack_space = inner_diameter - total_comp_string_width;

        // Not fatal: the gaps below go negative and the strings are drawn overlapping.
        if(dia_slack_space < 0)
        {
            // CompletionString width is greater than diameter of the Wellbore -> make a note.
            _my_logger.severe("Total completion strings width is greater than the inner diameter of the wellbore");
        }

        // Each string has one gap of margin on either side, so neighbours sit two gaps apart and
        // the row fills the inner diameter exactly. ID 10 with ODs 2 and 4 gives a slack of 4, a
        // gap of 1, offsets of 1 and 5, and a right edge at 9.
        total_comp_string_count = comp_strings.length;

        // Divide the dia_slack_space value by twice the total_comp_string_count because we also want each string to be spaced out by one other completion string width.
        string_offset_space = dia_slack_space / (total_comp_string_count * 2);

        // Calculate the offset value by adding string_offset_space*2 each time that we come across another completion string.
        for(int string_count = 0; string_count < comp_string_number; string_count++)
        {
            final double prev_comp_od = comp_strings[string_count].getMaximumCompletionComponentOuterDiameter();

            calculated_offset += (prev_comp_od + (string_offset_space * 2d)); // Multiplying by 2 to leave a gap between the completion strings.
        }
        // This is the one-gap margin before the first string.
        calculated_offset += string_offset_space;

        return calculated_offset;
    }


    /**
     * Uses each string's largest component OD; an empty array gives 0.
     */
    protected final double totalCompletionStringsOuterDiameters(CompletionString[] comp_strings)
    {
        double total_od = 0d;

        for(int i = 0; i < comp_strings.length; i++)
        {
            total_od += comp_strings[i].getMaximumCompletionComponentOuterDiameter();
        }

        return total_od;
    }
}
