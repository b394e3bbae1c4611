package com.briviro.zeyt.constants;

//request的tag定义http请求的RequestTag
public interface RequestTag {
    /**
     * Each field here is implicitly public static final. As an int compile-time constant, its
     * value is copied into the code that reads it, so changing a number means recompiling every
     * user. NULL at -1 sits below every real tag, since all the others are positive.
     */
    int NULL = -1;
    // api
    int USER_LOGIN = 1;       //用户登录
    int VERIFY_CODE = 4;       //获取验证码
    int REGISTER = 5;
    int USER_BASE_DATA = 3; //获取用户基本信息
    int UPLOADFILE=9;   //上传头像
    int FORGET_PASSWORD=6;  //忘记密码
    int UPDATE_USERINFO = 7;   //修改用户信息
    int REFRESH_TOKEN = 2; // 刷新token
    int SET_AVATAR = 8; // 修改头像
    int GETFRIND_LIST=16; //获取好友列表
    int UPDATE_FILL_PERSON = 1002;  //完善用户资料
    /**
     * Load-more and refresh of the same list get separate tags, so one kind of result can be told
     * apart from the other. The same holds for every REFRESH/LOADMORE pair below.
     */
    int MESSAGE_CHAT_LOADMORE = 11; //根据company获取聊天列表，延后页面
    int MESSAGE_CHAT_REFRESH = 12; //根据company获取聊天列表，刷新页面
    int MOBILE_ADDFRIEND = 17; //从手机通讯录添加好友
    int APPLY_MOBILE_FRIEND = 1027; //手机推荐好友
    int MATCH_PHONE = 18; //匹配手机通讯录
    int APPLY_MY_FRIENDS = 19; //默认推荐好友
    int APPLY_HANDLE = 20; //处理好友申请
    int DELETE_FRIEND = 21; //删除好友
    int CHANGE_FRIEND_REMARK = 22; //更改好友备注
    int USER_BASE_LIST_DATA = 23;  //根据id 获取用户集合
    int CREAT_USER_ADDGROUP = 25;
    int OTHER_ADDFRIEND = 24; //其他类型添加好友
    int GET_GROUP_USER = 28;   //获取群成员
    int GET_GROUP_USER_REFRESH = 29;   //群聊信息更新
    int GET_GROUP_USER_LOADMORE = 30;   //群聊信息加载
    int QRCODINFO_QUERY_USER = 32; //扫描二维码查询用户信息  个人二维码
    int CHANGE_GROUP_NAME = 31; //修改群名称  修改群公告
    int ENTERPRISE_CREATE_GROUP = 119;  //创建团队群
    int CREAT_SECRET_GROUP = 1080;//创建密聊群
    int GET_GROUP_TYPE = 38; //获取群类型
    /**
     * The 99 here is a request tag, not the group member limit itself. The limit comes back from
     * the request.
     */
    int GROUP_MAX_PEOPLE = 99; //获取群人数上限
    int APPLY_ADDGROUP = 34; //申请加入群聊
    int EXIT_GROUP = 35; //退出群聊
    int REMOVE_GROUP = 36; //删除群
    int CHANGE_MYGROUP_NICKNAME = 37; //修改我的群昵称
    int CHANGE_GROUP_INFO = 39; //修改群信息(私密群,加群权限，是允许成员语音视频)
    int BATCH_COLLECTION = 1037; //收藏
    int FORWARD_MSG = 1038; //消息转发
    int GET_INVITEUSER_TEAMS = 1039; //根据邀请的id，获取群信息

    int INVITE_USER_ADDTEAM = 1004; //邀请多个用户加入群聊

    int UPDATE_TEAM = 1006;//更新团队信息
    int ADD_COMPANY = 74; //加入公司
    int USER_COLLECTION = 1015;
    int GET_VIDEO_TOKEN = 75;//获取七牛云token
    int GET_USERGROUP_LIST = 108;//获取用户群列表

    int GET_COMPANY_BYQRCOD = 101; //根据扫码获取公司信息
    int QRCODINFO_QUERY_GROUP=33; //根据扫描二维码获取群信息
    int UPDATE_GENDER = 84;//修改性别
    int ACCUSATION_REPORT = 78; //举报
    int NOTICE_MESSAGE_REFRESH = 102;//通知条目刷新
    int NOTICE_MESSAGE_LOADMORE = 103;//通知条目加载更多
    int GET_DOMAIN_NAME = 88;//获取域名
    int UNBIND_THRID_PLATFORM = 87;//解绑第三方信息
    int BIND_THRID_PLATFORM = 86;//绑定第三方信息
    int GET_THIRDAUTH_USER = 81;//获取第三方授权用户
    /**
     * The 100 is a request tag, not a member count.
     */
    int PAY_GROUPPEOPLE_NUMS = 100;//获取群人数
    int USER_VERITY_COMPANY = 1050;//进入企业验证
    int SEND_REDBAG = 1057;//发红包

    //------------------企业圈----------------------------------------
    int GET_PUSH_COMPANYS = 105; //企业圈获取公司列表
    int GET_SYS_TYPE = 106; //企业圈获取分类标签
    int PUBLISH_MISSION = 107; //企业圈发布消息
    int PUBLISH_VOTE = 109; //企业圈发布投票
    int GET_CIRCLE_COMPANY = 113; //获取圈子列表的换发
    int GET_RED_DOT = 111; //获取红点
    int UPDATE_REDDOT = 112; //消除红点
    int GET_IMSERVER = 10; //获取imServer
    int UPLOAD_FILES = 13; //上传单个文件   任务拖拽上传、语音播报音频上传
    int UPLOAD_AUDIO = 15; //上传音频
    int UPLOAD_FILE_FILES = 90; //发布作文上传
    int UPLOAD_VIDEO_FILES = 53;        //上传视频
    int CHAT_HISTORY_REFRESH = 54;      //历史消息刷新
    int CHAT_HISTORY_LOADMORE = 55;       //历史消息加载更多
    int CHAT_HISTORY = 14;          //历史消息
    int PUBLISH_CIRCLE = 61; //企业圈发布圈子
    int PUBLISH_UPLOAD_FILES = 62; //企业圈上传圈子文件
    int USER_LOGOUT_COMPANY = 1033; //退出企业
    int FIND_OFFICIAL_MENUS = 125; //获取公众号菜单

    //------------------页面------------------------
    int LIFE_CIRCLE_REFRESH = 63; //生活圈刷新
    int LIFE_CIRCLE_LOADMORE = 64; //生活圈加载更多
    int ENTERPRISE_CIRCLE_REFRESH = 115; //企业圈刷新
    int ENTERPRISE_CIRCLE_LOADMORE = 116; //企业圈加载更多
    int CIRCLE_RECEIVED = 117; //回执
    int GET_COMPANY_POST = 118; //获取公司岗位
    int REDBAG_REFRESH = 1059; //红包记录刷新
    int REDBAG_LOADMORE = 1060; //红包记录加载更多
    int CIRCLE_PRAISES = 65; //圈子点赞
    int SAVE_CIRCLE_APPRAIS = 66; //评论赞
    int DELETE_CIRCLE_APPRAIS = 67; //删除评论赞
    int DELETE_CIRCLE = 68; //删除圈子
    int LOCATION_UPLOAD_IMAGE = 69; //七牛云上传图片
    int GET_APPLY_REFRESH = 70; //通讯录已申请列表刷新
    int GET_APPLY_LOADMORE = 71; //通讯录已申请列表刷新加载更多
    int GET_SECRET_STATUS = 1065; //获取私密状态
    int SEARCH_COMPANY = 72; //获取所有公司
    int GET_USER_COMPANYLIST = 73; //获取用户下的所有公司
    int FIND_GROUP_BY_ADD = 1085;
    int FORGET_PAY_PASSWORD = 1063;//忘记支付密码
    int UPDATE_PAY_PASSWORD = 1064;//修改支付密码
    int SET_REGIS_STEP = 1003;//初始化验证位置
    int INVITE_USER_ADDGROUP = 50;//邀请进群
    //-------------------------------------------------
    int GET_MYCHAT_LIST = 154;//获取我的聊天列表
    int GET_MYCHAT_LOADMORE_LIST = 157;//获取我的聊天列表加载
    int GET_MYGROUP_CHATLIST = 155; //获取常用群list
    int GET_MYGROUP_LOADMORE_CHATLIST=158; //获取常用群list更多
    int GET_DIALOG_ADVER = 156; //获取弹窗广告

    //-----------------------------------------------------
    int VERIFY = 1088;//通过阿里认证
    int VERIFY_ALI = 1089;//获取阿里token
    int SYS_SERVICR_SPACE = 1090;//获取系统空间接口
    int SET_USER_SECRETMARK = 1022;//设置密聊标识
    int SET_USER_STATE = 1012; //发布朋友圈

    int SET_USER_STATE_NULL = 1013; //首次发布朋友圈
    int DELETE_USERSTATE = 1014; //删除朋友圈
    int DELETE_USERSTATE_REPLY = 1011; //删除朋友圈评论
    int DELETE_COLLECTION = 1018;   //删除收藏
    int GET_FOLLOW_OFFICIAL_ACCOUNT = 128; //获取关注公众号
    int SET_USER_REPLAY = 1010; //发布朋友圈评论
    int GET_COLLECTIONS_REFRESH = 1016; //刷新收藏
    int GET_COLLECTIONS_LOADMORE = 1017;//加载收藏
    int GROUP_CHAT_REFRESH = 26;   //群聊信息刷新
    int GROUP_CHAT_LOADMORE = 27;   //群聊信息加载
    int UNFOLLOW_ACCOUNT_REFRESH = 130;   //取关刷新
    int UNFOLLOW_ACCOUNT_LOADMORE = 131;//取关加载
    int TRANSFER_GROUP = 52;   //群转移
    int SET_GROUP_ADMIN = 51; //群成员设置
    int CREATE_COMPANY=91;
    int COMPANY_HANDLE_USER = 93;
    int GET_COMPANY_DEPART = 94;
    int COMPANY_ADD_DEPT = 95;
    int DELETE_COM_DEPART = 96;
    int COMPANY_UPDATE_USER = 97;
    int COMPANY_REMOVE_USER = 98;
    int ADMIN_EXIT_USER = 60; //退出
    int SESSION_DELETE = 58; //删除会话
    int MESSAGE_DELETE = 59; //删除消息
    int GET_OFFICIAL_DETAIL=126;//获取公众号详情
    int ATTENTION_OFFICIAL=127;//公众号绑定
    int INVITE_DIRECTORY = 122; //邀请进入目录
    int APPLY_ADD_COMPANYUSER = 92; //申请加入公司
    int APPLY_FRIEND_DIRECTORY = 121; //新的朋友目录
    int DELETE_COM_CIRCLE = 120;//删除企业圈
    int GET_COMPANY_DETAIL = 1005;//根据id获取公司信息
    int GET_COMPANY_FRAMEWORK = 89;//获取企业架构
    int GET_ORDER_STATUS = 1066;//获取订单状态
    int GET_LAST_VERSION = 1051;//检查版本信息

    int USER_WITHDRAWAL = 1056;//提现
    int USER_RECHARGET = 1055;//充值
    /**
     * The 1062 is a request tag, not an amount.
     */
    int MAX_ACCOUNT_THRESHOLD = 1062;//账户金额上限
    //--------------------------------------------------
    int SET_IS_HEAD=57;    //群信息
    int ACCOUNT_RECORDS_REFRESH = 1053;
    int ACCOUNT_RECORDS_LOADMORE = 1054;
    int GET_SECRET_PASSSWORD = 1019;
    int GET_USER_RASKEY = 1021;

    //---------------------------------------------------------
    int IS_COM_ADMIN = 123;//是否企业管理员
    int GET_WHOCAN_LOOKING = 124;//可见
    int GET_MATERIAL_REFRESH = 135;//刷新素材
    int GET_MATERIAL_LOADMORE = 136;    //加载更多素材
    int GET_OFFICIAL_DETAILARTICLE = 138;//获取公众号文章详情
    int GET_USER_ACCOUNT = 1052;//获取用户账户金额
    int GET_CHAT_MATERIAL = 137;//获取相应的资料

    //新的好友以及接口相关的标识
    int SET_SECRET_PASS = 1020;//设置二级密码,
    int SET_TOKEN_NUMBER = 1023;//设置密聊的TOKEN三次错误标识
    int GET_USER_SECRETTOKEN = 1024;//密聊TOKEN,
    int SEND_SECRET_MSG = 1025;//发送密聊消息
    int VERIFY_DYNAMIC_CODE = 1026;//验证动态码
    int SET_COMMON_SERVICE = 1028;//设置常用服务
    int GET_DISCOVERY_LIST = 1081;//获取发现列表
    int GET_MY_FUN_LIST = 1082;//获取我的功能列表
    int GET_SHARE_QR_CODE = 1083;//获取二维码,

    int GET_USER_REDBAG = 1058;//获取红包记录
    int RECEIVE_REDBAG = 1061;//接受红包

    int GET_GROUP_DETAILS = 56;//获取群详情
    //---------------------------------------------------------------------
    int UPDATE_NICKNAME = 82;//修改昵称
    int UPDATE_REMARK = 83;//修改备注
    int UPDATE_REGION = 85;//修改地区
    //-----------------------------------------------------------------
    int SET_COMMON_CONTACTS = 1032; //设置常用联系人
    int GET_GROUPCHAT_USER = 1036; //群聊获取联系人
    int FIND_GROUP_ORDINARY = 1086;//查询普通群聊
    int FIND_GROUP_SECRET = 1087;//查询密聊群
    int FIND_USER = 1084;//查询用户
    int DISBAND_TEAM = 1007;//解散团队
    int FIND_GROUP_USERS = 1034; //权限列表相关
    int FIND_USER_STATES = 1009;
    int SET_COMPANY_DEPGROUP = 1008;    //删除部门或设置部门权限
    int GET_MSG_SEARCHDATAS = 1030; //搜索消息
    int GET_TEAMUSERS_STATE = 1031; //查询群聊成员状态
    int GET_GROUP_TOKEN = 1035; //获取群状态
    int IS_ONLINE = 999; //查看成员是否在线
    int GETUSER_BYALI_TOKEN = 1001; //阿里云二维验证获取验证码成功后的用户信息
    int FIND_SYS_INFO = 1029; //获取系统通知
    int CHANGE_FRIEND_DATA = 79; //判断好友的增量更新
    int DELETE_REMARK_PHONE = 80; //删除临时号码加上的备注信息
    int GROUP_INVITE = 1092; //普通群聊邀请成员
    int SECRET_GROUP_INVITE = 1091; //密聊群邀请成员
    int FIND_MY_TASK = 1093; //查询我的会议
    int FIND_SYSMODULE_LIST = 1094; //获取权限


    //-----音视频----
    int GET_VOICE_TOKEN = 150; //阿里云获取token
    int SWITCH_CHANNEL_TOVOICE = 153; //阿里云两人变多人
    int HANGUP_REFUSE_CHANNEL = 152; //阿里云挂断/取消拒绝
    int REFUSE_CHANNEL_USER = 151; //阿里云拒绝
    int CLEAR_CHANNEL_USER = 77;
    int BING_CHANNEL_USER = 76; //阿里云绑定通道

    int LOAD_COMPLETE = 666;

    /**
     * This is the only five-digit tag, outside the 1 to 1094 span of the others. Code that assumes
     * tags stay within that span must allow for it.
     */
    int GET_APPLY_URL = 10810;
}
