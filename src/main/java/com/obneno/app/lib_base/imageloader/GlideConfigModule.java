/*
 * Configures Glide for the app: applyOptions sets memory and disk cache sizes, and
 * registerComponents passes the Registry on to an SVGAModule. That module sits behind a Lazy, so
 * it is created the first time registerComponents runs and reused afterwards.
 */
package com.obneno.app.lib_base.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.obneno.app.lib_base.imageloader.svga.SVGAModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GlideConfigModule extends AppGlideModule {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first getValue creates the module and later
     * calls return it; access must stay on one thread.
     */
    private final Lazy actualModule$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) GlideConfigModule$actualModule$2.INSTANCE);

    private final SVGAModule getActualModule() {
        Lazy delegate = this.actualModule$delegate;
        SVGAModule module = (SVGAModule) delegate.getValue();
        return module;
    }

    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // 20971520 bytes is 20 × 1024 × 1024, an LRU memory cache of 20 MiB.
        builder.setMemoryCache(new LruResourceCache(20971520L));
        // Disk cache in a folder named glide, on external cache storage when available and
        // internal otherwise, capped at 314572800 bytes, which is 300 × 1024 × 1024.
        builder.setDiskCache((DiskCache.Factory) (new ExternalPreferredCacheDiskCacheFactory(context, "glide", 314572800)));
    }

    /**
     * Returning false makes Glide skip scanning the manifest for module declarations.
     */
    public boolean isManifestParsingEnabled() {
        return false;
    }

    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        Intrinsics.checkParameterIsNotNull(registry, "registry");
        this.getActualModule().registerComponents(context, glide, registry);
    }
}
