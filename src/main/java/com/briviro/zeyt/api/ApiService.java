package com.briviro.zeyt.api;

import com.quatano.sdk.common.bs.GroupChatNtf;
import com.quatano.sdk.common.bs.GroupVoiceNtf;
import com.quatano.sdk.common.bs.P2PChatNtf;
import com.quatano.sdk.db.model.FindMyTask;
import com.quatano.sdk.db.model.GroupUser;
import com.quatano.sdk.entity.MultVoiceEntity;
import com.briviro.commons.db.model.ContactsModel;
import com.briviro.commons.entity.ServiceUrl;
import com.briviro.commons.net.annotation.Parse;
import com.briviro.zeyt.entity.AdverEntity;
import com.briviro.zeyt.entity.Apply;
import com.briviro.zeyt.entity.ApplyMyFriend;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.entity.GroupItem;
import com.briviro.zeyt.entity.GroupType;
import com.briviro.zeyt.entity.ImServer;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.MessageEntity;
import com.briviro.zeyt.entity.MobileContact;
import com.briviro.zeyt.entity.RedDotEntity;
import com.briviro.zeyt.entity.RefreshTokenReturn;
import com.briviro.zeyt.entity.SecretRsaKey;
import com.briviro.zeyt.entity.SecretStatus;
import com.briviro.zeyt.entity.SetCommonContact;
import com.briviro.zeyt.entity.SysAdvertising;
import com.briviro.zeyt.entity.SysDict;
import com.briviro.zeyt.entity.SysOrder;
import com.briviro.zeyt.entity.TeamInvite;
import com.briviro.zeyt.entity.ThirdLoginBack;
import com.briviro.zeyt.entity.UpdateEntity;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.UserSecretPassBean;
import com.briviro.zeyt.entity.VerifyBean;
import com.briviro.zeyt.entity.circle.CircleCompany;
import com.briviro.zeyt.entity.circle.DeleteCompanyCircle;
import com.briviro.zeyt.entity.circle.DiscoveryBean;
import com.briviro.zeyt.entity.circle.EnterpCircleItem;
import com.briviro.zeyt.entity.circle.LifeCircle;
import com.briviro.zeyt.entity.circle.WhoCanLook;
import com.briviro.zeyt.entity.enterprise.AddCompany;
import com.briviro.zeyt.entity.enterprise.AddDepartQuery;
import com.briviro.zeyt.entity.enterprise.CircleReceived;
import com.briviro.zeyt.entity.enterprise.CompanyCreateGroup;
import com.briviro.zeyt.entity.enterprise.CompanyFramework;
import com.briviro.zeyt.entity.enterprise.ContactBusinessPerson;
import com.briviro.zeyt.entity.enterprise.CreateCompany;
import com.briviro.zeyt.entity.enterprise.Department;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.entity.enterprise.EnterpriseMessage;
import com.briviro.zeyt.entity.enterprise.GroupNoticeQuery;
import com.briviro.zeyt.entity.enterprise.HandleUserQuery;
import com.briviro.zeyt.entity.enterprise.NoticeMessageItem;
import com.briviro.zeyt.entity.enterprise.Post;
import com.briviro.zeyt.entity.enterprise.VoteQuery;
import com.briviro.zeyt.entity.findSysModuleList;
import com.briviro.zeyt.entity.gongzhh.AttentionSubs;
import com.briviro.zeyt.entity.gongzhh.SubscriptDetail;
import com.briviro.zeyt.entity.gongzhh.SubscriptDetailArticleItem;
import com.briviro.zeyt.entity.gongzhh.SubscriptDetailItem;
import com.briviro.zeyt.entity.gongzhh.SubscriptItem;
import com.briviro.zeyt.entity.group.findRecommendGroupList;
import com.briviro.zeyt.entity.group.findSecretRecommendGroupList;
import com.briviro.zeyt.entity.me.ApplyMobileFriend;
import com.briviro.zeyt.entity.me.CollectionEntity;
import com.briviro.zeyt.entity.me.MyFunBean;
import com.briviro.zeyt.entity.me.MyState;
import com.briviro.zeyt.entity.me.MyStateReply;
import com.briviro.zeyt.entity.me.PayPassword;
import com.briviro.zeyt.entity.me.ShowAdver;
import com.briviro.zeyt.entity.me.UseStateReq;
import com.briviro.zeyt.entity.me.WalletConfigure;
import com.briviro.zeyt.entity.me.WalletDetail;
import com.briviro.zeyt.entity.me.WalletEntity;
import com.briviro.zeyt.entity.me.WithdrawAccount;
import com.briviro.zeyt.entity.more.ReceiveRedBag;
import com.briviro.zeyt.entity.more.UserRedBag;
import com.briviro.zeyt.entity.query.Accusation;
import com.briviro.zeyt.entity.query.AddFriendQuery;
import com.briviro.zeyt.entity.query.AddGroup;
import com.briviro.zeyt.entity.query.ApplyGroupQuery;
import com.briviro.zeyt.entity.query.ApplyHandleQuery;
import com.briviro.zeyt.entity.query.BingChannelUser;
import com.briviro.zeyt.entity.query.BingThird;
import com.briviro.zeyt.entity.query.ChangeChatOrGroupNameQ;
import com.briviro.zeyt.entity.query.ChangeFriendRemark;
import com.briviro.zeyt.entity.query.ChangeMyGroupNickname;
import com.briviro.zeyt.entity.query.ChangeUserInfo;
import com.briviro.zeyt.entity.query.ChatSettingHead;
import com.briviro.zeyt.entity.query.CircleComment;
import com.briviro.zeyt.entity.query.ContactApplyFriend;
import com.briviro.zeyt.entity.query.CreatGroupQuery;
import com.briviro.zeyt.entity.query.EditGroupMater;
import com.briviro.zeyt.entity.query.ForwardItemForm;
import com.briviro.zeyt.entity.query.InviteUserToGroup;
import com.briviro.zeyt.entity.query.LoginQuery;
import com.briviro.zeyt.entity.query.ModifyGroupIn;
import com.briviro.zeyt.entity.query.PayGroupPeople;
import com.briviro.zeyt.entity.query.PublishCircle;
import com.briviro.zeyt.entity.query.RefuseChannelUser;
import com.briviro.zeyt.entity.query.RegisterQuery;
import com.briviro.zeyt.entity.query.SessionDele;
import com.briviro.zeyt.entity.query.ThirdAuth;
import com.briviro.zeyt.entity.query.Thumbs;
import com.briviro.zeyt.entity.query.TransferGroup;
import com.briviro.zeyt.entity.query.UserAdvertisingDTO;
import com.briviro.zeyt.entity.query.UserAppLog;
import com.briviro.zeyt.entity.query.VideoChangeVoice;
import com.briviro.zeyt.entity.secret.SecretGroupMoreMsg;
import com.briviro.zeyt.entity.secret.SecretMoreMsg;
import com.briviro.zeyt.entity.secret.SetSecretPassword;
import com.briviro.zeyt.entity.secret.TokenSet;
import com.briviro.zeyt.entity.team.HandleInvite;
import com.briviro.zeyt.entity.team.InviteTeamUser;
import com.briviro.zeyt.ui.me.wallet.RechargeMoney;
import com.briviro.zeyt.ui.msg.video.QueryGroupToken;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit 网络接口
 */
public interface ApiService {
    //登录
    @POST("api/user/login")
    Flowable<LoginToken> login(@Body LoginQuery loginQuery);

    //登出
    @POST("api/user/logout")
    Flowable<Object> logout(@Query("userId") String userId);

    //注册
    @POST("api/user/register")
    Flowable<Object> register(@Body RegisterQuery registerQuery);

    //设置注册步骤
    @POST("api/user/setRegisStep/{userRegistStep}")
    Flowable<Object> setRegisStep(@Path("userRegistStep") String userRegistStep);

    //扫码查询群信息
    @GET("api/imgroup/QRCodInfo")
    Flowable<GroupItem>qRCodInfoGroup(@Query("objId") String objId,
                                      @Query("type") String type);
    //扫码查询用户信息
    @GET("api/imgroup/QRCodInfo")
    Flowable<UserInfo>qRCodInfo(@Query("objId") String objId,
                                @Query("type") String type);

    //发送验证码
    @GET("api/user/sendCaptcha")
    Flowable<Object>sendCaptcha(@Query("mobile") String mobile,
                                @Query("type") int type);
    //发送修改信息验证码
    @GET("api/user/updateSendCaptcha")
    Flowable<Object> updateSendCaptcha();
    //忘记密码
    @POST("api/user/forgetPassword")
    Flowable<Object>forgetPassword(@Body RegisterQuery registerQuery);
    //修改密码
    @POST("api/user/updatePassword")
    Flowable<Object>updatePassword(@Body RegisterQuery registerQuery);

    //修改支付密码
    @POST("api/user/updatePayPassword")
    Flowable<Object>updatePayPassword(@Body PayPassword payPassword);
    //忘记支付密码
    @POST("api/user/forgetPayPassword")
    Flowable<Object>forgetPayPassword(@Body PayPassword payPassword);

    //激活
    @POST("auth/authcode/acti")
    Flowable<String> acti(@Query("authCode") String authCode,@Query("deviceID") String deviceID);

    //处理入群申请
    @POST("api/sysusergroup/applyGroupHandle")
    Flowable<Object> applyGroupHandle(@Body ApplyGroupQuery applyHandleQuery);

    //申请添加好友
    @POST("api/friends/apply/applyFriend")
    Flowable<Object> applyFriend(@Body AddFriendQuery addFriendQuery);
    //申请目录
    @POST("api/directory/applyFriend")
    Flowable<Object> applyFriendDirectory(@Body ContactApplyFriend applyFriend);
    //邀请目录
    @POST("api/directory/invite")
    Flowable<Object> inviteDirectory(@Body ContactApplyFriend applyFriend);
    //获取新的朋友
    @GET("api/friends/apply/applyMyFriend")
    Flowable<List<ApplyMyFriend>> getApplyMyFriend();
    //处理申请
    @PUT("api/friends/apply/applyHandle")
    Flowable<Integer> applyHandle(@Body ApplyHandleQuery applyHandleQuery);

    /**群聊*/
    //查询群详情
    @GET("api/imgroup/getGroupDetails")
    Flowable<GroupItem> getGroupDetails(@Query("groupId")String groupId);

    //查询群成员
    @GET("api/imgroup/findGroupUsers")
    Flowable<List<GroupUser>> findGroupUsers(@Query("groupId") String groupId);

    //发布投票
    @POST("api/group/vote/publish")
    Flowable<Object> publishVote(@Body VoteQuery voteQuery);

    //查询团队群列表
    @GET("api/sysgroup/sysUserGroupList")
    Flowable<List<MessageEntity>> sysUserGroupList(@Query("companyId") long companyId);

    //修改群信息
    @PUT("api/imgroup/alterGroupInfo")
    Flowable<Object> changeGroupInfo(@Body EditGroupMater editGroupMater);
   //修改群名称、群简介

    @PUT("api/imgroup/alterGroupInfo")
    Flowable<Object> changeGroupName(@Body ChangeChatOrGroupNameQ groupNameQ);
    //退出群
    @POST("api/imgroup/exitGroup")
    Flowable<String> exitGroup(@Body AddGroup addGroup);

    //管理员移除群成员
    @POST("api/imgroup/adminExitUser")
    Flowable<Object>adminExitUser(@Body InviteUserToGroup inviteUserToGroup);
    //注销账号
    @DELETE("api/user/cancellation")
    Flowable<Object>cancelAccount(@Query("userId")long userId);

    //点赞
    @POST("api/thumbs/systhumbs")
    Flowable<Object>circleThumbs(@Body Thumbs thumbs);
    //企业添加部门
    @POST("api/syscompany/companyAddDept")
    Flowable<Department>companyAddDept(@Body AddDepartQuery departQuery);
    //删除部门
    @DELETE("api/dept/deleteCompanyDept/{deptId}")
    Flowable<Object> deleteComDepart(@Path("deptId")Long deptId);

    //公司添加人员查询
    @GET("api/syscompany/applyAddCompanyUser")
    Flowable<List<ContactBusinessPerson>> applyAddCompanyUser(@Query("companyId")long companyId);

    //用户申请加入公司
    @POST("api/syscompany/addCompany")
    Flowable<Object> addCompany(@Body AddCompany company);

    //公司人员查询
    @GET("api/friends/userfriend/myFriendList")
    Flowable<List<Contact>> getCompanyUser(@Query("companyId")Long companyId);

    //创建公司
    @POST("api/syscompany/create")
    Flowable<Object>createCompany(@Body CreateCompany company);

    //创建团队
    @POST("api/syscompany/createTeam")
    Flowable<Enterprise> createTeam(@Body CreateCompany company);

    //修改团队
    @POST("api/syscompany/updateTeam")
    Flowable<Enterprise> updateTeam(@Body Enterprise enterprise);


    //处理团队邀请
    @PUT("api/syscompany/userVerityCompany")
    Flowable<Object> userVerityCompany(@Body HandleInvite handleInvite);
    //解散团队
    @PUT("api/syscompany/disbandTeam")
    Flowable<Object> disbandTeam(@Body Enterprise company);

    //设置团队部门群
    @POST("api/syscompany/setCompanyDepGroup")
    Flowable<Object> setCompanyDepGroup(@Body Enterprise company);

    //扫二维码
    @GET("api/syscompany/QRCod")
    Flowable<Enterprise> getCompanyByQRCod(@Query("id")String id);
    //查询群成员列表
    @GET("api/sysusergroup/getGroupUserList")
    Flowable<List<Contact>>getGroupUserList(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize,@Query("groupId")String groupId);

    //查询部门
    @GET("api/syscompany/getDept")
    Flowable<List<Department>> getCompanyDepart(@Query("companyId")long companyId,@Query("deptId")long deptId);
    //查询公司组织架构
    @GET("api/syscompany/getFramework")
    Flowable<CompanyFramework> getCompanyFramework(@Query("companyId")long companyId,@Query("version")int version);
    //公司基本信息
    @GET("api/syscompany/{id}")
    Flowable<Enterprise>getCompanyDetail(@Path("id")String id);

    //转发消息
    @POST("api/chatrecordp2p/forwardMsg")
    Flowable<Object>forwardMsg(@Body ForwardItemForm forwardItemForm);

    //查询用户信息
    @GET("api/friends/userfriend/findUserInfo")
    Flowable<List<UserInfo>>getFindUserInfo(@Query("username")String userName,@Query("mobile")String mobile,
                                         @Query("lastRowNum")int lastRowNum,@Query("pageSize")int pageSize);
    //查询好友信息
    @GET("api/friends/userfriend/myFriendInfo")
    Flowable<UserInfo>getMyFriendInfo(@Query("friendId")String friendId);
    //搜索好友
    @GET("api/friends/userfriend/searchFriend")
    Flowable<List<UserInfo>> getSearchFriend(@Query("friendId")String friendId,@Query("mobile")String mobile);
    //获取会话列表
    @GET("api/chatrecordp2p/chatList")
    Flowable<List<MessageEntity>> chatList(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize);

    //删除会话
    @PUT("api/chatrecordp2p/conversationDel")
    Flowable<Object> conversationDel(@Body SessionDele sessionDele);

    //删除消息
    @PUT("api/chatrecordp2p")
    Flowable<Object> messageDelete(@Body SessionDele sessionDele);

    //获取聊天消息
    @GET("api/chatrecordp2p/chatP2P")
    Flowable<List<P2PChatNtf>> getChatHistory(@Query("touid")String touid);

    //群聊聊天记录
    @GET("api/chatrecordp2p/chatGroup")
    Flowable<List<GroupChatNtf>> getChatGroup(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize,@Query("groupId")String groupId);

    //分组查询好友
    @GET("api/friends/userfriend/myFriendList")
    Flowable<List<Contact>> frindList();
    //手机联系人
    @POST("api/friends/userfriend/matchPhone")
    Flowable<List<MobileContact>> matchPhone(@Body List<MobileContact> phoneContacts);
    //申请手机好友
    @POST("api/friends/apply/applyMobileFriend")
    Flowable<String> applyMobileFriend(@Body ApplyMobileFriend applyMobileFriend);

    //设置常用联系人
    @POST("api/friends/userfriend/setCommonContact")
    Flowable<SetCommonContact> setCommonContact(@Body SetCommonContact commonContact);

    //设置常用联系人列表
    @POST("api/friends/userfriend/setCommonContacts")
    Flowable<List<Long>> setCommonContacts(@Body List<Long>commonContacts);
    //删除好友
    @DELETE("api/friends/userfriend/deleteFriend/{userId}")
    Flowable<Object> deleteFriend(@Path("userId") String userId);
    //删除手机通讯录
    @DELETE("api/userfriendphone/delePhone/{id}")
    Flowable<String>delePhone(@Path("id") String id);
    //更新备注信息
    @PUT("api/friends/userfriend/updateAlias")
    Flowable<Object>updateAlias(@Body ChangeFriendRemark remark);
    //获取当前登录用户信息
    @GET("api/user/userInfo")
    Flowable<UserInfo> userInfo();
    //获取用户信息
    @GET("api/user/getUserInfo")
    Flowable<UserInfo> getUserInfo(@Query("id") String userId);
    //修改用户信息
    @PUT("api/user/updateInfo")
    Flowable<UserInfo>updateInfo(@Body ChangeUserInfo userInfo);

    //修改用户头像
    @PUT("api/user/head")
    Flowable<String> updateUserHead(@Body ChangeUserInfo userInfo);

    //用户的群
    @GET("api/imgroup/userGroupList")
    Flowable<List<GroupItem>> getUserGroupList(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize,@Query("name") String keyWord);

    //用户的全部群
    @GET("api/imgroup/findUserAllGroups")
    Flowable<List<GroupItem>> findUserAllGroups();

    //查询我的团队
    @GET("api/syscompany/userCompanyList")
    Flowable<List<Enterprise>> getUserCompanyList();

    //邀请用户加入团队
    @POST("api/directory/inviteUserAddTeam")
    Flowable<Object> inviteUserAddTeam(@Body List<TeamInvite> invite);
    //查询团队邀请
    @GET("api/syscompany/findInviteUserTeams")
    Flowable<List<InviteTeamUser>> getInviteUserTeams();

    //查询公司动态
    @GET("api/companycircle/mission")
    Flowable<List<EnterpCircleItem>> getEnterpriseCircleList(@Query("lastRowNum") String lastRowNum,
                                                             @Query("pageSize") int pageSize);
    //查询公司公告类型
    @GET("api/companycircle/option")
    Flowable<List<SysDict>> getSysType(@Query("objType") String objType);

    //发布公司动态
    @POST("api/companycircle/publishMission")
    Flowable<Object> publishMission(@Body GroupNoticeQuery groupNoticeQuery);

    //提交公司动态回复
    @POST("api/companycirclereply/submitReply")
    Flowable<Object> circleReceived(@Body CircleReceived circleReceived);

    //公司通知
    @GET("api/syspushlog/syspushlog/getPushCompanyList")
    Flowable<List<EnterpriseMessage>> getPushCompanyList();

    //根据公司ID获取推送列表
    @GET("api/syspushlog/syspushlog/getPushListByCompanyId")
    Flowable<List<NoticeMessageItem>> getPushListByCompanyId(@Query("companyId") long companyId,
                                                             @Query("lastRowNum")String lastRowNum,@Query("pageSize") int pageSize);

    //查询生活圈列表
    @GET("api/circle/syscircle/getList")
    Flowable<List<LifeCircle>> getCircleList(@Query("lastRowNum")String lastRowNum,@Query("pageSize") int pageSize,
                                             @Query("objId") String objId);
    //查询生活圈公司
    @GET("api/circle/syscircle/circleCompany")
    Flowable<CircleCompany> getCircleCompany();
    //查看谁可以看
    @GET("api/circle/syscircle/findSeeUserList")
    Flowable<List<WhoCanLook>> getWhoCanLookings(@Query("circleId") String circleId);

    //发布圈子评论
    @PUT("api/circle/syscircle/saveCircleApprais")
    Flowable<Long> saveCircleApprais(@Body CircleComment circleComment);

    //删除生活圈评论
    @DELETE("api/circle/syscircle/deleteCircleApprais/{id}")
    Flowable<String> deleteCircleApprais(@Path("id") Long id);

    //发布生活圈
    @POST("api/circle/syscircle/publishCircle")
    Flowable<Long> publishCircle(@Body PublishCircle publishCircle);

    //删除生活圈
    @DELETE("api/circle/syscircle/deleteCircle/{id}")
    Flowable<String> deleteCircle(@Path("id") Long id);

    //公司员工审核更新
    @PUT("api/syscompany/companyVerityUser")
    Flowable<Object> companyVerityUser(@Body HandleUserQuery handleUserQuery);

    //更新员工信息
    @PUT("api/syscompany/updateUser")
    Flowable<ContactBusinessPerson> companyUpdateUser(@Body HandleUserQuery handleUserQuery);

    //删除员工
    @PUT("api/syscompany/removeUser")
    Flowable<Object> companyRemoveUser(@Body HandleUserQuery handleUserQuery);

    //员工退出公司
    @PUT("api/syscompany/userLogoutCompany")
    Flowable<Object> userLogoutCompany(@Body HandleUserQuery handleUserQuery);

    //发布者删除 -- 生活圈
    @PUT("api/circle/syscircle/deleteComCircle")
    Flowable<Object> deleteComCircle(@Body DeleteCompanyCircle deleteCompanyCircle);

    //查询群人数上限
    @GET("api/sysgroup/maxPeople")
    Flowable<List<SysDict>> groupMaxPeople();
//查询企业公司
    @GET("api/syscompany/searchCompany")
    Flowable<List<Enterprise>>searchCompany(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize,
                                            @Query("keyWord")String keyWord);

    ///创建群聊
    @POST("api/imgroup/creatGroup")
    Flowable<GroupItem> creatGroup(@Body CreatGroupQuery groupQuery);

    //公司创建群
    @POST("api/sysgroup/createGroup")
    Flowable<GroupItem> createGroup(@Body CompanyCreateGroup companyCreateGroup);

    //群主转让群
    @PUT("api/sysusergroup/adminMakeOver")
    Flowable<Object> transferGroup(@Body TransferGroup transferGroup);

    //修改群备注
    @PUT("api/sysusergroup/alterGroupAlias")
    Flowable<Object> changeMyGroupNickname(@Body ChangeMyGroupNickname nickname);
    //设置群消息是否显示在群头部
    @PUT("api/sysusergroup/setIsHead")
    Flowable<Object>setIsHead(@Body ChatSettingHead head);

    //邀请用户加群
    @POST("api/imgroup/inviteUserAddGroup")
    Flowable<Object> inviteUserAddGroup(@Body List<InviteUserToGroup> users);

    //设置群管理员
    @POST("api/sysusergroup/setGroupAdmin")
    Flowable<Object>setGroupAdmin(@Body InviteUserToGroup inviteUserToGroups);
    //修改群邀请设置
    @PUT("api/imgroup/modifyGroupInvite")
    Flowable<Object>modifyGroupInvite(@Body ModifyGroupIn modifyGroupIn);

    //申请进群
    @POST("api/sysusergroup/applyAddGroup")
    Flowable<String> applyAddGroup(@Body AddGroup addGroup);
    //解散群
    @DELETE("api/imgroup/removeGroup/{groupId}")
    Flowable<String> removeGroup(@Path("groupId") String groupId);

    //搜索群组
    @GET("api/imgroup/findGroupList")
    Flowable<List<findRecommendGroupList>> findGroupList(@Query("lastRowNum") int lastRowNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("groupNo") String groupNo);
    //查询附近推荐群组
    @GET("api/imgroup/findRecommendGroupList")
    Flowable<List<findRecommendGroupList>> findRecommendGroupList(@Query("longitude") double longitude,
                                                                  @Query("latitude") double latitude,
                                                                  @Query("lastRowNum") int lastRowNum,
                                                                  @Query("pageSize") int pageSize);
    //获取App用户信息
    @POST("blade-auth/getAppUserInfo")
    Flowable<LoginToken.UserInfoBean> getAppUserInfo(@Query("Tenant_id") String tenantId, @Query("username") String username);

    //刷新token
    @POST("blade-auth/refreshAppToken")
    @Parse(false)
    Flowable<RefreshTokenReturn> refreshAppToken(@Query("Tenant_id") String tenantId, @Query("refreshToken") String refreshToken, @Query("username") String username);

    //忘记密码短信验证码
    @POST("blade-auth/phoneVeriCaptcha")
    Flowable<Object> zytFogetSms(@Query("phoneNo") String phoneNo);

    //手机号找回密码
    @POST("blade-auth/appLogin/forgetPass")
    Flowable<Object> zytForgetPassword(@Query("mobile") String mobile,
                                       @Query("newPassword") String newPassword,
                                       @Query("verifyCode") String verifyCode);
    //获取手机注册验证码
    @POST("blade-auth/appRegister/mobileCaptcha")
    Flowable<Object> zytMobileCaptcha(@Query("phoneNo") String phoneNo);
    //手机号注册
    @POST("blade-auth/appRegister/mobileRegister")
    Flowable<Object> zytRegister(@Query("mobile") String mobile,
                                 @Query("password") String password,
                                 @Query("verifyCode") String verifyCode);

    //账号密码登录
    @POST("blade-auth/appLogin/pass")
    Flowable<Object> zytpass(@Query("username") String username, @Query("password") String password);

    //阿里云token登录
    @POST("blade-auth/appLogin/getUserByAliSDK")
    Flowable<Object> zytGetUserByAliSDK(@Query("accessToken") String accessToken);
    //阿里云token获取用户
    @POST("api/user/getUserByAliSDK")
    Flowable<LoginToken> getUserByAliToken(@Body LoginQuery loginQuery);
    //获取应用模块地址
    @GET("api/sysmodule/getApplyModuleUrl/{type}/{version}")
    Flowable<String> getApplyModuleUrl(@Path("type") String type,@Path("version")String version);

    //查询服务空间
    @GET("api/sysservicespace/page")
    Flowable<String> sysservicespacePage(@Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("serverName") String serverName);

    //查询服务平台信息
    @GET("api/sysserverinfo/findSysInfo")
    Flowable<List<ServiceUrl>> findSysInfo();

    //查询可发现模块列表
    @GET("blade-system/sysmodule/findSysModuleList")
    Flowable<List<findSysModuleList.DataBean>>findSysModuleList();

    //查询我的任务列表
    @GET("api/sysmodule/findMyTasks")
    Flowable<List<FindMyTask.DataBean>>findMyTasks(@Query("internalVersion") String internalVersion,
                                                   @Query("sysType") String sysType);
    //查询用户模块
    @GET("api/sysmodule/findUserModules")
    Flowable<List<MyFunBean>>getMyFunList(@Query("internalVersion") String internalVersion,
                                          @Query("sysType") String sysType);

    //查询发现列表
    @GET("api/userdiscovery/findUserDiscoverys")
    Flowable<List<DiscoveryBean>> getDiscoveryList(@Query("moduleType")String type,
                                                   @Query("internalVersion") String internalVersion,
                                                   @Query("sysType") String sysType);

    //获取微服务地址
    @GET("/api/user/getDomainName")
    Flowable<String>getDomainName();
    //查询最新版本
    @GET("api/sysversion/getLastVersion/{internalVersion}")
    Flowable<UpdateEntity.DataBean>getLastVersion(@Path("internalVersion")String type);

//查询广告
    @GET("api/sysadvertising/findSysAdvert")
    Flowable<List<SysAdvertising>> findSysAdvert();
    //查询团队成员状态
    @GET("api/sysuserstatus/findTeamUsersState")
    Flowable<List<ContactBusinessPerson>> findTeamUsersState(@Query("companyId") Long companyId);
    //修改用户状态
    @POST("api/sysuserstatus/setUserState")
    Flowable<UseStateReq> setDefaultUserState(@Body UseStateReq useStateReq);

    //查询账户记录
    @GET("api/useraccount/findUserAccountRecords")
    Flowable<List<WalletEntity>> findUserAccountRecords(@Query("lastRowNum")String lastRowNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime);
    //校验动态码
    @GET("api/sysencryptiondevice/verifyDynamicCode/{dynamicCode}")
    Flowable<Object>verifyDynamicCode(@Path("dynamicCode") String dynamicCode);

    //获取用户账户信息
    @GET("api/useraccount/getUserAccount")
    Flowable<WalletDetail> getUserAccount();
    //查询账户金额上限
    @GET("api/useraccount/maxAccountThreshold")
    Flowable<WalletConfigure> maxAccountThreshold();
    //充值
    @POST("api/useraccount/userRecharget")
    Flowable<Object> userRecharget(@Body RechargeMoney recharget);
//余额提现
    @POST("api/useraccount/userWithdrawal")
    Flowable<Object>userWithdrawal(@Body WithdrawAccount withdrawAccount);

    //获取用户分享二维码
    @GET("api/user/getUserShareQRCode")
    Flowable<String>getShareQrcode();

    //检查模块有效期
    @POST("api/usermodule/checkModelValidity")
    Flowable<SecretStatus> getSecretStatus(@Query("modelType")String modelType);

    //获取生成订单code
    @POST("api/sysorder/createOrderCode")
    Flowable<String>getCreateOrderCode(@Query("modelType")String modelType);
    //获取创建的订单
    @GET("api/sysorder/getSysOrder/{orderId}")
    Flowable<SysOrder>getSysOrder(@Path("orderId")String orderId);

    //获取IM服务器信息
    @GET("api/Im/imServer")
    Flowable<ImServer> getImServer();
    //查询未读消息
    @GET("api/user/notReadMgs")
    Flowable<Object> notReadMgs();

    //查询安全密码是否存在
    @GET("api/usersecretlevel/getSecretPasssword")
    Flowable<SetSecretPassword>getSecretPasssword(@Query("secretPassword") String userId);


    //设置安全密码
    @POST("api/usersecretlevel/setSecretPass")
    Flowable<SetSecretPassword>setSecretPass(@Body  SetSecretPassword password);

    //是否安全模式查询
    @GET("api/usersecretlevel/getSecretPasssword")
    Flowable<SetSecretPassword>getSecretPasssword(@Query("secretPassword") String userId,@Query("securityType")  byte securityType );

    //按安全类型发送安全消息
    @GET("api/usersecretlevel/sendSecretMsg/{securityType}")
    Flowable<Object> sendSecretMsg(@Path("securityType") byte userId );
    //发布状态
    @POST("api/userstate")
    Flowable<MyState> setUserstate(@Body MyState userstate);
    //查询用户状态
    @GET("api/userstate/findUserStates")
    Flowable<List<MyState>> findUserStates();
    //回复
    @POST("api/userstatereply")
    Flowable<MyStateReply> setUserstatereply(@Body MyStateReply userstatereply);
    //删除状态
    @DELETE("api/userstate/{userStateId}")
    Flowable<Object> deleteUserstate(@Path("userStateId")String userStateId );
    //删除回复
    @DELETE("api/userstatereply/{userStateReplyId}")
    Flowable<Object> deleteUserstateReply(@Path("userStateReplyId")String userStateReplyId );

    //查询用户广告
    @GET("api/useradvertising")
    Flowable<ShowAdver> getUseradvertising();


    //查询我的红包记录
    @GET("api/userredbag/findUserRedBags")
    Flowable<List<UserRedBag>>findUserRedBags(@Query("lastRowNum") String lastRowNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("redBagType") String redBagType);
    //查询红包领取记录
    @GET("api/userredbag/findRedBags")
    Flowable<List<UserRedBag>> findRedBags(@Query("lastRowNum") String lastRowNum,
                                               @Query("pageSize") int pageSize,
                                               @Query("redBagId") String redBagId);
    //查询红包详情
    @GET("api/userredbag/getUserRedBag")
    Flowable<UserRedBag> getUserRedBag(@Query("redBagId")String redBagId);



    //提交用户广告
    @POST("api/useradvertising")
    Flowable<Object> submitUseradvertising(@Body UserAdvertisingDTO userAdvertisingDTO );
    //设置用户广告次数
    @POST("api/useradvertising/setUserAdvertNum")
    Flowable<Object> setUserAdvertNum(@Body UserAdvertisingDTO userAdvertisingDTO );


    //获取七牛云上传token
    @GET("api/oss/getQnUploadToken")
    Flowable<String> getQnUploadToken();

    //生成红包
    @POST("api/userredbag/sendRedBag")
    Flowable<Object> sendRedBag(@Body UserRedBag userRedBag);
    //领取红包
    @POST("api/userredbag/receiveRedBag")
    Flowable<UserRedBag> receiveRedBag(@Body ReceiveRedBag receiveRedBag);

    //获取用户RSA密钥
    @GET("api/userrsakey/getUserRASKey")
    Flowable<SecretRsaKey> getUserRASKey(@Query("rasUserId") String userRasUserId);

    //查询用户的安全水印密码
    @GET("api/usersecretpassword/getUserSecretPassword")
    Flowable<UserSecretPassBean> getUserSecretPassword();

    //设置密印密码
    @POST("api/usersecretpassword/setUserSecretPass")
    Flowable<UserSecretPassBean> setUserSecretPass(@Body  UserSecretPassBean password);
    //保存通讯录
    @POST("api/directory/save")
    Flowable<List<ContactsModel>> saveMailList(@Body  List<ContactsModel> contactsModelList);
    //获取企业模块应用
    @GET("api/syscompany/application")
    Flowable<List<Apply>>getApplication(@Query("companyId") String companyId);
    //添加收藏
    @POST("api/usercollection")
    Flowable<Object> userCollection(@Body CollectionEntity collectionEntity );
    //批量添加收藏
    @POST("api/usercollection/batchCollection")
    Flowable<Object> batchCollection(@Body List<CollectionEntity> collectionEntities);
    //删除收藏
    @DELETE("api/usercollection/{userCollectionId}")
    Flowable<Object> deleteCollection(@Path("userCollectionId") Long userCollectionId );
    //获取收藏
    @GET("api/usercollection/{id}")
    Flowable<CollectionEntity> getUserCollection(@Path("id") Long id );
    //查看收藏列表
    @GET("api/usercollection/page")
    Flowable<List<CollectionEntity>> getUserCollections(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize);
    //查询群详情
    @GET("api/secretgroup/getGroupDetails")
    Flowable<GroupItem> getSecretGroupDetails(@Query("groupId") String groupNo);
    //创建密群
    @POST("api/secretgroup/creatGroup")
    Flowable<GroupItem> creatSecretGroup(@Body CreatGroupQuery creatGroupQuery);
    //查询群成员
    @GET("api/usersecretgroup/pageGroupUsers")
    Flowable<List<Contact>> getSecretGroupUserList(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize,@Query("groupId")String groupId);
    //查询密群全部成员
    @GET("api/usersecretgroup/findGroupUsers")
    Flowable<List<GroupUser>> secretFindGroupUsers(@Query("groupId") String groupId);
    //按群号查询密群
    @GET("api/secretgroup/findUserAllGroups")
    Flowable<List<GroupItem>> findSecretGroupsForId(@Query("groupNo")String groupNo,@Query("lastRowNum")int lastRowNum,@Query("pageSize")int pageSize);
    //查询密聊全部
    @GET("api/secretgroup/findUserAllGroups")
    Flowable<List<GroupItem>> findAllSecretGroups();
    //搜索密群
    @GET("api/secretgroup/findGroupList")
    Flowable<List<findSecretRecommendGroupList>> findSecretGroupList(@Query("lastRowNum") int lastRowNum,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("groupNo") String groupNo);
    //修改密群名称
    @PUT("api/secretgroup/modifyGroupName")
    Flowable<Object> changeSecretGroupName(@Body ChangeChatOrGroupNameQ groupNameQ);
    //修改群详信息
    @PUT("api/secretgroup/modifyGroupInfo")
    Flowable<Object> changeSecretGroupInfo(@Body EditGroupMater editGroupMater);
    //密聊群聊修改群别名
    @PUT("api/usersecretgroup/modifyGroupAlias")
    Flowable<Object>changeSecGroupNickname(@Body ChangeMyGroupNickname nickname);
    //admin转让群
    @PUT("api/usersecretgroup/adminMakeOver")
    Flowable<Object>transferSecretGroup(@Body TransferGroup transferGroup);
    //组员退出群
    @POST("api/secretgroup/exitGroup")
    Flowable<String> exitSecretGroup(@Body AddGroup addGroup);
    //admin 删除群组成员
    @POST("api/secretgroup/adminExitUser")
    Flowable<Object>secretAdminExitUser(@Body InviteUserToGroup inviteUserToGroup);
    //修改密群邀请设置
    @PUT("api/secretgroup/modifyGroupInvite")
    Flowable<Object> sModifyGroupInvite(@Body ModifyGroupIn modifyGroupIn);

    //审核入群邀请
    @POST("api/secretgroup/reviewInvite")
    Flowable<Object> reviewInvite(@Body InviteUserToGroup inviteUserToGroup);
    //设置是否群管理员
    @POST("api/usersecretgroup/setGroupAdmin")
    Flowable<Object> setSecretGroupAdmin(@Body InviteUserToGroup inviteUserToGroup);
    //删除密群
    @DELETE("api/secretgroup/removeGroup/{groupId}")
    Flowable<String> removeSecretGroup(@Path("groupId") String groupId);
    //写备注
    @PUT("api/secretgroup/modifyGroupRemark")
    Flowable<Object> modifySecretGroupRemark(@Body EditGroupMater editGroupMater);
    //设置安全水印
    @POST("api/user/setUserSecretMark")
    Flowable<String> setUserSecretMark(@Query("userSecretWatermark") String userSecretWatermark);
    //获取文件预览地址
    @GET("api/yzcloud/previewFileUrl")
    Flowable<Object>previewFileUrl(@Query("fileUrl") String fileUrl,@Query("htmlTitle") String htmlTitle,
                                                @Query("isCopy") int isCopy,
                                                @Query("watermark") String watermark,
                                                @Query("isDownload")int isDownload);
    //查询用户所在公司
    @POST("api/user/getUserCompany")
    Flowable<Enterprise> isComAdmin();

//查询群类型
    @GET("api/imgroup/groupType")
    Flowable<List<GroupType>> getGroupType();
    //邀请用户加入密群
    @POST("api/secretgroup/inviteUserAddGroup")
    Flowable<Object> inviteUserAddSecretGroup(@Body List<InviteUserToGroup> users);
    //关注公众号
    @POST("api/officialfans/attention")
    Flowable<AttentionSubs>attentionOfficial(@Body AttentionSubs attentionSubs);
  //查询公司职位列表
    @GET("api/companypost/List")
    Flowable<List<Post>> getCompanypost();
    //发送加密消息
    @POST("api/SecrectChatrecordp2p/sendMoreSecretMsg")
    Flowable<Object> sendMoreSecretMsg(@Body SecretMoreMsg moreMsg);
    //发送密群加密消息
    @POST("api/chatrecordsecret/forSecretGroupMsg")
    Flowable<Object>sendGroupMoreSecretMsg(@Body SecretGroupMoreMsg groupMoreMsg);
//获取用户安全token
    @GET("api/user/getUserSecretToken")
    Flowable<String> getUserSecretToken();
    //设置token数量
    @POST("api/user/setTokenNumber")
    Flowable<Object> setTokenNumber(@Body TokenSet tokenSet);
    //实名认证
    @GET("api/user/getAliVerifyToken")
    Flowable<VerifyBean> getAliVerifyToken(@Query("realName") String realName, @Query("idCardNumber")  String idCardNumber);

    //实名认证成功后调用的接口
    @GET("api/user/verifyAliMaterial")
    Flowable<String> verifyAliMaterial(@Query("bizId") String bizId);

    //设置付费用户数量
    @POST("api/sysgroup/payGroupPeople")
    Flowable<Object>payGroupPeopleNums(@Body PayGroupPeople payGroupPeople);
   //获取群聊token
    @POST("multimedia/multimediaCommunication/getGroupToken")
    Flowable<GroupVoiceNtf> getGroupToken(@Body QueryGroupToken queryGroupToken);

    //拒绝通话
    @PUT("multimedia/multimediaCommunication/refuseChannelUser")
    Flowable<String> refuseChannelUser(@Body RefuseChannelUser token);
    //拒绝群通话
    @POST("multimedia/multimediaCommunication/refuseGroupChannelUser")
    Flowable<String> refuseGroupChannelUser(@Body RefuseChannelUser token);
    //视频切换为语音
    @POST("multimedia/multimediaCommunication/switchChannel")
    Flowable<Object> switchChannelToVoice(@Body VideoChangeVoice videoChangeVoice);
    //清空通话频道用户
    @PUT("multimedia/multimediaCommunication/clearChannelUser")
    Flowable<Object> clearChannelUser(@Body BingChannelUser bingChannelUser);
    //清空群通话频道用户
    @POST("multimedia/multimediaCommunication/clearGroupChannelUser")
    Flowable<Object> clearGroupChannelUser(@Body BingChannelUser bingChannelUser);
    //查询公众号列表
    @GET("api/officialaccount/page")
    Flowable<List<SubscriptItem>> getOfficialaccount(@Query("lastRowNum")String lastRowNum,@Query("pageSize") int pageSize,@Query("name") String name,@Query("isFollow") int isFollow);

    //查询订阅文章
    @GET("api/officialmaterial/page")
    Flowable<List<SubscriptDetailArticleItem>> getOfficialMaterial(@Query("lastRowNum")String lastRowNum,@Query("pageSize")int pageSize,
                                                                   @Query("officialId")String officialId,@Query("order")String order);
    //订阅文章详细内容
    @GET("api/officialmaterial/{id}")
    Flowable<SubscriptDetailArticleItem> getOfficialDetailArticle(@Path("id")String id);
    //公众号详情
    @GET("api/officialaccount/getOfficialAccountInfo/")
    Flowable<SubscriptDetail> getOfficialDetail(@Query("officialId")String officialId);
    //查询公众号菜单

    @GET("api/officialmenu/findOfficialMenus/{officialId}")
    Flowable<List<SubscriptDetailItem>> findOfficialMenus(@Path("officialId")String officialId);


    /**图片 文件上传*/
    @Multipart
    @POST("api/oss/uploadFile")
    Flowable<String> uploadFile(@Part MultipartBody.Part part);


    /**根据广告位和投放区域获取广告*/
    @GET("api/sadvertisement/getDvertisementByPosition")
    Flowable<List<AdverEntity>> getDvertisementByPosition(@Query("apNum")String apNum,@Query("launchArea")String launchArea);

    //获取红点
    @GET("api/sysreddot/getRedDot")
    Flowable<RedDotEntity> getRedDot();
    //更新红点
    @GET("api/sysreddot/updateRedDot")
    Flowable<RedDotEntity> updateRedDot(@Query("type") int type);
    //更新推送状态
    @GET("api/push/updatePushStatus")
    Flowable<Object> updatePushStatus(@Query("status") String status);
    //举报
    @POST("api/sysreport")
    Flowable<Object> accusation(@Body Accusation accusation);
    //上报用户日志
    @POST("api/userapplog")
    Flowable<Object> userAppLog(@Body UserAppLog userAppLog);

    //获取第三方用户
    @POST("api/thridPlatform/getUser")
    Flowable<ThirdLoginBack> getThirdAuthUser(@Body ThirdAuth thirdAuth);
    //绑定第三方平台
    @PUT("api/thridPlatform/bindThridPlatform")
    Flowable<Object>bindThridPlatform(@Body BingThird withdrawAccount);
    //第三方用户解绑
    @PUT("api/thridPlatform/unBindThridPlatform")
    Flowable<Object> unBindThridPlatform(@Body BingThird bingThird);
    //绑定通话频道用户
    @POST("multimedia/multimediaCommunication/bingChannelUserId")
    Flowable<Object>bingChannelUserId(@Body BingChannelUser bingChannelUser);
    //绑定群通话频道用户
    @POST("multimedia/multimediaCommunication/bingGroupChannelUserId")
    Flowable<Object> bingGroupChannelUserId(@Body BingChannelUser bingChannelUser);

    //获取视频通话token
    @GET("multimedia/multimediaCommunication/getToken")
    Flowable<String> getVideoToken(@Query("sourceId") Long sourceId,@Query("targetId") String targetId,@Query("reqSource") String reqSource);
    //获取多人聊天的用户信息
    @GET("multimedia/multimediaCommunication/getGroupChatUser")
    Flowable<List<MultVoiceEntity>>getGroupChatUser(@Query("channelId") String channelId);

}
