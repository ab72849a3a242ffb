/*
 * Rewrites text in three passes and records where clickable spans fall in the result. First, if
 * enabled, [text](url) tags are replaced by their text padded with spaces; next, http or https
 * links are replaced by a fixed label padded with spaces, moving tag spans that lie after each
 * link; last, @-mentions are found in the final text. Each pass builds a new buffer from the
 * output of the one before, and the final text and the span list are returned as FormatData.
 */
package com.demo.base.ui.widget.expandabletextview.format;

import android.text.TextUtils;

import com.demo.base.ui.widget.expandabletextview.model.FormatData;
import com.demo.base.ui.widget.expandabletextview.type.SpanType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter implements ContentFormatter {

    public static String linkText = "跳转链接";
    /**
     * The label that replaces each detected link; it takes the value linkText had when the class
     * was initialised, so later changes to linkText do not change it.
     */
    public static final String TARGET = "图" + linkText;

    private boolean selfMentionEnabled = false;
    private boolean linkDetectionEnabled = false;
    private boolean mentionEnabled = false;

    public TextFormatter(boolean selfMentionEnabled, boolean linkDetectionEnabled, boolean mentionEnabled) {
        this.selfMentionEnabled = selfMentionEnabled;
        this.linkDetectionEnabled = linkDetectionEnabled;
        this.mentionEnabled = mentionEnabled;
    }

    @Override
    public FormatData format(String content) {
        return parse(content);
    }

    private FormatData parse(CharSequence content) {

        FormatData spanFormatData = new FormatData();
        List<FormatData.PositionData> totalList = new ArrayList<>();
        String selfTag = "\\[([\\w\\p{InCJKUnifiedIdeographs}-]*)\\]\\([\\w\\p{InCJKUnifiedIdeographs}-]*\\)";
        // The matcher is built even when tag parsing is off; null content is matched as empty
        // text.
        Matcher selfMatcher = Pattern.compile(selfTag, Pattern.CASE_INSENSITIVE).matcher(content == null ? "" : content);
        int point = 0;//记录游标位置
        StringBuffer selfBuf = new StringBuffer();
        if (selfMentionEnabled) {
            List<FormatData.PositionData> selfList = new ArrayList<>();
            int point1 = 0;
            while (selfMatcher.find()) {
                int start = selfMatcher.start();
                point = selfMatcher.end();
                selfBuf.append(content.toString().substring(point1, start));
                String tag = selfMatcher.group();
                if (!TextUtils.isEmpty(tag)) {
                    String text = tag.substring(tag.indexOf("[")+1,tag.indexOf("]"));
                    String textUrl = tag.substring(tag.indexOf("(")+1,tag.indexOf(")"));
                    // For "ab[x](u)" the buffer becomes "ab x " and the span gets start 1+2 = 3
                    // and end 2+2+1 = 5, where position 3 is 'x'.
                    selfList.add(new FormatData.PositionData(1 + selfBuf.length(), selfBuf.length() + 2 + text.length(), text, textUrl, SpanType.SELF));
                    selfBuf.append(" " + text + " ");
                    point1 = point;
                }
            }
            totalList.addAll(selfList);
        } else {
            point = 0;
        }
        // With tag parsing off, point is 0 and the whole content is copied; with it on, only the
        // tail after the last tag is copied.
        selfBuf.append(content == null ? "" : content.toString().substring(point, content.toString().length()));
        CharSequence linkContent = selfBuf.toString();
        StringBuffer buf = new StringBuffer();

        if (linkDetectionEnabled) {
            //网际协议 间隔符 ip地址/域名  端口      文件路径
            String regex = "((http|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
            Matcher matcher = Pattern.compile(regex).matcher(linkContent);
            List<FormatData.PositionData> linkList = new ArrayList<>();
            point = 0;
            int point1 = 0;//记录游标位置
            while (matcher.find()) {
                int start = matcher.start();
                point1 = matcher.end();
                buf.append(linkContent.toString().substring(point, start));
                String url = matcher.group();
                // Tag spans after this link move by the length its replacement adds or removes.
                int shift = 2 + TARGET.length() - url.length();
                for (FormatData.PositionData data : totalList) {
                    // Only spans that start beyond the current end of the rebuilt text are moved.
                    if (data.getStart() > buf.length()) {
                        data.setStart(data.getStart() + shift);
                        data.setEnd(data.getEnd() + shift);
                    }
                }
                // Same padding scheme as for tags: start is one past the leading space, and the
                // original URL is kept as the span's text.
                linkList.add(new FormatData.PositionData(1 + buf.length(), buf.length() + 2 + TARGET.length(), url, SpanType.LINK_TYPE));
                buf.append(" " + TARGET + " ");
                point = point1;
            }
            totalList.addAll(linkList);
        } else {
            point = 0;
        }
        // Adds what follows the last link, or all of linkContent when link detection is off.
        buf.append(linkContent.toString().substring(point, linkContent.toString().length()));

        if (mentionEnabled) {
            String mention = "@[\\w\\p{InCJKUnifiedIdeographs}-]{1,26}";
            // Mentions are matched on the final text, so their positions need no shifting; a
            // mention is @ followed by 1 to 26 word, CJK or hyphen characters.
            Matcher mentionMatcher = Pattern.compile(mention, Pattern.CASE_INSENSITIVE).matcher(buf.toString());
            List<FormatData.PositionData> mentionList = new ArrayList<>();
            while (mentionMatcher.find()) {
                mentionList.add(new FormatData.PositionData(mentionMatcher.start(), mentionMatcher.end(), mentionMatcher.group(), SpanType.MENTION_TYPE));
            }
            // Mentions are put at the front of the list, ahead of the tag and link spans.
            totalList.addAll(0, mentionList);
        }

        spanFormatData.setFormatedContent(buf.toString());
        spanFormatData.setPositionDatas(totalList);

        return spanFormatData;
    }

}
