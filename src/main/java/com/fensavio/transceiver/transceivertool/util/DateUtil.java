/*
 * Formats the current time with a caller-supplied pattern in the CHINA locale. DatePattern names
 * reusable patterns, and its one constant gives year-month-day hour:minute:second.
 */
package com.fensavio.transceiver.transceivertool.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换工具类
 */
public class DateUtil {

    public static String getCurrentTime(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return simpleDateFormat.format(new Date());
    }

    public enum DatePattern {
        /**
         * 日期类型
         */
        PATTERN2("yyyy-MM-dd HH:mm:ss");

        private String format;

        DatePattern(String format) {
            this.format = format;
        }

        public String getFormat() {
            return this.format;
        }
    }
}
