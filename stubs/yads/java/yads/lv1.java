// Stand-in for a Yandex Mobile Ads SDK error (not the real library): an unchecked failure with a message.
package yads;

public class lv1 extends RuntimeException {
    public lv1(String message) {
        super(message);
    }
}
