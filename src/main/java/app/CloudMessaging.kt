/*
 * Handles Firebase Cloud Messaging events. Each incoming message is logged, and when it carries a
 * notification block with a body, that body is posted as a local notification that opens
 * MainActivity. Token refreshes are logged and passed on to sendRegistrationToServer.
 */
package app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import app.ui.activities.MainActivity
import app.utils.JoshLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CloudMessaging : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        JoshLogger.i("NOTIFICATIONS","From: ${remoteMessage.from}")
        // The data payload is only logged and never turned into a notification.
        if (remoteMessage.data.isNotEmpty()) {
            JoshLogger.i("NOTIFICATIONS","Message data payload: ${remoteMessage.data}")
        }
        // A message with no notification block or a null body posts nothing.
        remoteMessage.notification?.let {
            JoshLogger.i("NOTIFICATIONS","Message Notification Body: ${it.body}")
            it.body?.let { body -> sendNotification(body) }
        }
    }

    override fun onNewToken(token: String) {
        JoshLogger.i("NOTIFICATIONS","Refreshed token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {

    }

    private fun sendNotification(messageBody: String) {

        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are closed instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 is fixed, so every notification from here shares one PendingIntent, and
        // FLAG_IMMUTABLE stops receivers from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE)

        val channelId = "josh_notification_channel"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.avatar)
            .setContentTitle("Josh Notification")
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        val channel = NotificationChannel(channelId,
            channelId,
            NotificationManager.IMPORTANCE_DEFAULT)
        if (notificationManager!=null) {
            notificationManager.createNotificationChannel(channel)
            // Notification id 0 is fixed, so each new message replaces the previous notification
            // rather than adding another.
            notificationManager.notify(0, notificationBuilder.build())
        }


    }
}
