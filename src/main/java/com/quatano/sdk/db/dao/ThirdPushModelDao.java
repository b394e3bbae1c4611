/*
 * Declares access to third-party push records: insert, update, delete by app id or row id, and set
 * a read flag per row. It also lists, counts and fetches the latest entries by user, app id,
 * company and read flag.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;

import com.quatano.sdk.db.model.ThirdPushModel;

import java.util.List;

/**
 * 第三方推送 third_push（实现见 ThirdPushModelDao_Impl）
 */
@Dao
public interface ThirdPushModelDao {

    Long insert(ThirdPushModel thirdPushModel);

    int update(ThirdPushModel thirdPushModel);

    int deleteByChatId(String appId);

    int deleteById(Long id);

    int setReadFlagById(Long id, byte readFlag);

    List<ThirdPushModel> getAll(long uid, String appId);

    /**
     * This overload is keyed by a String user id and a company id plus the read flag, while getAll
     * takes the user id as a long.
     */
    int getAllCount(String uid, long companyId, byte readFlag);

    int getAllCount(byte readFlag);

    ThirdPushModel getLaseEffectiveData(String appId);

    ThirdPushModel getLaseOneData(String appId);

    ThirdPushModel getAllLaseData();

    int getCountByAppId(String appId, byte readFlag);

    int getCount(byte readFlag);

    List<ThirdPushModel> getThDataByIdNull(long uid, String appId);

    List<ThirdPushModel> getThDataByID(long uid, String appId, long pid);
}
