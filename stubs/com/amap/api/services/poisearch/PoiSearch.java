// Stand-in for AMap's place search (com.amap.api.services; an online service, not served by any
// registry reached here), with only the members the app calls. It searches the places it holds in
// PLACES (nothing fills them but a test): a place matches when its title or address contains the
// keyword; an empty keyword matches none. The category is not used (the places have none). Like
// AMap's, searchPOIAsyn answers later on the main thread through OnPoiSearchListener, with code 1000
// (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** The places the search knows. */
    public static final List<PoiItem> PLACES = new ArrayList<>();

    private final Handler handler;
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String query;

        public Query(String query, String ctgr) {
            this.query = query;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.handler = new Handler(context.getMainLooper());
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem place : PLACES) {
            if (!query.query.isEmpty() && (place.getTitle().contains(query.query)
                    || place.getSnippet().contains(query.query))) {
                found.add(place);
            }
        }
        handler.post(() -> listener.onPoiSearched(new PoiResult(found), 1000));
    }
}
