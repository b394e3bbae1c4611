/*
 * Holds one companyId. It is a boxed Long, so an absent id reads as null rather than 0.
 */
package com.quatano.sdk.common.bs;

/**
 * 企业注册信息变更通知
 */
public class CompanyOptionNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private Long companyId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
