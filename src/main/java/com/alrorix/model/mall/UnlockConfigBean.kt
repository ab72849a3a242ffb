/*
 * Response carrying two UnlockPrice lists, two payment ids, two prices and three text lists, with
 * a plain set and a set whose names carry a luxury_ prefix.
 */
package com.alrorix.model.mall

import com.alrorix.model.BaseResponse

/**
 * Both list and unlock_list use the same UnlockPrice shape.
 */
data class UnlockConfigBean(val list:List<UnlockPrice>,
                            val payment_id:Int,
                            val luxury_payment_id:Int,
                            val price:Double,
                            val luxury_reward_text:List<String>,
                            val luxury_reward_at_once:List<String>,
                            val reward_text:List<String>,
                            val luxury_price:Double,
                            val unlock_list:List<UnlockPrice>):BaseResponse()
