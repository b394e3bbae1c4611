// Plain stand-in for PictureSelector's picked file (com.luck.picture.lib; not served by any
// registry reached here), with only the member the app calls: its path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
