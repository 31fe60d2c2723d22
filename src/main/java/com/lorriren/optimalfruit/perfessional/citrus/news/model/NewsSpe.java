/*
 * Subtype of MainObj that adds no members of its own.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news.model;

import com.lorriren.optimalfruit.perfessional.citrus.main.MainObj;

public class NewsSpe extends MainObj {
}
