/*
 * Contract for a paged source loader that exposes its content type, a load state LiveData and an
 * optional suspend list converter.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import androidx.lifecycle.MutableLiveData
import unnamed.ResultBase
import unnamed.ContentType

interface SourceProvider {

    val type : ContentType
    val convertList : (suspend (List<SourceBrief>) -> List<Any>)?
    val loadState : MutableLiveData<LoadState>

    suspend fun getSourceList(page: Int = 1) : ResultBase
}
