// Stand-in for a Pangle (bykv) SDK error (not the real library): a package failure with its message and cause.
package com.bykv.vk.openvk.preload.geckox.b;

public class b extends RuntimeException {
    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
