// Stand-in for the AppLovin SDK's incentivized interstitial: the type only.
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
