/*
 * Dynamic-proxy handler whose behavior depends on the mode fixed at construction. Mode 0 forwards
 * every call to OfferwallAdapterBridge.a with the target. Any other mode treats the target as an
 * ImageListenerHolder and handles only onImageAvailable.
 */
package unnamed;

import android.graphics.Bitmap;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final int mode;
    public final Object target;

    public ProxyInvocationHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object result;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                result = OfferwallAdapterBridge.a((OfferwallAdapterBridge) obj, proxy, method, args);
                return result;
            default:
                ImageListenerHolder imageListenerHolder = (ImageListenerHolder) obj;
                if (method.getName().equals("onImageAvailable")) {
                    // Expects the bitmap as the second argument and posts it with the holder to
                    // holder.p as PostRunnable kind 13; the call returns null.
                    Bitmap b = (Bitmap) args[1];
                    imageListenerHolder.p.post(new PostRunnable(13, imageListenerHolder, b));
                }
                result = null;
                return result;
        }
    }
}
