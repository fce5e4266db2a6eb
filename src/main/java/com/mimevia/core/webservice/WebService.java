/*
 * Runs a foreground Android service that serves files over HTTP on the device's Wi-Fi address.
 * Static helpers add and remove entries in a shared-path map. That map is handed to a FileWeb
 * provider, while a RootPathWeb provider serves the script directory. Start and stop requests
 * arrive as intents in onStartCommand, and every start rebuilds the server. A static running flag
 * is set after a successful start and cleared in onDestroy.
 */
package com.mimevia.core.webservice;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.core.webservice.provider.FileWeb;
import com.mimevia.core.webservice.provider.RootPathWeb;
import com.mimevia.core.webservice.server.HttpServer;
import com.mimevia.utils.MD5Utils;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class WebService extends Service {
  public static final String ACTIONSTARTWEBSERVICE = "webservice_start";
  public static final String ACTIONSTOPWEBSERVICE = "webservice_stop";

  /**
   * Static so the static helpers can check it without an instance; it is set only after the server
   * starts and cleared in onDestroy.
   */
  private static boolean sIsRunning;
  /**
   * Maps request paths, each a slash plus MD5Utils.md5 of a file path, to those file paths.
   * FileWeb keeps this same map object, so entries added or removed later affect a running server
   * without a restart.
   */
  public static Map<String, String> sharefiles = new HashMap<>();


  private HttpServer httpServer;

  public static List<String> getShareFiles() {
    // Returns a new list, so changes to it do not touch the map.
    return new ArrayList<>(sharefiles.values());
  }

  public static void addSharePath(String paths) {
    addSharePath(MD5Utils.md5(paths), paths);
  }

  public static void addShareFile(File paths) {
    addSharePath(paths.getPath());
  }

  public static void addSharePath(String url, String path) {
    sharefiles.put("/" + url, path);
  }

  public static void deleteShareFile(String paths) {
    sharefiles.remove("/" + MD5Utils.md5(paths));
  }

  public static void deleteShareFile(File paths) {
    deleteSharePath(paths.getPath());
  }


  public static void deleteSharePath(String path) {
    sharefiles.remove("/" + MD5Utils.md5(path));
  }


  public static boolean startThis(Context context) {
    // Returns false without sending an intent if the server is already up; otherwise the start
    // action is routed to upServer by onStartCommand.
    if (sIsRunning)
      return false;
    Intent intent = new Intent(context, WebService.class);
    intent.setAction(ACTIONSTARTWEBSERVICE);
    context.startService(intent);
    return true;
  }

  public static void upHttpServer(Activity activity) {
    // Restarts only an already running server; because upServer rereads the port, this picks up a
    // changed webPort setting.
    if (sIsRunning) {
      Intent intent = new Intent(activity, WebService.class);
      intent.setAction(ACTIONSTARTWEBSERVICE);
      activity.startService(intent);
    }
  }

  public static void stopHttpServer(Context activity) {
    if (sIsRunning) {
      Intent intent = new Intent(activity, WebService.class);
      intent.setAction(ACTIONSTOPWEBSERVICE);
      // The stop request travels as a start-service intent whose action onStartCommand maps to
      // stopSelf.
      activity.startService(intent);
    }
  }

  public static void addSharePaths(List<String> seletFileset) {
    seletFileset.forEach(new Consumer<String>() {
      @Override
      public void accept(String s) {
        addSharePath(s);
      }
    });
  }

  public static void addShareFiles(List<File> seletFileset) {
    seletFileset.forEach(new Consumer<File>() {
      @Override
      public void accept(File s) {
        addShareFile(s);
      }
    });
  }

  public static void deleteShareFiles(List<File> seletFileset) {
    // List.forEach needs API level 24, so on older releases this removes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      seletFileset.forEach(new Consumer<File>() {
        @Override
        public void accept(File s) {
          deleteShareFile(s);
        }
      });
    }
  }


  public static void deleteSharePaths(List<String> seletFileset) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      seletFileset.forEach(new Consumer<String>() {
        @Override
        public void accept(String s) {
          deleteSharePath(s);
        }
      });
    }

  }


  @Override
  public void onCreate() {
    super.onCreate();
    // Enters the foreground with a starting notification as soon as the service is created, before
    // any start command is handled.
    updateNotification(getString(R.string.web_service_starting_hint_short));
    new Handler(Looper.getMainLooper()).post(() -> {
      Toast.makeText(WebService.this, R.string.web_service_starting_hint_long, Toast.LENGTH_SHORT).show();
    });
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      String action = intent.getAction();
      if (action != null) {
        switch (action) {
          case ACTIONSTOPWEBSERVICE:
            stopSelf();
            break;
          case ACTIONSTARTWEBSERVICE:
            upServer();
            break;

        }
      }

    }

    return super.onStartCommand(intent, flags, startId);
  }

  private void upServer() {

    // A start request on a running service stops the old server first, so the new one can bind the
    // port.
    if (httpServer != null && httpServer.isAlive()) {
      httpServer.stop();
    }

    int port = getPort();
    httpServer = new HttpServer(port);
    // Two providers are registered: the script directory at priority 150 and the shared-files map
    // at priority 100.
    httpServer.addWebs(new RootPathWeb(150, Pref.getScriptDirPath()));
    httpServer.addWebs(new FileWeb(100, sharefiles));
    String ip = NetworkUtils.getIpAddressByWifi();
    // Without a Wi-Fi IP the server is never started and the service stops itself; a failure in
    // start does the same, leaving the running flag false.
    if (ip != null) {
      try {
        httpServer.start();
        sIsRunning = true;
        // Uses the same notification id as the starting notice, so the server URL replaces the
        // starting text.
        updateNotification(String.format("http://%s:%d", ip, port));
      } catch (IOException e) {
        stopSelf();
      }
    } else {
      stopSelf();
    }
  }

  @Override
  public void onDestroy() {
    sIsRunning = false;
    if (httpServer != null && httpServer.isAlive()) {
      httpServer.stop();
    }
    super.onDestroy();
  }


  private PendingIntent getThisServicePendingIntent() {
    Intent intent = new Intent(this, this.getClass());
    intent.setAction(ACTIONSTOPWEBSERVICE);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent (immutable, as API 31+
    // requires); the cancel action sends the stop action.
    return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * Falls back to 1122 when the stored webPort lies outside 1024 to 65530, and saves the fallback.
   * For example, a stored 80 becomes 1122 and is written back, so later reads get 1122 directly.
   */
  private int getPort() {
    int httpPort = Pref.def().getInt("webPort", 1122);
    if (httpPort > 65530 || httpPort < 1024) {
      httpPort = 1122;
      Pref.def().edit().putInt("webPort", httpPort).apply();
    }
    return httpPort;
  }

  private void updateNotification(String message) {
    // Notification channels exist only from API 26, so the channel is created only there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel();
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_web_share")
      .setSmallIcon(R.drawable.ic_cloud_upload_black_48dp)
      .setOngoing(true)
      .setContentTitle(getString(R.string.web_service))
      .setContentText(message);
    builder.addAction(R.drawable.ic_stop_circle_black_48dp, getString(R.string.cancel), getThisServicePendingIntent());
    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    // Every update uses id 1122, so each call replaces the previous notification instead of adding
    // another.
    startForeground(1122, builder.build());
  }

  private void createNotificationChannel() {
    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    CharSequence name = getString(R.string.web_service);
    String description = getString(R.string.web_service);
    int importance = NotificationManager.IMPORTANCE_DEFAULT;

    NotificationChannel mChannel = new NotificationChannel("channel_web_share", name, importance);
    mChannel.setDescription(description);
    mChannel.enableLights(false);
    mNotificationManager.createNotificationChannel(mChannel);
  }


  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
