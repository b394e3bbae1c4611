/*
 * Event object holding a list of ContactsModel entries. The no-argument constructor leaves the
 * list null until setNewContacts is called, and the getter returns the stored reference.
 */
package com.briviro.commons.event;

import com.briviro.commons.db.model.ContactsModel;

import java.util.List;

public class ContactsEvent {

    private List<ContactsModel> newContacts;

    public ContactsEvent(){

    }

    public ContactsEvent(List<ContactsModel> newContacts) {
        this.newContacts = newContacts;
    }

    public List<ContactsModel> getNewContacts() {
        return newContacts;
    }

    public void setNewContacts(List<ContactsModel> newContacts) {
        this.newContacts = newContacts;
    }
}
