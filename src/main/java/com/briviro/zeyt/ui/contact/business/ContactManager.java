/*
 * Keeps one lazily created instance that converts between Contact and local Friend rows and serves
 * the local friend and common-friend lists. getFrindsAndStore replaces the stored friends with the
 * server list and can post ContactChangeEvent. getCompanyUser caches team members in memory so
 * getCompanyUserByKeyWord can filter them locally until clearCompanyUser empties the cache.
 * addFriendById only sends an apply request and shows a toast when it succeeds.
 */
package com.briviro.zeyt.ui.contact.business;

import android.text.TextUtils;

import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.entity.query.AddFriendQuery;
import com.briviro.zeyt.event.ContactChangeEvent;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.ToastUtils;
import com.quatano.sdk.db.business.FriendService;
import com.quatano.sdk.db.model.Friend;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系人：本地好友表（FriendService）、服务器好友列表、团队成员
 */
public class ContactManager {

    /**
     * Created on the first getInstance call and then reused, so companyUserList survives between
     * screens until cleared.
     */
    private static ContactManager instance;

    /**
     * 团队成员，只在选择页面使用，退出时清空
     */
    private final List<Contact> companyUserList = new ArrayList<>();

    public static ContactManager getInstance() {
        if (instance == null) {
            instance = new ContactManager();
        }
        return instance;
    }

    /**
     * 本地好友；key 为空时全部，否则按关键字查找
     */
    public List<Contact> getContactDatas(String key) {
        // Each Friend row is mapped to a Contact through toContacts, so callers never see Friend
        // objects.
        return toContacts(FriendService.getAllFriends(key));
    }

    /**
     * 本地常用联系人
     */
    public List<Contact> getCommonFriends() {
        return toContacts(FriendService.getCommonFriends());
    }

    /**
     * 从服务器取好友列表，整表写入本地；isNotify 时发 ContactChangeEvent 让通讯录重新加载
     */
    public void getFrindsAndStore(final boolean isNotify) {
        // The trailing lambda takes the response body and does the storing; the subscriber passed
        // here only logs errors, so callers get no result.
        NetUtils.invoke(NetUtils.getService(ApiService.class).frindList(), new OnSubscriber<Object>() {
            @Override
            public void onNext(Object o, int tag) {

            }

            @Override
            public void onError(Throwable e, int tag) {
                LogUtils.e("getFrindsAndStore " + e.getMessage());
            }

            @Override
            public void onCompleted(int tag) {

            }
        }, 0, o -> {
            List<Contact> contactList = (List<Contact>) o;
            // A null body leaves the local table untouched and posts no event.
            if (contactList == null) {
                return;
            }
            List<Friend> friendList = new ArrayList<>();
            for (Contact contact : contactList) {
                // toFriend parses each friend id with Long.valueOf, so a non-numeric id throws and
                // stops the whole store.
                friendList.add(toFriend(contact));
            }
            // The table is written before the event is posted, so listeners that reload from the
            // local table see the new rows.
            FriendService.setAllFriends(friendList);
            if (isNotify) {
                // The event carries the server list itself, so receivers can use it without
                // reading the table back.
                EventBus.getDefault().post(new ContactChangeEvent(contactList));
            }
        });
    }

    /**
     * 查询团队成员，结果为 List<Contact>，同时留作关键字查找
     */
    public void getCompanyUser(OnSubscriber<Object> subs, int tag, Long companyId) {
        // The caller's subscriber and tag receive the result, and the extra step also refreshes
        // the in-memory cache.
        NetUtils.invoke(NetUtils.getService(ApiService.class).getCompanyUser(companyId), subs, tag, o -> {
            // Cleared before the null check, so a null result leaves an empty cache instead of
            // members from an earlier query.
            companyUserList.clear();
            if (o != null) {
                companyUserList.addAll((List<Contact>) o);
            }
        });
    }

    /**
     * 按显示名（备注或昵称）查找团队成员；关键字为空时全部
     */
    public List<Contact> getCompanyUserByKeyWord(String keyWord) {
        List<Contact> result = new ArrayList<>();
        for (Contact contact : companyUserList) {
            // chinese() supplies the text that is searched; a contact whose value is null matches
            // only an empty keyword.
            String name = contact.chinese();
            // This is a case-sensitive substring test: keyword "an" matches "Zhang" but not "AN".
            if (TextUtils.isEmpty(keyWord) || (name != null && name.contains(keyWord))) {
                result.add(contact);
            }
        }
        // Returns a new list, so callers can change it without touching the cache.
        return result;
    }

    /**
     * 申请添加好友；type 为 Dict.ApplyType（查找或扫码）
     */
    public static void addFriendById(long friendId, int type) {
        // Static and without a callback to the caller: success shows add_friend_sent, and failure
        // is only logged.
        NetUtils.invoke(NetUtils.getService(ApiService.class).applyFriend(new AddFriendQuery(friendId, type)), new OnSubscriber<Object>() {
            @Override
            public void onNext(Object o, int tag) {
                ToastUtils.showShort(MyApp.context, R.string.add_friend_sent);
            }

            @Override
            public void onError(Throwable e, int tag) {
                LogUtils.e("addFriendById " + e.getMessage());
            }

            @Override
            public void onCompleted(int tag) {

            }
        });
    }

    /**
     * After this, keyword searches return an empty list until getCompanyUser fills the cache
     * again.
     */
    public void clearCompanyUser() {
        companyUserList.clear();
    }

    /**
     * Friend remark becomes the Contact alias and the numeric user id becomes a string friend id;
     * toFriend is the reverse mapping.
     */
    private static List<Contact> toContacts(List<Friend> friendList) {
        List<Contact> contactList = new ArrayList<>();
        for (Friend friend : friendList) {
            Contact contact = new Contact();
            contact.setFriendId(String.valueOf(friend.getUserId()));
            contact.setNickName(friend.getNickName());
            contact.setAlias(friend.getRemark());
            contact.setHeadUrl(friend.getHeadUrl());
            contact.setIsCommon(friend.getCommon());
            contactList.add(contact);
        }
        return contactList;
    }

    private static Friend toFriend(Contact contact) {
        Friend friend = new Friend();
        // Long.valueOf throws NumberFormatException for a null or non-numeric friend id.
        friend.setUserId(Long.valueOf(contact.getFriendId()));
        friend.setNickName(contact.getNickName());
        friend.setRemark(contact.getAlias());
        friend.setHeadUrl(contact.getHeadUrl());
        friend.setCommon(contact.getIsCommon());
        return friend;
    }
}
