/*
 * Single-method contract: login takes a username and a password and returns a boolean.
 */
package com.galnevan.riped.ws;

public interface LoginServiceInterface {

	public boolean login(String username, String password);
}
