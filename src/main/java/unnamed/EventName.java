package unnamed;

/**
 * The events of an ad's rendering that trigger its tasks (a rendering phase's event names, in the
 * order the rendering schema lists them).
 */
public enum EventName {
    OnImpression,
    OnBillableImpression,
    OnClick,
    OnClickResolved,
    OnMute,
    OnUnMute,
    OnPause,
    OnResume,
    OnSkip,
    OnClose,
    OnStart,
    OnFirstQuartile,
    OnMidpoint,
    OnThirdQuartile,
    OnComplete,
    OnProgress,
    OnUseCustomClose,
    OnScheduled,
    OnNavigate,
    OnExpand,
    OnCollapse
}
