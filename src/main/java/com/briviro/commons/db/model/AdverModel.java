/*
 * Room entity for one cached advertisement row in table "adver", holding the server fields plus
 * the path of the downloaded media file. It implements Serializable, so a whole row can go through
 * Java serialization.
 */
package com.briviro.commons.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 广告缓存 model（本地文件路径为下载后的图片/视频）
 */
@Entity(tableName = "adver")
public class AdverModel implements Serializable {

    /**
     * Room assigns this local row key on insert when it is 0. It stays separate from the server id
     * column, so several rows may share one id.
     */
    @PrimaryKey(autoGenerate = true)
    public long keyid;

    // 广告id
    @ColumnInfo(name = "id")
    public String id;

    // 图片/视频地址
    @ColumnInfo(name = "photo")
    public String photo;

    // 点击跳转地址
    @ColumnInfo(name = "url")
    public String url;

    // 过期时间
    @ColumnInfo(name = "expiry_date")
    public Long expiryDate;

    // 展示秒数
    @ColumnInfo(name = "down_time")
    public int downTime;

    // 本地文件路径
    @ColumnInfo(name = "local_path")
    public String localPath;

    @ColumnInfo(name = "title")
    public String title;

    // 文件类型
    @ColumnInfo(name = "file_type")
    public int fileType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Accepts null, which Room stores as a NULL expiry_date. The boxed Long keeps a missing expiry
     * distinct from 0.
     */
    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * The field stays null until this is called or Room loads a stored value.
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
