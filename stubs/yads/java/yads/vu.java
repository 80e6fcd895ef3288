// Stand-in for a Yandex Mobile Ads SDK callback (not the real library): turns a bundle into its value.
package yads;

public interface vu {
    wu a(android.os.Bundle bundle);
}
