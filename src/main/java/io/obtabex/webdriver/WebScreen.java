/*
 * Base for page objects: the constructor gives each LocateBy field of the concrete class a
 * FieldLocator built from that annotation. Locators look nothing up until value or setValue runs,
 * so a screen can be created before navigation. A read takes the element's value property, or else
 * its text, and converts it to the field's type argument.
 */
package io.obtabex.webdriver;

import io.obtabex.Agent;
import io.obtabex.webdriver.annotations.DefaultValue;
import io.obtabex.webdriver.annotations.LocateBy;
import io.obtabex.webdriver.annotations.Url;
import io.obtabex.webdriver.missions.Locate;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebElement;

/**
 * A screen at its {@link Url}, whose {@link LocateBy} fields get a Locator when it is created.
 */
public abstract class WebScreen {

    protected WebScreen(Agent agent) {
        try {
            for (Field field : getClass().getDeclaredFields()) {
                LocateBy locateBy = field.getAnnotation(LocateBy.class);
                if (locateBy != null) {
                    field.setAccessible(true);
                    field.set(this, new FieldLocator(agent, byOf(locateBy), field));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUrl() {
        return getClass().getAnnotation(Url.class).value();
    }

    private static By byOf(LocateBy locateBy) {
        // Strategies are tried in a fixed order, and the first one not left at
        // LocateBy.defaultValue wins; if all are unset, partialLinkText is used.
        String unassigned = LocateBy.defaultValue;
        if (!unassigned.equals(locateBy.id())) return By.id(locateBy.id());
        if (!unassigned.equals(locateBy.name())) return By.name(locateBy.name());
        if (!unassigned.equals(locateBy.xpath())) return By.xpath(locateBy.xpath());
        if (!unassigned.equals(locateBy.linkText())) return By.linkText(locateBy.linkText());
        if (!unassigned.equals(locateBy.css())) return By.cssSelector(locateBy.css());
        if (!unassigned.equals(locateBy.className())) return By.className(locateBy.className());
        // The attribute is wrapped as a CSS attribute selector, so data-test=sum becomes
        // [data-test=sum].
        if (!unassigned.equals(locateBy.attribute())) return By.cssSelector("[" + locateBy.attribute() + "]");
        return By.partialLinkText(locateBy.partialLinkText());
    }

    private record FieldLocator(Agent agent, By by, Field field) implements Locator<Object> {

        @Override
        public Object value() {
            try {
                WebElement element = new Locate(by).accomplishAs(agent);
                // When the value property is null, the visible text is read instead, as for the p
                // element in the test.
                String value = element.getDomProperty("value");
                return typed(value != null ? value : element.getText());
            } catch (NoSuchElementException e) {
                DefaultValue defaultValue = field.getAnnotation(DefaultValue.class);
                if (defaultValue == null) {
                    throw e;
                }
                return typed(defaultValue.value());
            }
        }

        @Override
        public void setValue(Object value) {
            WebElement element = new Locate(by).accomplishAs(agent);
            element.clear();
            element.sendKeys(String.valueOf(value));
        }

        private Object typed(String text) {
            // The field must be declared with a concrete class argument such as Locator<Integer>;
            // otherwise these casts fail.
            Class<?> type = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            try {
                // Other types are built through their static valueOf(String), so a
                // Locator<Integer> field and the text 7 give Integer.valueOf("7").
                return type == String.class ? text : type.getMethod("valueOf", String.class).invoke(null, text);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
