/*
 * Robolectric tests of the modules package: one schedules and cancels local notifications through
 * alarms, the other checks the body of a referrer POST sent to a local HTTP server.
 */
package com.selrilor.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Test
    public void cancelKeepsOtherIds() throws Exception {
        for (int id = 1; id < 3; id++) LocalNotification.showLocalNotification("Chest", "ready", 60, id);
        // Schedules id 2 again with different text, so the test expects the later "full" text to
        // be what remains for id 2.
        LocalNotification.showLocalNotification("Energy", "full", 120, 2);
        LocalNotification.cancelLocalNotification(1);
        // Once id 1 is cancelled, the next alarm should belong to id 2, and sending its
        // PendingIntent delivers it.
        shadowOf(getApplication().getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        // Runs the queued broadcast on the main looper so the receiver posts the notification
        // before the assertion.
        idleMainLooper();
        assertEquals("full", shadowOf(shadowOf(getApplication().getSystemService(NotificationManager.class))
                .getNotification(2)).getContentText());
    }

    @Test
    public void referrerIsPosted() throws Exception {
        CompletableFuture<String> body = new CompletableFuture<>();
        // Port 8765 is fixed, so this test fails if that port is already taken.
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress(8765), 0);
        server.createContext("/referrer", exchange -> {
            body.complete(new String(exchange.getRequestBody().readAllBytes()));
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
        });
        server.start();
        // Sends an install-referrer broadcast; the test expects it to end in a referrer POST to
        // the server.
        getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "a=b"));
        idleMainLooper();
        // The POST runs on another thread, so the test waits up to nine seconds; "a=b" must arrive
        // encoded as "a%3Db".
        assertEquals("device_id=" + NativeUtility.getDeviceId() + "&referrer=a%3Db", body.get(9, TimeUnit.SECONDS));
    }
}
