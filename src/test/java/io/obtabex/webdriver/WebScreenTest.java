/*
 * Drives a Shop screen, loaded from an inline data URL, through HtmlUnitDriver to check
 * navigation, typed reads across several locator strategies, writing, the DefaultValue fallback,
 * and refusal by an agent without a driver.
 */
package io.obtabex.webdriver;

import static org.junit.Assert.*;

import io.obtabex.Agent;
import io.obtabex.webdriver.annotations.*;
import io.obtabex.webdriver.missions.*;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

public class WebScreenTest {

    @Url("data:text/html,<title>Shop</title><input name=count value=3><p class=total data-test=sum>12</p>")
    static class Shop extends WebScreen {
        @LocateBy(name = "count") Locator<Integer> count;
        @LocateBy(css = "p.total") Locator<Long> total;
        @LocateBy(attribute = "data-test=sum") Locator<String> sum;
        @LocateBy(id = "gone") @DefaultValue("7") Locator<Integer> withDefault;
        @LocateBy(id = "gone") Locator<Integer> withoutDefault;

        Shop(Agent agent) {
            super(agent);
        }
    }

    private final HtmlUnitDriver driver = new HtmlUnitDriver();
    /**
     * A String tool comes first, so usingThe has to skip a tool that does not match before it
     * finds the driver.
     */
    private final Agent agent = new Agent("not a driver", driver);
    private final Shop shop = new Shop(agent);

    @Test
    public void navigatesToTheScreenUrlAndLocates() {
        assertSame(agent, new NavigateTo(shop).accomplishAs(agent));
        assertEquals("Shop", driver.getTitle());
        assertEquals("12", new Locate(By.className("total")).accomplishAs(agent).getText());
    }

    @Test
    public void locatorsReadTypedWriteAndDefault() {
        new NavigateTo(shop).accomplishAs(agent);
        assertEquals(Integer.valueOf(3), shop.count.value());
        assertEquals(Long.valueOf(12), shop.total.value());
        assertEquals("12", shop.sum.value());
        // setValue clears the input before typing, so reading it back gives 5 rather than 35.
        shop.count.setValue(5);
        assertEquals(Integer.valueOf(5), shop.count.value());
        // No element has the id gone, so the NoSuchElementException is caught and the default text
        // 7 is converted to an Integer.
        assertEquals(Integer.valueOf(7), shop.withDefault.value());
        assertThrows(NoSuchElementException.class, () -> shop.withoutDefault.value());
    }

    @Test
    public void agentWithoutWebDriverRefuses() {
        // IllegalStateException is what Agent.usingThe throws when no tool matches the requested
        // type.
        assertThrows(IllegalStateException.class, () -> new NavigateTo(shop).accomplishAs(new Agent("x")));
    }
}
