/*
 * Banner response whose nullable list of image, name and uri items cannot be assigned outside the
 * class.
 */
package com.alrorix.model.common

import com.alrorix.model.BaseResponse

class BannerResponse : BaseResponse() {


    var list: List<BannerItemBean>? = null
        private set

    data class BannerItemBean(
        val image: String,
        val name: String,
        val uri: String
    )

}
