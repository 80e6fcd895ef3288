// Stand-in for Unity Ads SDK internals (not the real library): only the type is used.
package com.unity3d.ads.core.data.repository;

public class DiagnosticEventRepository {
}
