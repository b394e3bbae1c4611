/*
 * Holds the moduleType strings of discovery entries as constants, one per module: the circle-type
 * modules and the find modules for food, movies, sport, merchants, ordering and rights.
 */
package com.briviro.zeyt.ui.circle.business;

/**
 * 发现模块类型（DiscoveryBean.moduleType）
 */
public class CircleType {
    public static final String MODULE_LIVE_CIRCLE = "LIVE_CIRCLE";//生活圈
    public static final String MODULE_TEAM_WALL = "TEAM_WALL";//团队墙
    public static final String MODULE_FRIEND_CIRCLE = "FRIEND_CIRCLE";//朋友圈
    public static final String MODULE_FIND_FEED = "FIND_FEED";//饮食
    public static final String MODULE_FIND_MOVIE = "FIND_MOVIE";//电影
    public static final String MODULE_FIND_SPORT = "FIND_SPORT";//运动
    public static final String MODULE_FIND_MERCHANTS_PLATFORM = "FIND_MERCHANTS_PLATFORM";//招商平台
    public static final String MODULE_FIND_ORDER_PLATFORM = "FIND_ORDER_PLATFORM";//点餐平台
    public static final String MODULE_FIND_RIGHTS = "FIND_RIGHTS";//看权益
}
