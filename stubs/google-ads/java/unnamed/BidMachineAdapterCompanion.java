// Stand-in for the companion object of Google's BidMachine mediation adapter (not the real library): only the type is used.
package unnamed;

public final class BidMachineAdapterCompanion {
}
