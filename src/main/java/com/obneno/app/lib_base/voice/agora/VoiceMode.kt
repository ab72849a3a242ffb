/*
 * Mutable holder of a voice mode's number, display name and type.
 */
package com.obneno.app.lib_base.voice.agora

data class VoiceMode(var mode: Int = 0, var modeName: String = "原声", var type: Int = 0)
