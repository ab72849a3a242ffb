/*
 * Converts a user-card message payload to and from {"type": int, "data": object}, with
 * UserCardBean handling the inner object. The constructor hands 14 to CustomAttachment, but
 * getType returns the separate type field, assigned only by parseData or setType.
 */
package com.netease.nim.uikit.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.extension.CustomAttachment;
import com.netease.nim.uikit.extension.bean.UserCardBean;

public class UserCardAttachment extends CustomAttachment {
    private static final String TYPE = "type";
    private static final String DATA = "data";

    private int version;
    private int type;
    private UserCardBean bean;

    public UserCardAttachment() {
        super(14);
    }

    @Override
    protected void parseData(String json) {

        JSONObject jsonObject = JSONObject.parseObject(json);
        JSONObject data = jsonObject.getJSONObject(DATA);
        // A missing "type" key gives null, and the unboxing into the int field throws
        // NullPointerException before bean is replaced.
        type = jsonObject.getInteger(TYPE);
        bean = UserCardBean.parseData(data);

    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TYPE, type);
        // Version is not written here, so after a pack-and-parse round trip it keeps whatever
        // value the receiving instance already had.
        jsonObject.put(DATA, UserCardBean.packData(bean));
        return jsonObject;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public UserCardBean getBean() {
        return bean;
    }

    public void setBean(UserCardBean bean) {
        this.bean = bean;
    }
}
