/*
 * Pairs an audio profile value with an audio scenario value, both integers.
 */
package com.alrorix.model.gaming

data class HQAudioBean(val audio_profile:Int,val audio_scenario:Int)
