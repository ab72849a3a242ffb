/*
 * Defines the contract between the exchange-list screen and its presenter. ExchangeListActions are
 * the requests the screen can make: load the payment list, load the gold list, or exchange gold by
 * id. View receives the results through display methods whose defaults delegate to ViewDefaults,
 * so an implementing screen overrides only the ones it shows.
 */
package com.elrolor.app_store.fragment.exchangelistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.mall.ExchangeGoldListBean;
import com.alrorix.model.mall.ExchangeGoldListItemBean;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface ExchangeListContract {

    @Metadata
    public interface ExchangeListActions {
        //获取Payment 列表
        void loadPaymentList();
        //获取兑换金币列表
        void loadGoldList();
       //兑换金币
        void exchangeGold2(int id);
    }

    @Metadata
    public interface View extends IBaseView<ExchangeListActions> {

        //显示金币列表
        default void showGoldList(List<ExchangeGoldListItemBean> list) {
            ViewDefaults.showGoldList(this, list);
        }
        //显示兑换列表
        default void showPaymentList(ExchangeGoldListBean data) {
            ViewDefaults.showPaymentList(this, data);
        }

        @Metadata
        public final class ViewDefaults {
            public static void showPaymentList(View view, ExchangeGoldListBean data) {
                // This default only throws if the payment data is null and displays nothing, while
                // the gold-list default below accepts null.
                Intrinsics.checkNotNullParameter(data, "data");
            }

            public static void showGoldList(View view, List<ExchangeGoldListItemBean> list) {
            }
        }
    }
}
