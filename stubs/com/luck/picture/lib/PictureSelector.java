// Plain stand-in for PictureSelector's album picker (com.luck.picture.lib; not served by any
// registry reached here), with only the member the app calls: obtainMultipleResult reads back the
// files that a picker's result Intent carries; resultIntent makes such an Intent from the files it
// is given (as a test, or a stand-in picker screen, hands them back).
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureSelector() {
    }

    public static Intent resultIntent(List<LocalMedia> selection) {
        return new Intent().putExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(selection));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object selection = data == null ? null : data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        return selection instanceof List ? (List<LocalMedia>) selection : new ArrayList<LocalMedia>();
    }
}
