package com.sysafen.line.picker.wheelview.contract;

/**
 * 使数据可以作为一个数据源对象
 */
public interface TextProvider {
    /**
     * @return text which is used to show on the wheel
     */
    String provideText();
}
