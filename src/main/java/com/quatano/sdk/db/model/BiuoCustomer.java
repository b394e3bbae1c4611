/*
 * Row model for a customer record: static constants give the table name and the names of five
 * columns, and public fields plus getters and setters hold the values. getLogo and getName turn
 * null into an empty string, while the other getters return the raw field. Two private flags,
 * isInsert and isSelect, have no column constant and are reached only through their accessors.
 */
package com.quatano.sdk.db.model;

public class BiuoCustomer {

    public static final String TABLE_NAME = "biuo_customer";

    public static final String COLUMN_CUSTOMER_ID = "customer_id";
    public static final String COLUMN_IS_TOP = "is_top";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CREATE_DATE = "create_date";
    public static final String COLUMN_UPDATE_DATE = "update_date";

    public long id;

    public String customerId;

    public String logo;

    public String name;

    public String customerUrl;

    public Long createDate;

    public Long updateDate;

    /**
     * Defaults to false, but setTop accepts null, after which getTop returns null.
     */
    public Boolean isTop = false;

    private boolean isInsert = false;

    private boolean isSelect = false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns "" instead of null so callers can use the result without a null check; the field
     * itself stays null.
     */
    public String getLogo() {
        if (logo == null) {
            return "";
        }
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike logo and name, there is no empty-string fallback here, so this may return null.
     */
    public String getCustomerUrl() {
        return customerUrl;
    }

    public void setCustomerUrl(String customerUrl) {
        this.customerUrl = customerUrl;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setInsert(boolean insert) {
        isInsert = insert;
    }
}
