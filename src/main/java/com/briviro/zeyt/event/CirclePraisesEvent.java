/*
 * Pairs an int postion with a LifeCircle object. Both are supplied together by the two-argument
 * constructor or separately by setters.
 */
package com.briviro.zeyt.event;

import com.briviro.zeyt.entity.circle.LifeCircle;

/**
 * 点赞修改视图
 */

public class CirclePraisesEvent {

    /**
     * This is a primitive int, so it reads 0 after the no-argument constructor, the same value as
     * index 0.
     */
    private int postion;

    private LifeCircle lifeCircle;

    public CirclePraisesEvent() {
    }

    public CirclePraisesEvent(int postion, LifeCircle lifeCircle) {
        this.postion = postion;
        this.lifeCircle = lifeCircle;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public LifeCircle getLifeCircle() {
        return lifeCircle;
    }

    public void setLifeCircle(LifeCircle lifeCircle) {
        this.lifeCircle = lifeCircle;
    }
}
