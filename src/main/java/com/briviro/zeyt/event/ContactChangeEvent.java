/*
 * Event wrapping a raw List of contacts. The list reference is stored and returned as is, not
 * copied.
 */
package com.briviro.zeyt.event;

import java.util.List;

/** 联系人变化
 */

public class ContactChangeEvent {

    private List contactList;

    public ContactChangeEvent(List contactList) {
        this.contactList = contactList;
    }

    public List getContactList() {
        return contactList;
    }
}
