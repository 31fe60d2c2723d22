package com.lorriren.optimalfruit.perfessional.citrus.utils.location;

/**
 * Where the user is: coordinates of the last known position and, when the system could name it,
 * its address.
 */
public class Location {
    public double latitude;
    public double longitude;
    public String address;
}
