package unnamed;

/** The network whose cached ad is shown. */
public enum AuctionWinner {
    OLAEX,
    MEDIATION
}
