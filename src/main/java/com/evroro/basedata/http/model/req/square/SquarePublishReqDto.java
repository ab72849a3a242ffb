/*
 * Body for publishing a square post, with content, visibility, topic id, mentions and media.
 */
package com.evroro.basedata.http.model.req.square;

import com.alrorix.model.square.Media;

import java.util.List;

public class SquarePublishReqDto {
    public int visibility;
    public List<String> at;
    public int topic_id;
    public String content;
    public int type;
    public List<Media> media;
}
