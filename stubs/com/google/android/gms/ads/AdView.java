// Stand-in for Google Mobile Ads' banner view: the type only.
package com.google.android.gms.ads;

public class AdView {
}
