/*
 * Holds three on/off ad display switches for full-screen, frame and circle ads; all are primitive
 * booleans, so any switch not set reads false.
 */
package com.briviro.zeyt.entity.me;

/**
 * 用户广告展示设置
 */
public class ShowAdver {
    private boolean openFullAdvert;
    private boolean frameAdvert;
    private boolean circleAdvert;

    public boolean isOpenFullAdvert() {
        return openFullAdvert;
    }

    public void setOpenFullAdvert(boolean openFullAdvert) {
        this.openFullAdvert = openFullAdvert;
    }

    public boolean isFrameAdvert() {
        return frameAdvert;
    }

    public void setFrameAdvert(boolean frameAdvert) {
        this.frameAdvert = frameAdvert;
    }

    public boolean isCircleAdvert() {
        return circleAdvert;
    }

    public void setCircleAdvert(boolean circleAdvert) {
        this.circleAdvert = circleAdvert;
    }
}
