/*
 * Shows a bottom popup with a five-column grid of share targets and sends the chosen target to
 * ShareUtils. beforeShow sets up the grid and requests share data through getShareInfo. On
 * success, getShareInfoSuccess stores the ShareResponse and fills the adapter from the shareList
 * codes. A tap made while no response is stored requests the data again instead of sharing.
 * Otherwise the cell's platform key is written into the stored response, which is then handed to
 * ShareUtils.share. Subclasses override getShareInfo to use other endpoints or to build the list
 * locally.
 */
package com.evroro.sharepay.share;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.router.RouteNavigator;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.pop.LoadingPopup;
import com.alrorix.model.share.ShareResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;
import com.evroro.sharepay.R;
import com.evroro.sharepay.share.bean.CommonShareBean;
import com.evroro.sharepay.share.util.ShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : App 分享
 * </pre>
 */
public class CommonSharePopup extends FoBottomPopupView {

    /**
     * This is created in beforeShow and is null until then, so getShareInfoSuccess and any
     * subclass list-building must run after beforeShow has reached that point.
     */
    public CommonShareAdapter commonShareAdapter;
    /**
     * The SHARE_ constants are the values passed as shareType. In this popup shareType is only
     * forwarded, to getShareInfo and in the bundle for the friend-picker route, and no branch
     * depends on it.
     */
    public static final int SHARE_LIVE = 0;//开放房间分享
    public static final int SHARE_MATCH = 1;//邀赛分享
    public static final int SHARE_GAME = 2;//约玩开房后的分享
    public static final int SHARE_GROUP = 3;//秘密花园（ 陪玩群/派对/广场/房间彩蛋/爱的小屋）
    public static final int SHARE_APP = 4;//App分享
    public static final int SHARE_INVITE = 5;//邀请码分享
    public static final int SHARE_BOARD = 6;//棋牌房分享


    /**
     * These hold private copies of the constructor arguments, and subclasses keep their own copies
     * because they cannot see these.
     */
    private int shareType;
    private String roomId;

    /**
     * This is null until data arrives or a subclass sets it, and item taps treat null as not
     * loaded. share() modifies this single object, so each tap overwrites the platform set by the
     * previous tap.
     */
    public ShareResponse shareResponse;
    RecyclerView recyclerView;
    /**
     * These are the numeric codes of the targets to offer, in display order: 1 is the in-app
     * friends entry, 3 to 6 map to Share.Type keys, and any other code is skipped. The list must
     * be non-null, because getShareInfoSuccess calls size() on it.
     */
    public ArrayList<Integer> shareList;

    private LoadingPopup loadingPopup;

    public CommonSharePopup(Context context, int shareType, String roomId, ArrayList<Integer> shareList) {
        super(context);
        this.shareType = shareType;
        this.roomId = roomId;
        this.shareList = shareList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_share;
    }


    @Override
    protected void beforeShow() {
        super.beforeShow();
        // The grid has five cells per row, and a sixth target wraps to a second row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        commonShareAdapter = new CommonShareAdapter();
        commonShareAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning here keeps share() from dereferencing a null response; the tap
                // triggers a new request and a wait message instead.
                if (shareResponse == null) {
                    getShareInfo(shareType, roomId);
                    ToastUtils.showShort("正在获取分享数据，请稍后...");
                    return;
                }
                CommonShareBean shareBean = commonShareAdapter.getData().get(position);
                // Only the in-app friends key opens the user-picker route with shareType and
                // roomId. After the switch, share() runs for every platform, including that one.
                switch (shareBean.getPlatform()) {
                    case "xijing_friend":
                        Bundle bundle = new Bundle();
                        bundle.putInt("shareType", shareType);
                        bundle.putString("roomId", roomId);
                        RouteNavigator.navigate("/message/CommonShareSelectUserActivity", bundle);
                        break;
                }
                share(shareBean.getPlatform());
            }
        });
        recyclerView.setAdapter(commonShareAdapter);
        // This request runs on each beforeShow, so reopening the popup fetches again, and the call
        // dispatches to any subclass override.
        getShareInfo(shareType, roomId);
    }

    /**
     * The base version looks data up by room. roomId + "" turns a null roomId into the string
     * "null", and shareType is not used. Results are observed on the main thread, where the
     * adapter can be updated.
     */
    public void  getShareInfo(int shareType, String roomId){
        ServiceCreator.create(GamingService.class).getShareInfo(roomId +"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        CommonSharePopup.this.addReqDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareResponse response) {
                        super.onSuccess(response);
                        CommonSharePopup.this.getShareInfoSuccess(response);
                    }
                });
    }


    private void share(String platform) {
        // The key is stored on the shared response object, so ShareUtils reads the platform for
        // this tap.
        shareResponse.setPlatform(platform);
        ShareUtils.share(getContext(), shareResponse);
    }

    /**
     * Replaces both the stored response and the whole grid. Example: the codes [4, 1, 2, 6] give
     * three cells in this order, WX_FRIENDS, xijing_friend and QQ_FRIENDS; code 2 adds none.
     * Duplicate codes give duplicate cells, and an empty list clears the grid.
     */
    public void getShareInfoSuccess(ShareResponse response){
        shareResponse = response;
        List<CommonShareBean> mShareList = new ArrayList<>();
        // Comparing each Integer with an int literal unboxes it, so a null element throws a
        // NullPointerException here.
        for (int i = 0; i < shareList.size() ; i++) {
            if(shareList.get(i) == 1){//森派好友
                mShareList.add(new CommonShareBean("xijing_friend", "森派好友", R.drawable.share_friend_icon));
            }else if(shareList.get(i) == 3){//朋友圈
                mShareList.add(new CommonShareBean(Share.Type.Companion.getWX_FRIENDS_QUEUE(), "朋友圈", R.drawable.share_wechat_friend_icon));
            }else if(shareList.get(i) == 4){//微信好友
                mShareList.add(new CommonShareBean(Share.Type.Companion.getWX_FRIENDS(), "微信好友", R.drawable.share_wechat_icon));
            }else if(shareList.get(i) == 5){//QQ空间
                mShareList.add(new CommonShareBean(Share.Type.Companion.getQQ_ZONE(), "QQ空间", R.drawable.share_qq_zone_icon));
            }else if(shareList.get(i) == 6){//QQ好友
                mShareList.add(new CommonShareBean(Share.Type.Companion.getQQ_FRIENDS(), "QQ", R.drawable.share_qq_cion));
            }
        }
        commonShareAdapter.setList(mShareList);
    }
}
