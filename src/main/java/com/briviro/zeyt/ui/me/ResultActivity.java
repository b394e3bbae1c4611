/*
 * Shows a result page whose title depends on an int result type passed at launch, with a button
 * that just closes it; no requests are made, so the callbacks are empty.
 */
package com.briviro.zeyt.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.briviro.zeyt.R;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.databinding.ActivityResultBinding;

public class ResultActivity extends BaseActivity<String> {

    private ActivityResultBinding binding;

    /**
     * ADDCARD with id 1 is the only type; start takes a raw int that initBarView compares against
     * this id.
     */
    enum ResultType {
        ADDCARD(1);
        private int id;
        ResultType(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }
    }

    public static void start(Activity activity, int resultType){
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("RESULTTYPE", resultType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        initBarView();
        initView();
    }

    private void initBarView() {
        // A missing extra defaults to the ADDCARD id. For example, 1 or no extra gives the
        // add_bankcard title, while any other number such as 2 gives an empty title.
        int resultType = getIntent().getIntExtra("RESULTTYPE", ResultType.ADDCARD.getId());
        String title = (ResultType.ADDCARD.getId() == resultType)? getResources().getString(R.string.add_bankcard) : "";
        super.initTopBar(binding.topBar, title);
    }

    private void initView() {
        binding.goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCompleted(int reqCode) {

    }

    @Override
    public void onError(Throwable e, int reqCode) {

    }

    @Override
    public void onNext(String jsonData, int reqCode) {

    }
}
