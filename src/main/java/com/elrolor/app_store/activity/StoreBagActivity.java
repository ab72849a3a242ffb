/*
 * Store screen variant that shows the user's bag. It reuses the store layout, hides two header
 * rows, asks the presenter for the wallet and the bag list, and builds one tab page per returned
 * menu. showBagList turns each menu into a fragment, binds the tab indicator to the ViewPager and
 * installs a lazy adapter over the fragment list. The page-change listener reads that same list by
 * position, so fragment order must match tab order.
 */
package com.elrolor.app_store.activity;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.demo.base.ui.view.shape.ShapeLinearLayout;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.obneno.app.lib_base.adapter.LazyPagerAdapter;
import com.obneno.app.swtbase.factory.Presenter;
import com.elrolor.app_store.R;
import com.elrolor.app_store.activity.storemvp.StoreContract;
import com.elrolor.app_store.activity.storemvp.StorePresenter;
import com.elrolor.app_store.fragment.StoreBagItemFragment;
import com.elrolor.app_store.fragment.StoreEnterBagItemFragment;
import com.elrolor.app_store.fragment.StoreItemFragment;
import com.alrorix.model.mall.BagListBean;
import com.alrorix.model.mall.Menu;
import com.alrorix.model.mall.StoreSubMenu;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Route(path = "/mall/StoreBagActivity")
@Presenter(StorePresenter.class)
public final class StoreBagActivity extends StoreActivity {



    @Override
    public int setLayout() {
        return R.layout.activity_store;
    }

    @Override
    public void everyThingIsOk(){
        // mask 1: the flag keeps its default value
        ViewExtKt.gone((ShapeLinearLayout) findViewById(R.id.mine_dimand_rl) , false , 1 , null) ;
        ViewExtKt.gone((ShapeRelativeLayout) findViewById(R.id.bag_rl) , false , 1 , null) ;
        getPresenter().getWallet();
        // mask 4: the third argument keeps its default value
        StoreContract.Presenter2.PresenterDefaults.getBagList(getPresenter() , 0 , 0 , null , 4 , null) ;
    }



    @Override
    public void showBagList(BagListBean responseDto , boolean refresh) {
        // The fragment list is rebuilt for each response, and each menu is appended to getMenus()
        // in the same loop, so tab i and fragment i come from the same menu.
        getFragments().clear();
        List<Menu> menuList = responseDto.getMenu();
        if (menuList != null) {
            int index = 0;
            for (Menu menu : menuList) {
                getMenus().add(menu);
                ArrayList<StoreSubMenu> subMenuList = new ArrayList<>();
                Collection<StoreSubMenu> subMenus = menu.getSub_menu();
                // A non-empty sub-menu list gets an extra first entry, "全部" (all), with id 0. A
                // null or empty one leaves subMenuList empty, and the fragment receives it that
                // way.
                if (subMenus != null && !subMenus.isEmpty()) {
                    subMenuList.add(new StoreSubMenu(0, "全部"));
                    List<StoreSubMenu> sub_menu = menu.getSub_menu();
                    subMenuList.addAll((Collection) sub_menu);
                }
                // Category 3 gets StoreEnterBagItemFragment; every other category gets
                // StoreBagItemFragment. Example: menus with cate 1 and 3 give a
                // StoreBagItemFragment at index 0 and a StoreEnterBagItemFragment at index 1.
                if (menu.getCate() == 3) {
                    getFragments().add(StoreEnterBagItemFragment.FACTORY2.newInstance(menu.getCate() , index ,  subMenuList));
                } else {
                    getFragments().add(StoreBagItemFragment.FACTORY.newInstance(menu.getCate(), index, subMenuList));
                }
                index++;
            }
        }

        initTabs(getMenus());
        // After binding the indicator, the offscreen limit is set to the tab count so every page
        // stays alive once created, and the lazy adapter receives the fragment list built above.
        ViewPagerHelper.bind((MagicIndicator) findViewById(R.id.mi_tabs), (ViewPager) findViewById(R.id.vp_fragments));
        ((ViewPager) findViewById(R.id.vp_fragments)).setOffscreenPageLimit(getMenus().size());
        ((ViewPager) findViewById(R.id.vp_fragments)).setAdapter(new LazyPagerAdapter(getSupportFragmentManager(), (List) getFragments()));
        ((ViewPager) findViewById(R.id.vp_fragments)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffSet, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the selected position directly as an index into getFragments(), which works
                // because the loop builds exactly one fragment per menu, in order.
                getFragments().get(position).selectDefaultItem();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
