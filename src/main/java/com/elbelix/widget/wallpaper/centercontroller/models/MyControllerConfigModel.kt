/*
 * Holds one control pack's resources in mutable properties of a single process-wide object. These
 * are a key, a JSON config, and images for backgrounds, sliders and icons, with toggle icons
 * paired as a plain and a Select variant, plus open and close .pag paths for five of those
 * toggles. Readers get whatever the last load wrote, so the properties must be filled after
 * reset() and before a screen reads them.
 */
package com.elbelix.widget.wallpaper.centercontroller.models

/**
 * The applied control pack (a theme's control folder): each image is the pack's File, each .pag
 * animation its path, null where the pack has none. reset() empties it before another pack loads.
 */
object MyControllerConfigModel {

    /**
     * Names the applied pack; it starts empty and reset() empties it again, so it is cleared
     * together with the images it names.
     */
    var key: String = ""

    /**
     * Typed Any? like the other images, so a reader must cast before use and handle null for a
     * pack that lacks the file.
     */
    var homeBg: Any? = null

    var preview: Any? = null

    /**
     * This is never null, because the declaration and reset() each create a fresh
     * MyControllerJsonConfig. A reset swaps the object rather than clearing it, so a reference
     * taken earlier keeps the old pack's values.
     */
    var myControllerJsonConfig: MyControllerJsonConfig = MyControllerJsonConfig()

    /**
     * Toggle icons come in pairs: the plain property and the one ending in Select. Each is set or
     * left null on its own, so a pack may supply one of a pair without the other.
     */
    var commonControlIcAirplaneMode: Any? = null

    var commonControlIcAirplaneModeSelect: Any? = null

    var commonControlIcBluetooth: Any? = null

    var commonControlIcBluetoothSelect: Any? = null

    var commonControlIcData: Any? = null

    var commonControlIcDataSelect: Any? = null

    var commonControlWifi: Any? = null

    var commonControlWifiSelect: Any? = null

    var commonHomeSoundBg: Any? = null

    var commonHomeSoundBig: Any? = null

    var commonHomeSoundMute: Any? = null

    var commonHomeSoundSlide: Any? = null

    var commonLightBg: Any? = null

    var commonLightSlide: Any? = null

    var commonMusicIcNext: Any? = null

    var commonMusicIcPause: Any? = null

    var commonMusicIcPlay: Any? = null

    var commonMusicIcPrevious: Any? = null

    var controlBg: Any? = null

    var controlIcHotspot: Any? = null

    var controlIcHotspotSelect: Any? = null

    var controlIcSync: Any? = null

    var controlIcSyncSelect: Any? = null

    var homeBottomDiyBg: Any? = null

    var homeBottomIcBattery: Any? = null

    var homeBottomIcCalculator: Any? = null

    var homeBottomIcCamera: Any? = null

    var homeBottomIcFlashlight: Any? = null

    var homeBottomIcFlashlightSelect: Any? = null

    var homeBottomIcRecord: Any? = null

    var homeBottomIcRecordSelect: Any? = null

    /**
     * A third record image beside homeBottomIcRecord and its Select variant, with no pair of its
     * own.
     */
    var homeBottomIcRecording: Any? = null

    var homeBottomIcScreenshot: Any? = null

    var homeBottomIcSetup: Any? = null

    var homeBottomIcTiming: Any? = null

    var homeControlBg: Any? = null

    var homeLightIcon: Any? = null

    var homeMusicBg: Any? = null

    var homeSecondIcFocus: Any? = null

    var homeSecondIcFocusSelect: Any? = null

    var homeSecondIcLocking: Any? = null

    var homeSecondIcLockingSelect: Any? = null

    var homeSecondIcRing: Any? = null

    var homeSecondIcRingSelect: Any? = null

    var lightIcAutoBright: Any? = null

    var lightIcAutoBrightSelect: Any? = null

    var lightIcLight: Any? = null

    var lightIcNightShift: Any? = null

    var lightIcNightShiftSelect: Any? = null

    var musicBg: Any? = null

    var musicBgMusicProgress: Any? = null

    var musicBgSoundProgress: Any? = null

    var musicIcMusicProgress: Any? = null

    var musicIcSoundProgress: Any? = null

    var musicImDefault: Any? = null

    var musicImMusicProgress: Any? = null

    var musicImSoundProgress: Any? = null

    /**
     * The .pag paths are String? rather than Any?. They pair Open with Close for the five toggles
     * that also have Select images: flashlight, record, focus, locking and ring.
     */
    var homeBottomIcFlashlightCloseAnimationPath: String? = null

    var homeBottomIcFlashlightOpenAnimationPath: String? = null

    var homeBottomIcRecordCloseAnimationPath: String? = null

    var homeBottomIcRecordOpenAnimationPath: String? = null

    var homeSecondIcFocusCloseAnimationPath: String? = null

    var homeSecondIcFocusOpenAnimationPath: String? = null

    var homeSecondIcLockingCloseAnimationPath: String? = null

    var homeSecondIcLockingOpenAnimationPath: String? = null

    var homeSecondIcRingCloseAnimationPath: String? = null

    var homeSecondIcRingOpenAnimationPath: String? = null

    /**
     * Gives every one of the 71 properties above, in declaration order, the value its declaration
     * starts with. A property added to the object needs a line here too, or it will carry the
     * previous pack's value into the next one.
     */
    fun reset() {
        key = ""
        homeBg = null
        preview = null
        myControllerJsonConfig = MyControllerJsonConfig()
        commonControlIcAirplaneMode = null
        commonControlIcAirplaneModeSelect = null
        commonControlIcBluetooth = null
        commonControlIcBluetoothSelect = null
        commonControlIcData = null
        commonControlIcDataSelect = null
        commonControlWifi = null
        commonControlWifiSelect = null
        commonHomeSoundBg = null
        commonHomeSoundBig = null
        commonHomeSoundMute = null
        commonHomeSoundSlide = null
        commonLightBg = null
        commonLightSlide = null
        commonMusicIcNext = null
        commonMusicIcPause = null
        commonMusicIcPlay = null
        commonMusicIcPrevious = null
        controlBg = null
        controlIcHotspot = null
        controlIcHotspotSelect = null
        controlIcSync = null
        controlIcSyncSelect = null
        homeBottomDiyBg = null
        homeBottomIcBattery = null
        homeBottomIcCalculator = null
        homeBottomIcCamera = null
        homeBottomIcFlashlight = null
        homeBottomIcFlashlightSelect = null
        homeBottomIcRecord = null
        homeBottomIcRecordSelect = null
        homeBottomIcRecording = null
        homeBottomIcScreenshot = null
        homeBottomIcSetup = null
        homeBottomIcTiming = null
        homeControlBg = null
        homeLightIcon = null
        homeMusicBg = null
        homeSecondIcFocus = null
        homeSecondIcFocusSelect = null
        homeSecondIcLocking = null
        homeSecondIcLockingSelect = null
        homeSecondIcRing = null
        homeSecondIcRingSelect = null
        lightIcAutoBright = null
        lightIcAutoBrightSelect = null
        lightIcLight = null
        lightIcNightShift = null
        lightIcNightShiftSelect = null
        musicBg = null
        musicBgMusicProgress = null
        musicBgSoundProgress = null
        musicIcMusicProgress = null
        musicIcSoundProgress = null
        musicImDefault = null
        musicImMusicProgress = null
        musicImSoundProgress = null
        homeBottomIcFlashlightCloseAnimationPath = null
        homeBottomIcFlashlightOpenAnimationPath = null
        homeBottomIcRecordCloseAnimationPath = null
        homeBottomIcRecordOpenAnimationPath = null
        homeSecondIcFocusCloseAnimationPath = null
        homeSecondIcFocusOpenAnimationPath = null
        homeSecondIcLockingCloseAnimationPath = null
        homeSecondIcLockingOpenAnimationPath = null
        homeSecondIcRingCloseAnimationPath = null
        homeSecondIcRingOpenAnimationPath = null
    }
}
