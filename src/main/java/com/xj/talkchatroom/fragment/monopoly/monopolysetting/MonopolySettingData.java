/*
 * Accessors for a setting list's items and a setter for the chosen item's name.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolysetting;

import com.alrorix.model.living.MonopolySettingItemRes;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface MonopolySettingData {
    List<MonopolySettingItemRes> getSettingItems();

    void setSelectedName(String str);
}
