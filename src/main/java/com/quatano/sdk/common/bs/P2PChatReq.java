/*
 * Client request to send one private message to the user in to, with content, content type, a
 * client message type and an optional quoted message. Only st has a default, DEFAULT; ct and the
 * other fields stay null until set.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.common.enums.SecurityType;

/*单人请求*/
public class P2PChatReq extends BaseReq {
	private static final long serialVersionUID = 7365945567713702051L;
	private String c;//内容
	private Long to; // 目标uid
	private Byte ct;// 内容类型
	private Long mt; // 消息类型 客户端带的消息类型，直接回传这个，供客户端区分消息用
	private String quoteMsg;//引用消息
    private Byte st = SecurityType.DEFAULT.getValue(); // 安全类型，默认常规

	public String getC() {
		return c;
	}

	public void setC(String c) {
		this.c = c;
	}

	public Long getTo() {
		return to;
	}

	public void setTo(Long to) {
		this.to = to;
	}

	public Byte getCt() {
		return ct;
	}

	public void setCt(Byte ct) {
		this.ct = ct;
	}

	public Long getMt() {
		return mt;
	}

	public void setMt(Long mt) {
		this.mt = mt;
	}

	public Byte getSt() {
		return st;
	}

	public void setSt(Byte st) {
		this.st = st;
	}

	public String getQuoteMsg() {
		return quoteMsg;
	}

	public void setQuoteMsg(String quoteMsg) {
		this.quoteMsg = quoteMsg;
	}
}
