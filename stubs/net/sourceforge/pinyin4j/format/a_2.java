// Stands in for the R8-renamed HanyuPinyinCaseType of pinyin4j (com.belerweb:pinyin4j); holds the real values.
package net.sourceforge.pinyin4j.format;

public final class a_2 {
    /** LOWERCASE */
    public static final HanyuPinyinCaseType bYr = HanyuPinyinCaseType.LOWERCASE;

    private a_2() {
    }
}
