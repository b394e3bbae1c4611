/*
 * Wraps a single CollectionEntity, the item to delete. It must be given at construction because
 * there is no no-argument constructor.
 */
package com.briviro.zeyt.event;

import com.briviro.zeyt.entity.me.CollectionEntity;

/**
 * 删除收藏
 */

public class CollectDeleteEvent {

    private CollectionEntity deleteItem;

    public CollectDeleteEvent(CollectionEntity deleteItem) {
        this.deleteItem = deleteItem;
    }

    public CollectionEntity getDeleteItem() {
        return deleteItem;
    }

    public void setDeleteItem(CollectionEntity deleteItem) {
        this.deleteItem = deleteItem;
    }
}
