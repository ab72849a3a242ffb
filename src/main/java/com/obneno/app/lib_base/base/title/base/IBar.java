/*
 * Bar contract that BaseBarBuild.build relies on; build calls apply before returning the bar.
 */
package com.obneno.app.lib_base.base.title.base;

import kotlin.Metadata;

@Metadata
public interface IBar {
    void apply();

    int getBarLayoutId();
}
