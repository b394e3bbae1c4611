/*
 * Tells group members that a user left a group, carrying the group id, the leaving user, a
 * timestamp taken at construction and an optional online count.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.entity.SimpleUser;
import com.briviro.commons.utils.SystemTimer;

/*退组通知*/
public class LeaveGroupNtf extends BaseResp {
	private String g;//群ID
	private SimpleUser u;//退组用户
	private Long t= SystemTimer.currTime;//时间戳

	public LeaveGroupNtf() {}

	/**
	 * Sets only the group and the user; t keeps its construction-time value and online stays null.
	 */
	public LeaveGroupNtf(String g, SimpleUser u) {
		this.g = g;
		this.u = u;
	}

	public String getG() {
		return g;
	}
	private Integer online; //在线量

	public void setG(String g) {
		this.g = g;
	}
	public long getT() {
		return t;
	}

	public void setT(long t) {
		this.t = t;
	}

	public SimpleUser getU() {
		return u;
	}

	public void setU(SimpleUser u) {
		this.u = u;
	}
	public Integer getOnline() {
		return online;
	}

	public void setOnline(Integer online) {
		this.online = online;
	}
	private static final long serialVersionUID = 5203186788396414038L;

	public static void main(String[] args) {

	}
}
