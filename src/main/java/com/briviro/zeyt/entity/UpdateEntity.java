/*
 * Only the nested DataBean carries fields: release notes text, a download link and a force-update
 * flag.
 */
package com.briviro.zeyt.entity;

/**
 * 接口数据（字段由用到的地方补充）
 */
public class UpdateEntity {
    public static class DataBean {
        /**
         * reverseContent and downloadLink are plain strings and stay null until set.
         */
        private String reverseContent;
        private String downloadLink;
        /**
         * Kept as an int, 0 until set; this class does not interpret it.
         */
        private int forceUpdate;

        public String getReverseContent() {
            return reverseContent;
        }

        public void setReverseContent(String reverseContent) {
            this.reverseContent = reverseContent;
        }

        public String getDownloadLink() {
            return downloadLink;
        }

        public void setDownloadLink(String downloadLink) {
            this.downloadLink = downloadLink;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}
