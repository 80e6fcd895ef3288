/*
 * Runs one background job on its own thread, picked by taskType, with owner and payload holding
 * inputs whose types depend on the task. One task releases an audio track and then signals a
 * waiter. Another posts an error report as form-encoded JSON over HTTP. The others initialize ad
 * networks and count down a latch, initialize a cache under the initializer's lock, or hand a
 * context to a callback. Of the three constructors, only the (CacheInitializer, ConditionVariable)
 * one names the thread and fixes task type 3.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.ConditionVariable;
import android.util.Log;

import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;

import io.bidmachine.NetworkRegistry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskThread extends Thread {
  /**
   * Branch of run; 0 to 3 are listed and any other value runs the callback task.
   */
  public final int taskType;
  /**
   * Task input such as a holder, stack trace text, callback or cache initializer, cast inside run.
   */
  public final Object owner;
  /**
   * Second task input, such as an audio track, a context or a condition variable.
   */
  public final Object payload;

  public TaskThread(int taskType, Object owner, Object payload) {
    this.taskType = taskType;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskThread(CacheInitializer cacheInit, ConditionVariable initialized) {
    super("ExoPlayer:SimpleCacheInit");
    this.taskType = 3;
    this.owner = cacheInit;
    this.payload = initialized;
  }

  /**
   * The context goes into payload and owner comes last, the reverse of the first constructor's
   * order.
   */
  public TaskThread(int taskType, Context context, Object owner) {
    this.taskType = taskType;
    this.payload = context;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        // Releases the audio track, then wakes up whoever waits for the release.
        PlayerHolder holder = (PlayerHolder) owner;
        AudioTrack track = (AudioTrack) payload;
        // The finally block opens the condition even when flush or release throws, so a thread
        // waiting on it is not left blocked.
        try {
          track.flush();
          track.release();
        } finally {
          holder.condition.open();
        }
        break;
      }
      case 1: {
        // Posts the stack trace as a debug event to the Audience Network logging endpoint.
        Context context = (Context) payload;
        // super.run does nothing here, because no Runnable was given to the thread.
        super.run();
        HttpURLConnection urlConnection = null;
        DataOutputStream dataOutputStream = null;
        InputStream is = null;
        try {
          urlConnection =
              (HttpURLConnection) new URL("https://www.facebook.com/adnw_logging/").openConnection();
          urlConnection.setRequestMethod("POST");
          urlConnection.setRequestProperty(
              "Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
          urlConnection.setRequestProperty("Accept", "application/json");
          urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
          urlConnection.setRequestProperty("user-agent", "[FBAN/AudienceNetworkForAndroid;FBSN/Android]");
          urlConnection.setDoOutput(true);
          urlConnection.setDoInput(true);
          urlConnection.connect();
          // One session id ties the environment block and the debug event together.
          String sessionId = UUID.randomUUID().toString();
          JSONObject providerEnvironment = new JSONObject();
          providerEnvironment.put("attempt", "0");
          DexLoadErrorReporter.a(context, providerEnvironment, sessionId);
          JSONObject errorObject = new JSONObject();
          errorObject.put("subtype", "generic");
          errorObject.put("subtype_code", "1320");
          errorObject.put("caught_exception", "1");
          // In this task owner carries the stack trace text.
          errorObject.put("stacktrace", (String) owner);
          JSONObject event = new JSONObject();
          event.put("id", UUID.randomUUID().toString());
          event.put("type", "debug");
          // Times are whole seconds since the epoch, sent as strings; the clock is read twice, so
          // the two fields can differ by a second.
          event.put("session_time", "" + System.currentTimeMillis() / 1000L);
          event.put("time", "" + System.currentTimeMillis() / 1000L);
          event.put("session_id", sessionId);
          event.put("data", errorObject);
          event.put("attempt", "0");
          DexLoadErrorReporter.a(context, errorObject, sessionId);
          JSONArray eventsArray = new JSONArray();
          eventsArray.put(event);
          JSONObject user = new JSONObject();
          user.put("data", providerEnvironment);
          user.put("events", eventsArray);
          String jsonError = user.toString();
          dataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
          // The body is a single form field named payload holding the URL-encoded JSON {data:
          // environment, events: [event]}.
          dataOutputStream.writeBytes("payload=" + URLEncoder.encode(jsonError, "UTF-8"));
          dataOutputStream.flush();
          byte[] buffer = new byte[16384];
          ByteArrayOutputStream os = new ByteArrayOutputStream();
          is = urlConnection.getInputStream();
          // Reads the response to the end into a buffer that is not used further; the return still
          // runs the finally block.
          while (true) {
            int readLen = is.read(buffer);
            if (readLen != -1) {
              os.write(buffer, 0, readLen);
            } else {
              os.flush();
              return;
            }
          }
        } catch (Throwable t) {
          // Every failure, network errors included, is only logged, so the thread ends quietly.
          Log.e("FBAudienceNetwork", "Can't send error.", t);
        } finally {
          // Closes the output stream, then the input stream, then disconnects, each close guarded
          // so one failure does not skip the rest.
          if (dataOutputStream != null) {
            try {
              dataOutputStream.close();
            } catch (Exception e) {
              Log.e("FBAudienceNetwork", "Can't close connection.", e);
            }
          }
          if (is != null) {
            try {
              is.close();
            } catch (Exception e) {
              Log.e("FBAudienceNetwork", "Can't close connection.", e);
            }
          }
          if (urlConnection != null) {
            urlConnection.disconnect();
          }
        }
        break;
      }
      case 2: {
        super.run();
        NetworkRegistry.initializeNetworksAwait((Context) payload);
        InitCallback callback = (InitCallback) owner;
        // A null callback skips the countdown; a non-null one must be a LatchCallback or the cast
        // fails.
        if (callback != null) {
          ((LatchCallback) callback).latch.countDown();
        }
        break;
      }
      case 3: {
        // Opens the condition while holding the owner's lock, so woken threads that lock on the
        // owner wait until initialize returns.
        synchronized (owner) {
          ((ConditionVariable) payload).open();
          CacheInitializer.initialize((CacheInitializer) owner);
          ((CacheInitializer) owner).cacheLock.getClass();
        }
        break;
      }
      default: {
        // The callback receives the context, its own target and null as the third argument.
        ContextCallback callback = (ContextCallback) owner;
        callback.dispatch((Context) payload, callback.target, null);
        break;
      }
    }
  }
}
