// Stand-in for the MoPub SDK's MoPubReward (the stand-ins grant no rewards).
package com.mopub.common;

public class MoPubReward {
}
