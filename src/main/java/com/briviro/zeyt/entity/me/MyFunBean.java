/*
 * Describes one function group with a name and a list of SubSysModuleListBean entries; the nested
 * bean holds each entry's name, icon, page link and state string, and neither level carries logic.
 */
package com.briviro.zeyt.entity.me;

import java.util.List;

/**
 * 我的功能模块（侧边栏）：子模块列表
 */
public class MyFunBean {
    private String moduleName;
    /**
     * Only one level deep, unlike DiscoveryBean; entries cannot hold children of their own.
     */
    private List<SubSysModuleListBean> subSysModuleList;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<SubSysModuleListBean> getSubSysModuleList() {
        return subSysModuleList;
    }

    public void setSubSysModuleList(List<SubSysModuleListBean> subSysModuleList) {
        this.subSysModuleList = subSysModuleList;
    }

    /**
     * 功能：名称、图标、H5 页面、状态（"1" 可用）
     */
    public static class SubSysModuleListBean {
        private String moduleName;
        private String moduleIcon;
        /**
         * Page link string, null until set; nothing here checks its form.
         */
        private String modulePageLink;
        /**
         * Kept as a string, so checks must compare with equals; "1" and " 1" or "01" are not
         * interchangeable.
         */
        private String moduleState;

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

        public String getModulePageLink() {
            return modulePageLink;
        }

        public void setModulePageLink(String modulePageLink) {
            this.modulePageLink = modulePageLink;
        }

        public String getModuleState() {
            return moduleState;
        }

        public void setModuleState(String moduleState) {
            this.moduleState = moduleState;
        }
    }
}
