// Stand-in for a Yandex Mobile Ads SDK callback (not the real library): a check on a value.
package yads;

public interface k95 {
    boolean test(Object input);
}
