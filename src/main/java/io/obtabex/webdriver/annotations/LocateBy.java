package io.obtabex.webdriver.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies a WebElement that can be found from the current page by By strategies.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LocateBy {
    /**
     * Marks an attribute as not set, because annotation members cannot default to null. Compare
     * against it to find which strategy was given.
     */
    String defaultValue = "[unassigned]";

    String id() default defaultValue;

    String name() default defaultValue;

    String xpath() default defaultValue;

    String linkText() default defaultValue;

    String css() default defaultValue;

    String className() default defaultValue;

    // "data-test=total" finds the css selector [data-test=total].
    String attribute() default defaultValue;

    String partialLinkText() default defaultValue;

}
