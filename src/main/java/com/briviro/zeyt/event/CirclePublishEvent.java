/*
 * Gathers the data for publishing or updating a circle post: the text, address and coordinates,
 * local photos and already-fetched attachments, visibility and reminder contact lists, and
 * separate LifeCircle and EnterpCircleItem slots. The two-argument constructor sets only id and
 * isPersonal, and every other field stays null until its setter runs. It implements Serializable,
 * so Java serialization of an instance also needs the objects held in its fields and lists to be
 * serializable at runtime.
 */
package com.briviro.zeyt.event;

import com.luck.picture.lib.entity.LocalMedia;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.entity.circle.EnterpCircleItem;
import com.briviro.zeyt.entity.circle.LifeCircle;
import com.briviro.zeyt.entity.query.SysAccessory;

import java.io.Serializable;
import java.util.List;

/**
 * 发布圈子信息实体类
 */

public class CirclePublishEvent implements Serializable {
    //更新时的时的infoId
    private Long id;
    private Long companyId;//公司ID

    /**
     * A plain String with no format check here, and null until setCircleUid runs.
     */
    private String circleUid;

    /**
     * LifeCircle and EnterpCircleItem are independent fields. Nothing in this class ties which one
     * is set to isPersonal, so readers must check each for null.
     */
    private LifeCircle lifeCircle;

    private EnterpCircleItem enterpCircleItem;

    /**
     * The getter and setter hand over this list reference directly, so a caller that changes the
     * list after setAllPhotos also changes what this object holds.
     */
    private List<LocalMedia> allPhotos;//本地上传照片

    private List<SysAccessory> accessoryList;//网络获取到的图片

    private String content;

    private String address;

    /**
     * Lang and lat are boxed Doubles, so null means no coordinate was set, which is distinct from
     * 0.0.
     */
    private Double lang;//经度

    private Double lat;//纬度

    private List<Contact> chooseWhoCanSeeUsers;//谁能看

    private List<Contact> remindWhoUsers;//提醒谁看

    /**
     * A primitive boolean, so it is false after the no-argument constructor.
     */
    private boolean isPersonal;//true为个人的

    /**
     * Leaves every reference null and isPersonal false.
     */
    public CirclePublishEvent() {
    }

    /**
     * Sets only id and isPersonal. A null id is accepted and stored as is.
     */
    public CirclePublishEvent(Long id, boolean isPersonal) {
        this.id = id;
        this.isPersonal = isPersonal;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LifeCircle getLifeCircle() {
        return lifeCircle;
    }

    public void setLifeCircle(LifeCircle lifeCircle) {
        this.lifeCircle = lifeCircle;
    }

    public EnterpCircleItem getEnterpCircleItem() {
        return enterpCircleItem;
    }

    public void setEnterpCircleItem(EnterpCircleItem enterpCircleItem) {
        this.enterpCircleItem = enterpCircleItem;
    }

    public List<LocalMedia> getAllPhotos() {
        return allPhotos;
    }

    public void setAllPhotos(List<LocalMedia> allPhotos) {
        this.allPhotos = allPhotos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLang() {
        return lang;
    }

    public void setLang(Double lang) {
        this.lang = lang;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public List<Contact> getChooseWhoCanSeeUsers() {
        return chooseWhoCanSeeUsers;
    }

    public void setChooseWhoCanSeeUsers(List<Contact> chooseWhoCanSeeUsers) {
        this.chooseWhoCanSeeUsers = chooseWhoCanSeeUsers;
    }

    public List<Contact> getRemindWhoUsers() {
        return remindWhoUsers;
    }

    public void setRemindWhoUsers(List<Contact> remindWhoUsers) {
        this.remindWhoUsers = remindWhoUsers;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCircleUid() {
        return circleUid;
    }

    public void setCircleUid(String circleUid) {
        this.circleUid = circleUid;
    }

    public List<SysAccessory> getAccessoryList() {
        return accessoryList;
    }

    public void setAccessoryList(List<SysAccessory> accessoryList) {
        this.accessoryList = accessoryList;
    }
}
