// Stands in for the R8-renamed HanyuPinyinToneType of pinyin4j (com.belerweb:pinyin4j); holds the real values.
package net.sourceforge.pinyin4j.format;

public final class c {
    /** WITHOUT_TONE */
    public static final HanyuPinyinToneType bYw = HanyuPinyinToneType.WITHOUT_TONE;

    private c() {
    }
}
