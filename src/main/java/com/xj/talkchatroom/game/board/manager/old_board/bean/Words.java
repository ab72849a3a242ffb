/*
 * Holds the same word data as WordTips (the word, its length and two hints) but with a long id and
 * no formatting methods.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

public class Words {

    String tipsFirst;           //提示-1
    String tipsSecond;          //提示-2
    String words;               //词语
    /**
     * The id is long here and int in WordTips, so copying an id above Integer.MAX_VALUE into
     * WordTips needs a narrowing cast that drops the high bits.
     */
    long    wordsId;             //词语Id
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

    public long getWordsId() {
        return wordsId;
    }

    public void setWordsId(long wordsId) {
        this.wordsId = wordsId;
    }

    public int getWordsLength() {
        return wordsLength;
    }

    public void setWordsLength(int wordsLength) {
        this.wordsLength = wordsLength;
    }

}
