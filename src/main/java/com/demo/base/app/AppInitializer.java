/*
 * Singleton app initializer. BaseAppHost.init stores the config and then calls onInit, which sets
 * up shared services from the config's Application: CacheManager, the SVGA cache, AppUtils and the
 * LoadedApkHuaWei verifier hook.
 */
package com.demo.base.app;

import com.demo.base.app.core.BaseAppHost;
import com.demo.base.svga.SvgaCacheManager;
import com.demo.base.utils.AppUtils;
import com.demo.base.utils.CacheManager;
import com.llew.huawei.verifier.LoadedApkHuaWei;

/**
 * 应用初始化
 */
public class AppInitializer extends BaseAppHost<AppConfig> {

    private static AppInitializer instance;

    private AppInitializer() {
    }

    /**
     * Created lazily. The setup in onInit runs only when init is called with a config.
     */
    public static AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    @Override
    protected void onInit() {
        // 初始化Cache
        CacheManager.getInstance().withContext(config.getApplication());
        //初始化svga缓存
        SvgaCacheManager.getInstance().init(config.getApplication(),CacheManager.getInstance().getPaths().getSvgaDir());
        //app公共获取方法初始化
        AppUtils.init(config.getApplication());

        LoadedApkHuaWei.hookHuaWeiVerifier(config.getApplication());
    }


}
