// Stand-in for the Moloco SDK's response body type (not the real library): the class and, when
// known, the full type a body is read as.
package com.moloco.sdk.internal.http;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public class BodyType {
    public final KClass<?> type;
    public final KType kotlinType;

    public BodyType(KClass<?> type, KType kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
