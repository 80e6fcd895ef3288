/*
 * Enumerates the two ad states, Loading and NULL, with no attached data.
 */
package com.ad.mediation.sdk.models

enum class AdStatus() {
    Loading, NULL,
}
