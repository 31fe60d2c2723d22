/*
 * MainListObj typed to NewsSpe elements, adding no members.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news.model;

import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

public class NewsSpeList extends MainListObj<NewsSpe> {
}
