/*
 * Supplies the random-room request for LivingHomePresenter: each call creates a CommonService
 * through ServiceCreator and wraps its observable with the inherited callHttpMain.
 */
package com.xj.talkchatroom.fragment.livinghomemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.common.IDBean;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class LivingHomeViewModel extends BaseViewModel {

    public final Observable<IDBean> getRandomRoom(int type) {
        Object create = ServiceCreator.createService(CommonService.class);
        return callHttpMain(((CommonService) create).getRandomRoom(type));
    }
}
