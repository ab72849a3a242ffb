/*
 * Pairs a single-comment reply response with a comments response so both can be passed around as
 * one value.
 */
package com.evroro.basedata.http.model.res.square;

public class SquareCommentReplayMain {
    SquareCommentReplyResDto squareCommentReplyResDto;
    SquareCommentsResDto squareCommentsResDto;

    /**
     * The no-argument form leaves both parts null until the setters fill them.
     */
    public SquareCommentReplayMain() {
    }

    public SquareCommentReplayMain(SquareCommentReplyResDto squareCommentReplyResDto, SquareCommentsResDto squareCommentsResDto) {
        this.squareCommentReplyResDto = squareCommentReplyResDto;
        this.squareCommentsResDto = squareCommentsResDto;
    }

    public SquareCommentReplyResDto getSquareCommentReplyResDto() {
        return squareCommentReplyResDto;
    }

    public void setSquareCommentReplyResDto(SquareCommentReplyResDto squareCommentReplyResDto) {
        this.squareCommentReplyResDto = squareCommentReplyResDto;
    }

    public SquareCommentsResDto getSquareCommentsResDto() {
        return squareCommentsResDto;
    }

    public void setSquareCommentsResDto(SquareCommentsResDto squareCommentsResDto) {
        this.squareCommentsResDto = squareCommentsResDto;
    }
}
