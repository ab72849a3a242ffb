package com.evroro.basedata.http.model.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

/**
 * Answer envelope. The server sends {"code", "msg", "data"}; the older services read the same
 * envelope under resultCode, message/msg, response and sendTime, so the getters accept either name.
 * DecodeParamsInterceptor reads every answer into a BaseRes and hands on translate().
 */
@JsonAdapter(BaseRes.KeepsBody.class)
public class BaseRes<T> implements Serializable {
    private Integer resultCode;
    private Integer code;
    private String msg;
    private String message;
    private T response;
    private T data;
    private Long sendTime;
    /** The answer as received. */
    private transient JsonObject body;

    public int getResultCode() {
        return resultCode != null ? resultCode : code != null ? code : 0;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }

    public T getResponse() {
        return response != null ? response : data;
    }

    public long getSendTime() {
        return sendTime != null ? sendTime : 0L;
    }

    /**
     * The body the app's models read. The payload is plain JSON (nothing to decode). Models that
     * extend BaseResponse read the payload's fields next to code and msg, others read "data":
     * so the fields of an object payload are also set at the top level, where the envelope has
     * no field of that name. An answer without a send time gets the time it arrived.
     */
    public String translate() {
        JsonObject out = body != null ? body.deepCopy() : new JsonObject();
        JsonElement payload = out.has("data") ? out.get("data") : out.get("response");
        if (payload != null && payload.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : payload.getAsJsonObject().entrySet()) {
                if (!out.has(field.getKey())) {
                    out.add(field.getKey(), field.getValue());
                }
            }
        }
        if (!out.has("sendTime")) {
            out.addProperty("sendTime", System.currentTimeMillis());
        }
        return out.toString();
    }

    /** Reads a BaseRes as usual and keeps the answer it was read from. */
    static final class KeepsBody implements TypeAdapterFactory {
        @Override
        public <E> TypeAdapter<E> create(Gson gson, TypeToken<E> type) {
            final TypeAdapter<E> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> json = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<E>() {
                @Override
                public void write(JsonWriter out, E value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public E read(JsonReader in) throws IOException {
                    JsonElement tree = json.read(in);
                    E value = delegate.fromJsonTree(tree);
                    if (value instanceof BaseRes && tree.isJsonObject()) {
                        ((BaseRes<?>) value).body = tree.getAsJsonObject();
                    }
                    return value;
                }
            };
        }
    }
}
