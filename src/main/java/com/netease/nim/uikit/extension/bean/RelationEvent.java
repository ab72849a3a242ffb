/*
 * Event carrying an int type code, a RelationBean and the IMMessage it concerns. The constructor
 * takes them in the order type, bean, message, which is not the field order, and each can be
 * replaced later through its setter.
 */
package com.netease.nim.uikit.extension.bean;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class RelationEvent {

    private RelationBean relationBean;
    private int type;
    private IMMessage message;

    public RelationEvent(int type, RelationBean relationBean, IMMessage message) {
        this.relationBean = relationBean;
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RelationBean getRelationBean() {
        return relationBean;
    }

    public void setRelationBean(RelationBean relationBean) {
        this.relationBean = relationBean;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
