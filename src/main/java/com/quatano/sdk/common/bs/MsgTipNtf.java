/*
 * Carries a short tip or error notice to a client: a summary text, a level from Level, a numeric
 * code and an extra parameter string. The code field is meant to hold a Code value, and Code.from
 * turns a received short back into a constant.
 */
package com.quatano.sdk.common.bs;

public class MsgTipNtf extends BaseResp {

  private static final long serialVersionUID = -2529865883086901580L;

  /**
   * These are plain constants, not an enum, so level is stored as a bare short and any number
   * fits.
   */
  public interface Level {
    short INFO = 1;
    short WARN = 2;
  }

  public enum Code {
    PLEASE_LOGIN((short) 1), // 请先登录
    NO_PERMISSION((short) 2), // 权限不足
    GROUP_EXIT_PASSIVE((short) 32), // 被群主踢出
    NOT_FRIENDS((short) 50), // 非好友关系
    NOT_IN_GROUP((short) 51), // 非群内人->拒绝接受
    NO_SEC_FRIEND((short) 104), // 呼叫非直达号提示
    COMPANY_REVIEW_FAIL((short) 58), // 服务中心审核失败
    COMPANY_REVIEW_SUCCESS((short) 59), // 服务中心审核成功
    COMAPNY_FREEZE_FAIL((short) 60), // 服务中心被冻结
    COMAPNY_FREEZE_SUCCESS((short) 61), // 服务中心解冻
    COMPANY_APP_REVIEW_FAIL((short) 62), // 服务中心直达号审核失败
    COMPANY_APP_REVIEW_SUCCESS((short) 63), // 服务中心直达号审核成功
    COMPANY_USER_EXIT_PASSIVE((short) 64), // 服务中心直达号被删除
    USER_EXIT_COMPANY_PASSIVE((short) 65), // 客服被服务中心移除
    USER_ADD_COMPANY_SUCCESS((short) 66), // 个人申请加入服务中心成功
    USER_ADD_COMPANY_FAIL((short) 67), // 个人申请加入服务中心失败
    USER_ADD((short) 68), // 个人添加成功提示客服
    ONLINE_RED_AUDIT_NOTICE((short) 81), //在线红包审核提示
    SECRET_CODE((short) 82), //发送密码了
    INVITE_USER_ADD((short) 86), //邀请好友入群审核
    INVITE_USER_APPLAY((short) 87), //邀请好友入群被拒绝
    SECRET_GROUP_EXIT_PASSIVE((short) 111),//被动退群
    OTHER((short) 99), // 其它
    ;
    Short value;

    /**
     * Scans every constant in turn; an unknown or null value falls through to OTHER. For example,
     * from((short) 104) gives NO_SEC_FRIEND, while from((short) 5) gives OTHER.
     */
    public static Code from(Short value) {
      Code[] ss = Code.values();
      for (Code s : ss) {
        if (s.value.equals(value)) { return s; }
      }
      return OTHER;
    }

    Code(Short value) {
      this.value = value;
    }

    public Short getValue() {
      return value;
    }

    /**
     * Rewrites the value on the shared enum constant, so every later from lookup sees the new
     * number.
     */
    public void setValue(Short value) {
      this.value = value;
    }
  }

  private String msg; // 消息摘要
  private short level = Level.INFO; // 级别
  /**
   * Null until set; it is a boxed Short, while level is primitive and starts at INFO.
   */
  private Short code = null; // 错误码
  private String prams = null; // 扩展参数

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public short getLevel() {
    return level;
  }

  public void setLevel(short level) {
    this.level = level;
  }

  public Short getCode() {
    return code;
  }

  public void setCode(Short code) {
    this.code = code;
  }

  public String getPrams() {
    return prams;
  }

  public void setPrams(String prams) {
    this.prams = prams;
  }
}
