/*
 * Builds a searchable friend picker sorted by pinyin. onCreate seeds selectDatas from the intent,
 * wires up the list and the search box, and then calls initTopBar and queryData, in that order.
 * Every list refresh, whether from queryData, searchKeyword or a tag-16 result in onNext, goes
 * through getPinyinList, which refills pinyinList, the same list the adapter holds. Selection is
 * keyed by friend id, so it survives list rebuilds, and each row's checkbox is recomputed from
 * selectDatas when the row is bound.
 */
package com.briviro.zeyt.ui.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.commons.utils.pinyin.CNPinyin;
import com.briviro.commons.utils.pinyin.CNPinyinFactory;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.ui.contact.business.ContactAdapter;
import com.briviro.zeyt.ui.contact.business.ContactManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择好友页面基类：顶部栏、搜索框和按拼音排序的好友列表，点击勾选或取消，已选的在 selectDatas 中
 * （初始为启动时 ENTITY_DATA 里的联系人）。子类重写 initTopBar()、queryData()、searchKeyword() 和 rightButtonClick()。
 */
public abstract class BaseChooseFriendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public so that subclasses can read the choice; entries are matched by friend id, and a tap
     * appends an id only when it is absent.
     */
    public List<Contact> selectDatas = new ArrayList<>();
    /**
     * The adapter uses this list as its data, so it is only cleared and refilled, never replaced.
     */
    private final List<CNPinyin<Contact>> pinyinList = new ArrayList<>();
    private ChooseAdapter adapter;
    private EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_friend);
        // ENTITY_DATA, when present, holds the contacts already chosen; without it the selection
        // starts empty.
        List<Contact> data = (List<Contact>) getIntent().getSerializableExtra("ENTITY_DATA");
        if (data != null) {
            selectDatas.addAll(data);
        }
        RecyclerView myListView = findViewById(R.id.myListView);
        myListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on pinyinList itself, so later refreshes only change that list and
        // notify.
        adapter = new ChooseAdapter(pinyinList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseItem(position);
            }
        });
        myListView.setAdapter(adapter);
        searchEditText = findViewById(R.id.searchEditText);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new query with the full current text.
                searchKeyword(s.toString());
            }
        });
        // These hooks run after the views exist, so overrides may call setSearchEditHint or
        // refresh the list.
        initTopBar();
        queryData();
    }

    /**
     * 设置顶部栏、按钮和搜索提示
     */
    public void initTopBar() {

    }

    public void setSearchEditHint(String hint) {
        searchEditText.setHint(hint);
    }

    /**
     * 本地全部好友
     */
    public void queryData() {
        // Passing null asks ContactManager for all local friends.
        getPinyinList(ContactManager.getInstance().getContactDatas(null));
    }

    /**
     * 按关键字查找本地好友，关键字为空时全部
     */
    public void searchKeyword(String s) {
        getPinyinList(ContactManager.getInstance().getContactDatas(s));
    }

    /**
     * 按拼音排序后显示
     */
    public void getPinyinList(List<Contact> contactList) {
        ArrayList<CNPinyin<Contact>> list = CNPinyinFactory.createCNPinyinList(contactList);
        // The sort uses CNPinyin's natural order, and it is done on a new list before the shared
        // one is touched.
        Collections.sort(list);
        pinyinList.clear();
        pinyinList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void chooseItem(int position) {
        // position counts data items only; the header count is added back just for the notify
        // below.
        Contact contact = pinyinList.get(position).data;
        // Tapping toggles a friend: one already selected is removed, any other is appended. E.g.
        // tapping A then B gives [A, B], and tapping A again gives [B].
        int index = indexOfSelect(contact);
        if (index >= 0) {
            selectDatas.remove(index);
        } else {
            selectDatas.add(contact);
        }
        // notifyItemChanged takes an adapter position, which counts header views, so the header
        // count is added to the data position.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /**
     * 按好友 id 在已选中查找
     */
    private int indexOfSelect(Contact contact) {
        for (int i = 0; i < selectDatas.size(); i++) {
            // TextUtils.equals treats two null ids as equal, so contacts without an id match each
            // other.
            if (TextUtils.equals(selectDatas.get(i).getFriendId(), contact.getFriendId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onNext(Object o, int what) {
        // dismiss() runs first in each callback: success, error and completion.
        dismiss();
        // 16：团队成员
        if (16 == what && o != null) {
            // A tag-16 result is cast to a list of Contact and replaces the shown list through the
            // same pinyin sort; results with other tags are ignored.
            getPinyinList((List<Contact>) o);
        }
    }

    @Override
    public void onError(Throwable e, int what) {
        dismiss();
    }

    @Override
    public void onCompleted(int what) {
        dismiss();
    }

    @Override
    public void onClick(View view) {

    }

    private class ChooseAdapter extends BaseQuickAdapter<CNPinyin<Contact>, BaseViewHolder> {

        ChooseAdapter(List<CNPinyin<Contact>> data) {
            super(R.layout.contact_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CNPinyin<Contact> item) {
            CheckBox chooseBox = helper.getView(R.id.chooseBox);
            chooseBox.setVisibility(View.VISIBLE);
            // The checkbox is recomputed from selectDatas on each bind instead of being stored per
            // row, so a recycled row does not keep a stale check.
            chooseBox.setChecked(indexOfSelect(item.data) >= 0);
            ContactAdapter.setContactView(helper, item.data);
        }
    }
}
