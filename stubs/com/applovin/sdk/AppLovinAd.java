// Stand-in for the AppLovin SDK's ad: the type only.
package com.applovin.sdk;

public interface AppLovinAd {
}
