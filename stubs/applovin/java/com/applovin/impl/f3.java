// Stand-in for AppLovin SDK internals (not the real library): only the type is used.
package com.applovin.impl;

public class f3 {
}
