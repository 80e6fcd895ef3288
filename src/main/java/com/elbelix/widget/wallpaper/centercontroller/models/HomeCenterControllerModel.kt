/*
 * Holds one control tile's state and its two visual layers, open and closed; the open flag picks
 * which layer supplies the background and animation, while both layers' icons stay reachable in
 * either state.
 */
package com.elbelix.widget.wallpaper.centercontroller.models

data class HomeCenterControllerModel(
    var type: HomeCenterControllerType,       // 图标类型
    var open: Boolean = true,                 // 开关状态
    var openLayer: ControllerVisualLayer = ControllerVisualLayer(),  // 开状态可视层配置
    var closeLayer: ControllerVisualLayer = ControllerVisualLayer(), // 关状态可视层配置
    var subIcons: List<SubIconItem>? = null,  // 子图标
    var song: String? = null,                 // 歌曲名
    var singer: String? = null,               // 歌手名
    var appName: String? = null,              // DIY 启动应用名
    var appPackageName: String? = null        // DIY 启动应用包名
) {
    /**
     * Evaluated on every read, so flipping open switches backgroundImage and imageAnimationPath at
     * once; for example, open=false yields closeLayer.
     */
    fun currentVisualLayer(): ControllerVisualLayer =
        if (open) {
            openLayer
        } else {
            closeLayer
        }

    val backgroundImage: Any?
        get() = currentVisualLayer().background

    val imageAnimationPath: String?
        get() = currentVisualLayer().animationPath

    val imageOpen: Any?
        get() = openLayer.icon

    val imageClose: Any?
        get() = closeLayer.icon
}
