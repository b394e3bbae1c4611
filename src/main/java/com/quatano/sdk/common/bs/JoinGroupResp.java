/*
 * Join reply holding g, t and gi, where gi is of the nested Gi type. Gi is static and Serializable
 * with its own serialVersionUID, so it serializes without any enclosing JoinGroupResp instance.
 */
package com.quatano.sdk.common.bs;

/**
 * 入组返回
 */
public class JoinGroupResp extends BaseResp {
  private static final long serialVersionUID = 1L;
  private String g; // 群ID
  private Long t; // 时间戳
  private Gi gi; // 群信息

  public String getG() {
    return g;
  }

  public void setG(String g) {
    this.g = g;
  }

  public Long getT() {
    return t;
  }

  public void setT(Long t) {
    this.t = t;
  }

  public Gi getGi() {
    return gi;
  }

  public void setGi(Gi gi) {
    this.gi = gi;
  }

  /**
   * 群信息
   */
  public static class Gi implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so it is null until set.
     */
    private Long id;
    private String name;
    private String isAdmin;
    private String groupAvatarUrl;
    /**
     * A primitive byte, unlike the boxed fields, so it reads 0 when no value was set instead of
     * null.
     */
    private byte securityType;
    private String remark;

    public Long getId() {
      return id;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getIsAdmin() {
      return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
      this.isAdmin = isAdmin;
    }

    public String getGroupAvatarUrl() {
      return groupAvatarUrl;
    }

    public void setGroupAvatarUrl(String groupAvatarUrl) {
      this.groupAvatarUrl = groupAvatarUrl;
    }

    public byte getSecurityType() {
      return securityType;
    }

    public void setSecurityType(byte securityType) {
      this.securityType = securityType;
    }

    public String getRemark() {
      return remark;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }
  }
}
