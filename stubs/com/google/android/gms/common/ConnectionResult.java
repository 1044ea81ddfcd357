// Stand-in for Google Play services' connection result: the type only.
package com.google.android.gms.common;

public class ConnectionResult {
}
