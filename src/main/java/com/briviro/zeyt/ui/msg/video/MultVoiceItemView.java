/*
 * A LinearLayout that inflates the mult_voice_item layout into itself through data binding and
 * keeps the binding. It also keeps its context as a MultVoiceChatActivity, so it works only inside
 * that activity.
 */
package com.briviro.zeyt.ui.msg.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.briviro.zeyt.R;
import com.briviro.zeyt.databinding.MultVoiceItemBinding;

public class MultVoiceItemView extends LinearLayout {

    private MultVoiceChatActivity context;

    private MultVoiceItemBinding binding;

    public MultVoiceItemView(Context context) {
        super(context);
        init(context);
    }

    public MultVoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // This cast throws ClassCastException when the view is created with any other context,
        // including a wrapped one.
        this.context = (MultVoiceChatActivity) context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent with attachToRoot true places the layout's views directly under
        // this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.mult_voice_item, this, true);
    }


}
