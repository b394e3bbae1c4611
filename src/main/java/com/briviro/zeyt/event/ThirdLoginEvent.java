/*
 * Wraps a ThirdLoginBack result. It is required at construction because there is no no-argument
 * constructor, and setLoginBack can replace it.
 */
package com.briviro.zeyt.event;

import com.briviro.zeyt.entity.ThirdLoginBack;

/**第三方登录
 */

public class ThirdLoginEvent {

    private ThirdLoginBack loginBack;

    public ThirdLoginEvent(ThirdLoginBack loginBack) {
        this.loginBack = loginBack;
    }

    public ThirdLoginBack getLoginBack() {
        return loginBack;
    }

    public void setLoginBack(ThirdLoginBack loginBack) {
        this.loginBack = loginBack;
    }
}
