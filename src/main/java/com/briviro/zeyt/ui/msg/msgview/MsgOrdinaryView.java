package com.briviro.zeyt.ui.msg.msgview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatano.sdk.common.bs.ChangeGroupNameNtf;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.BiuoLatestManager;
import com.quatano.sdk.db.event.MsgReadEvent;
import com.quatano.sdk.db.event.SecretChatEvent;
import com.quatano.sdk.db.event.SecretChatReadEvent;
import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.db.model.FindMyTask;
import com.quatano.sdk.db.model.SecretChat;
import com.quatano.sdk.event.MsgAcceptEvent;
import com.quatano.sdk.event.RedDotEvent;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.databinding.FragmentMsgBinding;
import com.briviro.zeyt.entity.GroupItem;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.query.ChangeMyGroupNickname;
import com.briviro.zeyt.entity.query.SessionDele;
import com.briviro.zeyt.event.DeleteGroupEvent;
import com.briviro.zeyt.event.DeleteMsgChatEvent;
import com.briviro.zeyt.event.PushChatClickEvent;
import com.briviro.zeyt.event.TransferGroupEvent;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.SystemManager;
import com.briviro.zeyt.ui.circle.business.CircleManager;
import com.briviro.zeyt.ui.contact.GroupInfoActivity;
import com.briviro.zeyt.ui.contact.OtherPersonInfoActivity;
import com.briviro.zeyt.ui.contact.gzhh.SubscriptChatActivity;
import com.briviro.zeyt.ui.msg.ApplyMessageActivity;
import com.briviro.zeyt.ui.msg.ChatGroupActivity;
import com.briviro.zeyt.ui.msg.CustomerMessageActivity;
import com.briviro.zeyt.ui.msg.MsgSearchActivity;
import com.briviro.zeyt.ui.msg.P2pChatActivity;
import com.briviro.zeyt.ui.msg.SysMessageActivity;
import com.briviro.zeyt.ui.msg.business.GroupChatManager;
import com.briviro.zeyt.ui.msg.business.MessageManager;
import com.briviro.zeyt.ui.msg.groupmore.TeamMessageActivity;
import com.briviro.zeyt.utils.GlideUtil;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.ResFileManage;
import com.briviro.zeyt.utils.SystemTools;
import com.briviro.zeyt.utils.ToastUtils;
import com.briviro.zeyt.widget.ListNodataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页面
 */

public class MsgOrdinaryView extends LinearLayout implements OnSubscriber<Object> {
    /**
     * The adapter is built over this list, and the position logic keeps pinned rows ahead of
     * unpinned ones.
     */
    private List<BiuoLatest> messageEntities = new ArrayList<>();
    private FragmentMsgBinding binding;
    private MsgOrdinaryViewAdapter adapter;
    private Activity context;
    /**
     * -1 means no row is selected. setIsTop, deleteSession and opening a group chat set it, and it
     * is kept after use.
     */
    private int changePositon = -1;
    ImageView iv;

    public MsgOrdinaryView( Context context, ImageView iv) {
        super(context);
        // init runs before iv is set. The scroll listener reads iv only later, so the order holds.
        init(context);
        this.iv = iv;
    }
    public MsgOrdinaryView(Context context) {
        super(context);
        init(context);

    }

    public MsgOrdinaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private void init(Context context) {
        // The cast requires the view to be built with an Activity context. Any other Context
        // throws ClassCastException.
        this.context = (Activity) context;
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_msg, this, true);
        binding. topbar.setVisibility(GONE);
        // initView must run before searchCurrentData, which needs the adapter. searchCurrentData
        // then replaces the full list with rows filtered by the search text.
        initView();
        searchCurrentData();
        findMyTasks();
        // Subscription starts last, once the list and adapter exist. Handlers run on the main
        // thread.
        EventBus.getDefault().register(this);
    }
    // 查询 我的任务
    public void findMyTasks(){
        GroupChatManager.findMyTasks(this, String.valueOf(SystemTools.getAppVersionCode(getContext())), RequestTag.FIND_MY_TASK);
    }
    /**
     * Filled only by the FIND_MY_TASK response in onNext. The three module click handlers and that
     * response read indexes 0 to 2, so the list has to hold at least three entries.
     */
    private List<FindMyTask.DataBean.SubSysModuleListBean> subSysModuleList;
    private void initView() {
        adapter = new MsgOrdinaryViewAdapter(this, messageEntities);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.myListView.setLayoutManager(manager);
        binding.myListView.setAdapter(adapter);
        String noData = context.getString(R.string.no_chat_data);
        adapter.setEmptyView(new ListNodataView(getContext(), noData));
        List<BiuoLatest> allMessageEntity = BiuoLatestManager.getAllMessageEntity();
        messageEntities.addAll(allMessageEntity);
        if(messageEntities==null||messageEntities.size()==0) {
            binding.tvXxlb. setText("");
        }else{
            binding.tvXxlb. setText("消息列表");
        }
        adapter.notifyDataSetChanged();

        binding.mestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Integer division makes this 1 while scrollY is below the search bar's bottom and
                // 0 from there on, so fading runs only inside that range. With a bottom of 120 and
                // scrollY 60, alpha is 1 and the bar's opacity becomes 0.5 while the title icon
                // becomes 0.5.
                double alpha = 1 - scrollY / binding.qlSearch.getBottom();
                if (alpha > 0) {
                    binding.qlSearch.setAlpha((float) (1.0 - (scrollY * 1.0 / binding.qlSearch.getBottom() * 1.0)));
                    // 仅带标题图标的构造方法会设置 iv
                    if (iv != null) {
                        iv.setAlpha((float) (scrollY * 1.0 / binding.qlSearch.getBottom() * 1.0));
                    }

                }


            }
        });
        binding.qlSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgSearchActivity.start(getContext(), -1, null);
            }
        });
        binding.llRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SysApplyActivity.start(getContext(), subSysModuleList.get(0).getModulePageLink(),"5",subSysModuleList.get(0).getModuleName());
            }
        });
        binding.llDb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SysApplyActivity.start(getContext(), subSysModuleList.get(1).getModulePageLink(),"5",subSysModuleList.get(1).getModuleName());
            }
        });
        binding.llDk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SysApplyActivity.start(getContext(), subSysModuleList.get(2).getModulePageLink(),"5",subSysModuleList.get(2).getModuleName());
            }
        });
        initViewRes();
    }

    private void initViewRes() {
        ResFileManage.setTextText("biuo.login.frgtpsswrd.clphnnmbr.tab", binding.topTextView);
        ResFileManage.setImageRes("biuo.message.fnd.icon.srch.src", binding.searchImage);
        ResFileManage.setImageRes("biuo.message.psswrd.src", binding.secretChatImage);
        ResFileManage.setImageRes("biuo.message.message.add.src", binding.topAddImage);
    }

    private void searchCurrentData() {
        List<BiuoLatest> updateMessageByName = BiuoLatestManager.getAllMessageEntityByName(binding.searchEditText.getText().toString());
        messageEntities.clear();
        messageEntities.addAll(updateMessageByName);
        if(messageEntities==null||messageEntities.size()==0) {
            binding. tvXxlb. setText("");
        }else{
            binding. tvXxlb. setText("消息列表");
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onError(Throwable e, int cod) {
        // Only the 32 and 33 lookups show an error toast. Other failures are silent.
        switch (cod) {
            case 32:
            case 33:
                ToastUtils.showShort(getContext(), e.getMessage());
                break;
        }
    }

    @Override
    public void onCompleted(int cod) {

    }
    @Override
    public void onNext(Object o, int cod) {
        // Request codes: 32 and 33 open user or group info, 57 confirms a pin change, 58 confirms
        // a deletion, and FIND_MY_TASK delivers the task modules.
        switch (cod) {
            case 11:
            case 12:
                setData(o,cod);
                break;
            case 32:
                OtherPersonInfoActivity.start(getContext(), "", Dict.ApplyType.CODE.getType(), (UserInfo) o);
                break;
            case 33:
                GroupInfoActivity.start(getContext(), "", Dict.ApplyType.CODE.getType(), (GroupItem) o);
                break;
            case 57:
                setTopData();
                break;
            case 58:
                deleteSuccess();
                break;
            case RequestTag.FIND_MY_TASK:
                // Only the first DataBean of the response is used.
                List<FindMyTask.DataBean> list=(List<FindMyTask.DataBean> )o;
                subSysModuleList=list.get(0).getSubSysModuleList();
                GlideUtil.setImage(getContext(), subSysModuleList.get(0).getModuleIcon(), binding.ivRl);
                GlideUtil.setImage(getContext(), subSysModuleList.get(1).getModuleIcon(), binding.ivDb);
                GlideUtil.setImage(getContext(), subSysModuleList.get(2).getModuleIcon(), binding.ivDk);
                binding.tvRl.setText(subSysModuleList.get(0).getModuleName());
                binding.tvDb.setText(subSysModuleList.get(1).getModuleName());
                binding.tvDk.setText(subSysModuleList.get(2).getModuleName());
                // The module row is hidden only when all three states are "0". It is never made
                // visible again here.
                if ( subSysModuleList.get(0).getModuleState().equals("0")&& subSysModuleList.get(1).getModuleState().equals("0")   &&subSysModuleList.get(2).getModuleState().equals("0"))
                binding.llModule.setVisibility(GONE);
                break;
        }
    }
    private void setData(Object o, int cod) {
        if (o != null) {
            if (!TextUtils.isEmpty(o.toString())) {
            }
        }
    }


    //点击状态改变
    public void setIsTop(BiuoLatest item, int position) {
        // The position is remembered so the asynchronous success callbacks (57, 58) know which row
        // to change.
        changePositon = position;
        // Requests the opposite of the current pinned state.
        MessageManager.setIsHead(this, 57, item.getChatId(), !item.getTop());
    }

    //点击删除改变
    public void deleteSession(BiuoLatest item, int position) {
        changePositon = position;
        MessageManager.conversationDel(this, 58, new SessionDele(item.getType(), item.getChatId()));
    }

    private void deleteSuccess() {
        if (-1 != changePositon) {
            adapter.remove(changePositon);
        }
    }

    //顶置状态改变成功
    private void setTopData() {
        LogUtils.e("-------");
        if (-1 != changePositon) {
            BiuoLatest itemData = adapter.getItem(changePositon);
            int start = 0;
            if (itemData.getTop()) {
                start = -1;
                for (int i = 0; i < messageEntities.size(); i++) {
                    if (!messageEntities.get(i).getTop()) {
                        // When the first row is already unpinned, the row keeps its position.
                        if (i == 0) {
                            start = changePositon;
                        } else {
                            start = i - 1;
                        }
                        break;
                    } else {
                        start = -1;
                    }
                }
            }
            if (-1 != start) {
                adapter.remove(changePositon);
                itemData.setTop(!itemData.getTop());
                adapter.addData(start, itemData);
            }
        }
    }


    //消息更新后调整条目位置
    private void clickSetTopData(int changePositon) {
        int start;
        BiuoLatest itemData = adapter.getItem(changePositon);
        if (itemData.getTop()) {
            start = 0;
            //判断当前是不是第一个
            if (changePositon == 0) {
                return;
            }
        } else {
            int size = messageEntities.size();
            int next;
            if (itemData.getUnread() <= 0) {
                next = -1;
                for (int i = changePositon + 1; i < size; i++) {
                    if (!messageEntities.get(i).getTop()) {
                        next = i - 1;
                        break;
                    }
                }
            } else {
                next = getNewFirstNoTopPosition(size, changePositon);
            }
            if (-1 == next) { //判断是否放在末尾
                start = size - 1;
            } else {
                start = next;
            }
        }
        if (-1 != start) {
            if (changePositon == start) {
                return;
            }
            // The target index refers to the list after removal, so removal must come first.
            messageEntities.remove(changePositon);
            messageEntities.add(start, itemData);
            notifiAdapter(start);
        }

    }

    private void notifiAdapter(int start) {
        // Scrolls to the moved row and refreshes the header title for an empty or non-empty list.
        binding.myListView.scrollToPosition(start);
        if (messageEntities == null || messageEntities.size() == 0) {
            binding.tvXxlb.setText("");
        } else {
            binding.tvXxlb.setText("消息列表");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first unpinned slot for a row that just got unread messages. Up to the row's own
     * index it needs two unpinned rows in a row, which skips the row itself when it sits alone
     * among pins. Past that index one unpinned successor is enough. If the end is reached it
     * returns size - 1. For [A*,B*,C,D,E] with E at 4 it returns 2, giving [A*,B*,E,C,D].
     */
    private int getNewFirstNoTopPosition(int size, int changePositon) {
        int num = size;
        for (int i = 0; i < size; i++) {
            int next = i + 1;
            if (next == size) {
                num = i;
                break;
            }
            if (i < changePositon + 1) {
                if (!messageEntities.get(i).getTop() && (!messageEntities.get(next).getTop())) {
                    num = i;
                    break;
                }
            } else {
                if (!messageEntities.get(next).getTop()) {
                    num = i;
                    break;
                }
            }
        }
        return num;
    }

    //点击事件
    public void itemClick(int position) {
        BiuoLatest item = adapter.getItem(position);
        if (DbDict.ChatType.PRIVATEC.getId().equals(item.getType())) {
            P2pChatActivity.start(context, item.getName(), item.getChatId(), item.getHeadUrls());
        } else if (DbDict.ChatType.GROUPC.getId().equals(item.getType())) {
            // Remembered so that a group nickname change can update this row.
            changePositon = position;
            // System notifications use the group chat type and are told apart by a chat id taken
            // from string resources.
            if (context.getString(R.string.system_notification_id).equals(item.getChatId())) {
                SysMessageActivity.start(context, item.getChatId(), item.getName());
            } else {
                ChatGroupActivity.start(context, item.getChatId(), item.getName());
            }
        } else if (DbDict.ChatType.ENTERPRISE.getId().equals(item.getType())) {
            TeamMessageActivity.start(context);
        } else if (DbDict.ChatType.THIRD.getId().equals(item.getType())) {

        } else if (DbDict.ChatType.SUBSCRIPT.getId().equals(item.getType())) {
            // Subscription chat ids must be numeric, or Long.valueOf throws NumberFormatException.
            SubscriptChatActivity.start(context, item.getName(), Long.valueOf(item.getChatId()), item.getHeadUrls());
        } else if (DbDict.ChatType.APPLY.getId().equals(item.getType())) {
            ApplyMessageActivity.start(getContext());
        } else if (DbDict.ChatType.CUSTOMER.getId().equals(item.getType())) {
            CustomerMessageActivity.start(context);
        }
    }


    /**
     * The host has to call this, or EventBus keeps holding this view.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransferGroupEvent(TransferGroupEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeMyGroupNickname(ChangeMyGroupNickname cmgn) {
        // Only the remembered row is checked. The alias applies only if that row's chat id equals
        // the group id.
        if (-1 != changePositon) {
            BiuoLatest itemData = adapter.getItem(changePositon);
            if (itemData.getChatId().equals(cmgn.getGroupId())) {
                itemData.setName(cmgn.getAlias());
                adapter.notifyItemChanged(changePositon);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGroupEvent(DeleteGroupEvent groupEvent) {
        // Only the first row with the matching id is removed.
        if (groupEvent != null && messageEntities.size() > 0) {
            for (int i = 0; i < messageEntities.size(); i++) {
                if (messageEntities.get(i).getChatId().equals(groupEvent.getId())) {
                    adapter.remove(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgAcceptEvent(MsgAcceptEvent msgAcceptEvent) {
        //如果说是小红点信息
        if (msgAcceptEvent.getResp() instanceof RedDotEvent) {
            SystemManager.getInstance().getRedDot();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBiuoLatest(BiuoLatest biuoLatest) {
        boolean insert = biuoLatest.isInsert();
        int start = 0;
        // A new conversation is inserted at the first unpinned index, after all pinned rows. When
        // the list is empty or every row is pinned, start stays 0 and it goes on top.
        if (insert) {
            if (messageEntities.size() > 0) {
                for (int i = 0; i < messageEntities.size(); i++) {
                    if (!messageEntities.get(i).getTop()) {
                        start = i;
                        break;
                    }
                }
            }
            biuoLatest.setUnread(BiuoLatestManager.getCountById(LoginManager.getInstance().getStringUserId(), biuoLatest.getChatId(), biuoLatest.getType()));
            // A name equal to the chat id counts as not yet resolved, so group details are
            // requested under request code 56.
            if (biuoLatest.getChatId().equals(biuoLatest.getName())) {
                GroupChatManager.getGroupDetails(this, 56, biuoLatest.getChatId());
            }
            adapter.addData(start, biuoLatest);
            notifiAdapter(start);
        } else {
            // An update changes the matching row in place and then re-sorts it. An unknown chat id
            // is ignored.
            if (messageEntities.size() > 0) {
                for (int i = start; i < messageEntities.size(); i++) {
                    BiuoLatest itemData = messageEntities.get(i);
                    if (itemData.getChatId().equals(biuoLatest.getChatId())) {
                        itemData.setMsg(biuoLatest.getMsg());
                        itemData.setSendDate(biuoLatest.getSendDate());
                        itemData.setName(biuoLatest.getName());
                        itemData.setHeadUrls(biuoLatest.getHeadUrls());
                        itemData.setTop(biuoLatest.getTop());
                        itemData.setUnread(BiuoLatestManager.getCountById(LoginManager.getInstance().getStringUserId(), biuoLatest.getChatId(), biuoLatest.getType()));
                        adapter.notifyItemChanged(i);
                        clickSetTopData(i);
                        break;
                    }
                }
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReadEvent(MsgReadEvent msgReadEvent) {
        // An empty chat id is ignored. A matching row has its unread count reset to 0.
        if (messageEntities.size() > 0 && !TextUtils.isEmpty(msgReadEvent.getChatId())) {
            for (int i = 0; i < messageEntities.size(); i++) {
                BiuoLatest item = messageEntities.get(i);
                if (item.getChatId().equals(msgReadEvent.getChatId())) {
                    item.setUnread(0);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    private void changeGroupName(ChangeGroupNameNtf nameNtf) {
        if (messageEntities.size() > 0) {
            for (int i = 0; i < messageEntities.size(); i++) {
                BiuoLatest itemData = messageEntities.get(i);
                if (itemData.getChatId().equals(nameNtf.getG())) {
                    itemData.setName(nameNtf.getC());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 删除多条记录时更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMsgChatEvent(DeleteMsgChatEvent deleteMsgChatEvent) {
        // Deleting everything also hides the secret chat tip.
        if (deleteMsgChatEvent.isDeleteAll()) {
            messageEntities.clear();
            if (messageEntities == null || messageEntities.size() == 0) {
                binding.tvXxlb.setText("");
            } else {
                binding.tvXxlb.setText("消息列表");
            }
            adapter.notifyDataSetChanged();
            binding.secretTips.setVisibility(GONE);
        } else {
            if (messageEntities.size() > 0) {
                for (int i = 0; i < messageEntities.size(); i++) {
                    if (messageEntities.get(i).getChatId().equals(deleteMsgChatEvent.getChatId())) {
                        adapter.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushChatClickEvent(PushChatClickEvent msgReadEvent) {
        // Opens the pushed chat as if its row had been tapped. No match does nothing.
        if (messageEntities.size() > 0) {
            for (int i = 0; i < messageEntities.size(); i++) {
                BiuoLatest item = messageEntities.get(i);
                if (item.getChatId().equals(msgReadEvent.getChatId())) {
                    itemClick(i);
                    break;
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecretChatReadEvent(SecretChatReadEvent secretChatReadEvent) {
        LogUtils.e(" ------ SecretChatReadEvent ---- ");
        // Here the chat id carries a fixed marker string instead of a real chat id.
        if ("SECRETCHAT_READ_MSG_EVENT".equals(secretChatReadEvent.getChatId())) { //阅后即焚读信息回执 //消息阅读回执
            setSecretCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecretChatEvent(SecretChatEvent secretChatEvent) {
        SecretChat secretChat = secretChatEvent.getSecretChat();
        // Only newly received secret chat messages count. Sent messages and updates are skipped.
        if (DbDict.SendType.RECEIVE.getId() == secretChat.getType().byteValue() && !secretChatEvent.isUpdate()) {
            setSecretCount();
        }
    }

    private void networdIsSuccess() {
        LogUtils.e(" ------ circle publishEvent ------ networdIsSuccess  ");
        CircleManager.sendPublishCircle();
    }

    /**
     * 阅后即焚消息提示
     */
    private void setSecretCount() {

    }

}
