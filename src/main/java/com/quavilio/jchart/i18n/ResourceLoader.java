/*
 * Supplies localized strings from the "jchart" resource bundle in this class's package, cached in
 * one static field shared by all callers. setBundle or setLocale replace it; getString loads the
 * default-locale bundle on first use when neither ran first.
 */
package com.quavilio.jchart.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class ResourceLoader {

  private static final String _fileName = "jchart"; //NOI18N
  private static ResourceBundle _message = null;

  public static void setBundle(ResourceBundle bundle)
  {
    _message = bundle;
  }

  public static ResourceBundle setLocale(Locale loc)
  {
    String s = "com.quavilio.jchart.i18n.jchart";
    try{
      s = new ResourceLoader().getClass().getPackage().getName()+"." + _fileName;
    }catch(Exception ee){
      s = "com.quavilio.jchart.i18n.jchart";
    }
    try{
      _message = ResourceBundle.getBundle(s,loc);
    }catch(MissingResourceException e){
      // When lookup for loc fails, retries with en_US; a second failure propagates.
      _message = ResourceBundle.getBundle(s,new Locale("en","US")); //NOI18N
    }
    return _message;
  }

  public static String getString(String id) throws MissingResourceException
  {
    if (id == null)return ""; //NOI18N
    if (_message == null)_message = setLocale(Locale.getDefault());
    return _message.getString(id);
  }

}
