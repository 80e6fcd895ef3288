// Stand-in for Yandex Mobile Ads SDK internals (not the real library): an event handed to each listener.
package yads;

public interface vz2 {
    void invoke(Object listener);
}
