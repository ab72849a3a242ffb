/*
 * Builds a message of type, gameType and a JSON object of named parameters, then turns it into one
 * JSON string. Callers fill jsonRus through the addParam overloads (string, int, object or array
 * values) and then call toJson, which serializes the whole bean, including jsonRus.
 */
package com.xj.talkchatroom.retrofit.model;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


public final class UnityBridgeMsgBean {
    private int type;
    private int gameType;
    /**
     * Starts as an empty JsonObject, so addParam works without any setup; setJsonRus replaces it
     * with the caller's object.
     */
    @org.jetbrains.annotations.NotNull()
    private com.google.gson.JsonObject jsonRus = new JsonObject();
    
    public UnityBridgeMsgBean() {
        super();
    }
    
    public final int getType() {
        return type;
    }
    
    public final void setType(int type) {
        this.type = type;
    }
    
    public final int getGameType() {
        return gameType;
    }
    
    public final void setGameType(int gameType) {
        this.gameType = gameType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.google.gson.JsonObject getJsonRus() {
        return jsonRus;
    }
    
    public final void setJsonRus(@org.jetbrains.annotations.NotNull()
    com.google.gson.JsonObject jsonRus) {
        this.jsonRus = jsonRus;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toJson() {
        // Serializes this bean with the Gson utilities, so the output carries type, gameType and
        // jsonRus under those field names.
        return GsonUtils.toJson(this);
    }
    
    public final void addParam(@org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    java.lang.String param) {
        // Gson's JsonObject replaces an existing key, so addParam("a", 1) followed by
        // addParam("a", "x") leaves a equal to "x".
        jsonRus.addProperty(key, param);
    }
    
    public final void addParam(@org.jetbrains.annotations.NotNull()
    java.lang.String key, int param) {
        // Boxes the int so it is stored as a JSON number, not a string.
        jsonRus.addProperty(key, Integer.valueOf(param));
    }
    
    public final void addParam(@org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.Nullable()
    com.google.gson.JsonObject param) {
        // A null object is skipped, so the key is left absent instead of holding a JSON null.
        if (param != null) {
            jsonRus.add(key, param);
        }
    }
    
    public final void addParam(@org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    com.google.gson.JsonArray param) {
        // Adds the array as given; later changes to that array also change what toJson writes.
        jsonRus.add(key, param);
    }
}
