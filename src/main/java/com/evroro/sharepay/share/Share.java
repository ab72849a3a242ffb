/*
 * Provides the sharing module's entry point: Share.INSTANCE forwards app(), config() and
 * shareManager() to one Share.Ext holder. Ext is created through a lazy delegate on first access.
 * At creation it starts with a default ShareConfig and takes its share manager from
 * ShareManagerImpl.Companion.registerInstance(). Type holds the platform key strings that the
 * share popups put into their cells.
 */
package com.evroro.sharepay.share;

import android.app.Application;

import com.evroro.sharepay.ShareConfig;
import com.evroro.sharepay.ShareManager;
import com.evroro.sharepay.ShareManagerImpl;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * <pre>
 *     desc   : 分享 Sdk
 * </pre>
 */
public final class Share {
    public static final Share INSTANCE = new Share();
    
    private Share() {
        super();
    }
    
    public final Application app() {
        // This returns null until init or the setter has stored an application.
        return Ext.Companion.getInstance().getApp$sharepay_release();
    }
    
    public final ShareConfig config() {
        return Ext.Companion.getInstance().getConfig$sharepay_release();
    }
    
    public final ShareManager shareManager() {
        return Ext.Companion.getInstance().getShareManager$sharepay_release();
    }
    
    public static final class Ext {
        public static final Companion Companion = new Companion();
        /**
         * Kotlin's lazy in its default synchronized mode builds the single Ext on the first
         * getInstance call, and later calls get the same object.
         */
        private static final Lazy<Ext> instance$delegate = LazyKt.lazy(Share$Ext$Companion$instance$2.INSTANCE);
        private Application app;
        /**
         * This default config is used until init or the setter replaces it.
         */
        private ShareConfig config = new ShareConfig();
        /**
         * Obtained once, when the single Ext is constructed.
         */
        private final ShareManager shareManager = ShareManagerImpl.Companion.registerInstance();
        
        public final Application getApp$sharepay_release() {
            return app;
        }
        
        /**
         * Unlike init, this setter overwrites an application that has already been stored.
         */
        public final void setApp$sharepay_release(Application app) {
            this.app = app;
        }
        
        public final ShareConfig getConfig$sharepay_release() {
            return config;
        }
        
        public final void setConfig$sharepay_release(ShareConfig config) {
            this.config = config;
        }
        
        public final ShareManager getShareManager$sharepay_release() {
            return shareManager;
        }
        
        /**
         * The config, by contrast, is replaced on every call, even when the new value is null.
         */
        public final void init(Application app, ShareConfig config) {
            // the application is only taken on the first call
            if (this.app == null) {
                this.app = app;
            }
            this.config = config;
        }
        
        /**
         * Static form of Companion.getInstance, for Kotlin callers that write Share.Ext.getInstance().
         */
        public static Ext getInstance() {
            return Companion.getInstance();
        }

        public static final class Companion {
            
            private Companion() {
                super();
            }
            
            public final Ext getInstance() {
                return instance$delegate.getValue();
            }
        }
    }
    
    /**
     * Holds the platform key strings, and the Companion getters return these same constants.
     */
    public static final class Type {
        public static final Companion Companion = new Companion();
        public static final java.lang.String WX_FRIENDS = "WeiXinFriends";
        public static final java.lang.String WX_FRIENDS_QUEUE = "WeiXinFriendsQueue";
        public static final java.lang.String QQ_FRIENDS = "QQFriends";
        public static final java.lang.String QQ_ZONE = "QQZone";
        public static final java.lang.String QQ_SMALL_WORLD = "QQSmallWorld";
        
        public static final class Companion {
            
            private Companion() {
                super();
            }
            
            public final java.lang.String getWX_FRIENDS() {
                return Type.WX_FRIENDS;
            }
            
            public final java.lang.String getWX_FRIENDS_QUEUE() {
                return Type.WX_FRIENDS_QUEUE;
            }
            
            public final java.lang.String getQQ_FRIENDS() {
                return Type.QQ_FRIENDS;
            }
            
            public final java.lang.String getQQ_ZONE() {
                return Type.QQ_ZONE;
            }
            
            public final java.lang.String getQQ_SMALL_WORLD() {
                return Type.QQ_SMALL_WORLD;
            }
        }
    }
}
