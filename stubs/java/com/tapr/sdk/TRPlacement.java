// Stand-in for TapResearch's TRPlacement (the SDK is not served): the type of a survey placement.
package com.tapr.sdk;

public class TRPlacement {
}
