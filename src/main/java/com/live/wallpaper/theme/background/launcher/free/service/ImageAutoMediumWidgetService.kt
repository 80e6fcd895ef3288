/*
 * Specializes the base image auto widget service with size 2, while the base class builds the view
 * factory.
 */
package com.live.wallpaper.theme.background.launcher.free.service

import android.content.Intent
import android.widget.RemoteViewsService

import unnamed.BaseImageAutoWidgetService

class ImageAutoMediumWidgetService : BaseImageAutoWidgetService() {

    override val widgetSize = 2

    /**
     * Hands the intent, unchanged, to the base class factory.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        intent.getStringExtra("widget.key")
        return super.onGetViewFactory(intent)
    }
}
