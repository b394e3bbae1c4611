package com.briviro.commons.db.dao;

import com.briviro.commons.db.model.ContactsModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 联系人的Dao类
 */
public interface ContactsDao {

    /**
     * 修改联系人类型
     *
     * @param phone 手机号
     * @param type  类型
     * @return int
     */
    int changeType(String phone, int type);

    /**
     * 获取联系人个数
     *
     * @return int
     */
    int count();

    /**
     * 删除所有数据
     *
     * @return int
     */
    int deleteAllData();

    /**
     * 删除数据
     *
     * @param contact 给的数据(用来删除)
     */
    void deleteContacts(List<ContactsModel> contact);

    /**
     * 根据关键字查询数据(同步)
     *
     * @return List
     */
    List<ContactsModel> getAllByKeyWord(String keyWord);

    /**
     * 根据号码查询数据(同步)
     *
     * @return ContactsModel
     */
    ContactsModel getDataByPhone(String phone);

    /**
     * 插入数据
     *
     * @param contact 要插入的数据
     */
    void insert(ContactsModel contact);

    /**
     * 批量插入数据
     *
     * @param contact 要插入的数据
     */
    void inserts(List<ContactsModel> contact);

    /**
     * 查询表中所有的数据（异步）
     *
     * @return Flowable
     */
    Flowable<List<ContactsModel>> query();

    /**
     * 查询表中所有的数据（同步）
     *
     * @return List
     */
    List<ContactsModel> queryAll();

    /**
     * 更新数据
     *
     * @param contact 更新对象数据结果
     * @return int
     */
    int update(ContactsModel contact);

    /**
     * 批量更新
     *
     * @param contactsModels 更新对象数据结果
     * @return int
     */
    int updates(List<ContactsModel> contactsModels);
}
