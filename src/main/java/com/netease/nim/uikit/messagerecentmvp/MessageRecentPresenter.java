/*
 * Passes the contract View to BaseVMPresenter and reports MessageRecentViewModel as its view-model
 * class; beyond these two hooks it adds no behaviour.
 */
package com.netease.nim.uikit.messagerecentmvp;

import com.obneno.app.swtbase.BaseVMPresenter;

import kotlin.Metadata;

@Metadata
public final class MessageRecentPresenter extends BaseVMPresenter<MessageRecentContract.View, MessageRecentViewModel>
        implements MessageRecentContract.Presenter {

    public MessageRecentPresenter(MessageRecentContract.View view) {
        super(view);
    }

    @Override
    public Class<MessageRecentViewModel> getViewModelClass() {
        return MessageRecentViewModel.class;
    }
}
