/*
 * Carries one push from a third-party application: the app's id, name and icon, the company's id,
 * name and icon, the fields c, cDecrypt and mt, the user id, a creation time and a content type,
 * each behind a plain getter and setter. BiuoLatestManager.setOutSidePushMessage hands the whole
 * object to AppMessageService, then builds the shared application session row from it: id becomes
 * the row's msgId through String.valueOf, contentType its msgType and createTime its sendDate, and
 * appId selects which app's last message becomes the preview.
 */
package com.quatano.sdk.common.bs;

/**
 * 第三方应用推送
 */
public class OutSidePush extends BaseResp {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String appId;
    private String appName;
    /**
     * appIcon reaches the session row only when that row is first created; later pushes leave the
     * stored avatar as it was.
     */
    private String appIcon;
    private Long companyId;
    private String companyName;
    private String companyIcon;
    private String c;
    private String cDecrypt;
    private Long createTime;
    private Long mt;
    private Long uid;
    private Byte contentType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public void setCompanyIcon(String companyIcon) {
        this.companyIcon = companyIcon;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getcDecrypt() {
        return cDecrypt;
    }

    public void setcDecrypt(String cDecrypt) {
        this.cDecrypt = cDecrypt;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getMt() {
        return mt;
    }

    public void setMt(Long mt) {
        this.mt = mt;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Byte getContentType() {
        return contentType;
    }

    public void setContentType(Byte contentType) {
        this.contentType = contentType;
    }
}
