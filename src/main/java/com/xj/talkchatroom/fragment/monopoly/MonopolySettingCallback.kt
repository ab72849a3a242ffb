/*
 * Exposes the shared setting items to the setting UI, yielding an empty list while the ref holds
 * null, and forwards a chosen name to Canvas's setGame through the fragment.
 */
package com.xj.talkchatroom.fragment.monopoly

import com.alrorix.model.living.MonopolySettingItemRes
import com.xj.talkchatroom.fragment.monopoly.monopolysetting.MonopolySettingData
import kotlin.jvm.internal.Ref

class MonopolySettingCallback(
    private val settingItemsRef: Ref.ObjectRef<List<MonopolySettingItemRes>?>,
    private val fragment: LivingRealMonopolyFragment
) : MonopolySettingData {
    override fun getSettingItems(): List<MonopolySettingItemRes> {
        return settingItemsRef.element ?: emptyList()
    }

    override fun setSelectedName(param: String) {
        fragment.sendUnityMessage("Canvas", "setGame", param)
    }
}
