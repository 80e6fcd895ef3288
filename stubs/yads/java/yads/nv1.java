// Stand-in for Yandex Mobile Ads SDK internals (not the real library): only the type is used.
package yads;

public class nv1 {
}
