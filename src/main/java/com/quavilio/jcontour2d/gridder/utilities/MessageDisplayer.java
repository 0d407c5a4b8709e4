/*
 * Prints each message to standard output and flushes it, but only when built with print true;
 * otherwise both methods do nothing.
 */
package com.quavilio.jcontour2d.gridder.utilities;

public class MessageDisplayer {
  private boolean _print;
  public MessageDisplayer(boolean print){
    _print = print;
  }

  public void println(String s){
   if(_print) {
     System.out.println(s);
     System.out.flush();
   }
  }

  public void printError(String s){
     if(_print) {
        System.out.println(s);
        System.out.flush();
      }
   }
}
