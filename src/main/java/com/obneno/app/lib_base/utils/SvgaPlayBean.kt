/*
 * Holds settings for one SVGA playback: loop count, type, start delay and step frame.
 */
package com.obneno.app.lib_base.utils

data class SvgaPlayBean(
    //循环几次
    val loop: Int,
    //类型
    val type: Int,
    //播放时延
    val delayMs: Int,
    val stepFrame: Int = -1,
)
