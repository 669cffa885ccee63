// Stand-in for the Xiaomi ad mediation SDK (not served by any package registry): no ad network here,
// so the only error is a load made while the device is offline.
package com.xiaomi.ad.mediation;

public class MMAdError {
}
