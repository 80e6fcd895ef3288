// A stand-in for Google's Datatransport CCT backend factory, not the real library: the backend the
// registry instantiates by class name; no backend is reached.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
