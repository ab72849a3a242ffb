// Stands in for the R8-renamed PinyinHelper of pinyin4j (com.belerweb:pinyin4j); hands on to the real one.
package net.sourceforge.pinyin4j;

import net.sourceforge.pinyin4j.format.b;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class c {
    private c() {
    }

    /** toHanyuPinyinStringArray(ch, format) */
    public static String[] a(char ch, b format) throws BadHanyuPinyinOutputFormatCombination {
        return PinyinHelper.toHanyuPinyinStringArray(ch, format.getFormat());
    }

    /** toHanyuPinyinStringArray(ch) */
    public static String[] g(char ch) {
        return PinyinHelper.toHanyuPinyinStringArray(ch);
    }
}
