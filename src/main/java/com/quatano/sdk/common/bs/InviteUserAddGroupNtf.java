/*
 * Invite notice holding g, a list u of GroupUser, and aduid and adnn. aduid is a boxed Long, so it
 * can be null.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.db.model.GroupUser;
import java.util.List;

/**
 * 邀请人加入群通知
 */
public class InviteUserAddGroupNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private String g;
    private List<GroupUser> u;
    private Long aduid;
    private String adnn;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public List<GroupUser> getU() {
        return u;
    }

    public void setU(List<GroupUser> u) {
        this.u = u;
    }

    public Long getAduid() {
        return aduid;
    }

    public void setAduid(Long aduid) {
        this.aduid = aduid;
    }

    public String getAdnn() {
        return adnn;
    }

    public void setAdnn(String adnn) {
        this.adnn = adnn;
    }
}
