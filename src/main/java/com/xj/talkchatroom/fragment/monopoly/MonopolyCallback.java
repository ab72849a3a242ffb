package com.xj.talkchatroom.fragment.monopoly;

import kotlin.Metadata;

@Metadata
public interface MonopolyCallback {
    void onAction();
}
