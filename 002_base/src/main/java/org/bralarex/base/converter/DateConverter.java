/*
 * Spring Converter from String to Date. It trims the input and returns null for blank text. It
 * then tries each listed pattern in order, strictly, and accepts the first one that consumes the
 * whole text. If none matches, it throws IllegalArgumentException.
 */
package org.bralarex.base.converter;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.convert.converter.Converter;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * @Description 字符串转日期，支持常用的日期、日期时间格式；空字符串转为 null
 */
public class DateConverter implements Converter<String, Date> {
    private final static Logger log = LoggerFactory.getLogger(DateConverter.class);

    /**
     * Each pattern must parse the entire string, so the shorter patterns cannot match a prefix of
     * a longer value.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"
    };

    @Override
    public Date convert(String source) {
        // Trimming turns whitespace-only input such as " " into empty text, which then yields
        // null.
        String text = source.trim();
        if (EmptyUtil.isNull(text)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            // A new formatter is made for each attempt because SimpleDateFormat holds mutable
            // parse state.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // Strict parsing rejects impossible dates such as 2024-13-45 instead of rolling them
            // into a later month.
            simpleDateFormat.setLenient(false);
            ParsePosition parsePosition = new ParsePosition(0);
            Date date = simpleDateFormat.parse(text, parsePosition);
            // The position check rejects leftover text. For example, 2024-05-06 07 parsed with
            // yyyy-MM-dd stops at index 10 of 13, so that pattern fails.
            if (date != null && parsePosition.getIndex() == text.length()) {
                return date;
            }
        }
        throw new IllegalArgumentException("无效的日期格式：" + source);
    }
}
