/*
 * Event object carrying one flag, isUserOut, which stays false unless set by the boolean
 * constructor or the setter.
 */
package com.briviro.commons.event;

public class AuthFailEvent {

    private boolean isUserOut = false;

    public AuthFailEvent() {

    }

    public AuthFailEvent(boolean b) {
        this.isUserOut = b;
    }

    public boolean isUserOut() {
        return isUserOut;
    }

    public void setUserOut(boolean userOut) {
        isUserOut = userOut;
    }
}
