/*
 * Computes the ellipsoidal distance between two latitude/longitude points given in degrees,
 * together with the bearing at each end. It iterates the Vincenty inverse formula until the
 * longitude difference on the auxiliary sphere settles.
 */
package com.pelnono.car.app.utils;

public class LocationUtil {

    /**
     * 计算地球上两点(经纬度)之间的椭球距离及方位角 (Vincenty 反算公式)
     *
     * @return [0] 距离(米), [1] 起点方位角(度), [2] 终点方位角(度)
     */

    public static float[] getLocationAngle(double lat1, double lng1, double lat2,
                                              double lng2) {
        // A new three-element array is made on each call: distance in metres, then the start and
        // end bearings in degrees, each in the -180 to 180 range that atan2 gives.
        float[] locationCache = new float[3];
        // 椭球短半轴(米)
        final double b = 6356752.3142;
        // 椭球扁率
        final double f = 0.0033528106718309896;
        // 1 - f
        final double oneMinusF = 0.996647189328169;
        // (a^2 - b^2) / b^2
        final double ePrimeSq = 0.006739496756586903;

        double L = Math.toRadians(lng2) - Math.toRadians(lng1);
        // Reduced latitudes: each geodetic latitude is mapped onto the auxiliary sphere as atan((1
        // - f) * tan(latitude)).
        double U1 = Math.atan(Math.tan(Math.toRadians(lat1)) * oneMinusF);
        double U2 = Math.atan(oneMinusF * Math.tan(Math.toRadians(lat2)));
        double cosU1 = Math.cos(U1);
        double cosU2 = Math.cos(U2);
        double sinU1 = Math.sin(U1);
        double sinU2 = Math.sin(U2);
        double cosU1cosU2 = cosU1 * cosU2;
        double sinU1sinU2 = sinU1 * sinU2;
        double lamda = L;
        double cosLamda = 0;
        double A = 0;
        double sinLamda = 0;
        double sigma = 0;
        double deltaSigma = 0;
        // iterate until λ converges
        for (int i = 0; i < 20; i++) {
            // The loop runs at most 20 passes; if the ratio test never passes, the values from the
            // last pass are used with no error signal. For identical points, L is 0 and the ratio
            // is 0/0 (NaN), so all 20 passes run, but sigma stays 0 and the distance comes out as
            // 0.
            cosLamda = Math.cos(lamda);
            sinLamda = Math.sin(lamda);
            double sinSigmaX = cosU2 * sinLamda;
            double sinSigmaY = cosU1 * sinU2 - sinU1 * cosU2 * cosLamda;
            double sinSigma = Math.sqrt(sinSigmaX * sinSigmaX + sinSigmaY * sinSigmaY);
            double cosSigma = sinU1sinU2 + cosU1cosU2 * cosLamda;
            sigma = Math.atan2(sinSigma, cosSigma);
            double sinAlpha = (sinSigma == 0) ? 0
                            : cosU1cosU2 * sinLamda / sinSigma;
            double cosSqalpha = 1 - sinAlpha * sinAlpha;
            // cosSqalpha is 0 for a line along the equator, where the division would be by zero,
            // so cos2SigmaM is set to 0 instead.
            double cos2SigmaM = (cosSqalpha == 0) ? 0 : cosSigma
                            - 2 * sinU1sinU2 / cosSqalpha;
            double uSq = ePrimeSq * cosSqalpha;
            A = 1 + uSq / 16384
                            * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
            double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
            double c = f / 16 * cosSqalpha * (4 + f * (4 - 3 * cosSqalpha));
            double cos2SigmaMSq = cos2SigmaM * cos2SigmaM;
            deltaSigma = B
                            * sinSigma
                            * (cos2SigmaM + B
                            / 4
                            * (cosSigma * (-1 + 2 * cos2SigmaMSq) - (B / 6
                            * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaMSq))));
            double newLamda = L + (1 - c) * f * sinAlpha * (sigma + c * sinSigma * (cos2SigmaM + c * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
            // The convergence test is relative: the change in lamda must be less than 1e-12 of its
            // new value.
            if (Math.abs((newLamda - lamda) / newLamda) < 1e-12) {
                break;
            }
            lamda = newLamda;
        }

        // The distance is b * A * (sigma - deltaSigma), using the values from the final pass.
        locationCache[0] = (float) (b * A * (sigma - deltaSigma));
        double cosU1sinU2 = cosU1 * sinU2;
        float initialBearing = (float) Math.atan2(
                cosU2 * sinLamda,
                cosU1sinU2 - sinU1 * cosU2 * cosLamda);
        locationCache[1] = (float) Math.toDegrees(initialBearing);
        // Both bearings use sinLamda and cosLamda from the last pass. On a converged break these
        // come from the previous lamda, which differs from newLamda by less than the 1e-12
        // tolerance.
        float finalBearing = (float) Math.atan2(
                cosU1 * sinLamda,
                -sinU1 * cosU2 + cosU1sinU2 * cosLamda);
        locationCache[2] = (float) Math.toDegrees(finalBearing);
        return locationCache;
    }
}
