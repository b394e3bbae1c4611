/*
 * Lazily created singleton that writes the registration-guide flag as a boolean into AppConfig
 * under the isGuideRegist key; this class only writes the flag.
 */
package com.briviro.zeyt.ui.business;

import com.briviro.zeyt.utils.AppConfig;

/**
 * 描述:注册引导（个人使用 / 团队）的标记
 */
public class GuideRegistManager {
    private static final String IS_GUIDE_REGIST = "isGuideRegist";
    private static GuideRegistManager instance;

    public static GuideRegistManager getInstance() {
        if (instance == null) {
            instance = new GuideRegistManager();
        }
        return instance;
    }

    public void setIsGuideRegist(boolean isGuideRegist) {
        AppConfig.setBooleanConfig(IS_GUIDE_REGIST, isGuideRegist);
    }
}
