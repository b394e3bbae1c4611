/*
 * Declares Room queries on the biuo_friend table, whose rows Room maps to Friend: single-field
 * updates keyed by user_id, keyword searches over two name columns, and lists ordered by
 * primary_name.
 */
package com.quatano.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatano.sdk.db.model.Friend;

import java.util.List;

@Dao
public interface FriendDao {

    @Insert
    Long insert(Friend friend);

    @Update
    int update(Friend friend);

    /**
     * A null user_id matches no row in SQL, so nothing is deleted and 0 is returned.
     */
    @Query("DELETE FROM biuo_friend WHERE user_id = :user_id")
    int deleteByUserId(Long user_id);

    @Query("UPDATE biuo_friend SET show_nickname = :show_nickname WHERE user_id = :user_id")
    int changeNickName(String show_nickname,long user_id);

    /**
     * Sets show_nickname and user_logo together for one user_id and returns the number of rows
     * changed.
     */
    @Query("UPDATE biuo_friend SET show_nickname = :show_nickname,user_logo=:user_logo WHERE user_id = :user_id")
    int changeNickNameAndUrl(String show_nickname ,String user_logo,long user_id,String primary_name);




    @Query("UPDATE biuo_friend SET is_black=:is_black WHERE user_id = :user_id")
    int setBlackForFriends(int is_black,long user_id);

    /**
     * 根据名字搜索
     */
    @Query("SELECT * FROM biuo_friend WHERE show_nickname LIKE '%' || :show_nickname || '%'  OR remark_name LIKE '%' || :show_nickname || '%' ORDER BY primary_name ASC ")
    List<Friend> getAllByKeyWord(String show_nickname);

    /**
     * 根据名字搜索，限定返回的行数
     */
    @Query("SELECT * FROM biuo_friend WHERE show_nickname LIKE '%' || :show_nickname || '%' OR remark_name LIKE '%' || :show_nickname || '%'  ORDER BY primary_name ASC limit :count")
    List<Friend> getByKeyWordL(String show_nickname,int count);

    /**
     * Returns the single matching row, or null when no friend has that user_id.
     */
    @Query("SELECT * FROM biuo_friend WHERE user_id = :user_Id")
    Friend getFriendData(Long user_Id);

    @Query("SELECT * FROM biuo_friend ORDER BY primary_name ASC")
    List<Friend> getAllFriends();

    @Query("SELECT * FROM biuo_friend WHERE is_common = 1 ORDER BY primary_name ASC")
    List<Friend> getCommonFriends();

    /**
     * Returns only rows with is_common 0 and is_black 1, so a row flagged as both common and black
     * is left out.
     */
    @Query("SELECT * FROM biuo_friend WHERE is_common = 0 and is_black = 1 ORDER BY primary_name ASC")
    List<Friend> getAllFriendsForBlack();


    //将全部常用联系人的is_common改为0
    @Query("UPDATE biuo_friend SET is_common = 0 WHERE is_common =1")
    int updateUnCommon();

    /**
     * Removes every friend row and returns how many rows were deleted.
     */
    @Query("DELETE FROM biuo_friend ")
    int deleteAllData();

}
