/*
 * Models the task-module payload as nested beans. The outer class has no members of its own,
 * DataBean wraps a list of module entries, and each entry holds a module's name, icon, page link
 * and state as strings.
 */
package com.quatano.sdk.db.model;

import java.util.List;

/**
 * 我的任务模块（日历、待办、打卡）
 */
public class FindMyTask {

    public static class DataBean {
        /**
         * Null until setSubSysModuleList is called; the getter returns that same list reference,
         * so edits made through it change this bean.
         */
        private List<SubSysModuleListBean> subSysModuleList;

        public List<SubSysModuleListBean> getSubSysModuleList() {
            return subSysModuleList;
        }

        public void setSubSysModuleList(List<SubSysModuleListBean> subSysModuleList) {
            this.subSysModuleList = subSysModuleList;
        }

        public static class SubSysModuleListBean {
            private String moduleName;
            private String moduleIcon;
            private String modulePageLink;
            /**
             * The state is kept as a plain string, with no parsing or validation here.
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
}
