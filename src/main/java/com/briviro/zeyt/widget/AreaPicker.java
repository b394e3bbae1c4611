/*
 * Shows a three-level province, city and district chooser in a Dialog of NumberPickers, using a
 * JSON tree of id, name and children. initPicker must run before show, because show reads the
 * parsed provinces. Changing the province refills city and district, and changing the city refills
 * district; each refill resets to the first entry. On confirm, the selected names and ids go to
 * the listener, with "" for any empty or hidden level.
 */
package com.briviro.zeyt.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 描述:省 / 市 / 区三级地区选择（地区数据 res/raw/area.json：id、name、children）
 */
public class AreaPicker {

    public interface PickerChooseListener {
        /**
         * 选中的省市区名称与 id，各三项；只选两级时第三项为空串
         */
        void onChooseListener(String[] names, String[] ids);
    }

    private static AreaPicker instance;
    /**
     * Root array of province objects, each with optional children; null until initPicker runs.
     */
    private JSONArray provinces;
    /**
     * When false, the district picker is hidden and its slot in the result is "".
     */
    private boolean showDistrict;
    /**
     * Dialog currently shown, kept so that removePicker or the next show can dismiss it.
     */
    private Dialog dialog;

    public static AreaPicker getInstance() {
        if (instance == null) {
            instance = new AreaPicker();
        }
        return instance;
    }

    /**
     * 读取地区数据；showDistrict 为 false 时只选省市
     */
    public void initPicker(boolean showDistrict) {
        this.showDistrict = showDistrict;
        try (InputStream in = MyApp.context.getResources().openRawResource(R.raw.area)) {
            byte[] data = new byte[in.available()];
            int n = in.read(data);
            // A read result of -1 is treated as zero bytes, which avoids a negative length.
            provinces = JSON.parseArray(new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An I/O failure leaves an empty list, so every level shows a single blank entry.
            provinces = new JSONArray();
        }
    }

    public void show(Activity activity, PickerChooseListener listener) {
        // Any earlier dialog is dismissed first, so only one is open.
        removePicker();
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.area_picker);
        NumberPicker province = dialog.findViewById(R.id.province);
        NumberPicker city = dialog.findViewById(R.id.city);
        NumberPicker district = dialog.findViewById(R.id.district);
        // The district column is still filled when hidden; only its result is skipped.
        district.setVisibility(showDistrict ? NumberPicker.VISIBLE : NumberPicker.GONE);
        setItems(province, provinces);
        province.setOnValueChangedListener((p, o, v) -> changed(province, city, district));
        city.setOnValueChangedListener((p, o, v) -> setItems(district, children(children(provinces, province), city)));
        // Fills the city and district columns for the initial province selection.
        changed(province, city, district);
        dialog.findViewById(R.id.confirmButton).setOnClickListener(v -> {
            JSONObject p = item(provinces, province);
            JSONObject c = item(children(provinces, province), city);
            // A hidden district yields null here, which name and id turn into "".
            JSONObject d = showDistrict ? item(children(children(provinces, province), city), district) : null;
            dialog.dismiss();
            listener.onChooseListener(new String[]{name(p), name(c), name(d)}, new String[]{id(p), id(c), id(d)});
        });
        dialog.show();
    }

    public void removePicker() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void changed(NumberPicker province, NumberPicker city, NumberPicker district) {
        setItems(city, children(provinces, province));
        setItems(district, children(children(provinces, province), city));
    }

    private static void setItems(NumberPicker picker, JSONArray items) {
        // Always at least one slot: an empty level shows one blank entry instead of an empty
        // range.
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.getJSONObject(i).getString("name");
        }
        // Old names are cleared before the range changes, so the new range is not checked against
        // the previous level's shorter or longer array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // The selection returns to the first entry on every refill.
        picker.setValue(0);
    }

    private static JSONObject item(JSONArray items, NumberPicker picker) {
        // The blank placeholder index of an empty level is past the end of the list and gives
        // null.
        return picker.getValue() < items.size() ? items.getJSONObject(picker.getValue()) : null;
    }

    private static JSONArray children(JSONArray items, NumberPicker picker) {
        JSONObject item = item(items, picker);
        // A missing or null "children" field becomes an empty array, so deeper columns show the
        // blank entry.
        JSONArray children = item == null ? null : item.getJSONArray("children");
        return children == null ? new JSONArray() : children;
    }

    private static String name(JSONObject item) {
        return item == null ? "" : item.getString("name");
    }

    private static String id(JSONObject item) {
        return item == null ? "" : item.getString("id");
    }
}
