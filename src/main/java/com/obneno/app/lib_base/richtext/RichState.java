/*
 * Three states, declared in the order ready, loading, loaded.
 */
package com.obneno.app.lib_base.richtext;

public enum RichState {
    ready,
    loading,
    loaded
}
