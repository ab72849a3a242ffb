/*
 * Carries a word with its id, its length and up to two hints, and formats the hints for display.
 * getWordTips builds one combined line. getFirstWordTips and getSecondWordTips split the same
 * hints so that a lone hint is always numbered first.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class WordTips {
    String tipsFirst;           //提示-1
    String tipsSecond;          //提示-2
    String words;               //词语
    int    wordsId;             //词语Id
    int    wordsLength;         //词语长度

    public String getTipsFirst() {
        return tipsFirst;
    }

    public void setTipsFirst(String tipsFirst) {
        this.tipsFirst = tipsFirst;
    }

    public String getTipsSecond() {
        return tipsSecond;
    }

    public void setTipsSecond(String tipsSecond) {
        this.tipsSecond = tipsSecond;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public int getWordsId() {
        return wordsId;
    }

    public void setWordsId(int wordsId) {
        this.wordsId = wordsId;
    }

    public int getWordsLength() {
        return wordsLength;
    }

    public void setWordsLength(int wordsLength) {
        this.wordsLength = wordsLength;
    }

    /**
     * With hints A and B the result is the prefix followed by 1.A 2.B. With only one hint it is
     * the prefix and that hint, unnumbered. With no hints it is the empty string.
     */
    public String getWordTips() {
        if (null != tipsFirst && null != tipsSecond) {
            return "提示:1." + tipsFirst + " 2." + tipsSecond;
        } else if (null != tipsFirst) {
            return "提示:"+tipsFirst;
        } else if (null != tipsSecond) {
            return "提示:"+tipsSecond;
        }
        return "";
    }

    public String getFirstWordTips(){
        if(null != tipsFirst){
            return "1." + tipsFirst;
        }else if(null != tipsSecond){
            return "1." + tipsSecond;
        }
        return "";
    }

    /**
     * Returns null, not an empty string as getFirstWordTips does, unless both hints exist. A lone
     * second hint is already shown by getFirstWordTips.
     */
    public String getSecondWordTips(){
        if(null != tipsFirst && null != tipsSecond){
            return "2." + tipsSecond;
        }
        return null;
    }
}
