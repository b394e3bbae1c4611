/*
 * Builds CNPinyin wrappers by converting each character of an item's chinese() text. ASCII letters
 * and digits are upper-cased, Chinese characters become their first toneless upper-case reading
 * from pinyin4j, and everything else is dropped. The joined result is the sort key, and its first
 * character becomes the index letter if it is A to Z.
 */
package com.briviro.commons.utils.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * 由数据的文字（CN.chinese()）生成拼音：汉字取 pinyin4j 的第一个读音，字母、数字保留（大写），其他字符略过
 */
public class CNPinyinFactory {

    /**
     * One shared format, configured once in the static block and read by every toPinyin call.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as V.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static <T extends CN> ArrayList<CNPinyin<T>> createCNPinyinList(List<T> list) {
        ArrayList<CNPinyin<T>> result = new ArrayList<>();
        // A null list gives an empty list. Null items are kept, wrapped with the default '#' and
        // empty pinyin.
        if (list != null) {
            for (T item : list) {
                result.add(createCNPinyin(item));
            }
        }
        return result;
    }

    public static <T extends CN> CNPinyin<T> createCNPinyin(T item) {
        CNPinyin<T> cnPinyin = new CNPinyin<>(item);
        String text = item == null ? null : item.chinese();
        if (text == null) {
            return cnPinyin;
        }
        StringBuilder pinyin = new StringBuilder();
        // trim strips only leading and trailing whitespace. Inner characters that yield no pinyin
        // are skipped.
        for (char c : text.trim().toCharArray()) {
            String py = toPinyin(c);
            if (py != null) {
                pinyin.append(py);
            }
        }
        cnPinyin.pinyin = pinyin.toString();
        if (cnPinyin.pinyin.length() > 0) {
            char first = cnPinyin.pinyin.charAt(0);
            // A leading digit gives '#'. For example, the text "3a" becomes pinyin "3A", so
            // firstChar is '#'.
            cnPinyin.firstChar = first >= 'A' && first <= 'Z' ? first : CNPinyin.DEF_CHAR;
        }
        return cnPinyin;
    }

    /**
     * 一个字符的拼音；不是汉字、字母、数字时为 null
     */
    private static String toPinyin(char c) {
        // Below 128 is ASCII. Letters and digits are kept upper-cased, while spaces and
        // punctuation return null.
        if (c < 128) {
            return Character.isLetterOrDigit(c) ? String.valueOf(Character.toUpperCase(c)) : null;
        }
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            // Only the first reading in the array is used. A character that pinyin4j does not know
            // gives null and is dropped.
            return pinyins == null || pinyins.length == 0 ? null : pinyins[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
