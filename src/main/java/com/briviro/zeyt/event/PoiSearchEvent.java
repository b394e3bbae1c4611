/*
 * Carries the chosen place as an untyped Object. SearchNoMapActivity posts it with a PoiItem.
 */
package com.briviro.zeyt.event;

/** 地点搜索选中的地点，以 json 交给页面
 */

public class PoiSearchEvent {

    private Object poiItem;

    public PoiSearchEvent(Object poiItem) {
        this.poiItem = poiItem;
    }

    public Object getPoiItem() {
        return poiItem;
    }
}
