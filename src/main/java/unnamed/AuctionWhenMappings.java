package unnamed;

/** Maps AuctionWinner ordinals to the branch numbers the show code switches on. */
public final class AuctionWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[AuctionWinner.values().length];
        map[AuctionWinner.OLAEX.ordinal()] = 1;
        map[AuctionWinner.MEDIATION.ordinal()] = 2;
        $EnumSwitchMapping$0 = map;
    }

    private AuctionWhenMappings() {
    }
}
