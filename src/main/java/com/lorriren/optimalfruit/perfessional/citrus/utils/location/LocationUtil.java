package com.lorriren.optimalfruit.perfessional.citrus.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The user's position from the platform LocationManager: start() takes the newest last known
 * location of the enabled providers and stores it as User.location (the address is looked up with
 * the Geocoder in the background). Without location permission or a known position nothing is
 * stored.
 */
public class LocationUtil {

    public static final String ImageLocation_Str = "ImageLocation";
    public static final String CoordinateX_Str = "CoordinateX";
    public static final String CoordinateY_Str = "CoordinateY";

    private static LocationUtil instance;

    public static synchronized LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void start() {
        final Context context = applicationContext();
        if (context == null) return;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        android.location.Location best = null;
        for (String provider : manager.getProviders(true)) {
            android.location.Location last = manager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        if (best == null) return;

        final Location location = new Location();
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        User.getInstance(context).location = location;
        if (Geocoder.isPresent()) {
            // The Geocoder may go to the network: not on the caller's (main) thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<Address> addresses = new Geocoder(context, Locale.getDefault())
                                .getFromLocation(location.latitude, location.longitude, 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            location.address = addressLine(addresses.get(0));
                        }
                    } catch (IOException | IllegalArgumentException ignored) {
                        // No address for this position: the coordinates alone are kept.
                    }
                }
            }, "LocationUtil").start();
        }
    }

    /**
     * Adds the user's position to the image recognition request: ImageLocation (address),
     * CoordinateX (longitude) and CoordinateY (latitude). Nothing is added while the position is
     * unknown.
     */
    public void addParamRec(HashMap<String, Object> param) {
        Context context = applicationContext();
        if (context == null) return;
        Location location = User.getInstance(context).location;
        if (location == null) return;
        param.put(ImageLocation_Str, location.address == null ? "" : location.address);
        param.put(CoordinateX_Str, location.longitude);
        param.put(CoordinateY_Str, location.latitude);
    }

    private static String addressLine(Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            line.append(address.getAddressLine(i));
        }
        return line.length() == 0 ? null : line.toString();
    }

    /**
     * The running application: the callers hand no Context, so it is read from the process's
     * ActivityThread.
     */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
