/*
 * Describes one relevance entry as eight plain fields with getters and setters: from, to and type
 * as ints, plus an id, content, extra data, a target URI and an int forceLocalHandle. It
 * implements Serializable without an explicit serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing fields then changes that ID, and previously serialized instances
 * no longer deserialize.
 */
package com.evroro.basedata.http.model.res.square;

import java.io.Serializable;

public class SquareBaseTextRelevanceBean implements Serializable {
    /**
     * Every int field is 0 and every String field is null until set.
     */
    private int relevanceFrom;
    private int relevanceTo;
    private int relevanceType;

    private String relevanceId;

    private String relevanceContent;
    private String relevanceExtra;
    private String targetUri;
    private int forceLocalHandle;

    public int getForceLocalHandle() {
        return forceLocalHandle;
    }

    public void setForceLocalHandle(int forceLocalHandle) {
        this.forceLocalHandle = forceLocalHandle;
    }

    public String getTargetUri() {
        return targetUri;
    }

    public void setTargetUri(String targetUri) {
        this.targetUri = targetUri;
    }

    public int getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(int relevanceType) {
        this.relevanceType = relevanceType;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String getRelevanceContent() {
        return relevanceContent;
    }

    public void setRelevanceContent(String relevanceContent) {
        this.relevanceContent = relevanceContent;
    }

    public String getRelevanceExtra() {
        return relevanceExtra;
    }

    public void setRelevanceExtra(String relevanceExtra) {
        this.relevanceExtra = relevanceExtra;
    }

    public int getRelevanceFrom() {
        return relevanceFrom;
    }

    public void setRelevanceFrom(int relevanceFrom) {
        this.relevanceFrom = relevanceFrom;
    }

    public int getRelevanceTo() {
        return relevanceTo;
    }

    public void setRelevanceTo(int relevanceTo) {
        this.relevanceTo = relevanceTo;
    }
}
