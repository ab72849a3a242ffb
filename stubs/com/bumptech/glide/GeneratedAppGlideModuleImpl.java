// Stands in for the class Glide's annotation processor (com.github.bumptech.glide:compiler) generates for the
// app's AppGlideModule; Glide looks it up by this name at start-up. Hands every call to
// com.obneno.app.lib_base.imageloader.GlideConfigModule (cache sizes, SVGA decoding).
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obneno.app.lib_base.imageloader.GlideConfigModule;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfigModule appGlideModule;

    GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideConfigModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
