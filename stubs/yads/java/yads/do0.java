// Stand-in for a Yandex Mobile Ads SDK callback (not the real library): something that can be closed.
package yads;

public interface do0 {
    void close();
}
