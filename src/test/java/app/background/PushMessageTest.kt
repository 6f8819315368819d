/*
 * First checks that CloudMessaging is the only service in the package answering the messaging
 * event intent. It then feeds that service two messages directly. One holds only a data entry,
 * with gcm.n.e at "0", and must post nothing. The other has gcm.n.e at "1" and a body, and must
 * post a notification whose text is that body and whose tap opens MainActivity.
 */
package app.background

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.AppDriver
import app.CloudMessaging
import app.ui.activities.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** A push message with a notification body becomes a notification that opens the app; data alone shows none. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageTest {

    @Test
    fun notificationMessageIsShownAndOpensTheApp() {
        val app = AppDriver.createApp()
        val handlers = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).map { it.serviceInfo.name }
        // Compared as a list, so a second handler for the same intent would also fail this.
        assertEquals(listOf(CloudMessaging::class.java.name), handlers)

        // setupService creates the service, so onMessageReceived runs on a created service.
        val service = Robolectric.setupService(CloudMessaging::class.java)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "0"); putString("door", "front") }))
        assertTrue(notifications.allNotifications.isEmpty())

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "The front door opened") }))
        // Index 0 works because the data-only message posted nothing, so this is the only
        // notification.
        val notification = notifications.getNotification(0)
        assertEquals("The front door opened", shadowOf(notification).contentText)
        // savedIntent reads the intent that the PendingIntent wraps, without firing it.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
    }
}
