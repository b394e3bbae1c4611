/*
 * Serializable attachment record holding a name, a url and a type string, each set only through
 * its setter.
 */
package com.briviro.zeyt.entity.query;

import java.io.Serializable;

/**
 * 附件（图片等）
 */
public class SysAccessory implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String url;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
