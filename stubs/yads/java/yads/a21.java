// Stand-in for a Yandex Mobile Ads SDK callback (not the real library): a check on a list.
package yads;

public interface a21 {
    boolean a(java.util.List list);
}
