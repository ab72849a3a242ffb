package com.netease.nim.uikit.business.session.helper;

import com.blankj.utilcode.util.GsonUtils;
import com.netease.nim.uikit.extension.bean.TipsMsgBean;
import com.netease.nim.uikit.extension.bean.TipsMsgDriftBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * Reads the app's data from a tip message's remote extension, e.g.
 * {"drift":{"chat_status":1,"uid":6},"isReport":true}.
 */
public class MessageHelper {

    /** The tip asks the user to report the other side. */
    public static boolean isReport(IMMessage message) {
        TipsMsgBean bean = getTipsMsg(message);
        return bean != null && bean.isReport();
    }

    /** The drift-bottle state the tip carries, or null. */
    public static TipsMsgDriftBean getDriftTipsMsg(IMMessage message) {
        TipsMsgBean bean = getTipsMsg(message);
        return bean == null ? null : bean.getDrift();
    }

    private static TipsMsgBean getTipsMsg(IMMessage message) {
        Map<String, Object> extension = message == null ? null : message.getRemoteExtension();
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        try {
            return GsonUtils.fromJson(GsonUtils.toJson(extension), TipsMsgBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
