package com.quavilio.jgeo.welllog.model.data;

import java.util.ArrayList;
import java.util.Iterator;

/** Abstract class containing some convenience methods */
public abstract class cgWellLogAbstractData implements cgWellLogData
{
    /**
     * Starts as the identity conversion; setDataConvertor never leaves it null.
     */
    private cgAbstractConversion _cvt = new cgLinearConversion();
    private boolean _nullValueIgnored = false;
    private String _unit = "";
    /**
     * Both listener lists are created on first add. Removing or notifying with none registered
     * does nothing.
     */
    private ArrayList<cgWellLogDataListener> _listeners = null;
    private ArrayList<cgWellLogDataEventListener> _eventListeners = null;
    

    public void setDataConvertor(cgAbstractConversion cvt)
    {
        if(cvt == null) _cvt = new cgLinearConversion();
        else _cvt = cvt;
    }
    
    public cgAbstractConversion getDataConvertor()
    {
        return _cvt;
    }
    
    public void setNullIgnored(boolean ignored)
    {
        _nullValueIgnored = ignored;
    }

    public boolean isNullIgnored()
    {
        return _nullValueIgnored;
    }

    public void setValueUnit(String unit)
    {
        _unit = unit;
    }

    public String getValueUnit()
    {
        return _unit;
    }

    /**@deprecated**/
    @Deprecated
    public void addWellLogDataListener(cgWellLogDataListener listener)
    {
        if(_listeners == null) _listeners = new ArrayList<cgWellLogDataListener>();
        _listeners.add(listener);
    }

     /**@deprecated**/
    @Deprecated
    public void removeWellLogDataListener(cgWellLogDataListener listener)
    {
        if(_listeners == null) return;
        _listeners.remove(listener);
    }

    /**@deprecated**/
    @Deprecated
    protected void notifyWellLogDataListeners(cgWellLogDataChangeEvent event)
    {
        if(_listeners != null) {
            Iterator<cgWellLogDataListener> itr = _listeners.iterator();
            while(itr.hasNext()) {
                // Listeners run in registration order on the caller's thread. A listener that adds
                // or removes during notification makes the ArrayList iterator throw
                // ConcurrentModificationException.
                itr.next().wellLogDataChange(event);
            }
        }
    }


    /**
     * Other objects can register as listeners to this point data
     * in order for them to obtain update notification events
     *
     * @param listener WellLogDataEventListener to add
     */
    public void addWellLogDataEventListener(cgWellLogDataEventListener listener)
    {
        if(this._eventListeners == null)
            this._eventListeners =
                new ArrayList<cgWellLogDataEventListener>();

        // Duplicates are not checked. A listener added twice is notified twice and needs two
        // removals, since remove drops only the first match.
        this._eventListeners.add(listener);
    }

    /**
     * Other objects can remove themselves as listener to this
     * point data
     *
     * @param listener WellLogDataEventListener to remove
     */
    public void removeWellLogDataEventListener(cgWellLogDataEventListener listener)
    {
        if(this._eventListeners == null) return;

        this._eventListeners.remove(listener);
    }

    protected void notifyWellLogDataEventListeners(cgWellLogDataEvent event)
    {
        if(_eventListeners != null) {
            Iterator<cgWellLogDataEventListener> itr = this._eventListeners.iterator();

            while(itr.hasNext()) {
                itr.next().dataChanged(event);
            }// end of while()
        }// end of if()
    }// end of notifyWellLogDataEventListeners()

}
