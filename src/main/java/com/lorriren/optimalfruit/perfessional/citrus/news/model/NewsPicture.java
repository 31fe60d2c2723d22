package com.lorriren.optimalfruit.perfessional.citrus.news.model;

import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;

/**
 * The pictures of a picture news item (News.NewsPic): Items, Total and Info as the service sends
 * them.
 */
public class NewsPicture extends MainListObj<NewsPics> {
}
