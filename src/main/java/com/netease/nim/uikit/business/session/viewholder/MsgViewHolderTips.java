/*
 * Renders a tip message as a middle item in a chat. inflateContentView finds the label and a
 * report button, and shows the button only for report-type tips in P2P sessions. bindContentView
 * fills the label from getDisplayText, which prefixes team drift tips with "你" or "对方" depending
 * on whether the payload uid matches the current account. The text is parsed for emoji and @ tags,
 * and a link movement method makes the resulting spans tappable.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.OnNoDoubleClickListener;
import com.netease.nim.uikit.extension.bean.TipsMsgDriftBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.utils.AccountManager;
import com.alrorix.model.square.ExtensionBean;
import com.evroro.basedata.utils.router.AppRouter;

/**
 * 开发者自定义的提示消息界面展示
 */
public class MsgViewHolderTips extends MsgViewHolderBase {

    protected TextView tipsTextView;
    protected TextView tvReport;

    public MsgViewHolderTips(BaseMultiItemFetchLoadAdapter adapter) {

        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tips;
    }

    @Override
    protected void inflateContentView() {
        tipsTextView = (TextView) view.findViewById(R.id.message_item_tip_label);
        tvReport = view.findViewById(R.id.tv_report);
        // Both branches set visibility, so the button state always matches the current message.
        if(MessageHelper.isReport(message) && message.getSessionType() == SessionTypeEnum.P2P){
            tvReport.setVisibility(View.VISIBLE);
            tvReport.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // In a P2P session the session ID is the peer's account; if there is no user
                    // record, no extension, or the JSON does not parse, the click does nothing.
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getSessionId());
                    String extension = userInfo == null ? null : userInfo.getExtension();
                    if(extension != null){
                        ExtensionBean extensionBean = GsonUtils.fromJson(extension, ExtensionBean.class);
                        if(extensionBean != null){
                            //达人id
                            int userId = extensionBean.getUser_id();
                            String userName = UserInfoHelper.getUserTitleName(message.getSessionId(), SessionTypeEnum.P2P);
                            // Opens the report screen with type 1, the peer's title name and the
                            // ID.
                            AppRouter.openReport(context, 1, userName, userId + "");
                        }
                    }
                }
            });
        }else{
            tvReport.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindContentView() {
        handleTextNotification(getDisplayText());
    }

    protected String getDisplayText() {
        // Only team sessions read the drift payload; other sessions and a null payload return the
        // content unchanged.
        if(message.getSessionType() == SessionTypeEnum.Team){
            TipsMsgDriftBean msgDriftBean = MessageHelper.getDriftTipsMsg(message);
            if (msgDriftBean != null) {
                // Status 0 or 3, and any status other than 1 or 2, shows the content unchanged.
                if(msgDriftBean.getChat_status() == 0 || msgDriftBean.getChat_status() == 3){
                    return message.getContent();
                }else if(msgDriftBean.getChat_status() == 1){
                    //列表上是你
                    if(AccountManager.instance().getId().equals(String.valueOf(msgDriftBean.getUid()))){
                        // With the current ID "42" and uid 42, content "X" shows as "你X"; with uid
                        // 7 it shows "对方X".
                        return "你" + message.getContent();
                    }else{
                        //列表上是对方
                        return "对方" + message.getContent();
                    }
                }else if(msgDriftBean.getChat_status() == 2){
                    //列表上是你
                    if(AccountManager.instance().getId().equals(String.valueOf(msgDriftBean.getUid()))){
                        return "你" + message.getContent();
                    }else{
                        //列表上是对方
                        return "对方" + message.getContent();
                    }
                }
            }
        }
        return message.getContent();
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    private void handleTextNotification(final String text) {
       MoonUtil.identifyFaceExpressionAndATags(context,tipsTextView, text, ImageSpan.ALIGN_BOTTOM);
        // Needed so the link and @ spans that MoonUtil adds respond to taps.
        tipsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
