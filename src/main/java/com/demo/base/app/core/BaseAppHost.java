package com.demo.base.app.core;

import android.app.Application;

import com.demo.base.AppContextHolder;

public abstract class BaseAppHost<T extends AppHost> implements AppHost {

    protected T config;

    public T getConfig() {
        return config;
    }

    /**
     * Stores the config before onInit, so subclasses can read it there.
     */
    public void init(T config) {
        this.config = config;
        this.onInit();
    }

    protected abstract void onInit();

    /**
     * Reads AppContextHolder rather than the config, so this does not depend on init having run.
     */
    @Override
    public Application getApplication() {
        return (Application) AppContextHolder.context;
    }

    /**
     * Returns false until a config is set.
     */
    @Override
    public boolean isDebug() {
        if (this.config != null)
            return this.config.isDebug();
        else
            return false;
    }
}
