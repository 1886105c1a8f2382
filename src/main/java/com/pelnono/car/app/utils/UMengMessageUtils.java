/*
 * Turns the custom JSON payload of a UMeng push into a Message with Gson, then acts on it. J opens
 * RemoteAssistanceActivity for type 7 messages that carry a DiagnosisVO. The DB overloads store a
 * message through the DbUtils singleton, getting a dao session first. OPEN_EXTRA and its two
 * single-value companions turn the type, plus a URL for types 5 and 2, into strings. Each UMessage
 * method parses custom again on its own, and the methods share no state of their own.
 */
package com.pelnono.car.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.umeng.message.entity.UMessage;
import com.pelnono.car.entity.VendorInfoBean;
import com.pelnono.car.entity.dao.DiagnosisVO;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.ui.activity.push.RemoteAssistanceActivity;

import java.util.HashMap;
import java.util.Map;

public class UMengMessageUtils {

    public static void J(Context context, UMessage uMessage) {
        Message message = null;
        try {
            // Parsing runs only when getJSONType returns 1; any other result, or any exception,
            // leaves message null so nothing is launched.
            if (StringUtils.getJSONType(uMessage.custom) == 1) {
                message = new Gson().fromJson(uMessage.custom, Message.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (message != null) {
            // Only type 7 is handled; every other type leaves the switch with no action.
            switch (message.getType()) {
                //远程协助控制信息
                case 7:
                    if (message == null || message.getDiagnosisVO() == null) {
                        break;
                    }
                    LogUtils.debugInfo("========================== umeng 推送控制信息" + message.getDiagnosisVO().toString());
                    DiagnosisVO diagnosisVO = message.getDiagnosisVO();
                    Intent intent = new Intent(context.getApplicationContext(), RemoteAssistanceActivity.class);
                    VendorInfoBean vendorInfoBean = new VendorInfoBean();
                    PushMessageBean pushMessageBean = new PushMessageBean();
                    pushMessageBean.setName(diagnosisVO.getName());
                    pushMessageBean.setPhone(diagnosisVO.getPhone());
                    pushMessageBean.setType(diagnosisVO.getType());
                    pushMessageBean.setCarplance(diagnosisVO.getCarplance());
                    pushMessageBean.setAdmin_name(diagnosisVO.getAdmin_name());
                    pushMessageBean.setAgreement(diagnosisVO.getAgreement());
                    // A null url or reportId becomes an empty string, so the pushed bean never
                    // carries null for these two fields.
                    pushMessageBean.setUrl(diagnosisVO.getUrl() == null ? "" : diagnosisVO.getUrl());
                    pushMessageBean.setReportId(diagnosisVO.getReportId() != null ? diagnosisVO.getReportId() : "");
                    vendorInfoBean.setPushMessageBean(pushMessageBean);
                    // The DiagnosisVO fields reach the activity only through the PushMessageBean
                    // inside this VendorInfoBean extra.
                    intent.putExtra("VendorInfo", vendorInfoBean);
                    ArmsUtils.startActivity(intent);
                    break;
            }

        }
    }

    public static void DB(Context context, UMessage uMessage) {
        Message message = null;
        try {
            if (StringUtils.getJSONType(uMessage.custom) == 1) {
                message = new Gson().fromJson(uMessage.custom, Message.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The session is requested before add in both DB overloads.
        DbUtils.getInstance().getDaoSession(context.getApplicationContext());
        // A message with a null or zero id is only logged, not stored; for example, an id of 0L
        // takes the else branch.
        if (message != null && message.getId() != null && message.getId() != 0L) {
            DbUtils.getInstance().add(message);
        } else {
            LogUtils.debugInfo(" 当前推送的消息没有id");
        }
    }

    /**
     * Works on an already parsed Message and tests only for a non-zero id; any exception from the
     * session or the insert is caught and dropped.
     */
    public static void DB(Context context, Message message) {
        try {
            DbUtils.getInstance().getDaoSession(context.getApplicationContext());
            if (message != null && message.getId() != 0L) {
                DbUtils.getInstance().add(message);
            } else {
                LogUtils.debugInfo(" 当前推送的消息没有id");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds messageType, plus messageUrl for types 5 and 2. If parsing fails or getJSONType is
     * not 1, message stays null and an empty map is returned.
     */
    public static Map<String, String> OPEN_EXTRA(Context context, UMessage uMessage) {
        Map<String, String> hashMap = new HashMap<>();
        Message message = null;
        try {
            if (StringUtils.getJSONType(uMessage.custom) == 1) {
                message = new Gson().fromJson(uMessage.custom, Message.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (message == null) {
            return hashMap;
        }
        // The type is written as its decimal string, so type 5 gives "5".
        hashMap.put("messageType", message.getType() + "");
        if (message.getType() == 5) {
            // TextUtils.isEmpty treats null and "" alike, so a missing URL is stored as "".
            hashMap.put("messageUrl", !TextUtils.isEmpty(message.getSmsMessage().getUrl()) ? message.getSmsMessage().getUrl() : "");
        } else if (message.getType() == 2) {
            hashMap.put("messageUrl", !TextUtils.isEmpty(message.getKnowledgeMessage().getUrl()) ? message.getKnowledgeMessage().getUrl() : "");
        }
        if (hashMap.isEmpty()) {

        }
        return hashMap;
    }
    /**
     * Gives the same type string as OPEN_EXTRA, but from a Message the caller already holds;
     * message must not be null.
     */
    public static String OPEN_EXTRA_GETMESSAGETYPE(Context context, Message message) {
        return  message.getType() + "";
    }
    /**
     * Mirrors the messageUrl logic of OPEN_EXTRA, returning "" for any type other than 5 or 2.
     */
    public static String OPEN_EXTRA_GETMESSAGEURL(Context context, Message message) {
        if (message.getType() == 5) {
            return !TextUtils.isEmpty(message.getSmsMessage().getUrl()) ? message.getSmsMessage().getUrl() : "";
        } else if (message.getType() == 2) {
           return (!TextUtils.isEmpty(message.getKnowledgeMessage().getUrl()) ? message.getKnowledgeMessage().getUrl() : "");
        }else{
            return "";
        }
    }
}
