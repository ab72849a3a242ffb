/*
 * Wraps the Sensors Data analytics SDK behind static calls, where initSensor configures and starts
 * the SDK and the other methods reach it through its shared instance. Identity calls log a user in
 * or out and read the anonymous id, while trackInstallation and trackAppOpenNotification send
 * events with fixed names of their own. track and the per-page click methods turn a key/value map
 * into JSON properties and pass them to realTrack, which sends them under the event name held in
 * the static, mutable ELROLOR_CLICK. Every click method and track are static synchronized, so they
 * lock the class and run one at a time.
 */
package com.obneno.app.lib_base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points around SensorsDataAPI. All trackXxxClick methods and track send under the
 * one event name in ELROLOR_CLICK. They differ only in the property key they add.
 */
@Metadata
public final class SensorUtils {
  /**
   * Singleton instance, used by the static track methods to reach the instance method realTrack,
   * and the only way to call the event-name getter and setter.
   */
  public static final SensorUtils INSTANCE = new SensorUtils();

  /**
   * Static and non-final, so a value set through setELROLOR_CLICK holds for every caller in the
   * process.
   */
  private static String ELROLOR_CLICK = "elrolor_click";
  private static final String WSM_SENSOR_URL = "https://sa.tracking.example/sa?project=sample";

  private SensorUtils() {

  }

  /**
   * A null context throws here, before any SDK setup. The options are set on the config object
   * before startWithConfigOptions receives it: auto-track type 1, logging off, crash tracking on,
   * and channel callback events on.
   */
  public static final void initSensor(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    SAConfigOptions saConfigOptions = new SAConfigOptions(WSM_SENSOR_URL);
    saConfigOptions.setAutoTrackEventType(1);
    saConfigOptions.enableLog(false);
    saConfigOptions.enableTrackAppCrash();
    saConfigOptions.enableAutoAddChannelCallbackEvent(true);
    SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
  }

  /**
   * If the SDK returns null, checkNotNullExpressionValue throws a NullPointerException rather than
   * passing null back to the caller.
   */
  public static final String getAnonymousId() {
    String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
    Intrinsics.checkNotNullExpressionValue(anonymousId, "sharedInstance().anonymousId");
    return anonymousId;
  }

  /**
   * The channel is sent as property DownloadChannel on the event AppInstall, so
   * trackInstallation("store") sends {"DownloadChannel":"store"}. Any exception from building the
   * JSON or from the SDK call is printed and swallowed, so callers never see a failure.
   */
  public static final void trackInstallation(String channel) {
    Intrinsics.checkNotNullParameter(channel, "channel");
    try {
      JSONObject properties = new JSONObject();
      properties.put("DownloadChannel", channel);
      SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The user id goes to the SDK as given, with no null or empty check, unlike most other methods
   * here.
   */
  public static final void loginSensor(String userId) {
    SensorsDataAPI.sharedInstance().login(userId);
  }

  public static final void logOut() {
    SensorsDataAPI.sharedInstance().logout();
  }

  public final String getELROLOR_CLICK() {
    return ELROLOR_CLICK;
  }

  public final void setELROLOR_CLICK(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    ELROLOR_CLICK = str;
  }

  /**
   * A null map is treated as empty, so the event is still sent with no properties. A JSONException
   * on one entry is printed and that key is skipped, while the remaining keys are still sent.
   */
  public static final synchronized void track(HashMap<String, Object> hashMap) {
    String key;
    if (hashMap == null) {
      hashMap = new HashMap<>();
    }
    JSONObject properties = new JSONObject();
    // HashMap iteration order is arbitrary, which does not matter because JSON object properties
    // are unordered.
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      key = keyIterator.next();
      // A null key in the map throws a NullPointerException here. That exception is not caught by
      // the JSONException handler, so the whole event is dropped and the exception reaches the
      // caller.
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        // With a null value, org.json put removes the key instead of storing it, so null-valued
        // entries are left out of the event.
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  /**
   * Wraps the value in a one-entry map under loginpage and runs the same conversion as track. For
   * example, trackLoginClick("submit") sends {"loginpage":"submit"} under the current
   * ELROLOR_CLICK name.
   */
  public static final synchronized void trackLoginClick(String value) {
    String key;
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("loginpage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  /**
   * The same map-to-JSON path as trackLoginClick with the key homepage. The click methods below
   * follow this exact shape, each with its own fixed key.
   */
  public static final synchronized void trackHomeClick(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("homepage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  public static final synchronized void trackRegisterClick(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("registerpage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  public static final synchronized void trackGuideClick(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("guidancepage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  public static final synchronized void trackMallClick(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("mallpage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  public static final synchronized void trackPartyClick(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("partypage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  public static final synchronized void trackAuthClick(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("authenticationpage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  /**
   * The last of the per-page wrappers, using the key activepage. A null value throws before
   * anything is sent, as in the other click methods.
   */
  public static final synchronized void trackActivityClick(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("activepage", value);
    JSONObject properties = new JSONObject();
    Set<String> keySet = hashMap.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String key = keyIterator.next();
      Intrinsics.checkNotNullExpressionValue(key, "keyIterator.next()");
      try {
        properties.put(key, hashMap.get(key));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    INSTANCE.realTrack(properties);
  }

  /**
   * ELROLOR_CLICK is read here at send time, not captured earlier, so setELROLOR_CLICK affects
   * all later events.
   */
  private final void realTrack(JSONObject properties) {
    SensorsDataAPI.sharedInstance().track(ELROLOR_CLICK, properties);
  }

  /**
   * Sends the fixed event $AppPushClick. Title and content are always put, and because org.json
   * put drops null values, a null title or content is simply missing from the event. Malformed
   * additionData throws at parsing, and the catch below then prevents any event from being sent.
   */
  public static final void trackAppOpenNotification(String additionData, String title, String content) {
    JSONObject additionJson = null;
    try {
      if (additionData != null) {
        additionJson = new JSONObject(additionData);
      }
      JSONObject properties = new JSONObject();
      properties.put("$sf_msg_title", title);
      properties.put("$sf_msg_content", content);
      if (additionJson != null) {
        // optString returns an empty string for a missing key, so each absent sf_ field is still
        // sent, with an empty value.
        properties.put("$sf_msg_id", additionJson.optString("sf_msg_id"));
        properties.put("$sf_plan_id", additionJson.optString("sf_plan_id"));
        // Only the audience id is checked this way: a JSON null, or the literal text null, is read
        // by optString as the string "null". In that case the property is omitted rather than sent
        // as that text.
        if (!TextUtils.equals("null", additionJson.optString("sf_audience_id"))) {
          properties.put("$sf_audience_id", additionJson.optString("sf_audience_id"));
        }
        properties.put("$sf_link_url", additionJson.optString("sf_link_url"));
        properties.put("$sf_plan_strategy_id", additionJson.optString("sf_plan_strategy_id"));
        properties.put("$sf_plan_type", additionJson.optString("sf_plan_type"));
        properties.put("$sf_strategy_unit_id", additionJson.optString("sf_strategy_unit_id"));
        properties.put("$sf_enter_plan_time", additionJson.optString("sf_enter_plan_time"));
        properties.put("$sf_channel_id", additionJson.optString("sf_channel_id"));
        properties.put("$sf_channel_category", additionJson.optString("sf_channel_category"));
        properties.put("$sf_channel_service_name", additionJson.optString("sf_channel_service_name"));
      }
      // Reached with only title and content when additionData is null, so a push click is still
      // recorded without its campaign fields.
      SensorsDataAPI.sharedInstance().track("$AppPushClick", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * TextUtils.isEmpty treats null and an empty string alike, so no blank id is ever set on the
   * profile under the key in the call.
   */
  public static final void profilePushId(String umeng) {
    if (!TextUtils.isEmpty(umeng)) {
      SensorsDataAPI.sharedInstance().profilePushId("umeng_id", umeng);
    }
  }
}
