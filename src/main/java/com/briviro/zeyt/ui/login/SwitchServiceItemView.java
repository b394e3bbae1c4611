/*
 * Renders one service entry as a row with the service name, a radio icon that follows the entry's
 * selected flag, and a right-hand area that is hidden for the default entry. Taps are forwarded to
 * the host screen, SwitchServiceActivity or AddNewServiceActivity, and setSwitchService refreshes
 * the row in place.
 */
package com.briviro.zeyt.ui.login;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.briviro.zeyt.R;
import com.briviro.zeyt.databinding.SwitchServiceItemBinding;
import com.briviro.zeyt.entity.login.SwitchService;
import com.briviro.zeyt.utils.ResFileManage;

public class SwitchServiceItemView extends LinearLayout {
    private SwitchServiceItemBinding binding;

    private Activity contextA;
    private SwitchService switchService;

    public SwitchServiceItemView(Context context, SwitchService service) {
        super(context);
        init(context, service);
    }

    public SwitchServiceItemView(Context context, AttributeSet attrs, SwitchService service) {
        super(context, attrs);
        init(context, service);
    }

    private void init(Context context, final SwitchService service) {
        // Attaches the inflated layout to this LinearLayout (attachToRoot true), so the binding
        // fields point at child views of this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.switch_service_item, this, true);
        // The host must be an Activity; any other Context throws ClassCastException here.
        contextA = (Activity) context;
        switchService = service;

        ResFileManage.setImageRes("biuo.service.item.src", binding.serviceImage);

        binding.serviceName.setText(service.getName());
        setImageSrc(service.isSelect());
        // The default name comes from ResFileManage and falls back to the bundled string. A row
        // whose name matches it has its rightLayout hidden.
        String def = ResFileManage.getText(context, "biuo.login.swtchngsrvcs.default", context.getString(R.string.switch_service_default));
        if (def.equals(service.getName())) {
            binding.rightLayout.setVisibility(GONE);
        }

        // The host screen handles selection; inside any other Activity the tap does nothing.
        binding.contentLayout.setOnClickListener(view -> {
            if (contextA instanceof SwitchServiceActivity) {
                ((SwitchServiceActivity) contextA).changeSelect(service);
            }
            if (contextA instanceof AddNewServiceActivity) {
                ((AddNewServiceActivity) contextA).changeSelect(service);
            }
        });

        // Only SwitchServiceActivity handles deletion, and it receives this row view itself.
        binding.deleteTextView.setOnClickListener(view -> {
            if (contextA instanceof SwitchServiceActivity) {
                ((SwitchServiceActivity) contextA).removeView(this);
            }
        });
    }

    private void setImageSrc(boolean isSelect) {
        binding.isSelect.setImageResource(isSelect ? R.mipmap.ic_radio_sel : R.mipmap.ic_radio_nor);
    }


    /**
     * Updates only the name and radio icon; rightLayout visibility stays as init decided it.
     */
    public void setSwitchService(SwitchService service) {
        this.switchService = service;
        binding.serviceName.setText(service.getName());
        setImageSrc(service.isSelect());
    }

    public SwitchService getSwitchService() {
        return switchService;
    }
}
