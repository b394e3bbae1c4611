/*
 * Implemented by items to be sorted by pinyin. A null from chinese() leaves the item under '#'.
 */
package com.briviro.commons.utils.pinyin;

/**
 * 可按拼音排序的数据：给出排序用的中文文字
 */
public interface CN {

    String chinese();
}
