/*
 * Collects a server name and an HTTP address and checks both, showing a toast and staying open on
 * the first failure. A valid address is made to end with a slash, and the entry is saved through
 * AppConfig.setServiceAccount before the screen closes. changeSelect only marks the given
 * SwitchService as selected.
 */
package com.briviro.zeyt.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.login.SwitchService;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.RegexUtils;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * 描述:添加服务器：名称与接口地址，保存为服务器账号（切换服务器页面返回时列出）
 */
public class AddNewServiceActivity extends BaseActivity {
    private EditText serviceName;
    private EditText serviceIp;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddNewServiceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_service);
        initTopBar(findViewById(R.id.topBar), getString(R.string.add_new_service));
        serviceName = findViewById(R.id.serviceName);
        serviceIp = findViewById(R.id.serviceIp);
        // The button only calls save; the screen closes there, and only after a successful save.
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    private void save() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String name = serviceName.getText().toString().trim();
        String ip = serviceIp.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort(this, R.string.service_name_hint);
            return;
        }
        // The address check runs on trimmed text, so surrounding spaces alone do not cause
        // rejection.
        if (!RegexUtils.isHttpUrl(ip)) {
            ToastUtils.showShort(this, R.string.service_ip_error);
            return;
        }
        SwitchService service = new SwitchService(name);
        // 接口地址作为请求根地址，须以 / 结尾
        service.setIp(ip.endsWith("/") ? ip : ip + "/");
        AppConfig.setServiceAccount(this, service);
        finish();
    }

    /**
     * 服务器条目的点击（SwitchServiceItemView 转给所在页面）
     */
    public void changeSelect(SwitchService switchService) {
        // Only sets the flag on the object passed in; nothing here saves it or refreshes a view.
        switchService.setSelect(true);
    }

    @Override
    public void onNext(Object result, int requestCode) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {

    }

    @Override
    public void onCompleted(int requestCode) {

    }
}
