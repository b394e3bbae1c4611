/*
 * Read receipt pushed to a user, saying who read which message, with a security type. Unlike the
 * chat beans, st defaults to BURN here rather than DEFAULT.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.common.enums.SecurityType;

//已读通知
public class P2PAlreadyReadNtf extends BaseResp {
	private static final long serialVersionUID = -5146467582178818159L;
	private Long touid;//对方用户编号
	private Long fromuid;//已经读通知的uid谁已读
	private String msgId;//涉密消息ID
	private Byte st = SecurityType.BURN.getValue();    //是否是涉密消息，默认阅后即焚

	public P2PAlreadyReadNtf() {}
	/**
	 * Sets only the target user; fromuid and msgId stay null until set.
	 */
	public P2PAlreadyReadNtf(Long touid) {
		this.touid = touid;
	}
	public Long getTouid() {
		return touid;
	}
	public void setTouid(Long touid) {
		this.touid = touid;
	}
	public Long getFromuid() {
		return fromuid;
	}
	public void setFromuid(Long fromuid) {
		this.fromuid = fromuid;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public Byte getSt() {
		return st;
	}
	public void setSt(Byte st) {
		this.st = st;
	}
}
