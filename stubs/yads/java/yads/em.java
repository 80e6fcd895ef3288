// Stand-in for Yandex Mobile Ads SDK internals (not the real library): the error callback that
// FailureNotifier hands an exception to, through c or d.
package yads;

public interface em {
    void c(Exception error);

    void d(Exception error);
}
