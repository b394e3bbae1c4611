/*
 * Routes outgoing chat requests to the store that owns them, by request class and, for private
 * chats, by security type. serviceNoContentHandle marks a message failed at once: default private
 * messages go to P2pChatManager, enterprise ones to SubscriptChatService, other private ones to
 * SecretChatService and group ones to DbGroupChatManager. serviceSendHandle schedules a check five
 * seconds after sending, which calls the matching checkAndModify on the main thread. Request types
 * other than P2PChatReq and GroupChatReq are ignored by both.
 */
package com.quatano.sdk.db.business;

import com.quatano.sdk.common.Command;
import com.quatano.sdk.common.bs.GroupChatReq;
import com.quatano.sdk.common.bs.P2PChatReq;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.common.sendable.BaseSend;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ServiceNoContent {


    /**
     * The message id and, where needed, the peer or group id are passed along so the store can
     * flag that single message.
     */
    public static void serviceNoContentHandle(BaseSend baseSend) {
        if (baseSend.getBase() instanceof P2PChatReq) {
            P2PChatReq base = (P2PChatReq) baseSend.getBase();
            if (SecurityType.DEFAULT.getValue() == (base.getSt())) {
                P2pChatManager.messageSendFailed(base.getMt(), String.valueOf(base.getTo()));
            } else if (SecurityType.ENTERPRISE_NO.getValue() == base.getSt()) {
                SubscriptChatService.messageSendFailed(base.getMt());

            } else {
                SecretChatService.messageSendFailed(base.getMt());
            }
        } else if (baseSend.getBase() instanceof GroupChatReq) {
            GroupChatReq base = (GroupChatReq) baseSend.getBase();
            DbGroupChatManager.messageSendFailed(base.getMt(), base.getG());
        }
    }

    /**
     * Only the default security type is singled out here, so enterprise private requests follow
     * the secret command path, unlike in serviceNoContentHandle.
     */
    public static void serviceSendHandle(BaseSend baseSend) {
        if (baseSend.getBase() instanceof P2PChatReq) {
            P2PChatReq base = (P2PChatReq) baseSend.getBase();
            if (SecurityType.DEFAULT.getValue() == (base.getSt())) {
                isSendFailed(Command.P2P_CHAT_REQ, base.getMt(), String.valueOf(base.getTo()));

            } else {
                isSendFailed(Command.P2P_SECRET_CHAT_REQ, base.getMt(), String.valueOf(base.getTo()));
            }
        } else if (baseSend.getBase() instanceof GroupChatReq) {
            GroupChatReq base = (GroupChatReq) baseSend.getBase();

            isSendFailed(Command.GROUP_CHAT_REQ, base.getMt(), base.getG());


        }
    }


    // 5 秒后检查消息是否发送成功
    private static void isSendFailed(Command command, long mid, String chatId) {


        // The timer fires once after five seconds and the check runs on the Android main thread.
        // The subscription is not kept, so the check cannot be cancelled.
        Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    judgeDate(command, mid, chatId);

                });
    }

    /**
     * The secret check needs only the message id, while the private and group checks also get the
     * chat id. Any other command does nothing.
     */
    private static void judgeDate(Command command, long mid, String chatId) {
        switch (command) {
            case P2P_CHAT_REQ:

                P2pChatManager.checkAndModify(mid, chatId);

                break;
            case P2P_SECRET_CHAT_REQ:
                SecretChatService.checkAndModify(mid);
                break;

            case GROUP_CHAT_REQ:
                DbGroupChatManager.checkAndModify(mid, chatId);
                break;
            default:
                break;
        }
    }


}
