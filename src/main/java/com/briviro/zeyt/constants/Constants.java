/*
 * Groups the app's shared constants in an interface, so every field is implicitly public, static
 * and final and is read without an instance. Most are string keys whose value equals their own
 * name, with a few lower-case exceptions. The rest are flag values, formatting separators, base
 * addresses, request codes, edit-type codes, time limits, paging sizes and numeric limits. Nothing
 * here holds state or depends on call order.
 */
package com.briviro.zeyt.constants;

public interface Constants {
    String EASEMOB_ACCOUNT = "EASEMOB_ACCOUNT";
    String USER = "USER";

    /**
     * Booleans appear as "0" and "1" in string form and 0 and 1 in int form; FALSE_INUSE carries
     * the same "0" as FALSE_STRING.
     */
    String FALSE_STRING = "0";
    String TRUE_STRING = "1";
    int FALSE_INT=0;
    int TRUE_INT=1;
    String FALSE_INUSE = "0";

    String FROM = "FROM";
    String ID_NUM = "ID_NUM";

    String USER_ID = "USER_ID";
    String TOKEN = "TOKEN";
    String CIRCLEID = "CIRCLEID";
    String ISHIDDEN = "ISHIDDEN";
    /**
     * Unlike most keys here, this value is lower-case and differs from the constant name, so the
     * name and the value cannot be swapped for each other.
     */
    String ITEM_ID = "item_id";
    /**
     * Ten decimal digits, paired with PAYPSW_MAX_LENGTH below; together they describe a
     * six-character string drawn only from these digits.
     */
    String PAYPSW_DIGITS = "0123456789";
    /**
     * Accepts 6 to 12 ASCII letters and digits, and its two lookaheads reject a string made only
     * of digits or only of letters; for example abc123 matches, while 123456, abcdef and ab12 (too
     * short) do not.
     */
    String PASSWORD_VERIFY = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$";
    int PAYPSW_MAX_LENGTH = 6;
    String COMPANY_NAME = "COMPANY_NAME";
    String COMPANYID = "COMPANYID";
    String GROUP_ID = "GROUP_ID";
    String TYPE = "TYPE";
    String ISTHIRD = "ISTHIRD";
    /**
     * An int among string keys; 1002 lies outside every request-code range declared below.
     */
    int ONE_CLICK_LOGIN = 1002;
    String STATE = "STATE";
    String IS_RUN_INBACKGROUND = "IS_RUN_INBACKGROUND";
    String ISSHOW_OTHER_LOGIN = "ISSHOW_OTHER_LOGIN";
    String SITE = "SITE";
    String GROUP_NAME = "GROUP_NAME";
    String CHAT_NAME = "CHAT_NAME";
    String CHAT_TYPE = "chatType";
    String PASSWORD = "PASSWORD";
    String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    String FORGET_PASSWORD = "FORGET_PASSWORD";
    String ISCHANGE = "ISCHANGE";
    String MOBILE = "MOBILE";
    String IM_SERVER = "IM_SERVER";
    String IS_MULTIPLE = "IS_MULTIPLE";
    String MY_PUBLICKEY = "MY_PUBLICKEY";
    String CHAT_ID = "CHAT_ID";
    //聊天消息显示时间的间隔，单位：毫秒
    int CHAT_SHOW_TIME_INTERVAL = 5 * 60 * 1000;
    //获取验证码间隔时间，单位：秒
    int LOAD_CODE_TIME = 60;
    String INVITATION = "INVITATION";
    String IS_TEAM_CREAT = "IS_TEAM_CREAT";
    String GROUP_TYPE = "GROUP_TYPE";
    String KEYWORD = "KEYWORD";
    String AREA = "AREA";
    String MY_SECRET_RSAKEY = "MY_SECRET_RSAKEY";
    String OTHER_PUBLICKEY = "OTHER_PUBLICKEY";
    String IS_INTO_PASS = "IS_INTO_PASS";
    String IS_SECRET = "IS_SECRET";
    String LATESTANNOUNCE = "LATESTANNOUNCE";
    String IS_INTO_THREE = "IS_INTO_THREE";
    String ISOUTSIDE = "ISOUTSIDE";
    String REAL_NAME = "REAL_NAME";
    String IS_SHOW_TOPBAR = "IS_SHOW_TOPBAR";
    String IS_SHOW_BACK = "IS_SHOW_BACK";
    String KEY_BOARD_HEIGHT = "KEY_BOARD_HEIGHT";
    String IS_GROUP = "IS_GROUP";
    String POI_SEARCH_ISSHOWMAP = "POI_SEARCH_ISSHOWMAP";
    String ADDRESS = "address";
    String LONGITUDE = "LONGITUDE";
    String LATITUDE = "LATITUDE";
    String POSITION = "POSITION";
    String PUBLISH_CIRCLE_DATA="PUBLISH_CIRCLE_DATA";
    /**
     * Fixed base addresses; HTTP_UID ends in a slash while AUTH2_BASE_URL does not, so only the
     * latter needs a separator before an appended path.
     */
    String HTTP_BASE = "http://app.example/demo/index.html";
    String HTTP_UID = "http://203.0.113.24:19980/";
    String NICKNAME = "NICKNAME";
    String NAME = "NAME";
    String UER_IMAGE = "UER_IMAGE";
    String MAG_TYPE = "MAG_TYPE";
    String INVITE_CODE = "INVITE_CODE";
    String SUBSCRIPT_ID = "SUBSCRIPT_ID";
    String CHANNEL_NAME = "CHANNEL_NAME";
    String TOTAL_NUM = "TOTAL_NUM";
    /**
     * Ends with an underscore, as FRAMEWORK does, so any text appended to it stays separated from
     * the key name.
     */
    String IS_SORT = "IS_SORT_";
    String FRAMEWORK = "FRAMEWORK_";
    String TAST_ACCESSORY = "TAST_ACCESSORY";
    String IS_FIRST_RES = "is_first_res";
    String MID = "mid";
    String PID = "PID";
    String RESOURCE_FILE_NAME = "RESOURCE_FILE_NAME";
    String RESOURCE_FILE_DEFAULT = "resfile_default_name";
    String NUM_OF_PEOPLE = "NUM_OF_PEOPLE";
    String IS_DETAIL = "IS_DETAIL";
    String ONLY_DOWN = "ONLY_DOWN";
    String HOMEFRAGMENT = "HOMEFRAGMENT";
    String YGHOMEFRAGMENT = "YGHOMEFRAGMENT";
    String FILE_URL = "fileUrl";
    String WEBURL = "webUrl";
    String NOW_COMPANY = "NOW_COMPANY";
    /**
     * Begins with a space, so appending it to another string leaves a gap between the two.
     */
    String APP_UA = " RuiXin/1.0";
    String IS_ADD_FRIEND = "IS_ADD_FRIEND";
    String MSG_ID = "MSG_ID";
    String SET_ADMIN = "SET_ADMIN";
    String ISQUERY = "ISQUERY";
    String REMARK = "REMARK";
    String IS_EDIT = "IS_EDIT";
    String TEAM_LOGO = "TEAM_LOGO";
    String FILEPATH = "FILEPATH";
    String CONTENT_TYPE = "CONTENT_TYPE";
    String LOCAL_PATH = "localPath";
    String OPEN_ID = "OPEN_ID";
    String AUTHCODE = "AUTHCODE";
    String BIUO_ID = "BIUO_ID";
    String IS_BINDING = "IS_BINDING";
    String IS_CONNECT = "IS_CONNECT";
    String ENTITY_DATA = "ENTITY_DATA";
    String SIZE = "SIZE";
    String AUTH2_BASE_URL = "http://auth.example/oauth2";
    /**
     * Separators for building display text; CONNECTOR_COLON is the full-width colon, and
     * CONNECTOR_MIN and CONNECTOR_SEC are the prime and double-prime marks.
     */
    String CONNECTOR_AND = "&";
    String CONNECTOR_COMMA = ",";
    String CONNECTOR_DIAN = " · ";
    String CONNECTOR_COLON = "：";
    String CONNECTOR_MIN = "′";
    String CONNECTOR_SEC = "″";
    String TEAM_ID = "TEAM_ID";
    String HEADURL = "HEADURL";
    String SCHOOL = "SCHOOL";
    String EDUCATION = "EDUCATION";
    String TEAM_O_ENTERP = "TEAM_O_ENTERP";
    String IS_COMPANY_GROUP = "IS_COMPANY_GROUP";
    String CONTACTS_IS_COMMIT = "CONTACTS_IS_COMMIT";
    String IS_REQUEST = "IS_REQUEST";
    String SEARCH = "SEARCH";
    String TAG = "TAG";
    String SEARCH_RECORD = "SEARCH_RECORD";
    /**
     * Image compression settings, a target width of 300 and a ratio of 70, both plain ints whose
     * units depend on the code that reads them.
     */
    int COMPRESSIMAGE_TO_WIDTH = 300;
    int COMPRESS_RATIO = 70;
    String NOTIFICATION_RECEIVER = "NOTIFICATION_RECEIVER";
    String UPDATA_RECEIVER = "UPDATA_RECEIVER";
    String IS_MYSELF = "IS_MYSELF";
    String CONTENT = "CONTENT";
    String OBJID = "OBJID";
    String RESULTTYPE = "RESULTTYPE";
    String TITLE = "title";
    String REFERER = "referer";
    String SHARE_TYPE_DX = "dx";
    String SHARE_TYPE_RX = "rx";
    String SHARE_TYPE_WX = "wx";
    String EXTERNAL_STYLE = "EXTERNAL_STYLE";
    String TO_USERID = "TO_USERID";
    String GRAD_REFRESH_TIME = "GRAD_REFRESH_TIME";
    String DEP_NAME = "DEP_NAME";
    String IS_ADD = "IS_ADD";
    String ISADMIN = "ISADMIN";
    /**
     * Request codes start here; each value in this block is distinct, and two equal codes could
     * not be told apart wherever they are compared.
     */
    int MOBILE_CONTACTS_CHOOSE = 800;
    String SERVICE_ACCOUNT = "SERVICE_ACCOUNT";
    String PAGETYPE = "PAGETYPE";
    int FILE_SELECT_CODEB = 130;
    int COMPANY_AGREE_APPLY = 131;
    int DEPART_CHOOSE_REQUESTCODE = 132;
    int ADD_DEPART_REQUESTCODE = 133;
    int GROUP_UPGRADENUM_REQUESTCODE = 134;
    int CHOOSE_SYSDICT_REQUESTCODE = 135;
    //选择人员/部门请求码
    int CHOOSE_MEMBER_REQUESTCODE = 152;
    //选择职务请求码
    int POST_CHOOSE_REQUESTCODE = 150;
    int CHANGE_DATA_REQUESTCODE = 100;
    int CONTACT_TOINFO_REQUESTCODE = 101;
    int SACN_CODE_REQUESTCODE = 102;
    int GROUP_TYPE_REQUESTCODE = 103;
    int ADD_USER_TOGROUP_REQUESTCODE = 105;
    int RANSFER_GROUP_REQUESTCODE = 106;
    int WHO_LOOK_REQUESTCODE = 107;
    int REMIND_WHO_REQUESTCODE = 108;
    int SEARCH_POI_REQUESTCODE = 109;
    int CHOOSE_ENTERPRISE_REQUESTCODE = 200;
    int ADDED_ADMIN_REQUESTCODE = 201;
    int GROUP_MEMBERS_REQUESTCODE = 202;
    int CREAT_GROUP_REQUESTCODE = 203;
    int IMAGE_SELECTOR_REQUESTCODE=11100;
    int ADD_NEWFRIENDS_REQUESTCODE = 11101;
    int REQUEST_IGNORE_BATTERY_CODE = 11102;//忽略电池优化
    int SELECT_CONTACT_REQUESTCODE = 11103;//选择联系人添加好友
    int SELECT_GROUPCHAT_REQUESTCODE = 11104;//选择成员拉人进群
    int AIT_WHO_REQUESTCODE = 11105;//@人
    int REQUEST_NOTIFICATION = 11111;//通知

    // 修改资料的类型
    int CHANGE_EMAIL = 1;
    /**
     * Continues the edit-type sequence started by CHANGE_EMAIL = 1, giving codes 1 to 6; a new
     * type would take 7 to keep them unique.
     */
    int CHANGE_FRIEND_REMARK = 2;
    int CHANGE_GROUP_NAME = 3;
    int CHANGE_GROUP_MY_NICKNAME = 4;
    int CHANGE_MY_NICKNAME = 5;
    int CHANGE_MY_REMARK = 6;

    /**
     * Call time limits in seconds; the 35 s no-connection tip value sits 5 s below both 40 s
     * timeouts beside it.
     */
    int VOICE_WAIT_ANSWER_TIME = 40;//语音等待超时时间 单位s
    int VIDEO_AND_VIOCE_NO_CONNECT_TIPS_TIMP = 35;//视频语音未接通超时提示时间 单位s
    int VIDEO_AND_VIOCE_CONNECT_TIME = 40;//视频语音连通超时时间 单位s

    //核心业务数据
    int PAGER_MAX_SIZE = 15;
    /**
     * Paired with PAGER_MAX_SIZE: 10 is the smaller of the two page sizes.
     */
    int PAGER_UN_MAX_SIZE = 10;

    String IS_DEFAULT = "IS_DEFAULT";
    String IS_DELETE = "IS_DELETE";

    String TIMER_RECEIVER = "TIMER_RECEIVER";
    String RE_SET = "RE_SET";



    String SYS_ADVER_SET = "SYS_ADVER_SET";
    String SHOW_ADVER_MODE = "SHOW_ADVER_MODE";

    String H5_USERINFO_BEAN = "H5_USERINFO_BEAN";

    //发布时最多可选图片数
    int PUBLISH_MAX_IMAGE = 9;


    String SHOW_PERSON = "SHOW_PERSON";

    // 个人发布
    String IS_PERSONAL_PUBLISH = "IS_PERSONAL_PUBLISH";

    // 红点
    String RED_DOT_COM_USER_EXAMINE = "RED_DOT_COM_USER_EXAMINE";
    String RED_DOT_COMPANY = "RED_DOT_COMPANY";

    // 自焚
    String SECRET_GRAD = "SECRET_GRAD";
    // 密聊已读消息事件
    String SECRETCHAT_READ_MSG_EVENT = "SECRETCHAT_READ_MSG_EVENT";
    // 密聊首次进群提示
    String SECRET_GROUP_TIPS = "SECRET_GROUP_TIPS";
    // 安全类型
    String SECURITY_TYPE = "SECURITY_TYPE";
    // 红包单笔金额最大
    long MAX_REDBAG_NUM = 2000000;
    // 单一红包限制金额最大
    long MAX_SINGLE_REDBAG_NUM = 20000;
    // 转入最大金额
    long MAX_RECHARGE_NUM = 1000000;
    // 提现最大金额
    long MAX_WITHDRAWAL_NUM = 1000000;


    // 启动app是否为首次打开app
    String IS_FRIST_OPEN = "IS_FRIST_OPEN";
}
