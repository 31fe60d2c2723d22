/*
 * Read-only thumbnail URL, picture URL and description for a displayable image.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated;

public interface ImageInterface {
    String getThumbnailURL();

    String getPicURL();

    String getDescription();
}
