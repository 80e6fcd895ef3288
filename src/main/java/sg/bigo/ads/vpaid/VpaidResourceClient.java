package sg.bigo.ads.vpaid;

import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Locale;

import sg.bigo.ads.webview.BaseWebViewClient;

/**
 * Answers requests for the VPAID host page and its scripts locally; the creative script is read from a file.
 */
public abstract class VpaidResourceClient extends BaseWebViewClient {

    /**
     * Filesystem path of the creative script, fixed at construction and read afresh on every
     * vpaid_creative.js request. The file therefore has to be present whenever the WebView asks
     * for that name, not only when this client is built; nothing here checks it, so a missing file
     * is only discovered at request time.
     */
    public final String creativePath;

    /**
     * Stores the path without opening or checking it; because the class is abstract, a subclass
     * passes this path through super and adds any other client behaviour around the fixed
     * interception below.
     */
    public VpaidResourceClient(String creativePath) {
        this.creativePath = creativePath;
    }

    /**
     * Overrides the String-URL form of WebViewClient's interception hook, and final keeps
     * subclasses from changing which names are served locally. The WebView calls it off the UI
     * thread. Each result is either a ready response, null to let the WebView fetch the URL
     * itself, or whatever the base client decides. A fresh stream is built on each call because a
     * stream can be consumed only once.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Only http and https URLs are considered, so file:, data:, about: and javascript: loads
        // always go straight to the base client. The host part is never looked at: a request to
        // any server whose path ends in one of the three names below, such as /x/vpaid.js, is
        // answered locally.
        if (URLUtil.isNetworkUrl(url)) {
            // Lowercasing with Locale.US makes the match case-insensitive and free of locale rules
            // such as the Turkish dotted and dotless i. Uri.getLastPathSegment drops the query and
            // fragment, so a path of /Ads/VPAID.JS with ?v=2 yields vpaid.js. When the path has no
            // segments, as for a bare host or a lone slash, getLastPathSegment returns null;
            // prefixing the empty string turns that into the text null, because switching on a
            // null String would throw NullPointerException.
            final String lastPathSegment = "" + Uri.parse(url.toLowerCase(Locale.US)).getLastPathSegment();
            // A String switch compares with equals, so only exact, whole-segment matches are
            // served; a name such as my_vpaid.js or vpaid.js.map reaches default and therefore the
            // base client.
            switch (lastPathSegment) {
                // Host page for the creative. Its script tag points at vpaid_creative.js with a
                // relative src, which the WebView resolves against this page's own URL, so the
                // follow-up request carries the same host and directory and lands in the case
                // below. The body also declares a full-viewport div with id slot and no margin,
                // padding or border, placed after the script tag.
                case "vpaid_iframe.html": {
                    // The markup is turned into bytes on each call. It is plain ASCII, so the
                    // bytes read the same under the UTF-8 charset declared in the response,
                    // whatever platform default getBytes uses. Wrapping them in a new
                    // ByteArrayInputStream per request gives every load its own read position.
                    final ByteArrayInputStream inputStream =
                        new ByteArrayInputStream(("<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "    <meta charset=\"UTF-8\">\n" +
                            "    <title></title>\n" +
                            "</head>\n" +
                            "<body style=\"width: 100%; height: 100%;\">\n" +
                            "<script src=\"vpaid_creative.js\" type=\"text/javascript\"></script>\n" +
                            "<div id=\"slot\"\n" +
                            "     style=\"width: 100vw; height: 100vh; margin: 0px; padding: 0px; border: none;\"></div>\n" +
                            "</body>\n" +
                            "</html>").getBytes());
                    // Declaring text/html makes the WebView parse the body as a document, and the
                    // encoding argument tells it how to decode the bytes.
                    return new WebResourceResponse("text/html", "UTF-8", inputStream);
                }
                // Serves the creative from disk instead of the network, so the script run by the
                // host page is whatever is stored at creativePath, regardless of the host or
                // directory in the requested URL.
                case "vpaid_creative.js": {
                    // Opening the file is the only step here that can fail, and the try covers
                    // just that, so a missing file changes the outcome of this one request and
                    // nothing else.
                    try {
                        // A new FileInputStream is opened on every request and handed to the
                        // response without being closed here, since the WebView still has to read
                        // it after this method returns; ownership of the open file passes with the
                        // response.
                        final FileInputStream inputStream = new FileInputStream(creativePath);
                        // Marked text/javascript in UTF-8, so the file's bytes are decoded as
                        // UTF-8; the stored creative is expected to be UTF-8 or plain ASCII text.
                        return new WebResourceResponse("text/javascript", "UTF-8", inputStream);
                    } catch (FileNotFoundException e) {
                        // Returning null, rather than the base client's answer, tells the WebView
                        // that the request was not intercepted, so it tries to load the same URL
                        // itself. A missing path, a directory, or a file without read permission
                        // (all reported as FileNotFoundException) therefore falls back to whatever
                        // the server at that URL returns.
                        return null;
                    }
                }
                // Bridge script defining VPAIDWrapper, built on each call like the host page. Its
                // constructor first checks the creative: it must offer handshakeVersion, initAd,
                // startAd, stopAd, resizeAd, pauseAd, expandAd and collapseAd as functions, plus
                // one of subscribe, addEventListener or on, and one of unsubscribe,
                // removeEventListener or off. A creative that fails the check is logged and never
                // stored. A creative that passes is stored with the container, slot and video
                // slot, and each of its Ad events is hooked up through its subscribe, with the
                // wrapper as context.
                case "vpaid.js":
                    // Player commands such as initAd, startAd, resizeAd or setAdVolume reach the
                    // creative only after isVPAIDCreativeReady finds one stored. Otherwise the
                    // command name is reported in a VPAIDCreativeError call, and handshakeVersion
                    // returns an empty string. initAd and resizeAd also copy width and height onto
                    // the container's style. onAdVolumeChange mirrors the creative's volume onto
                    // the video slot before reporting it: a volume of 0 or less mutes the slot and
                    // sets its volume to 0, while 0.5 unmutes it and sets 0.5.
                    final ByteArrayInputStream inputStream =
                        new ByteArrayInputStream(("javascript:'use strict';\n" +
                            "var VPAIDWrapper = function(VPAIDCreative, VPAIDContainer, slot, videoSlot) {\n" +
                            "    if (!checkVPAIDInterface(VPAIDCreative)) {\n" +
                            "        console.log(\"invalid VPAIDCreative: \" + VPAIDCreative);\n" +
                            "        return\n" +
                            "    }\n" +
                            "    this.creative = VPAIDCreative;\n" +
                            "    this.VPAIDContainer = VPAIDContainer;\n" +
                            "    this.slot = slot;\n" +
                            "    this.videoSlot = videoSlot;\n" +
                            "    this.nativeCallQueue = [];\n" +
                            "    this.nativeCallInFlight = false;\n" +
                            "    this.setCallbacksForCreative();\n" +
                            "\n" +
                            "    function isFunction(str) {\n" +
                            "        return typeof str === 'function';\n" +
                            "    }\n" +
                            "\n" +
                            "    function canSubscribeToEvents(adCreative) {\n" +
                            "        return isFunction(adCreative.subscribe) || isFunction(adCreative.addEventListener) || isFunction(adCreative.on);\n" +
                            "    }\n" +
                            "\n" +
                            "    function canUnsubscribeFromEvents(adCreative) {\n" +
                            "        return isFunction(adCreative.unsubscribe) || isFunction(adCreative.removeEventListener) || isFunction(adCreative.off);\n" +
                            "    }\n" +
                            "\n" +
                            "    function checkVPAIDInterface(VPAIDCreative) {\n" +
                            "        //NOTE: skipAd is not part of the method list because it only appears in VPAID 2.0 and we support VPAID 1.0\n" +
                            "        var VPAIDInterfaceMethods = [\n" +
                            "            'handshakeVersion', 'initAd', 'startAd', 'stopAd', 'resizeAd', 'pauseAd', 'expandAd', 'collapseAd'\n" +
                            "        ];\n" +
                            "\n" +
                            "        for (var i = 0, len = VPAIDInterfaceMethods.length; i < len; i++) {\n" +
                            "            if (!VPAIDCreative || !isFunction(VPAIDCreative[VPAIDInterfaceMethods[i]])) {\n" +
                            "                return false;\n" +
                            "            }\n" +
                            "        }\n" +
                            "        return canSubscribeToEvents(VPAIDCreative) && canUnsubscribeFromEvents(VPAIDCreative);\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.nativeCallComplete = function(command) {\n" +
                            "    if (this.nativeCallQueue.length === 0) {\n" +
                            "        this.nativeCallInFlight = false;\n" +
                            "        return;\n" +
                            "    }\n" +
                            "\n" +
                            "    var nextCall = this.nativeCallQueue.shift();\n" +
                            "    window.location = nextCall;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.isVPAIDCreativeReady = function(args) {\n" +
                            "    if (this.creative) {\n" +
                            "        return true;\n" +
                            "    }\n" +
                            "    if (args) {\n" +
                            "        var command = args.shift();\n" +
                            "        var msg = 'rejecting ' + command + ' because vpaid is not ready.'\n" +
                            "        console.log(msg);\n" +
                            "        this.executeNativeCall(['VPAIDCreativeError',\n" +
                            "            'command', command,\n" +
                            "            'message', msg]);\n" +
                            "    }\n" +
                            "    return false;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.executeNativeCall = function(args) {\n" +
                            "    var command = args.shift();\n" +
                            "    var call = 'vpaid://' + command;\n" +
                            "\n" +
                            "    var key, value;\n" +
                            "    var isFirstArgument = true;\n" +
                            "\n" +
                            "    for (var i = 0; i < args.length; i += 2) {\n" +
                            "        key = args[i];\n" +
                            "        value = args[i + 1];\n" +
                            "\n" +
                            "        if (value === null) continue;\n" +
                            "\n" +
                            "        if (isFirstArgument) {\n" +
                            "            call += '?';\n" +
                            "            isFirstArgument = false;\n" +
                            "        } else {\n" +
                            "            call += '&';\n" +
                            "        }\n" +
                            "\n" +
                            "        call += encodeURIComponent(key) + '=' + encodeURIComponent(value);\n" +
                            "    }\n" +
                            "\n" +
                            "    if (this.nativeCallInFlight) {\n" +
                            "        this.nativeCallQueue.push(call);\n" +
                            "    } else {\n" +
                            "        this.nativeCallInFlight = true;\n" +
                            "        window.location = call;\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.callbackVPAIDEvent = function(args) {\n" +
                            "    if (this.isVPAIDCreativeReady(args)) {\n" +
                            "        this.executeNativeCall(args);\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.updateVPIADContainer = function(width, height) {\n" +
                            "    this.VPAIDContainer.style.width = width;\n" +
                            "    this.VPAIDContainer.style.height = height;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.setCallbacksForCreative = function() {\n" +
                            "    var callbacks = {\n" +
                            "        AdStarted: this.onStartAd,\n" +
                            "        AdStopped: this.onStopAd,\n" +
                            "        AdSkipped: this.onSkipAd,\n" +
                            "        AdLoaded: this.onAdLoaded,\n" +
                            "        AdLinearChange: this.onAdLinearChange,\n" +
                            "        AdSizeChange: this.onAdSizeChange,\n" +
                            "        AdExpandedChange: this.onAdExpandedChange,\n" +
                            "        AdSkippableStateChange: this.onAdSkippableStateChange,\n" +
                            "        AdDurationChange: this.onAdDurationChange,\n" +
                            "        AdRemainingTimeChange: this.onAdRemainingTimeChange,\n" +
                            "        AdVolumeChange: this.onAdVolumeChange,\n" +
                            "        AdImpression: this.onAdImpression,\n" +
                            "        AdClickThru: this.onAdClickThru,\n" +
                            "        AdInteraction: this.onAdInteraction,\n" +
                            "        AdVideoStart: this.onAdVideoStart,\n" +
                            "        AdVideoFirstQuartile: this.onAdVideoFirstQuartile,\n" +
                            "        AdVideoMidpoint: this.onAdVideoMidpoint,\n" +
                            "        AdVideoThirdQuartile: this.onAdVideoThirdQuartile,\n" +
                            "        AdVideoComplete: this.onAdVideoComplete,\n" +
                            "        AdUserAcceptInvitation: this.onAdUserAcceptInvitation,\n" +
                            "        AdUserMinimize: this.onAdUserMinimize,\n" +
                            "        AdUserClose: this.onAdUserClose,\n" +
                            "        AdPaused: this.onAdPaused,\n" +
                            "        AdPlaying: this.onAdPlaying,\n" +
                            "        AdError: this.onAdError,\n" +
                            "        AdLog: this.onAdLog\n" +
                            "    };\n" +
                            "    for (var eventName in callbacks) {\n" +
                            "        this.creative.subscribe(callbacks[eventName], eventName, this);\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "/////////////////////////// receive events //////////////////////////////\n" +
                            "// Pass through for initAd - when the video player wants to call the ad\n" +
                            "VPAIDWrapper.prototype.initAd = function(width, height, viewMode, desiredBitrate, creativeData) {\n" +
                            "    if (this.isVPAIDCreativeReady(['initAd'])) {\n" +
                            "        this.updateVPIADContainer(width, height);\n" +
                            "        this.videoSlot.videoSlotCanAutoPlay = true;\n" +
                            "        this.creative.initAd(width, height, viewMode, desiredBitrate, creativeData, {\n" +
                            "            slot:this.slot,\n" +
                            "            videoSlot:this.videoSlot\n" +
                            "        });\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.handshakeVersion = function (version) {\n" +
                            "    if (this.isVPAIDCreativeReady(['handshakeVersion'])) {\n" +
                            "        return this.creative.handshakeVersion(version)\n" +
                            "    } else {\n" +
                            "        return \"\";\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.resizeAd = function(width, height, viewMode) {\n" +
                            "    if (this.isVPAIDCreativeReady(['resizeAd'])) {\n" +
                            "        this.updateVPIADContainer(width, height);\n" +
                            "        this.creative.resizeAd(width, height, viewMode);\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.startAd = function() {\n" +
                            "    if (this.isVPAIDCreativeReady(['startAd'])) {\n" +
                            "        this.creative.startAd();\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.pauseAd = function() {\n" +
                            "    if (this.isVPAIDCreativeReady(['pauseAd'])) {\n" +
                            "        this.creative.pauseAd();\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.resumeAd = function() {\n" +
                            "    if (this.isVPAIDCreativeReady(['resumeAd'])) {\n" +
                            "        this.creative.resumeAd();\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.stopAd = function() {\n" +
                            "    if (this.isVPAIDCreativeReady(['stopAd'])) {\n" +
                            "        this.creative.stopAd();\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.expandAd = function() {\n" +
                            "    if (this.isVPAIDCreativeReady(['expandAd'])) {\n" +
                            "        this.creative.expandAd();\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.collapseAd = function() {\n" +
                            "    if (this.isVPAIDCreativeReady(['collapseAd'])) {\n" +
                            "        this.creative.collapseAd();\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.setAdVolume = function(val) {\n" +
                            "    if (this.isVPAIDCreativeReady(['setAdVolume'])) {\n" +
                            "        this.creative.setAdVolume(val);\n" +
                            "    }\n" +
                            "};\n" +
                            "\n" +
                            "/////////////////////////// callbck events //////////////////////////////\n" +
                            "VPAIDWrapper.prototype.onAdError = function(message) {\n" +
                            "    this.callbackVPAIDEvent(['onAdError',\n" +
                            "        'message', message\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdLog = function(message) {\n" +
                            "    this.callbackVPAIDEvent(['onAdLog',\n" +
                            "        'message', message\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdSizeChange = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdSizeChange',\n" +
                            "        'w', this.creative.getAdWidth(),\n" +
                            "        'h', this.creative.getAdHeight()\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdImpression = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdImpression']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdVideoStart = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdVideoStart']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdVideoFirstQuartile = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdVideoFirstQuartile']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdVideoMidpoint = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdVideoMidpoint']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdVideoThirdQuartile = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdVideoThirdQuartile']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdVideoComplete = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdVideoComplete']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdSkippableStateChange = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdSkippableStateChange',\n" +
                            "        'state', this.creative.getAdSkippableState()\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdLoaded = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdLoaded']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdPlaying = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdPlaying']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onStartAd = function() {\n" +
                            "    this.callbackVPAIDEvent(['onStartAd']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onStopAd = function() {\n" +
                            "    this.callbackVPAIDEvent(['onStopAd']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onSkipAd = function() {\n" +
                            "    this.callbackVPAIDEvent(['onSkipAd']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdPaused = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdPaused']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdDurationChange = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdDurationChange',\n" +
                            "        'duration', this.creative.getAdDuration()\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdRemainingTimeChange = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdRemainingTimeChange',\n" +
                            "        'remaining', this.creative.getAdRemainingTime()\n" +
                            "    ]);\n" +
                            "}\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdUserAcceptInvitation = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdUserAcceptInvitation']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdUserMinimize = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdUserMinimize']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdUserClose = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdUserClose']);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdExpandedChange = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdExpandedChange',\n" +
                            "        'expanded', this.creative.getAdExpanded()\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdClickThru = function(url, id, playerHandles) {\n" +
                            "    this.callbackVPAIDEvent(['onAdClickThru',\n" +
                            "        'url', url,\n" +
                            "        'id', id,\n" +
                            "        'playerHandles', playerHandles\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdInteraction = function(id) {\n" +
                            "    this.callbackVPAIDEvent(['onAdInteraction',\n" +
                            "        'id', id\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdLinearChange = function() {\n" +
                            "    this.callbackVPAIDEvent(['onAdLinearChange',\n" +
                            "        'adLinear', this.creative.getAdLinear()\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.onAdVolumeChange = function() {\n" +
                            "    var volume = this.creative.getAdVolume();\n" +
                            "    if (volume <= 0) {\n" +
                            "        console.log(\"muted\");\n" +
                            "        this.videoSlot.muted = true;\n" +
                            "        this.videoSlot.volume = 0;\n" +
                            "    } else {\n" +
                            "        console.log(\"unmuted\");\n" +
                            "        this.videoSlot.muted = false;\n" +
                            "        this.videoSlot.volume = volume;\n" +
                            "    }\n" +
                            "    this.callbackVPAIDEvent(['onAdVolumeChange',\n" +
                            "        'volume', volume\n" +
                            "    ]);\n" +
                            "};\n" +
                            "\n" +
                            "/////////////////////////// getter events //////////////////////////////\n" +
                            "VPAIDWrapper.prototype.getAdVolume = function() {\n" +
                            "    var volume = this.creative.getAdVolume();\n" +
                            "    return volume;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdLinear = function() {\n" +
                            "    var adLinear = this.creative.getAdLinear();\n" +
                            "    return adLinear;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdExpanded = function() {\n" +
                            "    var expanded = this.creative.getAdExpanded();\n" +
                            "    return expanded;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdSkippableState = function() {\n" +
                            "    var state = this.creative.getAdSkippableState();\n" +
                            "    return state;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdRemainingTime = function() {\n" +
                            "    var remaining = this.creative.getAdRemainingTime();\n" +
                            "    return remaining;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdWidth = function() {\n" +
                            "    var adWidth = this.creative.getAdWidth();\n" +
                            "    return adWidth;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdHeight = function() {\n" +
                            "    var adHeight = this.creative.getAdHeight();\n" +
                            "    return adHeight;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdDuration = function() {\n" +
                            "    var duration = this.creative.getAdDuration();\n" +
                            "    return duration;\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdCompanions = function() {\n" +
                            "    return this.creative.getAdCompanions();\n" +
                            "};\n" +
                            "\n" +
                            "VPAIDWrapper.prototype.getAdIcons = function() {\n" +
                            "    return this.creative.getAdIcons();\n" +
                            "};").getBytes());
                    return new WebResourceResponse("text/javascript", "UTF-8", inputStream);
                // Any other segment name, including the text null produced for an empty path,
                // leaves the switch without a response.
                default:
                    break;
            }
        }
        // Everything not answered above, whether a non-network URL or an unmatched segment, is
        // left to BaseWebViewClient, and its result is returned unchanged. The creative's
        // not-found case never gets here, because it has already returned null.
        return super.shouldInterceptRequest(view, url);
    }

}
