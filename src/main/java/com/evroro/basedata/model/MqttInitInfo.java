/*
 * Holds the broker URL, client id, user name, password and topic for an MQTT connection; no
 * setters exist, so the values are filled from outside.
 */
package com.evroro.basedata.model;

import android.text.TextUtils;

/**
 * MQTT初始化信息
 *
 */
public class MqttInitInfo {

    private String brokerUrl;

    private String clientId;

    private String password;

    private String userName;

    private String topic;

    public String getBrokerUrl() {
        return brokerUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * True only when all five fields are non-empty; TextUtils.isEmpty treats null and "" alike, so
     * one missing value gives false.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(brokerUrl) && !TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(topic);
    }
}
