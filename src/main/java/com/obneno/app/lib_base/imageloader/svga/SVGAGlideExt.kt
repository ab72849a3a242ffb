package com.obneno.app.lib_base.imageloader.svga

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.e
import com.opensource.svgaplayer.k

/**
 * A request that decodes its model to an SVGA movie (registered by SVGAModule).
 */
fun asSVGA(manager: RequestManager): RequestBuilder<k> = manager.`as`(k::class.java)

/**
 * A request that decodes its model to an SVGA drawable, ready for an SVGAImageView.
 */
fun asSVGADrawable(manager: RequestManager): RequestBuilder<e> = manager.`as`(e::class.java)
