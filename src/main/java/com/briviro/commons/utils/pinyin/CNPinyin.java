/*
 * Pairs a data item with its pinyin. Only CNPinyinFactory can fill the pinyin, because the
 * constructor and the two fields are package-private. compareTo orders by first letter, then by
 * full pinyin.
 */
package com.briviro.commons.utils.pinyin;

import java.io.Serializable;

/**
 * 数据与其文字的拼音：首字母（A-Z，其他为 #）和全拼（大写），按首字母、全拼排序，# 在最后
 */
public class CNPinyin<T extends CN> implements Serializable, Comparable<CNPinyin<T>> {

    public static final char DEF_CHAR = '#';

    public final T data;
    /**
     * These defaults remain when the factory finds no usable text, so such items sort last under
     * '#'.
     */
    char firstChar = DEF_CHAR;
    String pinyin = "";

    CNPinyin(T data) {
        this.data = data;
    }

    public char getFirstChar() {
        return firstChar;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        if (firstChar != other.firstChar) {
            // '#' always sorts after letters: 'Z' against '#' gives -1, even though '#' has the
            // smaller char code.
            if (firstChar == DEF_CHAR) {
                return 1;
            }
            if (other.firstChar == DEF_CHAR) {
                return -1;
            }
            return firstChar - other.firstChar;
        }
        // With the same first letter, plain String order decides, so "ZHANG" sorts before "ZHAO".
        return pinyin.compareTo(other.pinyin);
    }
}
