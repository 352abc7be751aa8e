/*
 * Turns ad interactions and timings into events queued on the shared event manager that SdkCore
 * provides. Most public methods pack their arguments into a fresh ReferenceTimeMap, often
 * serializing a caller's map to a string under a single key. They then pass it to
 * sendEventInternal, which adds the ad's extra and report info, builds an AdEvent carrying the ad
 * id and queues it. sendBasicEvent, sendEventWithDuration, sendEventWithExtra and
 * sendEventWithParams build and queue their events themselves; the last three can also send the
 * ad's tracking URLs when ConnectionInfo returns a non-empty description. Keys and labels all come
 * from resolveString calls on several classes, and JSON errors are caught inside each method, so
 * an event is usually still queued with whatever entries were written before the failure.
 */
package com.bytedance.sdk.openadsdk.event;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.dynamic.dynamicview.DynamicButton;
import com.bytedance.sdk.openadsdk.core.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.openadsdk.core.dynamic.dynamicview.DynamicTimeOuterSkip;
import com.bytedance.sdk.openadsdk.utils.ContextStateUtils;

import java.util.List;
import java.util.Map;

import unnamed.AdEvent;
import unnamed.AdInfo;
import unnamed.AdUtils;
import unnamed.ConnectionInfo;
import unnamed.DurationKeys;
import unnamed.EventExtra;
import unnamed.EventHooks;
import unnamed.EventKeys;
import unnamed.ExtraKeys;
import unnamed.FilterWordReporter;
import unnamed.JsonValueException;
import unnamed.LogKeys;
import unnamed.Logger;
import unnamed.ParamKeys;
import unnamed.PayloadKeys;
import unnamed.ReferenceTimeMap;
import unnamed.SdkCore;
import unnamed.TimeRecorder;
import unnamed.UrlUtils;

public class EventReporter {

  
  @JProtect
  @Keep
  public static void sendJsonEvent(Context context, AdInfo adInfo, String tag, String label, ReferenceTimeMap extraObject) {
    // A null extra map is replaced with an empty one, so events from this entry point always reach
    // the queue with a map to hold the ad info.
    sendEventInternal(context, adInfo, tag, label, extraObject == null ? new ReferenceTimeMap() : extraObject);
  }

  
  @JProtect
  @Keep
  private static void sendEventInternal(Context context, AdInfo adInfo, String dspTag, String label, ReferenceTimeMap extraObject) {
    // Without an ad there is no ad id to report, so the event is dropped silently: nothing is
    // queued and nothing is logged.
    if (adInfo == null) {
      return;
    }
    try {
      // The ad's extra and report info are written into the caller's own map, so a map passed in
      // is changed by this call.
      if (extraObject != null) {
        extraObject.putOpt(LogKeys.resolveString(""), adInfo.getExtraInfo());
        extraObject.putOpt(LogKeys.resolveString(""), adInfo.getReportInfo());
      } else {
        Logger.debug(LogKeys.resolveString(""), LogKeys.resolveString(""));
      }
    } catch (JsonValueException e) {
      
    }

    // The event takes its ad id from adInfo, not from the map, and is handed to the manager that
    // SdkCore returns.
    AdEvent event = AdEvent.create(context, dspTag, label, adInfo.getAdId(), extraObject);
    SdkCore.getEventManager().addEvent(event);
    // The check keeps the string concatenation from running when debug logging is off.
    if (Logger.isDebugEnabled()) {
      Logger.debug(LogKeys.resolveString(""), LogKeys.resolveString("") + dspTag + LogKeys.resolveString("") + label + LogKeys.resolveString("") + adInfo.getAdId());
    }
  }

  
  public static void sendEventWithTimestamp(
          Context context, AdInfo adInfo, String tag, String label, ReferenceTimeMap extraObject, long timestamp) {
    // Any of the three being null drops the event; the context is checked here, unlike in most
    // other senders.
    if (context == null || adInfo == null || extraObject == null) {
      return;
    }
    
    // The caller's map is stored as one string next to the timestamp, so sendEventInternal adds
    // the ad info to this wrapper and the caller's map stays unchanged.
    ReferenceTimeMap extraJsonObject = new ReferenceTimeMap();
    try {
      extraJsonObject.put(PayloadKeys.resolveString(""), extraObject.toString());
      extraJsonObject.put(PayloadKeys.resolveString(""), timestamp);
    } catch (Exception e) {
      e.printStackTrace();
    }
    sendEventInternal(context, adInfo, tag, label, extraJsonObject);
  }

  
  /**
   * The label argument is not the event label: it goes inside a nested map, and the event gets a
   * fixed resolved label instead.
   */
  public static void sendUserEvent(AdInfo adInfo, String tag, String label) {
    
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      ReferenceTimeMap extraJsonObject = new ReferenceTimeMap();
      extraJsonObject.putOpt(ExtraKeys.resolveString(""), label);
      extraObject.putOpt(ExtraKeys.resolveString(""), extraJsonObject);
    } catch (JsonValueException e) {

    }
    sendEventInternal(SdkCore.getContext(), adInfo, tag, ExtraKeys.resolveString(""), extraObject);
  }

  /**
   * The debug log reads adInfo.getAdId(), which is why adInfo must be non-null here.
   */
  public static void reportFilterWords(@NonNull AdInfo adInfo, List<FilterWord> words) {
    FilterWordReporter.getInstance().report(adInfo, words);
    if (Logger.isDebugEnabled()) {
      Logger.debug(DynamicButton.resolveString(""), DynamicButton.resolveString("") + adInfo.getAdId());
    }
  }

  
  @JProtect
  @Keep
  public static void sendStringEvent(String adId, AdInfo adInfo, String tag) {
    if (adInfo == null) {
      return;
    }
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      extraObject.put(ParamKeys.resolveString(""), adId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    sendEventInternal(SdkCore.getContext(), adInfo, tag, ParamKeys.resolveString(""), extraObject);
  }

  
  /**
   * pos and type are stored as top-level entries, while params are copied into a second map and
   * stored as its serialized string; null params give the string of an empty map.
   */
  public static void sendEventWithValues(Context context, AdInfo adInfo, String tag,
                                         String label, long pos, int type, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    ReferenceTimeMap paramJson = new ReferenceTimeMap();

    try {
      extraObject.put(ExtraKeys.resolveString(""), pos);
      extraObject.put(ExtraKeys.resolveString(""), type);
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(ExtraKeys.resolveString(""), paramJson.toString());
    } catch (JsonValueException e) {
      e.printStackTrace();
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  /**
   * Queues an event with a fixed resolved label and only the ad's extra and report info as extras.
   */
  public static void sendSimpleEvent(Context context, AdInfo adInfo, String tag) {
    sendBasicEvent(context, adInfo, tag, DynamicButton.resolveString(""));
  }

  @JProtect
  @Keep
  private static void sendBasicEvent(Context context, AdInfo adInfo, String tag, String label) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      extraObject.putOpt(DynamicRootView.resolveString(""), adInfo.getExtraInfo());
      extraObject.putOpt(DynamicRootView.resolveString(""), adInfo.getReportInfo());
    } catch (JsonValueException e) {
      
    }
    AdEvent event = AdEvent.create(context, tag, label, adInfo.getAdId(), extraObject);
    SdkCore.getEventManager().addEvent(event);
    if (Logger.isDebugEnabled()) {
      Logger.debug(DynamicRootView.resolveString(""), DynamicRootView.resolveString("") + tag + DynamicRootView.resolveString("") + label + DynamicRootView.resolveString("") + adInfo.getAdId());
    }
  }

  public static void sendPlainEvent(Context context, AdInfo adInfo, String tag, String label) {
    sendBasicEvent(context, adInfo, tag, label);
  }

  
  /**
   * Catching Throwable means even runtime errors from a map value are logged and the event is
   * still sent.
   */
  public static void sendEventWithMapValues(Context context, AdInfo adInfo, String tag,
                                            String label, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    ReferenceTimeMap paramJson = new ReferenceTimeMap();

    try {
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(DurationKeys.resolveString(""), paramJson.toString());
    } catch (Throwable t) {
      Logger.error(t.toString());
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  @JProtect
  @Keep
  public static void sendEventWithDuration(AdInfo adInfo, String tag, String stage, String label, long duration,
                                           long currentPosition, ReferenceTimeMap extraObject) {
    if (extraObject != null) {
      ReferenceTimeMap extraJsonObject = new ReferenceTimeMap();
      try {
        // An existing string under this key is parsed back into a map, so entries written earlier
        // are kept and the context state is added alongside them; a missing string starts an empty
        // map.
        String tempExtraString = extraObject.optString(DynamicRootView.resolveString(""), null);
        if (tempExtraString != null) {
          // A string that fails to parse throws JsonValueException, which skips every step below,
          // including the stage entry and the URL sending; the event is still queued.
          extraJsonObject = new ReferenceTimeMap(tempExtraString);
        }
        extraJsonObject.put(DynamicRootView.resolveString(""), ContextStateUtils.getState(SdkCore.getContext()).toString());

        extraObject.put(DynamicRootView.resolveString(""), extraJsonObject.toString());
        extraObject.put(DynamicRootView.resolveString(""), stage);

        // Only one resolved label triggers the age computation and URL sending.
        if (DynamicRootView.resolveString("").equals(label)) {
          String httpResponseJson = extraObject.optString(DynamicRootView.resolveString(""));
          // Age in whole seconds: the current time is truncated by integer division, then the
          // timestamp read from the stored string is subtracted. With now at 5000 s and a
          // timestamp of 4940 s the value is 60.0; with a timestamp of 5010 s it would be -10 and
          // is stored as 0.
          float endTs = Double.valueOf((double) (System.currentTimeMillis() / 1000L - AdUtils.getTimestampSeconds(
                  httpResponseJson))).floatValue();
          extraObject.putOpt(DynamicRootView.resolveString(""), endTs > 0 ? endTs : 0);
          // Tracking URLs are sent only when the connection description is non-empty and an ad is
          // present.
          if (!TextUtils.isEmpty(ConnectionInfo.describe(SdkCore.getContext())) && adInfo != null) {
            List<String> urlList = adInfo.getTrackUrls();
            List<String> realUrlList = UrlUtils.processUrls(urlList, true);
            SdkCore.getTrackingClient().sendUrls(realUrlList);
          }
        }
      } catch (JsonValueException e) {
        
      }

    }
    // When extraObject is null the event is still queued, with a null extra map.
    AdEvent event = AdEvent.createTimed(tag, stage, label, duration, currentPosition, extraObject);
    SdkCore.getEventManager().addEvent(event);
    if (Logger.isDebugEnabled()) {
      Logger.debug(DynamicRootView.resolveString(""), DynamicRootView.resolveString(""));
    }
  }

  
  /**
   * The current time in milliseconds is nested inside a serialized map, and the event gets a fixed
   * label.
   */
  public static void sendTimeEvent(AdInfo adInfo, String tag) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    ReferenceTimeMap paramJson = new ReferenceTimeMap();
    try {
      paramJson.put(EventExtra.resolveString(""), System.currentTimeMillis());
      extraObject.put(EventExtra.resolveString(""), paramJson.toString());
    } catch (Exception e) {

    }
    sendEventInternal(SdkCore.getContext(), adInfo, tag, EventExtra.resolveString(""), extraObject);
  }

  
  /**
   * Tag and label are both fixed; the nested map holds a fixed string and a zero. The call goes
   * through sendJsonEvent, so ad info is added as for any other event.
   */
  public static void sendEmptyEvent(Context context, AdInfo adInfo) {
    ReferenceTimeMap exteraParamsJson = new ReferenceTimeMap();
    try {
      ReferenceTimeMap jsonObjectTmp = new ReferenceTimeMap();
      jsonObjectTmp.putOpt(DynamicRootView.resolveString(""), DynamicRootView.resolveString(""));
      jsonObjectTmp.putOpt(DynamicRootView.resolveString(""), 0);
      exteraParamsJson.putOpt(DynamicRootView.resolveString(""), jsonObjectTmp);
    } catch (Exception e) {

    }
    sendJsonEvent(context, adInfo, DynamicRootView.resolveString(""), DynamicRootView.resolveString(""), exteraParamsJson);
  }

  
  /**
   * Same shape as sendEventWithMapValues, but the params string is stored under a key from
   * EventExtra.
   */
  public static void sendMapWrappedEvent(Context context, AdInfo adInfo, String tag,
                                         String label, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    ReferenceTimeMap paramJson = new ReferenceTimeMap();
    try {
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(EventExtra.resolveString(""), paramJson.toString());
    } catch (Throwable t) {
      Logger.error(t.toString());
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  public static void sendCappedEvent(Context context, AdInfo adInfo, String tag,
                                     long capMillis) {
    ReferenceTimeMap exteraParamsJson = new ReferenceTimeMap();
    try {
      ReferenceTimeMap jsonObjectTmp = new ReferenceTimeMap();
      jsonObjectTmp.putOpt(DynamicButton.resolveString(""), DynamicButton.resolveString(""));
      jsonObjectTmp.putOpt(DynamicButton.resolveString(""), 0);
      exteraParamsJson.putOpt(DynamicButton.resolveString(""), jsonObjectTmp);
      // The value is capped at 600,000 ms, ten minutes: 750,000 is stored as 600,000, while
      // 120,000 and any negative value pass unchanged.
      exteraParamsJson.put(DynamicButton.resolveString(""), Math.min(capMillis, 600_000L));
    } catch (Exception e) {

    }
    sendJsonEvent(context, adInfo, tag, ExtraKeys.resolveString(""), exteraParamsJson);
  }

  
  /**
   * The value is stored under one key and the event gets a fixed label from the same key class.
   */
  public static void sendLongValueEvent(AdInfo adInfo, String tag, long value) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      extraObject.put(EventKeys.resolveString(""), value);
    } catch (Exception e) {
      
    }
    sendEventInternal(SdkCore.getContext(), adInfo, tag, EventKeys.resolveString(""), extraObject);
  }

  
  @JProtect
  @Keep
  public static void sendElapsedEvent(Context context, AdInfo adInfo, String tag,
                           long startMillis) {
    // A null context or disabled SDK settings drop the event before any map is built.
    if (context == null) {
      return;
    }
    if (!SdkCore.getSettings().isEnabled()) {
      return;
    }
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      // Elapsed milliseconds since startMillis; a start time in the future gives a negative value,
      // which is stored as is.
      extraObject.put(DurationKeys.resolveString(""),
              System.currentTimeMillis() - startMillis);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    // Each known tag has its own label; any other tag gets an empty one.
    String label;
    // tag must be non-null, since it is the receiver of equals; the first matching comparison
    // decides the label.
    if (tag.equals(DurationKeys.resolveString(""))) {
      label = DurationKeys.resolveString("");
    } else if (tag.equals(DurationKeys.resolveString(""))) {
      label = DurationKeys.resolveString("");
    } else if (tag.equals(DurationKeys.resolveString(""))) {
      label = DurationKeys.resolveString("");
    } else if (tag.equals(DurationKeys.resolveString(""))) {
      label = DurationKeys.resolveString("");
    } else if (tag.equals(DurationKeys.resolveString(""))) {
      label = DurationKeys.resolveString("");
    } else if (tag.equals(DurationKeys.resolveString(""))) {
      label = DurationKeys.resolveString("");
    } else {
      label = "";
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  /**
   * Only records the time through TimeRecorder; no event is queued here.
   */
  public static void sendSessionEvent(Context context, String adId, long time) {
    TimeRecorder.record(context, adId, time);
  }

  /**
   * Helpers that build tags from a per-ad prefix and send through forwardEvent.
   */
  public static class EventHelper {
    
    public static void sendIndexedEvent(int primaryValue, int secondaryValue, AdInfo adInfo) {
      try {
        // A null prefix means the ad has no tag to report under, so nothing is sent.
        String cacheTag = AdUtils.getEventTagPrefix(adInfo);
        if (cacheTag == null) {
          return;
        }
        String eventTag = cacheTag + DynamicRootView.resolveString("");
        ReferenceTimeMap extraObject = new ReferenceTimeMap();
        // Both values go into one map, which is stored as a string inside a second map before
        // sending.
        extraObject.put(DynamicRootView.resolveString(""), secondaryValue);
        extraObject.put(DynamicRootView.resolveString(""), primaryValue);
        ReferenceTimeMap mExtraJson = new ReferenceTimeMap();
        mExtraJson.put(DynamicRootView.resolveString(""), extraObject.toString());
        EventReporter.forwardEvent(SdkCore.getContext(), adInfo, eventTag, DynamicRootView.resolveString(""), mExtraJson);
      } catch (Throwable e) {
        DynamicRootView.resolveString("");
        DynamicRootView.resolveString("");
      }

    }

    
    /**
     * eventKey becomes the event label. A null payload throws on toString, which the catch below
     * absorbs, so no event is sent.
     */
    public static void sendPayloadEvent(String eventKey, ReferenceTimeMap payload, AdInfo adInfo) {
      try {
        String cacheTag = AdUtils.getEventTagPrefix(adInfo);
        if (cacheTag == null) {
          return;
        }
        String eventTag = cacheTag + DynamicRootView.resolveString("");
        ReferenceTimeMap mExtraJson = new ReferenceTimeMap();
        mExtraJson.put(DynamicRootView.resolveString(""), payload.toString());
        EventReporter.forwardEvent(SdkCore.getContext(), adInfo, eventTag, eventKey, mExtraJson);
      } catch (Throwable e) {
        DynamicRootView.resolveString("");
        DynamicRootView.resolveString("");
      }

    }
  }

  
  public static void emptyEvent(AdInfo adInfo) {

  }

  
  /**
   * Same shape as the other map senders; the params string is stored under a key from ParamKeys.
   */
  public static void sendWrappedEvent(Context context, AdInfo adInfo, String tag,
                                      String label, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    ReferenceTimeMap paramJson = new ReferenceTimeMap();
    try {
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(ParamKeys.resolveString(""), paramJson.toString());
    } catch (Throwable t) {
      Logger.error(t.toString());
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  public static void sendNestedEvent(Context context, AdInfo adInfo, String tag,
                                     String label, ReferenceTimeMap extraObject) {
    // With an extra map, its string form is wrapped under one key; without one, only the ad's
    // extra and report info are sent, which requires a non-null adInfo.
    if (extraObject != null) {
      ReferenceTimeMap extraJsonObject = new ReferenceTimeMap();
      try {
        extraJsonObject.put(DynamicTimeOuterSkip.resolveString(""), extraObject.toString());
      } catch (JsonValueException e) {
        e.printStackTrace();
      }
      sendEventInternal(context, adInfo, tag, label, extraJsonObject);
    } else {
      sendBasicEvent(context, adInfo, tag, label);
    }
  }

  
  @JProtect
  @Keep
  public static void sendMapEvent(AdInfo adInfo, String tag, Map<String, Object> params) {
    Context context = SdkCore.getContext();
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    if (params != null && params.size() > 0) {
      try {
        ReferenceTimeMap paramJson = new ReferenceTimeMap();
        paramJson.put(DynamicTimeOuterSkip.resolveString(""),
                ContextStateUtils.getState(context).toString());
        // This entry is taken out of the map and stored at the top level.
        Object removedValue = params.remove(DynamicTimeOuterSkip.resolveString(""));
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
        // Only a Long is kept: an Integer 5 or a missing entry is stored as 0.
        if (removedValue instanceof Long) {
          extraObject.put(DynamicTimeOuterSkip.resolveString(""), removedValue);
        } else {
          extraObject.put(DynamicTimeOuterSkip.resolveString(""), 0);
        }
        extraObject.put(DynamicTimeOuterSkip.resolveString(""), paramJson.toString());
      } catch (Exception e) {
      }
      sendEventInternal(context, adInfo, tag, DynamicTimeOuterSkip.resolveString(""), extraObject);
    } else {
      sendBasicEvent(context, adInfo, tag, DynamicTimeOuterSkip.resolveString(""));
    }
  }

  
  /**
   * Same shape as the other map senders; the params string is stored under a key from PayloadKeys.
   */
  public static void sendMapAsJson(Context context, AdInfo adInfo, String tag,
                                   String label, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    ReferenceTimeMap paramJson = new ReferenceTimeMap();
    try {
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(PayloadKeys.resolveString(""), paramJson.toString());
    } catch (JsonValueException e) {
      e.printStackTrace();
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  /**
   * Public route to sendEventInternal; EventHelper sends its events through here.
   */
  public static void forwardEvent(Context context, AdInfo adInfo, String tag,
                                  String label, ReferenceTimeMap extraObject) {
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  /**
   * Same shape as the other map senders; the params string is stored under a key from EventKeys.
   */
  public static void sendMapJsonEvent(Context context, AdInfo adInfo, String tag,
                                      String label, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    ReferenceTimeMap paramJson = new ReferenceTimeMap();
    try {
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(EventKeys.resolveString(""), paramJson.toString());
    } catch (JsonValueException e) {
      e.printStackTrace();
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  /**
   * Same as sendMapAsJson except that the params map is created inside the try.
   */
  public static void sendMapPayload(Context context, AdInfo adInfo, String tag,
                                    String label, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      ReferenceTimeMap paramJson = new ReferenceTimeMap();
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(PayloadKeys.resolveString(""), paramJson.toString());
    } catch (JsonValueException e) {
      e.printStackTrace();
    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  /**
   * Errors while copying params are ignored, and the event goes out with whatever was stored.
   */
  public static void sendButtonEvent(Context context, AdInfo adInfo, String tag,
                                     String label, Map<String, Object> params) {
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      ReferenceTimeMap paramJson = new ReferenceTimeMap();
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(DynamicButton.resolveString(""), paramJson.toString());
    } catch (Exception e) {

    }
    sendEventInternal(context, adInfo, tag, label, extraObject);
  }

  
  @JProtect
  @Keep
  public static void sendEventWithExtra(Context context, String label, AdInfo adInfo, EventExtra extra,
                                        String tag, boolean flag, Map<String, Object> params) {
    if (context == null) {
      context = SdkCore.getContext();
    }
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      // Without an EventExtra the params are ignored entirely; only ad info and age are sent.
      if (extra != null) {
        // Context state and the flag are written first, then every params entry is added to the
        // same map before it is serialized.
        ReferenceTimeMap paramJson = extra.toJson();
        paramJson.put(EventKeys.resolveString(""), ContextStateUtils.getState(context).toString());
        paramJson.put(EventKeys.resolveString(""), flag);
        if (params != null) {
          for (Map.Entry<String, Object> entry : params.entrySet()) {
            paramJson.put(entry.getKey(), entry.getValue());
          }
        }
        extraObject.put(EventKeys.resolveString(""), paramJson.toString());
      }
      extraObject.putOpt(EventKeys.resolveString(""), adInfo.getExtraInfo());
      // Age in seconds from the timestamp in the ad's extra info, computed as in
      // sendEventWithDuration and clamped to zero when negative.
      float endTs = Double.valueOf((double) (System.currentTimeMillis() / 1000L - AdUtils.getTimestampSeconds(adInfo.getExtraInfo()))).floatValue();
      extraObject.putOpt(EventKeys.resolveString(""), endTs > 0 ? endTs : 0);
      extraObject.putOpt(EventKeys.resolveString(""), adInfo.getReportInfo());
    } catch (JsonValueException e) {
      
    }
    // The event is queued before any tracking URLs are sent.
    AdEvent event = AdEvent.create(context, tag, label, adInfo.getAdId(), extraObject);
    SdkCore.getEventManager().addEvent(event);
    // URLs are sent only for one resolved label and only when the SDK context's connection
    // description is non-empty.
    if (!TextUtils.isEmpty(ConnectionInfo.describe(SdkCore.getContext())) && EventKeys.resolveString("").equals(label)) {
      List<String> urlList = adInfo.getTrackUrls();
      SdkCore.getTrackingClient().sendUrls(UrlUtils.processUrls(urlList, true));
    }
    if (Logger.isDebugEnabled()) {
      Logger.debug(EventKeys.resolveString(""), label + EventKeys.resolveString("") + adInfo.getAdId());
    }
  }

  
  @JProtect
  @Keep
  public static void sendEventWithParams(Context context, AdInfo adInfo, String tag, Map<String, Object> params) {
    if (context == null) {
      context = SdkCore.getContext();
    }
    ReferenceTimeMap extraObject = new ReferenceTimeMap();
    try {
      ReferenceTimeMap paramJson = new ReferenceTimeMap();
      paramJson.put(EventExtra.resolveString(""), ContextStateUtils.getState(context)
              .toString());
      // The ad's flag is stored as 1 or 0 rather than a boolean.
      paramJson.put(EventExtra.resolveString(""), adInfo.isFlagSet() ? 1 : 0);
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          paramJson.put(entry.getKey(), entry.getValue());
        }
      }
      extraObject.put(EventExtra.resolveString(""), paramJson.toString());
      extraObject.putOpt(EventExtra.resolveString(""), adInfo.getExtraInfo());
      float endTs = Double.valueOf((double) (System.currentTimeMillis() / 1000L - AdUtils.getTimestampSeconds(adInfo.getExtraInfo()))).floatValue();
      extraObject.putOpt(EventExtra.resolveString(""), endTs > 0 ? endTs : 0);
      extraObject.putOpt(EventExtra.resolveString(""), adInfo.getReportInfo());
      String videoStr = adInfo.getValueString();
      if (!TextUtils.isEmpty(videoStr) && !TextUtils.isEmpty(videoStr)) {
        try {
          // The value string is scaled by 100,000 and truncated: "1.5" becomes 150000 and
          // "0.000012" becomes 1. A string that does not parse stores 0 instead.
          long v = (long) (Float.parseFloat(videoStr) * 100000f);
          extraObject.put(EventExtra.resolveString(""), v);
        } catch (Throwable t) {
          extraObject.put(EventExtra.resolveString(""), 0);
          t.printStackTrace();
        }
      }
    } catch (JsonValueException e) {
      
    }

    
    AdEvent event = AdEvent.create(context, tag, EventExtra.resolveString(""), adInfo.getAdId(), extraObject);
    SdkCore.getEventManager().addEvent(event);
    // Unlike sendEventWithExtra, there is no label check: the ad's extra track URLs are sent
    // whenever the connection description is non-empty.
    if (!TextUtils.isEmpty(ConnectionInfo.describe(SdkCore.getContext()))) {
      List<String> urlList = adInfo.getExtraTrackUrls();
      List<String> realUrlList = UrlUtils.processUrls(urlList, true);
      SdkCore.getTrackingClient().sendUrls(realUrlList);
    }
    if (Logger.isDebugEnabled()) {
      Logger.debug(EventExtra.resolveString(""), EventExtra.resolveString("") + adInfo.getAdId());
    }
    // Runs after the event is queued and any URLs are sent.
    EventHooks.onEventSent();

  }

  
  /**
   * Unlike sendNestedEvent, a null extra map still sends an event with an empty wrapper, and ad
   * info is added by sendEventInternal.
   */
  public static void sendEventWithJson(Context context, AdInfo adInfo, String tag, String label, ReferenceTimeMap extraObject) {

    ReferenceTimeMap extraJsonObject = new ReferenceTimeMap();
    if (extraObject != null) {
      try {
        extraJsonObject.put(DynamicTimeOuterSkip.resolveString(""), extraObject.toString());
      } catch (Exception e) {
      }
    }
    sendEventInternal(context, adInfo, tag, label, extraJsonObject);
  }
}
