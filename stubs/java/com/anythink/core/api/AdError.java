// Stand-in for the TopOn (AnyThink) ad SDK's load error; no ad is ever loaded here.
package com.anythink.core.api;

/**
 * The SDK's AdError carries a code and description; this holds neither.
 */
public class AdError {
}
