// Stand-in for the Yandex Mobile Ads SDK's AdRequestError (not the real library): the type only; no load ever reaches it.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
