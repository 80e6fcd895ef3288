// Stand-in for a Yandex Mobile Ads SDK error (not the real library): a checked failure with a message.
package yads;

public class qm3 extends Exception {
    public qm3(String message) {
        super(message);
    }
}
