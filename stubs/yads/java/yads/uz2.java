// Stand-in for a Yandex Mobile Ads SDK callback (not the real library): maps a value.
package yads;

public interface uz2 {
    Object apply(Object input);
}
