/*
 * Carries one group chat message pushed to group members: the content, the group id, the sender,
 * the ids of any mentioned users and per-message flags. It is a plain serializable bean under
 * BaseResp, and no method checks or links fields to each other. Field defaults are set when the
 * object is built, so a new push starts as a normal, sent, plain-text, default-security message
 * stamped with the current SystemTimer time.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.entity.SimpleUser;
import com.briviro.commons.utils.SystemTimer;

/*群聊推送*/
public class GroupChatNtf extends BaseResp {

  private static final long serialVersionUID = -7027325613034796001L;

  private String c; // 内容
  private String g; // 群ID
  private SimpleUser f; // 来源用户信息

  private Long[] at;//@某人部分用户
  /**
   * Read once when the object is built, so a push created early and sent later carries its
   * creation time unless setT replaces it.
   */
  private Long t = SystemTimer.currTime;// 时间戳
  /**
   * Null by default, so an unset push carries no handshake marker.
   */
  private Byte hs = null;// 握手，携带cid
  private String cid;// 聊天连接ID
  private Byte ct=ContentType.TEXT.getType();// 内容类型
  private String mid; // 消息id
  /**
   * Starts as the NORMAL state from DbDict.MsgState.
   */
  private byte msgState= DbDict.MsgState.NORMAL.getId(); //群消息状态，默认正常
  private Long mt; // 消息类型 客户端带的消息类型，直接回传这个，供客户端区分消息用
  private String quoteMsg;//引用消息
  private String rownum;//行号
  private byte readflag=2;  //是否已读，默认2
  /**
   * Primitive, so it can never be null; the default 3 is the normal state in the list.
   */
  private byte sendFlag=3;    //群发送状态[1:发送失败,2:发送中,3:正常]
  private Byte st = SecurityType.DEFAULT.getValue(); // 安全类型，默认常规

  public String getC() {
    return c;
  }

  public void setC(String c) {
    this.c = c;
  }

  public String getG() {
    return g;
  }

  public void setG(String g) {
    this.g = g;
  }

  public SimpleUser getF() {
    return f;
  }

  public void setF(SimpleUser f) {
    this.f = f;
  }

  public Long[] getAt() {
    return at;
  }

  public void setAt(Long[] at) {
    this.at = at;
  }

  public Long getT() {
    return t;
  }

  public void setT(Long t) {
    this.t = t;
  }

  public Byte getHs() {
    return hs;
  }

  public void setHs(Byte hs) {
    this.hs = hs;
  }

  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public Byte getCt() {
    return ct;
  }

  public void setCt(Byte ct) {
    this.ct = ct;
  }

  public byte getMsgState() {
    return msgState;
  }

  public void setMsgState(byte msgState) {
    this.msgState = msgState;
  }

  public String getMid() {
    return mid;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public Long getMt() {
    return mt;
  }

  public void setMt(Long mt) {
    this.mt = mt;
  }

  public String getQuoteMsg() {
    return quoteMsg;
  }

  public void setQuoteMsg(String quoteMsg) {
    this.quoteMsg = quoteMsg;
  }

  public String getRownum() {
    return rownum;
  }

  public void setRownum(String rownum) {
    this.rownum = rownum;
  }

  public byte getReadflag() {
    return readflag;
  }

  public void setReadflag(byte readflag) {
    this.readflag = readflag;
  }

  public byte getSendFlag() {
    return sendFlag;
  }

  public void setSendFlag(byte sendFlag) {
    this.sendFlag = sendFlag;
  }

  public Byte getSt() {
    return st;
  }

  public void setSt(Byte st) {
    this.st = st;
  }
}
