/*
 * Builds an AdView from the "rendering_configuration" option, reports a load failure when no
 * configuration can be built, and tears the view down on release. load turns the Rendering message
 * into one AdConfiguration: watermark, viewability, orientation, backgrounds, custom params, cache
 * mode and per-phase configs. It then creates the view, stores it in adView and calls g() on it.
 * applyWatermark and release work only on that stored view, so they do nothing until a load has
 * succeeded. A phase with sequence -1 becomes the end phase, and every other valid phase is kept
 * in the order left by the sort.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AdRenderer extends BaseAdRenderer {
    /**
     * Set only by a load that builds a configuration, and cleared by release. It is null before
     * load, after release, and after a failed load.
     */
    public AdView adView;

    @Override
    public final void release() {
        // f() is called only when a view exists, and the reference is dropped either way. Later
        // applyWatermark calls then do nothing until load stores a new view.
        AdView adView = this.adView;
        if (adView != null) {
            adView.f();
        }
        this.adView = null;
    }

    @Override
    public final void applyWatermark(RendererConfiguration rendererConfiguration) {
        AdView adView = this.adView;
        // Returns without effect when no view has been loaded or no configuration is given. A null
        // drawable also leaves the view's watermark unchanged.
        if (adView == null || rendererConfiguration == null) {
        } else {
            Context context = adView.getContext();
            // getClass() is used here as a null check: a null context throws NullPointerException
            // before getWatermarkDrawable runs.
            context.getClass();
            Drawable watermarkDrawable = rendererConfiguration.getWatermarkDrawable(context);
            if (watermarkDrawable != null) {
                adView.setWatermark(watermarkDrawable);
            }
        }
    }

    @Override
    public final void load(ContextProvider provider, AdRequestInfo adRequestHolder, AdResponse data, SystemEventFilter systemEventFilter, NetworkAdUnit ad) {
        // The casts assume the caller passes an AdRequest and an AdResponseData; any other subtype
        // throws ClassCastException.
        AdRequest request = (AdRequest) adRequestHolder;
        AdResponseData responseData = (AdResponseData) data;
        // Each getClass() call is a null check, so any null argument throws NullPointerException
        // before any option is read.
        provider.getClass();
        request.getClass();
        responseData.getClass();
        systemEventFilter.getClass();
        ad.getClass();
        Context applicationContext = provider.getApplicationContext();
        applicationContext.getClass();
        // The option is used only when it is a Rendering message other than the default instance.
        // A missing option or any other value leaves config null, so renderingConfiguration stays
        // null and the load is failed further down.
        Object option = systemEventFilter.getOption("rendering_configuration", null);
        Rendering config = null;
        AdConfiguration renderingConfiguration = null;
        if ((option instanceof Rendering) && option != Rendering.getDefaultInstance()) {
            config = (Rendering) option;
        }
        if (config != null) {

            // The defaults instance is created lazily on first use and passed unchanged into the
            // AdConfiguration.
            ThemeDefaults RENDERING_DEFAULTS = (ThemeDefaults) ThemeDefaults.lazyInstance.getValue();

            Watermark watermark = null;
            WatermarkConfiguration watermarkConfiguration = config.getWatermarkConfiguration();
            if (watermarkConfiguration != null) {

                WatermarkAlgorithm algorithm = watermarkConfiguration.getAlgorithm();
                // The algorithm's ordinal goes through a lookup table, and a null algorithm counts
                // as -1. Only mapped value 1 builds a watermark; any other value leaves watermark
                // null, and the load continues without one.
                int algMapping = algorithm == null ? -1 : SwitchMappings.algorithmMap[algorithm.ordinal()];
                if (algMapping == 1) {
                    WatermarkPayloadType payloadTypeValue = watermarkConfiguration.getPayloadType();
                    int payloadType = payloadTypeValue == null ? -1 : SwitchMappings.payloadTypeMap[payloadTypeValue.ordinal()];
                    // Mapped payload type 1 uses the bid id and every other type uses the creative
                    // id. A missing value becomes an empty string, so the Watermark built below
                    // never gets null text.
                    String watermarkText = payloadType == 1 ? systemEventFilter.getString("bidId") : systemEventFilter.getString("creativeId");
                    if (watermarkText == null) {
                        watermarkText = "";
                    }

                    Integer color = UriBuilder.parseColor(watermarkConfiguration.getBaseColorRgb());
                    // An absent or unparsable base color falls back to Color.BLACK.
                    int watermarkColor = color != null ? color.intValue() : Color.BLACK;

                    WatermarkLocation loc = watermarkConfiguration.getLocation();
                    int loc2Mapping = loc == null ? -1 : SwitchMappings.locationMap[loc.ordinal()];
                    WatermarkPosition position = null;
                    // Mapped locations 1, 2, 3, 5 and 6 pick a position. Mapped value 4, a null
                    // location (-1) and any unmatched value leave position null, which becomes
                    // BOTTOM_LEFT below.
                    if (loc2Mapping == 1) {
                        position = WatermarkPosition.TOP_LEFT;
                    } else if (loc2Mapping == 2) {
                        position = WatermarkPosition.TOP_CENTER;
                    } else if (loc2Mapping == 3) {
                        position = WatermarkPosition.TOP_RIGHT;
                    } else if (loc2Mapping == 4) {
                    } else if (loc2Mapping == 5) {
                        position = WatermarkPosition.BOTTOM_CENTER;
                    } else {
                        if (loc2Mapping == 6) {
                            position = WatermarkPosition.BOTTOM_RIGHT;
                        }
                    }
                    if (position == null) {
                        position = WatermarkPosition.BOTTOM_LEFT;
                    }
                    watermark = new Watermark(watermarkText, watermarkColor, position, 23);
                }
            }

            RENDERING_DEFAULTS.getClass();

            ViewabilityConfig viewConfig;
            ViewabilityConfiguration viewabilityConfig = config.getViewabilityConfiguration();
            viewabilityConfig.getClass();
            // Converting the viewability block is the one hard requirement after the option check.
            // If it returns null, an event is reported and no configuration is built, so the
            // request is failed.
            viewConfig = ComposeUtils.convertViewabilityConfig(viewabilityConfig);
            if (viewConfig == null) {
                Logger2.reportEvent(new MultiTypeHolder2(25));
            } else {

                ScreenOrientation screenOrientation = null;

                CacheMode cacheMode = null;

                // One factory instance is shared by every component conversion in every phase, so
                // the ad lists and control lists of all phases go through the same adapter.
                CodecAdapterFactory adapterFactory = new CodecAdapterFactory(7);

                // Receives every valid phase except the end phase, in the order they are visited.
                List adPhases = new LinkedList();

                // Receives a copy of the top-level custom params; it is cleared first, so it holds
                // only this configuration's entries.
                Map componentCache = new HashMap();

                Rendering.Orientation orientation = config.getOrientation();
                if (orientation != null) {
                    // Portrait and landscape set the orientation, while system leaves it null.
                    // Invalid and unrecognized values are logged at debug level only. Any other
                    // constant is reported as an event and also leaves it null, as does a null
                    // orientation, which skips the switch.
                    switch (orientation) {
                        case ORIENTATION_PORTRAIT: {
                            screenOrientation = ScreenOrientation.Portrait;
                            break;
                        }
                        case ORIENTATION_LANDSCAPE: {
                            screenOrientation = ScreenOrientation.Landscape;
                            break;
                        }
                        case ORIENTATION_SYSTEM: {
                            break;
                        }
                        case ORIENTATION_INVALID:
                        case UNRECOGNIZED: {
                            Logger2.debug(new OrientationError(orientation, 1));
                            break;
                        }
                        default: {
                            Logger2.reportEvent(new OrientationError(orientation, 0));
                        }
                    }
                }

                Background background = RenderingUtils.convertBackground(config.getBackground());

                Map<String, String> customParams = config.getCustomParamsMap();

                componentCache.clear();
                if (customParams != null) {
                    componentCache.putAll(customParams);
                }

                Rendering.CacheType cacheType = config.getCacheType();
                if (cacheType != null) {
                    // This follows the same pattern as orientation. Known cache types set
                    // cacheMode, invalid and unrecognized ones are logged at debug level, and any
                    // other is reported. Any case that leaves cacheMode null becomes FullLoad
                    // after the phase loop.
                    switch (cacheType) {
                        case CACHE_TYPE_FULL_LOAD: {
                            cacheMode = CacheMode.FullLoad;
                            break;
                        }
                        case CACHE_TYPE_PARTIAL_LOAD: {
                            cacheMode = CacheMode.PartialLoad;
                            break;
                        }
                        case CACHE_TYPE_STREAM_LOAD: {
                            cacheMode = CacheMode.StreamLoad;
                            break;
                        }
                        case CACHE_TYPE_INVALID:
                        case UNRECOGNIZED: {
                            Logger2.debug(new CacheTypeError(cacheType, 1));
                            break;
                        }
                        default: {
                            Logger2.reportEvent(new CacheTypeError(cacheType, 0));
                        }
                    }
                }

                List phases = config.getPhasesList();
                phases.getClass();

                // The phase list is copied into an ArrayList before sorting, so the sort works on
                // a copy. Lists with zero or one phase are not sorted.
                List phasesList = new ArrayList(phases);
                if (phasesList.size() > 1) {
                    ListSorter.sort(phasesList, new DateComparator(3));
                }

                // If several phases carry sequence -1, the last one visited overwrites the earlier
                // ones.
                AdPhaseConfig endPhase = null;

                for (Rendering.Phase phase : (ArrayList<Rendering.Phase>) phasesList) {
                    AdPhaseConfig adPhaseConfig = null;

                    // Null and default-instance phases produce no config and are skipped entirely.
                    if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {

                        int phaseSequence = phase.getSequence();

                        List templateList = new ArrayList();
                        List bannerList = new ArrayList();
                        List componentList = new ArrayList();
                        Map eventMap = new HashMap();
                        Map customParams2 = new HashMap();

                        // Animations end up keyed by AdPhase in an EnumMap. Its iteration follows
                        // the enum's declaration order, whatever order the converted map had.
                        Map animationMap = new EnumMap(AdPhase.class);

                        List stateGroupList = new ArrayList();

                        Background background2 = RenderingUtils.convertBackground(phase.getBackground());

                        List<Rendering.AdaptiveAnimation> animations = phase.getAnimationsList();
                        animations.getClass();

                        Map convertedAnimations = RenderingUtils.mapAnimations(animations);

                        Map map = new LinkedHashMap(convertedAnimations);

                        animationMap.clear();
                        animationMap.putAll(map);

                        StateGroupList stateGroups = phase.getStateGroupsList();
                        stateGroups.getClass();

                        List converted = new ArrayList(stateGroups);
                        stateGroupList.clear();
                        stateGroupList.addAll(converted);

                        Map params = phase.getCustomParamsMap();

                        customParams2.clear();
                        if (params != null) {
                            customParams2.putAll(params);
                        }

                        Integer parsedColor = UriBuilder.parseColor(phase.getBackgroundColor());
                        // -16777216 is 0xFF000000, opaque black. It is used when the phase
                        // background color is missing or cannot be parsed.
                        int bg = parsedColor != null ? parsedColor.intValue() : -16777216;

                        List<Rendering.Phase.ViewComponent> adViewComponent = phase.getAdsList();
                        adViewComponent.getClass();
                        // Ad components fill templateList and control components fill bannerList,
                        // each in list order. Components whose conversion returns null are dropped
                        // silently.
                        for (Rendering.Phase.ViewComponent viewComponent : adViewComponent) {
                            ComponentEntry metric = RenderingUtils.convertComponent(viewComponent, (CodecAdapterFactory) adapterFactory);
                            if (metric != null) {
                                templateList.add(metric);
                            }
                        }

                        List<Rendering.Phase.ViewComponent> viewComponents = phase.getControlsList();
                        viewComponents.getClass();
                        for (Rendering.Phase.ViewComponent viewComponent : viewComponents) {
                            ComponentEntry metric = RenderingUtils.convertComponent(viewComponent, (CodecAdapterFactory) adapterFactory);
                            if (metric != null) {
                                bannerList.add(metric);
                            }
                        }

                        List<Rendering.Phase.Event> events = phase.getEventsList();
                        events.getClass();
                        for (Rendering.Phase.Event event : events) {

                            ThemeAppMapper event2;

                            // Null and default-instance events yield no entry. So does a name that
                            // matches none of the cases, and that name is also reported through
                            // the default branch.
                            if ((event == null) || event == Rendering.Phase.Event.getDefaultInstance()) {
                                event2 = null;
                            } else {

                                Rendering.Phase.Event.EventName name = event.getName();

                                EventName eventName = null;

                                if (name != null) {
                                    switch (name) {
                                        case EVENT_NAME_ON_IMPRESSION: {
                                            eventName = EventName.OnImpression;
                                            break;
                                        }
                                        case EVENT_NAME_ON_BILLABLE_IMPRESSION: {
                                            eventName = EventName.OnBillableImpression;
                                            break;
                                        }
                                        case EVENT_NAME_ON_CLICK: {
                                            eventName = EventName.OnClick;
                                            break;
                                        }
                                        case EVENT_NAME_ON_PROGRESS: {
                                            eventName = EventName.OnProgress;
                                            break;
                                        }
                                        case EVENT_NAME_ON_NAVIGATE: {
                                            eventName = EventName.OnNavigate;
                                            break;
                                        }
                                        case EVENT_NAME_ON_MUTE: {
                                            eventName = EventName.OnMute;
                                            break;
                                        }
                                        case EVENT_NAME_ON_UNMUTE: {
                                            eventName = EventName.OnUnMute;
                                            break;
                                        }
                                        case EVENT_NAME_ON_PAUSE: {
                                            eventName = EventName.OnPause;
                                            break;
                                        }
                                        case EVENT_NAME_ON_RESUME: {
                                            eventName = EventName.OnResume;
                                            break;
                                        }
                                        case EVENT_NAME_ON_SKIP: {
                                            eventName = EventName.OnSkip;
                                            break;
                                        }
                                        case EVENT_NAME_ON_CLOSE: {
                                            eventName = EventName.OnClose;
                                            break;
                                        }
                                        case EVENT_NAME_ON_START: {
                                            eventName = EventName.OnStart;
                                            break;
                                        }
                                        case EVENT_NAME_ON_FIRST_QUARTILE: {
                                            eventName = EventName.OnFirstQuartile;
                                            break;
                                        }
                                        case EVENT_NAME_ON_MIDPOINT: {
                                            eventName = EventName.OnMidpoint;
                                            break;
                                        }
                                        case EVENT_NAME_ON_THIRD_QUARTILE: {
                                            eventName = EventName.OnThirdQuartile;
                                            break;
                                        }
                                        case EVENT_NAME_ON_COMPLETE: {
                                            eventName = EventName.OnComplete;
                                            break;
                                        }
                                        case EVENT_NAME_ON_USE_CUSTOM_CLOSE: {
                                            eventName = EventName.OnUseCustomClose;
                                            break;
                                        }
                                        case EVENT_NAME_ON_SCHEDULED: {
                                            eventName = EventName.OnScheduled;
                                            break;
                                        }
                                        case EVENT_NAME_ON_EXPAND: {
                                            eventName = EventName.OnExpand;
                                            break;
                                        }
                                        case EVENT_NAME_ON_COLLAPSE: {
                                            eventName = EventName.OnCollapse;
                                            break;
                                        }
                                        case EVENT_NAME_ON_CLICK_RESOLVED: {
                                            eventName = EventName.OnClickResolved;
                                            break;
                                        }
                                        default: {
                                            Logger2.reportEvent(new DispatchHolder(name, 3));
                                        }
                                    }
                                }

                                if (eventName != null) {
                                    String source = event.getSource();
                                    // The source must be non-null. It becomes the outer key under
                                    // which this event's tasks are grouped.
                                    source.getClass();

                                    List<Rendering.Phase.Event.Task> tasksList = event.getTasksList();
                                    tasksList.getClass();

                                    ArrayList parsedTasks = BaseMediaSource2.convertTasks(tasksList);

                                    event2 = new ThemeAppMapper(eventName, source, parsedTasks);

                                } else {
                                    event2 = null;
                                }

                            }

                            // Tasks are grouped as eventMap[source][eventName], and each inner map
                            // is an EnumMap keyed by event name. holder, store and source are read
                            // back as the task list, the source string and the event name. Events
                            // with no tasks add nothing, and repeated source and name pairs append
                            // to the same list. For example, two OnClick events on source "x" with
                            // 1 and 2 tasks leave 3 tasks in eventMap["x"][OnClick].
                            if (event2 != null) {
                                ArrayList tasks = (ArrayList) event2.holder;
                                if (!tasks.isEmpty()) {
                                    String source = (String) event2.store;

                                    Map eventTasks = (Map) eventMap.get(source);
                                    if (eventTasks == null) {
                                        eventTasks = new EnumMap(EventName.class);
                                        eventMap.put(source, eventTasks);
                                    }

                                    EventName eventName = (EventName) event2.source;
                                    List eventList = (List) eventTasks.get(eventName);
                                    if (eventList == null) {
                                        eventList = new ArrayList();
                                        eventTasks.put(eventName, eventList);
                                    }

                                    eventList.addAll(tasks);
                                }
                            }
                        }

                        List methodComponents = phase.getMethodsList();
                        methodComponents.getClass();

                        for (Rendering.Phase.MethodComponent methodComponent : (Iterable<Rendering.Phase.MethodComponent>) methodComponents) {

                            String methodName = methodComponent.getName();
                            // Each method name is wrapped in a LowerCaseString. A null name would
                            // throw NullPointerException from requireNonNull.
                            componentList.add(new LowerCaseString((String) Objects.requireNonNull(methodName)));
                        }

                        adPhaseConfig = new AdPhaseConfig(phaseSequence, background2, bg, templateList, bannerList, componentList, eventMap, customParams2, animationMap, stateGroupList);

                    }

                    // The sequence is read from the phase again here; adPhaseConfig is non-null
                    // only when that phase was valid.
                    if (adPhaseConfig != null) {
                        // A phase with sequence -1 is kept apart as the end phase
                        if (phase.getSequence() == -1) {
                            endPhase = adPhaseConfig;
                        } else {
                            adPhases.add(adPhaseConfig);
                        }
                    }
                }

                // When no cache type was selected above, FullLoad is used, so the AdConfiguration
                // always receives a non-null cache mode.
                if (cacheMode == null) {
                    int whiteTint = IconResources.whiteTint;
                    cacheMode = CacheMode.FullLoad;
                }

                renderingConfiguration = new AdConfiguration(cacheMode, adPhases, viewConfig, RENDERING_DEFAULTS, endPhase, screenOrientation, background, watermark, componentCache);
            }

        }

        // Every earlier abort ends here: a missing option or a null viewability conversion. The
        // request's callback gets a load failure naming rendering_configuration, and adView is
        // left as it was.
        if (renderingConfiguration == null) {
            ValidationResult result = ValidationResult.error("rendering_configuration");
            ((AdProcessCallback) ((AdRequestHolder) request).callback).processLoadFail(result);
            return;
        }
        if (renderingConfiguration != null) {
            // The view is built with the application context and listens through an
            // AdLoadingBinding tied to this request. It is stored in adView before g() is called,
            // so release and applyWatermark can reach it from then on.
            AdView view = new AdView(applicationContext, renderingConfiguration);
            view.setAdViewListener(new AdLoadingBinding(request));
            this.adView = view;
            view.g();
        } else {
            CoroutineErrors.fail("Required value was null.");
        }
    }

}
