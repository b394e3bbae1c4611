/*
 * Shows group members as avatar tiles with optional nickname labels and per-member remove icons.
 * Contacts with a null id are placeholder tiles: the last item in the data shows a reduce icon and
 * any other placeholder shows an add-user icon. setIsShowDelete turns delete mode on or off by
 * dropping or re-appending two placeholders. setIsAdmin sets the viewer's role, which convert uses
 * to decide which members get a remove icon.
 */
package com.briviro.zeyt.ui.msg.business;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.briviro.zeyt.R;
import com.briviro.zeyt.entity.Contact;
import com.briviro.zeyt.entity.GroupItem;
import com.briviro.zeyt.ui.business.DisplayManager;

import java.util.List;

public class GroupUserImageAdapter extends BaseQuickAdapter<Contact, GroupUserImageAdapter.ContactsViewHolder> {

    private Context context;
    private boolean isShowNickName = false;
    private boolean isShowDelete = false;
    /**
     * Role string of the viewer; while null, delete mode shows the remove icon on every member
     * except the group owner.
     */
    private String isAdmin = null;

    public GroupUserImageAdapter(Context context,  List<Contact> data, boolean isShowNickName) {
        super(R.layout.group_user_image_item, data);
        this.context = context;
        this.isShowNickName = isShowNickName;
    }

    public GroupUserImageAdapter(Context context,  List<Contact> data, boolean isShowNickName, boolean isShowDelete) {
        super(R.layout.group_user_image_item, data);
        this.context = context;
        this.isShowNickName = isShowNickName;
        this.isShowDelete = isShowDelete;
    }

    /**
     * Turning delete mode on removes index pos-1 and then pos-2, higher index first so the second
     * index still points at its intended item; with pos 6 it removes indices 5 and then 4. Turning
     * it off appends two empty Contacts, which convert draws as the add and reduce tiles. The
     * caller must pass a pos that keeps both indices in range, and each call changes the list size
     * by two.
     */
    public void setIsShowDelete(boolean isShowDelete, int pos) {
        if (isShowDelete) {
            this.getData().remove(pos-1);
            this.getData().remove(pos-2);
        } else {
            this.getData().add(new Contact());
            this.getData().add(new Contact());
        }
        this.isShowDelete = isShowDelete;
        // A full refresh is used because both the list size and the remove-icon visibility of
        // every tile can change.
        this.notifyDataSetChanged();
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    protected void convert(ContactsViewHolder helper, Contact item) {
        // A null id marks a placeholder tile rather than a real member, so it gets a fixed icon
        // and no label or remove icon.
        if (item.getId() == null) {
            // Only the final item gets the reduce icon; with 5 items, position 4 shows reduce and
            // position 3 shows add.
            if (this.getData().size() -1 == helper.getPosition()) {
                helper.imageView.setImageResource(R.mipmap.reduce);
            } else {
                helper.imageView.setImageResource(R.mipmap.ic_group_add_user);
            }
            helper.nickName.setVisibility(View.GONE);
            helper.moveOutImage.setVisibility(View.GONE);
        } else {
            DisplayManager.displyItemImageHeader(item.getHeadUrl(), helper.imageView);
            if (isShowNickName) {
                helper.nickName.setVisibility(View.VISIBLE);
                // The alias is shown when it is not empty, otherwise the nickname.
                helper.nickName.setText(TextUtils.isEmpty(item.getAlias()) ? item.getNickName() : item.getAlias());
            } else {
                helper.nickName.setVisibility(View.GONE);
            }
            if (isShowDelete) {
                if (isAdmin == null) {
                    if (item.isGroupOwner()) {
                        helper.moveOutImage.setVisibility(View.GONE);
                    } else {
                        helper.moveOutImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With a role set, an owner may remove every member who is not the owner, a
                    // manager may remove only ordinary members, and any other role removes nobody.
                    boolean isManag = GroupItem.isTheManager(isAdmin);
                    if (GroupItem.isTheGroupOwner(isAdmin)) {
                        helper.moveOutImage.setVisibility(!item.isGroupOwner() ? View.VISIBLE : View.GONE);
                    } else if (isManag) {
                        helper.moveOutImage.setVisibility(item.isOrdinary() ? View.VISIBLE : View.GONE);
                    } else {
                        helper.moveOutImage.setVisibility(View.GONE);
                    }
                }
            } else {
                helper.moveOutImage.setVisibility(View.GONE);
            }
        }
    }

    public static class ContactsViewHolder extends BaseViewHolder {
        private QMUIRadiusImageView imageView;
        private AppCompatTextView nickName;
        private ImageView moveOutImage;
        public ContactsViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
            this.nickName = view.findViewById(R.id.nickName);
            this.moveOutImage = view.findViewById(R.id.moveOutImage);
        }
    }
}
