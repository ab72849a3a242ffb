/*
 * Immutable record for one level that holds a free entry and two paid entries, each given as a
 * count, unit type, image and name; unlike the classes beside it, it does not extend BaseResponse.
 */
package com.alrorix.model.mall

data class WarItemBean(val free_count:Int,
                       val free_unit_type:Int,
                       val free_image:String,
                       val free_name:String,
                       val level:Int,
                       val pay_count1:Int,
                       val pay_unit_type1:Int,
                       val pay_unit_type2:Int,
                       val pay_count2:Int,
                       val pay_image1:String,
                       val pay_image2:String,
                       val pay_name1:String,
                       val pay_name2:String)
