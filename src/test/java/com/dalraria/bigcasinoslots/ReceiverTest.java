/*
 * Checks that creating the Receiver service soon posts notification 1. The notification must carry
 * the game's title and text and a content intent that opens BigCasinoSlotsActivity. The test also
 * checks that destroying the service cancels its Timer.
 */
package com.dalraria.bigcasinoslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
	@Test
	public void remindsAtOnce() throws InterruptedException {
		ServiceController<Receiver> controller = Robolectric.buildService(Receiver.class).create();
		Receiver receiver = controller.get();
		NotificationManager manager = (NotificationManager) receiver.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification may be posted from another thread. The loop therefore waits up to 500
		// rounds of 10 ms, about 5 s, and idles the main looper each round in case the posting
		// runs there.
		for (int i = 0; i < 500 && shadowOf(manager).getNotification(1) == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals("Big Casino Slots", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Try your luck winning the Jackpot!", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(BigCasinoSlotsActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

		// Once the system destroys the service, its timer takes no more tasks.
		Timer timer = ReflectionHelpers.getField(receiver, "mTimer");
		controller.destroy();
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0L));
	}
}
