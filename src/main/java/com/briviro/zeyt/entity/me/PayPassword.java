/*
 * Holds three strings; the three-argument constructor takes them in the order salt, realName,
 * idNum, and since all are String, swapping two arguments still compiles.
 */
package com.briviro.zeyt.entity.me;

/**
 * 设置、找回支付密码：加盐密码、真实姓名、身份证号
 */
public class PayPassword {
    private String salt;
    private String realName;
    private String idNum;

    public PayPassword() {
    }

    public PayPassword(String salt, String realName, String idNum) {
        this.salt = salt;
        this.realName = realName;
        this.idNum = idNum;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }
}
