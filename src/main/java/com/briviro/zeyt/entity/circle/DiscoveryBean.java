/*
 * Describes one discovery module and, through subSysModuleList, its children, which use the same
 * type, so modules form a tree of any depth. All fields are strings or a list and carry no logic;
 * moduleState and moduleType are kept as raw strings.
 */
package com.briviro.zeyt.entity.circle;

import java.util.List;

/**
 * 发现模块：名称、图标、状态（"1" 可用）、类型、链接（H5 页面或外部）、子模块
 */
public class DiscoveryBean {
    private String moduleName;
    private String moduleIcon;
    /**
     * Compared as a string, so "1" must match exactly; " 1" or "01" would not equal it.
     */
    private String moduleState;
    private String moduleType;
    private String modulePageLink;
    private String moduleLink;
    /**
     * Null when not set; code walking the tree needs to check it before iterating.
     */
    private List<DiscoveryBean> subSysModuleList;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleIcon() {
        return moduleIcon;
    }

    public void setModuleIcon(String moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public String getModuleState() {
        return moduleState;
    }

    public void setModuleState(String moduleState) {
        this.moduleState = moduleState;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModulePageLink() {
        return modulePageLink;
    }

    public void setModulePageLink(String modulePageLink) {
        this.modulePageLink = modulePageLink;
    }

    public String getModuleLink() {
        return moduleLink;
    }

    public void setModuleLink(String moduleLink) {
        this.moduleLink = moduleLink;
    }

    public List<DiscoveryBean> getSubSysModuleList() {
        return subSysModuleList;
    }

    public void setSubSysModuleList(List<DiscoveryBean> subSysModuleList) {
        this.subSysModuleList = subSysModuleList;
    }
}
