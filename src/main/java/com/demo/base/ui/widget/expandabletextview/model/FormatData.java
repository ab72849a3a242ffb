package com.demo.base.ui.widget.expandabletextview.model;

import com.demo.base.ui.widget.expandabletextview.type.SpanType;

import java.util.List;

/**
 * Result of formatting: the text to display and the spans (start, end, kind) to style in it.
 */
public class FormatData {

    private String formatedContent;
    private List<PositionData> positionDatas;

    public String getFormatedContent() {
        return formatedContent;
    }

    public void setFormatedContent(String formatedContent) {
        this.formatedContent = formatedContent;
    }

    public List<PositionData> getPositionDatas() {
        return positionDatas;
    }

    public void setPositionDatas(List<PositionData> positionDatas) {
        this.positionDatas = positionDatas;
    }

    /**
     * One span in the formatted text: [start, end), the source text (link url, mention or tag
     * text), an optional target url of a tag, and the kind.
     */
    public static class PositionData {
        private int start;
        private int end;
        private String url;
        private String selfAim;
        private String selfContent;
        private SpanType type;

        public PositionData(int start, int end, String url, SpanType type) {
            this.start = start;
            this.end = end;
            this.url = url;
            this.type = type;
        }

        /** A tag span: its shown text and the address it points to. */
        public PositionData(int start, int end, String selfContent, String selfAim, SpanType type) {
            this.start = start;
            this.end = end;
            this.selfContent = selfContent;
            this.selfAim = selfAim;
            this.type = type;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSelfAim() {
            return selfAim;
        }

        public void setSelfAim(String selfAim) {
            this.selfAim = selfAim;
        }

        public String getSelfContent() {
            return selfContent;
        }

        public void setSelfContent(String selfContent) {
            this.selfContent = selfContent;
        }

        public SpanType getType() {
            return type;
        }

        public void setType(SpanType type) {
            this.type = type;
        }
    }
}
