/*
 * Keeps the list of team chat summaries as TeamMessage rows keyed by chatId, with unread counts,
 * latest text and latest time taken from DbGroupChatManager. iOuTeamMessage inserts a row with the
 * group id as a placeholder name, and getMessageEntitys later swaps in the name and logo from the
 * matching BiuoLatest entry. Changes are reported by posting the TeamMessage itself on the default
 * EventBus, with its insert flag telling listeners whether the row is new or updated.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;

import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.db.model.TeamMessage;
import com.quatano.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamMessageService {

    /**
     * 获取所有团队消息
     *
     * @return
     */
    public static List<TeamMessage> getAllMessage() {
        List<TeamMessage> all = BiuoDatabase.getInstance().teamMessageDao().getAll();
        return getMessageEntitys(all);
    }

    public static List<TeamMessage> getAllMessageByName(String name) {
        List<TeamMessage> all;
        // An empty or null name returns every row; otherwise the name is wrapped for a LIKE
        // search, so "dev" becomes "%dev%".
        if (TextUtils.isEmpty(name)) { //全部数据
            all = BiuoDatabase.getInstance().teamMessageDao().getAll();
        } else {
            String temp = "%" + name + "%";
            all = BiuoDatabase.getInstance().teamMessageDao().getAllByName(temp);
        }

        return getMessageEntitys(all);
    }

    /**
     * 数据格式化
     *
     * @param all
     * @return
     */
    private static List<TeamMessage> getMessageEntitys(List<TeamMessage> all) {
        // Rows whose name still equals their chatId still carry the placeholder from
        // iOuTeamMessage; when a BiuoLatest entry exists, its name and logo are copied in and
        // saved. Unread count, text and date are only set on the returned objects, and a null date
        // keeps the stored one.
        List<TeamMessage> entities = new ArrayList<>();
        if (all != null && all.size() > 0) {
            for (TeamMessage entity : all) {
                if (entity.getChatId().equals(entity.getName())) {
                    BiuoLatest data = BiuoDatabase.getInstance().biuoLatestDao().getData(entity.getChatId());
                    if (data != null) {
                        entity.setName(data.getName());
                        entity.setTeamLogo(data.getHeadUrls());

                        BiuoDatabase.getInstance().teamMessageDao().update(entity);
                    }
                }
                int count = getCountById(entity.getChatId());
                String msg = getLatestContent(entity.getChatId());
                Long date = getLatestDate(entity.getChatId());

                entity.setUnread(count);
                entity.setMsg(msg);
                if (date != null) {
                    entity.setSendDate(date);
                }
                entities.add(entity);
            }
        }

        return entities;
    }

    /**
     * 获取团队未读消息数
     *
     * @param chatId
     * @return
     */
    public static int getCountById(String chatId) {
        return DbGroupChatManager.getTeamCountByGroupId(chatId);
    }

    /**
     * 团队消息最后一条消息内容
     *
     * @param chatId
     * @return
     */
    private static String getLatestContent(String chatId) {
        return DbGroupChatManager.getLastOneTeamMessage(chatId);
    }

    /**
     * 团队消息最后一条消息时间
     *
     * @param chatId
     * @return
     */
    private static Long getLatestDate(String chatId) {
        return DbGroupChatManager.getLastTeamSendDate(chatId);
    }

    /**
     * 获取团队全部未读消息数量
     *
     * @return
     */
    public static int getAllUnReadCount() {
        return DbGroupChatManager.getTeamAllUnRCount();
    }

    /**
     * 团队消息修改
     *
     * @param entity
     */
    private static void updateNew(TeamMessage entity) {

        String msg = getLatestContent(entity.getChatId());
        Long date = getLatestDate(entity.getChatId());
        entity.setMsg(msg);
        if (date != null) {
            entity.setSendDate(date);
        }
        entity.setUnread(getCountById(entity.getChatId()));
        long updatePos = BiuoDatabase.getInstance().teamMessageDao().update(entity);
        if (updatePos != 0) {
            entity.setInsert(false);
            EventBus.getDefault().post(entity);
        }
    }

    /**
     * 设置组消息是否置顶
     *
     * @param chatId
     * @param isTop
     */
    public static void setMessageIsTop(String chatId, boolean isTop) {
        TeamMessage teamMessage = BiuoDatabase.getInstance().teamMessageDao().getData(chatId);
        if (teamMessage != null) {
            teamMessage.setTop(isTop);
            updateNew(teamMessage);
        }
    }

    /**
     * Removes only the summary row and posts no event.
     */
    public static int deleteMessage(String chatId) {
        return BiuoDatabase.getInstance().teamMessageDao().deleteById(chatId);
    }


    public static int getDataCount() {
        return BiuoDatabase.getInstance().teamMessageDao().getDataCount();
    }

    /**
     * 团队消息变化
     *
     * @param chatId
     * @param newTitle
     */
    public static void changeTeamMessage(String chatId, String newTitle, String teamLogo) {
        // Null logos count as empty strings, so a change from null to "" is not treated as a
        // change. The row is saved and posted only when the title or logo actually differs.
        TeamMessage teamMessage = BiuoDatabase.getInstance().teamMessageDao().getData(chatId);
        if (teamMessage != null) {
            String oldLogo = teamMessage.getTeamLogo();
            if (teamLogo == null) {
                teamLogo = "";
            }
            if (oldLogo == null) {
                oldLogo = "";
            }

            if (!newTitle.equals(teamMessage.getName())
                    || !teamLogo.equals(oldLogo)) {
                teamMessage.setName(newTitle);
                teamMessage.setTeamLogo(teamLogo);
                updateNew(teamMessage);
            }
        }
    }

    /**
     * 团队消息新增或更新
     *
     * @param groupId
     */
    public static void iOuTeamMessage(String groupId) {
        // An empty group id is ignored. A new row uses the group id as its name until
        // getMessageEntitys replaces it, and it is posted with insert set to true after it has
        // been filled with the latest text and unread count.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        TeamMessage teamMessage = BiuoDatabase.getInstance().teamMessageDao().getData(groupId);
        if (teamMessage == null) { //新增数据
            TeamMessage entity = new TeamMessage();
            entity.setChatId(groupId);
            entity.setName(groupId);
            entity.setCreateDate(DateUtils.getCurrentDate());
            entity.setSendDate(DateUtils.getCurrentDate());

            Long insertPos = BiuoDatabase.getInstance().teamMessageDao().insert(entity);
            if (insertPos != null) {
                String msg = getLatestContent(entity.getChatId());
                int count = getCountById(entity.getChatId());
                entity.setMsg(msg);
                entity.setUnread(count);
                entity.setInsert(true);
                EventBus.getDefault().post(entity);
            }

        } else {
            updateNew(teamMessage);
        }
    }

    /**
     * 删除所有消息
     */
    public static void deleteAllMessage() {
        // Deletes each team's group messages through DbGroupChatManager before clearing the
        // summary table; if getAll returns null, nothing is deleted.
        List<TeamMessage> all = BiuoDatabase.getInstance().teamMessageDao().getAll();
        if (all != null) {
            for (TeamMessage entity : all) {
                DbGroupChatManager.deleteTeamMessage(entity.getChatId());
            }
            BiuoDatabase.getInstance().teamMessageDao().deleteALLChat();
        }
    }
}
