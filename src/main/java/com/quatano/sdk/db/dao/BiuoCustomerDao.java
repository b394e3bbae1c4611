/*
 * Room DAO over customer-service rows keyed by customer_id; insert returns the new row id, while
 * update and both deletes return row counts.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.BiuoCustomer;

import java.util.List;

/**
 * 客服会话 biuo_customer（实现见 BiuoCustomerDao_Impl）
 */
@Dao
public interface BiuoCustomerDao {

    Long insert(BiuoCustomer customer);

    int update(BiuoCustomer customer);

    int deleteByCustomerId(String customer_id);

    int deleteALLChat();

    List<BiuoCustomer> getAll();

    List<BiuoCustomer> getAllByName(String name);

    BiuoCustomer getData(String customer_id);

    int getDataCount();
}
