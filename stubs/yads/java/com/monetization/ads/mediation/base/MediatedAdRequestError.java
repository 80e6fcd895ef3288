// Stand-in for Yandex Mobile Ads mediation SDK internals (not the real library): only the type is used.
package com.monetization.ads.mediation.base;

public class MediatedAdRequestError {
}
