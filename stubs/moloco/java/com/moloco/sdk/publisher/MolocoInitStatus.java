// Stand-in for the Moloco SDK's MolocoInitStatus (not the real library): the type only.
package com.moloco.sdk.publisher;

public class MolocoInitStatus {
}
