// Stand-in for the TopOn (AnyThink) ad SDK: splash "eye" ad handed over on dismiss.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
