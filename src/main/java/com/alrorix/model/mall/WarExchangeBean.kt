/*
 * Response pairing exchange item entries with one integer ticket value.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

data class WarExchangeBean(val list:List<WarExchangeItemBean>,val ticket:Int):BaseResponse()
