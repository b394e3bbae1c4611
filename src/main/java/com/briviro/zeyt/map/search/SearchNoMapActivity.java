package com.briviro.zeyt.map.search;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.briviro.zeyt.R;

/**
 * 不带地图的选择位置（H5 choicePosition 打开，附 FROM）
 */
public class SearchNoMapActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_no_map);
    }
}
