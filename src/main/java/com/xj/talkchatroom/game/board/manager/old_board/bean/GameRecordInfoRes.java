package com.xj.talkchatroom.game.board.manager.old_board.bean;

/**
 * Public fields with no accessors. The ints read 0 when unset.
 */
public class GameRecordInfoRes {
    /**
     * 规则图文链接
     */
    public String gameRuleLink;
    /**
     * 用户分数
     */
    public int score;
    /**
     * 用户点赞数
     */
    public int likeCount;
    /**
     * 用户游戏次数
     */
    public int gameCount;
}
