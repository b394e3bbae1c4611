/*
 * Shows an assets list inside an XRecyclerView, with a header holding a join action above rows
 * supplied by AssetsAdapter. The rows are five default-constructed Assets objects built in
 * initView. Refresh and load-more finish at once without fetching anything. The join action opens
 * BankcardAddActivity, and the back area finishes the screen with a slide-out animation.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.base.BaseRecyclerAdapter;
import com.briviro.zeyt.databinding.ActivityAssetsBinding;
import com.briviro.zeyt.entity.Assets;
import com.briviro.zeyt.ui.me.business.AssetsAdapter;
import com.briviro.zeyt.utils.MyGeneralSettings;

import java.util.ArrayList;
import java.util.List;

public class AssetsActivity extends BaseActivity<String> implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    private ActivityAssetsBinding binding;

    private AssetsAdapter adapter;

    private XRecyclerView listView;

    public static void start(Activity context) {
        Intent intent = new Intent(context, AssetsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assets);
        binding.backLayout.setOnClickListener(this);


        // Window.setStatusBarColor exists from API 21, so older devices keep the default status
        // bar; dark mode is set through QMUIStatusBarHelper in the same branch.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.main_color));
            QMUIStatusBarHelper.setStatusBarDarkMode(AssetsActivity.this);

        }
        initView();
        initListener();
    }

    private void initView() {
        // listView must be assigned before initListHeaderView, which adds the header to it.
        listView = binding.myListView;
        adapter = new AssetsAdapter(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);

        initListHeaderView();
        adapter.setOnItemClickListener(this);

        // Five empty Assets entries give the list five rows.
        List<Assets> data = new ArrayList<>();
        data.add(new Assets());
        data.add(new Assets());
        data.add(new Assets());
        data.add(new Assets());
        data.add(new Assets());
        adapter.setData(data);
    }

    private void initListHeaderView() {
        View headerView = View.inflate(this, R.layout.assets_header, null);
        LinearLayout llHeader = headerView.findViewById(R.id.myAssetsHeaderView);
        QMUILinearLayout ll_other = headerView.findViewById(R.id.myAssetsHeaderOtherView);
        // Forces the header's root layout to the full screen width, with its height wrapping the
        // content.
        llHeader.setLayoutParams(new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Applies the shadow styling from MyGeneralSettings to the second header block.
        MyGeneralSettings.setShadow(this, ll_other);
        // Join clicks reach this activity's onClick, which checks for R.id.join.
        headerView.findViewById(R.id.join).setOnClickListener(this);
        listView.addHeaderView(headerView);
    }

    private void initListener() {
        // Each callback stops its spinner at once; nothing is loaded, so the list stays as
        // initView set it.
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                listView.loadMoreComplete();
            }
        });

    }


    @Override
    public void onClick(View v) {
        // The two ids are checked independently; backLayout is registered in onCreate, join in
        // initListHeaderView.
        if (R.id.join == v.getId()) {
            BankcardAddActivity.start(this);
        }
        if (R.id.backLayout == v.getId()) {
            // Calling overridePendingTransition right after finish sets the exit animation: the
            // screen underneath stays still while this one slides out to the right.
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
        }
    }


    @Override
    public void onCompleted(int reqType) {

    }

    @Override
    public void onError(Throwable e, int reqType) {

    }

    @Override
    public void onNext(String result, int reqType) {

    }

    /**
     * Registered in initView, but row clicks have no effect here.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {

    }


}
