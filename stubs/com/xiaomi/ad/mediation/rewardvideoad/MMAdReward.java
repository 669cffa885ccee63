// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so a reward carries nothing beyond its being granted.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
