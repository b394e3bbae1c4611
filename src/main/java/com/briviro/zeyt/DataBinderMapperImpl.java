/*
 * Turns an Android layout resource id plus an inflated root view into the matching binding object
 * for 170 layouts. It also answers the reverse question of which layout a root-view tag string
 * names. A resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which yields a dense
 * internal id from 1 to 170, or 0 for an unknown layout; getDataBinder then picks one of four
 * switch methods by (id - 1) / 50, and the chosen case checks that the view's tag is exactly
 * "layout/<name>_0" before constructing the binding. getLayoutId walks the other way through
 * InnerLayoutIdLookup, and convertBrIdToString reads the two-entry InnerBrLookup table. Every
 * table is static, filled once during class initialization and only read afterwards within this
 * class, so the constants, the static puts, the switch cases and the tag strings must be kept in
 * step by hand.
 */
package com.briviro.zeyt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.databinding.ActivitSearchAddBindingImpl;
import com.briviro.zeyt.databinding.ActivityAccountSecurityBindingImpl;
import com.briviro.zeyt.databinding.ActivityAccusationBindingImpl;
import com.briviro.zeyt.databinding.ActivityAddDepartBindingImpl;
import com.briviro.zeyt.databinding.ActivityAddFriendBindingImpl;
import com.briviro.zeyt.databinding.ActivityAddMemberBindingImpl;
import com.briviro.zeyt.databinding.ActivityAddNewserviceBindingImpl;
import com.briviro.zeyt.databinding.ActivityAddServiceBindingImpl;
import com.briviro.zeyt.databinding.ActivityAddTeamMemberBindingImpl;
import com.briviro.zeyt.databinding.ActivityAdminPermSettingBindingImpl;
import com.briviro.zeyt.databinding.ActivityApplyMessageBindingImpl;
import com.briviro.zeyt.databinding.ActivityAssetsBindingImpl;
import com.briviro.zeyt.databinding.ActivityBankcardAddBindingImpl;
import com.briviro.zeyt.databinding.ActivityBankcardBindingImpl;
import com.briviro.zeyt.databinding.ActivityChooseFriendBindingImpl;
import com.briviro.zeyt.databinding.ActivityChooseMemberBindingImpl;
import com.briviro.zeyt.databinding.ActivityCollectBindingImpl;
import com.briviro.zeyt.databinding.ActivityCollectTextBindingImpl;
import com.briviro.zeyt.databinding.ActivityContactAddfriendBindingImpl;
import com.briviro.zeyt.databinding.ActivityContactBusinessBindingImpl;
import com.briviro.zeyt.databinding.ActivityCreatGroupBindingImpl;
import com.briviro.zeyt.databinding.ActivityCreatTeamBindingImpl;
import com.briviro.zeyt.databinding.ActivityCreateGroupchatBindingImpl;
import com.briviro.zeyt.databinding.ActivityCurrencyBindingImpl;
import com.briviro.zeyt.databinding.ActivityDataSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityDrawExpressVideoBindingImpl;
import com.briviro.zeyt.databinding.ActivityDynamicCodeBindingImpl;
import com.briviro.zeyt.databinding.ActivityEditMaterialBindingImpl;
import com.briviro.zeyt.databinding.ActivityEnterpriseAddBindingImpl;
import com.briviro.zeyt.databinding.ActivityEnterpriseBindingImpl;
import com.briviro.zeyt.databinding.ActivityEnterpriseBuildBindingImpl;
import com.briviro.zeyt.databinding.ActivityEnterpriseSearchBindingImpl;
import com.briviro.zeyt.databinding.ActivityFillPersonInfoBindingImpl;
import com.briviro.zeyt.databinding.ActivityForgetPasswordBindingImpl;
import com.briviro.zeyt.databinding.ActivityForgetPaypswBindingImpl;
import com.briviro.zeyt.databinding.ActivityFragmentBindingImpl;
import com.briviro.zeyt.databinding.ActivityFriendCircleSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityGradThreeSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityGroupChatSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityGroupDetailBindingImpl;
import com.briviro.zeyt.databinding.ActivityGroupIntroduceBindingImpl;
import com.briviro.zeyt.databinding.ActivityGuanUsBindingImpl;
import com.briviro.zeyt.databinding.ActivityIndexPageBindingImpl;
import com.briviro.zeyt.databinding.ActivityInputPhoneBindingImpl;
import com.briviro.zeyt.databinding.ActivityInviteBindingImpl;
import com.briviro.zeyt.databinding.ActivityInviteEmployeesBindingImpl;
import com.briviro.zeyt.databinding.ActivityInvitedTeamBindingImpl;
import com.briviro.zeyt.databinding.ActivityLoginBindingImpl;
import com.briviro.zeyt.databinding.ActivityLoginManagPcBindingImpl;
import com.briviro.zeyt.databinding.ActivityMainBindingImpl;
import com.briviro.zeyt.databinding.ActivityMembershipApplyBindingImpl;
import com.briviro.zeyt.databinding.ActivityMobileCertBindingImpl;
import com.briviro.zeyt.databinding.ActivityMobileContactsBindingImpl;
import com.briviro.zeyt.databinding.ActivityMsgSearchBindingImpl;
import com.briviro.zeyt.databinding.ActivityMultVoiceChatBindingImpl;
import com.briviro.zeyt.databinding.ActivityMultVoiceWaitBindingImpl;
import com.briviro.zeyt.databinding.ActivityMyStateBindingImpl;
import com.briviro.zeyt.databinding.ActivityMyVideoBindingImpl;
import com.briviro.zeyt.databinding.ActivityMygroupChatBindingImpl;
import com.briviro.zeyt.databinding.ActivityNoDisturbBindingImpl;
import com.briviro.zeyt.databinding.ActivityOneClickLoginBindingImpl;
import com.briviro.zeyt.databinding.ActivityOpenAdSplashBindingImpl;
import com.briviro.zeyt.databinding.ActivityOtherCircleBindingImpl;
import com.briviro.zeyt.databinding.ActivityOtherPersonInfoBindingImpl;
import com.briviro.zeyt.databinding.ActivityP2pchatSearchBindingImpl;
import com.briviro.zeyt.databinding.ActivityPaypswChangeBindingImpl;
import com.briviro.zeyt.databinding.ActivityPaypswSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityPermissBindingImpl;
import com.briviro.zeyt.databinding.ActivityPersonalInfoBindingImpl;
import com.briviro.zeyt.databinding.ActivityPrivacyBindingImpl;
import com.briviro.zeyt.databinding.ActivityPublishBindingImpl;
import com.briviro.zeyt.databinding.ActivityRechargeBindingImpl;
import com.briviro.zeyt.databinding.ActivityRedBagDetailBindingImpl;
import com.briviro.zeyt.databinding.ActivityRedEnvelBindingImpl;
import com.briviro.zeyt.databinding.ActivityRegisterBindingImpl;
import com.briviro.zeyt.databinding.ActivityResultBindingImpl;
import com.briviro.zeyt.databinding.ActivityRoleGroupSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityRoleSelBindingImpl;
import com.briviro.zeyt.databinding.ActivitySearchGroupInfoBindingImpl;
import com.briviro.zeyt.databinding.ActivitySecretGroupDetailBindingImpl;
import com.briviro.zeyt.databinding.ActivitySecretKeydBindingImpl;
import com.briviro.zeyt.databinding.ActivitySecretListBindingImpl;
import com.briviro.zeyt.databinding.ActivitySecretPassBindingImpl;
import com.briviro.zeyt.databinding.ActivitySecretSetBindingImpl;
import com.briviro.zeyt.databinding.ActivitySelectContactBindingImpl;
import com.briviro.zeyt.databinding.ActivitySelectTeamBindingImpl;
import com.briviro.zeyt.databinding.ActivitySerArtSearchBindingImpl;
import com.briviro.zeyt.databinding.ActivitySerNumSetBindingImpl;
import com.briviro.zeyt.databinding.ActivitySetAvatarBindingImpl;
import com.briviro.zeyt.databinding.ActivitySetPasswordBindingImpl;
import com.briviro.zeyt.databinding.ActivitySetPrivateChartPwdBindingImpl;
import com.briviro.zeyt.databinding.ActivitySetPrivateChartPwdSelectBindingImpl;
import com.briviro.zeyt.databinding.ActivitySettingBindingImpl;
import com.briviro.zeyt.databinding.ActivitySplashBindingImpl;
import com.briviro.zeyt.databinding.ActivitySredEnvelopesBindingImpl;
import com.briviro.zeyt.databinding.ActivityStateCustomBindingImpl;
import com.briviro.zeyt.databinding.ActivityStateDefaultSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityStateReplyContentBindingImpl;
import com.briviro.zeyt.databinding.ActivityStateSetBindingImpl;
import com.briviro.zeyt.databinding.ActivitySubscriptAboutBindingImpl;
import com.briviro.zeyt.databinding.ActivitySubscriptDetailBindingImpl;
import com.briviro.zeyt.databinding.ActivitySubscriptSearchBindingImpl;
import com.briviro.zeyt.databinding.ActivitySwitchServiceBindingImpl;
import com.briviro.zeyt.databinding.ActivityTeamAddrbookBindingImpl;
import com.briviro.zeyt.databinding.ActivityTeamCBindingImpl;
import com.briviro.zeyt.databinding.ActivityTeamCodeBindingImpl;
import com.briviro.zeyt.databinding.ActivityTeamIntroduceBindingImpl;
import com.briviro.zeyt.databinding.ActivityTeamManageBindingImpl;
import com.briviro.zeyt.databinding.ActivityTeamPerfectBindingImpl;
import com.briviro.zeyt.databinding.ActivityTeamQrcodeBindingImpl;
import com.briviro.zeyt.databinding.ActivityThirdPushBindingImpl;
import com.briviro.zeyt.databinding.ActivityTwoSecretHipsBindingImpl;
import com.briviro.zeyt.databinding.ActivityVerifCodeBindingImpl;
import com.briviro.zeyt.databinding.ActivityVerifyBindingImpl;
import com.briviro.zeyt.databinding.ActivityWaitReviewBindingImpl;
import com.briviro.zeyt.databinding.ActivityWalletBindingImpl;
import com.briviro.zeyt.databinding.ActivityWatermarkSetBindingImpl;
import com.briviro.zeyt.databinding.ActivityWelcomeIntoBindingImpl;
import com.briviro.zeyt.databinding.ActivityWithdrawalBindingImpl;
import com.briviro.zeyt.databinding.AddFriendsHeaderBindingImpl;
import com.briviro.zeyt.databinding.AddMemberHeaderBindingImpl;
import com.briviro.zeyt.databinding.ChatHandleMaybePhoneBindingImpl;
import com.briviro.zeyt.databinding.ChatPopupBindingImpl;
import com.briviro.zeyt.databinding.ChatQrcodeViewBindingImpl;
import com.briviro.zeyt.databinding.ChatQuoteItemBindingImpl;
import com.briviro.zeyt.databinding.ChatSecretPopupBindingImpl;
import com.briviro.zeyt.databinding.ChooseGenderBindingImpl;
import com.briviro.zeyt.databinding.ChoosePhotoTypeBindingImpl;
import com.briviro.zeyt.databinding.ForUserImageBindingImpl;
import com.briviro.zeyt.databinding.ForwardHeaderBindingImpl;
import com.briviro.zeyt.databinding.FragmentAddFriendBindingImpl;
import com.briviro.zeyt.databinding.FragmentAddGroupBindingImpl;
import com.briviro.zeyt.databinding.FragmentApplyBindingImpl;
import com.briviro.zeyt.databinding.FragmentCircleBindingImpl;
import com.briviro.zeyt.databinding.FragmentContactBindingImpl;
import com.briviro.zeyt.databinding.FragmentEnterpriseCircleBindingImpl;
import com.briviro.zeyt.databinding.FragmentLifeCircleBindingImpl;
import com.briviro.zeyt.databinding.FragmentMeBindingImpl;
import com.briviro.zeyt.databinding.FragmentMsgBindingImpl;
import com.briviro.zeyt.databinding.FragmentMsgChooseBindingImpl;
import com.briviro.zeyt.databinding.FragmentVideoBindingImpl;
import com.briviro.zeyt.databinding.LoginOtherContentBindingImpl;
import com.briviro.zeyt.databinding.LoginTopbarBindingImpl;
import com.briviro.zeyt.databinding.MainDrawerMeBindingImpl;
import com.briviro.zeyt.databinding.MainTopUserImageBindingImpl;
import com.briviro.zeyt.databinding.MsgMchooseViewBindingImpl;
import com.briviro.zeyt.databinding.MsgOtherViewBindingImpl;
import com.briviro.zeyt.databinding.MultVoiceItemBindingImpl;
import com.briviro.zeyt.databinding.MultWaitUserImageBindingImpl;
import com.briviro.zeyt.databinding.MyStateItemBindingImpl;
import com.briviro.zeyt.databinding.MyStateReplyBindingImpl;
import com.briviro.zeyt.databinding.MypassEdittextBindingImpl;
import com.briviro.zeyt.databinding.NewFriendsHeaderBindingImpl;
import com.briviro.zeyt.databinding.P2pSearchContentBindingImpl;
import com.briviro.zeyt.databinding.QuotePopupBindingImpl;
import com.briviro.zeyt.databinding.RechargeMoneyItemBindingImpl;
import com.briviro.zeyt.databinding.RedBagHeaderBindingImpl;
import com.briviro.zeyt.databinding.RoleEditPopupBindingImpl;
import com.briviro.zeyt.databinding.RoleSetHeaderBindingImpl;
import com.briviro.zeyt.databinding.SearchGroupItemBindingImpl;
import com.briviro.zeyt.databinding.SearchViewOtherBindingImpl;
import com.briviro.zeyt.databinding.SecInviteUserViewBindingImpl;
import com.briviro.zeyt.databinding.SecretKeydViewBindingImpl;
import com.briviro.zeyt.databinding.SecretMsgViewBindingImpl;
import com.briviro.zeyt.databinding.SwitchServiceItemBindingImpl;
import com.briviro.zeyt.databinding.TeamTipsBindingImpl;
import com.briviro.zeyt.databinding.ThirdPushPopupBindingImpl;
import com.briviro.zeyt.databinding.WalletHeaderBindingImpl;
import com.briviro.zeyt.databinding.WidgetContactItemBindingImpl;
import com.briviro.zeyt.databinding.WidgetMeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding runtime's DataBinderMapper so the runtime can ask it for bindings by
 * layout id or by tag. Every answer comes from the static tables below, so an instance carries no
 * state of its own and any number of instances behave the same. Adding a layout means touching
 * four places that nothing cross-checks: a LAYOUT_ constant, a put in the static block, a case in
 * the switch method chosen by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold; getDataBinder treats 0 as "layout unknown to this mapper", so no real layout may ever be
   * given 0. Each value must also be unique, since the switch methods use these constants as case
   * labels and a duplicate would make two cases collide.
   */
  private static final int LAYOUT_ACTIVITSEARCHADD = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYACCUSATION = 3;

  private static final int LAYOUT_ACTIVITYADDDEPART = 4;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 5;

  private static final int LAYOUT_ACTIVITYADDMEMBER = 6;

  private static final int LAYOUT_ACTIVITYADDNEWSERVICE = 7;

  private static final int LAYOUT_ACTIVITYADDSERVICE = 8;

  private static final int LAYOUT_ACTIVITYADDTEAMMEMBER = 9;

  private static final int LAYOUT_ACTIVITYADMINPERMSETTING = 10;

  private static final int LAYOUT_ACTIVITYAPPLYMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYASSETS = 12;

  private static final int LAYOUT_ACTIVITYBANKCARD = 13;

  private static final int LAYOUT_ACTIVITYBANKCARDADD = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEFRIEND = 15;

  private static final int LAYOUT_ACTIVITYCHOOSEMEMBER = 16;

  private static final int LAYOUT_ACTIVITYCOLLECT = 17;

  private static final int LAYOUT_ACTIVITYCOLLECTTEXT = 18;

  private static final int LAYOUT_ACTIVITYCONTACTADDFRIEND = 19;

  private static final int LAYOUT_ACTIVITYCONTACTBUSINESS = 20;

  /**
   * The numbers follow the layout file names sorted with their underscores, while the constants
   * are declared in order of their underscore-free names, so the two orders can disagree.
   * "activity_creat_group" and "activity_creat_team" sort before "activity_create_groupchat"
   * because '_' sorts before 'e', which gives 21, 22 and then 23 here, even though this constant
   * is declared first. Only uniqueness and the 1 to 170 range matter to the lookup; the order of
   * declaration has no effect.
   */
  private static final int LAYOUT_ACTIVITYCREATEGROUPCHAT = 23;

  /**
   * Declared after CREATEGROUPCHAT but numbered below it. Nothing compares the raw numbers except
   * the (id - 1) / 50 bucket test, and 21, 22 and 23 all give bucket 0, so these three only have
   * to stay inside internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCREATGROUP = 21;

  private static final int LAYOUT_ACTIVITYCREATTEAM = 22;

  private static final int LAYOUT_ACTIVITYCURRENCY = 24;

  private static final int LAYOUT_ACTIVITYDATASET = 25;

  private static final int LAYOUT_ACTIVITYDRAWEXPRESSVIDEO = 26;

  private static final int LAYOUT_ACTIVITYDYNAMICCODE = 27;

  private static final int LAYOUT_ACTIVITYEDITMATERIAL = 28;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 29;

  private static final int LAYOUT_ACTIVITYENTERPRISEADD = 30;

  private static final int LAYOUT_ACTIVITYENTERPRISEBUILD = 31;

  private static final int LAYOUT_ACTIVITYENTERPRISESEARCH = 32;

  private static final int LAYOUT_ACTIVITYFILLPERSONINFO = 33;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYFORGETPAYPSW = 35;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 36;

  private static final int LAYOUT_ACTIVITYFRIENDCIRCLESET = 37;

  private static final int LAYOUT_ACTIVITYGRADTHREESET = 38;

  private static final int LAYOUT_ACTIVITYGROUPCHATSET = 39;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 40;

  private static final int LAYOUT_ACTIVITYGROUPINTRODUCE = 41;

  private static final int LAYOUT_ACTIVITYGUANUS = 42;

  private static final int LAYOUT_ACTIVITYINDEXPAGE = 43;

  private static final int LAYOUT_ACTIVITYINPUTPHONE = 44;

  private static final int LAYOUT_ACTIVITYINVITE = 45;

  /**
   * Same ordering effect as the create-group entries: "activity_invite_employees" sorts before
   * "activity_invited_team" because '_' sorts before 'd'. This constant therefore gets 47, and
   * INVITEEMPLOYEES, declared after it, gets 46. Both stay inside the first bucket of 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYINVITEDTEAM = 47;

  private static final int LAYOUT_ACTIVITYINVITEEMPLOYEES = 46;

  private static final int LAYOUT_ACTIVITYLOGIN = 48;

  private static final int LAYOUT_ACTIVITYLOGINMANAGPC = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0, so this
   * layout's case must stay in the first switch method. Without the minus one, 50 / 50 would be 1
   * and the lookup would land in the second method, where no case for 50 exists and null would
   * come back.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 50;

  /**
   * First id of the second bucket: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. Ids 51 to 100 all share that method.
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIPAPPLY = 51;

  private static final int LAYOUT_ACTIVITYMOBILECERT = 52;

  private static final int LAYOUT_ACTIVITYMOBILECONTACTS = 53;

  private static final int LAYOUT_ACTIVITYMSGSEARCH = 54;

  private static final int LAYOUT_ACTIVITYMULTVOICECHAT = 55;

  private static final int LAYOUT_ACTIVITYMULTVOICEWAIT = 56;

  /**
   * A third instance of the name-sort ordering: "activity_my_state" and "activity_my_video" sort
   * before "activity_mygroup_chat" because '_' sorts before 'g'. MYSTATE is 57, MYVIDEO is 58 and
   * this one is 59, although it is declared first of the three; all three give (id - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYMYGROUPCHAT = 59;

  private static final int LAYOUT_ACTIVITYMYSTATE = 57;

  private static final int LAYOUT_ACTIVITYMYVIDEO = 58;

  private static final int LAYOUT_ACTIVITYNODISTURB = 60;

  private static final int LAYOUT_ACTIVITYONECLICKLOGIN = 61;

  private static final int LAYOUT_ACTIVITYOPENADSPLASH = 62;

  private static final int LAYOUT_ACTIVITYOTHERCIRCLE = 63;

  private static final int LAYOUT_ACTIVITYOTHERPERSONINFO = 64;

  private static final int LAYOUT_ACTIVITYP2PCHATSEARCH = 65;

  private static final int LAYOUT_ACTIVITYPAYPSWCHANGE = 66;

  private static final int LAYOUT_ACTIVITYPAYPSWSET = 67;

  private static final int LAYOUT_ACTIVITYPERMISS = 68;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 69;

  private static final int LAYOUT_ACTIVITYPRIVACY = 70;

  private static final int LAYOUT_ACTIVITYPUBLISH = 71;

  private static final int LAYOUT_ACTIVITYRECHARGE = 72;

  private static final int LAYOUT_ACTIVITYREDBAGDETAIL = 73;

  private static final int LAYOUT_ACTIVITYREDENVEL = 74;

  private static final int LAYOUT_ACTIVITYREGISTER = 75;

  private static final int LAYOUT_ACTIVITYRESULT = 76;

  private static final int LAYOUT_ACTIVITYROLEGROUPSET = 77;

  private static final int LAYOUT_ACTIVITYROLESEL = 78;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPINFO = 79;

  private static final int LAYOUT_ACTIVITYSECRETGROUPDETAIL = 80;

  private static final int LAYOUT_ACTIVITYSECRETKEYD = 81;

  private static final int LAYOUT_ACTIVITYSECRETLIST = 82;

  private static final int LAYOUT_ACTIVITYSECRETPASS = 83;

  private static final int LAYOUT_ACTIVITYSECRETSET = 84;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 85;

  private static final int LAYOUT_ACTIVITYSELECTTEAM = 86;

  private static final int LAYOUT_ACTIVITYSERARTSEARCH = 87;

  private static final int LAYOUT_ACTIVITYSERNUMSET = 88;

  private static final int LAYOUT_ACTIVITYSETAVATAR = 89;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 90;

  private static final int LAYOUT_ACTIVITYSETPRIVATECHARTPWD = 91;

  private static final int LAYOUT_ACTIVITYSETPRIVATECHARTPWDSELECT = 92;

  private static final int LAYOUT_ACTIVITYSETTING = 93;

  private static final int LAYOUT_ACTIVITYSPLASH = 94;

  private static final int LAYOUT_ACTIVITYSREDENVELOPES = 95;

  private static final int LAYOUT_ACTIVITYSTATECUSTOM = 96;

  private static final int LAYOUT_ACTIVITYSTATEDEFAULTSET = 97;

  private static final int LAYOUT_ACTIVITYSTATEREPLYCONTENT = 98;

  private static final int LAYOUT_ACTIVITYSTATESET = 99;

  /**
   * 100 is the highest id handled by internalGetViewDataBinding1, because (100 - 1) / 50 = 1.
   * Changing this value to 101 would send the layout to the third method without moving its case,
   * and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTABOUT = 100;

  /**
   * First id of the third bucket: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 owns ids 101
   * to 150.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTDETAIL = 101;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTSEARCH = 102;

  private static final int LAYOUT_ACTIVITYSWITCHSERVICE = 103;

  private static final int LAYOUT_ACTIVITYTEAMADDRBOOK = 104;

  private static final int LAYOUT_ACTIVITYTEAMC = 105;

  private static final int LAYOUT_ACTIVITYTEAMCODE = 106;

  private static final int LAYOUT_ACTIVITYTEAMINTRODUCE = 107;

  private static final int LAYOUT_ACTIVITYTEAMMANAGE = 108;

  private static final int LAYOUT_ACTIVITYTEAMPERFECT = 109;

  private static final int LAYOUT_ACTIVITYTEAMQRCODE = 110;

  private static final int LAYOUT_ACTIVITYTHIRDPUSH = 111;

  private static final int LAYOUT_ACTIVITYTWOSECRETHIPS = 112;

  private static final int LAYOUT_ACTIVITYVERIFCODE = 113;

  private static final int LAYOUT_ACTIVITYVERIFY = 114;

  private static final int LAYOUT_ACTIVITYWAITREVIEW = 115;

  private static final int LAYOUT_ACTIVITYWALLET = 116;

  private static final int LAYOUT_ACTIVITYWATERMARKSET = 117;

  private static final int LAYOUT_ACTIVITYWELCOMEINTO = 118;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 119;

  /**
   * Layouts whose names do not begin with "activit" continue the same numbering with no gap, 120
   * following 119. They go through the same table, bucket rule and tag check as the activity
   * layouts; (120 - 1) / 50 = 2 puts this one in the third method.
   */
  private static final int LAYOUT_ADDFRIENDSHEADER = 120;

  private static final int LAYOUT_ADDMEMBERHEADER = 121;

  private static final int LAYOUT_CHATHANDLEMAYBEPHONE = 122;

  private static final int LAYOUT_CHATPOPUP = 123;

  private static final int LAYOUT_CHATQRCODEVIEW = 124;

  private static final int LAYOUT_CHATQUOTEITEM = 125;

  private static final int LAYOUT_CHATSECRETPOPUP = 126;

  private static final int LAYOUT_CHOOSEGENDER = 127;

  private static final int LAYOUT_CHOOSEPHOTOTYPE = 128;

  private static final int LAYOUT_FORUSERIMAGE = 129;

  private static final int LAYOUT_FORWARDHEADER = 130;

  private static final int LAYOUT_FRAGMENTADDFRIEND = 131;

  private static final int LAYOUT_FRAGMENTADDGROUP = 132;

  private static final int LAYOUT_FRAGMENTAPPLY = 133;

  private static final int LAYOUT_FRAGMENTCIRCLE = 134;

  private static final int LAYOUT_FRAGMENTCONTACT = 135;

  private static final int LAYOUT_FRAGMENTENTERPRISECIRCLE = 136;

  private static final int LAYOUT_FRAGMENTLIFECIRCLE = 137;

  private static final int LAYOUT_FRAGMENTME = 138;

  private static final int LAYOUT_FRAGMENTMSG = 139;

  private static final int LAYOUT_FRAGMENTMSGCHOOSE = 140;

  private static final int LAYOUT_FRAGMENTVIDEO = 141;

  private static final int LAYOUT_LOGINOTHERCONTENT = 142;

  private static final int LAYOUT_LOGINTOPBAR = 143;

  private static final int LAYOUT_MAINDRAWERME = 144;

  private static final int LAYOUT_MAINTOPUSERIMAGE = 145;

  private static final int LAYOUT_MSGMCHOOSEVIEW = 146;

  private static final int LAYOUT_MSGOTHERVIEW = 147;

  private static final int LAYOUT_MULTVOICEITEM = 148;

  private static final int LAYOUT_MULTWAITUSERIMAGE = 149;

  /**
   * Declared before MYSTATEITEM and MYSTATEREPLY but numbered after them, because "my_state_item"
   * and "my_state_reply" sort before "mypass_edittext" ('_' before 'p'). 152 places it in the
   * fourth bucket, since (152 - 1) / 50 = 3, so its case sits in internalGetViewDataBinding3. The
   * two constants declared after it belong to different methods: 150 to the third and 151 to the
   * fourth.
   */
  private static final int LAYOUT_MYPASSEDITTEXT = 152;

  /**
   * 150 is the last id of the third bucket, because (150 - 1) / 50 = 2. my_state_item is therefore
   * the final case of internalGetViewDataBinding2, while its neighbour my_state_reply, at 151,
   * moves to the fourth method.
   */
  private static final int LAYOUT_MYSTATEITEM = 150;

  /**
   * (151 - 1) / 50 = 3, making this the first id served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MYSTATEREPLY = 151;

  private static final int LAYOUT_NEWFRIENDSHEADER = 153;

  private static final int LAYOUT_P2PSEARCHCONTENT = 154;

  private static final int LAYOUT_QUOTEPOPUP = 155;

  private static final int LAYOUT_RECHARGEMONEYITEM = 156;

  private static final int LAYOUT_REDBAGHEADER = 157;

  private static final int LAYOUT_ROLEEDITPOPUP = 158;

  private static final int LAYOUT_ROLESETHEADER = 159;

  private static final int LAYOUT_SEARCHGROUPITEM = 160;

  private static final int LAYOUT_SEARCHVIEWOTHER = 161;

  private static final int LAYOUT_SECINVITEUSERVIEW = 162;

  private static final int LAYOUT_SECRETKEYDVIEW = 163;

  private static final int LAYOUT_SECRETMSGVIEW = 164;

  private static final int LAYOUT_SWITCHSERVICEITEM = 165;

  private static final int LAYOUT_TEAMTIPS = 166;

  private static final int LAYOUT_THIRDPUSHPOPUP = 167;

  private static final int LAYOUT_WALLETHEADER = 168;

  private static final int LAYOUT_WIDGETCONTACTITEM = 169;

  /**
   * Highest internal id. The fourth bucket covers 151 to 200 but stops at 170 here, so
   * internalGetViewDataBinding3 holds 20 cases. Ids 171 to 200 would still route to that method,
   * but 201 would give (201 - 1) / 50 = 4, which has no branch in getDataBinder and would fall
   * through to null.
   */
  private static final int LAYOUT_WIDGETMEITEM = 170;

  /**
   * Maps Android layout resource ids to the dense internal ids above. It is sized for the 170
   * entries, so the puts in the static block do not make it grow. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup costs about log2(170), roughly 8
   * comparisons. A missing key yields 0, which getDataBinder reads as "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(170);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Each put uses the R.layout value as key; a second put with the same key would replace the
    // earlier value, so each layout must appear exactly once. The puts follow layout-name order,
    // which need not be ascending by resource id, but SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activit_search_add, LAYOUT_ACTIVITSEARCHADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accusation, LAYOUT_ACTIVITYACCUSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_depart, LAYOUT_ACTIVITYADDDEPART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_newservice, LAYOUT_ACTIVITYADDNEWSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_service, LAYOUT_ACTIVITYADDSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_team_member, LAYOUT_ACTIVITYADDTEAMMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_perm_setting, LAYOUT_ACTIVITYADMINPERMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_message, LAYOUT_ACTIVITYAPPLYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets, LAYOUT_ACTIVITYASSETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard, LAYOUT_ACTIVITYBANKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard_add, LAYOUT_ACTIVITYBANKCARDADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_friend, LAYOUT_ACTIVITYCHOOSEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_member, LAYOUT_ACTIVITYCHOOSEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_text, LAYOUT_ACTIVITYCOLLECTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_addfriend, LAYOUT_ACTIVITYCONTACTADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_business, LAYOUT_ACTIVITYCONTACTBUSINESS);
        // The puts run in name order, so the values read 21, 22, 23 from top to bottom even though
        // the constants for these three layouts were declared in a different order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creat_group, LAYOUT_ACTIVITYCREATGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creat_team, LAYOUT_ACTIVITYCREATTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_groupchat, LAYOUT_ACTIVITYCREATEGROUPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_set, LAYOUT_ACTIVITYDATASET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_express_video, LAYOUT_ACTIVITYDRAWEXPRESSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_code, LAYOUT_ACTIVITYDYNAMICCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_material, LAYOUT_ACTIVITYEDITMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_add, LAYOUT_ACTIVITYENTERPRISEADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_build, LAYOUT_ACTIVITYENTERPRISEBUILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_search, LAYOUT_ACTIVITYENTERPRISESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_person_info, LAYOUT_ACTIVITYFILLPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_paypsw, LAYOUT_ACTIVITYFORGETPAYPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_circle_set, LAYOUT_ACTIVITYFRIENDCIRCLESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grad_three_set, LAYOUT_ACTIVITYGRADTHREESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_set, LAYOUT_ACTIVITYGROUPCHATSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_introduce, LAYOUT_ACTIVITYGROUPINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guan_us, LAYOUT_ACTIVITYGUANUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_page, LAYOUT_ACTIVITYINDEXPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        // Values 46 and then 47 here, matching the name order even though the two constants are
        // declared the other way round.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_employees, LAYOUT_ACTIVITYINVITEEMPLOYEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invited_team, LAYOUT_ACTIVITYINVITEDTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_manag_pc, LAYOUT_ACTIVITYLOGINMANAGPC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_apply, LAYOUT_ACTIVITYMEMBERSHIPAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_cert, LAYOUT_ACTIVITYMOBILECERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_contacts, LAYOUT_ACTIVITYMOBILECONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_search, LAYOUT_ACTIVITYMSGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mult_voice_chat, LAYOUT_ACTIVITYMULTVOICECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mult_voice_wait, LAYOUT_ACTIVITYMULTVOICEWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_state, LAYOUT_ACTIVITYMYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mygroup_chat, LAYOUT_ACTIVITYMYGROUPCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_disturb, LAYOUT_ACTIVITYNODISTURB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_login, LAYOUT_ACTIVITYONECLICKLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_ad_splash, LAYOUT_ACTIVITYOPENADSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_circle, LAYOUT_ACTIVITYOTHERCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_person_info, LAYOUT_ACTIVITYOTHERPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p2pchat_search, LAYOUT_ACTIVITYP2PCHATSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypsw_change, LAYOUT_ACTIVITYPAYPSWCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypsw_set, LAYOUT_ACTIVITYPAYPSWSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permiss, LAYOUT_ACTIVITYPERMISS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_bag_detail, LAYOUT_ACTIVITYREDBAGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_envel, LAYOUT_ACTIVITYREDENVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_group_set, LAYOUT_ACTIVITYROLEGROUPSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_sel, LAYOUT_ACTIVITYROLESEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_group_info, LAYOUT_ACTIVITYSEARCHGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_group_detail, LAYOUT_ACTIVITYSECRETGROUPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_keyd, LAYOUT_ACTIVITYSECRETKEYD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_list, LAYOUT_ACTIVITYSECRETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_pass, LAYOUT_ACTIVITYSECRETPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_set, LAYOUT_ACTIVITYSECRETSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_team, LAYOUT_ACTIVITYSELECTTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ser_art_search, LAYOUT_ACTIVITYSERARTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ser_num_set, LAYOUT_ACTIVITYSERNUMSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_avatar, LAYOUT_ACTIVITYSETAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_private_chart_pwd, LAYOUT_ACTIVITYSETPRIVATECHARTPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_private_chart_pwd_select, LAYOUT_ACTIVITYSETPRIVATECHARTPWDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sred_envelopes, LAYOUT_ACTIVITYSREDENVELOPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_custom, LAYOUT_ACTIVITYSTATECUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_default_set, LAYOUT_ACTIVITYSTATEDEFAULTSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_reply_content, LAYOUT_ACTIVITYSTATEREPLYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_set, LAYOUT_ACTIVITYSTATESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscript_about, LAYOUT_ACTIVITYSUBSCRIPTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscript_detail, LAYOUT_ACTIVITYSUBSCRIPTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscript_search, LAYOUT_ACTIVITYSUBSCRIPTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_service, LAYOUT_ACTIVITYSWITCHSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_addrbook, LAYOUT_ACTIVITYTEAMADDRBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_c, LAYOUT_ACTIVITYTEAMC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_code, LAYOUT_ACTIVITYTEAMCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_introduce, LAYOUT_ACTIVITYTEAMINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manage, LAYOUT_ACTIVITYTEAMMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_perfect, LAYOUT_ACTIVITYTEAMPERFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_qrcode, LAYOUT_ACTIVITYTEAMQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_push, LAYOUT_ACTIVITYTHIRDPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_two_secret_hips, LAYOUT_ACTIVITYTWOSECRETHIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verif_code, LAYOUT_ACTIVITYVERIFCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_review, LAYOUT_ACTIVITYWAITREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_set, LAYOUT_ACTIVITYWATERMARKSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_into, LAYOUT_ACTIVITYWELCOMEINTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
        // First put for a layout outside the "activit" names, value 120; the key and value follow
        // the same rules as every put above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_friends_header, LAYOUT_ADDFRIENDSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_member_header, LAYOUT_ADDMEMBERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_handle_maybe_phone, LAYOUT_CHATHANDLEMAYBEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_popup, LAYOUT_CHATPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_qrcode_view, LAYOUT_CHATQRCODEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_quote_item, LAYOUT_CHATQUOTEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_secret_popup, LAYOUT_CHATSECRETPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_gender, LAYOUT_CHOOSEGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_photo_type, LAYOUT_CHOOSEPHOTOTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.for_user_image, LAYOUT_FORUSERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_header, LAYOUT_FORWARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_group, LAYOUT_FRAGMENTADDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply, LAYOUT_FRAGMENTAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_circle, LAYOUT_FRAGMENTENTERPRISECIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_circle, LAYOUT_FRAGMENTLIFECIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_choose, LAYOUT_FRAGMENTMSGCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_other_content, LAYOUT_LOGINOTHERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_topbar, LAYOUT_LOGINTOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_drawer_me, LAYOUT_MAINDRAWERME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_top_user_image, LAYOUT_MAINTOPUSERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_mchoose_view, LAYOUT_MSGMCHOOSEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_other_view, LAYOUT_MSGOTHERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mult_voice_item, LAYOUT_MULTVOICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mult_wait_user_image, LAYOUT_MULTWAITUSERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_state_item, LAYOUT_MYSTATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_state_reply, LAYOUT_MYSTATEREPLY);
        // The value 152 follows 150 and 151, so the puts read in ascending internal order here
        // even though these three constants were declared out of that order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypass_edittext, LAYOUT_MYPASSEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_friends_header, LAYOUT_NEWFRIENDSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2p_search_content, LAYOUT_P2PSEARCHCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_popup, LAYOUT_QUOTEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_item, LAYOUT_RECHARGEMONEYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_bag_header, LAYOUT_REDBAGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_edit_popup, LAYOUT_ROLEEDITPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_set_header, LAYOUT_ROLESETHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_group_item, LAYOUT_SEARCHGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_other, LAYOUT_SEARCHVIEWOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sec_invite_user_view, LAYOUT_SECINVITEUSERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secret_keyd_view, LAYOUT_SECRETKEYDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secret_msg_view, LAYOUT_SECRETMSGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_service_item, LAYOUT_SWITCHSERVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_tips, LAYOUT_TEAMTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_push_popup, LAYOUT_THIRDPUSHPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_header, LAYOUT_WALLETHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_contact_item, LAYOUT_WIDGETCONTACTITEM);
        // Last entry. After it the table holds 170 keys, and each internal id from 1 to 170
        // appears once as a value, which is what lets getDataBinder reach every case in the four
        // switch methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_me_item, LAYOUT_WIDGETMEITEM);
  }

  /**
   * Serves internal ids 1 to 50. For each id it compares the view tag with the one tag string that
   * layout's root must carry, and constructs the matching binding only on an exact match. A
   * mismatched tag raises IllegalArgumentException naming the expected layout and the tag
   * received. The caller has already rejected a null tag, so the comparison never sees null here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block either returns or throws, so no case falls into the next; reaching the end
    // of the switch means the id has no case in this method.
    switch(internalId) {
      // Example: a layout whose resource id maps to 1 arrives here because (1 - 1) / 50 = 0. With
      // tag "layout/activit_search_add_0" the view is wrapped in a new ActivitSearchAddBindingImpl
      // built from the given component and view.
      case  LAYOUT_ACTIVITSEARCHADD: {
        // The literal is the receiver of equals, so a tag of any type can be passed in: a String
        // with the same characters matches, while any other object, such as an Integer or a
        // different string, fails and leads to the exception below.
        if ("layout/activit_search_add_0".equals(tag)) {
          return new ActivitSearchAddBindingImpl(component, view);
        }
        // The message is built by string concatenation, so the received tag is shown through its
        // toString. The layout name in the message is the one the resource id asked for, not the
        // one the tag names.
        throw new IllegalArgumentException("The tag for activit_search_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCUSATION: {
        if ("layout/activity_accusation_0".equals(tag)) {
          return new ActivityAccusationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accusation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEPART: {
        if ("layout/activity_add_depart_0".equals(tag)) {
          return new ActivityAddDepartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_depart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMEMBER: {
        if ("layout/activity_add_member_0".equals(tag)) {
          return new ActivityAddMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWSERVICE: {
        if ("layout/activity_add_newservice_0".equals(tag)) {
          return new ActivityAddNewserviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_newservice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSERVICE: {
        if ("layout/activity_add_service_0".equals(tag)) {
          return new ActivityAddServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTEAMMEMBER: {
        if ("layout/activity_add_team_member_0".equals(tag)) {
          return new ActivityAddTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINPERMSETTING: {
        if ("layout/activity_admin_perm_setting_0".equals(tag)) {
          return new ActivityAdminPermSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_perm_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYMESSAGE: {
        if ("layout/activity_apply_message_0".equals(tag)) {
          return new ActivityApplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETS: {
        if ("layout/activity_assets_0".equals(tag)) {
          return new ActivityAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bankcard_0".equals(tag)) {
          return new ActivityBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDADD: {
        if ("layout/activity_bankcard_add_0".equals(tag)) {
          return new ActivityBankcardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bankcard_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFRIEND: {
        if ("layout/activity_choose_friend_0".equals(tag)) {
          return new ActivityChooseFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMEMBER: {
        if ("layout/activity_choose_member_0".equals(tag)) {
          return new ActivityChooseMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTTEXT: {
        if ("layout/activity_collect_text_0".equals(tag)) {
          return new ActivityCollectTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTADDFRIEND: {
        if ("layout/activity_contact_addfriend_0".equals(tag)) {
          return new ActivityContactAddfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_addfriend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTBUSINESS: {
        if ("layout/activity_contact_business_0".equals(tag)) {
          return new ActivityContactBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_business is invalid. Received: " + tag);
      }
      // Cases inside the switch are listed by numeric id, 21, 22, 23, not in the order the
      // constants were declared. For a switch on int constants, the order of the cases does not
      // change which one matches.
      case  LAYOUT_ACTIVITYCREATGROUP: {
        if ("layout/activity_creat_group_0".equals(tag)) {
          return new ActivityCreatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATTEAM: {
        if ("layout/activity_creat_team_0".equals(tag)) {
          return new ActivityCreatTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creat_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUPCHAT: {
        if ("layout/activity_create_groupchat_0".equals(tag)) {
          return new ActivityCreateGroupchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_groupchat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new ActivityCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATASET: {
        if ("layout/activity_data_set_0".equals(tag)) {
          return new ActivityDataSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWEXPRESSVIDEO: {
        if ("layout/activity_draw_express_video_0".equals(tag)) {
          return new ActivityDrawExpressVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_express_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICCODE: {
        if ("layout/activity_dynamic_code_0".equals(tag)) {
          return new ActivityDynamicCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMATERIAL: {
        if ("layout/activity_edit_material_0".equals(tag)) {
          return new ActivityEditMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISE: {
        if ("layout/activity_enterprise_0".equals(tag)) {
          return new ActivityEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISEADD: {
        if ("layout/activity_enterprise_add_0".equals(tag)) {
          return new ActivityEnterpriseAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISEBUILD: {
        if ("layout/activity_enterprise_build_0".equals(tag)) {
          return new ActivityEnterpriseBuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_build is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISESEARCH: {
        if ("layout/activity_enterprise_search_0".equals(tag)) {
          return new ActivityEnterpriseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLPERSONINFO: {
        if ("layout/activity_fill_person_info_0".equals(tag)) {
          return new ActivityFillPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPAYPSW: {
        if ("layout/activity_forget_paypsw_0".equals(tag)) {
          return new ActivityForgetPaypswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_paypsw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENT: {
        if ("layout/activity_fragment_0".equals(tag)) {
          return new ActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDCIRCLESET: {
        if ("layout/activity_friend_circle_set_0".equals(tag)) {
          return new ActivityFriendCircleSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_circle_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRADTHREESET: {
        if ("layout/activity_grad_three_set_0".equals(tag)) {
          return new ActivityGradThreeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grad_three_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATSET: {
        if ("layout/activity_group_chat_set_0".equals(tag)) {
          return new ActivityGroupChatSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAIL: {
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINTRODUCE: {
        if ("layout/activity_group_introduce_0".equals(tag)) {
          return new ActivityGroupIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUANUS: {
        if ("layout/activity_guan_us_0".equals(tag)) {
          return new ActivityGuanUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guan_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXPAGE: {
        if ("layout/activity_index_page_0".equals(tag)) {
          return new ActivityIndexPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPHONE: {
        if ("layout/activity_input_phone_0".equals(tag)) {
          return new ActivityInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEEMPLOYEES: {
        if ("layout/activity_invite_employees_0".equals(tag)) {
          return new ActivityInviteEmployeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_employees is invalid. Received: " + tag);
      }
      // Id 47 after 46 above. "layout/activity_invite_employees_0" and
      // "layout/activity_invited_team_0" are distinct exact strings, so a view inflated from one
      // layout cannot pass the other's check.
      case  LAYOUT_ACTIVITYINVITEDTEAM: {
        if ("layout/activity_invited_team_0".equals(tag)) {
          return new ActivityInvitedTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invited_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMANAGPC: {
        if ("layout/activity_login_manag_pc_0".equals(tag)) {
          return new ActivityLoginManagPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_manag_pc is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. A request for activity_main with a view tagged
      // "layout/activity_main_0" returns a new ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Throwing instead of returning null means a caller never receives a binding built over a
        // view whose tag names a different layout, and never mistakes a tag mismatch for an
        // unknown layout.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    // Returned when internalId has no case in this method; getDataBinder passes that null straight
    // back to its caller.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 with the same tag-check-then-construct pattern. getDataBinder
   * sends an id here when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: id 51 gives (51 - 1) / 50 = 1, so a view tagged
      // "layout/activity_membership_apply_0" ends up here and is wrapped in an
      // ActivityMembershipApplyBindingImpl.
      case  LAYOUT_ACTIVITYMEMBERSHIPAPPLY: {
        if ("layout/activity_membership_apply_0".equals(tag)) {
          return new ActivityMembershipApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILECERT: {
        if ("layout/activity_mobile_cert_0".equals(tag)) {
          return new ActivityMobileCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILECONTACTS: {
        if ("layout/activity_mobile_contacts_0".equals(tag)) {
          return new ActivityMobileContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGSEARCH: {
        if ("layout/activity_msg_search_0".equals(tag)) {
          return new ActivityMsgSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTVOICECHAT: {
        if ("layout/activity_mult_voice_chat_0".equals(tag)) {
          return new ActivityMultVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mult_voice_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTVOICEWAIT: {
        if ("layout/activity_mult_voice_wait_0".equals(tag)) {
          return new ActivityMultVoiceWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mult_voice_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTATE: {
        if ("layout/activity_my_state_0".equals(tag)) {
          return new ActivityMyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      // Id 59 follows 57 and 58 above. Case placement tracks numeric value, so this block sits
      // after MYVIDEO although its constant was declared before MYSTATE.
      case  LAYOUT_ACTIVITYMYGROUPCHAT: {
        if ("layout/activity_mygroup_chat_0".equals(tag)) {
          return new ActivityMygroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mygroup_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNODISTURB: {
        if ("layout/activity_no_disturb_0".equals(tag)) {
          return new ActivityNoDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_disturb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONECLICKLOGIN: {
        if ("layout/activity_one_click_login_0".equals(tag)) {
          return new ActivityOneClickLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENADSPLASH: {
        if ("layout/activity_open_ad_splash_0".equals(tag)) {
          return new ActivityOpenAdSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_ad_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERCIRCLE: {
        if ("layout/activity_other_circle_0".equals(tag)) {
          return new ActivityOtherCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPERSONINFO: {
        if ("layout/activity_other_person_info_0".equals(tag)) {
          return new ActivityOtherPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYP2PCHATSEARCH: {
        if ("layout/activity_p2pchat_search_0".equals(tag)) {
          return new ActivityP2pchatSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2pchat_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPSWCHANGE: {
        if ("layout/activity_paypsw_change_0".equals(tag)) {
          return new ActivityPaypswChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypsw_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPSWSET: {
        if ("layout/activity_paypsw_set_0".equals(tag)) {
          return new ActivityPaypswSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypsw_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISS: {
        if ("layout/activity_permiss_0".equals(tag)) {
          return new ActivityPermissBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permiss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDBAGDETAIL: {
        if ("layout/activity_red_bag_detail_0".equals(tag)) {
          return new ActivityRedBagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_bag_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDENVEL: {
        if ("layout/activity_red_envel_0".equals(tag)) {
          return new ActivityRedEnvelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULT: {
        if ("layout/activity_result_0".equals(tag)) {
          return new ActivityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLEGROUPSET: {
        if ("layout/activity_role_group_set_0".equals(tag)) {
          return new ActivityRoleGroupSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_group_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLESEL: {
        if ("layout/activity_role_sel_0".equals(tag)) {
          return new ActivityRoleSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGROUPINFO: {
        if ("layout/activity_search_group_info_0".equals(tag)) {
          return new ActivitySearchGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETGROUPDETAIL: {
        if ("layout/activity_secret_group_detail_0".equals(tag)) {
          return new ActivitySecretGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETKEYD: {
        if ("layout/activity_secret_keyd_0".equals(tag)) {
          return new ActivitySecretKeydBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_keyd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETLIST: {
        if ("layout/activity_secret_list_0".equals(tag)) {
          return new ActivitySecretListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETPASS: {
        if ("layout/activity_secret_pass_0".equals(tag)) {
          return new ActivitySecretPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETSET: {
        if ("layout/activity_secret_set_0".equals(tag)) {
          return new ActivitySecretSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCONTACT: {
        if ("layout/activity_select_contact_0".equals(tag)) {
          return new ActivitySelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTEAM: {
        if ("layout/activity_select_team_0".equals(tag)) {
          return new ActivitySelectTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERARTSEARCH: {
        if ("layout/activity_ser_art_search_0".equals(tag)) {
          return new ActivitySerArtSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ser_art_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERNUMSET: {
        if ("layout/activity_ser_num_set_0".equals(tag)) {
          return new ActivitySerNumSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ser_num_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETAVATAR: {
        if ("layout/activity_set_avatar_0".equals(tag)) {
          return new ActivitySetAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPRIVATECHARTPWD: {
        if ("layout/activity_set_private_chart_pwd_0".equals(tag)) {
          return new ActivitySetPrivateChartPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_private_chart_pwd is invalid. Received: " + tag);
      }
      // "layout/activity_set_private_chart_pwd_select_0" starts with the same characters as the
      // previous case's tag, but equals compares whole strings. A view from either layout
      // therefore cannot pass the other's check, which a prefix test would not guarantee.
      case  LAYOUT_ACTIVITYSETPRIVATECHARTPWDSELECT: {
        if ("layout/activity_set_private_chart_pwd_select_0".equals(tag)) {
          return new ActivitySetPrivateChartPwdSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_private_chart_pwd_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSREDENVELOPES: {
        if ("layout/activity_sred_envelopes_0".equals(tag)) {
          return new ActivitySredEnvelopesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sred_envelopes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATECUSTOM: {
        if ("layout/activity_state_custom_0".equals(tag)) {
          return new ActivityStateCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATEDEFAULTSET: {
        if ("layout/activity_state_default_set_0".equals(tag)) {
          return new ActivityStateDefaultSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_default_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATEREPLYCONTENT: {
        if ("layout/activity_state_reply_content_0".equals(tag)) {
          return new ActivityStateReplyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_reply_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATESET: {
        if ("layout/activity_state_set_0".equals(tag)) {
          return new ActivityStateSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_set is invalid. Received: " + tag);
      }
      // Id 100, the upper end of this method's range: (100 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSUBSCRIPTABOUT: {
        if ("layout/activity_subscript_about_0".equals(tag)) {
          return new ActivitySubscriptAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscript_about is invalid. Received: " + tag);
      }
    }
    // As in the first method, no case matched, and null goes back through getDataBinder.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, chosen when (id - 1) / 50 equals 2. Apart from the range it
   * behaves like the first two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: id 101 gives 100 / 50 = 2. A view tagged "layout/activity_subscript_detail_0"
      // becomes an ActivitySubscriptDetailBindingImpl.
      case  LAYOUT_ACTIVITYSUBSCRIPTDETAIL: {
        if ("layout/activity_subscript_detail_0".equals(tag)) {
          return new ActivitySubscriptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscript_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTSEARCH: {
        if ("layout/activity_subscript_search_0".equals(tag)) {
          return new ActivitySubscriptSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscript_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHSERVICE: {
        if ("layout/activity_switch_service_0".equals(tag)) {
          return new ActivitySwitchServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMADDRBOOK: {
        if ("layout/activity_team_addrbook_0".equals(tag)) {
          return new ActivityTeamAddrbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_addrbook is invalid. Received: " + tag);
      }
      // The name "activity_team_c" is a prefix of "activity_team_code" in the next case. Their
      // tags still differ, because each has "_0" right after the full name, so
      // "layout/activity_team_c_0" and "layout/activity_team_code_0" never compare equal.
      case  LAYOUT_ACTIVITYTEAMC: {
        if ("layout/activity_team_c_0".equals(tag)) {
          return new ActivityTeamCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_c is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMCODE: {
        if ("layout/activity_team_code_0".equals(tag)) {
          return new ActivityTeamCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMINTRODUCE: {
        if ("layout/activity_team_introduce_0".equals(tag)) {
          return new ActivityTeamIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMMANAGE: {
        if ("layout/activity_team_manage_0".equals(tag)) {
          return new ActivityTeamManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMPERFECT: {
        if ("layout/activity_team_perfect_0".equals(tag)) {
          return new ActivityTeamPerfectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_perfect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMQRCODE: {
        if ("layout/activity_team_qrcode_0".equals(tag)) {
          return new ActivityTeamQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDPUSH: {
        if ("layout/activity_third_push_0".equals(tag)) {
          return new ActivityThirdPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTWOSECRETHIPS: {
        if ("layout/activity_two_secret_hips_0".equals(tag)) {
          return new ActivityTwoSecretHipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_secret_hips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFCODE: {
        if ("layout/activity_verif_code_0".equals(tag)) {
          return new ActivityVerifCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verif_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITREVIEW: {
        if ("layout/activity_wait_review_0".equals(tag)) {
          return new ActivityWaitReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKSET: {
        if ("layout/activity_watermark_set_0".equals(tag)) {
          return new ActivityWatermarkSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermark_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMEINTO: {
        if ("layout/activity_welcome_into_0".equals(tag)) {
          return new ActivityWelcomeIntoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_into is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // First case for a layout whose name does not start with "activit". It is handled the same
      // way: id 120 gives (120 - 1) / 50 = 2.
      case  LAYOUT_ADDFRIENDSHEADER: {
        if ("layout/add_friends_header_0".equals(tag)) {
          return new AddFriendsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_friends_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDMEMBERHEADER: {
        if ("layout/add_member_header_0".equals(tag)) {
          return new AddMemberHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_member_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATHANDLEMAYBEPHONE: {
        if ("layout/chat_handle_maybe_phone_0".equals(tag)) {
          return new ChatHandleMaybePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_handle_maybe_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPOPUP: {
        if ("layout/chat_popup_0".equals(tag)) {
          return new ChatPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATQRCODEVIEW: {
        if ("layout/chat_qrcode_view_0".equals(tag)) {
          return new ChatQrcodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_qrcode_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATQUOTEITEM: {
        if ("layout/chat_quote_item_0".equals(tag)) {
          return new ChatQuoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_quote_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATSECRETPOPUP: {
        if ("layout/chat_secret_popup_0".equals(tag)) {
          return new ChatSecretPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_secret_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEGENDER: {
        if ("layout/choose_gender_0".equals(tag)) {
          return new ChooseGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPHOTOTYPE: {
        if ("layout/choose_photo_type_0".equals(tag)) {
          return new ChoosePhotoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_photo_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FORUSERIMAGE: {
        if ("layout/for_user_image_0".equals(tag)) {
          return new ForUserImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_user_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FORWARDHEADER: {
        if ("layout/forward_header_0".equals(tag)) {
          return new ForwardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFRIEND: {
        if ("layout/fragment_add_friend_0".equals(tag)) {
          return new FragmentAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDGROUP: {
        if ("layout/fragment_add_group_0".equals(tag)) {
          return new FragmentAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLY: {
        if ("layout/fragment_apply_0".equals(tag)) {
          return new FragmentApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLE: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISECIRCLE: {
        if ("layout/fragment_enterprise_circle_0".equals(tag)) {
          return new FragmentEnterpriseCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFECIRCLE: {
        if ("layout/fragment_life_circle_0".equals(tag)) {
          return new FragmentLifeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_circle is invalid. Received: " + tag);
      }
      // Worked trace: getDataBinder receives R.layout.fragment_me, and the table gives 138. In
      // integer division (138 - 1) / 50 = 137 / 50 = 2, so this method runs. The tag
      // "layout/fragment_me_0" passes, and a FragmentMeBindingImpl is returned.
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGCHOOSE: {
        if ("layout/fragment_msg_choose_0".equals(tag)) {
          return new FragmentMsgChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINOTHERCONTENT: {
        if ("layout/login_other_content_0".equals(tag)) {
          return new LoginOtherContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_other_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINTOPBAR: {
        if ("layout/login_topbar_0".equals(tag)) {
          return new LoginTopbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_topbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDRAWERME: {
        if ("layout/main_drawer_me_0".equals(tag)) {
          return new MainDrawerMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_drawer_me is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOPUSERIMAGE: {
        if ("layout/main_top_user_image_0".equals(tag)) {
          return new MainTopUserImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_top_user_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGMCHOOSEVIEW: {
        if ("layout/msg_mchoose_view_0".equals(tag)) {
          return new MsgMchooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_mchoose_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGOTHERVIEW: {
        if ("layout/msg_other_view_0".equals(tag)) {
          return new MsgOtherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_other_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTVOICEITEM: {
        if ("layout/mult_voice_item_0".equals(tag)) {
          return new MultVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mult_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTWAITUSERIMAGE: {
        if ("layout/mult_wait_user_image_0".equals(tag)) {
          return new MultWaitUserImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mult_wait_user_image is invalid. Received: " + tag);
      }
      // Last case of this method, id 150. The next id, my_state_reply at 151, is handled by
      // internalGetViewDataBinding3.
      case  LAYOUT_MYSTATEITEM: {
        if ("layout/my_state_item_0".equals(tag)) {
          return new MyStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_state_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves internal ids 151 to 170. Any id up to 200 would also be routed here by (id - 1) / 50 =
   * 3, but only the 20 ids listed have cases.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: id 151 gives 150 / 50 = 3. The tag "layout/my_state_reply_0" yields a
      // MyStateReplyBindingImpl.
      case  LAYOUT_MYSTATEREPLY: {
        if ("layout/my_state_reply_0".equals(tag)) {
          return new MyStateReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_state_reply is invalid. Received: " + tag);
      }
      // Id 152 lands in this method although its constant was declared between MYSTATEITEM and
      // MYSTATEREPLY. The switch matches by value, so only the bucket of the value decides which
      // method must hold the case.
      case  LAYOUT_MYPASSEDITTEXT: {
        if ("layout/mypass_edittext_0".equals(tag)) {
          return new MypassEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypass_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRIENDSHEADER: {
        if ("layout/new_friends_header_0".equals(tag)) {
          return new NewFriendsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_friends_header is invalid. Received: " + tag);
      }
      case  LAYOUT_P2PSEARCHCONTENT: {
        if ("layout/p2p_search_content_0".equals(tag)) {
          return new P2pSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p2p_search_content is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTEPOPUP: {
        if ("layout/quote_popup_0".equals(tag)) {
          return new QuotePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEMONEYITEM: {
        if ("layout/recharge_money_item_0".equals(tag)) {
          return new RechargeMoneyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_money_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REDBAGHEADER: {
        if ("layout/red_bag_header_0".equals(tag)) {
          return new RedBagHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_bag_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROLEEDITPOPUP: {
        if ("layout/role_edit_popup_0".equals(tag)) {
          return new RoleEditPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_edit_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ROLESETHEADER: {
        if ("layout/role_set_header_0".equals(tag)) {
          return new RoleSetHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_set_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHGROUPITEM: {
        if ("layout/search_group_item_0".equals(tag)) {
          return new SearchGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIEWOTHER: {
        if ("layout/search_view_other_0".equals(tag)) {
          return new SearchViewOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view_other is invalid. Received: " + tag);
      }
      case  LAYOUT_SECINVITEUSERVIEW: {
        if ("layout/sec_invite_user_view_0".equals(tag)) {
          return new SecInviteUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sec_invite_user_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SECRETKEYDVIEW: {
        if ("layout/secret_keyd_view_0".equals(tag)) {
          return new SecretKeydViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secret_keyd_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SECRETMSGVIEW: {
        if ("layout/secret_msg_view_0".equals(tag)) {
          return new SecretMsgViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secret_msg_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHSERVICEITEM: {
        if ("layout/switch_service_item_0".equals(tag)) {
          return new SwitchServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMTIPS: {
        if ("layout/team_tips_0".equals(tag)) {
          return new TeamTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_THIRDPUSHPOPUP: {
        if ("layout/third_push_popup_0".equals(tag)) {
          return new ThirdPushPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_push_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETHEADER: {
        if ("layout/wallet_header_0".equals(tag)) {
          return new WalletHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCONTACTITEM: {
        if ("layout/widget_contact_item_0".equals(tag)) {
          return new WidgetContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_contact_item is invalid. Received: " + tag);
      }
      // Final case, id 170: (170 - 1) / 50 = 169 / 50 = 3. A view tagged "layout/widget_me_item_0"
      // becomes a WidgetMeItemBindingImpl.
      case  LAYOUT_WIDGETMEITEM: {
        if ("layout/widget_me_item_0".equals(tag)) {
          return new WidgetMeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_me_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a single inflated root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP and, for a layout known here, requires a non-null tag, then hands
   * off to the switch method covering that internal id. The result is a new binding, an exception
   * for a null or mismatched tag, or null when the layout is not one of the 170 listed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, such as a layout with no
    // entry in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are 1 to 170, so any positive value is a layout this mapper knows. A result of
    // 0 skips straight to returning null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so an unknown layout never triggers
      // the null-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here rather than inside the switch methods, so they compare
        // against a tag known to be non-null. This error is a plain RuntimeException, unlike the
        // IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Worked buckets: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 150
      // gives 2, id 151 gives 3 and id 170 gives 169 / 50 = 3. Because ids run from 1 to 170,
      // index is always between 0 and 3, and one of the four branches below always runs.
      switch(index) {
        // Each branch returns whatever its method produces, so a null from a method with no
        // matching case reaches the caller unchanged.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout is not in the table, since every branch of the switch above
    // returns; no view is read on this path.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array and checks that the first view has a tag when the layout is known. After that check it
   * returns null in every case, so for these 170 layouts it never produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view variant; a result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view variant, so a caller sees one kind of
        // failure for an untagged root.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string, such as "layout/fragment_me_0", to the R.layout id
   * of that layout, here fragment_me. A null tag or a string missing from InnerLayoutIdLookup
   * gives 0, the same value the internal table uses for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and return null, which would also end as 0. Returning early
    // just skips the hash lookup, and it skips loading InnerLayoutIdLookup when the only calls so
    // far have passed null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class. The 170 string
    // entries are therefore built the first time a tag is looked up, not when the outer class is
    // initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values. The null test avoids an unboxing NullPointerException for a
    // missing key, and a present value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer id to its name through InnerBrLookup: 0 gives "_all" and 1 gives "activity".
   * Any other id, such as 2 or -1, gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and creates its two entries; later calls only
    // read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on every call, holding a new instance of the mapper from the
   * library's baseAdapters package, so the runtime can consult that mapper as well. Nothing here
   * caches the list or the instance, so repeated calls allocate again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one,
    // DataBinderMapperImpl. A single-type import of it would clash with the class declared in this
    // compilation unit.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the integer-to-name table read by convertBrIdToString. As a separate static nested
   * class, it is initialized only when sKeys is first read. Java class initialization runs that
   * fill once and makes its result visible to any thread that later reads the field.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids start at 0 here, unlike the layout ids, because SparseArray returns null rather than 0
      // for a missing key, so 0 can be a real entry without being confused with "absent".
      sKeys.put(0, "_all");
      // Key 1 is the only other entry, so any id above 1 has no name in this table.
      sKeys.put(1, "activity");
    }
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId, lazily initialized on first access like
   * InnerBrLookup. Its keys are the same "layout/<name>_0" strings that the switch methods compare
   * against, so the two lookups agree: the tag that getLayoutId turns into a layout id is the tag
   * getDataBinder demands for that id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, HashMap(170) rounds its table up to 256 buckets with a
     * resize threshold of 192, so the 170 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(170);

    static {
      // Each key is a complete tag string including the "_0" ending. A tag without that ending,
      // such as "layout/activit_search_add", is not found, and getLayoutId returns 0.
      sKeys.put("layout/activit_search_add_0", com.briviro.zeyt.R.layout.activit_search_add);
      sKeys.put("layout/activity_account_security_0", com.briviro.zeyt.R.layout.activity_account_security);
      sKeys.put("layout/activity_accusation_0", com.briviro.zeyt.R.layout.activity_accusation);
      sKeys.put("layout/activity_add_depart_0", com.briviro.zeyt.R.layout.activity_add_depart);
      sKeys.put("layout/activity_add_friend_0", com.briviro.zeyt.R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_member_0", com.briviro.zeyt.R.layout.activity_add_member);
      sKeys.put("layout/activity_add_newservice_0", com.briviro.zeyt.R.layout.activity_add_newservice);
      sKeys.put("layout/activity_add_service_0", com.briviro.zeyt.R.layout.activity_add_service);
      sKeys.put("layout/activity_add_team_member_0", com.briviro.zeyt.R.layout.activity_add_team_member);
      sKeys.put("layout/activity_admin_perm_setting_0", com.briviro.zeyt.R.layout.activity_admin_perm_setting);
      sKeys.put("layout/activity_apply_message_0", com.briviro.zeyt.R.layout.activity_apply_message);
      sKeys.put("layout/activity_assets_0", com.briviro.zeyt.R.layout.activity_assets);
      sKeys.put("layout/activity_bankcard_0", com.briviro.zeyt.R.layout.activity_bankcard);
      sKeys.put("layout/activity_bankcard_add_0", com.briviro.zeyt.R.layout.activity_bankcard_add);
      sKeys.put("layout/activity_choose_friend_0", com.briviro.zeyt.R.layout.activity_choose_friend);
      sKeys.put("layout/activity_choose_member_0", com.briviro.zeyt.R.layout.activity_choose_member);
      sKeys.put("layout/activity_collect_0", com.briviro.zeyt.R.layout.activity_collect);
      sKeys.put("layout/activity_collect_text_0", com.briviro.zeyt.R.layout.activity_collect_text);
      sKeys.put("layout/activity_contact_addfriend_0", com.briviro.zeyt.R.layout.activity_contact_addfriend);
      sKeys.put("layout/activity_contact_business_0", com.briviro.zeyt.R.layout.activity_contact_business);
      // The three create entries show the name order used throughout: "creat_group" and
      // "creat_team" come before "create_groupchat". HashMap ignores insertion order, so this
      // order only helps a reader line the list up with the puts in the outer static block.
      sKeys.put("layout/activity_creat_group_0", com.briviro.zeyt.R.layout.activity_creat_group);
      sKeys.put("layout/activity_creat_team_0", com.briviro.zeyt.R.layout.activity_creat_team);
      sKeys.put("layout/activity_create_groupchat_0", com.briviro.zeyt.R.layout.activity_create_groupchat);
      sKeys.put("layout/activity_currency_0", com.briviro.zeyt.R.layout.activity_currency);
      sKeys.put("layout/activity_data_set_0", com.briviro.zeyt.R.layout.activity_data_set);
      sKeys.put("layout/activity_draw_express_video_0", com.briviro.zeyt.R.layout.activity_draw_express_video);
      sKeys.put("layout/activity_dynamic_code_0", com.briviro.zeyt.R.layout.activity_dynamic_code);
      sKeys.put("layout/activity_edit_material_0", com.briviro.zeyt.R.layout.activity_edit_material);
      sKeys.put("layout/activity_enterprise_0", com.briviro.zeyt.R.layout.activity_enterprise);
      sKeys.put("layout/activity_enterprise_add_0", com.briviro.zeyt.R.layout.activity_enterprise_add);
      sKeys.put("layout/activity_enterprise_build_0", com.briviro.zeyt.R.layout.activity_enterprise_build);
      sKeys.put("layout/activity_enterprise_search_0", com.briviro.zeyt.R.layout.activity_enterprise_search);
      sKeys.put("layout/activity_fill_person_info_0", com.briviro.zeyt.R.layout.activity_fill_person_info);
      sKeys.put("layout/activity_forget_password_0", com.briviro.zeyt.R.layout.activity_forget_password);
      sKeys.put("layout/activity_forget_paypsw_0", com.briviro.zeyt.R.layout.activity_forget_paypsw);
      sKeys.put("layout/activity_fragment_0", com.briviro.zeyt.R.layout.activity_fragment);
      sKeys.put("layout/activity_friend_circle_set_0", com.briviro.zeyt.R.layout.activity_friend_circle_set);
      sKeys.put("layout/activity_grad_three_set_0", com.briviro.zeyt.R.layout.activity_grad_three_set);
      sKeys.put("layout/activity_group_chat_set_0", com.briviro.zeyt.R.layout.activity_group_chat_set);
      sKeys.put("layout/activity_group_detail_0", com.briviro.zeyt.R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_introduce_0", com.briviro.zeyt.R.layout.activity_group_introduce);
      sKeys.put("layout/activity_guan_us_0", com.briviro.zeyt.R.layout.activity_guan_us);
      sKeys.put("layout/activity_index_page_0", com.briviro.zeyt.R.layout.activity_index_page);
      sKeys.put("layout/activity_input_phone_0", com.briviro.zeyt.R.layout.activity_input_phone);
      sKeys.put("layout/activity_invite_0", com.briviro.zeyt.R.layout.activity_invite);
      sKeys.put("layout/activity_invite_employees_0", com.briviro.zeyt.R.layout.activity_invite_employees);
      sKeys.put("layout/activity_invited_team_0", com.briviro.zeyt.R.layout.activity_invited_team);
      sKeys.put("layout/activity_login_0", com.briviro.zeyt.R.layout.activity_login);
      sKeys.put("layout/activity_login_manag_pc_0", com.briviro.zeyt.R.layout.activity_login_manag_pc);
      // A new layout needs a line like this one, as well as its constant, its
      // INTERNAL_LAYOUT_ID_LOOKUP put and its switch case. Without the line here, getDataBinder
      // still works for that layout, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/activity_main_0", com.briviro.zeyt.R.layout.activity_main);
      sKeys.put("layout/activity_membership_apply_0", com.briviro.zeyt.R.layout.activity_membership_apply);
      sKeys.put("layout/activity_mobile_cert_0", com.briviro.zeyt.R.layout.activity_mobile_cert);
      sKeys.put("layout/activity_mobile_contacts_0", com.briviro.zeyt.R.layout.activity_mobile_contacts);
      sKeys.put("layout/activity_msg_search_0", com.briviro.zeyt.R.layout.activity_msg_search);
      sKeys.put("layout/activity_mult_voice_chat_0", com.briviro.zeyt.R.layout.activity_mult_voice_chat);
      sKeys.put("layout/activity_mult_voice_wait_0", com.briviro.zeyt.R.layout.activity_mult_voice_wait);
      sKeys.put("layout/activity_my_state_0", com.briviro.zeyt.R.layout.activity_my_state);
      sKeys.put("layout/activity_my_video_0", com.briviro.zeyt.R.layout.activity_my_video);
      sKeys.put("layout/activity_mygroup_chat_0", com.briviro.zeyt.R.layout.activity_mygroup_chat);
      sKeys.put("layout/activity_no_disturb_0", com.briviro.zeyt.R.layout.activity_no_disturb);
      sKeys.put("layout/activity_one_click_login_0", com.briviro.zeyt.R.layout.activity_one_click_login);
      sKeys.put("layout/activity_open_ad_splash_0", com.briviro.zeyt.R.layout.activity_open_ad_splash);
      sKeys.put("layout/activity_other_circle_0", com.briviro.zeyt.R.layout.activity_other_circle);
      sKeys.put("layout/activity_other_person_info_0", com.briviro.zeyt.R.layout.activity_other_person_info);
      sKeys.put("layout/activity_p2pchat_search_0", com.briviro.zeyt.R.layout.activity_p2pchat_search);
      sKeys.put("layout/activity_paypsw_change_0", com.briviro.zeyt.R.layout.activity_paypsw_change);
      sKeys.put("layout/activity_paypsw_set_0", com.briviro.zeyt.R.layout.activity_paypsw_set);
      sKeys.put("layout/activity_permiss_0", com.briviro.zeyt.R.layout.activity_permiss);
      sKeys.put("layout/activity_personal_info_0", com.briviro.zeyt.R.layout.activity_personal_info);
      sKeys.put("layout/activity_privacy_0", com.briviro.zeyt.R.layout.activity_privacy);
      sKeys.put("layout/activity_publish_0", com.briviro.zeyt.R.layout.activity_publish);
      sKeys.put("layout/activity_recharge_0", com.briviro.zeyt.R.layout.activity_recharge);
      sKeys.put("layout/activity_red_bag_detail_0", com.briviro.zeyt.R.layout.activity_red_bag_detail);
      sKeys.put("layout/activity_red_envel_0", com.briviro.zeyt.R.layout.activity_red_envel);
      sKeys.put("layout/activity_register_0", com.briviro.zeyt.R.layout.activity_register);
      sKeys.put("layout/activity_result_0", com.briviro.zeyt.R.layout.activity_result);
      sKeys.put("layout/activity_role_group_set_0", com.briviro.zeyt.R.layout.activity_role_group_set);
      sKeys.put("layout/activity_role_sel_0", com.briviro.zeyt.R.layout.activity_role_sel);
      sKeys.put("layout/activity_search_group_info_0", com.briviro.zeyt.R.layout.activity_search_group_info);
      sKeys.put("layout/activity_secret_group_detail_0", com.briviro.zeyt.R.layout.activity_secret_group_detail);
      sKeys.put("layout/activity_secret_keyd_0", com.briviro.zeyt.R.layout.activity_secret_keyd);
      sKeys.put("layout/activity_secret_list_0", com.briviro.zeyt.R.layout.activity_secret_list);
      sKeys.put("layout/activity_secret_pass_0", com.briviro.zeyt.R.layout.activity_secret_pass);
      sKeys.put("layout/activity_secret_set_0", com.briviro.zeyt.R.layout.activity_secret_set);
      sKeys.put("layout/activity_select_contact_0", com.briviro.zeyt.R.layout.activity_select_contact);
      sKeys.put("layout/activity_select_team_0", com.briviro.zeyt.R.layout.activity_select_team);
      sKeys.put("layout/activity_ser_art_search_0", com.briviro.zeyt.R.layout.activity_ser_art_search);
      sKeys.put("layout/activity_ser_num_set_0", com.briviro.zeyt.R.layout.activity_ser_num_set);
      sKeys.put("layout/activity_set_avatar_0", com.briviro.zeyt.R.layout.activity_set_avatar);
      sKeys.put("layout/activity_set_password_0", com.briviro.zeyt.R.layout.activity_set_password);
      sKeys.put("layout/activity_set_private_chart_pwd_0", com.briviro.zeyt.R.layout.activity_set_private_chart_pwd);
      sKeys.put("layout/activity_set_private_chart_pwd_select_0", com.briviro.zeyt.R.layout.activity_set_private_chart_pwd_select);
      sKeys.put("layout/activity_setting_0", com.briviro.zeyt.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.briviro.zeyt.R.layout.activity_splash);
      sKeys.put("layout/activity_sred_envelopes_0", com.briviro.zeyt.R.layout.activity_sred_envelopes);
      sKeys.put("layout/activity_state_custom_0", com.briviro.zeyt.R.layout.activity_state_custom);
      sKeys.put("layout/activity_state_default_set_0", com.briviro.zeyt.R.layout.activity_state_default_set);
      sKeys.put("layout/activity_state_reply_content_0", com.briviro.zeyt.R.layout.activity_state_reply_content);
      sKeys.put("layout/activity_state_set_0", com.briviro.zeyt.R.layout.activity_state_set);
      sKeys.put("layout/activity_subscript_about_0", com.briviro.zeyt.R.layout.activity_subscript_about);
      sKeys.put("layout/activity_subscript_detail_0", com.briviro.zeyt.R.layout.activity_subscript_detail);
      sKeys.put("layout/activity_subscript_search_0", com.briviro.zeyt.R.layout.activity_subscript_search);
      sKeys.put("layout/activity_switch_service_0", com.briviro.zeyt.R.layout.activity_switch_service);
      sKeys.put("layout/activity_team_addrbook_0", com.briviro.zeyt.R.layout.activity_team_addrbook);
      sKeys.put("layout/activity_team_c_0", com.briviro.zeyt.R.layout.activity_team_c);
      sKeys.put("layout/activity_team_code_0", com.briviro.zeyt.R.layout.activity_team_code);
      sKeys.put("layout/activity_team_introduce_0", com.briviro.zeyt.R.layout.activity_team_introduce);
      sKeys.put("layout/activity_team_manage_0", com.briviro.zeyt.R.layout.activity_team_manage);
      sKeys.put("layout/activity_team_perfect_0", com.briviro.zeyt.R.layout.activity_team_perfect);
      sKeys.put("layout/activity_team_qrcode_0", com.briviro.zeyt.R.layout.activity_team_qrcode);
      sKeys.put("layout/activity_third_push_0", com.briviro.zeyt.R.layout.activity_third_push);
      sKeys.put("layout/activity_two_secret_hips_0", com.briviro.zeyt.R.layout.activity_two_secret_hips);
      sKeys.put("layout/activity_verif_code_0", com.briviro.zeyt.R.layout.activity_verif_code);
      sKeys.put("layout/activity_verify_0", com.briviro.zeyt.R.layout.activity_verify);
      sKeys.put("layout/activity_wait_review_0", com.briviro.zeyt.R.layout.activity_wait_review);
      sKeys.put("layout/activity_wallet_0", com.briviro.zeyt.R.layout.activity_wallet);
      sKeys.put("layout/activity_watermark_set_0", com.briviro.zeyt.R.layout.activity_watermark_set);
      sKeys.put("layout/activity_welcome_into_0", com.briviro.zeyt.R.layout.activity_welcome_into);
      sKeys.put("layout/activity_withdrawal_0", com.briviro.zeyt.R.layout.activity_withdrawal);
      sKeys.put("layout/add_friends_header_0", com.briviro.zeyt.R.layout.add_friends_header);
      sKeys.put("layout/add_member_header_0", com.briviro.zeyt.R.layout.add_member_header);
      sKeys.put("layout/chat_handle_maybe_phone_0", com.briviro.zeyt.R.layout.chat_handle_maybe_phone);
      sKeys.put("layout/chat_popup_0", com.briviro.zeyt.R.layout.chat_popup);
      sKeys.put("layout/chat_qrcode_view_0", com.briviro.zeyt.R.layout.chat_qrcode_view);
      sKeys.put("layout/chat_quote_item_0", com.briviro.zeyt.R.layout.chat_quote_item);
      sKeys.put("layout/chat_secret_popup_0", com.briviro.zeyt.R.layout.chat_secret_popup);
      sKeys.put("layout/choose_gender_0", com.briviro.zeyt.R.layout.choose_gender);
      sKeys.put("layout/choose_photo_type_0", com.briviro.zeyt.R.layout.choose_photo_type);
      sKeys.put("layout/for_user_image_0", com.briviro.zeyt.R.layout.for_user_image);
      sKeys.put("layout/forward_header_0", com.briviro.zeyt.R.layout.forward_header);
      sKeys.put("layout/fragment_add_friend_0", com.briviro.zeyt.R.layout.fragment_add_friend);
      sKeys.put("layout/fragment_add_group_0", com.briviro.zeyt.R.layout.fragment_add_group);
      sKeys.put("layout/fragment_apply_0", com.briviro.zeyt.R.layout.fragment_apply);
      sKeys.put("layout/fragment_circle_0", com.briviro.zeyt.R.layout.fragment_circle);
      sKeys.put("layout/fragment_contact_0", com.briviro.zeyt.R.layout.fragment_contact);
      sKeys.put("layout/fragment_enterprise_circle_0", com.briviro.zeyt.R.layout.fragment_enterprise_circle);
      sKeys.put("layout/fragment_life_circle_0", com.briviro.zeyt.R.layout.fragment_life_circle);
      sKeys.put("layout/fragment_me_0", com.briviro.zeyt.R.layout.fragment_me);
      sKeys.put("layout/fragment_msg_0", com.briviro.zeyt.R.layout.fragment_msg);
      sKeys.put("layout/fragment_msg_choose_0", com.briviro.zeyt.R.layout.fragment_msg_choose);
      sKeys.put("layout/fragment_video_0", com.briviro.zeyt.R.layout.fragment_video);
      sKeys.put("layout/login_other_content_0", com.briviro.zeyt.R.layout.login_other_content);
      sKeys.put("layout/login_topbar_0", com.briviro.zeyt.R.layout.login_topbar);
      sKeys.put("layout/main_drawer_me_0", com.briviro.zeyt.R.layout.main_drawer_me);
      sKeys.put("layout/main_top_user_image_0", com.briviro.zeyt.R.layout.main_top_user_image);
      sKeys.put("layout/msg_mchoose_view_0", com.briviro.zeyt.R.layout.msg_mchoose_view);
      sKeys.put("layout/msg_other_view_0", com.briviro.zeyt.R.layout.msg_other_view);
      sKeys.put("layout/mult_voice_item_0", com.briviro.zeyt.R.layout.mult_voice_item);
      sKeys.put("layout/mult_wait_user_image_0", com.briviro.zeyt.R.layout.mult_wait_user_image);
      sKeys.put("layout/my_state_item_0", com.briviro.zeyt.R.layout.my_state_item);
      sKeys.put("layout/my_state_reply_0", com.briviro.zeyt.R.layout.my_state_reply);
      sKeys.put("layout/mypass_edittext_0", com.briviro.zeyt.R.layout.mypass_edittext);
      sKeys.put("layout/new_friends_header_0", com.briviro.zeyt.R.layout.new_friends_header);
      sKeys.put("layout/p2p_search_content_0", com.briviro.zeyt.R.layout.p2p_search_content);
      sKeys.put("layout/quote_popup_0", com.briviro.zeyt.R.layout.quote_popup);
      sKeys.put("layout/recharge_money_item_0", com.briviro.zeyt.R.layout.recharge_money_item);
      sKeys.put("layout/red_bag_header_0", com.briviro.zeyt.R.layout.red_bag_header);
      sKeys.put("layout/role_edit_popup_0", com.briviro.zeyt.R.layout.role_edit_popup);
      sKeys.put("layout/role_set_header_0", com.briviro.zeyt.R.layout.role_set_header);
      sKeys.put("layout/search_group_item_0", com.briviro.zeyt.R.layout.search_group_item);
      sKeys.put("layout/search_view_other_0", com.briviro.zeyt.R.layout.search_view_other);
      sKeys.put("layout/sec_invite_user_view_0", com.briviro.zeyt.R.layout.sec_invite_user_view);
      sKeys.put("layout/secret_keyd_view_0", com.briviro.zeyt.R.layout.secret_keyd_view);
      sKeys.put("layout/secret_msg_view_0", com.briviro.zeyt.R.layout.secret_msg_view);
      sKeys.put("layout/switch_service_item_0", com.briviro.zeyt.R.layout.switch_service_item);
      sKeys.put("layout/team_tips_0", com.briviro.zeyt.R.layout.team_tips);
      sKeys.put("layout/third_push_popup_0", com.briviro.zeyt.R.layout.third_push_popup);
      sKeys.put("layout/wallet_header_0", com.briviro.zeyt.R.layout.wallet_header);
      sKeys.put("layout/widget_contact_item_0", com.briviro.zeyt.R.layout.widget_contact_item);
      // Last of 170 entries, one per layout, the same count as the SparseIntArray in the outer
      // class.
      sKeys.put("layout/widget_me_item_0", com.briviro.zeyt.R.layout.widget_me_item);
    }
  }
}
