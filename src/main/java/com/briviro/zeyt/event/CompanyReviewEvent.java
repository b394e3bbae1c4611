/*
 * Wraps a company status string. It is required at construction because there is no no-argument
 * constructor, and setCompanyStatus can replace it later.
 */
package com.briviro.zeyt.event;

/**
 * 公司审核结果
 */

public class CompanyReviewEvent {

    private String companyStatus;

    public CompanyReviewEvent(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }
}
