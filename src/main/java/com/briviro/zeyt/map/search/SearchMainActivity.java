package com.briviro.zeyt.map.search;

/**
 * 带地图的选择位置（H5 choicePosition 打开，附 FROM）
 * 地图是高德的地图组件，这里没有，搜索与选点同不带地图的
 */
public class SearchMainActivity extends SearchNoMapActivity {
}
