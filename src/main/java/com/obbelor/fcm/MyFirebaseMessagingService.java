/*
 * Receives Firebase Cloud Messaging pushes, turns their data payload into a system notification,
 * and stores each newly issued token. onNewToken saves the token in PreferenceUtil and raises a
 * refresh flag, while onMessageReceived passes the data map to sendNotification. sendNotification
 * returns early when PreferenceUtil reports no user. Otherwise it builds a tap intent from the url
 * field, registers a channel on Android O and later, optionally downloads a picture, and posts the
 * notification. The channel fields are instance state, so values taken from one message carry over
 * to later messages handled by the same service object.
 */
package com.obbelor.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obbelor.R;
import com.obbelor.ui.notification.NotificationUtils;
import com.obbelor.utils.PreferenceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = "FCM_MSG";
    public static final String CHANNEL_ID = "obbelor_channel";
    public static final String CHANNEL_NAME = "All";
    private NotificationCompat.Builder mBuilder;
    private PreferenceUtil mPreferenceUtil;
    /**
     * These are channel defaults. sendNotification overwrites them with any non-empty channel_id,
     * channel_name or channel_description in a message, and the new values stay for later
     * messages.
     */
    String notification_channel_id = "obbelor_channel";
    String notification_channel_name = "ObbeLor";
    String notification_channel_description = "ObbeLor notifications";

    @Override
    public void onNewToken(String mToken) {
        super.onNewToken(mToken);
        // The token and the need-to-refresh flag are written together, so the flag is true
        // whenever a new token has just been saved.
        mPreferenceUtil = new PreferenceUtil(MyFirebaseMessagingService.this);
        mPreferenceUtil.setFCMToken(mToken);
        mPreferenceUtil.setFCMTokenNeedToRefresh(true);
        Log.d("FCM Token", mToken);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    // [START receive_message]
    @SuppressLint("LongLogTag")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Any exception from building the notification, including a failed image download, is
        // caught and printed here, so it does not escape the callback.
        try {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Map<String, String> map = remoteMessage.getData();
            // The data payload is what builds the notification; a null map is only logged.
            if (map != null) {
                Log.d("FCM_MSG", remoteMessage.getData().toString());
                sendNotification(remoteMessage.getData());
            } else {
                Log.d("mylog", "map is nul");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // [END receive_message]

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param data Map data received in the FCM message.
     */
    private void sendNotification(Map<String, String> data) throws IOException {
        // A failure while reading preferences is printed and ignored, so the notification still
        // goes out. Only a successful read that finds no user suppresses it.
        try {
            mPreferenceUtil = new PreferenceUtil(MyFirebaseMessagingService.this);
            if(mPreferenceUtil.getUser() == null) return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The url field decides where a tap leads. push_notification_id is attached only when it
        // is present and non-empty.
        Intent intent = NotificationUtils.INSTANCE.createIntentForNotificationClick(this, data.get("url"));
        if (data.get("push_notification_id") != null && !data.get("push_notification_id").equals("")) {
            intent.putExtra("push_notification_id", data.get("push_notification_id"));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is the millisecond clock truncated to an int, so it changes from
        // message to message. FLAG_CANCEL_CURRENT cancels any matching existing PendingIntent
        // before this one is created.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis()/* Request code */, intent,PendingIntent.FLAG_CANCEL_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Channels exist only from Android O; on earlier versions the channel id given to the
        // builder below is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel settings sent with the message override the defaults
            if (data.get("channel_id") != null && !data.get("channel_id").equals("")) {
                notification_channel_id = data.get("channel_id");
            }
            if (data.get("channel_name") != null && !data.get("channel_name").equals("")) {
                notification_channel_name = data.get("channel_name");
            }
            if (data.get("channel_description") != null && !data.get("channel_description").equals("")) {
                notification_channel_description = data.get("channel_description");
            }
            // High importance lets the notification appear as a heads-up on Android O and later.
            // Lights, vibration and badge are configured before the channel is registered.
            NotificationChannel notificationChannel = new NotificationChannel(notification_channel_id,
                    notification_channel_name, NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.setDescription(notification_channel_description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The values alternate between waiting and vibrating, in milliseconds, starting with a
            // 100 ms wait.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The title and body come from the data map. On versions before O, PRIORITY_HIGH takes the
        // role of channel importance, and setAutoCancel dismisses the notification when it is
        // tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notification_channel_id).setContentTitle(data.get("title")).setContentText(data.get("body")).setAutoCancel(true).setSound(defaultSoundUri).setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent);

        // BigTextStyle lets a long body expand; when an image is present, BigPictureStyle replaces
        // it below.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("body")));
        if (data.get("image") != null && !data.get("image").equals("")) {
            // The image is fetched before posting. A malformed or unreachable address throws out
            // of sendNotification, so nothing is shown for that message.
            URL url = new URL(data.get("image"));
            Bitmap bigPicture;
            try (InputStream in = url.openStream()) {
                // decodeStream returns null for data it cannot decode, which leaves the big
                // picture empty instead of failing.
                bigPicture = BitmapFactory.decodeStream(in);
            }
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large);
            notificationBuilder.setLargeIcon(icon).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigPicture));
        }
        // On Lollipop and later, a dedicated status-bar icon tinted with white_two is used; older
        // versions fall back to the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_obbelor);
            notificationBuilder.setColor(getResources().getColor(R.color.white_two));
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }
        try {
            // Because the id is always 1, each new message replaces the previous notification
            // instead of adding another.
            notificationManager.notify(1, notificationBuilder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
