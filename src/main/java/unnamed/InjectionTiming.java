package unnamed;

/** When an injected script runs: at document start, or once the DOM is ready. */
public enum InjectionTiming {
    DOCUMENT_START,
    DOM_READY
}
