/*
 * Checked exception whose getMessage returns only the text passed to the String constructor,
 * otherwise null.
 */
package com.galnevan.riped.ws;

public class DBException extends Exception{
    private String message;

    DBException(){

    }

    DBException(String msg){
        super(msg);
        this.message = msg;
    }

    DBException(Throwable cause){
        super(cause);
    }

    @Override
    public String getMessage(){
        return this.message;
    }
}
