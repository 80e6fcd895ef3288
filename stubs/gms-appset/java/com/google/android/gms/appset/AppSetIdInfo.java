// Stand-in for Play services app set SDK internals (not the real library): only the type is used.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
