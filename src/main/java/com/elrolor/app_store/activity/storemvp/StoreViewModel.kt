/*
 * Wraps the mall and user HTTP endpoints that the store screens use. Each method creates a service
 * through ServiceCreator, passes that service's call to callHttpMain from BaseViewModel and
 * returns the resulting Observable. The class holds no fields, so its methods can be called in any
 * order.
 */
package com.elrolor.app_store.activity.storemvp

import com.obneno.app.swtbase.BaseViewModel
import com.alrorix.model.BaseResponse
import com.alrorix.model.mall.BagListBean
import com.alrorix.model.mall.DressListBean
import com.alrorix.model.mall.StoreListBean
import com.alrorix.model.user.UserBalanceRes
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.http.MallUrlService
import com.evroro.basedata.http.UserService
import com.evroro.common.ServiceCreator
import io.reactivex.Observable

internal class StoreViewModel : BaseViewModel() {
    /**
     * The page size is fixed at 20. The arguments reach the service in the order cate, subCate,
     * page, which is not the order of this method's parameters.
     */
    fun getStoreList(cate: Int, page: Int, subCate: Int): Observable<StoreListBean> {
        return callHttpMain(
            ServiceCreator.create(MallUrlService::class.java)
                .getStoreList(cate, subCate, page, 20)
        )

    }

    fun getWallet(): Observable<UserBalanceRes> {
        return callHttpMain(
            ServiceCreator.create(MallUrlService::class.java)
                .getWallet()
        )
    }

    fun getBagList(cate: Int, subCate: Int): Observable<BagListBean> {
        return callHttpMain(
            ServiceCreator.create(MallUrlService::class.java)
                .getBagList(cate, subCate)
        )
    }

    /**
     * Passes all four values to the service unchanged and in the same order.
     */
    fun dressUp(id: Int, cancel: Int, new: Int, cnt: Int): Observable<DressListBean> {
        return callHttpMain(
            ServiceCreator.create(MallUrlService::class.java)
                .dressUp(id, cancel, new, cnt)
        )
    }

    /**
     * 购买商品
     * @param id 商品id
     * @param day 购买天数
     */
    fun buyStoreForId(id: Int, day: Int): Observable<BaseResponse> {
        return callHttpMain(
            ServiceCreator.create(MallUrlService::class.java)
                .buyStoreForId(id, day)
        )
    }

    /**
     * Unlike the other methods, this one uses UserService and looks a user up by a string id.
     */
    fun getUserInfo(userid: String): Observable<UserInfoBean> {
        return callHttpMain(
            ServiceCreator.create(UserService::class.java)
                .getUserInfoForId(userid)
        )
    }

}
