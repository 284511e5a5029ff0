/*
 * Gson parses a group-send details reply into this: a Total and its rows.
 */
package com.valdavio.aftabsms.servicemodels;

import java.util.List;

public class GroupSendDetailsList {
	public int Total;
	public List<GroupSendDetails> Details;
}
