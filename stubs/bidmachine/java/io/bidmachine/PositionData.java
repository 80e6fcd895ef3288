// Stand-in for the BidMachine SDK (not the real library): the corners an ad's element can be placed in.
package io.bidmachine;

public enum PositionData {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
