/*
 * Scans a LAS 3.0 well-log file for the cgLasScanner base class. It recognises section title
 * lines, splits header lines into mnemonic, unit, value, description, format and associations, and
 * reads the rows of column data sections. Each header line that gets past the format step appends
 * a formatWizard to its section's data_formats; dataLineRead then reads the current section's
 * data_formats by column position to validate each token and turn it into a double or keep it as
 * text. The static delimiter DLM is set only when a DLM line of the version section is parsed, and
 * value checks, association splitting and row reading all depend on it. After scanning, the check
 * methods enforce the version-section layout, the country-code fields and the absence of circular
 * associations.
 */
package com.quavilio.jgeo.welllog.util.las.scanner;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.util.cgLogVerticalIndexRange;
import com.quavilio.jgeo.welllog.util.las.LasParserMode;
import com.quavilio.jgeo.welllog.util.las.LogZoneInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

class las30Scanner extends cgLasScanner
{
    private static final boolean DEBUG=false;
    
    /**
     * Validator and converter for one column or header value. accept decides whether a token fits
     * the declared format, parseNumerical converts an accepted token, and getReturnValueType tells
     * callers whether the value becomes a number or stays text.
     */
    interface formatWizard
    {
        /**
         * Return-type codes that isThisColumnData, dataLineRead and isValueLegal compare to decide
         * whether a token is parsed to a double or kept as a string.
         */
        public static final byte ValueReturnString=0;
        public static final byte ValueReturnNumerical=1;
        
        public double parseNumerical(String s);
        public boolean accept(String s);
        public byte getReturnValueType();
    }
    
    
    /**
     * Accepts text values. A negative length accepts any string; a positive length accepts only
     * strings of exactly that many characters, so length 3 accepts "abc" but not "ab".
     */
    private static class stringFormatWizard implements formatWizard
    {
        private int length;
        
        public stringFormatWizard(int len)
        {
            this.length=len;
        }
        
        /**
         * Text never converts to a number, so NaN is returned for every input.
         */
        public double parseNumerical(String s){ return Double.NaN;}
        public boolean accept(String s)
        {
            if(length<0)
                return true;
            return (length==s.length());
        }
        public byte getReturnValueType() { return formatWizard.ValueReturnString;}
    }
    
    /**
     * Checks floating-point tokens. length and decimal_length come from an Fw.d format such as
     * F10.4 (see getFormatWizard). Both are -1 when no width was declared.
     */
    private static class numericalFormatWizard implements formatWizard
    {
        private int length;
        private int decimal_length;
        /**
         * Raw format text. When it is non-null, accept may not fall back to splitting on
         * whitespace.
         */
        private String format;
        
        public numericalFormatWizard(int len, int decimal_len, String format)
        {
            this.length=len;
            this.decimal_length=decimal_len;
            this.format=format;
        }
        
        public boolean accept(String s)
        {
            // A known positive width must match the token length exactly before any other check
            // runs.
            if(length>0 && length!=s.length())
                return false;
            try
            {
                if(length<0 || decimal_length==-1)  // if don't know length, or don't know decimal length specification, check a few times
                {
                    // stk1 splits on the file delimiter and stk2 on whitespace. More whitespace
                    // tokens than delimiter tokens, with no delimiter in the text, means the
                    // values were separated by spaces instead of DLM. For example, with DLM ','
                    // the text "1.5 2.5" gives one comma token and two space tokens.
                    StringTokenizer stk1=new StringTokenizer(s.trim(),String.valueOf(DLM));
                    StringTokenizer stk2=new StringTokenizer(s.trim());
                    if(stk2.countTokens()>stk1.countTokens() && s.trim().indexOf(DLM)<0)
                    {
                        // With an explicit format the space-separated form is rejected. Without
                        // one, the whitespace tokens are checked instead.
                        if(format!=null)
                            return false;
                        else
                            stk1=stk2;
                    }
                    while(stk1.hasMoreTokens())
                    {
                        String tkn=stk1.nextToken();
                        tkn=tkn.trim();
                        // A dot after the first character selects float parsing; anything else
                        // must parse as an integer. ".5" has its dot at position 0, so it goes to
                        // Integer.parseInt, throws, and the catch returns false.
                        if(tkn.indexOf(".")>0)
                            Float.parseFloat(tkn);
                        else
                            Integer.parseInt(tkn);
                    }
                    return true;
                }
                else // here we know length and decimal length
                {
                    // With a known width and decimal count, the width must leave room for the
                    // decimals plus the dot, otherwise the token is rejected.
                    if(length < decimal_length+1 || decimal_length<0)
                        return false;
                    int dotp=s.indexOf(".");
                    if(dotp<0 && decimal_length>0)  // must have dot
                        return false;
                    // The dot must sit so that exactly decimal_length characters follow it up to
                    // the width. For F8.3 and "1234.567" the dot is at 4, and 4+3+1 equals 8, so
                    // the token passes. Only the dot position is tested here, not whether the
                    // characters are digits.
                    if(decimal_length <= 0 || dotp+decimal_length+1 != length)
                        return false;
                    
                    return true;
                }
                
            }catch(Exception exc){ return false;}
        }
        /**
         * Any text that Double.parseDouble rejects yields NaN rather than an exception.
         */
        public double parseNumerical(String s)
        {
            try
            {
                return Double.parseDouble(s);
            }catch(Exception exc){ return Double.NaN;}
        }
        public byte getReturnValueType() { return formatWizard.ValueReturnNumerical;}
    }
    
    /**
     * Accepts tokens that are whole numbers. It applies the same delimiter-versus-whitespace
     * fallback as numericalFormatWizard, and the format text only blocks that fallback.
     */
    private static class integerFormatWizard implements formatWizard
    {
        private String format;
        
        public integerFormatWizard(String format)
        {
            this.format=format;
        }
        
        public boolean accept(String s)
        {
            try
            {
                StringTokenizer stk1=new StringTokenizer(s.trim(),String.valueOf(DLM));
                StringTokenizer stk2=new StringTokenizer(s.trim());
                if(stk2.countTokens()>stk1.countTokens() && s.trim().indexOf(DLM)<0)
                {
                    if(format!=null)
                        return false;
                    else
                        stk1=stk2;
                }
                while(stk1.hasMoreTokens())
                {
                    String tkn=stk1.nextToken().trim();
                    // Each token must parse as an int. A decimal point or an out-of-range value
                    // throws, and the catch returns false.
                    Integer.parseInt(tkn);
                }
                return true;
            }catch(Exception exc){ return false;}
        }
        public double parseNumerical(String s)
        {
            // accept is run again so that rejected text yields NaN instead of reaching
            // Integer.valueOf.
            if(accept(s))
            {
                return Integer.valueOf(s.trim()).doubleValue();
            }
            else
                return Double.NaN;
        }
        public byte getReturnValueType() { return formatWizard.ValueReturnNumerical;}
    }

    
    /**
     * Handles angles written as degrees~minutes'seconds". parseNumerical converts them to decimal
     * degrees.
     */
    private static class degreeMinuteFormatWizard implements formatWizard
    {
        public degreeMinuteFormatWizard()
        {
        }
        
        public boolean accept(String s)
        {
            // expect something like   17~44'12"
            if(s.length()<3)
                return false;
            int tilde_position=s.indexOf('~');
            int apa_position=s.indexOf('\'');
            int quo_position=s.indexOf('\"');
            
            // There must be at least one character before '~', and the apostrophe and the double
            // quote must follow in that order. An empty piece between markers is left to
            // parseDouble, which throws, and the catch returns false.
            if(tilde_position < 1 || apa_position < tilde_position + 1 || quo_position < apa_position + 1)
                return false;
            else
            {
                try
                {
                    // Each piece is parsed only to prove it is numeric; the parsed values are
                    // discarded.
                    double degree=Double.parseDouble(s.substring(0,tilde_position));
                    double minute=Double.parseDouble(s.substring(tilde_position+1,apa_position));
                    double second=Double.parseDouble(s.substring(apa_position+1,quo_position));
                    return true;
                }catch(Exception exc){ return false;}
            }
        }
        public double parseNumerical(String s)
        {
            // expect something like   17~44'12"
            if(s.length()<3)
                return Double.NaN;
            int tilde_position=s.indexOf('~');
            int apa_position=s.indexOf('\'');
            int quo_position=s.indexOf('\"');
            
            if(tilde_position < 1 || apa_position < tilde_position + 1 || quo_position < apa_position + 1)
                return Double.NaN;
            else
            {
                try
                {
                    double degree=Double.parseDouble(s.substring(0,tilde_position));
                    double minute=Double.parseDouble(s.substring(tilde_position+1,apa_position));
                    double second=Double.parseDouble(s.substring(apa_position+1,quo_position));
                    // Worked example: 17~44'12" gives 17 + 44/60 + 12/3600 = 17.7367 degrees.
                    return degree + minute/60 + second/3600;
                }catch(Exception exc){ return Double.NaN;}
            }
        }
        public byte getReturnValueType() { return formatWizard.ValueReturnNumerical;}
    }
    
    /**
     * Validates dates with a SimpleDateFormat built from the LAS pattern. It reports the parsed
     * instant as milliseconds since the Unix epoch, so date columns count as numerical.
     */
    private static class dateTimeFormatWizard implements formatWizard
    {
        private SimpleDateFormat _format;
        
        public dateTimeFormatWizard(String s)
        {
            // The pattern is used as given. getFormatWizard has already mapped Y and D to y and d.
            _format=new SimpleDateFormat(s);
        }
        
        public byte getReturnValueType() { return formatWizard.ValueReturnNumerical;}
        
        public boolean accept(String s)
        {
            if(_format==null)
                return false;
            try
            {
                Date test=_format.parse(s);
                if(test!=null)
                    return true;
                else
                    return false;
            }catch(Exception exc){ return false;}
        }
        public double parseNumerical(String s)
        {
            if(_format==null)
                return Double.NaN;
            try
            {
                Date test=_format.parse(s);
                // Date.getTime gives milliseconds since the Unix epoch, widened to double for the
                // curve arrays.
                if(test!=null)
                    return test.getTime();
                else
                    return Double.NaN;
            }catch(Exception exc){ return Double.NaN;}
        }
        
    }
    
    /**
     * Decides whether format text is a date/time pattern. It needs one or two whitespace-separated
     * tokens, one a date pattern and the other a time pattern, in either order. For example,
     * "DD/MM/YYYY hh:mm" passes as a date followed by a time.
     */
    private boolean isValidDateAndTime(String s)
    {
        StringTokenizer stk=new StringTokenizer(s);
        int count=stk.countTokens();
        if(count < 1 || count > 2)
            return false;
        String firstToken=stk.nextToken();
        String secondToken="";
        if(count==2)
            secondToken=stk.nextToken();
        
        // isValidDate and isValidTime both accept the empty string. So a lone "hh:mm" passes
        // through case2, and a lone "MM/DD/YYYY" passes through case1.
        boolean case1=(isValidDate(firstToken) && isValidTime(secondToken));
        boolean case2=(isValidDate(secondToken) && isValidTime(firstToken));
        
        return (case1 || case2);
    }
    
    /**
     * Accepts date patterns of exactly three parts separated by '-', '/' or spaces. One part must
     * be YYYY; the other two must be a day and a month, in day-first or month-first order.
     */
    private boolean isValidDate(String s)
    {
        if(s.compareTo("")==0)
            return true;
        
        // Both separators become spaces, so "DD-MM-YYYY" and "DD/MM/YYYY" tokenize the same way.
        String ss=s.replace('-',' ');
        ss=ss.replace('/',' ');
        StringTokenizer stk=new StringTokenizer(ss);
        int count=stk.countTokens();
        if(count != 3)
            return false;
        String ss1=stk.nextToken();
        String ss2=stk.nextToken();
        String ss3=stk.nextToken();
        if(ss1.compareTo("YYYY")!=0 && ss2.compareTo("YYYY")!=0 && ss3.compareTo("YYYY")!=0)  // no year
            return false;
        else
        {
            // The third part moves into the slot the year held, so ss1 and ss2 end up holding day
            // and month. YYYY-MM-DD becomes ss1=DD, ss2=MM and passes the day-first branch.
            if(ss1.compareTo("YYYY")==0)
                ss1=ss3;
            else if(ss2.compareTo("YYYY")==0)
            {
                ss2=ss3;
            }
        }
        // Only the uppercase spellings D/DD and M/MM/MMM count, with MMM for a month name. Any
        // other first part falls through to false.
        if(ss1.startsWith("D"))
        {
            boolean flag1= (ss1.compareTo("D")==0 || ss1.compareTo("DD")==0);
            boolean flag2= (ss2.compareTo("M")==0 || ss2.compareTo("MM")==0 || ss2.compareTo("MMM")==0);
            if(flag1 && flag2)
                return true;
            else
                return false;
            
        }
        else if(ss1.startsWith("M"))
        {
            boolean flag1= (ss1.compareTo("M")==0 || ss1.compareTo("MM")==0 || ss1.compareTo("MMM")==0);
            boolean flag2= (ss2.compareTo("D")==0 || ss2.compareTo("DD")==0);
            if(flag1 && flag2)
                return true;
            else
                return false;
        }
        
        return false;
    }
    
    /**
     * Only empty text or the exact spellings hh, hh:mm and hh:mm:ss are time patterns. In
     * SimpleDateFormat, hh is the 1-12 hour of the day half.
     */
    private boolean isValidTime(String s)
    {
        if(s.compareTo("")==0)
            return true;
        if(s.compareTo("hh")==0)
            return true;
        if(s.compareTo("hh:mm")==0)
            return true;
        if(s.compareTo("hh:mm:ss")==0)
            return true;
        return false;
    }


    
    // *********************************************************************************************************
    
    
    private static char DLM;  // delimiter
    
    /**
     * Wizard chosen for the most recent header line in nonAsciiDataLineTry. isValueLegal reads it,
     * so it must be set before that check runs.
     */
    private formatWizard current_wiz;
    
    /**
     * Row index for values written straight into curve arrays by saveValueInCurveArray. It grows
     * by one for each data line that is not buffered into data_lines, is reset to 0 whenever a
     * data section title is recognised, and is what getVerticalIndexSize returns.
     */
    private int ROW_NUM=0;
    /**
     * Row count per data matrix, indexed by matrix index. An entry of -1 means the count is not
     * yet known; calculateDataSectionSize fills it on first use.
     */
    private int[] _SectionSizes;
    
    /**
     * The mode goes to the base class. The size array is stored as the same object, so
     * calculateDataSectionSize writes into the caller's array.
     */
    public las30Scanner(LasParserMode mode, int[] size_array)
    {
        super(mode);
        
        this._SectionSizes=size_array;
    }
    
    /**
     * Returns the associations listed for a curve in the definition sections, split on DLM.
     * Outside strict mode a whitespace split is used instead when it yields more pieces. An
     * unknown curve, or a query answering null or "not found", gives an empty iterator.
     */
    @Override
    public Iterator<String> getCurveAssociations(String curve_name)
    {
        ArrayList<String> list=new ArrayList<String>(0);
        
        if(!containsCurve(curve_name))
            return list.iterator();
        
        String dlm=String.valueOf(DLM);
        String strval=getInfoByQuery(SectionInfo._SectionTypeDefinition,curve_name,"associations");
        if(strval==null || strval.equalsIgnoreCase("not found"))
            return list.iterator();
        
        StringTokenizer stk=new StringTokenizer(strval.trim(),dlm);
        if(!isInStrictMode())   // check for violation in space
        {
            StringTokenizer stk2=new StringTokenizer(strval.trim());
            // For example, with DLM ',' and the text "A B C", the comma split gives one token and
            // the space split gives three, so the space split is used.
            if(stk2.countTokens()>stk.countTokens())
                stk=stk2;
        }
        
        list.ensureCapacity(stk.countTokens());
        
        while(stk.hasMoreTokens())
        {
            String value_str=stk.nextToken();
            list.add(value_str);
        }
        
        return list.iterator();
    }
    
    /**
     * Builds zone info for a logging matrix in two lookups. The parameter named by the matrix id
     * supplies, through its associations, the name of the zoning parameter. That parameter's value
     * gives the interval, and its unit and description are copied. A null at either lookup returns
     * null; a missing unit or description becomes an empty string.
     */
    @Override
    public LogZoneInfo getParameterZoneInfo(String logging_matrix_id)
    {
        String zoning_name=getParameterZoneName(logging_matrix_id);
        if(zoning_name==null)
            return null;
        
        cgLogVerticalIndexRange intvl=getParameterZoneInterval(zoning_name);
        if(intvl==null)
            return null;
        
        String unit=getInfoByQuery(SectionInfo._SectionTypeParameter,zoning_name,"unit");
        if(unit==null)
            unit="";
        String desc=getInfoByQuery(SectionInfo._SectionTypeParameter,zoning_name,"description");
        if(desc==null)
            desc="";
        
        return new LogZoneInfo(zoning_name,unit,intvl,desc);
    }
    
    /**
     * Picks the first association of the parameter named by logging_matrix_id. Commas are tried
     * first; a single comma token that splits into several words yields the first word. For
     * example, "ZONE1,ZONE2" and "ZONE1 ZONE2" both give "ZONE1", while a lone "ZONE1" is returned
     * as stored.
     */
    private String getParameterZoneName(String logging_matrix_id)
    {
        // check logging_matrix_id, whether it is a curve name or not
        String associations=getInfoByQuery(SectionInfo._SectionTypeParameter,logging_matrix_id,"associations");
        if(associations==null || associations.equalsIgnoreCase("not found"))
            return null;
        
        StringTokenizer comma_stk=new StringTokenizer(associations.trim(),",");
        if(comma_stk.countTokens()==1)   // here we have violation of non-space
        {
            StringTokenizer space_stk=new StringTokenizer(associations.trim());
            if(space_stk.countTokens()>1)
                return space_stk.nextToken();
        }else if(comma_stk.countTokens()>1)
        {
            return comma_stk.nextToken();
        }
        
        return associations;
    }
    
    /**
     * Reads the zoning parameter's value as exactly two numbers, split on DLM or, outside strict
     * mode, on whitespace when that yields more tokens. Any other token count, or a non-numeric
     * token, gives null. For example, "1500,1800" with DLM ',' gives the range 1500 to 1800.
     */
    private cgLogVerticalIndexRange getParameterZoneInterval(String zoning_parameter_name)
    {
        String dlm=String.valueOf(DLM);
        String strval=getInfoByQuery(SectionInfo._SectionTypeParameter,zoning_parameter_name,"value");
        if(strval==null || strval.equalsIgnoreCase("not found"))
            return null;
        
        StringTokenizer stk=new StringTokenizer(strval.trim(),dlm);
        if(!isInStrictMode())   // check for violation in space
        {
            StringTokenizer stk2=new StringTokenizer(strval.trim());
            if(stk2.countTokens()>stk.countTokens())
                stk=stk2;
        }
        
        if(stk.countTokens()!=2)
            return null;
        
        float from=0,to=0;
        try
        {
            // Float.valueOf ignores surrounding whitespace left by the DLM split, and a parse
            // failure returns null instead of propagating.
            from=Float.valueOf(stk.nextToken());
            to=Float.valueOf(stk.nextToken());
        }catch(NumberFormatException nfe){ return null;}
        
        return new cgLogDepthRange(from,to);
    }
    
    /**
     * Replaces the per-matrix size array used by calculateDataSectionSize; the caller's array
     * object is stored, not a copy.
     */
    @Override
    public void setSizeArray(int[] size_array)
    {
        this._SectionSizes=size_array;
    }
    
    /**
     * Classifies a line as a section title and returns its SectionInfo, or null when the line does
     * not start with '~' or has no word after it. Only the first word is the title. A [n] suffix
     * gives a positive index, text after '|' gives the associated section id, and a _definition
     * suffix is stripped before the standard names are matched. Standard titles get group "old_3";
     * user titles ending in _parameter, _definition or _data get a group of their root plus
     * "_newdata". Anything else is invalid in strict mode and a non-strict extra section
     * otherwise.
     */
    @Override
    public SectionInfo newSectionTry(String text_line) throws cgLogDataException
    {
        if(!text_line.startsWith("~") || text_line.length()<2)
            return null;
        
        String text_line2=text_line.substring(1);
        
        StringTokenizer stk=new StringTokenizer(text_line2);
        int token_count=stk.countTokens();
        
        if(token_count<1)
            return null;
        
        String title_cased=stk.nextToken();
        // Matching is case-insensitive. title_cased keeps the original spelling for the ASCII_DATA
        // id and for user section names.
        String title=title_cased.toLowerCase();  // set up to be lower case
        
        // check if there are right brackets in the title
        int index=-1;
        int left_index=title.indexOf("[");
        int right_index=title.indexOf("]");
        
        try
        {
            // Index parsing needs '[' after the first character, at least one character inside the
            // brackets, and ']' at the end of the title. For example, "log_data[2]" gives index 2.
            if(left_index>0 && right_index>0 && right_index>left_index+1)
            {
                if(right_index==title.length()-1)  // i.e. correctly closed
                {
                    index=Integer.parseInt(title.substring(left_index+1,right_index));
                    // A zero or negative index, a non-numeric index, and an index on one of the
                    // five standard titles all throw inside the try. The catch turns each of them
                    // into an invalid section instead of letting an exception reach the caller.
                    if(index<1)
                        throw new cgLogDataException("Error found at line\n "+text_line+".\n Index for section title can only be positive numbers."+"\nLine number = "+get_line_number());
                    else
                    {
                        String title_root=title.substring(0,left_index).toLowerCase();
                        if(title_root.equalsIgnoreCase("version") || title_root.equalsIgnoreCase("well") 
                        || title_root.equalsIgnoreCase("curve") || title_root.equalsIgnoreCase("parameter")
                        || title_root.equalsIgnoreCase("ascii"))
                            throw new cgLogDataException("Error found at line\n "+text_line+"\n ~version/~well/~curve/~parameter/~ascii section titles shouldn't have indexes!"+"\nLine number = "+get_line_number());
                    }
                }
            }
        }catch(Exception exc)
        {
            exc.printStackTrace();
            return new SectionInfo(SectionInfo._SectionTypeInvalid,title, get_line_number());  // illegal section
        }
        
        boolean isADataSection=false;
        
        
        // association given after the bar
        String associated_section_id=null;
        // The bar is searched for in the whole title line, not only the first word. So "~Log_Data
        // | Log_Definition" gets the associated id "log_definition".
        int bar_index=text_line2.indexOf("|");
        if(bar_index>0)
        {
            String tmpstr=text_line2.substring(bar_index+1).toLowerCase();
            StringTokenizer tmpstk=new StringTokenizer(tmpstr);
            if(tmpstk.countTokens()>0)
                associated_section_id=tmpstk.nextToken();
        }
        
        // convert title from title_definition to title
        String _DEFINITION="_definition";
        String _title=title;
        // Stripping _definition lets "~Curve_Definition" match the CURVE branch below. User titles
        // keep the suffix, because the final branch works on title_cased rather than _title.
        if(title.endsWith(_DEFINITION))
        {
            _title=title.substring(0,title.length()-_DEFINITION.length());
        }
        
        // section types: 1 version, 2 well, 4 parameter, 8 curve/definition, 16 data
        if(_title.equalsIgnoreCase("V") || _title.equalsIgnoreCase("VERSION"))
        {
            // The single-letter ~V is still accepted, unlike ~W, ~P, ~C and ~A below, which throw.
            return new SectionInfo(SectionInfo._SectionTypeVersion,_title, get_line_number());  // use local section id instead
        }
        else if(_title.equalsIgnoreCase("W") || _title.equalsIgnoreCase("WELL"))
        {
            if(_title.equalsIgnoreCase("W"))
                throw new cgLogDataException("Error found at line\n "+text_line+"\n Section titles should use recognized names.\n~Version and ~Well section should be the first and sections.\nSection title ~W no longer supported in las 3.0"+"\nLine number = "+get_line_number());
            return new SectionInfo(SectionInfo._SectionTypeWell,_title, get_line_number());  // use local section id instead
        }
        else if(_title.equalsIgnoreCase("P") || _title.equalsIgnoreCase("PARAMETER"))
        {
            if(_title.equalsIgnoreCase("P"))
                throw new cgLogDataException("Error found at line\n "+text_line+"\n Section titles should use recognized names.\n~Version and ~Well section should be the first and sections.\nSection title ~W no longer supported in las 3.0"+"\nLine number = "+get_line_number());
            if(bar_index>0)  // cannot have bar parameter section titles
                throw new cgLogDataException("Error found at line \n"+text_line+"\n Parameter data section titles shouldn't have association delimiter"+"\nLine number = "+get_line_number());
            // Parameter and curve sections use the group name "old_3", which calculateCurveName
            // treats as the default group.
            return new SectionInfo(SectionInfo._SectionTypeParameter,"old_3", _title, get_line_number());  // use local section id instead
        }
        else if(_title.equalsIgnoreCase("C") || _title.equalsIgnoreCase("CURVE"))
        {
            if(bar_index>0)  // cannot have bar column definition section titles
                throw new cgLogDataException("Error found at line \n"+text_line+"\n Column definition section titles shouldn't have association delimiter"+"\nLine number = "+get_line_number());
            
            if(_title.equalsIgnoreCase("C"))
                throw new cgLogDataException("Error found at line \n"+text_line+"\n Section title ~C no longer supported in las 3.0"+"\nLine number = "+get_line_number());
            return new SectionInfo(SectionInfo._SectionTypeDefinition,"old_3", _title, get_line_number());  // use local section id instead
        }
        else if(_title.equalsIgnoreCase("A") || _title.equalsIgnoreCase("ASCII") || _title.equalsIgnoreCase("ASCII_DATA"))  // special handle
        {
            // A new data section restarts the row counter, so its curve arrays are filled from row
            // 0.
            ROW_NUM=0;
            // ~ASCII_DATA keeps its original casing as the section id.
            if(_title.equalsIgnoreCase("ASCII_DATA"))
                _title=title_cased;
            else if(_title.equalsIgnoreCase("A"))
                throw new cgLogDataException("Error found at line \n"+text_line+"\n Section title ~A no longer supported in las 3.0"+"\nLine number = "+get_line_number());
            
            return new SectionInfo(SectionInfo._SectionTypeData,"old_3",_title, get_line_number());  // use local section id instead
        }
        else
        {
            // right_part keeps the original case so the generated group name preserves it; the
            // suffix tests use the lowercased copy.
            String right_part=title_cased;
            title_cased=title_cased.toLowerCase();
            
            // up_to is where the name ends: at '[' when an index was parsed, otherwise at the end
            // of the title, so the suffix tests ignore the index.
            int up_to=title_cased.length();
            if(index>0)
                up_to=left_index;
            
            int index_para=title_cased.lastIndexOf("_parameter");
            // "_parameter" is 10 characters, so the suffix must end exactly at up_to. For example,
            // "Core_Parameter[1]" has index_para 4 and up_to 14, and 14-10 is 4, giving group
            // "Core_newdata" with index 1.
            if(index_para>0 && index_para==(up_to-10))
            {
                String left_part=right_part.substring(0,index_para);
                left_part+="_newdata";  // use _newdata to postfix it
                
                SectionInfo obj=new SectionInfo(SectionInfo._SectionTypeParameter,left_part,index,title, get_line_number());
                
                if(associated_section_id!=null)
                    obj.associated_section_id=associated_section_id;
                
                // The association id is recorded on obj first, but any bar in a parameter title
                // still ends in an exception before obj is returned.
                if(bar_index>0)  // cannot have bar parameter section titles
                    throw new cgLogDataException("Error found at line \n"+text_line+"\n Parameter data section titles shouldn't have association delimiter"+"\nLine number = "+get_line_number());
                
                return obj;
            }
            
            index_para=title_cased.lastIndexOf("_definition");
            if(index_para>0 && index_para==(up_to-"_definition".length()))
            {
                String left_part=right_part.substring(0,index_para);
                left_part+="_newdata";  // use _newdata to postfix it
                
                SectionInfo obj=new SectionInfo(SectionInfo._SectionTypeDefinition,left_part,index,title, get_line_number());
                
                if(associated_section_id!=null)
                    obj.associated_section_id=associated_section_id;
                
                if(isInStrictMode() && bar_index>0)  // cannot have bar in column definition titles, only in strict mode
                    throw new cgLogDataException("Error found at line \n"+text_line+"\n Column definition section titles shouldn't have association delimiter"+"\nLine number = "+get_line_number());
                
                return obj;
            }
            
            // When the title has no _data suffix but the most recently recorded section is its
            // matching _definition, the title is treated as a data section. This is allowed in
            // non-strict mode and rejected in strict mode.
            index_para=title_cased.lastIndexOf("_data");
            if(index_para < 0)
            {
                if (getSection(getNumOfSections()-1).section_id.equalsIgnoreCase(title_cased+"_definition"))
                {
                    if (isInStrictMode())
                        throw new cgLogDataException("Error found at line \n" + text_line + "\n Section title doesn't meet the las specification. Data section name should be specified as ~" + right_part + "_Data" + "\n"
                                +"\nLine number = "+get_line_number());
                    
                    isADataSection=true;
                    // here we have violation of right title should be postfix by _data
                    // but we still let it continue
                }
            }
            
            // Operator precedence reads this as (a _data suffix ending at up_to) or
            // isADataSection; "_data" is 5 characters long.
            if(index_para>0 && index_para==(up_to-5)||isADataSection)
            {
                ROW_NUM=0;  // reset after encounter data block
                
                String left_part="";
                if (isADataSection)
                    left_part=right_part;
                else
                    left_part=right_part.substring(0,index_para);
                left_part+="_newdata";  // use _newdata to postfix it
                
                SectionInfo obj=new SectionInfo(SectionInfo._SectionTypeData,left_part,index,title, get_line_number());
                
                // Data sections must name their definition after '|'. Without it the title is
                // rejected, even though obj was already built.
                if(associated_section_id!=null)
                    obj.associated_section_id=associated_section_id;
                else
                    throw new cgLogDataException("Error found at line\n "+text_line+"\n Column data section title should contain matching column definition title. Data column data section title should use a correct delimiter (| bar)."+"\nLine number = "+get_line_number());
                
                return obj;
            }
            
            if (this.isInStrictMode())
                return new SectionInfo(SectionInfo._SectionTypeInvalid, title, get_line_number());  // illegal section
            else
                return new SectionInfo(SectionInfo._SectionTypeNonStrictLas30, title, get_line_number());  // other section
        }
    }
    
    @Override
    public void scan(StringBuffer buff) throws cgLogDataException
    {
        super.scan(buff);
    }
    
    /**
     * Parses one header line of the form MNEM.UNIT VALUE : DESCRIPTION {FORMAT} | ASSOCIATIONS,
     * and returns null when the line has no dot. The first dot ends the mnemonic; the unit runs
     * from the dot to the first space, tab or colon; the value lies between the unit end and the
     * last colon; the description runs from the last colon to the last '{' or '|'. Version lines
     * also set DLM and the wrap flag, and well lines set start, stop, step and null.
     */
    @Override
    public NonAsciiDataLine nonAsciiDataLineTry(String line) throws cgLogDataException
    {
        int index=line.indexOf(".");
        if(index<0) return null;
        
        NonAsciiDataLine newline=new NonAsciiDataLine();
        newline.line_num=get_line_number();
        
        //  mnem
        newline.mnem=line.substring(0,index).trim();
        
        //  unit
        int spaceloc=line.indexOf(" ",index);
        int tabloc=line.indexOf("\t",index);
        
        if(current_section().type==SectionInfo._SectionTypeVersion)  // version section: there are two valid possibilities, check twice here
        {
            // Whenever a space or tab follows the dot, the clamp ends the unit right after the
            // dot, so the unit is empty and the text goes to the value. For example, "VERS.3.0 :
            // x" gives unit "" and value "3.0".
            if(spaceloc>index+1)   //  2 cases  1.  in this case, I assume the user meant to separate index by space
                spaceloc=index+1;   // 2.  The user treated unit as having NULL value, hence space belongs to value
            
            if(tabloc>index+1)
                tabloc=index+1;
        }
        
        int temploc=line.length();
        int unitloc=index;
        
        // The unit ends at whichever of the first space and the first tab comes first after the
        // dot. With neither, it runs to the end of the line.
        if((spaceloc>index && tabloc>index))
            unitloc=spaceloc<=tabloc?spaceloc:tabloc;
        else if(spaceloc>index && tabloc<0) // tab not exist
            unitloc=spaceloc;
        else if(tabloc>index && spaceloc<0)
            unitloc=tabloc;
        else if(temploc>=index && tabloc<0 && spaceloc<0)
        {
            unitloc=temploc;
        }else
        {
            throw new cgLogDataException("Error found at line \n"+line+"\n No value of "+newline.mnem+" is specified"+"\nLine number = "+get_line_number());
        }
        
        // the unit ends at the first space/tab or ':' after the dot
        int colonloc=line.indexOf(":",index);
        // A missing colon becomes Integer.MAX_VALUE, so Math.min picks the other marker. A colon
        // before the first space or tab ends the unit early.
        unitloc=unitloc>0?unitloc:Integer.MAX_VALUE;
        colonloc=colonloc>0?colonloc:Integer.MAX_VALUE;
        int multiloc=Math.min(unitloc,colonloc);
        
        if(multiloc<=line.length())
        {
            newline.unit=line.substring(index+1,multiloc);
            
            // A definition line whose unit is empty because a space follows the dot, such as
            // "DEPT. M  : depth", keeps the empty unit in strict mode. Outside strict mode, the
            // first space-separated word before the colon becomes the unit, here "M".
            if (current_section().type==SectionInfo._SectionTypeDefinition && newline.unit.length()==0 )
            {
                if (this.isInStrictMode())
                    newline.unit="";
                else
                {
                    String tmpstr=line.substring(index+1,Math.min(colonloc,line.length()));
                    StringTokenizer stk=new StringTokenizer(tmpstr," ");
                    try
                    {
                        newline.unit=stk.nextToken();
                        
                    }catch(NoSuchElementException exc)
                    {
                        // here we know tmpstr has no token
                        newline.unit="";
                    }
                }
            }
        }
        
        /* here we know value is put at last */
        int lastcolon=line.lastIndexOf(":");
        
        // The value runs from the unit end to the last colon, trimmed. Lines with no colon after
        // the first character leave the value unset and skip the version and well handling below.
        if(lastcolon<line.length() && lastcolon>0)
        {
            newline.value=line.substring(multiloc,lastcolon).trim();
            // DLM is a static field, so this assignment changes every later value check,
            // association split and data row for all instances. Any value other than COMMA or TAB
            // means space.
            if(newline.mnem.equalsIgnoreCase("DLM") && current_section().type==SectionInfo._SectionTypeVersion)
            {
                if(newline.value.equalsIgnoreCase("COMMA"))
                    DLM=',';
                else if(newline.value.equalsIgnoreCase("TAB"))
                    DLM='\t';
                else DLM=' ';
            }
            
            // WRAP must be NO. The wrap flag is cleared here, and again if a WRAP line appears in
            // the well section.
            if(current_section().type==SectionInfo._SectionTypeVersion && newline.mnem.equalsIgnoreCase("WRAP"))
            {
                String tmpval=newline.value;
                if(!tmpval.equalsIgnoreCase("NO"))
                    throw new cgLogDataException("Error found at line \n"+line+"\n Invalid value "+tmpval+" for WRAP."+"\nLine number = "+get_line_number());
                else
                    set_wrap_flag(false);
            }
            
            
            /* special handle */
            if(current_section().type==SectionInfo._SectionTypeWell)
            {
                // STRT, STOP and STEP record both unit and number for the index range. A value
                // Double.parseDouble cannot read, including an empty one, raises an error naming
                // the mnemonic.
                if(newline.mnem.equalsIgnoreCase("STRT"))
                {
                    String tmpval=newline.value;
                    set_start_unit(newline.unit);
                    try
                    {
                        set_start_value(Double.parseDouble(tmpval));
                    }catch(Exception exc)
                    {
                        throw new cgLogDataException("Error found at line \n"+line+"\n Invalid value "+tmpval+" for STRT."+"\nLine number = "+get_line_number());
                    }
                }
                if(newline.mnem.equalsIgnoreCase("STOP"))
                {
                    String tmpval=newline.value;
                    set_stop_unit(newline.unit);
                    try
                    {
                        set_stop_value(Double.parseDouble(tmpval));
                    }catch(Exception exc)
                    {
                        throw new cgLogDataException("Error found at line \n"+line+"\n Invalid value "+tmpval+" for STOP."+"\nLine number = "+get_line_number());
                    }
                }
                if(newline.mnem.equalsIgnoreCase("STEP"))
                {
                    String tmpval=newline.value;
                    set_step_unit(newline.unit);
                    try
                    {
                        set_step_value(Double.parseDouble(tmpval));
                    }catch(Exception exc)
                    {
                        throw new cgLogDataException("Error found at line \n"+line+"\n Invalid value "+tmpval+" for STEP."+"\nLine number = "+get_line_number());
                    }
                }
                // NULL must also parse as a number before it is stored with set_null_value.
                if(newline.mnem.equalsIgnoreCase("NULL"))
                {
                    String tmpval=newline.value;
                    try
                    {
                        set_null_value(Double.parseDouble(tmpval));
                    }catch(Exception exc)
                    {
                        throw new cgLogDataException("Error found at line \n"+line+"\n Invalid value "+tmpval+" for NULL."+"\nLine number = "+get_line_number());
                    }
                }
                if(newline.mnem.equalsIgnoreCase("WRAP"))
                {
                    String tmpval=newline.value;
                    if(!tmpval.equalsIgnoreCase("NO"))
                        throw new cgLogDataException("Error found at line \n"+line+"\n Invalid value "+tmpval+" for WRAP."+"\nLine number = "+get_line_number());
                    else
                        set_wrap_flag(false);
                }
            }
        }
        
        //  deal with description, it ends at the last '{' or '|'
        int braceloc=line.lastIndexOf("{");
        // A missing or leading brace or bar becomes Integer.MAX_VALUE, so the description
        // otherwise ends at the line end. For "GR.API 45 : gamma {F} | DEPT" the brace comes
        // first, and the description is "gamma".
        braceloc=braceloc>0?braceloc:Integer.MAX_VALUE;
        int barloc=line.lastIndexOf("|");
        barloc=barloc>0?barloc:Integer.MAX_VALUE;
        int descend=Math.min(line.length(),Math.min(braceloc,barloc));
        
        // A description exists only when there is a colon that is not the last character and that
        // comes before the brace or bar.
        if(lastcolon>0 && lastcolon<line.length()-1 && lastcolon<descend)
        {
            newline.description=line.substring(lastcolon+1,descend).trim();
        }
        
        // deal with format
        boolean unitless=newline.unit==null||newline.unit.length()<1;
        // Default wizard before any {format} is seen: a line with no unit is treated as text, and
        // a line with a unit as a number of unknown width.
        current_wiz=null;
        if(unitless) current_wiz=new stringFormatWizard(-1);
        else  current_wiz=new numericalFormatWizard(-1,-1,newline.format);   ///// consider numerical format
        
        if(descend<line.length())
        {
            int index1=line.lastIndexOf("{");
            int index2=line.lastIndexOf("}");
            // Only a {...} pair that lies after the description end counts as a format. Text that
            // getFormatWizard cannot map throws.
            if(index1>0 && index2>0 && index2>index1 && index1>=descend)   // this is the correct format defined in the las file
            {
                String format=line.substring(index1+1,index2).trim();
                current_wiz=getFormatWizard(format);
                if(current_wiz==null)
                    throw new cgLogDataException("Error found at line \n"+line+"\n  Format definition ("+format+") is not legal."+"\nLine number = "+get_line_number());
                newline.format=format;
                // A string format overrides a unit: the unit is cleared and text of any length is
                // accepted. For an F format on a line with no unit, the sized wizard from
                // getFormatWizard is replaced by one with no width, so {F10.4} there no longer
                // checks width.
                if(newline.format.toLowerCase().startsWith("s"))
                {
                    if(newline.unit.length()>0)
                    {
                        newline.unit="";
                        current_wiz=null;
                        current_wiz=new stringFormatWizard(-1);
                    }
                }else if(newline.format.toLowerCase().startsWith("f"))
                {
                    if(newline.unit.length()<1)
                    {
                        current_wiz=null;
                        current_wiz=new numericalFormatWizard(-1,-1,newline.format);   ///// consider numerical format
                    }
                }
            }
        }
        
        // Wizards are appended in line order, one per header line. dataLineRead reads the current
        // section's data_formats by position, so position m governs column m.
        current_section().data_formats.add(current_wiz);
        
        // index is reused here; the dot position is no longer needed. The associations are
        // everything after the last bar, trimmed.
        index=line.lastIndexOf("|");
        if(index>0)
        {
            newline.associations=line.substring(index+1).trim();
        }
        
        // Mnemonic, unit and value are checked in that order, and the first failure is reported
        // with the current section id.
        if(!isMnemLegal(newline.mnem))
        {
            throw new cgLogDataException("Error found at line \n"+line+"\n Illegal mnemonic : "+newline.mnem+"  found in section : ~"+current_section().section_id+"\nLine number = "+get_line_number());
        }
        
        if(!isUnitLegal(newline.unit))
        {
            throw new cgLogDataException("Error found at line \n"+line+"\n Illegal unit : "+newline.unit+"  found in section : ~"+current_section().section_id+"\nLine number = "+get_line_number());
        }
        
        // The value is checked after the wizard is chosen because isValueLegal consults
        // current_wiz. The error message differs for text wizards and numeric wizards.
        if(!isValueLegal(newline.value))
        {
            if (current_wiz.getReturnValueType()==formatWizard.ValueReturnString)
            {
                throw new cgLogDataException("Error found at line \n"+line+"\nIllegal value : "+newline.value+"  found in section : ~"+current_section().section_id+
                        ". Either mismatched string length defined by {"+newline.format+"} or illegal charactors included"+"\nLine number = "+get_line_number());
            }
            throw new cgLogDataException("Error found at line \n"+line+"\nIllegal value : "+newline.value+"  found in section : ~"+current_section().section_id+
                    ". Very likely the DLM related problem or mismatched data format from {"+newline.format+"}"+"\nLine number = "+get_line_number());
        }
        
        return newline;
    }
    
    private formatWizard getFormatWizard(String wtih_bracket)
    {
        String format=null;
        if(wtih_bracket==null)
            return new numericalFormatWizard(-1,-1,format);
        
        if(wtih_bracket.startsWith("a")||wtih_bracket.startsWith("A"))  // delete a/A prefix
            wtih_bracket=wtih_bracket.substring(1);
        
        format=wtih_bracket;
        
        // For example, "F10.4;comment" keeps "F10.4"; a ';' in the first position is not treated
        // as a separator.
        int index=wtih_bracket.indexOf(";");
        if(index>0)
            format=wtih_bracket.substring(0,index);
        
        if(format.length()<1)
            return new numericalFormatWizard(-1,-1,format);
        
        if(format.equalsIgnoreCase("f"))
        {
            return new numericalFormatWizard(-1,-1,format);
        }
        else if(format.equalsIgnoreCase("i"))
        {
            return new integerFormatWizard(format);
        }
        else if(format.equalsIgnoreCase("s"))  // string, no limit
        {
            return new stringFormatWizard(-1);
        }else
        {
            index=format.indexOf(".");
            if(index>0 && (format.startsWith("f")||format.startsWith("F")))
            {
                try
                {
                    // For F10.4 the width is 10 and the decimal count is 4. The width must exceed
                    // the decimals plus 2 (10 > 6) and the decimals must be positive, so F3.1 and
                    // F5.0 return null.
                    int len=Integer.parseInt(format.substring(1,index));
                    int declen=Integer.parseInt(format.substring(index+1));
                    if(len>declen+2 && declen>0)
                        return new numericalFormatWizard(len,declen,format);
                    else
                        return null;
                }catch(Exception exc) // cannot create
                {
                    return null;
                }
            }
            else if(format.startsWith("i")||format.startsWith("I"))
            {
                try
                {
                    // Any I-prefixed text, such as I5, is accepted and its width is ignored;
                    // integerFormatWizard only checks that the tokens parse as ints.
                    return new integerFormatWizard(format);
                }catch(Exception exc)
                {
                    return null;
                }
            }
            else if(format.startsWith("s")||format.startsWith("S"))
            {
                int declen;
                try
                {
                    // S8 accepts only 8-character strings. A non-numeric count returns null here,
                    // and a non-positive count falls through to the final null.
                    declen=Integer.parseInt(format.substring(1));
                }catch(NumberFormatException exc)
                {
                    return null;
                }
                if(declen>0)
                    return new stringFormatWizard(declen);
            }
            else if(format.startsWith("e")||format.startsWith("E"))
            {
                String exp_format=format.substring(1);
                exp_format=exp_format.toLowerCase();
                index=exp_format.lastIndexOf("e");
                // The last 'e' must leave room for a sign and at least one digit, and the sign
                // must be '+'.
                if(index<0|| index>exp_format.length()-3)
                    return null;
                if(exp_format.charAt(index+1)!='+')
                    return null;
                int postlen=1;
                double prevlen=-1;
                
                String preformat=exp_format.substring(0,index);
                String postformat=exp_format.substring(index+2);
                
                try
                {
                    prevlen=Double.parseDouble(preformat);
                    postlen=Integer.parseInt(postformat);
                }catch(Exception exc)
                {
                    return null;
                }
                
                if(postlen==0 && prevlen==0)
                    return new numericalFormatWizard(-1,-1,format);
            }
            else if(isValidDateAndTime(format))
            {
                // SimpleDateFormat reads 'Y' as week year and 'y' as calendar year, and 'D' as day
                // in year and 'd' as day in month.
                return new dateTimeFormatWizard(format.replace('Y','y').replace('D','d'));
            }
            
            ///////// degree minute format
            else if(format.compareTo("°\'\"")==0)  // degree, minute and second format
            {
                // The pattern must be exactly the degree sign, an apostrophe and a double quote,
                // matching the markers degreeMinuteFormatWizard looks for.
                return new degreeMinuteFormatWizard();
            }
            else return null;
        }
        // Reached when an S or E branch parses its numbers but fails its size or zero test.
        return null;
    }
    
    /**
     * A mnemonic is legal when it is non-empty and contains no dot, space, tab, brace or bar.
     * Colons are also banned, except in non-strict definition sections. A bracketed part must hold
     * an integer and cannot start the mnemonic, and a lone or reversed bracket fails. For example,
     * "GR[2]" passes, while "GR[x]" and "[2]" fail.
     */
    @Override
    public boolean isMnemLegal(String mnm)
    {
        boolean flag=mnm!=null && mnm.length()>0 && mnm.indexOf(".")<0 && mnm.indexOf(" ")<0 && mnm.indexOf("\t")<0
                && mnm.indexOf("{")<0 && mnm.indexOf("}")<0 && mnm.indexOf("|")<0 ;
        
        if (!isInStrictMode() && current_section().type==SectionInfo._SectionTypeDefinition)  // in case an association section has ":"
        {
            
        }else
            flag=flag && mnm.indexOf(":")<0;
        
        if(!flag) return flag;
        int lfindex=mnm.lastIndexOf("[");
        int rtindex=mnm.lastIndexOf("]");
        
        if(lfindex<0 && rtindex<0)
            return true;
        else if(lfindex>0 && rtindex>lfindex)
        {
            try
            {
                Integer.parseInt(mnm.substring(lfindex+1,rtindex));
                return true;
            }catch(Exception exc)
            {
                return false;
            }
        }
        
        return false;
    }
    
    /**
     * Null is illegal and the empty string is legal. After trimming, no space or colon is allowed;
     * the untrimmed unit may not contain a tab; and braces and bars are never allowed.
     */
    @Override
    public boolean isUnitLegal(String unt)
    {
        if(unt==null)
            return false;
        String trimmed=unt.trim();
        int sp=trimmed.indexOf(" ");
        int clsp=trimmed.indexOf(":");
        boolean flag1=sp<0 && clsp<0;
        int split=unt.indexOf("\t");
        
        int ll=trimmed.indexOf("{");
        int rr=trimmed.indexOf("}");
        int bar=trimmed.indexOf("|");
        
        boolean flag=flag1 && split<0 && ll<0 && rr<0 && bar<0;
        
        return flag;
    }
    
    /**
     * Empty or null values pass, and colons, braces or bars anywhere fail. Beyond that, definition
     * sections accept anything. Well and parameter values are split on DLM and each piece must
     * satisfy current_wiz; values in other sections pass.
     */
    @Override
    public boolean isValueLegal(String vl)
    {
        if(vl==null||vl.length()<1) return true;
        
        int clsp=vl.indexOf(":");
        boolean flag1=clsp<0;
        
        int ll=vl.indexOf("{");
        int rr=vl.indexOf("}");
        int bar=vl.indexOf("|");
        
        boolean flag=flag1 && ll<0 && rr<0 && bar<0;
        
        if(!flag) return flag;
        
        if(current_section().type==SectionInfo._SectionTypeDefinition) return true;
        
        if(current_section().type==SectionInfo._SectionTypeWell
        || current_section().type==SectionInfo._SectionTypeParameter)
        {
            StringTokenizer stk=new StringTokenizer(vl.trim(),""+DLM);
            // For numeric wizards, a whitespace split replaces the DLM split when it yields more
            // pieces. This always applies in the well section, but in the parameter section only
            // outside strict mode. For example, with DLM ',' the parameter value "10 20" is
            // checked as two tokens only in non-strict mode.
            if(current_wiz.getReturnValueType()==formatWizard.ValueReturnNumerical)
            {
                StringTokenizer stk2=new StringTokenizer(vl.trim());
                // The else binds to the inner if, which is what restricts the parameter-section
                // switch to non-strict mode.
                if(stk2.countTokens()>stk.countTokens())
                    if(current_section().type!=SectionInfo._SectionTypeParameter)
                        stk=stk2;
                    else if(!isInStrictMode())  // parameter section takes white space as delimiter only when not strict
                        stk=stk2;
                
            }
            while(stk.hasMoreTokens())
            {
                String ss=stk.nextToken();
                if(!current_wiz.accept(ss.trim()))
                    return false;
            }
            return true;
        }
        
        return true;
    }
    
    
    /**
     * Column i counts as data when its wizard returns numbers, so date, angle, integer and float
     * columns qualify and text columns do not.
     */
    @Override
    public boolean isThisColumnData(int i)
    {
        return current_section().data_formats.get(i).getReturnValueType()==formatWizard.ValueReturnNumerical;
    }
    
    /**
     * Curves in the section with id "log_data", and in the standard "old_3" group, keep their bare
     * mnemonic. Other groups prefix the section id and a space, so section id S with mnemonic GR
     * gives "S GR".
     */
    @Override
    public String calculateCurveName(String mnemonic_alias)
    {
        SectionInfo section=current_section();
        if(section.section_id.equals("log_data")) // make the default but easy-to-access
            return mnemonic_alias;
        else if(!section.group_name.equalsIgnoreCase("old_3"))
            return section.section_id+" "+mnemonic_alias; // intend make it unique
        else return mnemonic_alias;
    }
    
    
    /**
     * Reads one row of a column data section against the current section's data_formats. With a
     * DLM other than space, the line is walked delimiter by delimiter and an empty field between
     * two delimiters becomes the null value. With a space DLM, the line must split into exactly as
     * many tokens as there are formats. Each token must pass its wizard. Rows are buffered as
     * Object arrays when the section has data_lines; otherwise numeric values are written to curve
     * arrays at ROW_NUM.
     */
    @Override
    public void dataLineRead(String line) throws cgLogDataException
    {
        int index=0;
        boolean isCommaOrTab=(DLM==',' || DLM=='\t');
        
        // Only a quote after the first character starts encoding, and quote pairs are processed
        // left to right.
        int uri_mark1=line.indexOf("\"");
        int uri_mark2=-1;
        if(uri_mark1>0) uri_mark2=line.indexOf("\"",uri_mark1+1);
        
        // URL-encode the quoted parts of the line
        if(uri_mark1>0 && uri_mark2>uri_mark1)
        {
            StringBuffer biguffer=new StringBuffer();
            biguffer.append(line.substring(0,uri_mark1)); // part before the first quote
            while(uri_mark1>0 && uri_mark2>uri_mark1)
            {
                try
                {
                    // The quotes are dropped and their content is URL-encoded. URLEncoder turns a
                    // space into '+' and a comma into %2C, so a quoted "a, b" becomes the single
                    // token a%2C+b and no longer splits on DLM.
                    biguffer.append(URLEncoder.encode(line.substring(uri_mark1+1,uri_mark2),"UTF-8"));
                }catch(UnsupportedEncodingException exc)
                {
                    biguffer.append("aaa");
                }
                
                // Text between this closing quote and the next opening quote is copied unchanged;
                // with no further quote, the rest of the line is copied.
                int temp1=line.indexOf("\"",uri_mark2+1);
                if(temp1>uri_mark2) biguffer.append(line.substring(uri_mark2+1,temp1));
                else biguffer.append(line.substring(uri_mark2+1));
                uri_mark1=temp1;
                if(uri_mark1>0)
                    uri_mark2=line.indexOf("\"",uri_mark1+1);
            }
            
            // An unmatched final quote and the text after it are copied as they stand.
            if(uri_mark1>0)
                biguffer.append(line.substring(uri_mark1));
            line=biguffer.toString();
        }
        Object[] row_data=null;
        
        // A non-null data_lines means the section buffers whole rows, with one slot per column
        // format.
        if(current_section().data_lines!=null)
            row_data=new Object[current_section().data_formats.size()];
        
        if(DLM!=' ')
        {
            // trim removes all leading and trailing characters up to space, including tabs. first
            // and last bracket each field, m counts fields, and cn counts the numeric columns
            // written to curve arrays.
            line=line.trim();
            int first=0;
            int last=-1;
            int m=0,cn=0;
            
            int line_size=line.length();
            for(boolean code=true;;)
            {
                first=last+1;
                
                // Two adjacent delimiters mean an empty field. With ',' and the line "1,,3", the
                // check sees commas at positions 1 and 2 when first is 2, stores the null value
                // for column 1 and moves on to "3".
                if(isCommaOrTab && first>0 && first<line.length())   //// check for contiguous DELIMITER
                {
                    if(line.charAt(first)==DLM && line.charAt(first-1)==DLM)
                    {
                        if(row_data!=null)
                            row_data[m]=getNullValue();
                        else if(current_section().data_formats.get(m).getReturnValueType()==formatWizard.ValueReturnNumerical)
                        {
                            // In curve-array mode only numeric columns have arrays, so cn advances
                            // only for them.
                            saveValueInCurveArray(cn,getNullValue());
                            cn++;
                        }
                        
                        last=first;
                        m++;
                        continue;
                    }
                }
                
                last=line.indexOf(""+DLM,first+1);
                if(first>=0 && last>=first)
                    code=true;
                else
                {
                    // When no delimiter is left, the rest of the line is the last field only if
                    // exactly one format remains; otherwise the walk ends.
                    if(m+1==current_section().data_formats.size() && line_size>=first)
                    {
                        last=line_size;
                        code=true;
                    }
                    else code=false;
                }
                
                
                if(code)
                {
                    formatWizard wiz=current_section().data_formats.get(m);
                    
                    String tkn=line.substring(first,last);
                    
                    if(!wiz.accept(tkn))
                    {
                        throw new cgLogDataException("Error found at line \n"+line+"\n Format of "+line+"  is wrong. Stated column definition format should match all data items in the column data section."+"\nLine number = "+get_line_number());
                    }
                    
                    byte tp=wiz.getReturnValueType();
                    // The m<row_data.length test guards the buffered array. Tokens are stored as
                    // boxed doubles for numeric wizards and as the raw string otherwise.
                    if(row_data!=null && m<row_data.length)
                    {
                        if(tp==formatWizard.ValueReturnNumerical)
                            row_data[m]=wiz.parseNumerical(tkn);
                        else row_data[m]=tkn;
                    }
                    else if(get_is_current_data_section_applicable() && tp==formatWizard.ValueReturnNumerical)
                    {
                        // Unbuffered numeric values are stored only when the base class reports
                        // the current data section as applicable, and cn advances only for stored
                        // values.
                        double value=wiz.parseNumerical(tkn);
                        saveValueInCurveArray(cn,value);
                        cn++;
                    }
                    
                }else 
                {
                    // When the walk ends, m must equal the number of column formats, so a row with
                    // too few fields throws here.
                    if(m!=current_section().data_formats.size())
                        throw new cgLogDataException("Error found at line \n" + line + "\n Column data section channel count should match column definition line count " + "\nLine number = " + get_line_number());
                    break;
                }
                
                m++;
            }
        }
        else
        {
            // With a space DLM, runs of spaces count as one separator, so an empty field cannot be
            // written and the token count must match the format count exactly.
            StringTokenizer stk=new StringTokenizer(line,""+DLM);
            int cnt=stk.countTokens();
            int coln_num=0;
            
            if(current_section().data_formats.size()==cnt)
            {
                for(index=0; index<cnt; index++)
                {
                    String tkn=stk.nextToken();
                    formatWizard wiz=current_section().data_formats.get(index);
                    
                    if(!wiz.accept(tkn))
                    {
                        throw new cgLogDataException("Error found at line \n"+line+"\n Format of "+line+"  is wrong. Stated column definition format should match all data items in the column data section."+"\nLine number = "+get_line_number());
                    }
                    
                    byte tp=wiz.getReturnValueType();
                    if(row_data!=null)
                    {
                        if(tp==formatWizard.ValueReturnNumerical)
                            row_data[index]=wiz.parseNumerical(tkn);
                        else row_data[index]=tkn;
                    }
                    else if(tp==formatWizard.ValueReturnNumerical && get_is_current_data_section_applicable())
                    {
                        double value=wiz.parseNumerical(tkn);
                        saveValueInCurveArray(coln_num,value);
                        coln_num++;
                    }
                    
                }
            }else
                throw new cgLogDataException("Error found at line \n"+line+"\n Column data section channel count should match column definition line count "+"\nLine number = "+get_line_number());
        }
        
        // Buffered rows are appended to the section. Otherwise ROW_NUM advances so the next row
        // writes to the next curve-array slot.
        if(row_data!=null)
            current_section().data_lines.add(row_data);
        else
            ROW_NUM++;
    }
    
    
    /**
     * Writes value at row ROW_NUM of curve array cn, doubling the array when the row lies past its
     * end. For example, a 100-element array receiving row 100 is copied into a 200-element array,
     * which replaces the old one in the list.
     */
    private void saveValueInCurveArray(int cn, double value)
    {
        ArrayList<double[]> data_array_lists=get_data_array_lists();
        double[] data_array=data_array_lists.get(cn);
        if(ROW_NUM>data_array.length-1) // lacking capacity
        {
            double[] ds=data_array;
            data_array=new double[ds.length*2];
            System.arraycopy(ds,0,data_array,0,ds.length);
            data_array_lists.set(cn,data_array);
        }
        data_array[ROW_NUM]=value;
    }
    
    /**
     * Number of rows written to curve arrays in the current data section, because ROW_NUM restarts
     * at each data section title.
     */
    @Override
    public int getVerticalIndexSize()
    {
        return ROW_NUM;
    }
    
    /**
     * Rejects the current section if any earlier section with the same group name and the same
     * index is a data or definition section. The scan starts one before the last recorded section
     * and walks back to the first.
     */
    @Override
    public boolean isParameterSectionPosOk()
    {
        // there can be duplicate sections with same group_name and same index
        // but neither should be a data or definition section
        
        for(int i=getNumOfSections()-2; i>=0; --i)
        {
            SectionInfo tmp=getSection(i);
            if(tmp.group_name!=null && tmp.group_name.equalsIgnoreCase(current_section().group_name))
                if(tmp.index==current_section().index)
                {
                    if(tmp.type==SectionInfo._SectionTypeData || tmp.type==SectionInfo._SectionTypeDefinition)  //  version 3.0 data or definition section
                        return false;
                }
        }
        return true;
    }
    
    
    /**
     * The country code must be two characters unless the lookup answered "not found". CA requires
     * the LIC, PROV and UWI values, and US requires STAT, CNTY and API. Strict mode also requires
     * either the X/Y/GDAT/HZCS set or the LATI/LONG/GDAT set.
     */
    @Override
    public void checkCountryCode(String ctry) throws cgLogDataException
    {
        if(!ctry.equalsIgnoreCase("not found") && ctry.length()!=2)
            throw new cgLogDataException("Error detected, country code "+ctry+" should have length 2"+"\nError detected at line "+get_global_search_found_index());
        
        // CANADA, self-defined rules
        if(ctry.equalsIgnoreCase("CA"))
        {
            boolean ca_flag=isSatisfyValuePresence("LIC PROV UWI");
            if(!ca_flag)
                throw new cgLogDataException("Error detected, PROV/UWI/LIC must be present because country code is CA (canada)");
        }
        if(ctry.equalsIgnoreCase("US"))
        {
            boolean us_flag=isSatisfyValuePresence("STAT CNTY API");
            if(!us_flag)
                throw new cgLogDataException("Error detected, STAT/CNTY/API must be present because country code is US (united states)");
        }
        if(isInStrictMode())
        {
            if(!isSatisfyValuePresence("X Y GDAT HZCS") && !isSatisfyValuePresence("LATI LONG GDAT"))
                throw new cgLogDataException("Neither X/Y/GDAT/HZCS nor LATI/LONG/GDAT location parameters are presented");
        }
    }
    
    @Override
    public void checkAssociation() throws cgLogDataException
    {
        // associations, no cyclic dependency
        
        // 1, iterate all sections to check for associations for each section
        // 1.1, for data sections, do not process
        // 2, first pass, lookup assocations
        // 3, second pass, build directed dependency graph
        // 4, do topological sorting to check cylic dependency. No cyclic dependecy is permitted
        
        int my_position=0;
        
        // The two lists are parallel: index i of both describes one edge, from the line number of
        // a header line to the position the global search reported for one of its associations.
        ArrayList<Integer> depency_graph_edge_left_node=new ArrayList<Integer>();
        ArrayList<Integer> depency_graph_edge_right_node=new ArrayList<Integer>();
        
        for(int i=0; i<getNumOfSections(); i++)
        {
            SectionInfo tmp=getSection(i);
            if( tmp.type==SectionInfo._SectionTypeData) continue;
            
            for(int j=0; j<tmp.contentSize(); j++)
            {
                NonAsciiDataLine ln=tmp.getLineAt(j);
                my_position=ln.line_num;
                
                String associations=ln.associations;
                if(associations==null || associations.length()<1)
                    continue;
                // Associations are split on DLM, and each piece must be a legal mnemonic before it
                // is looked up.
                StringTokenizer stk=new StringTokenizer(associations,""+DLM);
                while(stk.hasMoreTokens())
                {
                    String assc=stk.nextToken();
                    
                    if(!isMnemLegal(assc))  // check mnemonic association validity
                        throw new cgLogDataException("Error detected, the associated mnemonic "+assc+" in the "+tmp.section_id+" (mnemonic="+ln.mnem+") is not legal"+"\nError detected at line : "+ln.line_num);
                    
                    // A null answer means there is nothing to check for this association. "not
                    // found" means it names no mnemonic in the file.
                    String path=getInfoByQuery(12,assc,"associations");
                    if(path==null) // means no information is available
                        continue;
                    else
                    {
                        if(path.equalsIgnoreCase("not found"))
                        {
                            throw new cgLogDataException("Error detected, the associated mnemonic "+assc+" in the "+tmp.section_id+" (mnemonic="+ln.mnem+") cannot be found else where in the las file"+"\nError detected at line : "+ln.line_num);
                        }
                        else
                        {
                            depency_graph_edge_left_node.add(my_position);
                            depency_graph_edge_right_node.add(get_global_search_found_index());
                        }
                    }
                }
            }
        }
        
        // let's do the topological sort
        
        boolean while_flag=true;
        
        // Repeatedly removes edges whose source line is not the target of any remaining edge,
        // until a pass removes nothing. Edges on a cycle always have a targeted source and stay.
        // For example, edges 10→20 and 20→10 both survive every pass.
        while(while_flag)
        {
            
            while_flag=false;
            for(int i=0; i<depency_graph_edge_left_node.size(); i++)
            {
                int left=depency_graph_edge_left_node.get(i).intValue();
                boolean fg=false;
                for(int j=0; j<depency_graph_edge_right_node.size(); j++)
                {
                    int right=depency_graph_edge_right_node.get(j).intValue();
                    if(left==right)
                    {
                        fg=true;
                        break;
                    }
                }
                if(!fg)
                {
                    depency_graph_edge_left_node.remove(i);
                    depency_graph_edge_right_node.remove(i);
                    while_flag=true;
                }
            }
        }
        
        // Any edge left over lies on or behind a cycle of associations.
        if(depency_graph_edge_left_node.size()>0)
        {
            throw new cgLogDataException("Error detected, cyclic dependency among associations detected.\nPlease check no circle association references");
        }
    }
    
    /**
     * Requires VERSION as the first section and WELL as the second, WRAP equal to NO, and DLM one
     * of SPACE, TAB or COMMA. The first three version lines must each pass checkIsVersWrapDlm, and
     * each of their mnemonics must occur exactly once in the version section. This needs at least
     * two sections and three version lines.
     */
    @Override
    public void checkVersionSection() throws cgLogDataException
    {
        if(!getSection(0).section_id.equalsIgnoreCase("VERSION"))
            throw new cgLogDataException("Error detected, ~Versions is not the first section"+"\nError detected at line : "+getSection(0).line_num);
        if(!getSection(1).section_id.equalsIgnoreCase("WELL"))
            throw new cgLogDataException("Error detected, ~Well is not the second section"+"\nError detected at line : "+getSection(1).line_num);
        
        String wrap=getInfoByQuery(SectionInfo._SectionTypeVersion,"WRAP","value");
        if(!wrap.equalsIgnoreCase("NO"))
            throw new cgLogDataException("Error detected, for las-3.0, WRAP should be NO"+"\nError detected at line "+get_global_search_found_index());
        
        String dlmstring=getInfoByQuery(SectionInfo._SectionTypeVersion,"DLM","value");
        if(!dlmstring.equalsIgnoreCase("SPACE") && !dlmstring.equalsIgnoreCase("TAB") && !dlmstring.equalsIgnoreCase("COMMA"))
            throw new cgLogDataException("Error detected, DLM parameter should present in the version section, and value must be one of SPACE, TAB, or COMMA"+"\nError detected at line "+get_global_search_found_index());
        
        String is_vers_wrap_dlm_1=getSection(0).getLineAt(0).mnem;
        String is_vers_wrap_dlm_2=getSection(0).getLineAt(1).mnem;
        String is_vers_wrap_dlm_3=getSection(0).getLineAt(2).mnem;
        
        if(!checkIsVersWrapDlm(is_vers_wrap_dlm_1) || !checkIsVersWrapDlm(is_vers_wrap_dlm_2) || !checkIsVersWrapDlm(is_vers_wrap_dlm_3))
            throw new cgLogDataException("Error detected, VERS, WRAP, DLM should be the first sections in the ~version section");
        
        if(occurrenceOf(SectionInfo._SectionTypeVersion,is_vers_wrap_dlm_1)!=1 
        || occurrenceOf(SectionInfo._SectionTypeVersion,is_vers_wrap_dlm_2)!=1 
        || occurrenceOf(SectionInfo._SectionTypeVersion,is_vers_wrap_dlm_3)!=1)
            throw new cgLogDataException("Error detected, VERS, WRAP, DLM should occre only once in the ~Version section.");
        
    }
    
    /**
     * Returns the cached row count of a matrix. An entry of -1 is filled once from the length of
     * the vertical index array and reused afterwards.
     */
    @Override
    public int calculateDataSectionSize(int matrix_index)
    {
        if(_SectionSizes[matrix_index]==-1) 
        {
            _SectionSizes[matrix_index]=getVerticalIndexArray().length;
        }
        return _SectionSizes[matrix_index];
    }
    
    /**
     * An association is valid when it names the section's id, compared case-insensitively; a null
     * section or a null id is invalid.
     */
    @Override
    public boolean checkIsAssociationValid(SectionInfo obj_sec,String association_key)
    {
        if(obj_sec==null||obj_sec.section_id==null)
            return false;
        return obj_sec.section_id.equalsIgnoreCase(association_key);
    }
    
}
