/*
 * Runs as a service that posts a reminder notification as soon as it is created and then at a
 * fixed interval of 24 to 29 hours, chosen at random once when the class loads. A Timer fires the
 * task, which hands the work to a Handler so the notification is built on the thread that created
 * the service. Every post uses notification id 1, so a new reminder replaces the one before it.
 */
package com.dalraria.bigcasinoslots;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.mebes.partyslots.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Receiver extends Service
{
	static Random random = new Random();
	/**
	 * nextInt(6) gives 0 to 5, so the interval is 24 to 29 hours; 25 hours gives 25 × 3,600,000 =
	 * 90,000,000 ms.
	 */
	static int intervalHours = random.nextInt(6) + 24;
	public static final long NOTIFY_INTERVAL = intervalHours * 1000 * 60 * 60;

	private Handler mHandler = new Handler();
	private Timer mTimer = null;

	public IBinder onBind(Intent intent)
	{
		return null;
	}

	public void onCreate()
	{
		// A new instance starts with mTimer null, so this creates the Timer, and the delay of 0
		// posts the first notification immediately.
		if (mTimer != null) {
			mTimer.cancel();
		} else {
			mTimer = new Timer();
		}
		mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0L, NOTIFY_INTERVAL);
	}

	public void onDestroy()
	{
		mTimer.cancel();
	}

	class TimeDisplayTimerTask extends TimerTask
	{
		public void run() {
			mHandler.post(new Runnable()
			{

				public void run()
				{
					NotificationManager notificationManager = (NotificationManager)Receiver.this.getSystemService(Context.NOTIFICATION_SERVICE);
					// Tapping the notification opens the game activity.
					PendingIntent pendingIntent = PendingIntent.getActivity(Receiver.this, 0, new Intent(Receiver.this, BigCasinoSlotsActivity.class), 0);

					Notification notification = new Notification.Builder(Receiver.this).setSmallIcon(R.drawable.icon)
							.setTicker("Big Casino Slots").setWhen(System.currentTimeMillis())
							.setContentTitle("Big Casino Slots").setContentText("Try your luck winning the Jackpot!")
							.setContentIntent(pendingIntent).build();

					notificationManager.notify(1, notification);
				}
			});
		}
	}
}
