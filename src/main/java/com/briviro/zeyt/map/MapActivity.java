/*
 * Shows a place name as the title and its latitude and longitude as formatted text, reading all
 * three from intent string extras when the screen is created.
 */
package com.briviro.zeyt.map;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.briviro.zeyt.R;

/**
 * 地图（H5 openMap 打开，附 LATITUDE、LONGITUDE、NAME）：显示地点名称与经纬度
 */
public class MapActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from NAME, and the describe text comes from map_position with LATITUDE
        // first and LONGITUDE second. The resource placeholders must keep that order.
        // getStringExtra returns null for any missing extra.
        setContentView(R.layout.activity_map);
        ((TextView) findViewById(R.id.titleTextView)).setText(getIntent().getStringExtra("NAME"));
        ((TextView) findViewById(R.id.describe)).setText(getString(R.string.map_position,
                getIntent().getStringExtra("LATITUDE"), getIntent().getStringExtra("LONGITUDE")));
    }
}
