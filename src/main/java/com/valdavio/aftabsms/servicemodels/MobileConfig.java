/*
 * String fields for configurable mobile content: header, footer, about and advertise icons with
 * their links, about text, contact details and a ShowChargeCredit value.
 */
package com.valdavio.aftabsms.servicemodels;

public class MobileConfig {
	public String HeaderIcon;
    public String HeaderLink;
	public String FooterIcon;
	public String FooterLink;
    public String AboutIcon;
	public String AboutLink;
	public String AboutContent;
	public String Advertise1Icon;
	public String AdvertiseLink1;
	public String ContactTells;
	public String ContactEmail;
	public String ShowChargeCredit;
	

}
