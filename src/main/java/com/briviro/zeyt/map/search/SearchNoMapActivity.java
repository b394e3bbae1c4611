/*
 * Lets the user search places by keyword and pick one. The search field starts an asynchronous POI
 * search, and onPoiSearched refills the adapter's list. Tapping a row posts a PoiSearchEvent with
 * that PoiItem and closes the screen. The adapter is created in onCreate, and it must exist before
 * results arrive.
 */
package com.briviro.zeyt.map.search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.briviro.zeyt.R;
import com.briviro.zeyt.event.PoiSearchEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 不带地图的选择位置（H5 choicePosition 打开，附 FROM）：按关键字搜索地点，选中的地点经 PoiSearchEvent 交给页面
 */
public class SearchNoMapActivity extends FragmentActivity implements PoiSearch.OnPoiSearchListener {

    private BaseQuickAdapter<PoiItem, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_no_map);
        RecyclerView myListView = findViewById(R.id.myListView);
        myListView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list that onPoiSearched fills. Each row shows a POI's title and
        // snippet.
        adapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.search_position_item, new ArrayList<PoiItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                helper.setText(R.id.titleTextView, item.getTitle()).setText(R.id.describe, item.getSnippet());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the PoiItem at the tapped position with a normal (not sticky) post, so
                // only subscribers registered right now receive it. finish then returns to the
                // caller.
                EventBus.getDefault().post(new PoiSearchEvent(adapter.getItem(position)));
                finish();
            }
        });
        myListView.setAdapter(adapter);
        EditText searchEditText = findViewById(R.id.searchEditText);
        // 按搜索键时按关键字搜索地点
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // actionId is not checked, so any editor action from this field starts a new search.
            // The search uses the typed text and an empty second query argument. Returning true
            // marks the action as handled.
            PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(v.getText().toString(), ""));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            return true;
        });
    }

    /**
     * 搜索结果
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Replaces rather than appends: old rows are cleared before the new POIs are added, and
        // then the whole list is redrawn.
        adapter.getData().clear();
        adapter.getData().addAll(result.getPois());
        adapter.notifyDataSetChanged();
    }
}
