/*
 * Mutable list of channel items, plus constants holding two channel strings.
 */
package com.alrorix.model.share

data class PayChannelInfoRes(
    val items: MutableList<PayChannelInfoItem>
){
    companion object {
        const val ALI_PAY = "alipay"
        const val WECHAT_PAY = "wechat"
    }
}
