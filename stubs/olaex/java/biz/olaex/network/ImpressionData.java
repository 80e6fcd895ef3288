// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.network;

public class ImpressionData {
    private final Double publisherRevenue;

    public ImpressionData(Double publisherRevenue) { this.publisherRevenue = publisherRevenue; }

    public Double getPublisherRevenue() { return publisherRevenue; }
}
