/*
 * Edits one profile field chosen by TYPE, with the edit box filled in from DATA. save builds a
 * ChangeUserInfo holding only that field, shows progress and calls UserInfoManager.updateInfo with
 * this activity as the callback target. onNext copies the sent value into the logged-in UserInfo,
 * stores it through AppConfig.setUser and closes. value is kept in a field because the reply
 * handler needs the text that was sent.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.query.ChangeUserInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.me.business.UserInfoManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.ToastUtils;

/**
 * 描述:修改个人资料（5 昵称，6 备注）：只发送这一项，成功后写入本地用户并返回
 */
public class ChangeMyDataActivity extends BaseActivity {
    private EditText dataEdit;
    private int type;
    private String value;

    public static void start(Activity activity, int type, String data) {
        Intent intent = new Intent(activity, ChangeMyDataActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("DATA", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_my_data);
        initTopBar(findViewById(R.id.topBar), getString(R.string.change_my_data));
        // A missing TYPE defaults to 5, the nickname case; any other value is treated as a remark.
        type = getIntent().getIntExtra("TYPE", 5);
        dataEdit = findViewById(R.id.dataEdit);
        // The hint follows the same split: 5 gets username_hint, and every other type gets
        // remark_hint.
        dataEdit.setHint(type == 5 ? R.string.username_hint : R.string.remark_hint);
        dataEdit.setText(getIntent().getStringExtra("DATA"));
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    private void save() {
        value = dataEdit.getText().toString().trim();
        ChangeUserInfo request = new ChangeUserInfo();
        if (type == 5) {
            // Only the nickname must be non-empty; an empty remark is still sent.
            if (StringUtils.isEmpty(value)) {
                ToastUtils.showShort(this, R.string.username_hint);
                return;
            }
            request.setNickName(value);
        } else {
            request.setRemark(value);
        }
        // Progress is shown before the request, and every callback below dismisses it.
        show();
        UserInfoManager.updateInfo(this, type, request);
    }

    @Override
    public void onNext(Object result, int requestCode) {
        dismiss();
        // Changes the UserInfo returned by LoginManager and saves it through AppConfig.setUser;
        // the field chosen follows type, as in save.
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        if (type == 5) {
            userInfo.setNickName(value);
        } else {
            userInfo.setRemark(value);
        }
        AppConfig.setUser(userInfo);
        finish();
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        dismiss();
        // Shows the exception message and keeps the screen open with the typed text.
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onCompleted(int requestCode) {
        // Dismissing here too means progress is hidden however the call ends.
        dismiss();
    }
}
