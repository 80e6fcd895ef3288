package com.elbelix.widget.wallpaper.centercontroller.models

/**
 * Entries run 0 through 29 in declaration order, so value currently equals ordinal; inserting or
 * reordering entries changes ordinal but not value.
 */
enum class HomeCenterControllerType(val value: Int) {
    NETWORK_GROUP(0),           // 蜂窝移动网络+飞行模式 二合一
    AIRPLANE_MODE(1),           // 飞行模式
    MOBILE_DATA(2),             // 蜂窝移动网络
    WIFI(3),                    // WiFi
    BLUETOOTH(4),               // 蓝牙
    MUSIC(5),                   // 音乐开关
    AUTO_ROTATE(6),             // 自动旋转
    MUTE(7),                    // 静音
    DO_NOT_DISTURB(8),          // 勿扰
    BRIGHTNESS(9),              // 亮度调节开关
    VOLUME(10),                 // 音量调节
    FLASHLIGHT(11),             // 手电筒
    TIMING(12),                 // 计时器
    CALCULATOR(13),             // 计算器
    CAMERA(14),                 // 相机
    RECORDING(15),              // 录音机
    RECORD(16),                 // 录屏
    BATTERY(17),                // 电池
    SCREENSHOT(18),             // 截屏
    SETUP(19),                  // 设置
    DIY_LAUNCH_APP(20),         // DIY 一键启动应用
    MUSIC_PREVIOUS(21),         // 音乐控制+上一首
    MUSIC_PLAY_PAUSE(22),       // 音乐控制+播放/暂停
    MUSIC_NEXT(23),             // 音乐控制+下一首
    AUTO_BRIGHTNESS(24),        // 亮度自动调节开关
    NIGHT_SHIFT(25),            // 夜间模式
    HOTSPOT(26),                // 热点
    SYNC(27),                   // 同步
    PLACEHOLDER(28),            // 占个格子
    SEPARATOR(29)               // 分隔符
}
