/*
 * Keeps a local table of customer-service contacts keyed by customerId and posts each inserted or
 * updated BiuoCustomer on the default EventBus. Its insert flag tells subscribers whether the
 * contact is new. setBiuoCustomer creates a contact or refreshes name, logo and URL from a full
 * record. changeCustomer only updates the name and logo of a contact that already exists.
 */
package com.quatano.sdk.db.business;

import android.text.TextUtils;

import com.quatano.sdk.db.BiuoDatabase;
import com.quatano.sdk.db.model.BiuoCustomer;
import com.quatano.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BiuoCustomerService {

    public static List<BiuoCustomer> getAllMessage(){
        List<BiuoCustomer> allMessage = BiuoDatabase.getInstance().biuoCustomerDao().getAll();
        // Returns an empty list instead of null.
        return allMessage == null ? new ArrayList<>() : allMessage;
    }

    public static void setBiuoCustomer(String customerId, String customerName, String customerLogo, String customerUrl){
        // A null or empty id is ignored, so no row is ever keyed by it.
        if (TextUtils.isEmpty(customerId)){
            return;
        }
        BiuoCustomer customer = BiuoDatabase.getInstance().biuoCustomerDao().getData(customerId);
        if (customer == null){
            customer = new BiuoCustomer();
            customer.setCustomerId(customerId);
            customer.setName(customerName);
            customer.setLogo(customerLogo);
            customer.setCustomerUrl(customerUrl);
            customer.setCreateDate(DateUtils.getCurrentDate());
            insertCustomer(customer);
        }else if (!customerUrl.equals(customer.getCustomerUrl())){   // url有变化
            customer.setCustomerUrl(customerUrl);
            updateCustomer(customer);
        }else if (TextUtils.isEmpty(customer.getName()) || TextUtils.isEmpty(customer.getLogo())){
            customer.setName(customerName);
            customer.setLogo(customerLogo);
            customer.setCustomerUrl(customerUrl);
            updateCustomer(customer);
        }else if (!TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(customerLogo)){
            if (!customerName.equals(customer.getName()) || !customerLogo.equals(customer.getLogo())){
                customer.setName(customerName);
                customer.setLogo(customerLogo);
                customer.setCustomerUrl(customerUrl);
                updateCustomer(customer);
            }
        }
    }

    /**
     * Unlike setBiuoCustomer, an unknown id creates nothing and the URL is never touched. The same
     * empty-field and change rules decide the update.
     */
    public static void changeCustomer(String customerId, String customerName, String customerLogo){
        if (TextUtils.isEmpty(customerId)){
            return;
        }
        BiuoCustomer customer = BiuoDatabase.getInstance().biuoCustomerDao().getData(customerId);
        if (customer != null) {
            if (TextUtils.isEmpty(customer.getName()) || TextUtils.isEmpty(customer.getLogo())) {
                customer.setName(customerName);
                customer.setLogo(customerLogo);
                updateCustomer(customer);

            } else if (!TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(customerLogo)) {
                if (!customerName.equals(customer.getName()) || !customerLogo.equals(customer.getLogo())) {
                    customer.setName(customerName);
                    customer.setLogo(customerLogo);
                    updateCustomer(customer);
                }
            }
        }
    }


    private static void insertCustomer(BiuoCustomer model){
        if (model == null) return;
        // updateDate is set on every write; createDate is set only before the first insert.
        model.setUpdateDate(DateUtils.getCurrentDate());
        BiuoDatabase.getInstance().biuoCustomerDao().insert(model);
        // The event is posted whatever the DAO call returned, with insert=true marking a new
        // contact.
        model.setInsert(true);
        EventBus.getDefault().post(model);
    }

    private static void updateCustomer(BiuoCustomer model){
        if (model == null) return;
        model.setUpdateDate(DateUtils.getCurrentDate());
        BiuoDatabase.getInstance().biuoCustomerDao().update(model);
        model.setInsert(false);
        EventBus.getDefault().post(model);
    }

    public static void deleteAllData(){
        // Clears the whole table without posting any event.
        BiuoDatabase.getInstance().biuoCustomerDao().deleteALLChat();
    }
}
