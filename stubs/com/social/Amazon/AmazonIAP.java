// Stand-in for the Amazon in-app purchasing helper: the activity field only.
package com.social.Amazon;

import android.app.Activity;

public class AmazonIAP {
	public static Activity s_activity;
}
