package com.elbelix.widget.wallpaper.centercontroller.models

/** One of the small toggles inside the network group tile, with the layer it currently shows. */
data class SubIconItem(
    var type: HomeCenterControllerType,
    var visualLayer: ControllerVisualLayer = ControllerVisualLayer()
)
