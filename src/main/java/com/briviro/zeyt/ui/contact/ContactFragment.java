/*
 * Shows the contacts screen: a header of entry rows (new friends, friends, group chats, phone
 * contacts, organization, search) with a list of frequently used contacts, above a contact list
 * sorted by pinyin and a letter side bar. Contacts and common friends are read from
 * ContactManager. Contacts are converted to pinyin on an io thread, then copied into the one
 * contactList that the adapter and MyModelIndexer both hold. EventBus events and activity results
 * reload through the same steps. initView must run before initListener and queryData, because it
 * creates the adapter and the header's inner RecyclerView that those steps use.
 */
package com.briviro.zeyt.ui.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.sdk.db.event.ChangeFriendEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.briviro.commons.utils.pinyin.CNPinyin;
import com.briviro.commons.utils.pinyin.CNPinyinFactory;
import com.briviro.zeyt.R;
import com.briviro.zeyt.constants.Constants;
import com.briviro.zeyt.databinding.FragmentContactBinding;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.entity.RedDotEntity;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.event.CommonFriendEvent;
import com.briviro.zeyt.event.CompanyReviewEvent;
import com.briviro.zeyt.event.ContactChangeEvent;
import com.briviro.zeyt.event.DeleteContactEvent;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.business.MainBaseFragment;
import com.briviro.zeyt.ui.business.SystemManager;
import com.briviro.zeyt.ui.contact.business.CommonAdapter;
import com.briviro.zeyt.ui.contact.business.ContactAdapter;
import com.briviro.zeyt.ui.contact.business.ContactManager;
import com.briviro.zeyt.ui.contact.business.MyModelIndexer;
import com.briviro.zeyt.ui.contact.gzhh.SubscriptActivity;
import com.briviro.zeyt.ui.enterprise.EnterpriseAddActivity;
import com.briviro.zeyt.ui.msg.MsgSearchActivity;
import com.briviro.zeyt.ui.team.business.TeamLocalManager;
import com.briviro.zeyt.utils.RecyclerViewUtils;
import com.briviro.zeyt.utils.ResFileManage;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.widget.ContactItemView;
import com.briviro.zeyt.widget.LetterListView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人fragment
 */
public class ContactFragment extends MainBaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private FragmentContactBinding binding;

    /**
     * Built over the same contactList instance that the adapter reads. It is rebuilt by
     * updateIndexer after each non-empty refill, so letter lookups match the rows on screen.
     */
    private MyModelIndexer mModelIndexer;
    private ContactAdapter adapter;
    /**
     * One list instance, cleared and refilled in place; a new CommonAdapter is handed this same
     * list on every refresh.
     */
    private List<Contact> CommonList = new ArrayList<>();
    /**
     * Shared by the adapter and the indexer, so it is only cleared and refilled, never reassigned;
     * a new list object would leave both of them reading the old one.
     */
    private ArrayList<CNPinyin<Contact>> contactList = new ArrayList<>();
    private CommonAdapter commonAdapter;
    private RecyclerView recyclerView;
    /**
     * Null until getHeaderView runs; changeHeaderView checks this before touching the organization
     * row.
     */
    private View headerView;
    /**
     * Kept as a field, as is the group-chat row below, so onRedDotEntity can update their red dots
     * later.
     */
    private ContactItemView newFriendsItemView;
    private ContactItemView myGroupChatItemView;

    public static Fragment getInstance() {
        return new ContactFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        // initView comes first: it creates the adapter that initListener attaches to and the
        // header RecyclerView that queryData fills.
        initView();
        initListener();
        // The subscription made here is released in onDestroyView.
        EventBus.getDefault().register(this);
        // Passing true forces a load even though contactList is still empty here.
        queryData(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the user's head image is refreshed each time the screen comes
        // back.
        initData();
    }

    private void initData() {
        super.setUserImageData(binding.userHead);
    }

    /**
     * Clicks on the header rows go to this fragment's onClick, except search, which opens
     * MsgSearchActivity directly with -1 and null.
     */
    private View getHeaderView() {
        headerView = View.inflate(getContext(), R.layout.contact_header, null);
        newFriendsItemView = headerView.findViewById(R.id.newFriends);
        newFriendsItemView.setOnClickListener(this);
        newFriendsItemView.setTitleByKey("biuo.adrslst.nf.nwfrnds.tab");

        headerView.findViewById(R.id.phoneContacts).setOnClickListener(this);

        ContactItemView contactGroupItemView = headerView.findViewById(R.id.myFriends);
        contactGroupItemView.setOnClickListener(this);
        contactGroupItemView.setTitleByKey("biuo.adrslst.mgf.mgf.tab");

        QMUIAlphaTextView myOfficialAccountItemView = headerView.findViewById(R.id.commonUsedContact);
        myOfficialAccountItemView.setOnClickListener(this);
        ResFileManage.setTextText("biuo.adrslst.cmncntct.icon", myOfficialAccountItemView);

        headerView.findViewById(R.id.ql_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgSearchActivity.start(getContext(), -1, null);
            }
        });


        // This inner list shows the common contacts; setCommonAdapterData sets its layout manager
        // and adapter, so it must be found here first.
        recyclerView = headerView.findViewById(R.id.recycle_view);

        myGroupChatItemView = headerView.findViewById(R.id.myGroupChat);
        myGroupChatItemView.setOnClickListener(this);
        myGroupChatItemView.setTitleByKey("biuo.adrslstt.mgc.mgc.tab");

        //我的组织
        ContactItemView myEnterpriseItemView = headerView.findViewById(R.id.myEnterprise);
        myEnterpriseItemView.setOnClickListener(this);
        myEnterpriseItemView.setTitleByKey("biuo.contact.structure");

        // Sets the organization row's visibility from the logged-in user's status when the header
        // is built; CompanyReviewEvent can change it later.
        changeHeaderView();


        return headerView;
    }

    private void changeHeaderView() {
        if (headerView != null) {
            changeHeaderCompany(LoginManager.getInstance().getUserInfo().getCompanyStatus());
        }
    }
    /**
     * Only the exact string "1" shows the organization row; null or any other value hides it.
     */
    private void changeHeaderCompany(String companyStatus) {

        if ("1".equals(companyStatus)) {
            headerView.findViewById(R.id.myEnterprise).setVisibility(View.VISIBLE);
        } else {
            headerView.findViewById(R.id.myEnterprise).setVisibility(View.GONE);
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.myListView.setLayoutManager(manager);
        // Position 0 of the letter bar scrolls to the very top, header included. Other positions
        // look the letter up in INDEX_TABLE; a negative section means no contact starts with that
        // letter, so the list does not move.
        binding.letterListView.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int position) {
                if (position == 0) {
                    RecyclerViewUtils.scrollToPositionWithOffset(binding.myListView, 0, 0);
                } else {
                    int sectionId = mModelIndexer.getSectionForItem(LetterListView.INDEX_TABLE[position]);
                    if (sectionId < 0) {
                        return;
                    } else {
                        int position2 = getMappedPosition(sectionId);
                        RecyclerViewUtils.scrollToPositionWithOffset(binding.myListView, position2, 0);
                    }
                }
            }
        });

        mModelIndexer = new MyModelIndexer(contactList);

        // The adapter is built over the same contactList and indexer, so notifyDataSetChanged
        // after a refill is enough to redraw it.
        adapter = new ContactAdapter(this, contactList, mModelIndexer);

        adapter.setHeaderView(getHeaderView());
        binding.myListView.setAdapter(adapter);
        ResFileManage.setTextText("biuo.adrslst.adrslst.tab", binding.topTextView);
        ResFileManage.setImageRes("biuo.adrslst.dfrnds.src", binding.topAddImage);
    }

    /**
     * The indexer counts only contact rows, but the adapter puts its header first. With one header
     * and a section starting at contact index 5, the scroll target is adapter position 6.
     */
    private int getMappedPosition(int section) {
        final int adjustedPosition = mModelIndexer.getPositionForSection(section);
        return adjustedPosition + adapter.getHeaderLayoutCount();
    }

    private void queryData(boolean isChangeData) {
        // true always reloads; false reloads only while no contacts are loaded. The local
        // contactList below shadows the field and holds the raw Contact rows.
        if (isChangeData || contactList.size() <= 0) {
            List<Contact> contactList = ContactManager.getInstance().getContactDatas(null);
            List<Contact> commonFriendsDbList = ContactManager.getInstance().getCommonFriends();
            //当常用列表为空的时候，请求一次common list,已确定自己是否有数据
            if (commonFriendsDbList.size() == 0) {
                // This only starts the fetch; the empty common list is still shown now.
                ContactManager.getInstance().getFrindsAndStore(true);
            }
            setCommonAdapterData(commonFriendsDbList);
            getPinyinList(contactList);
        }
    }

    private void getPinyinList(List<Contact> contactList) {
        // An empty contact list starts no conversion. The list is cleared and the letter bar
        // hidden directly.
        if (contactList.size() > 0) {
            // fromArray with one list emits that whole list as a single item. map builds and sorts
            // the pinyin list on an io thread, using CNPinyin's own ordering, and the result is
            // applied on the main thread, where the adapter may be touched.
            Flowable.fromArray(contactList)
                    .subscribeOn(Schedulers.io())
                    .map(contacts -> {
                        ArrayList<CNPinyin<Contact>> tempPinyinList = CNPinyinFactory.createCNPinyinList(contacts);
                        Collections.sort(tempPinyinList);
                        return tempPinyinList;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> setAdapterData(list));
        } else {
            // The empty case stays on the calling thread, so the list is cleared and the letter
            // bar hidden at once.
            setAdapterData(null);
        }
    }

    private void initListener() {
        binding.topAddImage.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Reloads both lists like queryData(true) but starts the pinyin conversion first, and never
     * triggers a remote fetch when the common list is empty.
     */
    private void getCommonFriends() {
        //查询数据库
        List<Contact> chatDatas = ContactManager.getInstance().getContactDatas(null);
        List<Contact> commonFriendsDbList = ContactManager.getInstance().getCommonFriends();
        getPinyinList(chatDatas);
        setCommonAdapterData(commonFriendsDbList);
    }

    /**
     * Null or empty input leaves an empty common list. Each call also creates a new adapter and
     * layout manager for the header RecyclerView.
     */
    private void setCommonAdapterData(List<Contact> data) {
        CommonList.clear();
        if (data != null && data.size() > 0) {
            CommonList.addAll(data);
        }
        commonAdapter = new CommonAdapter(getContext(), CommonList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }


    private void setAdapterData(List<CNPinyin<Contact>> tempPinyinList) {
        contactList.clear();
        if (tempPinyinList != null && tempPinyinList.size() > 0) {
            contactList.addAll(tempPinyinList);
        }
        // The indexer is rebuilt before notifyDataSetChanged so letter lookups match the new rows;
        // with no contacts it is left as it was and the letter bar is hidden.
        if (contactList.size() > 0) {
            mModelIndexer.updateIndexer();
            binding.letterListView.setVisibility(View.VISIBLE);
        } else {
            binding.letterListView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCompleted(int flag) {

    }

    @Override
    public void onError(Throwable e, int flag) {

    }

    @Override
    public void onNext(Object result, int flag) {
        // Only flag 16 with a non-null result whose string form is not empty is cast to a List.
        if (flag == 16 && result != null && !StringUtils.isEmpty(result.toString())) {
            List roomgIds = (List) result;
            roomgIds.size();
        }
    }

    @Override
    public void initLoading() {
        // The header red dots are set by onRedDotEntity when a RedDotEntity is posted.
        SystemManager.getInstance().getRedDot();
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onCreateView, so no events reach a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topAddImage:
                AddFriendActivity.start(getActivity());
                break;
            case R.id.newFriends:
                // Started with the fragment rather than its activity, unlike most rows here.
                NewFriendsActivity.start(this);
                break;
            case R.id.myFriends:
                MyFriendActivity.start(getActivity());
                break;
            case R.id.myGroupChat:
                MyGroupChatActivity.start(getActivity());
                break;
            case R.id.phoneContacts:
                // Mobile contacts open only when READ_CONTACTS is granted; a denial does nothing.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            MobileContactsActivity.start(getActivity());
                        }
                    }
                });
                break;
            case R.id.myOfficialAccount:
                SubscriptActivity.start(getActivity());
                break;
            // Both the device and organization ids lead to the same structure screen.
            case R.id.myDevice:
            case R.id.myEnterprise:
                intoStructure();
                break;
            case R.id.myAddComp:
                EnterpriseAddActivity.start(getActivity());
                break;
        }
    }

    private void intoStructure() {
        // Nothing opens when no enterprise is selected.
        Enterprise enterprise = TeamLocalManager.getSeleteEnterprise();
        if (enterprise != null) {
            ContactBusinessActivity.start(getActivity(), enterprise);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case Constants.ADD_NEWFRIENDS_REQUESTCODE:
                queryData(true);
                break;

            case Constants.CONTACT_TOINFO_REQUESTCODE:
                int pos = data.getIntExtra("POSITION", -1);
                //是否删好友了
                boolean isDeleted = data.getBooleanExtra("IS_DELETE", false);
                // Only a deletion from the profile screen reloads the lists; the IS_DELETE extra
                // defaults to false.
                if (isDeleted) {
                    getCommonFriends();
                }
                break;
        }
    }


    /**
     * All handlers here run on the main thread, since each of them touches views or adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyReviewEvent(CompanyReviewEvent event) {
        if (event != null) {
            changeHeaderCompany(event.getCompanyStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedDotEntity(RedDotEntity redEntity) {
        // Both rows are assigned in getHeaderView, which runs in initView before the EventBus
        // registration, so they are set by the time events arrive.
        newFriendsItemView.setRedDot(redEntity.isFriendApply());
        myGroupChatItemView.setRedDot(redEntity.isJoinGroup());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactChangeEvent(ContactChangeEvent changeEvent) {
        // Only a non-null, non-empty change list triggers a reload.
        if (changeEvent.getContactList() != null && changeEvent.getContactList().size() > 0) {
            getCommonFriends();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFriendEvent(ChangeFriendEvent event) {
        // Events without a user id are ignored.
        if (event.getUserId() != null) {
            getCommonFriends();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteContactEvent(DeleteContactEvent event) {
        if (event != null) {
            getCommonFriends();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonFriendEvent(CommonFriendEvent event) {
        if (event != null) {
            getCommonFriends();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to CNPinyin<Contact>, the type stored in contactList. The profile
        // screen is opened for a result with this fragment, the click position, the friend id as a
        // string and the pinyin item.
        CNPinyin<Contact> contactCNPinyin = (CNPinyin<Contact>) this.adapter.getItem(position);
        OtherPersonInfoActivity.startForResult(this, position, String.valueOf(contactCNPinyin.data.getFriendId()), contactCNPinyin);
    }
}
