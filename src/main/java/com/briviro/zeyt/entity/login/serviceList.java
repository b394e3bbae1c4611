/*
 * Mirrors a paged server-space response: the outer list holds ListBean entries, each with an id, a
 * server name and a nested ServiceSpaceUrlDTO whose serverUrl is a single string.
 */
package com.briviro.zeyt.entity.login;

import java.util.List;

/**
 * 服务空间列表（分页）
 */
public class serviceList {
    /**
     * Null if not set; callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 服务空间：id、名称、地址
     */
    public static class ListBean {
        private String id;
        private String serverName;
        private ServiceSpaceUrlDTO serviceSpaceUrlDTO;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public ServiceSpaceUrlDTO getServiceSpaceUrlDTO() {
            return serviceSpaceUrlDTO;
        }

        public void setServiceSpaceUrlDTO(ServiceSpaceUrlDTO serviceSpaceUrlDTO) {
            this.serviceSpaceUrlDTO = serviceSpaceUrlDTO;
        }
    }

    /**
     * 服务地址：ServerUrl 的 json
     */
    public static class ServiceSpaceUrlDTO {
        /**
         * Stored as raw text; any structure inside it has to be parsed by the caller, not by this
         * class.
         */
        private String serverUrl;

        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }
    }
}
