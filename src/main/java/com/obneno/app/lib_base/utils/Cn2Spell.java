package com.obneno.app.lib_base.utils;

import net.sourceforge.pinyin4j.format.a_2;
import net.sourceforge.pinyin4j.format.b;
import net.sourceforge.pinyin4j.format.c;

public class Cn2Spell {
    /**
     * Shared by all three methods. Each method clears it first, so the returned string holds only
     * the current call's output.
     */
    public static StringBuffer sb = new StringBuffer();
    
    /**
     * Characters above 128 become the first letter of their converted spelling, and all others are
     * copied unchanged, e.g. "ab1" returns "ab1". A character whose conversion throws is dropped
     * from the result.
     */
    public static String getPinYinHeadChar(String str) {

        sb.setLength(0);
        char[] chs = str.toCharArray();
        b defaultFormat = new b();
        defaultFormat.a(a_2.bYr);
        defaultFormat.a(c.bYw);
        for (int i = 0; i < chs.length; i++) {
            if (chs[i] > 128) {
                try {
                    sb.append(net.sourceforge.pinyin4j.c.a(chs[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(chs[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Looks only at the first character, so an empty string throws. When the lookup gives null,
     * the character itself is returned.
     */
    public static String getPinYinFirstLetter(String src){
        sb.setLength(0);
        char cc = src.charAt(0);
        String[] py = net.sourceforge.pinyin4j.c.g(cc);
        if(py!=null) {
            sb.append(py[0].charAt(0));
        }else{
            sb.append(cc);
        }
        return sb.toString();
    }
    
    /**
     * Same rules as getPinYinHeadChar, but the whole first converted result is appended for each
     * character instead of its first letter.
     */
    public static String getPinYin(String localAlias) {

        sb.setLength(0);
        char[] chs = localAlias.toCharArray();
        b defaultFormat = new b();
        defaultFormat.a(a_2.bYr);
        defaultFormat.a(c.bYw);
        for (int i = 0; i < chs.length; i++) {
            if (chs[i] > 128) {
                try {
                    sb.append(net.sourceforge.pinyin4j.c.a(chs[i], defaultFormat)[0]);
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
