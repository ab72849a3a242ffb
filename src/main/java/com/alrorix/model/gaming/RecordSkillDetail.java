/*
 * Mutable holder for one skill of a role, with four text fields and two type/value integer pairs,
 * read and written only through plain getters and setters. Strings start empty and integers start
 * at -1, so an unset string reads as empty rather than null, and an unset integer reads as -1
 * rather than 0.
 */
package com.alrorix.model.gaming;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Desc：保存角色的每个技能详情
 */

@Metadata
public final class RecordSkillDetail {
    /**
     * Each string setter passes its argument to Intrinsics.checkNotNullParameter, which throws a
     * NullPointerException on null, so the setters never store null in these four fields.
     */
    private String skillImage = "";
    private String skillBackImage = "";
    private String skillInfo = "";
    private String skillName = "";
    /**
     * paramType1 goes with parmaValue1, and paramType2 with parmaValue2; each field is set and
     * read on its own, so nothing here keeps a type and its value in step.
     */
    private int paramType1 = -1;//技能参数类型id
    private int parmaValue1 = -1;//技能参数值
    private int paramType2 = -1;//技能参数类型id
    private int parmaValue2 = -1;//技能参数值
    public RecordSkillDetail() {

    }

    public final String getSkillImage() {
        return this.skillImage;
    }

    public final void setSkillImage(String skillImage) {
        Intrinsics.checkNotNullParameter(skillImage, "<set-?>");
        this.skillImage = skillImage;
    }

    public final String getSkillBackImage() {
        return this.skillBackImage;
    }

    public final void setSkillBackImage(String skillBackImage) {
        Intrinsics.checkNotNullParameter(skillBackImage, "<set-?>");
        this.skillBackImage = skillBackImage;
    }

    public final String getSkillInfo() {
        return this.skillInfo;
    }

    public final void setSkillInfo(String skillInfo) {
        Intrinsics.checkNotNullParameter(skillInfo, "<set-?>");
        this.skillInfo = skillInfo;
    }

    public final String getSkillName() {
        return this.skillName;
    }

    public final void setSkillName(String skillName) {
        Intrinsics.checkNotNullParameter(skillName, "<set-?>");
        this.skillName = skillName;
    }

    public final int getParamType1() {
        return this.paramType1;
    }

    public final void setParamType1(int paramType1) {
        this.paramType1 = paramType1;
    }

    public final int getParmaValue1() {
        return this.parmaValue1;
    }

    public final void setParmaValue1(int parmaValue1) {
        this.parmaValue1 = parmaValue1;
    }

    public final int getParamType2() {
        return this.paramType2;
    }

    public final void setParamType2(int paramType2) {
        this.paramType2 = paramType2;
    }

    public final int getParmaValue2() {
        return this.parmaValue2;
    }

    public final void setParmaValue2(int parmaValue2) {
        this.parmaValue2 = parmaValue2;
    }
}
