/*
 * Wraps a single phone number string.
 */
package com.valdavio.aftabsms.servicemodels;

public class UserNumbers {
	public String Number;
}
