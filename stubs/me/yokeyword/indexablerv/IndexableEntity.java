package me.yokeyword.indexablerv;

/**
 * Stand-in for indexablerecyclerview 1.3's IndexableEntity: an entry of an IndexableAdapter. The
 * layout groups entries by the first letter of getFieldIndexBy() and hands that letter back
 * through setFieldPinyinIndexBy.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
