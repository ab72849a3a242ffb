/*
 * Zero-argument function object (super(0) sets arity 0) whose invoke builds a new SVGAModule on
 * each call; GlideConfigModule passes the shared INSTANCE to its lazy delegate.
 */
package com.obneno.app.lib_base.imageloader;

import com.obneno.app.lib_base.imageloader.svga.SVGAModule;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata
final class GlideConfigModule$actualModule$2 extends Lambda<SVGAModule> implements Function0<SVGAModule> {
    public static final GlideConfigModule$actualModule$2 INSTANCE = new GlideConfigModule$actualModule$2();

    public final SVGAModule invoke() {
        return new SVGAModule();
    }

    GlideConfigModule$actualModule$2() {
        super(0);
    }
}
