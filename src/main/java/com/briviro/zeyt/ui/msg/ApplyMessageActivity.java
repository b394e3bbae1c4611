/*
 * Screen listing app messages read from the local AppMessageService store. The activity owns
 * appMessages and hands that same instance to ApplyMessAdapter, so each reload clears and refills
 * the list in place and then notifies the adapter. setIsTop writes the pin flag to the store and
 * reloads everything, while deleteSession removes a single row. The network callbacks inherited
 * from BaseActivity are empty because nothing here makes requests.
 */
package com.briviro.zeyt.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.ui.msg.business.ApplyMessAdapter;
import com.briviro.zeyt.widget.ListNodataView;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.db.business.AppMessageService;
import com.quatano.sdk.db.model.AppMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用消息列表：置顶、删除（本地）
 */
public class ApplyMessageActivity extends BaseActivity<Object> {

    /**
     * Final because the adapter holds this exact instance; loadData changes its contents but never
     * replaces it.
     */
    private final List<AppMessage> appMessages = new ArrayList<>();
    private ApplyMessAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_message);
        initTopBar(findViewById(R.id.topBar), DbDict.ChatType.APPLY.getName());
        RecyclerView listView = findViewById(R.id.myListView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to exist before loadData runs, because loadData calls
        // notifyDataSetChanged on it.
        adapter = new ApplyMessAdapter(this, appMessages);
        adapter.setEmptyView(new ListNodataView(this));
        listView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // Clearing first makes each load a full replacement. A null result from the store leaves
        // the list empty instead of failing.
        appMessages.clear();
        List<AppMessage> all = AppMessageService.getAllMessage();
        if (all != null) {
            appMessages.addAll(all);
        }
        adapter.notifyDataSetChanged();
    }

    public void setIsTop(AppMessage item, int position) {
        // Boolean.TRUE.equals treats a null top flag as not pinned, so null or false becomes true
        // and true becomes false. The full reload afterwards picks up whatever order the store now
        // returns.
        AppMessageService.setMessageIsTop(item.getAppId(), !Boolean.TRUE.equals(item.getTop()));
        loadData();
    }

    public void deleteSession(AppMessage item, int position) {
        AppMessageService.deleteMessage(item.getAppId());
        // No reload happens here; the adapter drops the row at position, so position must still
        // point at item.
        adapter.remove(position);
    }

    /**
     * 应用消息没有详情页
     */
    public void itemClick(int position) {
    }

    @Override
    public void onCompleted(int tag) {

    }

    @Override
    public void onError(Throwable e, int tag) {

    }

    @Override
    public void onNext(Object o, int tag) {

    }
}
