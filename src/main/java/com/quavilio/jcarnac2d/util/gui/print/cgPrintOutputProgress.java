package com.quavilio.jcarnac2d.util.gui.print;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the progress of a print job.  All access is synchronized
 * because an instance is shared by multiple threads during printing.
 */
public class cgPrintOutputProgress {
    
    
    /**
     * The page number currently being outputted.
     * Zero until a page has been reported.
     */
    private int _pageNumberBeingPrinted = 0;
    
    /**
     * Total number of pages to print.
     */
    private int _totalNumberPagesToPrint;
    
    /**
     * True if the printing job has been interrupted.
     */
    private boolean _interrupted = false;
    
    
    /**
     * The list of page numbers to print which will be used instead
     * of all pages if non null list.
     *
     */
    private List<Integer> _pageNumbers;
    /**
     * Cleared, together with the interrupted flag and the current page, by setTotal and
     * setPageNumbers.
     */
    private Exception _exception;
    
    /**
     * Returns true if the printing job has been interrupted.
     */
    public synchronized boolean isInterrupted(){
        return _interrupted;
    }
    
    /**
     * Used to set or clear the interrupted flag.  If
     * the client wishes to interrupt the print job then
     * a call to this method with a true argument should
     * be made.
     */
    public synchronized void setInterrupted(boolean status){
        this._interrupted = status;
    }
    
    /**
     * Used to access the current page being printed.  Note:  the
     * first page is considered to be "1"  and not zero.
     * This page number is the position of the page being printed 
     * taking into account any list supplied in the <code>setPageNumbers(List<Integer> pageNumbers)</code>
     * method.
     */
    public synchronized int get(){
        // With a list, this returns the page's 1-based position in it. For example, with [3, 7,
        // 9], page 7 returns 2. With duplicates, the first match wins.
        int page = this._pageNumberBeingPrinted;
        if (_pageNumbers == null){
            return page;
        }
        if (page != 0){
            for (int i = 0; i < this._pageNumbers.size(); i++){
                if (this._pageNumbers.get(i).intValue() == page){
                    return (i + 1);
                }
            }
            // With assertions disabled, a page missing from the list yields 0, the same as before
            // any page is reported.
            assert false : "Could not find page " + page + " in list of page numbers";
        }
        return 0;
    }
    
    /**
     * Sets the page number currently being printed.
     * Note:  the first page is considered to be "1"  and not zero.
     */
    public synchronized void put(int pageNumberBeingPrinted){
        this._pageNumberBeingPrinted = pageNumberBeingPrinted;
    }

    /**
     * Used to set the total number of pages to print during this job.
     */
    public synchronized void setTotal(int totalNumberPagesToPrint){
        // A plain total replaces any page list, so get() returns raw page numbers again.
        _pageNumbers = null;
        this._totalNumberPagesToPrint = totalNumberPagesToPrint;
        this._interrupted = false;
        this._pageNumberBeingPrinted = 0;
        _exception = null;
    }
    
    /**
     * Sets the list of page numbers to print.  This determines
     * the number of pages a user sees for this iteration of the printing
     * progress.
     */
    public synchronized void setPageNumbers(List<Integer> pageNumbers){
        if (pageNumbers == null){
            throw new IllegalArgumentException("page numbers list cannot be null");
        }
        // Copied, so later changes to the caller's list do not affect the progress.
        _pageNumbers = new ArrayList<Integer>(pageNumbers);
        // The total is the list size, so duplicate entries are counted each time they appear.
        this._totalNumberPagesToPrint = _pageNumbers.size();
        this._interrupted = false;
        this._pageNumberBeingPrinted = 0;
        _exception = null;
    }
    
    /**
     * Returns the total number of pages to print during this job.
     */
    public synchronized int getTotal(){
        return this._totalNumberPagesToPrint;
    }
    
    /**
     * Use this to set any exception raised during printing.
     */
    public synchronized void setException(Exception ex){
        this._exception = ex;
    }
    
    /**
     * Returns any exception stored during printing.
     */
    public synchronized Exception getAnyException(){
        return _exception;
    }
}
