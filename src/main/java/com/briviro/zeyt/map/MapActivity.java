package com.briviro.zeyt.map;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.briviro.zeyt.R;

/**
 * 地图（H5 openMap 打开，附 LATITUDE、LONGITUDE、NAME）
 */
public class MapActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
    }
}
