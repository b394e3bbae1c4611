/*
 * Groups a contact list by first letter. It records each distinct letter once, together with the
 * index of the first item that has it, and ContactAdapter uses these to decide which rows show a
 * letter header.
 */
package com.briviro.zeyt.ui.contact.business;

import com.briviro.commons.utils.pinyin.CNPinyin;
import com.briviro.zeyt.entity.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录字母分组：按排好序的列表记下每个首字母（分组）和它的第一条的位置
 */
public class MyModelIndexer {

    /**
     * The list is held by reference, so changes to the caller's list take effect only after
     * updateIndexer.
     */
    private final List<CNPinyin<Contact>> list;
    private final List<String> sections = new ArrayList<>();
    /**
     * positions.get(i) is the list index of the first item in sections.get(i); both lists grow
     * together in one loop.
     */
    private final List<Integer> positions = new ArrayList<>();

    public MyModelIndexer(List<CNPinyin<Contact>> list) {
        this.list = list;
        updateIndexer();
    }

    /**
     * 列表内容变化后重新分组
     */
    public void updateIndexer() {
        sections.clear();
        positions.clear();
        for (int i = 0; i < list.size(); i++) {
            String letter = String.valueOf(list.get(i).getFirstChar());
            // The contains check finds letters anywhere in the section list, not only the previous
            // one, so the list A, B, A gives A→0 and B→1.
            if (!sections.contains(letter)) {
                sections.add(letter);
                positions.add(i);
            }
        }
    }

    /**
     * 字母所在分组；没有该字母的联系人时为 -1
     */
    public int getSectionForItem(String letter) {
        return sections.indexOf(letter);
    }

    /**
     * 分组第一条在列表中的位置；分组不存在时为 -1
     */
    public int getPositionForSection(int section) {
        return section >= 0 && section < positions.size() ? positions.get(section) : -1;
    }
}
