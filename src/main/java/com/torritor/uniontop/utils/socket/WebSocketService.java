/*
 * Runs as a foreground service that keeps a WebSocket connection open through SocketManager.
 * onCreate sets up the notification channel on API 26 and above and enters the foreground, and
 * onStartCommand registers a logout receiver and connects with this service as the callback.
 * Incoming messages are read only while logged in: "init" posts the given client id to the bind
 * URL, and "logout_system" clears the stored login and opens the login screen. A failed bind
 * request, or the userLogout broadcast, stops the service, and onDestroy unregisters the receiver.
 */
package com.torritor.uniontop.utils.socket;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.bean.BaseData;
import com.torritor.uniontop.bean.message.MessageText2;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.gson.JsonParser;

import common.NotificationHelper;

import config.LocaleUtil;

import java.util.HashMap;
import java.util.Map;

import network.ApiUrl;
import network.NetCallback;
import network.NetManager;

import util.AppUtils;
import util.LogUtils;

import websocket.SocketCallback;
import websocket.SocketManager;

public class WebSocketService extends IntentService implements SocketCallback {
    private NotificationManager notificationManager;
    private StopBroadcastReceiver stopReceiver;

    public WebSocketService() {
        // The name passed to IntentService labels its worker thread.
        super("");
    }
    private Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this).setSmallIcon(2131492868) //设置图标
                .setContentTitle("TopSale")//设置标题
                .setContentText("在线通知"); //消息内容

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above a notification needs a channel; "10302" matches the channel
            // created in onCreate.
            builder.setChannelId("10302");
        }
        return builder.build(); // 获取构建好的Notification
    }

    private void registerStopReceiver() {
        // 广播接收者  用于接收服务停止指令
        stopReceiver = new StopBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.uniontop.userLogout");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The overload with flags is used from API 26 on, and the receiver is marked exported.
            registerReceiver(stopReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(stopReceiver, intentFilter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = NotificationHelper.createChannel("10302", "在线通知", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Must run in onCreate so the service is in the foreground before any work starts.
        startForeground(10302, buildNotification()); //标记进程为前台进程
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stopReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Overrides IntentService's onStartCommand without calling super, so intents are not
        // queued to onHandleIntent. The receiver is registered before connecting, so a logout can
        // stop the service at any point after that.
        registerStopReceiver();
        SocketManager.getInstance().connect(this);
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Override
    public void onFailure() {
        LogUtils.log("WebSocket: " + " 连接失败！");
    }

    @Override
    public void onOpen() {
        LogUtils.log("WebSocket: " + " 连接成功！");
    }

    @Override
    public void onMessage(String s) {
        LogUtils.log("WebSocket: " + " 接收到的信息: " + s);
        // Messages that arrive while logged out are only logged.
        if (LocaleUtil.isLoggedIn()) {
            MessageText2 messageText = JsonParser.fromJson(s, MessageText2.class);
            if (messageText != null) {
                if ("init".equals(messageText.getType())) {
                    bindClient(messageText.getClient_id(), false);
                } else if ("logout_system".equals(messageText.getType())) {
                    // Clears the session flag, then the stored login user rows, then the login
                    // state, then opens the login screen using the application context, since a
                    // service has no activity of its own.
                    LocaleUtil.logout();
                    DaoUtils.getLoginUserInfoManager().deleteAll();
                    AppUtils.clearLoginState(UserApplication.getAppContext());
                    AppUtils.openLogin(UserApplication.getAppContext());
                }
            }
        }
    }

    @Override
    public void onClose() {
        LogUtils.log("WebSocket: " + " 连接关闭！");
    }


    /**
     * 绑定
     *
     * @param unbind 是否要重新解绑绑定
     */
    public void bindClient(String client_id, boolean unbind) {
        Map<String, String> map = new HashMap<>();
        map.put("client_id", client_id);
        if (unbind) {
            // The unbind field is sent only when requested; a plain bind sends client_id alone.
            map.put("unbind", "1");
        }
        NetManager.post(ApiUrl.getBindClientUrl(),map,new NetCallback() {
            @Override
            public void onFailure(Throwable error) {
                // A failed request ends the socket and the service.
                SocketManager.getInstance().disconnect();
                stopSelf();
            }

            @Override
            public void onSuccess(String json) {
                Log.d("WebSocketService", "response: " + json);
                BaseData data = JsonParser.fromJson(json, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    // After a successful call with unbind true, a second call is made with false,
                    // so bindClient(id, true) posts twice: first with unbind=1, then a plain bind.
                    // A status other than 1 stops the chain silently.
                    if ( unbind) {
                        bindClient(client_id, false);
                    }
                }
            }
        });
    }

    public class StopBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again here, so only the logout broadcast stops the service.
            if ("com.torritor.uniontop.userLogout".equals(intent.getAction())) {
                stopSelf();
            }
        }
    }
}
