package com.gallelix.supertao.util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

    @Test
    public void reformatsDatesAndGivesEmptyForWhatDoesNotParse() {
        assertEquals("20240305", DateTimeUtils.getFormatTime("2024-03-05"));
        assertEquals("202403051730", DateTimeUtils.changeFormatTime("2024-03-05 17:30"));
        assertEquals("", DateTimeUtils.getFormatTime("5 March"));
        assertEquals("2024/03/05", DateTimeUtils.translateDateFormatString("2024-03-05", "yyyy-MM-dd", "yyyy/MM/dd"));
    }

    @Test
    public void comparesADateWithAWindow() {
        Date at = new Date(5000);
        assertEquals(1, DateTimeUtils.compareDate(at, 6000, 9000));
        assertEquals(0, DateTimeUtils.compareDate(at, 5000, 9000));
        assertEquals(2, DateTimeUtils.compareDate(at, 1000, 9000));
        assertEquals(3, DateTimeUtils.compareDate(at, 1000, 5000));
        assertEquals(-1, DateTimeUtils.compareDate(at, 1000, 2000));
        assertEquals(-1, DateTimeUtils.compareDate(new Date(System.currentTimeMillis() + 60000)));
        assertEquals(30, DateTimeUtils.differTime("2024-01-01 10:30", "2024-01-01 10:00"));
        assertEquals(0, DateTimeUtils.differTime("later", "2024-01-01 10:00"));
    }
}
