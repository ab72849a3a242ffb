/*
 * Holds one package of drawing data: an int id, an int type and a string content.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public class VoiceDrawData {
    int package_id;
    int package_type;
    String content;

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getPackage_type() {
        return package_type;
    }

    public void setPackage_type(int package_type) {
        this.package_type = package_type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Example: id 1, type 2 and content "ab" give VoiceDrawData{package_id=1, package_type=2,
     * content='ab'}. Null content prints as 'null'.
     */
    @Override
    public String toString() {
        return "VoiceDrawData{" +
                "package_id=" + package_id +
                ", package_type=" + package_type +
                ", content='" + content + '\'' +
                '}';
    }

    public void setContent(String content) {
        this.content = content;
    }
}
