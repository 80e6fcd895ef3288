// Stand-in for Unity Ads SDK internals (not the real library): only the type is used.
package com.unity3d.services.core.di;

public class ServicesRegistry {
}
