/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.lorriren.optimalfruit.perfessional.citrus.user;

public abstract class Push {
}
