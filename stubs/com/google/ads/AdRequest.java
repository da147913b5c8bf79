// Stand-in for the old ad SDK's ad request: it asks for nothing.
package com.google.ads;

public class AdRequest {
}
