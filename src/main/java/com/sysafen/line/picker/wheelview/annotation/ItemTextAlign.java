package com.sysafen.line.picker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * text内容的对齐方式
 */
@IntDef({ItemTextAlign.CENTER, ItemTextAlign.LEFT, ItemTextAlign.RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {
    /**
     * center
     */
    int CENTER = 0;
    /**
     * left
     */
    int LEFT = 1;
    /**
     * right
     */
    int RIGHT = 2;
}
