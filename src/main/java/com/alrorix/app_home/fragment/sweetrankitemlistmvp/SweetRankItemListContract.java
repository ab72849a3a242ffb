/*
 * Declares the contract for a paged rank list: the presenter loads one page by page number and
 * page size, and the view receives that page's items as a list.
 */
package com.alrorix.app_home.fragment.sweetrankitemlistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.GetGuardRankItemResponse;

import java.util.List;

public interface SweetRankItemListContract {
    public interface SweetRankItemListActions {

        void loadRankList(int page, int pageSize);
    }

    public interface View extends IBaseView<SweetRankItemListActions> {

        void showGuardRankItems(List<GetGuardRankItemResponse> list);
    }
}
