/*
 * Confirmation dialog that, when confirmed, sends one of three delete requests depending on
 * deleteType, passing squareId as the id of a post, a comment or a reply. Each request runs on an
 * IO thread and delivers its result on the main thread through a ResponseSubscriber bound to
 * bActivity, with no progress dialog. Success calls the onDeleteSucceeded hook, which is empty
 * here so a subclass can override it; failure shows the server message.
 */
package com.alrorix.app_square.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.base.BaseActivity;
import com.evroro.basedata.http.ResponseSubscriber;
import com.evroro.basedata.http.URL;
import com.evroro.basedata.http.model.req.square.SquareListReqDto;
import com.evroro.basedata.ui.dialog.AlertCommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SquareDeleteDialog extends AlertCommonDialog {
    BaseActivity bActivity;

    int position;
    int deleteType; //  1 删除广场动态 2 删除动态评论 3 删除动态回复评论
    /**
     * Holds whichever id deleteType selects: a post, comment or reply id.
     */
    Long squareId;

    @Override
    public void onConfirm() {
        // Values other than 1, 2 and 3 send nothing.
        if (deleteType == 1) {
            deleteBase(position, squareId);
        } else if (deleteType == 2) {
            deleteComment(position, squareId);
        } else if (deleteType == 3) {
            deleteReply(position, squareId);
        }
    }

    private void deleteReply(int position, Long squareReplyId) {
        SquareListReqDto objData = new SquareListReqDto();
        // Only squareReplyId is set on the request object; the post and comment delete calls
        // likewise set only their own id field.
        objData.squareReplyId = squareReplyId;

        URL.SERVICE
                .deleteSquareReply(objData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Object>(bActivity,false) {
                    @Override
                    public void onSuccess(Object userInfo) throws Exception {
                        super.onSuccess(userInfo);
                        onDeleteSucceeded();
                    }
                    @Override
                    public void onFailure(int code, String msg) throws Exception {
                        // The base onFailure already toasts the message, because the two-argument
                        // subscriber constructor keeps failure toasts on for any code but 501, and
                        // this line shows msg once more.
                        super.onFailure(code, msg);
                        ToastUtils.showShort(msg);
                    }
                });
    }


    private void deleteBase(int position, Long squareId) {
        SquareListReqDto objData = new SquareListReqDto();
        objData.squareBaseId = squareId;

        URL.SERVICE
                .deleteSquareBase(objData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Object>(bActivity,false) {
                    @Override
                    public void onSuccess(Object userInfo) throws Exception {
                        super.onSuccess(userInfo);
                        onDeleteSucceeded();
                    }

                    @Override
                    public void onFailure(int code, String msg) throws Exception {
                        super.onFailure(code, msg);
                        ToastUtils.showShort(msg);
                    }
                });
    }


    private void deleteComment(int position, Long squareCommentId) {
        SquareListReqDto objData = new SquareListReqDto();
        objData.squareCommentId = squareCommentId;

        URL.SERVICE
                .deleteSquareComment(objData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Object>(bActivity,false) {
                    @Override
                    public void onSuccess(Object userInfo) throws Exception {
                        super.onSuccess(userInfo);
                        onDeleteSucceeded();
                    }

                    @Override
                    public void onFailure(int code, String msg) throws Exception {
                        super.onFailure(code, msg);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Called on the main thread after any of the three deletes succeeds; it does nothing here.
     */
    public void onDeleteSucceeded(){

    }

    protected SquareDeleteDialog() {
        // All four constructor arguments are passed to AlertCommonDialog as null.
        super(null, null, null, null);
    }

}
