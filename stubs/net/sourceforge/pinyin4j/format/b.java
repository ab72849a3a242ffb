// Stands in for the R8-renamed HanyuPinyinOutputFormat of pinyin4j (com.belerweb:pinyin4j); hands on to the real one.
package net.sourceforge.pinyin4j.format;

public final class b {
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public HanyuPinyinOutputFormat getFormat() {
        return format;
    }

    /** setCaseType */
    public void a(HanyuPinyinCaseType caseType) {
        format.setCaseType(caseType);
    }

    /** setToneType */
    public void a(HanyuPinyinToneType toneType) {
        format.setToneType(toneType);
    }
}
