/*
 * Marks a method as a hook that subclasses may override; with SOURCE retention the marker is
 * dropped at compile time and has no runtime effect.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface ForOverride {}
