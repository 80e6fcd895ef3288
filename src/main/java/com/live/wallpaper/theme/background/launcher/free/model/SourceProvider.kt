package com.live.wallpaper.theme.background.launcher.free.model

import unnamed.BooleanHolder
import unnamed.ResultBase
import unnamed.SourceConverter
import unnamed.ContentType

interface SourceProvider {

    val type : ContentType
    val convertList : SourceConverter<*, *, *>?
    val loadState : BooleanHolder

    /**
     * Pages start at 1, which is also the default page.
     */
    suspend fun getSourceList(page: Int = 1) : ResultBase
}
