/*
 * Delegates login to the DBProxy supplied via setDbProxy, which must be called first; only a zero
 * result counts as success.
 */
package com.galnevan.riped.ws;

public class DBLogin implements LoginServiceInterface{

    @Override
    public boolean login(String username, String password) {
        return dbProxy.login(username,password)==0L;
    }

    private DBProxy dbProxy=null;

    public DBProxy getDbProxy() {
        return dbProxy;
    }
    public void setDbProxy(DBProxy dbProxy) {
        this.dbProxy = dbProxy;
    }
}
