/*
 * The outer type has no fields; only the nested DataBean holds a module's name and page link, both
 * plain strings that stay null until set.
 */
package com.briviro.zeyt.entity;

/**
 * 接口数据（字段由用到的地方补充）
 */
public class findSysModuleList {
    public static class DataBean {
        private String moduleName;
        private String modulePageLink;

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getModulePageLink() {
            return modulePageLink;
        }

        public void setModulePageLink(String modulePageLink) {
            this.modulePageLink = modulePageLink;
        }
    }
}
