package unnamed;

/** Takes the result of an ad click once it has been processed (a ClickEvent). */
public interface ClickResultConsumer {
    void onClickResult(Object result);
}
