/*
 * Fills CodeActivity's route argument: inject casts the target to CodeActivity and copies the
 * Parcelable extra "user" into userEntity. When the extra is absent the lateinit field stays
 * unset, and reading it later throws UninitializedPropertyAccessException.
 */
package com.alrorix.forest

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alrorix.model.login.UserEntity

/**
 * 路由参数注入：ARouter 按类名查找本类，将参数 "user" 写入 CodeActivity.userEntity
 */
class `CodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CodeActivity = target as CodeActivity
        substitute.intent.getParcelableExtra<UserEntity>("user")?.let { substitute.userEntity = it }
    }
}
