// Stand-in for the legacy AdMob SDK's ad request: nothing is fetched, so it carries nothing.
package com.google.ads;

public class AdRequest {
}
