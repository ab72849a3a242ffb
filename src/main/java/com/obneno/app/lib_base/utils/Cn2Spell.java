/*
 * Converts Chinese text to pinyin with pinyin4j: whole lowercase syllables, their initials, or
 * only the first character's initial, with other characters passed through. All three methods
 * build their result in the one static buffer and clear it first.
 */
package com.obneno.app.lib_base.utils;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class Cn2Spell {
    /**
     * Each method clears this with setLength(0) and returns toString(), so the returned strings
     * are separate copies.
     */
    public static StringBuffer sb = new StringBuffer();
    
    public static String getPinYinHeadChar(String str) {

        sb.setLength(0);
        char[] chs = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chs.length; i++) {
            // Characters above 128 go to pinyin4j; for a non-Han one the array is null, indexing
            // it throws, and the character is dropped, e.g. "张三ab" gives "zsab".
            if (chs[i] > 128) {
                try {
                    // [0] takes the first reading of a character that has several.
                    sb.append(net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(chs[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(chs[i]);
            }
        }
        return sb.toString();
    }

    public static String getPinYinFirstLetter(String src){
        sb.setLength(0);
        // An empty string throws here, uncaught.
        char cc = src.charAt(0);
        // No format is passed, so the library default applies; only the first letter is kept.
        String[] py = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(cc);
        if(py!=null) {
            sb.append(py[0].charAt(0));
        }else{
            sb.append(cc);
        }
        return sb.toString();
    }
    
    public static String getPinYin(String localAlias) {

        sb.setLength(0);
        char[] chs = localAlias.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chs.length; i++) {
            if (chs[i] > 128) {
                try {
                    // Whole syllables are joined with no separator, e.g. "张三ab" gives
                    // "zhangsanab".
                    sb.append(net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(chs[i], defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(chs[i]);
            }
        }
        return sb.toString();
    }
}
