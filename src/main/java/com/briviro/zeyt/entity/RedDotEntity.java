/*
 * Carries five request counters from the server and turns each into a badge flag by testing for a
 * count above zero. Type maps the integer codes 0 to 5 to badge kinds, and unknown codes fall back
 * to NONE.
 */
package com.briviro.zeyt.entity;

/**
 * 红点数：好友申请、入群申请、用户加入团队、团队申请通过、用户申请加入团队
 */
public class RedDotEntity {
    private int friendApply;
    private int joinGroup;
    private int userJoinComapny;
    private int comapnyApplySuccess;
    private int userApplyComapny;

    public void setFriendApply(int friendApply) {
        this.friendApply = friendApply;
    }

    public void setJoinGroup(int joinGroup) {
        this.joinGroup = joinGroup;
    }

    public int getUserJoinComapny() {
        return userJoinComapny;
    }

    public void setUserJoinComapny(int userJoinComapny) {
        this.userJoinComapny = userJoinComapny;
    }

    public int getComapnyApplySuccess() {
        return comapnyApplySuccess;
    }

    public void setComapnyApplySuccess(int comapnyApplySuccess) {
        this.comapnyApplySuccess = comapnyApplySuccess;
    }

    public void setUserApplyComapny(int userApplyComapny) {
        this.userApplyComapny = userApplyComapny;
    }

    public boolean isFriendApply() {
        // Only a positive count shows a badge; zero or a negative count is treated as none.
        return friendApply > 0;
    }

    public boolean isJoinGroup() {
        return joinGroup > 0;
    }

    /**
     * 团队相关的红点（用户加入团队或团队申请通过）
     */
    public boolean isComapnyApply() {
        // Two counters feed one flag: counts 0 and 2 give true, 0 and 0 give false;
        // userApplyComapny is checked separately by isUserApplyComapny.
        return userJoinComapny > 0 || comapnyApplySuccess > 0;
    }

    public boolean isUserApplyComapny() {
        return userApplyComapny > 0;
    }

    /**
     * 红点类型（updateRedDot 的 type）
     */
    public enum Type {
        NONE(0),
        FRIEND(1),
        JOIN_GROUP(2),
        USER_JOIN_COMAPNY(3),
        COMAPNY_APPLY_SUCCESS(4),
        USER_APPLY_COMAPNY(5);
        private int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * 未知的取值为 NONE
         */
        public static Type getRedType(int type) {
            // Linear scan over the six constants; a code of 9 matches none and returns NONE, so
            // callers get NONE rather than null.
            for (Type redType : values()) {
                if (redType.type == type) {
                    return redType;
                }
            }
            return NONE;
        }
    }
}
