/*
 * Host screen that adds a new ApplyFragment into its frame layout when it is created. The fragment
 * gets no URL, so it picks its page through its own lookup. The request callbacks that
 * BaseActivity requires are left empty.
 */
package com.briviro.zeyt.ui.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;

public class ApplyActivity extends BaseActivity {
    public static void start(Activity activity, String companyId) {
        Intent intent = new Intent(activity, ApplyActivity.class);
        intent.putExtra("COMPANYID", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        initView();
    }

    private void initView() {
        getIntent().getStringExtra("COMPANYID");
        Fragment fragment = ApplyFragment.getInstance();

        // The fragment is added under the tag "fragment". commit is asynchronous, so the
        // fragment's view exists only once the transaction has run.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout, fragment, "fragment")
                .commit();
    }

    @Override
    public void onCompleted(int type) {

    }

    @Override
    public void onError(Throwable e, int type) {

    }

    @Override
    public void onNext(Object result, int type) {

    }
}
