// A stand-in for Firebase's ComponentRegistrar (not the real library): a library's list of the
// components it registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
