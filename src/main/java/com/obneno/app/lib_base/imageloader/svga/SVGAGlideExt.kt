package com.obneno.app.lib_base.imageloader.svga

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * A request that decodes its model to an SVGA movie (registered by SVGAModule).
 */
fun asSVGA(manager: RequestManager): RequestBuilder<SVGAVideoEntity> = manager.`as`(SVGAVideoEntity::class.java)

/**
 * A request that decodes its model to an SVGA drawable, ready for an SVGAImageView.
 */
fun asSVGADrawable(manager: RequestManager): RequestBuilder<SVGADrawable> = manager.`as`(SVGADrawable::class.java)
