// Stand-in for BidMachine's io.bidmachine.PrivacySheetData (not the real library): the parameters of the privacy sheet.
package io.bidmachine;

public class PrivacySheetData {
    private final Object privacySheetParams;

    public PrivacySheetData(Object privacySheetParams) {
        this.privacySheetParams = privacySheetParams;
    }

    public Object getPrivacySheetParams() {
        return privacySheetParams;
    }
}
