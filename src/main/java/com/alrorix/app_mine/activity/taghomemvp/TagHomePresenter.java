/*
 * Drives the tag screen: loading a label page forwards the response to showLabelList, and applying
 * a tag subscribes a TagToggleSubscriber that carries the tag id and list position. That
 * subscriber is a separate class and reaches the view through viewOf.
 */
package com.alrorix.app_mine.activity.taghomemvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.GetLabelListResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class TagHomePresenter extends BaseVMPresenter<TagHomeContract.View, TagHomeViewModel> implements TagHomeContract.Presenter {
    public TagHomePresenter(TagHomeContract.View view) {
        super(view);
    }

    // Gives the subscriber classes of this package access to the attached view.
    public static final IBaseView viewOf(TagHomePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadLabelList(String userId, int type, int page) {
        // type and page are passed through unchanged; the page size is fixed in the view model.
        viewModel.getUserLabels(userId, type, page).subscribe(new BaseResponseSubscriber<GetLabelListResponse>() {
            @Override
            public void onSuccess(GetLabelListResponse responseDto) {
                super.onSuccess(responseDto);
                view.showLabelList(responseDto);
            }
        });
    }

    @Override
    public void useTag(int position, String tagId) {
        // The position is not sent to the server; it only travels with the subscriber so the view
        // can update the matching item.
        viewModel.applyTag(tagId).subscribe(new TagToggleSubscriber(tagId, this, position));
    }

    @Override
    public Class<TagHomeViewModel> getViewModelClass() {
        return TagHomeViewModel.class;
    }
}
