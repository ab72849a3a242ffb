/*
 * Shows one give dialog over the current activity and registers it with DrawBoardManager under
 * this class name. A later call does nothing while the registered dialog's activity is alive, and
 * dismiss removes the entry.
 */
package com.xj.talkchatroom.game.board.view;

import android.app.Activity;
import android.content.Context;

import com.demo.base.utils.ActivityStack;
import com.xj.talkchatroom.game.board.manager.DrawBoardManager;

public class VoiceDrawShopItemGiveDialog extends VoiceGiveDialog {
    String    priceId;
    private Activity hostActivity;
    public static void showGiveDialog(String priceId){
        Activity activity= ActivityStack.getCurrentActivity();
        if(activity==null){
            return;
        }
        DrawBoardManager manager=DrawBoardManager.getInstance();
        String className=VoiceDrawShopItemGiveDialog.class.getName();
        Object existing=manager.getDialog(className);
        if(existing!=null){
            // Any other object under this key blocks showing.
            if(!(existing instanceof VoiceDrawShopItemGiveDialog)){
                return;
            }
            Activity host=((VoiceDrawShopItemGiveDialog)existing).hostActivity;
            if(host!=null&&!host.isFinishing()&&!host.isDestroyed()){
                return;
            }
            // Host is gone, so the registered dialog is stale.
            manager.removeDialog(className);
        }
        // Only priceId is kept by the constructor.
        VoiceDrawShopItemGiveDialog dialog = new VoiceDrawShopItemGiveDialog(activity,"",1,priceId);
        dialog.hostActivity=activity;
        manager.putDialog(className,dialog);
        dialog.show();
    }

    @Override
    public void dismiss() {
        DrawBoardManager.getInstance().removeDialog(VoiceDrawShopItemGiveDialog.class.getName());
        super.dismiss();
    }

    public VoiceDrawShopItemGiveDialog(Context context,String sendMesaage,int from,String  priceId) {
        super(context);
        this.priceId=priceId;
    }
}
