package com.sysafen.line.adapters;

/**
 * Supplies wheel items by index; indexOf maps an item back to its position.
 */
public interface WheelAdapter<T> {

    /**
     * 获取此适配器中的项目数
      * @return item数
     */
    int getItemsCount();

    /**
     * Item获取方法
     * @param index 要返回项目的索引
     */
    T getItem(int index);

    /**
     * Item返回一个索引
     * @param o 所需Item
     * @return Item位置
     */
    int indexOf(T o);
}
