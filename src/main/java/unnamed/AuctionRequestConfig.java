/*
 * Immutable value holding one auction request's settings: name, a nonzero kind, placement config,
 * policy, item list, settings, data restrictions and consent status. The constructor rejects a
 * zero kind and a null config. equals and hashCode both cover all eight fields, so two configs
 * built from equal parts, with the same restrictions and consent instances, compare equal and hash
 * alike.
 */
package unnamed;

import io.bidmachine.DataRestrictionsImpl;

import java.util.List;

public final class AuctionRequestConfig {
    public final String name;
    public final int kind;
    public final PlacementConfig config;
    public final AuctionPolicy policy;
    public final List items;
    public final AuctionSettings settings;
    public final DataRestrictionsImpl restrictions;
    public final ConsentStatus consent;

    public AuctionRequestConfig(String name, int kind, PlacementConfig config, AuctionPolicy policy, List items, AuctionSettings settings, DataRestrictionsImpl restrictions, ConsentStatus consent) {
        // A kind of zero is refused, because throw null raises a NullPointerException, so only
        // nonzero kinds are stored.
        if (kind == 0) {
            throw null;
        }
        // getClass() throws NullPointerException when config is null; the other references are
        // stored without any check.
        config.getClass();
        this.name = name;
        this.kind = kind;
        this.config = config;
        this.policy = policy;
        this.items = items;
        this.settings = settings;
        this.restrictions = restrictions;
        this.consent = consent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuctionRequestConfig) {
            AuctionRequestConfig auctionRequestConfig = (AuctionRequestConfig) obj;
            // restrictions and consent are compared by reference, not by equals. A null name,
            // policy, items or settings on this side makes equals throw instead of returning
            // false.
            if (this.name.equals(auctionRequestConfig.name) && this.kind == auctionRequestConfig.kind && Intrinsics.areEqual(this.config, auctionRequestConfig.config) && this.policy.equals(auctionRequestConfig.policy) && this.items.equals(auctionRequestConfig.items) && this.settings.equals(auctionRequestConfig.settings) && this.restrictions == auctionRequestConfig.restrictions && this.consent == auctionRequestConfig.consent) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31. name seeds it, kind
        // and items go through HashMixer, and each other field's hash is added and then
        // multiplied.
        int hashCode = this.name.hashCode() * 31;
        int kindHash = HashMixer.mixInt(this.kind, hashCode, 31);
        int configHash = (this.config.hashCode() + kindHash) * 31;
        int itemsHash = HashMixer.mixObject((this.policy.hashCode() + configHash) * 31, 31, this.items);
        int settingsHash = (this.settings.hashCode() + itemsHash) * 31;
        int restrictionsHash = (this.restrictions.hashCode() + settingsHash) * 31;
        return this.consent.hashCode() + restrictionsHash;
    }
}
