package com.alrorix.model.gaming

/**
 * 目标技能描述
 */
data class SkillX(
        val paramType1: Int,//参数类型1
        val paramType2: Int,//参数类型2
        val parmaValue1: String,//参数值1
        val parmaValue2: String,//参数值2
        val skillName: String//目标技能名称
)
