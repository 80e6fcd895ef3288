package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.RequestTracker;

/**
 * Hands project code outside this package Glide's package-private RequestManager constructor (with
 * its own request tracker) and the Glide instance's connectivity monitor factory.
 */
public final class RequestManagerAccess {
    private RequestManagerAccess() {
    }

    public static RequestManager newRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, RequestTracker requestTracker, ConnectivityMonitorFactory factory, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, requestTracker, factory, context);
    }

    public static ConnectivityMonitorFactory connectivityMonitorFactory(Glide glide) {
        return glide.getConnectivityMonitorFactory();
    }
}
