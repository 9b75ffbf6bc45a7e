package io.obtabex.webdriver.missions;

import io.obtabex.Agent;
import io.obtabex.Mission;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Locates an individual element on the web page, by some expression, such as the id, xpath or css selector.<br/>
 *
 * The expression is defined using the Selenium <i>By</i> class.
 */
public class Locate implements Mission<WebElement> {

    private final By by;

    public Locate(By by) {
        this.by = by;
    }

    @Override
    public WebElement accomplishAs(Agent agent) {
        WebDriver webDriver = agent.usingThe(WebDriver.class);
        // Runs a fresh lookup on every accomplishAs call. findElement throws
        // NoSuchElementException when nothing matches instead of returning null.
        return webDriver.findElement(by);
    }

}
